// Stand-in for ActiveAndroid (com.activeandroid, not served here), written from the app's calls.
package com.activeandroid;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** A row of the table named by the subclass's @Table; fields marked @Column are its columns. */
public abstract class Model {
    private Long mId;

    public final Long getId() {
        return mId;
    }

    final void setId(Long id) {
        mId = id;
    }

    /** Inserts a new row, or updates the row with this model's id. Returns the id. */
    public final Long save() {
        TableInfo info = TableInfo.of(getClass());
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        ContentValues values = info.toValues(this);
        if (mId != null && db.update(TableInfo.quote(info.name), values,
                TableInfo.quote(info.idName) + "=?", new String[]{String.valueOf(mId)}) > 0) {
            return mId;
        }
        if (mId != null) values.put(info.idName, mId);
        long id = db.insertOrThrow(TableInfo.quote(info.name), null, values);
        mId = id;
        return mId;
    }
}
