// Stand-in for ActiveAndroid (com.activeandroid, not served here), written from the app's calls.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Table name, id column and the @Column fields of a model class, read from its annotations. */
final class TableInfo {
    private static final Map<Class<?>, TableInfo> CACHE = new ConcurrentHashMap<>();

    final String name;
    final String idName;
    private final Map<String, Field> columns = new LinkedHashMap<>();
    private final List<String> indexed = new ArrayList<>();

    static TableInfo of(Class<?> type) {
        TableInfo info = CACHE.get(type);
        if (info == null) {
            info = new TableInfo(type);
            CACHE.put(type, info);
        }
        return info;
    }

    private TableInfo(Class<?> type) {
        Table table = type.getAnnotation(Table.class);
        name = table != null ? table.name() : type.getSimpleName();
        idName = table != null ? table.id() : "Id";
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column == null || Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                String columnName = column.name().isEmpty() ? field.getName() : column.name();
                columns.put(columnName, field);
                if (column.index()) indexed.add(columnName);
            }
        }
    }

    List<String> createSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(name))
                .append(" (").append(quote(idName)).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Map.Entry<String, Field> c : columns.entrySet()) {
            sql.append(", ").append(quote(c.getKey())).append(' ').append(sqlType(c.getValue().getType()));
        }
        List<String> list = new ArrayList<>();
        list.add(sql.append(')').toString());
        for (String c : indexed) {
            list.add("CREATE INDEX IF NOT EXISTS " + quote("index_" + name + "_" + c) + " ON " + quote(name) + " (" + quote(c) + ")");
        }
        return list;
    }

    ContentValues toValues(Model model) {
        ContentValues values = new ContentValues();
        try {
            for (Map.Entry<String, Field> c : columns.entrySet()) {
                Object v = c.getValue().get(model);
                String key = c.getKey();
                // Any type not listed below is stored as its toString() text in this stub;
                // ActiveAndroid instead stores a Model field as the referenced row's id, an enum
                // as its name, and types such as Date through its type serializers.
                if (v == null) values.putNull(key);
                else if (v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte) values.put(key, ((Number) v).longValue());
                else if (v instanceof Double || v instanceof Float) values.put(key, ((Number) v).doubleValue());
                else if (v instanceof Boolean) values.put(key, (Boolean) v ? 1 : 0);
                else if (v instanceof byte[]) values.put(key, (byte[]) v);
                else values.put(key, v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** Fills the fields from the cursor's current row. */
    void load(Model model, Cursor cursor) {
        try {
            model.setId(cursor.getLong(cursor.getColumnIndexOrThrow(idName)));
            for (Map.Entry<String, Field> c : columns.entrySet()) {
                int i = cursor.getColumnIndex(c.getKey());
                if (i < 0) continue;
                Field f = c.getValue();
                // Types not listed below are read back as a string here; ActiveAndroid rebuilds a
                // Model field by loading the row with the stored id, and an enum from its name.
                Class<?> t = f.getType();
                if (cursor.isNull(i)) {
                    if (!t.isPrimitive()) f.set(model, null);
                } else if (t == Long.class || t == long.class) f.set(model, cursor.getLong(i));
                else if (t == Integer.class || t == int.class) f.set(model, cursor.getInt(i));
                else if (t == Short.class || t == short.class) f.set(model, cursor.getShort(i));
                else if (t == Double.class || t == double.class) f.set(model, cursor.getDouble(i));
                else if (t == Float.class || t == float.class) f.set(model, cursor.getFloat(i));
                else if (t == Boolean.class || t == boolean.class) f.set(model, cursor.getInt(i) != 0);
                else if (t == byte[].class) f.set(model, cursor.getBlob(i));
                else f.set(model, cursor.getString(i));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sqlType(Class<?> t) {
        if (t == Long.class || t == long.class || t == Integer.class || t == int.class || t == Short.class
                || t == short.class || t == Byte.class || t == byte.class || t == Boolean.class || t == boolean.class) {
            return "INTEGER";
        }
        if (t == Double.class || t == double.class || t == Float.class || t == float.class) return "REAL";
        if (t == byte[].class) return "BLOB";
        return "TEXT";
    }

    static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }
}
