// Stand-in for ActiveAndroid (com.activeandroid, not served here), written from the app's calls; it stores models with android.database.sqlite.
package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ActiveAndroid {
    private static SQLiteOpenHelper helper;

    private ActiveAndroid() {
    }

    /** Opens the database and creates a table (and its indexes) for each model class not yet there. */
    public static synchronized void initialize(final Configuration configuration) {
        if (helper != null) helper.close();
        helper = new SQLiteOpenHelper(configuration.context, configuration.databaseName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                for (Class<? extends Model> type : configuration.modelClasses) {
                    for (String sql : TableInfo.of(type).createSql()) db.execSQL(sql);
                }
            }
        };
        helper.getWritableDatabase();
    }

    static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) throw new IllegalStateException("ActiveAndroid.initialize was not called");
        return helper.getWritableDatabase();
    }

    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        getDatabase().endTransaction();
    }
}
