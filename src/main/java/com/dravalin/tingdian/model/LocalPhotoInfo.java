/*
 * Describes a local photo file by path, name, time, size and a selection flag. Equality and
 * hashing depend on the path alone, compared without regard to case. As a result, two entries for
 * the same path in different letter case match both in equals-based lookups and in hash-based
 * collections.
 */
package com.dravalin.tingdian.model;

import java.io.Serializable;

public class LocalPhotoInfo implements Serializable {
    /**
	 * 实体类的序列化
	 */
	private static final long serialVersionUID = 4303518510514455220L;
	
	public String path;
    public String name;
    public long time;
    public int size;
    public Boolean checked;

    public LocalPhotoInfo(String path, String name, long time,int size, Boolean checked) {
        this.path = path;
        this.name = name;
        this.time = time;
        this.size = size;
        this.checked = checked;
    }

    @Override
    public boolean equals(Object o) {
        try {
            LocalPhotoInfo other = (LocalPhotoInfo) o;
            return this.path.equalsIgnoreCase(other.path);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Case-folded per character the same way equalsIgnoreCase compares paths.
        if (path == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < path.length(); i++) {
            // For example, "IMG.JPG" and "img.jpg" fold to the same characters and so give the
            // same hash, which keeps hashCode consistent with equals.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(path.charAt(i)));
        }
        return h;
    }

    public Boolean getChecked() {
        return checked;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getSize() {
        return size;
    }

    public long getTime() {
        return time;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "PhotoInfo{" +
                "name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", size='" + size + '\'' +
                ", time=" + time +
                '}';
    }
}
