/*
 * Wraps one private SharedPreferences file, named by Constant.SHARED_PREFERENCES_KEY, with reads
 * and writes typed by the runtime class of the value or default passed in. One Editor, created in
 * the constructor, is shared by every write. Each write calls commit, so it is stored
 * synchronously before the method returns. With a null context the preferences and editor stay
 * null, and objectForKey then returns an empty string.
 */
package com.dravalin.tingdian.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravalin.tingdian.constant.Constant;

import java.util.Map;

public class SharedPreferencesUtils
{
    private static volatile SharedPreferencesUtils instance;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    public static SharedPreferencesUtils getInstance(Context context)
    {
        if (instance == null)
        {
            synchronized (SharedPreferencesUtils.class)
            {
                if (instance == null)
                {
                    return new SharedPreferencesUtils(context);
                }
            }
        }
        return instance;
    }

    private SharedPreferencesUtils(Context context)
    {
        //当上下文为空不需要执行以下操作
        if(context!=null)
        {
            sharedPreferences = context.getSharedPreferences(Constant.SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
    }

    public void clearAll()
    {
        editor.clear();
        editor.commit();
    }

    /**
     * The default's type picks the getter; for example, an Integer default calls getInt. If the
     * stored value has another type, SharedPreferences throws ClassCastException. A default of any
     * other type, including null, reads a String with null as the fallback.
     */
    public Object objectForKey(String key, Object defaultValue)
    {
        if (sharedPreferences == null)
        {
            return "";
        }
        if (defaultValue instanceof String)
        {
            return sharedPreferences.getString(key, (String) defaultValue);
        }
        else if (defaultValue instanceof Integer)
        {
            return sharedPreferences.getInt(key, (Integer) defaultValue);
        }
        else if (defaultValue instanceof Boolean)
        {
            return sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        }
        else if (defaultValue instanceof Float)
        {
            return sharedPreferences.getFloat(key, (Float) defaultValue);
        }
        else if (defaultValue instanceof Long)
        {
            return sharedPreferences.getLong(key, (Long) defaultValue);
        }
        else
        {
            return sharedPreferences.getString(key, null);
        }
    }

    public void removeObjectForKey(String key)
    {
        editor.remove(key);
        editor.commit();
    }

    /**
     * value must be non-null, since null matches no instanceof test and reaches toString. Types
     * other than the five listed are stored as their toString text and can be read back only as
     * strings.
     */
    public void setObject(String key, Object value)
    {
        if (value instanceof String)
        {
            editor.putString(key, (String) value);
        }
        else if (value instanceof Integer)
        {
            editor.putInt(key, (Integer) value);
        }
        else if (value instanceof Boolean)
        {
            editor.putBoolean(key, (Boolean) value);
        }
        else if (value instanceof Float)
        {
            editor.putFloat(key, (Float) value);
        }
        else if (value instanceof Long)
        {
            editor.putLong(key, (Long) value);
        }
        else
        {
            editor.putString(key, value.toString());
        }
        editor.commit();
    }

    public Boolean contain(String key)
    {
        return sharedPreferences.contains(key);
    }

    public Map<String, ?> getAll()
    {
        return sharedPreferences.getAll();
    }
}
