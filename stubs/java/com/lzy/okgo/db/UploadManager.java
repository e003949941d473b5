// Stand-in for com.lzy.okgo.db.UploadManager (OkGo 3.x, not served by any registry): the store
// of saved upload tasks, kept in the OkGo database so they outlive a restart.
package com.lzy.okgo.db;

public class UploadManager extends BaseDao {

    private UploadManager() {
    }

    public static UploadManager getInstance() {
        return UploadManagerHolder.instance;
    }

    private static class UploadManagerHolder {
        private static final UploadManager instance = new UploadManager();
    }

    @Override
    public String getTableName() {
        return DBHelper.TABLE_UPLOAD;
    }
}
