package com.dranovio.box.server.download;

import com.lzy.okgo.db.BaseDao;

/**
 * The store of saved preview downloads (Downloader.getPreInstance()), kept in the OkGo database
 * beside the download and upload stores, so they outlive a restart.
 */
public class PreDownloadManager extends BaseDao {

    private static final String TABLE_PRE_DOWNLOAD = "pre_download";

    private PreDownloadManager() {
    }

    public static PreDownloadManager getInstance() {
        return PreDownloadManagerHolder.instance;
    }

    private static class PreDownloadManagerHolder {
        private static final PreDownloadManager instance = new PreDownloadManager();
    }

    @Override
    public String getTableName() {
        return TABLE_PRE_DOWNLOAD;
    }
}
