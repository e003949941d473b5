// Stand-in for com.lzy.okgo.db.BaseDao (OkGo 3.x, not served by any registry): a store of saved
// tasks, one Progress row per task tag, in one table of the OkGo database. Values go in as SQL
// parameters.
package com.lzy.okgo.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lzy.okgo.model.Progress;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDao {

    /** The table this store keeps its rows in. */
    public abstract String getTableName();

    protected SQLiteDatabase openDatabase() {
        return DBHelper.getInstance().openDatabase(getTableName());
    }

    /** 插入或者替换一条记录 */
    public boolean replace(Progress progress) {
        return openDatabase().replace(getTableName(), null, Progress.buildContentValues(progress)) != -1;
    }

    /** 更新一条记录 (the row with the progress's tag) */
    public boolean update(Progress progress) {
        return openDatabase().update(getTableName(), Progress.buildContentValues(progress),
                Progress.TAG + "=?", new String[]{progress.tag}) > 0;
    }

    /** 获取对应tag的记录, null when there is none */
    public Progress get(String tag) {
        List<Progress> list = query(Progress.TAG + "=?", new String[]{tag});
        return list.size() > 0 ? list.get(0) : null;
    }

    /** 获取所有记录, oldest first */
    public List<Progress> getAll() {
        return query(null, null);
    }

    /** 删除对应tag的记录 */
    public void delete(String tag) {
        openDatabase().delete(getTableName(), Progress.TAG + "=?", new String[]{tag});
    }

    /** 删除所有数据 */
    public boolean deleteAll() {
        return openDatabase().delete(getTableName(), null, null) >= 0;
    }

    protected List<Progress> query(String selection, String[] selectionArgs) {
        List<Progress> list = new ArrayList<>();
        try (Cursor cursor = openDatabase().query(getTableName(), null, selection, selectionArgs,
                null, null, Progress.DATE + " ASC")) {
            while (cursor.moveToNext()) {
                list.add(Progress.parseCursorToBean(cursor));
            }
        }
        return list;
    }
}
