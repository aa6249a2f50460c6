// Stand-in backend (replaces the app's unreachable server): the film "show" gallery — dubbed voices shared per part
// and sentence, with likes and two-level comments (api.md §4d).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Tables: filmShows (userId, partId, sentenceId, fileId, videoUrl: the voice, videoDuration s,
 * comment, createTime), filmShowLikes (showId, userId), filmShowComments (showId, userId, comment,
 * commentId: the first-level comment replied to or 0, refId: the reply replied to or 0,
 * createTime). Seed rows may give minutesAgo instead of createTime.
 */
final class DrillApiShow {
    private DrillApiShow() {
    }

    private static final String SHOWS = "filmShows";
    private static final String LIKES = "filmShowLikes";
    private static final String COMMENTS = "filmShowComments";

    static void register(Backend b) {
        for (String table : new String[]{SHOWS, COMMENTS}) {
            for (JSONObject row : b.store().table(table)) {
                if (row.containsKey("minutesAgo")) {
                    row.put("createTime", Store.now() - row.getLongValue("minutesAgo") * 60L);
                    row.remove("minutesAgo");
                }
            }
        }
        b.register("filmShow.shareFilmShow", Backend.AUTH_USER, DrillApiShow::shareFilmShow);
        b.register("filmShow.getFilmShowList", Backend.AUTH_USER, DrillApiShow::getFilmShowList);
        b.register("filmShow.praiseFilmShow", Backend.AUTH_USER, c -> praise(c, true));
        b.register("filmShow.cancelPraiseFilmShow", Backend.AUTH_USER, c -> praise(c, false));
        b.register("filmShow.delFilmShow", Backend.AUTH_USER, DrillApiShow::delFilmShow);
        b.register("filmShow.firstCommentFilmShow", Backend.AUTH_USER, c -> comment(c, 0, 0));
        b.register("filmShow.secondCommentFilmShow", Backend.AUTH_USER, c -> comment(c, c.getLong("commentId"), c.getLong("refId")));
        b.register("filmShow.delFirstCommentFilmShow", Backend.AUTH_USER, c -> delComment(c, c.getLong("id")));
        b.register("filmShow.delSecondCommentFilmShow", Backend.AUTH_USER, c -> delComment(c, c.getLong("id")));
    }

    private static JSONObject show(Call c, long id) throws ApiException {
        JSONObject show = c.store().find(SHOWS, "id", id);
        if (show == null) {
            throw new ApiException(ApiException.NOT_FOUND, "作品不存在");
        }
        return show;
    }

    /** Shares a recorded voice (uploaded with type 2) of a sentence of a part. */
    static Object shareFilmShow(Call c) throws ApiException {
        long partId = c.getLong("filmFragmentId");
        FilmApi.part(c, partId);
        JSONObject file = c.store().file(c.getLong("videoId"));
        String url = file != null && file.getLongValue("userId") == c.userId() ? file.getString("url") : c.getString("videoUrl", "");
        if (url.isEmpty()) {
            throw new ApiException(ApiException.BAD_PARAM, "缺少参数: videoUrl");
        }
        JSONObject row = new JSONObject();
        row.put("userId", c.userId());
        row.put("partId", partId);
        row.put("sentenceId", c.getLong("filmFragmentDtlId"));
        row.put("fileId", c.getLong("videoId"));
        row.put("videoUrl", url);
        row.put("videoDuration", c.getInt("videoDuration"));
        row.put("comment", c.getString("comment", ""));
        row.put("createTime", Store.now());
        c.store().insert(SHOWS, row);
        return true;
    }

    private static JSONObject author(Call c, JSONObject row, JSONObject into) {
        JSONObject user = c.store().user(row.getLongValue("userId"));
        into.put("vipInfoId", row.getLongValue("userId"));
        into.put("nickName", user == null ? "" : user.getString("nickName"));
        return user;
    }

    /** A first-level comment with its replies, as the app's Comment. */
    private static JSONObject commentEntity(Call c, JSONObject row, List<JSONObject> all) throws ApiException {
        JSONObject item = new JSONObject();
        item.put("id", row.getLongValue("id"));
        item.put("comment", row.getString("comment"));
        item.put("commentTime", row.getLongValue("createTime"));
        item.put("myComment", row.getLongValue("userId") == c.userId());
        author(c, row, item);
        JSONArray replies = new JSONArray();
        for (JSONObject r : all) {
            if (r.getLongValue("commentId") != row.getLongValue("id")) {
                continue;
            }
            JSONObject reply = new JSONObject();
            reply.put("id", r.getLongValue("id"));
            reply.put("commentId", row.getLongValue("id"));
            reply.put("comment", r.getString("comment"));
            reply.put("commentTime", r.getLongValue("createTime"));
            reply.put("myComment", r.getLongValue("userId") == c.userId());
            author(c, r, reply);
            JSONObject ref = r.getLongValue("refId") == 0 ? null : c.store().find(COMMENTS, "id", r.getLongValue("refId"));
            JSONObject refUser = ref == null ? null : c.store().user(ref.getLongValue("userId"));
            reply.put("refVipId", ref == null ? 0 : ref.getLongValue("userId"));
            reply.put("refVipNickName", refUser == null ? "" : refUser.getString("nickName"));
            replies.add(reply);
        }
        item.put("secondCommentFilmShowEntityList", replies);
        return item;
    }

    /** The shows of a part (or one sentence of it), newest first; friend 2 = only the user's friends' shows. */
    static Object getFilmShowList(Call c) throws ApiException {
        long partId = c.getLong("filmFragmentId");
        long sentenceId = c.getLong("filmFragmentDtlId");
        String keyword = c.getString("keyword", "").toLowerCase();
        long me = c.userId();
        List<Long> friends = new ArrayList<>();
        for (JSONObject f : c.store().findAll("friends", "userId", c.userId())) {
            friends.add(f.getLongValue("friendId"));
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : c.store().findAll(SHOWS, "partId", partId)) {
            JSONObject item = new JSONObject();
            JSONObject user = author(c, row, item);
            if (user == null || (sentenceId > 0 && row.getLongValue("sentenceId") != sentenceId)
                    || (c.getInt("friend") == 2 && !friends.contains(row.getLongValue("userId")))
                    || !(row.getString("comment") + "\n" + user.getString("nickName")).toLowerCase().contains(keyword)) {
                continue;
            }
            long id = row.getLongValue("id");
            List<JSONObject> likes = c.store().findAll(LIKES, "showId", id);
            List<JSONObject> comments = c.store().findAll(COMMENTS, "showId", id);
            item.put("id", id);
            item.put("headImg", c.url(user.getString("headImg")));
            item.put("comment", row.getString("comment"));
            item.put("filmShowCreateTime", row.getLongValue("createTime"));
            item.put("videoUrl", c.url(row.getString("videoUrl")));
            item.put("videoDuration", row.getIntValue("videoDuration"));
            item.put("praiseCount", likes.size());
            item.put("myPraise", likes.stream().anyMatch(l -> l.getLongValue("userId") == me));
            item.put("myShow", row.getLongValue("userId") == me);
            JSONArray firsts = new JSONArray();
            for (JSONObject comment : comments) {
                if (comment.getLongValue("commentId") == 0) {
                    firsts.add(commentEntity(c, comment, comments));
                }
            }
            item.put("firstCommentFilmShowEntityList", firsts);
            list.add(item);
        }
        list.sort((a, b) -> Long.compare(b.getLongValue("filmShowCreateTime"), a.getLongValue("filmShowCreateTime")));
        return c.page(list, "filmShowEntityList");
    }

    static Object praise(Call c, boolean like) throws ApiException {
        long showId = show(c, c.getLong("showId")).getLongValue("id");
        List<JSONObject> mine = DrillApi.own(c, LIKES, "showId", showId);
        if (like && mine.isEmpty()) {
            JSONObject row = new JSONObject();
            row.put("userId", c.userId());
            row.put("showId", showId);
            row.put("createTime", Store.now());
            c.store().insert(LIKES, row);
        } else if (!like) {
            DrillApi.removeAll(c.store(), LIKES, mine);
        }
        return true;
    }

    static Object delFilmShow(Call c) throws ApiException {
        JSONObject show = show(c, c.getLong("id"));
        if (show.getLongValue("userId") != c.userId()) {
            throw new ApiException(ApiException.FAILED, "只能删除自己的作品");
        }
        c.store().remove(LIKES, "showId", show.getLongValue("id"));
        c.store().remove(COMMENTS, "showId", show.getLongValue("id"));
        c.store().table(SHOWS).remove(show);
        return true;
    }

    /** A comment on a show (commentId 0) or a reply to a first-level comment (refId: the reply replied to, or 0). */
    static Object comment(Call c, long commentId, long refId) throws ApiException {
        long showId = show(c, c.getLong("showId")).getLongValue("id");
        String text = c.need("comment");
        for (long parent : new long[]{commentId, refId}) {
            JSONObject p = parent == 0 ? null : c.store().find(COMMENTS, "id", parent);
            if (parent != 0 && (p == null || p.getLongValue("showId") != showId)) {
                throw new ApiException(ApiException.NOT_FOUND, "评论不存在");
            }
        }
        JSONObject row = new JSONObject();
        row.put("showId", showId);
        row.put("userId", c.userId());
        row.put("comment", text);
        row.put("commentId", commentId);
        row.put("refId", refId);
        row.put("createTime", Store.now());
        c.store().insert(COMMENTS, row);
        return true;
    }

    /** Deletes the user's own comment (or one on the user's show) with its replies. */
    static Object delComment(Call c, long id) throws ApiException {
        JSONObject show = show(c, c.getLong("showId"));
        JSONObject row = c.store().find(COMMENTS, "id", id);
        if (row == null || row.getLongValue("showId") != show.getLongValue("id")) {
            throw new ApiException(ApiException.NOT_FOUND, "评论不存在");
        }
        if (row.getLongValue("userId") != c.userId() && show.getLongValue("userId") != c.userId()) {
            throw new ApiException(ApiException.FAILED, "只能删除自己的评论");
        }
        c.store().remove(COMMENTS, "commentId", id);
        c.store().table(COMMENTS).remove(row);
        return true;
    }
}
