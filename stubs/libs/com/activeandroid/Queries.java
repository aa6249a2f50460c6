// Stand-in for ActiveAndroid (com.activeandroid, not served here), written from the app's calls.
package com.activeandroid;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

/** Runs the SQL that query.Select and query.Update build, with every value bound as a parameter. */
public final class Queries {
    private Queries() {
    }

    public static Model selectFirst(Class<? extends Model> type, String where, final Object[] args) {
        TableInfo info = TableInfo.of(type);
        String sql = "SELECT * FROM " + TableInfo.quote(info.name) + (where != null ? " WHERE " + where : "") + " LIMIT 1";
        // Values are bound by type in the factory, so null and numbers bind as themselves.
        SQLiteDatabase.CursorFactory factory = (db, driver, editTable, query) -> {
            for (int i = 0; i < args.length; i++) DatabaseUtils.bindObjectToProgram(query, i + 1, args[i]);
            return new SQLiteCursor(driver, editTable, query);
        };
        try (Cursor cursor = ActiveAndroid.getDatabase().rawQueryWithFactory(factory, sql, null, null)) {
            if (!cursor.moveToFirst()) return null;
            Model model = type.getDeclaredConstructor().newInstance();
            info.load(model, cursor);
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void update(Class<? extends Model> type, String set, Object[] setArgs, String where, Object[] whereArgs) {
        TableInfo info = TableInfo.of(type);
        String sql = "UPDATE " + TableInfo.quote(info.name) + " SET " + set + (where != null ? " WHERE " + where : "");
        Object[] args = new Object[setArgs.length + whereArgs.length];
        System.arraycopy(setArgs, 0, args, 0, setArgs.length);
        System.arraycopy(whereArgs, 0, args, setArgs.length, whereArgs.length);
        ActiveAndroid.getDatabase().execSQL(sql, args);
    }
}
