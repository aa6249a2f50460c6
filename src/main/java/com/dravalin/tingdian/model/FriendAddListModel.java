/*
 * Builds a friend-request list entry from a JSON object, filling display defaults and turning the
 * numeric request status into a fixed label. Only the constructor parses input; the getters and
 * setters just read and replace the stored fields.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class FriendAddListModel implements Serializable {
	private static final long serialVersionUID = -8306164939432963637L;

	private long friendId = 0;
    private String nickName = "";
    private String content = "";
    private String headImg = "";

    /**
     * Request state as received: 1, 2 and 3 get labels in the constructor, and any other value
     * leaves statusTxt empty.
     */
    private int status = 0;
    private String statusTxt = "";

    public FriendAddListModel(JSONObject jo) {
        this.setFriendId(jo.getLongValue("friendId"));
        // StringUtils.isEmpty treats a missing key and an empty string alike, so the field
        // initializers' empty strings stay in both cases.
        if(!StringUtils.isEmpty(jo.getString("nickName")))
            this.setNickName(jo.getString("nickName"));
        if(!StringUtils.isEmpty(jo.getString("vipHeadImagePath")))
            this.setHeadImg(jo.getString("vipHeadImagePath"));
        // A missing or empty content falls back to the fixed request text in the else branch.
        if(!StringUtils.isEmpty(jo.getString("content")))
            this.setContent(jo.getString("content"));
        else
            this.setContent("请求添加你为学友");
        // The status must be stored before the switch, which reads it back through getStatus().
        // For example, status 2 selects the second label, while status 0 or 4 hits default and
        // statusTxt stays empty.
        this.setStatus(jo.getIntValue("status"));
        switch (this.getStatus()) {
            case 1:
                this.setStatusTxt("等待通过");
                break;
            case 2:
                this.setStatusTxt("已拒绝");
                break;
            case 3:
                this.setStatusTxt("已通过");
                break;
            default:
                break;
        }
    }

    public String getContent() {
        return content;
    }

    public long getFriendId() {
        return friendId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFriendId(long friendId) {
        this.friendId = friendId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusTxt(String statusTxt) {
        this.statusTxt = statusTxt;
    }
}
