package com.dravalin.tingdian.model;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * A province entry of the profile's area picker, read from assets/area.json. That file is an
 * array of provinces, each with its cities and each city with its counties:
 * [{"zoneId":"110000","zoneName":"北京市","city":[{"zoneId":"110100","zoneName":"北京市",
 * "area":[{"zoneId":"110101","zoneName":"东城区"}]}]}]
 * The zoneIds are what the profile stores as province, city and county.
 */
public class ProvinceModel implements Serializable {
    private static final long serialVersionUID = 2683460474207521352L;

    public long id;
    public String name = "";
    public String description = "";
    public String others = "";

    public ProvinceModel(long id, String name, String description, String others) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.others = others;
    }

    /**
     * The picker shows this text for the entry.
     */
    @Override
    @NonNull
    public String toString() {
        return name != null ? name : "";
    }
}
