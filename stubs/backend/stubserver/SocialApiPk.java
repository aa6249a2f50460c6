// Stand-in backend (replaces the app's unreachable server): PK — the friends' word ranking with likes, and
// the sponsored team activities with their weekly team ranks (api.md §10).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Words learned are counted from wordLogs (userId, words, createTime: the practice history) plus the
 * words of the sentences retold correctly (FilmApi's retells); a clocked day is a day with a sign
 * (DrillApi's signs) or a word log. Tables: pkLikes (userId liked vipInfoId, createTime),
 * pkActivities (seeded with startWeek = weeks from this week's Monday and weeks = their count, which
 * become the weekly rows of pkPeriods), pkUnits (activityUnitType 1 organiser / 2 sponsor), pkTeams,
 * pkTeamUsers (teamId, vipInfoId, leaderFlag). A week's team score = 10 × the members' mean clocked
 * days + their mean words per day; the best team of a finished week wins it.
 */
final class SocialApiPk {
    private SocialApiPk() {
    }

    static void register(Backend b) {
        Store store = b.store();
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        for (JSONObject activity : store.table("pkActivities")) {
            LocalDate start = monday.plusWeeks(activity.getLongValue("startWeek"));
            for (int i = 0; i < activity.getIntValue("weeks"); i++) {
                JSONObject period = new JSONObject();
                period.put("activityId", activity.getLongValue("id"));
                period.put("periodNo", String.valueOf(i + 1));
                period.put("periodName", "第" + (i + 1) + "周");
                period.put("periodStartDate", start.plusWeeks(i).toString());
                period.put("periodEndDate", start.plusWeeks(i).plusDays(6).toString());
                store.insert("pkPeriods", period);
            }
        }
        b.register("vipFriend.getSpecialFriendList", Backend.AUTH_USER, SocialApiPk::getSpecialFriendList);
        b.register("vipFriend.addLike", Backend.AUTH_USER, SocialApiPk::addLike);
        b.register("vipFriend.getVipLikeList", Backend.AUTH_USER, SocialApiPk::getVipLikeList);
        b.register("vipFriend.addSpecialFriend", Backend.AUTH_USER, SocialApiPk::addSpecialFriend);
        b.register("pk.getActivityList", Backend.AUTH_USER, SocialApiPk::getActivityList);
        b.register("pk.activityInfo", Backend.AUTH_USER, c -> activityView(c, activity(c)));
        b.register("pk.addClickLog", Backend.AUTH_USER, SocialApiPk::addClickLog);
        b.register("pk.championTeam", Backend.AUTH_USER, SocialApiPk::championTeam);
        b.register("pk.teamRank", Backend.AUTH_USER, SocialApiPk::teamRank);
        b.register("pk.teamUser", Backend.AUTH_USER, SocialApiPk::teamUser);
    }

    // ---- words and clocked days ----

    /** The words the user learned in [from, to) (unix seconds). */
    static long words(Store store, long userId, long from, long to) {
        long words = 0;
        for (JSONObject log : store.findAll("wordLogs", "userId", userId)) {
            long t = log.getLongValue("createTime");
            if (t >= from && t < to) {
                words += log.getLongValue("words");
            }
        }
        Set<Long> sentences = new HashSet<>();
        for (JSONObject retell : store.findAll("retells", "userId", userId)) {
            long t = retell.getLongValue("createTime");
            if (t >= from && t < to && retell.getBooleanValue("correct") && sentences.add(retell.getLongValue("sentenceId"))) {
                String text = SocialApi.text(store.find("sentences", "id", retell.getLongValue("sentenceId")), "sentence").trim();
                words += text.isEmpty() ? 0 : text.split("\\s+").length;
            }
        }
        return words;
    }

    /** The days in [from, to) on which the user signed or practised. */
    static int clockedDays(Store store, long userId, long from, long to) {
        Set<Long> days = new HashSet<>();
        for (JSONObject sign : store.findAll("signs", "userId", userId)) {
            days.add(SocialApi.dayStart(sign.getLongValue("signDate")));
        }
        for (JSONObject log : store.findAll("wordLogs", "userId", userId)) {
            days.add(SocialApi.dayStart(log.getLongValue("createTime")));
        }
        days.removeIf(d -> d < SocialApi.dayStart(from) || d >= to);
        return days.size();
    }

    // ---- friends' ranking ----

    private static JSONObject person(Call c, JSONObject user, long me) {
        JSONObject v = new JSONObject();
        v.put("headImg", SocialApi.headImg(c, user));
        v.put("sex", user.getIntValue("gender"));
        v.put("realName", SocialApi.text(user, "fullName"));
        v.put("nickName", SocialApi.text(user, "nickName"));
        v.put("mobile", user.getLongValue("id") == me ? SocialApi.text(user, "phone") : SocialApiFriends.visibleMobile(user));
        v.put("hxUsername", SocialApi.text(user, "hxUsername"));
        return v;
    }

    /** The user and the friends put on the PK board (special 1), by words learned, most first. */
    static Object getSpecialFriendList(Call c) throws ApiException {
        Store store = c.store();
        long me = c.userId();
        List<JSONObject> board = new ArrayList<>();
        board.add(rankRow(c, c.user(), null, me));
        for (JSONObject row : store.findAll(SocialApiFriends.FRIENDS, "userId", me)) {
            JSONObject friend = store.user(row.getLongValue("friendId"));
            if (friend != null && row.getIntValue("special") == 1) {
                board.add(rankRow(c, friend, row, me));
            }
        }
        board.sort(Comparator.comparingLong((JSONObject r) -> -r.getLongValue("wordNum")).thenComparingLong(r -> r.getLongValue("friendId")));
        return board;
    }

    private static JSONObject rankRow(Call c, JSONObject user, JSONObject friendRow, long me) {
        long id = user.getLongValue("id");
        JSONObject v = person(c, user, me);
        v.put("friendId", id);
        v.put("isFriend", id == me ? 9 : 1);
        v.put("isTop", friendRow == null ? 0 : friendRow.getIntValue("isTop"));
        v.put("special", friendRow == null ? 0 : friendRow.getIntValue("special"));
        v.put("wordNum", words(c.store(), id, 0, Long.MAX_VALUE));
        List<JSONObject> likes = c.store().findAll("pkLikes", "vipInfoId", id);
        v.put("likeNum", likes.size());
        v.put("isLike", likes.stream().anyMatch(l -> l.getLongValue("userId") == me));
        return v;
    }

    /** Likes vipInfoId on the PK board, or takes the like back when there is one. */
    static Object addLike(Call c) throws ApiException {
        long me = c.userId();
        long id = SocialApi.userOf(c, c.getLong("vipInfoId")).getLongValue("id");
        if (id == me) {
            throw new ApiException(50303, "不能给自己点赞");
        }
        if (!c.store().table("pkLikes").removeIf(l -> l.getLongValue("userId") == me && l.getLongValue("vipInfoId") == id)) {
            JSONObject like = new JSONObject();
            like.put("userId", me);
            like.put("vipInfoId", id);
            like.put("createTime", Store.now());
            c.store().insert("pkLikes", like);
        }
        return true;
    }

    /** Who liked vipInfoId (default: the caller), newest first; gmtCreate in unix seconds as text. */
    static Object getVipLikeList(Call c) throws ApiException {
        long id = c.has("vipInfoId") ? c.getLong("vipInfoId") : c.userId();
        List<JSONObject> likes = c.store().findAll("pkLikes", "vipInfoId", id);
        likes.sort(SocialApi.NEWEST_FIRST);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject like : likes) {
            JSONObject liker = c.store().user(like.getLongValue("userId"));
            if (liker != null) {
                JSONObject v = person(c, liker, c.userId());
                v.put("vipInfoId", liker.getLongValue("id"));
                v.put("gmtCreate", String.valueOf(like.getLongValue("createTime")));
                out.add(v);
            }
        }
        return out;
    }

    /** Puts friends on or off the PK board: jsonString = [{friendId, special: 1|0}]. */
    static Object addSpecialFriend(Call c) throws ApiException {
        JSONArray changes = c.getJSONArray("jsonString");
        if (changes == null) {
            throw new ApiException(ApiException.BAD_PARAM, "缺少参数: jsonString");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < changes.size(); i++) {
            JSONObject row = SocialApiFriends.friendRow(c.store(), c.userId(), changes.getJSONObject(i).getLongValue("friendId"));
            if (row == null) {
                throw new ApiException(ApiException.NOT_FOUND, "对方不是你的学友");
            }
            rows.add(row);
        }
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("special", changes.getJSONObject(i).getIntValue("special") == 1 ? 1 : 0);
        }
        return true;
    }

    // ---- activities ----

    private static JSONObject activity(Call c) throws ApiException {
        JSONObject activity = c.store().find("pkActivities", "id", c.getLong("activityId"));
        if (activity == null) {
            throw new ApiException(ApiException.NOT_FOUND, "活动不存在");
        }
        return activity;
    }

    private static List<JSONObject> periods(Store store, long activityId) {
        List<JSONObject> periods = store.findAll("pkPeriods", "activityId", activityId);
        periods.sort(Comparator.comparing((JSONObject p) -> p.getString("periodStartDate")));
        return periods;
    }

    private static long start(JSONObject period) {
        return SocialApi.seconds(LocalDate.parse(period.getString("periodStartDate")));
    }

    private static long end(JSONObject period) {
        return SocialApi.seconds(LocalDate.parse(period.getString("periodEndDate")).plusDays(1));
    }

    /** 0 not started, 1 running, 2 over. */
    private static int status(Store store, JSONObject activity) {
        List<JSONObject> periods = periods(store, activity.getLongValue("id"));
        long now = Store.now();
        if (periods.isEmpty() || now < start(periods.get(0))) {
            return 0;
        }
        return now < end(periods.get(periods.size() - 1)) ? 1 : 2;
    }

    /** Running activities first, then those to come, then those over. */
    static Object getActivityList(Call c) throws ApiException {
        int[] order = {1, 0, 2};
        List<JSONObject> activities = new ArrayList<>(c.store().table("pkActivities"));
        activities.sort(Comparator.comparingInt((JSONObject a) -> order[status(c.store(), a)]).thenComparingLong(a -> a.getLongValue("id")));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject activity : activities) {
            out.add(activityView(c, activity));
        }
        return out;
    }

    static JSONObject activityView(Call c, JSONObject activity) {
        Store store = c.store();
        long id = activity.getLongValue("id");
        int status = status(store, activity);
        JSONObject v = new JSONObject();
        v.put("activityId", id);
        v.put("activityName", SocialApi.text(activity, "activityName"));
        v.put("status", status);
        v.put("overFlag", status == 2 ? 1 : 0);
        v.put("viewCount", activity.getIntValue("viewCount"));
        v.put("posterUrl", SocialApi.url(c, activity.getString("posterUrl")));
        v.put("logo", SocialApi.url(c, activity.getString("logo")));
        v.put("remark", SocialApi.text(activity, "remark"));
        v.put("description", SocialApi.text(activity, "description"));
        JSONArray units = new JSONArray();
        JSONArray sponsors = new JSONArray();
        for (JSONObject unit : store.findAll("pkUnits", "activityId", id)) {
            JSONObject u = new JSONObject();
            u.put("activityId", id);
            u.put("unitId", unit.getLongValue("id"));
            for (String key : new String[]{"unitNo", "unitName", "remark", "description"}) {
                u.put(key, SocialApi.text(unit, key));
            }
            u.put("activityUnitType", unit.getIntValue("activityUnitType"));
            for (String key : new String[]{"logoUrl", "websiteUrl", "wxQrcodeUrl"}) {
                u.put(key, SocialApi.url(c, unit.getString(key)));
            }
            (unit.getIntValue("activityUnitType") == 2 ? sponsors : units).add(u);
        }
        v.put("unitList", units);
        v.put("sponsorList", sponsors);
        JSONArray periods = new JSONArray();
        for (JSONObject period : periods(store, id)) {
            JSONObject p = new JSONObject();
            p.put("periodId", String.valueOf(period.getLongValue("id")));
            for (String key : new String[]{"periodNo", "periodName", "periodStartDate", "periodEndDate"}) {
                p.put(key, period.getString(key));
            }
            periods.add(p);
        }
        v.put("periodList", periods);
        v.put("rankList", overallRank(store, activity));
        return v;
    }

    static Object addClickLog(Call c) throws ApiException {
        JSONObject activity = activity(c);
        activity.put("viewCount", activity.getIntValue("viewCount") + 1);
        JSONObject log = new JSONObject();
        log.put("activityId", activity.getLongValue("id"));
        log.put("userId", c.userId());
        log.put("time", Store.now());
        c.store().insert("pkClickLogs", log);
        return true;
    }

    /** The teams' ranks for one week (up to today), best first; the best of a finished week has winFlag 1. */
    private static List<JSONObject> periodRank(Store store, JSONObject activity, JSONObject period) {
        long from = start(period);
        long to = Math.min(end(period), SocialApi.dayStart(Store.now()) + 86400L);
        long days = Math.max(0, (to - from) / 86400L);
        List<JSONObject> ranks = new ArrayList<>();
        for (JSONObject team : store.findAll("pkTeams", "activityId", activity.getLongValue("id"))) {
            double clocked = 0;
            double words = 0;
            List<JSONObject> members = members(store, team.getLongValue("id"));
            for (JSONObject member : members) {
                long userId = member.getLongValue("vipInfoId");
                clocked += days > 0 ? clockedDays(store, userId, from, to) : 0;
                words += days > 0 ? words(store, userId, from, to) : 0;
            }
            int n = Math.max(1, members.size());
            double perClockDays = round(clocked / n);
            double perDayWords = round(days > 0 ? words / n / days : 0);
            JSONObject r = teamRankRow(activity, team);
            r.put("periodId", String.valueOf(period.getLongValue("id")));
            r.put("perClockDays", perClockDays);
            r.put("perDayWords", perDayWords);
            r.put("score", round(perClockDays * 10 + perDayWords));
            ranks.add(r);
        }
        sortRanks(ranks);
        if (!ranks.isEmpty() && Store.now() >= end(period) && ranks.get(0).getDoubleValue("score") > 0) {
            ranks.get(0).put("winFlag", 1);
        }
        return ranks;
    }

    /** The teams' ranks over the weeks begun so far: summed scores, mean per-week figures. */
    private static List<JSONObject> overallRank(Store store, JSONObject activity) {
        Map<Long, JSONObject> totals = new HashMap<>();
        List<JSONObject> ranks = new ArrayList<>();
        for (JSONObject team : store.findAll("pkTeams", "activityId", activity.getLongValue("id"))) {
            JSONObject r = teamRankRow(activity, team);
            r.put("periodId", "");
            r.put("score", 0.0);
            r.put("perClockDays", 0.0);
            r.put("perDayWords", 0.0);
            totals.put(team.getLongValue("id"), r);
            ranks.add(r);
        }
        int weeks = 0;
        for (JSONObject period : periods(store, activity.getLongValue("id"))) {
            if (Store.now() < start(period)) {
                continue;
            }
            weeks++;
            for (JSONObject r : periodRank(store, activity, period)) {
                JSONObject total = totals.get(r.getLongValue("teamId"));
                for (String key : new String[]{"score", "perClockDays", "perDayWords"}) {
                    total.put(key, total.getDoubleValue(key) + r.getDoubleValue(key));
                }
            }
        }
        for (JSONObject total : ranks) {
            total.put("score", round(total.getDoubleValue("score")));
            total.put("perClockDays", round(weeks > 0 ? total.getDoubleValue("perClockDays") / weeks : 0));
            total.put("perDayWords", round(weeks > 0 ? total.getDoubleValue("perDayWords") / weeks : 0));
        }
        sortRanks(ranks);
        if (!ranks.isEmpty() && status(store, activity) == 2 && ranks.get(0).getDoubleValue("score") > 0) {
            ranks.get(0).put("winFlag", 1);
        }
        return ranks;
    }

    private static JSONObject teamRankRow(JSONObject activity, JSONObject team) {
        JSONObject r = new JSONObject();
        r.put("activityId", activity.getLongValue("id"));
        r.put("teamId", team.getLongValue("id"));
        r.put("teamName", SocialApi.text(team, "teamName"));
        r.put("winFlag", 0);
        return r;
    }

    private static void sortRanks(List<JSONObject> ranks) {
        ranks.sort(Comparator.comparingDouble((JSONObject r) -> -r.getDoubleValue("score")).thenComparingLong(r -> r.getLongValue("teamId")));
    }

    private static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** The week's ranks of an activity: activityId, periodId. */
    static Object teamRank(Call c) throws ApiException {
        JSONObject activity = activity(c);
        JSONObject period = c.store().find("pkPeriods", "id", c.getLong("periodId"));
        if (period == null || period.getLongValue("activityId") != activity.getLongValue("id")) {
            throw new ApiException(ApiException.NOT_FOUND, "活动周期不存在");
        }
        return periodRank(c.store(), activity, period);
    }

    /**
     * The champion: of the whole activity once it is over, else the winner of the latest finished
     * week; none (empty reply) before a week is won.
     */
    static Object championTeam(Call c) throws ApiException {
        Store store = c.store();
        JSONObject activity = activity(c);
        JSONObject champion = null;
        if (status(store, activity) == 2) {
            List<JSONObject> ranks = overallRank(store, activity);
            champion = ranks.isEmpty() || ranks.get(0).getIntValue("winFlag") != 1 ? null : ranks.get(0);
        } else {
            for (JSONObject period : periods(store, activity.getLongValue("id"))) {
                if (Store.now() >= end(period)) {
                    List<JSONObject> ranks = periodRank(store, activity, period);
                    champion = ranks.get(0).getIntValue("winFlag") == 1 ? ranks.get(0) : champion;
                }
            }
        }
        if (champion == null) {
            return null;
        }
        JSONObject team = store.find("pkTeams", "id", champion.getLongValue("teamId"));
        JSONObject v = new JSONObject();
        v.put("teamId", team.getLongValue("id"));
        v.put("teamName", SocialApi.text(team, "teamName"));
        v.put("unitNo", SocialApi.text(team, "unitNo"));
        v.put("winFlag", 1);
        v.put("periodId", champion.getString("periodId"));
        v.put("activityId", activity.getLongValue("id"));
        v.put("teamUserList", memberViews(c, team.getLongValue("id")));
        return v;
    }

    private static List<JSONObject> members(Store store, long teamId) {
        List<JSONObject> members = new ArrayList<>();
        for (JSONObject member : store.findAll("pkTeamUsers", "teamId", teamId)) {
            if (store.user(member.getLongValue("vipInfoId")) != null) {
                members.add(member);
            }
        }
        members.sort(Comparator.comparingInt((JSONObject m) -> -m.getIntValue("leaderFlag")).thenComparingLong(m -> m.getLongValue("id")));
        return members;
    }

    private static List<JSONObject> memberViews(Call c, long teamId) throws ApiException {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject member : members(c.store(), teamId)) {
            JSONObject user = c.store().user(member.getLongValue("vipInfoId"));
            JSONObject v = person(c, user, c.userId());
            v.put("id", member.getLongValue("id"));
            v.put("teamId", teamId);
            v.put("vipInfoId", user.getLongValue("id"));
            v.put("leaderFlag", member.getIntValue("leaderFlag"));
            out.add(v);
        }
        return out;
    }

    /** A team's members, leader first. */
    static Object teamUser(Call c) throws ApiException {
        long teamId = c.getLong("teamId");
        if (c.store().find("pkTeams", "id", teamId) == null) {
            throw new ApiException(ApiException.NOT_FOUND, "队伍不存在");
        }
        return memberViews(c, teamId);
    }
}
