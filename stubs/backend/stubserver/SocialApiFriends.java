// Stand-in backend (replaces the app's unreachable server): friends, friend requests and the user home (api.md §9).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tables: friends (one row per side: userId, friendId, isTop, special = on the user's PK board,
 * createTime) and friendRequests (fromId, toId, content, status 1 waiting / 2 refused / 3 accepted,
 * createTime).
 */
final class SocialApiFriends {
    private SocialApiFriends() {
    }

    static final String FRIENDS = "friends";
    static final String REQUESTS = "friendRequests";

    static void register(Backend b) {
        b.register("vipFriend.getVipFriendList", Backend.AUTH_USER, SocialApiFriends::getVipFriendList);
        b.register("vipFriend.getShowVipIndex", Backend.AUTH_USER, SocialApiFriends::getShowVipIndex);
        b.register("vipFriend.delFriend", Backend.AUTH_USER, SocialApiFriends::delFriend);
        b.register("vipFriend.setFriendTop", Backend.AUTH_USER, c -> setTop(c, 1));
        b.register("vipFriend.cancelFriendTop", Backend.AUTH_USER, c -> setTop(c, 0));
        b.register("vipFriend.judgeFriendRegister", Backend.AUTH_USER, SocialApiFriends::judgeFriendRegister);
        b.register("vipAddFriendMessage.addFriendMessage", Backend.AUTH_USER, SocialApiFriends::addFriendMessage);
        b.register("vipAddFriendMessage.getReceiveFriendMessageRecord", Backend.AUTH_USER, c -> requests(c, true));
        b.register("vipAddFriendMessage.getSendFriendMessageRecord", Backend.AUTH_USER, c -> requests(c, false));
        b.register("vipAddFriendMessage.agreeAddFriend", Backend.AUTH_USER, c -> answer(c, 3));
        b.register("vipAddFriendMessage.refuseAddFriend", Backend.AUTH_USER, c -> answer(c, 2));
        b.indexField("friendQuantity", c -> friendIds(c.store(), c.userId()).size());
    }

    // ---- friendship ----

    /** The user's side of a friendship, or null when they are not friends. */
    static JSONObject friendRow(Store store, long userId, long friendId) {
        for (JSONObject row : store.findAll(FRIENDS, "userId", userId)) {
            if (row.getLongValue("friendId") == friendId) {
                return row;
            }
        }
        return null;
    }

    /** The ids of the user's friends (that still have an account). */
    static List<Long> friendIds(Store store, long userId) {
        List<Long> ids = new ArrayList<>();
        for (JSONObject row : store.findAll(FRIENDS, "userId", userId)) {
            if (store.user(row.getLongValue("friendId")) != null) {
                ids.add(row.getLongValue("friendId"));
            }
        }
        return ids;
    }

    private static JSONObject myFriendRow(Call c, long friendId) throws ApiException {
        JSONObject row = friendRow(c.store(), c.userId(), friendId);
        if (row == null) {
            throw new ApiException(ApiException.NOT_FOUND, "对方不是你的学友");
        }
        return row;
    }

    private static void befriend(Store store, long a, long b) {
        for (long[] side : new long[][]{{a, b}, {b, a}}) {
            if (friendRow(store, side[0], side[1]) == null) {
                JSONObject row = new JSONObject();
                row.put("userId", side[0]);
                row.put("friendId", side[1]);
                row.put("isTop", 0);
                row.put("special", 0);
                row.put("createTime", Store.now());
                store.insert(FRIENDS, row);
            }
        }
    }

    /** The phone when the user lets it be seen (mobileVisible 1), else "". */
    static String visibleMobile(JSONObject user) {
        return user.getIntValue("mobileVisible") == 1 ? SocialApi.text(user, "phone") : "";
    }

    /** The user's friends, pinned first; limitStr searches nick name, real name and phone. */
    static Object getVipFriendList(Call c) throws ApiException {
        Store store = c.store();
        String keyword = c.getString("limitStr", "").trim().toLowerCase();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : store.findAll(FRIENDS, "userId", c.userId())) {
            JSONObject friend = store.user(row.getLongValue("friendId"));
            if (friend != null && (keyword.isEmpty()
                    || (SocialApi.text(friend, "nickName") + "\n" + SocialApi.text(friend, "fullName") + "\n"
                    + SocialApi.text(friend, "phone")).toLowerCase().contains(keyword))) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingInt((JSONObject r) -> -r.getIntValue("isTop")).thenComparingLong(r -> r.getLongValue("createTime")));
        return SocialApi.page(c, rows, "vipFriendList", row -> {
            JSONObject friend = store.user(row.getLongValue("friendId"));
            JSONObject v = new JSONObject();
            v.put("friendId", friend.getLongValue("id"));
            v.put("headImg", SocialApi.headImg(c, friend));
            v.put("nickName", SocialApi.text(friend, "nickName"));
            v.put("realName", SocialApi.text(friend, "fullName"));
            v.put("mobile", visibleMobile(friend));
            v.put("sex", friend.getIntValue("gender"));
            v.put("hxUsername", SocialApi.text(friend, "hxUsername"));
            v.put("special", row.getIntValue("special"));
            v.put("isTop", row.getIntValue("isTop"));
            return v;
        });
    }

    /** A user's home page: profile, relation to the caller (0 stranger / 1 friend / 9 self) and counters. */
    static Object getShowVipIndex(Call c) throws ApiException {
        Store store = c.store();
        long me = c.userId();
        JSONObject user = SocialApi.userOf(c, c.getLong("vipInfoId"));
        long id = user.getLongValue("id");
        JSONObject info = AccountApi.vipInfo(c, user);
        JSONObject friend = friendRow(store, me, id);
        JSONObject v = new JSONObject();
        v.put("id", id);
        v.put("headImg", info.getString("headImg"));
        v.put("nickName", info.getString("nickName"));
        v.put("sex", user.getIntValue("gender"));
        v.put("isFriend", id == me ? 9 : friend != null ? 1 : 0);
        v.put("isTop", friend != null && friend.getIntValue("isTop") == 1);
        for (String key : new String[]{"province", "city", "career", "education", "hxUsername"}) {
            v.put(key, info.getString(key));
        }
        v.put("mobileVisible", user.getIntValue("mobileVisible"));
        v.put("mobile", id == me ? info.getString("phone") : visibleMobile(user));
        v.put("emailVisible", user.getIntValue("emailVisible"));
        v.put("email", id == me || user.getIntValue("emailVisible") == 1 ? info.getString("email") : "");
        v.put("school", latestPublic(store, "educationExperience", id));
        v.put("company", latestPublic(store, "workExperience", id));

        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(1);
        Set<Long> signDays = new LinkedHashSet<>();
        for (JSONObject sign : store.findAll("signs", "userId", id)) {
            long day = SocialApi.dayStart(sign.getLongValue("signDate"));
            if (day >= SocialApi.seconds(monday) && day < SocialApi.seconds(monday.plusWeeks(1))) {
                signDays.add(day);
            }
        }
        v.put("lastWeekSignDays", signDays.size());
        long lastLogin = user.getLongValue("lastLoginTime");
        v.put("lastLoginTime", lastLogin <= 0 ? "" : DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                .format(Instant.ofEpochSecond(lastLogin).atZone(ZoneId.systemDefault())));

        // the drill and film counters are those vip.getVipIndex shows, counted for this user
        Call asUser = new Call(c.backend(), c.method(), c.params(), c.device(), user, "");
        Map<String, Api> index = c.backend().indexFields();
        String[][] counters = {{"completeSound", "completeVoice"}, {"completePair", "completePair"},
                {"completeNumber", "completeNumber"}, {"completeFilm", "completeMovie"}};
        for (String[] counter : counters) {
            Api field = index.get(counter[1]);
            Object value = field == null ? null : field.call(asUser);
            v.put(counter[0], value instanceof Number ? ((Number) value).intValue() : 0);
        }
        return v;
    }

    /** The name of the user's latest public (status 1) education or work record, or "". */
    private static String latestPublic(Store store, String table, long userId) {
        JSONObject latest = null;
        for (JSONObject row : store.findAll(table, "userId", userId)) {
            if (row.getIntValue("status") == 1 && (latest == null || row.getLongValue("startTime") >= latest.getLongValue("startTime"))) {
                latest = row;
            }
        }
        return SocialApi.text(latest, "name");
    }

    /** Ends a friendship, for both sides. */
    static Object delFriend(Call c) throws ApiException {
        long friendId = c.getLong("id");
        JSONObject mine = myFriendRow(c, friendId);
        c.store().table(FRIENDS).remove(mine);
        JSONObject theirs = friendRow(c.store(), friendId, c.userId());
        if (theirs != null) {
            c.store().table(FRIENDS).remove(theirs);
        }
        return true;
    }

    static Object setTop(Call c, int top) throws ApiException {
        myFriendRow(c, c.getLong("friendId")).put("isTop", top);
        return true;
    }

    /** Which of the phones (mobileList "p1,p2,…") have accounts, and whether each is a friend (1), not (0) or the caller (9). */
    static Object judgeFriendRegister(Call c) throws ApiException {
        Store store = c.store();
        long me = c.userId();
        Set<String> phones = new LinkedHashSet<>();
        for (String phone : c.getString("mobileList", "").split(",")) {
            if (!phone.trim().isEmpty()) {
                phones.add(phone.trim());
            }
        }
        List<JSONObject> found = new ArrayList<>();
        for (String phone : phones) {
            JSONObject user = store.userByPhone(phone);
            if (user != null) {
                long id = user.getLongValue("id");
                JSONObject v = new JSONObject();
                v.put("phoneNumber", phone);
                v.put("vipInfoId", id);
                v.put("headImg", SocialApi.headImg(c, user));
                v.put("nickName", SocialApi.text(user, "nickName"));
                v.put("isFriend", id == me ? 9 : friendRow(store, me, id) != null ? 1 : 0);
                found.add(v);
            }
        }
        return found;
    }

    // ---- requests ----

    /**
     * Sends a friend request: vipInfoId = the user asked, message = its text (may be empty). A new
     * request replaces an earlier one to the same user; it shows in the receiver's received list and
     * the sender's sent list with status 1.
     */
    static Object addFriendMessage(Call c) throws ApiException {
        Store store = c.store();
        long me = c.userId();
        long to = SocialApi.userOf(c, c.getLong("vipInfoId")).getLongValue("id");
        if (to == me) {
            throw new ApiException(50301, "不能添加自己为学友");
        }
        if (friendRow(store, me, to) != null) {
            throw new ApiException(50302, "你们已经是学友了");
        }
        store.table(REQUESTS).removeIf(r -> r.getLongValue("fromId") == me && r.getLongValue("toId") == to);
        JSONObject request = new JSONObject();
        request.put("fromId", me);
        request.put("toId", to);
        request.put("content", c.getString("message", ""));
        request.put("status", 1);
        request.put("createTime", Store.now());
        store.insert(REQUESTS, request);
        return true;
    }

    /** The requests the user received (friendId = the sender) or sent (friendId = the receiver), newest first. */
    static Object requests(Call c, boolean received) throws ApiException {
        Store store = c.store();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : store.findAll(REQUESTS, received ? "toId" : "fromId", c.userId())) {
            if (store.user(r.getLongValue(received ? "fromId" : "toId")) != null) {
                rows.add(r);
            }
        }
        rows.sort(SocialApi.NEWEST_FIRST);
        String key = received ? "getReceiveFriendMessageRecordEntityList" : "getSendFriendMessageRecordEntities";
        return SocialApi.page(c, rows, key, r -> {
            JSONObject other = store.user(r.getLongValue(received ? "fromId" : "toId"));
            JSONObject v = new JSONObject();
            v.put("id", r.getLongValue("id"));
            v.put("friendId", other.getLongValue("id"));
            v.put("nickName", SocialApi.text(other, "nickName"));
            v.put("vipHeadImagePath", SocialApi.headImg(c, other));
            v.put("content", SocialApi.text(r, "content"));
            v.put("status", r.getIntValue("status"));
            v.put("createTime", r.getLongValue("createTime"));
            return v;
        });
    }

    /** Agrees (3: both become friends) or refuses (2) the waiting request from friendId. */
    static Object answer(Call c, int status) throws ApiException {
        Store store = c.store();
        long me = c.userId();
        long from = c.getLong("friendId");
        JSONObject request = null;
        for (JSONObject r : store.findAll(REQUESTS, "toId", me)) {
            if (r.getLongValue("fromId") == from && r.getIntValue("status") == 1) {
                request = r;
            }
        }
        if (request == null) {
            throw new ApiException(ApiException.NOT_FOUND, "没有待处理的学友申请");
        }
        request.put("status", status);
        if (status == 3) {
            befriend(store, me, from);
            for (JSONObject r : store.findAll(REQUESTS, "fromId", me)) {
                if (r.getLongValue("toId") == from && r.getIntValue("status") == 1) {
                    r.put("status", 3);
                }
            }
        }
        return true;
    }
}
