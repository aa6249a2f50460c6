// Part of the Hyphenate chat SDK stand-in: the local SQLite store of chat accounts and messages (each user's copy of a
// message is a row owned by that user).
package com.hyphenate.chat;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps chat accounts and per-owner message rows in one SQLite database; a sent message becomes
 * two rows, each tagged in conv with the other user. The autoincrement _id is the only ordering,
 * used for paging, for ranking conversations and for handing out undelivered messages. Every query
 * method is synchronized on the helper, so calls from different threads run one at a time.
 */
class ChatStore extends SQLiteOpenHelper {
    private static final String COLUMNS = "_id, msg_id, sender, receiver, type, body, attrs, time, direct";

    ChatStore(Context context) {
        super(context, "hyphenate_chat.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE account (name TEXT PRIMARY KEY, pwd TEXT NOT NULL)");
        db.execSQL("CREATE TABLE msg (_id INTEGER PRIMARY KEY AUTOINCREMENT, owner TEXT NOT NULL, conv TEXT NOT NULL,"
                + " msg_id TEXT NOT NULL, sender TEXT, receiver TEXT, type TEXT NOT NULL, body TEXT, attrs TEXT,"
                + " time INTEGER, direct TEXT NOT NULL, unread INTEGER NOT NULL, delivered INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX msg_owner_conv ON msg (owner, conv)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** A first log-in registers the account; later ones must give the same password. */
    synchronized boolean checkOrRegister(String name, String password) {
        SQLiteDatabase db = getWritableDatabase();
        String stored = null;
        try (Cursor c = db.rawQuery("SELECT pwd FROM account WHERE name = ?", new String[]{name})) {
            if (c.moveToFirst()) stored = c.getString(0);
        }
        if (stored == null) {
            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("pwd", password);
            db.insertOrThrow("account", null, values);
            return true;
        }
        return stored.equals(password);
    }

    /** Stores the owner's copy of a message and returns its order number. */
    synchronized long insert(String owner, EMMessage m, EMMessage.Direct direct, boolean unread) {
        ContentValues values = new ContentValues();
        values.put("owner", owner);
        values.put("conv", direct == EMMessage.Direct.SEND ? m.to : m.from);
        values.put("msg_id", m.msgId);
        values.put("sender", m.from);
        values.put("receiver", m.to);
        values.put("type", m.type.name());
        values.put("body", m.body.encode());
        values.put("attrs", m.attributes.toString());
        values.put("time", m.msgTime);
        values.put("direct", direct.name());
        values.put("unread", unread ? 1 : 0);
        values.put("delivered", direct == EMMessage.Direct.SEND ? 1 : 0);
        return getWritableDatabase().insertOrThrow("msg", null, values);
    }

    private static List<EMMessage> read(Cursor c) {
        List<EMMessage> list = new ArrayList<>();
        while (c.moveToNext()) {
            list.add(EMMessage.fromStore(c.getLong(0), c.getString(1), c.getString(2), c.getString(3),
                    c.getString(4), c.getString(5), c.getString(6), c.getLong(7), c.getString(8)));
        }
        c.close();
        return list;
    }

    /** Up to count messages before startMsgId (the newest ones when it is empty), oldest first. */
    synchronized List<EMMessage> page(String owner, String conv, String startMsgId, int count) {
        String sql = "SELECT " + COLUMNS + " FROM msg WHERE owner = ? AND conv = ?";
        String[] args;
        if (startMsgId == null || startMsgId.isEmpty()) {
            args = new String[]{owner, conv, String.valueOf(count)};
        } else {
            sql += " AND _id < (SELECT _id FROM msg WHERE owner = ? AND conv = ? AND msg_id = ?)";
            args = new String[]{owner, conv, owner, conv, startMsgId, String.valueOf(count)};
        }
        List<EMMessage> list = read(getReadableDatabase().rawQuery(sql + " ORDER BY _id DESC LIMIT ?", args));
        Collections.reverse(list);
        return list;
    }

    synchronized int count(String owner, String conv, boolean unreadOnly) {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), "msg",
                "owner = ? AND conv = ?" + (unreadOnly ? " AND unread = 1" : ""), new String[]{owner, conv});
    }

    /** The owner's conversation ids, most recent first. */
    synchronized List<String> conversations(String owner) {
        List<String> ids = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT conv FROM msg WHERE owner = ? GROUP BY conv ORDER BY MAX(_id) DESC", new String[]{owner})) {
            while (c.moveToNext()) ids.add(c.getString(0));
        }
        return ids;
    }

    synchronized void markAllRead(String owner) {
        ContentValues values = new ContentValues();
        values.put("unread", 0);
        getWritableDatabase().update("msg", values, "owner = ?", new String[]{owner});
    }

    synchronized void markRead(String owner, String conv) {
        ContentValues values = new ContentValues();
        values.put("unread", 0);
        getWritableDatabase().update("msg", values, "owner = ? AND conv = ?", new String[]{owner, conv});
    }

    /** Messages that reached the owner while logged out; they count as delivered from now on. */
    synchronized List<EMMessage> takeUndelivered(String owner) {
        SQLiteDatabase db = getWritableDatabase();
        List<EMMessage> list = read(db.rawQuery("SELECT " + COLUMNS + " FROM msg WHERE owner = ? AND delivered = 0"
                + " ORDER BY _id", new String[]{owner}));
        ContentValues values = new ContentValues();
        values.put("delivered", 1);
        db.update("msg", values, "owner = ? AND delivered = 0", new String[]{owner});
        return list;
    }

    synchronized void deleteConversation(String owner, String conv) {
        getWritableDatabase().delete("msg", "owner = ? AND conv = ?", new String[]{owner, conv});
    }
}
