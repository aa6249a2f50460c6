/*
 * Sorts contact JSONObjects by the first character of "alphabet", putting '#' entries last and
 * breaking ties by "hxUsername"; both keys must be present and "alphabet" non-empty.
 */
package com.dravalin.tingdian.utils;

import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;

/**
 * 联系人首字母排序
 */
public class AlphabetComparator implements Comparator<JSONObject> {
    @Override
    public int compare(JSONObject o1, JSONObject o2) {
        char car1 = o1.getString("alphabet").charAt(0);
        char car2 = o2.getString("alphabet").charAt(0);

        // 首字母含有特殊字符的排到后面
        if (car1 == '#' && car2 == '#') return o1.getString("hxUsername").compareTo(o2.getString("hxUsername"));
        // Example: '#' against 'A' returns 1, so '#' sorts after 'A' even though its char code is
        // lower.
        if (car1 == '#') return 1;
        if (car2 == '#') return -1;

        /*
            其余按首字母的字符编码排序，首字母相同时按用户名排序
         */
        if (car1 > car2) return 1;
        else if (car1 == car2) return o1.getString("hxUsername").compareTo(o2.getString("hxUsername"));
        else return -1;
    }
}
