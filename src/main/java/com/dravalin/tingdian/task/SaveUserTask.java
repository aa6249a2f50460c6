/*
 * Runs updateUser on every user in the set inside one ActiveAndroid transaction.
 */
package com.dravalin.tingdian.task;

import com.activeandroid.ActiveAndroid;
import com.dravalin.tingdian.dao.UsersDao;

import java.util.Set;

/**
 * Updates a set of users in a single transaction.
 */
public class SaveUserTask implements Runnable{

    Set<UsersDao> users;

    public SaveUserTask(Set<UsersDao> users){
        this.users = users;
    }

    @Override
    public void run() {
        try {
            ActiveAndroid.beginTransaction();
            for (UsersDao user : users
                    ) {
                user.updateUser();
            }
            // This is reached only if no update threw; otherwise the finally block ends the
            // transaction without marking it successful, so it rolls back.
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
