/*
 * Pairs a consonant string with a list of strings; both start null.
 */
package com.dravalin.tingdian.model;

import java.util.ArrayList;

public class SyllableInfo {

    public String consonant;//辅音

    public ArrayList<String> compose;//组

}
