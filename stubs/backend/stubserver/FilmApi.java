// Stand-in backend (replaces the app's unreachable server): home/training plan, scene English films, parts, sentences, collections, words (api.md §3, §4, §4c, §6).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Tables (seed files of the same name):
 * films {id, name, nameEn, shortDesc, description, movieActor, doubanMarks, IMDbMarks, difficultMarks,
 * salesType (2 = VIP only), posterUrl, order, sourceType (1 scene, 2 listening), tryMovie};
 * parts {id, filmId, name, order, videoUrl, icon, duration (s), size (KB), description};
 * sentences {id, partId, filmId, order, sentence, startTime, endTime ("HH:mm:ss,SSS"), duration (s),
 * sentenceSrc, partList (sub-sentences as the app reads them)};
 * myLearn {id, userId, filmId, status (1 learning, 2 done), isRemove (1 archived), order (higher = first),
 * lastLearnFragmentId}; partProgress {userId, partId, filmId, done, retellSentenceId}; retells {userId,
 * sentenceId, partId, filmId, answer, correct, score, createTime}; signs {userId, signDate (day start, unix s),
 * sourceId}; notices, noticeReads, noticeDeletes. Read from DrillApi: partPasses {userId, partId} (whole
 * pass-through done) and examStatus {userId, partId, grade, passed}.
 * A part of a film in the user's plan is open (completion 1) when it is the first or the one before it is
 * done, done (2) once retold to the user's retellCompleteRate (paid VIP only) or passed; a film is done
 * (status 2) with all its parts.
 */
final class FilmApi {
    private FilmApi() {
    }

    /** As many films as the app lets a user train at once (its Constant.MAX_FILMS_ADD). */
    static final int MAX_LEARNING = 4;

    static void register(Backend b) {
        b.register("vip.getMyLearn", Backend.AUTH_USER, FilmApi::getMyLearn);
        b.register("vip.addMyLearn", Backend.AUTH_USER, c -> addMyLearn(c, c.getLong("filmId")));
        b.register("vip.delMyLearn", Backend.AUTH_USER, FilmApi::delMyLearn);
        b.register("vip.orderMyLearn", Backend.AUTH_USER, FilmApi::orderMyLearn);
        b.register("vip.addTryMovie", Backend.AUTH_USER, FilmApi::addTryMovie);
        b.register("vip.queryRetell", Backend.AUTH_USER, FilmApi::queryRetell);
        b.register("vip.getNoticeMessage", Backend.AUTH_USER, FilmApi::getNoticeMessage);
        b.register("vip.addUserReadMessageLog", Backend.AUTH_USER, c -> noticeMark(c, "noticeReads", c.getLong("messageId")));
        b.register("vip.delMessage", Backend.AUTH_USER, c -> noticeMark(c, "noticeDeletes", c.getLong("id")));

        b.register("film.getFilmList", Backend.AUTH_USER, FilmApi::getFilmList);
        b.register("film.getFilmDetial", Backend.AUTH_USER, c -> filmJson(c, film(c, c.getLong("movieId"))));
        b.register("film.getFilmFragmentList", Backend.AUTH_USER, FilmApi::getFilmFragmentList);
        b.register("film.getFilmFragment", Backend.AUTH_USER, c -> partDetail(c, c.getLong("moviePartId")));
        b.register("film.getFilmFragmentDtl", Backend.AUTH_USER, c -> partJson(c, part(c, c.getLong("moviePartId"))));
        b.register("film.getFilmFragmentRetellList", Backend.AUTH_USER, FilmApi::getFilmFragmentRetellList);
        b.register("vip.getRetellProgress", Backend.AUTH_USER, FilmApi::getRetellProgress);
        b.register("vip.retellProgress", Backend.AUTH_USER, FilmApi::retellProgress);
        b.register("vip.addRetell", Backend.AUTH_USER, FilmApi::addRetell);
        b.register("vip.saveVipStandings", Backend.AUTH_USER, FilmApi::saveVipStandings);
        b.register("vip.getVipStandingsList", Backend.AUTH_USER, FilmApi::getVipStandingsList);
        b.register("vip.retellShareToWx", Backend.AUTH_USER, FilmApi::retellShareToWx);

        b.indexField("completeMovie", c -> c.store().findAll("myLearn", "userId", c.userId()).stream()
                .filter(row -> status(c.store(), row) == 2).count());
        b.indexField("hasSysMsg", c -> notices(c).stream().anyMatch(n -> !n.getBooleanValue("isRead")));

        FilmCollectApi.register(b);
    }

    // ---- rows ----

    static JSONObject film(Call c, long id) throws ApiException {
        JSONObject film = c.store().find("films", "id", id);
        if (film == null) {
            throw new ApiException(ApiException.NOT_FOUND, "影片不存在");
        }
        return film;
    }

    static JSONObject part(Call c, long id) throws ApiException {
        JSONObject part = c.store().find("parts", "id", id);
        if (part == null) {
            throw new ApiException(ApiException.NOT_FOUND, "片段不存在");
        }
        return part;
    }

    static JSONObject sentence(Call c, long id) throws ApiException {
        JSONObject sentence = c.store().find("sentences", "id", id);
        if (sentence == null) {
            throw new ApiException(ApiException.NOT_FOUND, "句子不存在");
        }
        return sentence;
    }

    static List<JSONObject> partsOf(Store store, long filmId) {
        List<JSONObject> parts = store.findAll("parts", "filmId", filmId);
        parts.sort(Comparator.comparingInt(p -> p.getIntValue("order")));
        return parts;
    }

    static List<JSONObject> sentencesOf(Store store, long partId) {
        List<JSONObject> sentences = store.findAll("sentences", "partId", partId);
        sentences.sort(Comparator.comparingInt(s -> s.getIntValue("order")));
        return sentences;
    }

    static JSONObject learnRow(Store store, long userId, long filmId) {
        for (JSONObject row : store.findAll("myLearn", "userId", userId)) {
            if (row.getLongValue("filmId") == filmId) {
                return row;
            }
        }
        return null;
    }

    /** The user's progress row of a part, or null. */
    static JSONObject findProgress(Store store, long userId, long partId) {
        for (JSONObject row : store.findAll("partProgress", "userId", userId)) {
            if (row.getLongValue("partId") == partId) {
                return row;
            }
        }
        return null;
    }

    /** The user's progress row of a part, made when missing. */
    static JSONObject progress(Store store, long userId, JSONObject part) {
        JSONObject row = findProgress(store, userId, part.getLongValue("id"));
        if (row != null) {
            return row;
        }
        row = new JSONObject();
        row.put("userId", userId);
        row.put("partId", part.getLongValue("id"));
        row.put("filmId", part.getLongValue("filmId"));
        row.put("done", false);
        row.put("retellSentenceId", 0L);
        return store.insert("partProgress", row);
    }

    /** Done by retelling (partProgress) or by the whole pass-through (DrillApi's partPasses). */
    static boolean partDone(Store store, long userId, long partId) {
        JSONObject row = findProgress(store, userId, partId);
        if (row != null && row.getBooleanValue("done")) {
            return true;
        }
        for (JSONObject pass : store.findAll("partPasses", "userId", userId)) {
            if (pass.getLongValue("partId") == partId) {
                return true;
            }
        }
        return false;
    }

    /** The plan entry's status: 2 once every part of its film is done, else 1. */
    static int status(Store store, JSONObject learn) {
        List<JSONObject> parts = partsOf(store, learn.getLongValue("filmId"));
        long userId = learn.getLongValue("userId");
        boolean all = !parts.isEmpty() && parts.stream().allMatch(p -> partDone(store, userId, p.getLongValue("id")));
        return all ? 2 : 1;
    }

    /** 0 locked, 1 open, 2 done: parts open one after another once the film is in the user's plan. */
    static int completion(Store store, long userId, JSONObject part) {
        if (partDone(store, userId, part.getLongValue("id"))) {
            return 2;
        }
        if (learnRow(store, userId, part.getLongValue("filmId")) == null) {
            return 0;
        }
        JSONObject before = null;
        for (JSONObject p : partsOf(store, part.getLongValue("filmId"))) {
            if (p.getLongValue("id") == part.getLongValue("id")) {
                break;
            }
            before = p;
        }
        return before == null || partDone(store, userId, before.getLongValue("id")) ? 1 : 0;
    }

    /** Ids of the sentences the user has retold correctly, of one part (partId > 0) or all. */
    static Set<Long> correctSentences(Store store, long userId, long partId) {
        Set<Long> ids = new LinkedHashSet<>();
        for (JSONObject r : store.findAll("retells", "userId", userId)) {
            if (r.getBooleanValue("correct") && (partId <= 0 || r.getLongValue("partId") == partId)) {
                ids.add(r.getLongValue("sentenceId"));
            }
        }
        return ids;
    }

    static boolean isPaidVip(JSONObject user) {
        return user.getLongValue("vipExpire") > Store.now();
    }

    // ---- replies ----

    /** A Film as the app reads it (SceneEnglishModel), with the caller's plan status. */
    static JSONObject filmJson(Call c, JSONObject film) throws ApiException {
        JSONObject learn = learnRow(c.store(), c.userId(), film.getLongValue("id"));
        JSONObject j = new JSONObject();
        j.put("movieId", film.getLongValue("id"));
        j.put("movieIcon", c.url(film.getString("posterUrl")));
        j.put("movieName", film.getString("name"));
        j.put("nameEn", film.getString("nameEn"));
        j.put("doubanMarks", film.getDoubleValue("doubanMarks"));
        j.put("IMDbMarks", film.getDoubleValue("IMDbMarks"));
        j.put("difficultMarks", film.getIntValue("difficultMarks"));
        j.put("shortDesc", film.getString("shortDesc"));
        j.put("movieActor", film.getString("movieActor"));
        j.put("status", learn == null ? 0 : status(c.store(), learn));
        j.put("salesType", film.getIntValue("salesType"));
        j.put("description", film.getString("description"));
        j.put("isRemove", learn != null && learn.getIntValue("isRemove") == 1);
        return j;
    }

    /** A Part as the app reads it (SceneEnglishPartModel), without its sentences. */
    static JSONObject partJson(Call c, JSONObject part) throws ApiException {
        Store store = c.store();
        long userId = c.userId();
        JSONObject film = store.find("films", "id", part.getLongValue("filmId"));
        long partId = part.getLongValue("id");
        int grades = 0;
        for (JSONObject exam : store.findAll("examStatus", "userId", userId)) {
            grades += exam.getLongValue("partId") == partId && exam.getBooleanValue("passed") ? 1 : 0;
        }
        JSONObject j = new JSONObject();
        j.put("moviePartId", partId);
        j.put("moviePartIcon", c.url(part.getString("icon")));
        j.put("movieName", film == null ? "" : film.getString("nameEn"));
        j.put("movieId", part.getLongValue("filmId"));
        j.put("moviePartName", part.getString("name"));
        j.put("moviePartSrc", c.url(part.getString("videoUrl")));
        j.put("moviePartTime", part.getIntValue("duration"));
        j.put("description", part.getString("description"));
        j.put("moviePartSize", part.getIntValue("size"));
        j.put("isCollected", FilmCollectApi.partCollected(store, userId, partId) ? 1 : 0);
        j.put("completion", completion(store, userId, part));
        j.put("totalSentenceNum", sentencesOf(store, partId).size());
        j.put("sucSentenceNum", correctSentences(store, userId, partId).size());
        j.put("sucGrade", grades);
        j.put("totalGrade", 2);
        return j;
    }

    /** A Sentence as the app reads it (SceneEnglishSentenceModel), with the caller's marks. */
    static JSONObject sentenceJson(Call c, JSONObject s, Set<Long> correct) throws ApiException {
        long id = s.getLongValue("id");
        JSONObject j = new JSONObject();
        j.put("sentenceId", id);
        j.put("seq", s.getIntValue("order"));
        j.put("duration", s.getIntValue("duration"));
        j.put("sentenceStartTime", s.getString("startTime"));
        j.put("sentenceEndTime", s.getString("endTime"));
        j.put("exam", 0);
        j.put("sentenceSrc", c.url(s.getString("sentenceSrc")));
        j.put("isCollected", FilmCollectApi.sentenceCollected(c.store(), c.userId(), id) ? 1 : 0);
        j.put("isSong", s.getBooleanValue("isSong"));
        j.put("retellCorrectly", correct.contains(id) ? 1 : 0);
        j.put("sentence", s.getString("sentence"));
        JSONArray subs = new JSONArray();
        JSONArray given = s.getJSONArray("partList");
        for (int i = 0; given != null && i < given.size(); i++) {
            JSONObject sub = given.getJSONObject(i).clone();
            sub.put("partSrc", c.url(sub.getString("partSrc")));
            subs.add(sub);
        }
        j.put("partList", subs);
        j.put("secondSeq", s.getIntValue("secondSeq"));
        j.put("listenDescFlag", s.getString("listenDescFlag") != null ? s.getString("listenDescFlag") : "0");
        if (s.containsKey("listenGroup")) {
            j.put("listenGroup", s.getString("listenGroup"));
        }
        return j;
    }

    static JSONArray sentenceList(Call c, JSONObject part) throws ApiException {
        Set<Long> correct = correctSentences(c.store(), c.userId(), part.getLongValue("id"));
        JSONArray list = new JSONArray();
        for (JSONObject s : sentencesOf(c.store(), part.getLongValue("id"))) {
            list.add(sentenceJson(c, s, correct));
        }
        return list;
    }

    // ---- films and parts ----

    /** Scene films (not listening papers), filtered by plan status, searched by name and sorted. */
    static Object getFilmList(Call c) throws ApiException {
        Store store = c.store();
        long userId = c.userId();
        String status = c.getString("status", "0");
        String keyword = c.getString("movieName", "").trim().toLowerCase();
        List<JSONObject> films = new ArrayList<>();
        for (JSONObject film : store.table("films")) {
            if (film.getIntValue("sourceType") == 2) {
                continue;
            }
            JSONObject learn = learnRow(store, userId, film.getLongValue("id"));
            int st = learn == null ? 0 : status(store, learn);
            boolean removed = learn != null && learn.getIntValue("isRemove") == 1;
            boolean keep;
            switch (status) {
                case "1": keep = st == 1 && !removed; break;
                case "2": keep = st == 2; break;
                case "3": keep = st == 1 && removed; break;
                default: keep = true;
            }
            String names = (film.getString("name") + " " + film.getString("nameEn")).toLowerCase();
            if (keep && (keyword.isEmpty() || names.contains(keyword))) {
                films.add(film);
            }
        }
        Comparator<JSONObject> order = Comparator.comparingInt(f -> f.getIntValue("order"));
        if (c.has("nameSort")) {
            order = Comparator.comparing(f -> f.getString("nameEn").toLowerCase());
            order = "2".equals(c.getString("nameSort")) ? order.reversed() : order;
        } else if (c.has("doubanSort")) {
            order = Comparator.comparingDouble(f -> f.getDoubleValue("doubanMarks"));
            order = "2".equals(c.getString("doubanSort")) ? order.reversed() : order;
        } else if (c.has("difficultSort")) {
            order = Comparator.comparingInt(f -> f.getIntValue("difficultMarks"));
            order = "2".equals(c.getString("difficultSort")) ? order.reversed() : order;
        }
        films.sort(order);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject film : films) {
            list.add(filmJson(c, film));
        }
        return c.page(list, "movieList");
    }

    static Object getFilmFragmentList(Call c) throws ApiException {
        JSONObject film = film(c, c.getLong("movieId"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject part : partsOf(c.store(), film.getLongValue("id"))) {
            list.add(partJson(c, part));
        }
        return c.page(list, "moviePartList");
    }

    static Object partDetail(Call c, long partId) throws ApiException {
        JSONObject part = part(c, partId);
        JSONObject j = partJson(c, part);
        j.put("sentenceList", sentenceList(c, part));
        return j;
    }

    static Object getFilmFragmentRetellList(Call c) throws ApiException {
        return sentenceList(c, part(c, c.getLong("moviePartId")));
    }

    // ---- training plan ----

    /** The user's plan, first-ordered first, archived entries included (isRemove 1). */
    static Object getMyLearn(Call c) throws ApiException {
        Store store = c.store();
        List<JSONObject> rows = store.findAll("myLearn", "userId", c.userId());
        rows.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("order")).reversed());
        JSONArray list = new JSONArray();
        for (JSONObject row : rows) {
            JSONObject film = store.find("films", "id", row.getLongValue("filmId"));
            if (film == null) {
                continue;
            }
            List<JSONObject> parts = partsOf(store, film.getLongValue("id"));
            long done = parts.stream().filter(p -> partDone(store, row.getLongValue("userId"), p.getLongValue("id"))).count();
            long last = row.getLongValue("lastLearnFragmentId");
            if (last <= 0 && !parts.isEmpty()) {
                last = parts.get(0).getLongValue("id");
            }
            JSONObject j = new JSONObject();
            j.put("id", row.getLongValue("id"));
            j.put("filmId", film.getLongValue("id"));
            j.put("filmName", film.getString("name"));
            j.put("nameEn", film.getString("nameEn"));
            j.put("desc", film.getString("shortDesc"));
            j.put("posterUrl", c.url(film.getString("posterUrl")));
            j.put("status", status(store, row));
            j.put("isRemove", row.getIntValue("isRemove"));
            j.put("sucFragmentNum", done);
            j.put("totalFragmentNum", parts.size());
            j.put("lastLearnFragmentId", last);
            list.add(j);
        }
        return list;
    }

    private static long nextOrder(Store store, long userId) {
        long max = 0;
        for (JSONObject row : store.findAll("myLearn", "userId", userId)) {
            max = Math.max(max, row.getLongValue("order"));
        }
        return max + 1;
    }

    /**
     * Puts the film first in the plan (a new entry, or an archived one back); past MAX_LEARNING films in
     * training the last-ordered other one is archived and its name returned ("" when none).
     */
    static Object addMyLearn(Call c, long filmId) throws ApiException {
        Store store = c.store();
        JSONObject user = c.user();
        long userId = c.userId();
        JSONObject film = film(c, filmId);
        if (film.getIntValue("salesType") == 2 && !isPaidVip(user)) {
            throw new ApiException("该影片为会员专享，请先开通会员");
        }
        JSONObject row = learnRow(store, userId, filmId);
        if (row == null) {
            row = new JSONObject();
            row.put("userId", userId);
            row.put("filmId", filmId);
            row.put("status", 1);
            List<JSONObject> parts = partsOf(store, filmId);
            row.put("lastLearnFragmentId", parts.isEmpty() ? 0L : parts.get(0).getLongValue("id"));
            row.put("createTime", Store.now());
            store.insert("myLearn", row);
        }
        row.put("isRemove", 0);
        row.put("order", nextOrder(store, userId));

        List<JSONObject> training = new ArrayList<>();
        for (JSONObject r : store.findAll("myLearn", "userId", userId)) {
            if (status(store, r) == 1 && r.getIntValue("isRemove") != 1) {
                training.add(r);
            }
        }
        if (training.size() <= MAX_LEARNING) {
            return "";
        }
        training.remove(row);
        JSONObject oldest = training.stream().min(Comparator.comparingLong(r -> r.getLongValue("order"))).get();
        oldest.put("isRemove", 1);
        JSONObject archived = store.find("films", "id", oldest.getLongValue("filmId"));
        return archived == null ? "" : archived.getString("nameEn");
    }

    private static JSONObject ownLearn(Call c) throws ApiException {
        JSONObject row = c.store().find("myLearn", "id", c.getLong("id"));
        if (row == null || row.getLongValue("userId") != c.userId()) {
            throw new ApiException(ApiException.NOT_FOUND, "训练计划不存在");
        }
        return row;
    }

    /** Archives the entry: it leaves the home list and shows among the removed ones, progress kept. */
    static Object delMyLearn(Call c) throws ApiException {
        ownLearn(c).put("isRemove", 1);
        return true;
    }

    static Object orderMyLearn(Call c) throws ApiException {
        JSONObject row = ownLearn(c);
        row.put("order", nextOrder(c.store(), c.userId()));
        return true;
    }

    /** Adds the trial film (films.tryMovie) to the plan; the app then opens its first part. */
    static Object addTryMovie(Call c) throws ApiException {
        for (JSONObject film : c.store().table("films")) {
            if (film.getBooleanValue("tryMovie")) {
                addMyLearn(c, film.getLongValue("id"));
                return film.getLongValue("id");
            }
        }
        throw new ApiException(ApiException.NOT_FOUND, "暂无试学影片");
    }

    // ---- retelling ----

    static Object getRetellProgress(Call c) throws ApiException {
        JSONObject progress = findProgress(c.store(), c.userId(), part(c, c.getLong("filmFragmentId")).getLongValue("id"));
        return progress == null ? 0L : progress.getLongValue("retellSentenceId");
    }

    static Object retellProgress(Call c) throws ApiException {
        JSONObject part = part(c, c.getLong("filmFragmentId"));
        progress(c.store(), c.userId(), part).put("retellSentenceId", c.getLong("sentenceId"));
        learnedPart(c, part);
        return true;
    }

    private static void learnedPart(Call c, JSONObject part) throws ApiException {
        JSONObject learn = learnRow(c.store(), c.userId(), part.getLongValue("filmId"));
        if (learn != null) {
            learn.put("lastLearnFragmentId", part.getLongValue("id"));
        }
    }

    /**
     * Records a retell answer; a right one signs the day (isTodayFirst when it is the day's first sign)
     * and, for a paid VIP who reaches retellCompleteRate percent of the part's sentences, completes the
     * part, which opens the next one.
     */
    static Object addRetell(Call c) throws ApiException {
        Store store = c.store();
        JSONObject s = sentence(c, c.getLong("sourceId"));
        JSONObject part = part(c, s.getLongValue("partId"));
        boolean correct = c.getBool("result");
        JSONObject row = new JSONObject();
        row.put("userId", c.userId());
        row.put("sentenceId", s.getLongValue("id"));
        row.put("partId", part.getLongValue("id"));
        row.put("filmId", part.getLongValue("filmId"));
        row.put("answer", c.getString("answer", ""));
        row.put("correct", correct);
        row.put("score", correct ? 1 : 0);
        row.put("createTime", Store.now());
        store.insert("retells", row);
        learnedPart(c, part);
        boolean first = correct && sign(c, s.getLongValue("id"));
        if (correct && isPaidVip(c.user()) && learnRow(store, c.userId(), part.getLongValue("filmId")) != null) {
            String rateText = c.user().getString("retellCompleteRate");
            int rate = rateText == null ? 100 : Integer.parseInt(rateText.trim());
            int total = sentencesOf(store, part.getLongValue("id")).size();
            int right = correctSentences(store, c.userId(), part.getLongValue("id")).size();
            if (total > 0 && right * 100 / total >= rate) {
                completePart(store, c.userId(), part);
            }
        }
        return todayFirst(first);
    }

    /** Marks the part done for the user; the next part opens and becomes the plan's resume point. */
    static void completePart(Store store, long userId, JSONObject part) {
        progress(store, userId, part).put("done", true);
        JSONObject learn = learnRow(store, userId, part.getLongValue("filmId"));
        if (learn == null) {
            return;
        }
        for (JSONObject p : partsOf(store, part.getLongValue("filmId"))) {
            if (!partDone(store, userId, p.getLongValue("id"))) {
                learn.put("lastLearnFragmentId", p.getLongValue("id"));
                break;
            }
        }
        learn.put("status", status(store, learn));
    }

    private static long dayStart(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /** Signs today for the user (as vip.vipSign of DrillApi does); true when this is today's first sign. */
    static boolean sign(Call c, long sourceId) throws ApiException {
        long today = dayStart(LocalDate.now());
        for (JSONObject s : c.store().findAll("signs", "userId", c.userId())) {
            if (s.getLongValue("signDate") == today) {
                return false;
            }
        }
        JSONObject row = new JSONObject();
        row.put("userId", c.userId());
        row.put("signDate", today);
        row.put("sourceId", sourceId);
        row.put("createTime", Store.now());
        c.store().insert("signs", row);
        return true;
    }

    private static JSONObject todayFirst(boolean first) {
        JSONObject j = new JSONObject();
        j.put("isTodayFirst", first);
        return j;
    }

    /** {signDate} of each day the user signed in [from, to). */
    private static JSONArray signDays(Call c, long from, long to) throws ApiException {
        Set<Long> days = new LinkedHashSet<>();
        for (JSONObject s : c.store().findAll("signs", "userId", c.userId())) {
            long day = s.getLongValue("signDate");
            if (day >= from && day < to) {
                days.add(day);
            }
        }
        JSONArray list = new JSONArray();
        days.stream().sorted().forEach(day -> {
            JSONObject j = new JSONObject();
            j.put("signDate", day);
            list.add(j);
        });
        return list;
    }

    /** The home page's retell numbers (distinct sentences right / tried, today and ever) and sign weeks. */
    static Object queryRetell(Call c) throws ApiException {
        long today = dayStart(LocalDate.now());
        Set<Long> todayRight = new LinkedHashSet<>();
        Set<Long> todayTried = new LinkedHashSet<>();
        Set<Long> right = new LinkedHashSet<>();
        Set<Long> tried = new LinkedHashSet<>();
        for (JSONObject r : c.store().findAll("retells", "userId", c.userId())) {
            long id = r.getLongValue("sentenceId");
            boolean isToday = r.getLongValue("createTime") >= today;
            tried.add(id);
            if (isToday) {
                todayTried.add(id);
            }
            if (r.getBooleanValue("correct")) {
                right.add(id);
                if (isToday) {
                    todayRight.add(id);
                }
            }
        }
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        long thisWeek = dayStart(monday);
        JSONObject j = new JSONObject();
        int level = right.size() < 100 ? 1 : right.size() < 500 ? 2 : 3;
        j.put("levelName", "LV" + level);
        j.put("levelRemark", level == 3 ? "复述达人，继续保持！" : String.format("再复述正确%d句升级到LV%d", (level == 1 ? 100 : 500) - right.size(), level + 1));
        j.put("todaySucSentenceScore", todayRight.size());
        j.put("todayTotalSentenceScore", todayTried.size());
        j.put("countSucSentenceNum", right.size());
        j.put("countTotalSentenceScore", tried.size());
        j.put("thisWeekSignList", signDays(c, thisWeek, dayStart(monday.plusWeeks(1))));
        j.put("lastWeekSignList", signDays(c, dayStart(monday.minusWeeks(1)), thisWeek));
        return j;
    }

    // ---- records and sharing ----

    static Object saveVipStandings(Call c) throws ApiException {
        JSONObject part = part(c, c.getLong("filmFragmentId"));
        JSONObject row = new JSONObject();
        row.put("userId", c.userId());
        row.put("partId", part.getLongValue("id"));
        row.put("sentenceId", c.getLong("sentenceId"));
        row.put("voiceId", c.getLong("vipVoiceId"));
        row.put("voiceUrl", c.getString("vipVoiceUrl"));
        row.put("voiceDuration", c.getLong("vipVoiceDuration"));
        row.put("createTime", Store.now());
        c.store().insert("standings", row);
        return true;
    }

    /** Per film of the plan: parts done and sentences retold right, against the film's totals. */
    static Object getVipStandingsList(Call c) throws ApiException {
        Store store = c.store();
        long userId = c.userId();
        Set<Long> right = correctSentences(store, userId, 0);
        List<JSONObject> rows = store.findAll("myLearn", "userId", userId);
        rows.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("order")).reversed());
        JSONArray films = new JSONArray();
        for (JSONObject row : rows) {
            JSONObject film = store.find("films", "id", row.getLongValue("filmId"));
            if (film == null) {
                continue;
            }
            int partsDone = 0;
            int sentences = 0;
            int sentencesRight = 0;
            List<JSONObject> parts = partsOf(store, film.getLongValue("id"));
            for (JSONObject p : parts) {
                partsDone += partDone(store, userId, p.getLongValue("id")) ? 1 : 0;
                for (JSONObject s : sentencesOf(store, p.getLongValue("id"))) {
                    sentences++;
                    sentencesRight += right.contains(s.getLongValue("id")) ? 1 : 0;
                }
            }
            JSONObject j = new JSONObject();
            j.put("filmId", film.getLongValue("id"));
            j.put("filmName", film.getString("nameEn"));
            j.put("filmPic", c.url(film.getString("posterUrl")));
            j.put("fragmentNum", partsDone);
            j.put("sentenceNum", sentencesRight);
            j.put("totalFragmentNum", parts.size());
            j.put("totalSentenceNum", sentences);
            films.add(j);
        }
        JSONObject reply = new JSONObject();
        reply.put("filmList", films);
        reply.put("signCount", signDays(c, 0, Long.MAX_VALUE).size());
        reply.put("countSucSentenceNum", right.size());
        return reply;
    }

    /** Records a retell recording shared to WeChat; answers the web-share card. */
    static Object retellShareToWx(Call c) throws ApiException {
        JSONObject s = sentence(c, c.getLong("filmFragmentDtlId"));
        JSONObject film = film(c, s.getLongValue("filmId"));
        JSONObject cove = c.getJSON("coveWord");
        String text = cove != null && cove.getString("content") != null ? cove.getString("content") : s.getString("sentence");
        JSONArray hidden = cove == null ? null : cove.getJSONArray("coveList");
        for (int i = 0; hidden != null && i < hidden.size(); i++) {
            text = text.replace(hidden.getString(i), "____");
        }
        JSONObject row = new JSONObject();
        row.put("userId", c.userId());
        row.put("partId", c.getLong("filmFragmentId"));
        row.put("sentenceId", s.getLongValue("id"));
        row.put("voiceId", c.getLong("voiceId"));
        row.put("voiceUrl", c.getString("voiceUrl"));
        row.put("duration", c.getLong("videoDuration"));
        row.put("comment", c.getString("comment", ""));
        row.put("createTime", Store.now());
        c.store().insert("wxShares", row);

        JSONObject j = new JSONObject();
        j.put("title", c.has("comment") ? c.getString("comment") : "我在《" + film.getString("nameEn") + "》里复述了一句台词");
        j.put("linkUrl", c.url(c.getString("voiceUrl", s.getString("sentenceSrc"))));
        j.put("imageUrl", c.url(film.getString("posterUrl")));
        j.put("description", text);
        j.put("shareScope", 0);
        return j;
    }

    // ---- notices ----

    /** Notices the user has not deleted, newest first, each with the user's isRead. */
    static List<JSONObject> notices(Call c) throws ApiException {
        Store store = c.store();
        long userId = c.userId();
        Set<Long> read = new LinkedHashSet<>();
        Set<Long> deleted = new LinkedHashSet<>();
        store.findAll("noticeReads", "userId", userId).forEach(r -> read.add(r.getLongValue("noticeId")));
        store.findAll("noticeDeletes", "userId", userId).forEach(r -> deleted.add(r.getLongValue("noticeId")));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject n : store.table("notices")) {
            if (!deleted.contains(n.getLongValue("id"))) {
                JSONObject j = n.clone();
                j.put("isRead", read.contains(n.getLongValue("id")));
                j.put("clickUrl", c.url(n.getString("clickUrl")));
                list.add(j);
            }
        }
        list.sort(Comparator.comparingLong((JSONObject n) -> n.getLongValue("createTime"))
                .thenComparingLong(n -> n.getLongValue("id")).reversed());
        return list;
    }

    static Object getNoticeMessage(Call c) throws ApiException {
        return c.page(notices(c), "list");
    }

    /** Adds {userId, noticeId} to noticeReads (read) or noticeDeletes (deleted) once. */
    private static Object noticeMark(Call c, String table, long noticeId) throws ApiException {
        if (c.store().find("notices", "id", noticeId) == null) {
            throw new ApiException(ApiException.NOT_FOUND, "消息不存在");
        }
        for (JSONObject row : c.store().findAll(table, "userId", c.userId())) {
            if (row.getLongValue("noticeId") == noticeId) {
                return true;
            }
        }
        JSONObject row = new JSONObject();
        row.put("userId", c.userId());
        row.put("noticeId", noticeId);
        row.put("createTime", Store.now());
        c.store().insert(table, row);
        return true;
    }
}
