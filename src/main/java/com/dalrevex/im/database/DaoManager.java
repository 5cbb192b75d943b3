package com.dalrevex.im.database;

import android.app.Application;

import com.dalrevex.im.utils.Logs;

/**
 * Opens the chat database (conversations and messages) once per process and hands out its
 * session. closeConnection closes it; the next init opens it again.
 */
public class DaoManager {
    private static final String DB_NAME = "union_im.db";

    private static final DaoManager INSTANCE = new DaoManager();

    private DaoMaster.DevOpenHelper mHelper;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the database; a second call while it is open keeps the open one.
     */
    public synchronized void init(Application application) {
        if (mDaoSession != null) {
            return;
        }
        mHelper = new DaoMaster.DevOpenHelper(application, DB_NAME);
        mDaoMaster = new DaoMaster(mHelper.getWritableDb());
        mDaoSession = mDaoMaster.newSession();
        Logs.i("im database opened");
    }

    public synchronized DaoSession getDaoSession() {
        return mDaoSession;
    }

    public synchronized void closeConnection() {
        if (mDaoSession != null) {
            mDaoSession.clear();
            mDaoSession = null;
        }
        if (mHelper != null) {
            mHelper.close();
            mHelper = null;
        }
        mDaoMaster = null;
    }
}
