/*
 * Stores user records through ActiveAndroid in the users table, with _id as the row id, and finds
 * them by userName. Callers fill the fields through the setters and then call updateUser.
 * updateUser inserts this object when no row has its userName; otherwise it rewrites the stored
 * nickName, and the avatar when one is set.
 */
package com.dravalin.tingdian.dao;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;

@Table(name = "users", id = "_id")
public class UsersDao extends Model {
    @Column(index = true, name = "uid")
    public Long uid;

    @Column(name = "nickName")
    public String nickName;

    @Column(name = "avatar")
    public String avatar;

    @Column(name = "userName")
    public String userName;

    /**
     * Queries on the userName argument rather than this object's field, and returns the first
     * matching row, or null when none matches.
     */
    public UsersDao getUser(String userName) {
        return new Select()
                .from(UsersDao.class)
                .where("userName = ?", userName)
                .executeSingle();
    }

    /**
     * The update branch never writes uid, a null avatar keeps whatever avatar is already stored,
     * and every row that shares this userName is changed.
     */
    public void updateUser() {
        UsersDao user = getUser(userName);
        if (user == null) {
            save();
        } else {
            if (avatar == null) {
                new Update(UsersDao.class)
                        .set("nickName=?", nickName)
                        .where("userName=?", userName)
                        .execute();
            } else {
                new Update(UsersDao.class)
                        .set("nickName=?,avatar=?", nickName, avatar)
                        .where("userName=?", userName)
                        .execute();
            }
        }
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
