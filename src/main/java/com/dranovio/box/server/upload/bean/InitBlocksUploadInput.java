package com.dranovio.box.server.upload.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The body of POST /v1/blocks/uploads (Gson names): one entry per block of the file, in file
 * order, with the Base64 SHA-256 and the byte count of the block. The same entries are the
 * blocks of POST /v1/files/blocks.
 */
public class InitBlocksUploadInput implements Serializable {

    private List<EntriesBean> entries;

    public List<EntriesBean> getEntries() {
        return entries;
    }

    public void setEntries(List<EntriesBean> entries) {
        this.entries = entries;
    }

    public static class EntriesBean implements Serializable {

        private String sha256;
        private long size;

        public String getSha256() {
            return sha256;
        }

        public void setSha256(String sha256) {
            this.sha256 = sha256;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }
    }
}
