// Stand-in for ActiveAndroid (com.activeandroid, not served here), written from the app's calls.
package com.activeandroid.query;

import com.activeandroid.Model;
import com.activeandroid.Queries;

public class Update {
    private final Class<? extends Model> table;
    private String set;
    private Object[] setArgs = new Object[0];
    private String where;
    private Object[] whereArgs = new Object[0];

    public Update(Class<? extends Model> table) {
        this.table = table;
    }

    /** clause is the SET list with ? placeholders, e.g. "a=?,b=?". */
    public Update set(String clause, Object... args) {
        set = clause;
        setArgs = args != null ? args : new Object[]{null};
        return this;
    }

    public Update where(String clause, Object... args) {
        where = clause;
        whereArgs = args != null ? args : new Object[]{null};
        return this;
    }

    public void execute() {
        Queries.update(table, set, setArgs, where, whereArgs);
    }
}
