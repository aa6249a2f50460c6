// Stand-in backend (replaces the app's unreachable server): learning records, invites and agent
// (business partner) figures (api.md §11), read from the shared signs/retells/partProgress tables
// and from the invites, orders and agents tables; plus vip.addPractiseLog.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Tables read: signs {userId, signDate}, retells {userId, sentenceId, partId, filmId, score,
 * correct, createTime}, films, sentences, partProgress {userId, partId, done}; invites {inviterId, userId, couponId, createTime}
 * (who brought whom: the first degree of a user's business friends, their invites the second and
 * third); agents {userId, level, joinTime}; practiseLogs (written here).
 */
final class ShopRecordsApi {
    private ShopRecordsApi() {
    }

    static void register(Backend b) {
        b.register("vip.rangeIsSign", Backend.AUTH_USER, ShopRecordsApi::rangeIsSign);
        b.register("vip.rangeIsRetell", Backend.AUTH_USER, ShopRecordsApi::rangeIsRetell);
        b.register("vip.retellLog", Backend.AUTH_USER, ShopRecordsApi::retellLog);
        b.register("film.countFilmFragment", Backend.AUTH_USER, ShopRecordsApi::countFilmFragment);
        b.register("vip.inviteFriends", Backend.AUTH_USER, ShopRecordsApi::inviteFriends);
        b.register("vip.getCouponUrl", Backend.AUTH_USER, c -> inviteUrl(c));
        b.register("vip.getInviteFriends", Backend.AUTH_USER, ShopRecordsApi::getInviteFriends);
        b.register("vipAgent.getVipAgent", Backend.AUTH_USER, ShopRecordsApi::getVipAgent);
        b.register("vipAgent.getVipAgentFriendsCountList", Backend.AUTH_USER, ShopRecordsApi::getVipAgentFriendsCountList);
        b.register("vipAgent.getVipAgentFriendsAmtList", Backend.AUTH_USER, ShopRecordsApi::getVipAgentFriendsAmtList);
        b.register("vipAgent.getBizFriendsPageInfo", Backend.AUTH_USER, ShopRecordsApi::getBizFriendsPageInfo);
        b.register("vip.addPractiseLog", Backend.AUTH_USER, ShopRecordsApi::addPractiseLog);
    }

    // ---- days ----

    private static long dayStart(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate()
                .atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /** [start of the first day, start of the day after the last) from two "yyyy-MM-dd" params. */
    private static long[] range(Call c, String from, String to) throws ApiException {
        try {
            LocalDate start = LocalDate.parse(c.need(from).trim());
            LocalDate end = LocalDate.parse(c.need(to).trim()).plusDays(1);
            return new long[]{start.atStartOfDay(ZoneId.systemDefault()).toEpochSecond(),
                    end.atStartOfDay(ZoneId.systemDefault()).toEpochSecond()};
        } catch (DateTimeParseException e) {
            throw new ApiException(ApiException.BAD_PARAM, "日期格式错误");
        }
    }

    // ---- signs and retells ----

    static Object rangeIsSign(Call c) throws ApiException {
        long[] range = range(c, "dateStart", "dateEnd");
        Set<Long> days = new TreeSet<>();
        for (JSONObject sign : c.store().findAll("signs", "userId", c.userId())) {
            long day = dayStart(sign.getLongValue("signDate"));
            if (day >= range[0] && day < range[1]) {
                days.add(day);
            }
        }
        JSONArray list = new JSONArray();
        for (long day : days) {
            JSONObject item = new JSONObject();
            item.put("signDate", day);
            list.add(item);
        }
        return list;
    }

    private static boolean truthy(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        return value != null && ("true".equalsIgnoreCase(value.toString()) || "1".equals(value.toString()));
    }

    /** The user's correct retells, oldest first, one per sentence and day (the first). */
    private static List<JSONObject> correctRetells(Call c) throws ApiException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject retell : c.store().findAll("retells", "userId", c.userId())) {
            if (truthy(retell.get("correct"))) {
                rows.add(retell);
            }
        }
        rows.sort((a, b) -> Long.compare(a.getLongValue("createTime"), b.getLongValue("createTime")));
        Set<String> seen = new LinkedHashSet<>();
        List<JSONObject> firsts = new ArrayList<>();
        for (JSONObject retell : rows) {
            if (seen.add(dayStart(retell.getLongValue("createTime")) + "/" + retell.getLongValue("sentenceId"))) {
                firsts.add(retell);
            }
        }
        return firsts;
    }

    /** Per day with correct retells: {signDate: day start, sucStatementNum: sentences retold right}. */
    static Object rangeIsRetell(Call c) throws ApiException {
        long[] range = range(c, "dateStart", "dateEnd");
        Map<Long, Integer> perDay = new TreeMap<>();
        for (JSONObject retell : correctRetells(c)) {
            long day = dayStart(retell.getLongValue("createTime"));
            if (day >= range[0] && day < range[1]) {
                perDay.merge(day, 1, Integer::sum);
            }
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<Long, Integer> e : perDay.entrySet()) {
            JSONObject item = new JSONObject();
            item.put("signDate", e.getKey());
            item.put("sucStatementNum", e.getValue());
            list.add(item);
        }
        return list;
    }

    private static JSONObject film(Store store, long filmId) {
        JSONObject film = store.find("films", "id", filmId);
        return film != null ? film : new JSONObject();
    }

    private static String filmName(JSONObject film) {
        return film.getString("name") != null ? film.getString("name") : film.getString("movieName");
    }

    /** The sentences retold right on the day, by film: [{filmName, list: [{content, scope}]}]. */
    static Object retellLog(Call c) throws ApiException {
        long[] day = range(c, "date", "date");
        Map<Long, JSONArray> byFilm = new LinkedHashMap<>();
        for (JSONObject retell : correctRetells(c)) {
            long time = retell.getLongValue("createTime");
            if (time >= day[0] && time < day[1]) {
                JSONObject sentence = c.store().find("sentences", "id", retell.getLongValue("sentenceId"));
                JSONObject item = new JSONObject();
                item.put("content", sentence != null ? sentence.getString("sentence") : retell.getString("answer"));
                item.put("scope", retell.getIntValue("score"));
                byFilm.computeIfAbsent(retell.getLongValue("filmId"), k -> new JSONArray()).add(item);
            }
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<Long, JSONArray> e : byFilm.entrySet()) {
            JSONObject item = new JSONObject();
            item.put("filmName", filmName(film(c.store(), e.getKey())));
            item.put("list", e.getValue());
            list.add(item);
        }
        return list;
    }

    /** The parts the user has passed (done in FilmApi's partProgress). */
    static Object countFilmFragment(Call c) throws ApiException {
        int done = 0;
        for (JSONObject part : c.store().table("parts")) {
            done += FilmApi.partDone(c.store(), c.userId(), part.getLongValue("id")) ? 1 : 0;
        }
        return done;
    }

    // ---- invites ----

    /** The page a scanned or shared invite opens: it shows "#inviteCode#" for the app to pick up. */
    static String inviteUrl(Call c) throws ApiException {
        return c.url("/share/invite/" + c.user().getString("inviteCode"));
    }

    static Object inviteFriends(Call c) throws ApiException {
        JSONObject text = c.store().doc("shop").getJSONObject("inviteShare");
        JSONObject reply = new JSONObject();
        reply.put("title", String.format(text.getString("title"), c.user().getString("nickName")));
        reply.put("description", text.getString("description"));
        reply.put("linkUrl", inviteUrl(c));
        reply.put("imageUrl", c.url(text.getString("imageUrl")));
        reply.put("shareScope", 0);
        return reply;
    }

    /** Who the user brought in, newest first; days = the VIP reward their coupon purchases earned. */
    static Object getInviteFriends(Call c) throws ApiException {
        Store store = c.store();
        long perMonth = store.doc("shop").getLongValue("inviteRewardDaysPerMonth");
        JSONArray list = new JSONArray();
        for (JSONObject invite : store.findAll("invites", "inviterId", c.userId())) {
            JSONObject friend = store.user(invite.getLongValue("userId"));
            JSONObject coupon = store.find("coupons", "id", invite.getLongValue("couponId"));
            long days = 0;
            for (JSONObject order : store.findAll("orders", "userId", invite.getLongValue("userId"))) {
                JSONObject used = store.find("coupons", "id", order.getLongValue("couponId"));
                if (order.getIntValue("status") == 2 && used != null && used.getLongValue("inviterId") == c.userId()) {
                    days += order.getLongValue("days") / 30 * perMonth;
                }
            }
            JSONObject item = new JSONObject();
            item.put("id", invite.getLongValue("id"));
            item.put("vipInfoId", invite.getLongValue("userId"));
            item.put("headImg", friend != null ? c.url(friend.getString("headImg")) : "");
            item.put("mobile", friend != null ? friend.getString("phone") : "");
            item.put("nickName", friend != null ? friend.getString("nickName") : "");
            item.put("beginDate", ShopApi.date(invite.getLongValue("createTime")));
            item.put("endDate", coupon != null ? ShopApi.date(coupon.getLongValue("endTime")) : "");
            item.put("days", days);
            item.put("canceled", friend == null ? 1 : 0);
            list.add(0, item);
        }
        return list;
    }

    // ---- agent (business partner) ----

    private static JSONObject agent(Call c) throws ApiException {
        JSONObject agent = c.store().find("agents", "userId", c.userId());
        if (agent == null) {
            throw new ApiException(50401, "您还不是商务合伙人");
        }
        return agent;
    }

    /** The user ids of the agent's business friends of each degree (1..3) along the invites. */
    private static List<List<Long>> bizFriends(Call c) throws ApiException {
        List<List<Long>> degrees = new ArrayList<>();
        Set<Long> seen = new LinkedHashSet<>();
        seen.add(c.userId());
        List<Long> last = List.of(c.userId());
        for (int degree = 1; degree <= 3; degree++) {
            List<Long> next = new ArrayList<>();
            for (long inviter : last) {
                for (JSONObject invite : c.store().findAll("invites", "inviterId", inviter)) {
                    if (seen.add(invite.getLongValue("userId"))) {
                        next.add(invite.getLongValue("userId"));
                    }
                }
            }
            degrees.add(next);
            last = next;
        }
        return degrees;
    }

    static Object getVipAgent(Call c) throws ApiException {
        JSONObject agent = agent(c);
        JSONObject user = c.user();
        JSONObject reply = new JSONObject();
        reply.put("headImg", c.url(user.getString("headImg") != null ? user.getString("headImg") : ""));
        reply.put("name", user.getString("fullName") != null ? user.getString("fullName") : user.getString("nickName"));
        reply.put("joinDate", ShopApi.date(agent.getLongValue("joinTime")));
        reply.put("level", agent.getIntValue("level"));
        return reply;
    }

    static Object getVipAgentFriendsCountList(Call c) throws ApiException {
        agent(c);
        JSONArray list = new JSONArray();
        List<List<Long>> degrees = bizFriends(c);
        for (int i = 0; i < degrees.size(); i++) {
            JSONObject item = new JSONObject();
            item.put("bizType", i + 1);
            item.put("num", degrees.get(i).size());
            list.add(item);
        }
        return list;
    }

    /** What each degree's friends paid (in the month bizDate "yyyy-MM", "" = all), by platform. */
    static Object getVipAgentFriendsAmtList(Call c) throws ApiException {
        agent(c);
        String month = c.getString("bizDate", "");
        JSONArray list = new JSONArray();
        List<List<Long>> degrees = bizFriends(c);
        for (int i = 0; i < degrees.size(); i++) {
            double android = 0;
            double ios = 0;
            for (long friendId : degrees.get(i)) {
                for (JSONObject order : c.store().findAll("orders", "userId", friendId)) {
                    if (order.getIntValue("status") != 2 || !ShopApi.date(order.getLongValue("payTime")).startsWith(month)) {
                        continue;
                    }
                    if ("1".equals(order.getString("sysTerminal"))) {
                        android += order.getDoubleValue("amount");
                    } else {
                        ios += order.getDoubleValue("amount");
                    }
                }
            }
            JSONObject item = new JSONObject();
            item.put("bizType", i + 1);
            item.put("androidAmt", ShopApi.yuan(android));
            item.put("iosAmt", ShopApi.yuan(ios));
            list.add(item);
        }
        return list;
    }

    private static boolean hasPaid(Store store, long userId) {
        for (JSONObject order : store.findAll("orders", "userId", userId)) {
            if (order.getIntValue("status") == 2 && order.getDoubleValue("amount") > 0) {
                return true;
            }
        }
        return false;
    }

    /** The first-degree business friends, with their VIP expiry and their own first degree. */
    static Object getBizFriendsPageInfo(Call c) throws ApiException {
        agent(c);
        Store store = c.store();
        List<JSONObject> rows = new ArrayList<>();
        for (long friendId : bizFriends(c).get(0)) {
            JSONObject friend = store.user(friendId);
            if (friend == null) {
                continue;
            }
            int invited = 0;
            int paying = 0;
            for (JSONObject invite : store.findAll("invites", "inviterId", friendId)) {
                invited++;
                paying += hasPaid(store, invite.getLongValue("userId")) ? 1 : 0;
            }
            long expire = friend.getLongValue("vipExpire");
            JSONObject item = new JSONObject();
            item.put("firendVipId", friendId);
            item.put("headImg", c.url(friend.getString("headImg") != null ? friend.getString("headImg") : ""));
            item.put("name", friend.getString("nickName"));
            item.put("expireDate", ShopApi.date(expire));
            item.put("expireStatus", expire > 0 && expire <= Store.now() ? 1 : 0);
            item.put("oneBizFriends", invited);
            item.put("payOneBizFriends", paying);
            rows.add(item);
        }
        return c.page(rows, "list");
    }

    // ---- practice time ----

    /** One practice span {type, startTime, endTime} (unix seconds), as utils/LearnLogUtils sends. */
    static Object addPractiseLog(Call c) throws ApiException {
        JSONObject row = new JSONObject();
        row.put("userId", c.userId());
        row.put("type", c.getInt("type"));
        row.put("startTime", c.getLong("startTime"));
        row.put("endTime", c.getLong("endTime"));
        row.put("createTime", Store.now());
        c.store().insert("practiseLogs", row);
        return true;
    }
}
