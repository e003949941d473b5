package com.dranovio.box.common.db;

import android.content.Context;

import com.dranovio.box.modules.MainApp;

/**
 * Opens the app database on first use with the application context and hands out its single
 * DaoSession. A new application context (a new process, or a new application in a test run)
 * opens the database again.
 */
public class DatabaseManager {

    private static final String DATABASE_NAME = "box.db";

    private static volatile DatabaseManager instance;

    private final Context context;

    private final DaoSession daoSession;

    private DatabaseManager(Context context) {
        this.context = context;
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DATABASE_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static DatabaseManager getInstance() {
        Context context = MainApp.getMainContext();
        if (instance == null || instance.context != context) {
            synchronized (DatabaseManager.class) {
                if (instance == null || instance.context != context) {
                    if (instance != null) {
                        instance.daoSession.getDatabase().close();
                    }
                    instance = new DatabaseManager(context);
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
