/*
 * Gives the app one shared greenDAO master and session over the dorteRen_db database. The database
 * is opened on the first getInstance call using the context held by LibGlobals, which must already
 * be set by then. Both getters return the same objects on every call.
 */
package com.dorteren.sport.manager;

import com.dorteren.sport.greendao.DaoMaster;
import com.dorteren.sport.greendao.DaoSession;

import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.hl.libary.LibGlobals;

/**
 * A lazily created singleton that owns one greenDAO master and session for the dorteRen_db
 * database.
 */
public class DBManager {

    public static final String DB_NAME = "dorteRen_db";
    private static DBManager instance;//数据库管理器实例
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private DBManager(){
        // DevOpenHelper is greenDAO's development helper, which drops and recreates all tables
        // when the schema version rises, so an upgrade loses stored rows.
        DatabaseOpenHelper helper = new DaoMaster.DevOpenHelper(LibGlobals.Companion.getContext(), DB_NAME, null);
        daoMaster = new DaoMaster(helper.getWritableDb());
        daoSession = daoMaster.newSession();
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check under the lock
     * stops two racing first callers from each opening the database.
     */
    public static DBManager getInstance(){
        if(instance == null){
            synchronized (DBManager.class){
                if(instance == null){
                    instance = new DBManager();
                }
            }
        }
        return instance;

    }
    public DaoMaster getDaoMaster(){
        return daoMaster;
    }

    public DaoSession getDaoSession(){
        return daoSession;
    }
}
