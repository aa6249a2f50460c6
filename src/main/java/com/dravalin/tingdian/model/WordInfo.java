/*
 * Holds a name, id, count and list of strings, with no parsing logic.
 */
package com.dravalin.tingdian.model;

import java.util.ArrayList;

public class WordInfo {

    public String name;

    public long wordId;

    public int count;//次数

    public ArrayList<String> categoryList;//列表

}
