// Stand-in for ActiveAndroid (com.activeandroid, not served here), written from the app's calls.
package com.activeandroid.query;

import com.activeandroid.Model;
import com.activeandroid.Queries;

public class From {
    private final Class<? extends Model> table;
    private String where;
    private Object[] args = new Object[0];

    From(Class<? extends Model> table) {
        this.table = table;
    }

    /** clause uses ? placeholders, bound from args in order. */
    public From where(String clause, Object... args) {
        this.where = clause;
        this.args = args != null ? args : new Object[]{null};
        return this;
    }

    /** The first matching row as a model, or null when none matches. */
    @SuppressWarnings("unchecked")
    public <T extends Model> T executeSingle() {
        return (T) Queries.selectFirst(table, where, args);
    }
}
