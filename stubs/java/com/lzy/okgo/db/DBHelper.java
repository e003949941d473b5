// Stand-in for com.lzy.okgo.db.DBHelper (OkGo 3.x, not served by any registry): the SQLite
// database that holds the saved download and upload tasks, one Progress row per task.
package com.lzy.okgo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.util.HashSet;
import java.util.Set;

public class DBHelper extends SQLiteOpenHelper {

    private static final String DB_CACHE_NAME = "okgo.db";
    private static final int DB_CACHE_VERSION = 1;
    static final String TABLE_DOWNLOAD = "download";
    static final String TABLE_UPLOAD = "upload";

    private static DBHelper instance;

    private final Context context;
    private final Set<String> tables = new HashSet<>();   // tables known to exist

    /**
     * The helper of the context OkGo was set up with; a new one when OkGo was set up again with
     * another context.
     */
    static synchronized DBHelper getInstance() {
        Context context = OkGo.getInstance().getContext();
        if (instance == null || instance.context != context) {
            if (instance != null) instance.close();
            instance = new DBHelper(context);
        }
        return instance;
    }

    private DBHelper(Context context) {
        super(context, DB_CACHE_NAME, null, DB_CACHE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createProgressTable(db, TABLE_DOWNLOAD);
        createProgressTable(db, TABLE_UPLOAD);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The database, with a Progress table named table in it. */
    synchronized SQLiteDatabase openDatabase(String table) {
        SQLiteDatabase db = getWritableDatabase();
        if (!tables.contains(table)) {
            createProgressTable(db, table);
            tables.add(table);
        }
        return db;
    }

    private static void createProgressTable(SQLiteDatabase db, String table) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + "("
                + Progress.TAG + " VARCHAR PRIMARY KEY NOT NULL, "
                + Progress.URL + " VARCHAR, "
                + Progress.FOLDER + " VARCHAR, "
                + Progress.FILE_PATH + " VARCHAR, "
                + Progress.FILE_NAME + " VARCHAR, "
                + Progress.FRACTION + " REAL, "
                + Progress.TOTAL_SIZE + " INTEGER, "
                + Progress.CURRENT_SIZE + " INTEGER, "
                + Progress.STATUS + " INTEGER, "
                + Progress.DATE + " INTEGER, "
                + Progress.REQUEST + " BLOB, "
                + Progress.EXTRA1 + " BLOB, "
                + Progress.EXTRA2 + " BLOB, "
                + Progress.EXTRA3 + " BLOB)");
    }
}
