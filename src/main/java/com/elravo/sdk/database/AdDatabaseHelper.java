/*
 * Opens the ad action database at version 2 and rebuilds the action table whenever the stored
 * version differs, discarding its rows on both upgrade and downgrade.
 */
package com.elravo.sdk.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AdDatabaseHelper extends SQLiteOpenHelper {

    private static final String TAG = "AdDBHelper";
    //数据库版本号
    private static final int DB_VERSION = 2;
    //数据库名
    private static final String DB_NAME = "";

    public AdDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        //创建表结构：AdTableSchema
        sqLiteDatabase.execSQL(AdTableSchema.CREATE_TABLE_SQL);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downgrade takes the same drop-and-recreate path; onUpgrade ignores the version numbers
        // passed to it.
        onUpgrade(db, DB_VERSION, DB_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL(AdTableSchema.DROP_TABLE_SQL);
        onCreate(sqLiteDatabase);
    }
    
}
