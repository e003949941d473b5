package com.dranovio.box.server.upload.bean;

import java.io.Serializable;

/**
 * A file cut into blocks for the block upload, as ServerUtil.sha256 measures it: its length, the
 * number and size of the blocks, the block entries and the Base64 MD5 of the whole file.
 */
public class UploadModel implements Serializable {

    private long fileSize;
    private long blocksCount;
    private long blockSize;
    private InitBlocksUploadInput blocks;
    private String md5;

    public UploadModel(long fileSize, long blocksCount, long blockSize, InitBlocksUploadInput blocks, String md5) {
        this.fileSize = fileSize;
        this.blocksCount = blocksCount;
        this.blockSize = blockSize;
        this.blocks = blocks;
        this.md5 = md5;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getBlocksCount() {
        return blocksCount;
    }

    public long getBlockSize() {
        return blockSize;
    }

    public InitBlocksUploadInput getBlocks() {
        return blocks;
    }

    public String getMd5() {
        return md5;
    }
}
