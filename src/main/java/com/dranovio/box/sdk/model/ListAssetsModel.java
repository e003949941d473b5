package com.dranovio.box.sdk.model;

import java.io.Serializable;
import java.util.List;

/**
 * The asset list of GET /v1/assets, read with Gson: each entry ties an asset file (an avatar) to
 * the user or group it belongs to.
 */
public class ListAssetsModel implements Serializable {

    private List<EntriesBean> entries;

    public List<EntriesBean> getEntries() {
        return entries;
    }

    /**
     * One asset. The same shape is the answer of an asset upload.
     */
    public static class EntriesBean implements Serializable {
        private FileBean file;
        private BelongToBean belong_to;

        public FileBean getFile() {
            return file;
        }

        public BelongToBean getBelong_to() {
            return belong_to;
        }

        public static class FileBean implements Serializable {
            private long id;

            public long getId() {
                return id;
            }
        }

        public static class BelongToBean implements Serializable {
            private long id;

            public long getId() {
                return id;
            }
        }
    }
}
