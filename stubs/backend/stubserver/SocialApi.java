// Stand-in backend (replaces the app's unreachable server): English corner, friends and user home, PK (api.md §8, §9, §10).
// This file: registration, seeding and the English corner (community.*); friends in SocialApiFriends, PK in SocialApiPk.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tables: community (posts: vipInfoId owner, communityType, contentType, type = the feed filter 1 基础 /
 * 2 复述 / 3 闯关 / 4 战绩, comment, vipVoiceUrl, vipVideoDuration, voiceFileUrl, videoDuration,
 * voiceContent, filmId, filmFragmentId, filmFragmentDtlId, filmName, createTime), communityComments
 * (communityId, vipInfoId author, level 1|2, commentId = parent of a level 2, refId = the level 2 it
 * answers or 0, comment, createTime), communityLikes (communityId, vipInfoId, createTime) and
 * communityMsgs (the like/comment notices: toId, fromId, communityId, flag 1 like / 2 comment,
 * sourceId = the comment that made it, commentId, refId, content, createTime, isRead).
 * The feed shows the posts of the user and the user's friends.
 */
final class SocialApi {
    private SocialApi() {
    }

    static final String POSTS = "community";
    static final String COMMENTS = "communityComments";
    static final String LIKES = "communityLikes";
    static final String MSGS = "communityMsgs";
    private static final String LIST_KEY = "filmCommunityEntityList";
    private static final String MSG_LIST_KEY = "filmCommunityMsgEntityList";

    static void register(Backend b) {
        seed(b.store());
        b.register("community.getCommunityList", Backend.AUTH_USER, SocialApi::getCommunityList);
        b.register("community.getFriendCommunityList", Backend.AUTH_USER, SocialApi::getFriendCommunityList);
        b.register("community.shareCommunity", Backend.AUTH_USER, SocialApi::shareCommunity);
        b.register("community.praiseCommunity", Backend.AUTH_USER, SocialApi::praiseCommunity);
        b.register("community.cancelPraiseCommunity", Backend.AUTH_USER, SocialApi::cancelPraiseCommunity);
        b.register("community.delCommunity", Backend.AUTH_USER, SocialApi::delCommunity);
        b.register("community.firstCommentCommunity", Backend.AUTH_USER, c -> comment(c, false));
        b.register("community.secondCommentCommunity", Backend.AUTH_USER, c -> comment(c, true));
        b.register("community.delFirstCommentCommunity", Backend.AUTH_USER, c -> delComment(c, false));
        b.register("community.delSecondCommentCommunity", Backend.AUTH_USER, c -> delComment(c, true));
        b.register("community.getMsgCommunityCount", Backend.AUTH_USER, SocialApi::getMsgCommunityCount);
        b.register("community.getMsgCommunityList", Backend.AUTH_USER, SocialApi::getMsgCommunityList);
        b.register("film.communityGetFilmList", Backend.AUTH_USER, SocialApi::communityGetFilmList);
        SocialApiFriends.register(b);
        SocialApiPk.register(b);
    }

    // ---- seed ----

    /**
     * Adds the seed people (seed/people.json) to the users, turns the seeds' relative times
     * (minutesAgo, daysAgo) into unix seconds and makes the notices of the seeded likes and comments.
     */
    private static void seed(Store store) {
        for (JSONObject person : store.table("people")) {
            if (store.user(person.getLongValue("id")) == null) {
                store.insert("users", person.clone());
            }
        }
        for (String table : new String[]{POSTS, COMMENTS, LIKES, "friends", "friendRequests", "pkLikes", "wordLogs"}) {
            for (JSONObject row : store.table(table)) {
                if (row.containsKey("minutesAgo")) {
                    row.put("createTime", Store.now() - row.getLongValue("minutesAgo") * 60L);
                    row.remove("minutesAgo");
                }
                if (row.containsKey("daysAgo")) {
                    row.put("createTime", dayStart(Store.now()) - row.getLongValue("daysAgo") * 86400L + 12 * 3600L);
                    row.remove("daysAgo");
                }
            }
        }
        for (JSONObject like : store.table(LIKES)) {
            JSONObject post = store.find(POSTS, "id", like.getLongValue("communityId"));
            seedNotices(like, notice(store, post.getLongValue("vipInfoId"), like.getLongValue("vipInfoId"), post, 1, null, 0, 0));
        }
        for (JSONObject comment : store.table(COMMENTS)) {
            seedNotices(comment, commentNotices(store, store.find(POSTS, "id", comment.getLongValue("communityId")), comment));
        }
    }

    /** Dates the notices of a seeded like or comment with it; its "read" says whether they are read. */
    private static void seedNotices(JSONObject source, List<JSONObject> msgs) {
        for (JSONObject msg : msgs) {
            msg.put("createTime", source.getLongValue("createTime"));
            msg.put("isRead", source.getBooleanValue("read"));
        }
        source.remove("read");
    }

    // ---- shared helpers ----

    static long dayStart(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate()
                .atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    static String date(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    static long seconds(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    static String text(JSONObject row, String key) {
        String v = row == null ? null : row.getString(key);
        return v == null ? "" : v;
    }

    /** A path on this server or a URL as a full URL; "" when there is none. */
    static String url(Call c, String pathOrUrl) {
        return pathOrUrl == null || pathOrUrl.isEmpty() ? "" : c.url(pathOrUrl);
    }

    static String headImg(Call c, JSONObject user) {
        return url(c, text(user, "headImg"));
    }

    static JSONObject userOf(Call c, long id) throws ApiException {
        JSONObject user = c.store().user(id);
        if (user == null) {
            throw new ApiException(ApiException.NOT_FOUND, "用户不存在");
        }
        return user;
    }

    /** The rows of the list on the requested page, each turned into its reply form. */
    interface View {
        JSONObject of(JSONObject row) throws ApiException;
    }

    static JSONObject page(Call c, List<JSONObject> rows, String key, View view) throws ApiException {
        JSONObject page = c.page(rows, key);
        JSONArray out = new JSONArray();
        for (Object row : page.getJSONArray(key)) {
            out.add(view.of((JSONObject) row));
        }
        page.put(key, out);
        return page;
    }

    static final Comparator<JSONObject> NEWEST_FIRST = Comparator
            .comparingLong((JSONObject r) -> r.getLongValue("createTime"))
            .thenComparingLong(r -> r.getLongValue("id")).reversed();

    // ---- posts ----

    private static JSONObject post(Call c, long id) throws ApiException {
        JSONObject post = c.store().find(POSTS, "id", id);
        if (post == null) {
            throw new ApiException(ApiException.NOT_FOUND, "动态不存在");
        }
        return post;
    }

    /** The feed: the posts of the user and the user's friends, filtered by type, friend, day and film. */
    static Object getCommunityList(Call c) throws ApiException {
        long me = c.userId();
        Set<Long> visible = new HashSet<>(SocialApiFriends.friendIds(c.store(), me));
        visible.add(me);
        String type = c.getString("type", "0");
        long owner = c.getLong("vipInfoId");
        long filmId = c.getLong("filmId");
        String day = c.getString("gmtCreateDate", "");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject post : c.store().table(POSTS)) {
            if (visible.contains(post.getLongValue("vipInfoId"))
                    && ("0".equals(type) || type.equals(post.getString("type")))
                    && (owner == 0 || post.getLongValue("vipInfoId") == owner)
                    && (filmId == 0 || post.getLongValue("filmId") == filmId)
                    && (day.isEmpty() || day.equals(date(post.getLongValue("createTime"))))) {
                rows.add(post);
            }
        }
        rows.sort(NEWEST_FIRST);
        return page(c, rows, LIST_KEY, post -> postView(c, post, me));
    }

    /** One user's posts (their corner on the user home), for the user and the user's friends. */
    static Object getFriendCommunityList(Call c) throws ApiException {
        long me = c.userId();
        long owner = c.getLong("vipInfoId");
        List<JSONObject> rows = new ArrayList<>();
        if (owner == me || SocialApiFriends.friendRow(c.store(), me, owner) != null) {
            rows.addAll(c.store().findAll(POSTS, "vipInfoId", owner));
        }
        rows.sort(NEWEST_FIRST);
        return page(c, rows, LIST_KEY, post -> postView(c, post, me));
    }

    static String filmName(Call c, JSONObject post) {
        JSONObject film = c.store().find("films", "id", post.getLongValue("filmId"));
        String name = film == null ? null : film.getString("name") != null ? film.getString("name") : film.getString("movieName");
        return name != null ? name : text(post, "filmName");
    }

    /** The films to pick from when sharing or filtering the corner; keyword searches the names. */
    static Object communityGetFilmList(Call c) throws ApiException {
        String keyword = c.getString("keyword", "").trim().toLowerCase();
        List<JSONObject> films = new ArrayList<>();
        for (JSONObject film : c.store().table("films")) {
            String name = film.getString("name") != null ? film.getString("name") : text(film, "movieName");
            if (keyword.isEmpty() || (name + "\n" + text(film, "nameEn")).toLowerCase().contains(keyword)) {
                JSONObject v = new JSONObject();
                v.put("movieId", film.getLongValue("id"));
                v.put("movieName", name);
                v.put("nameEn", text(film, "nameEn"));
                v.put("movieIcon", url(c, film.getString("movieIcon") != null ? film.getString("movieIcon") : film.getString("posterUrl")));
                films.add(v);
            }
        }
        return films;
    }

    /** The post's own fields (without likes and comments), as the feed and the notices show them. */
    private static JSONObject postFields(Call c, JSONObject post) {
        JSONObject v = new JSONObject();
        v.put("comment", text(post, "comment"));
        v.put("filmCommunityCreateTime", post.getLongValue("createTime"));
        v.put("vipVoiceUrl", url(c, post.getString("vipVoiceUrl")));
        v.put("vipVideoDuration", post.getIntValue("vipVideoDuration"));
        v.put("voiceFileUrl", url(c, post.getString("voiceFileUrl")));
        v.put("videoDuration", post.getIntValue("videoDuration"));
        if (!text(post, "voiceContent").isEmpty()) {
            v.put("voiceContent", post.getString("voiceContent"));
        }
        v.put("filmId", post.getLongValue("filmId"));
        v.put("filmName", filmName(c, post));
        return v;
    }

    static JSONObject postView(Call c, JSONObject post, long me) {
        Store store = c.store();
        JSONObject owner = store.user(post.getLongValue("vipInfoId"));
        JSONObject v = postFields(c, post);
        v.put("id", post.getLongValue("id"));
        v.put("vipInfoId", post.getLongValue("vipInfoId"));
        v.put("headImg", headImg(c, owner));
        v.put("nickName", text(owner, "nickName"));
        v.put("type", post.getIntValue("type"));
        v.put("myShow", post.getLongValue("vipInfoId") == me);

        JSONArray likes = new JSONArray();
        boolean mine = false;
        List<JSONObject> likeRows = store.findAll(LIKES, "communityId", post.getLongValue("id"));
        likeRows.sort(Comparator.comparingLong(r -> r.getLongValue("createTime")));
        for (JSONObject like : likeRows) {
            JSONObject liker = store.user(like.getLongValue("vipInfoId"));
            if (liker == null) {
                continue;
            }
            JSONObject l = new JSONObject();
            l.put("vipInfoId", like.getLongValue("vipInfoId"));
            l.put("nickName", text(liker, "nickName"));
            likes.add(l);
            mine |= like.getLongValue("vipInfoId") == me;
        }
        v.put("zanCount", likes.size());
        v.put("myPraise", mine);
        v.put("filmCommunityZanEntityList", likes);

        JSONArray comments = new JSONArray();
        for (JSONObject first : comments(store, post.getLongValue("id"), 1, 0)) {
            JSONObject f = commentView(c, first, me);
            JSONArray replies = new JSONArray();
            for (JSONObject second : comments(store, post.getLongValue("id"), 2, first.getLongValue("id"))) {
                JSONObject s = commentView(c, second, me);
                s.put("commentId", first.getLongValue("id"));
                JSONObject ref = second.getLongValue("refId") > 0 ? store.find(COMMENTS, "id", second.getLongValue("refId")) : null;
                JSONObject refUser = ref == null ? null : store.user(ref.getLongValue("vipInfoId"));
                s.put("refId", second.getLongValue("refId"));
                s.put("refVipId", refUser == null ? 0 : refUser.getLongValue("id"));
                s.put("refVipNickName", text(refUser, "nickName"));
                replies.add(s);
            }
            f.put("secondCommentFilmCommunityEntityList", replies);
            comments.add(f);
        }
        v.put("firstCommentFilmCommunityEntityList", comments);
        return v;
    }

    /** The comments of a post at a level (level 2: those under the parent), oldest first. */
    private static List<JSONObject> comments(Store store, long communityId, int level, long parent) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : store.findAll(COMMENTS, "communityId", communityId)) {
            if (row.getIntValue("level") == level && (level == 1 || row.getLongValue("commentId") == parent)) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("createTime")).thenComparingLong(r -> r.getLongValue("id")));
        return rows;
    }

    private static JSONObject commentView(Call c, JSONObject row, long me) {
        JSONObject author = c.store().user(row.getLongValue("vipInfoId"));
        JSONObject v = new JSONObject();
        v.put("id", row.getLongValue("id"));
        v.put("communityId", row.getLongValue("communityId"));
        v.put("vipInfoId", row.getLongValue("vipInfoId"));
        v.put("nickName", text(author, "nickName"));
        v.put("headImg", headImg(c, author));
        v.put("comment", text(row, "comment"));
        v.put("commentTime", row.getLongValue("createTime"));
        v.put("myComment", row.getLongValue("vipInfoId") == me);
        return v;
    }

    /**
     * Posts to the corner. communityType 1 = a recorded sentence (videoUrl/videoId = the upload,
     * filmFragmentDtlId = the sentence; shareMyVoice/shareOriginalVoice/shareOriginalSentence, 1 when
     * absent, choose what shows); communityType 2 = a picture (videoUrl, a .jpg upload) by contentType
     * 1 pass-through / 2 monosyllable / 3 word pairs / 4 records, or a text-only pass result.
     */
    static Object shareCommunity(Call c) throws ApiException {
        Store store = c.store();
        int communityType = c.getInt("communityType");
        if (communityType != 1 && communityType != 2) {
            throw new ApiException(ApiException.BAD_PARAM, "分享类型错误");
        }
        int contentType = c.getInt("contentType");
        String media = c.getString("videoUrl", "");
        JSONObject file = c.has("videoId") ? store.file(c.getLong("videoId")) : null;
        if (file != null && file.getLongValue("userId") == c.userId()) {
            media = file.getString("url");
        }
        JSONObject sentence = c.has("filmFragmentDtlId") ? store.find("sentences", "id", c.getLong("filmFragmentDtlId")) : null;
        long partId = c.has("filmFragmentId") ? c.getLong("filmFragmentId") : sentence != null ? sentence.getLongValue("partId") : 0;
        JSONObject part = store.find("parts", "id", partId);
        long filmId = part != null ? part.getLongValue("filmId") : sentence != null ? sentence.getLongValue("filmId") : 0;

        JSONObject post = new JSONObject();
        post.put("vipInfoId", c.userId());
        post.put("communityType", communityType);
        post.put("contentType", contentType);
        post.put("comment", c.getString("comment", ""));
        post.put("filmFragmentId", partId);
        post.put("filmFragmentDtlId", sentence == null ? 0 : sentence.getLongValue("id"));
        post.put("filmId", filmId);
        post.put("filmName", filmName(c, post));
        if (communityType == 1) {
            if (media.isEmpty()) {
                throw new ApiException(ApiException.BAD_PARAM, "缺少参数: videoUrl");
            }
            if (shared(c, "shareMyVoice")) {
                post.put("vipVoiceUrl", media);
                post.put("vipVideoDuration", c.getInt("videoDuration"));
            }
            if (sentence != null && shared(c, "shareOriginalVoice")) {
                post.put("voiceFileUrl", sentence.getString("sentenceSrc"));
                post.put("videoDuration", Math.round((clock(sentence.getString("endTime")) - clock(sentence.getString("startTime")))));
            }
            if (sentence != null && shared(c, "shareOriginalSentence")) {
                post.put("voiceContent", sentence.getString("sentence"));
            }
            post.put("type", 2);
        } else {
            if (media.isEmpty() && post.getString("comment").isEmpty()) {
                throw new ApiException(ApiException.BAD_PARAM, "分享内容为空");
            }
            post.put("vipVoiceUrl", media);
            post.put("type", contentType == 2 || contentType == 3 ? 1 : contentType == 4 ? 4 : 3);
        }
        post.put("createTime", Store.now());
        store.insert(POSTS, post);
        return true;
    }

    private static boolean shared(Call c, String key) {
        return !c.has(key) || c.getBool(key);
    }

    /** "hh:mm:ss,SSS" (or fewer parts, "." or ",") → seconds, as the app reads sentence times; 0 when unreadable. */
    static double clock(String time) {
        if (time == null || time.trim().isEmpty()) {
            return 0;
        }
        double seconds = 0;
        try {
            for (String part : time.trim().replace(',', '.').split(":")) {
                seconds = seconds * 60 + Double.parseDouble(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds;
    }

    static Object delCommunity(Call c) throws ApiException {
        JSONObject post = post(c, c.getLong("id"));
        if (post.getLongValue("vipInfoId") != c.userId()) {
            throw new ApiException(40300, "只能删除自己的动态");
        }
        Store store = c.store();
        store.table(POSTS).remove(post);
        store.remove(COMMENTS, "communityId", post.getLongValue("id"));
        store.remove(LIKES, "communityId", post.getLongValue("id"));
        store.remove(MSGS, "communityId", post.getLongValue("id"));
        return true;
    }

    // ---- likes ----

    static Object praiseCommunity(Call c) throws ApiException {
        JSONObject post = post(c, c.getLong("communityId"));
        long me = c.userId();
        if (myLike(c, post) == null) {
            JSONObject like = new JSONObject();
            like.put("communityId", post.getLongValue("id"));
            like.put("vipInfoId", me);
            like.put("createTime", Store.now());
            c.store().insert(LIKES, like);
            notice(c.store(), post.getLongValue("vipInfoId"), me, post, 1, null, 0, 0);
        }
        return true;
    }

    static Object cancelPraiseCommunity(Call c) throws ApiException {
        JSONObject post = post(c, c.getLong("communityId"));
        JSONObject like = myLike(c, post);
        if (like != null) {
            c.store().table(LIKES).remove(like);
            c.store().table(MSGS).removeIf(m -> m.getLongValue("communityId") == post.getLongValue("id")
                    && m.getIntValue("flag") == 1 && m.getLongValue("fromId") == like.getLongValue("vipInfoId"));
        }
        return true;
    }

    private static JSONObject myLike(Call c, JSONObject post) throws ApiException {
        for (JSONObject like : c.store().findAll(LIKES, "communityId", post.getLongValue("id"))) {
            if (like.getLongValue("vipInfoId") == c.userId()) {
                return like;
            }
        }
        return null;
    }

    // ---- comments ----

    /**
     * A comment on a post (communityId, comment); a reply (second) also names the first-level comment
     * (commentId) and the reply it answers (refId, 0 = the first-level comment itself).
     */
    static Object comment(Call c, boolean second) throws ApiException {
        Store store = c.store();
        JSONObject post = post(c, c.getLong("communityId"));
        JSONObject row = new JSONObject();
        row.put("communityId", post.getLongValue("id"));
        row.put("vipInfoId", c.userId());
        row.put("comment", c.need("comment"));
        row.put("level", second ? 2 : 1);
        row.put("commentId", 0);
        row.put("refId", 0);
        if (second) {
            JSONObject parent = store.find(COMMENTS, "id", c.getLong("commentId"));
            if (parent == null || parent.getIntValue("level") != 1 || parent.getLongValue("communityId") != post.getLongValue("id")) {
                throw new ApiException(ApiException.NOT_FOUND, "评论不存在");
            }
            row.put("commentId", parent.getLongValue("id"));
            long refId = c.getLong("refId");
            if (refId > 0) {
                JSONObject ref = store.find(COMMENTS, "id", refId);
                if (ref == null || ref.getLongValue("commentId") != parent.getLongValue("id")) {
                    throw new ApiException(ApiException.NOT_FOUND, "回复的评论不存在");
                }
                row.put("refId", refId);
            }
        }
        row.put("createTime", Store.now());
        store.insert(COMMENTS, row);
        commentNotices(store, post, row);
        return true;
    }

    /** Tells the post's owner, and for a reply also the one replied to, of a new comment. */
    private static List<JSONObject> commentNotices(Store store, JSONObject post, JSONObject comment) {
        long from = comment.getLongValue("vipInfoId");
        List<JSONObject> made = new ArrayList<>();
        boolean reply = comment.getIntValue("level") == 2;
        long commentId = reply ? comment.getLongValue("commentId") : comment.getLongValue("id");
        long refId = reply ? comment.getLongValue("id") : 0;
        Set<Long> to = new HashSet<>();
        to.add(post.getLongValue("vipInfoId"));
        if (reply) {
            long answered = comment.getLongValue("refId") > 0 ? comment.getLongValue("refId") : comment.getLongValue("commentId");
            JSONObject target = store.find(COMMENTS, "id", answered);
            if (target != null) {
                to.add(target.getLongValue("vipInfoId"));
            }
        }
        for (long id : to) {
            made.addAll(notice(store, id, from, post, 2, comment, commentId, refId));
        }
        return made;
    }

    /** Adds a notice for toId unless toId made it; returns the rows added (none or one). */
    private static List<JSONObject> notice(Store store, long toId, long fromId, JSONObject post, int flag,
                                           JSONObject comment, long commentId, long refId) {
        List<JSONObject> made = new ArrayList<>();
        if (toId == fromId) {
            return made;
        }
        JSONObject msg = new JSONObject();
        msg.put("toId", toId);
        msg.put("fromId", fromId);
        msg.put("communityId", post.getLongValue("id"));
        msg.put("flag", flag);
        msg.put("sourceId", comment == null ? 0 : comment.getLongValue("id"));
        msg.put("commentId", commentId);
        msg.put("refId", refId);
        msg.put("content", comment == null ? "" : text(comment, "comment"));
        msg.put("createTime", Store.now());
        msg.put("isRead", false);
        made.add(store.insert(MSGS, msg));
        return made;
    }

    /** Deletes a comment (id) of a post, or (second) a reply (id) under commentId; by its author or the post's owner. */
    static Object delComment(Call c, boolean second) throws ApiException {
        Store store = c.store();
        JSONObject post = post(c, c.getLong("communityId"));
        JSONObject row = store.find(COMMENTS, "id", c.getLong("id"));
        if (row == null || row.getLongValue("communityId") != post.getLongValue("id") || row.getIntValue("level") != (second ? 2 : 1)
                || (second && row.getLongValue("commentId") != c.getLong("commentId"))) {
            throw new ApiException(ApiException.NOT_FOUND, "评论不存在");
        }
        if (row.getLongValue("vipInfoId") != c.userId() && post.getLongValue("vipInfoId") != c.userId()) {
            throw new ApiException(40300, "只能删除自己的评论");
        }
        Set<Long> gone = new HashSet<>();
        gone.add(row.getLongValue("id"));
        if (!second) {
            for (JSONObject reply : comments(store, post.getLongValue("id"), 2, row.getLongValue("id"))) {
                gone.add(reply.getLongValue("id"));
            }
        }
        store.table(COMMENTS).removeIf(r -> gone.contains(r.getLongValue("id")));
        store.table(MSGS).removeIf(m -> m.getIntValue("flag") == 2 && gone.contains(m.getLongValue("sourceId")));
        return true;
    }

    // ---- notices ----

    /** The unread like/comment notices of the user: count and the latest sender's head image. */
    static Object getMsgCommunityCount(Call c) throws ApiException {
        long me = c.userId();
        JSONObject latest = null;
        int count = 0;
        for (JSONObject msg : c.store().findAll(MSGS, "toId", me)) {
            if (!msg.getBooleanValue("isRead")) {
                count++;
                if (latest == null || NEWEST_FIRST.compare(msg, latest) < 0) {
                    latest = msg;
                }
            }
        }
        JSONObject reply = new JSONObject();
        reply.put("count", count);
        reply.put("vipHeadImage", latest == null ? "" : headImg(c, c.store().user(latest.getLongValue("fromId"))));
        return reply;
    }

    /**
     * The user's like/comment notices, newest first, paged (pageIndex, pageSize) under
     * filmCommunityMsgEntityList; each shows isRead as it was, and the page returned is marked read.
     */
    static Object getMsgCommunityList(Call c) throws ApiException {
        Store store = c.store();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject msg : store.findAll(MSGS, "toId", c.userId())) {
            if (store.find(POSTS, "id", msg.getLongValue("communityId")) != null) {
                rows.add(msg);
            }
        }
        rows.sort(NEWEST_FIRST);
        return page(c, rows, MSG_LIST_KEY, msg -> {
            JSONObject post = store.find(POSTS, "id", msg.getLongValue("communityId"));
            JSONObject from = store.user(msg.getLongValue("fromId"));
            JSONObject v = postFields(c, post);
            v.put("messageId", msg.getLongValue("id"));
            v.put("filmCommunityId", post.getLongValue("id"));
            v.put("vipInfoId", post.getLongValue("vipInfoId"));
            v.put("friendId", msg.getLongValue("fromId"));
            v.put("friendHeadImg", headImg(c, from));
            v.put("friendNickName", text(from, "nickName"));
            v.put("friendComment", text(msg, "content"));
            v.put("flag", msg.getIntValue("flag"));
            v.put("commentId", msg.getLongValue("commentId"));
            v.put("refId", msg.getLongValue("refId"));
            v.put("createTime", msg.getLongValue("createTime"));
            v.put("isRead", msg.getBooleanValue("isRead"));
            msg.put("isRead", true);
            return v;
        });
    }
}
