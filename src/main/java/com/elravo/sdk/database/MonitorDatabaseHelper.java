/*
 * Opens the monitor database, which holds the monitor and task tables, as a lazily created
 * singleton bound to the engine's context. A fresh install creates both tables. An upgrade from
 * below version 2 adds only the task table, and a downgrade is passed to onUpgrade as version 2,
 * so it changes nothing.
 */
package com.elravo.sdk.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elravo.sdk.business.engine.AdEngine;

public class MonitorDatabaseHelper extends SQLiteOpenHelper {
    //数据库版本号
    private static final int DB_VERSION = 2;
    private static final int FIRST_VERSION = 2;
    //数据库名
    private static final String DB_NAME = "noah-sdk-monitor.db";

    private MonitorDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static MonitorDatabaseHelper getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(MonitorTable.CREATE_TABLE_SQL);
        sqLiteDatabase.execSQL(TaskTable.CREATE_TABLE_SQL);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, FIRST_VERSION, FIRST_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        if (oldVersion < FIRST_VERSION) {
            sqLiteDatabase.execSQL(TaskTable.CREATE_TABLE_SQL);
        }
    }

    public static class Holder {
        /**
         * Built when getInstance() is first called, using whatever AdEngine.getContext() returns
         * at that moment.
         */
        public static MonitorDatabaseHelper INSTANCE = new MonitorDatabaseHelper(AdEngine.getContext());
    }

}
