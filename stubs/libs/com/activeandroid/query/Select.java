// Stand-in for ActiveAndroid (com.activeandroid, not served here), written from the app's calls.
package com.activeandroid.query;

import com.activeandroid.Model;

public class Select {
    public From from(Class<? extends Model> table) {
        return new From(table);
    }
}
