/*
 * Carries the outcome of a pass-through run. passed is set once in the constructor and has no
 * setter, while nickname, film name, part and incorrect count are filled afterward through
 * setters.
 */
package com.dravalin.tingdian.model;

import java.io.Serializable;

/**
 * Pass Through Result Model.
 *
 */
public class PassThroughResultModel implements Serializable {

    private static final long serialVersionUID = -238920936311278275L;

    private String nickname = "";
    private String filmName = "";
    private long part = 0;
    private int passed;
    /**
     * incorrect and part stay 0 until their setters are called.
     */
    private int incorrect = 0;


    public PassThroughResultModel(int passed) {
        this.passed = passed;
    }

    public String getFilmName() {
        return filmName;
    }

    public int getIncorrect() {
        return incorrect;
    }

    public String getNickname() {
        return nickname;
    }

    public long getPart() {
        return part;
    }

    public int getPassed() {
        return passed;
    }

    /**
     * A null name is stored as empty, so getFilmName never returns null; setNickname does the same
     * for nickname.
     */
    public void setFilmName(String filmName) {
        this.filmName = filmName == null ? "" : filmName;
    }

    public void setIncorrect(int incorrect) {
        this.incorrect = incorrect;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public void setPart(long part) {
        this.part = part;
    }

}
