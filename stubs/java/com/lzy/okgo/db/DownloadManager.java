// Stand-in for com.lzy.okgo.db.DownloadManager (OkGo 3.x, not served by any registry): the store
// of saved download tasks, kept in the OkGo database so they outlive a restart.
package com.lzy.okgo.db;

public class DownloadManager extends BaseDao {

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return DownloadManagerHolder.instance;
    }

    private static class DownloadManagerHolder {
        private static final DownloadManager instance = new DownloadManager();
    }

    @Override
    public String getTableName() {
        return DBHelper.TABLE_DOWNLOAD;
    }
}
