/*
 * Holds one practice record row for a film fragment: its id, name, cover, and right and total
 * counts. The constructor routes every value through the setters, which turn a null name or cover
 * into an empty string, so those two getters never return null. toString prints all five fields.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class MyRecordsListModel implements Serializable {
	private static final long serialVersionUID = 3875954569584483899L;
	
	private long partId = 0;
    private String partName = "";
    private String partCover = "";
    private int rightNum = 0;
    private int totalNum = 0;

    /**
     * A null jo leaves the field initializers in place. Missing counts read as 0, so a row can
     * have totalNum 0.
     */
    public MyRecordsListModel(JSONObject jo) {
        if(jo != null) {
            this.setPartId(jo.getLongValue("filmFragmentId"));
            this.setPartName(jo.getString("filmFragmentName"));
            this.setPartCover(jo.getString("filmFragmentPic"));
            this.setRightNum(jo.getIntValue("rightNum"));
            this.setTotalNum(jo.getIntValue("totalNum"));
        }
    }

    public String getPartCover() {
        return partCover;
    }

    public long getPartId() {
        return partId;
    }

    public String getPartName() {
        return partName;
    }

    public int getRightNum() {
        return rightNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    /**
     * The null check here also applies to later direct calls, not only to the constructor.
     */
    public void setPartCover(String partCover) {
        this.partCover = partCover == null ? "" : partCover;
    }

    public void setPartId(long partId) {
        this.partId = partId;
    }

    public void setPartName(String partName) {
        this.partName = partName == null ? "" : partName;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public String toString() {
        return "MyRecordsListModel{" +
                "partId=" + partId +
                ", partName='" + partName + '\'' +
                ", partCover='" + partCover + '\'' +
                ", rightNum=" + rightNum +
                ", totalNum=" + totalNum +
                '}';
    }
}
