// Stand-in backend (replaces the app's unreachable server): listening papers — sets, papers, intensive sentences,
// second retell sounds, exercises, drafts and graded submissions (api.md §5).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Seed listening.json holds the sets and the papers. A paper is a part of a set's film (its part
 * and sentences, in FilmApi's form, are added to the shared tables parts and sentences at start, so
 * the retell methods of FilmApi work on them) plus its headings, second retell sounds and exercises. Tables:
 * listenDrafts (userId, partId, answers [{exercisesId, seq, answer}]), listenGrades (userId, partId,
 * answers [{seq, result, content}], rightCount, errorCount, submitTime).
 */
final class DrillApiListen {
    private DrillApiListen() {
    }

    static void register(Backend b) {
        Store store = b.store();
        for (Object o : store.doc("listening").getJSONArray("papers")) {
            JSONObject paper = (JSONObject) o;
            JSONObject part = paper.getJSONObject("part");
            if (store.find("parts", "id", part.getLongValue("id")) == null) {
                store.insert("parts", part.clone());
            }
            for (Object s : paper.getJSONArray("sentences")) {
                if (store.find("sentences", "id", ((JSONObject) s).getLongValue("id")) == null) {
                    store.insert("sentences", ((JSONObject) s).clone());
                }
            }
        }
        b.register("film.getListenList", Backend.AUTH_USER, DrillApiListen::getListenList);
        b.register("film.getListenFragmentList", Backend.AUTH_USER, DrillApiListen::getListenFragmentList);
        b.register("film.getIntensiveListenList", Backend.AUTH_USER, DrillApiListen::getIntensiveListenList);
        b.register("film.getSecondRetell", Backend.AUTH_USER, DrillApiListen::getSecondRetell);
        b.register("film.getExercisesList", Backend.AUTH_USER, DrillApiListen::getExercisesList);
        b.register("film.getDraft", Backend.AUTH_USER, DrillApiListen::getDraft);
        b.register("film.saveDraft", Backend.AUTH_USER, DrillApiListen::saveDraft);
        b.register("film.delDraft", Backend.AUTH_USER, DrillApiListen::delDraft);
        b.register("film.saveGrades", Backend.AUTH_USER, DrillApiListen::saveGrades);
        b.register("film.getHisGrades", Backend.AUTH_USER, DrillApiListen::getHisGrades);
    }

    private static JSONArray sets(Call c) {
        return c.store().doc("listening").getJSONArray("sets");
    }

    /** A paper of seed listening.json by its part id; NOT_FOUND when there is none. */
    private static JSONObject paper(Call c, long partId) throws ApiException {
        for (Object o : c.store().doc("listening").getJSONArray("papers")) {
            if (((JSONObject) o).getJSONObject("part").getLongValue("id") == partId) {
                return (JSONObject) o;
            }
        }
        throw new ApiException(ApiException.NOT_FOUND, "试卷不存在");
    }

    /** The exercises of a paper that are questions (isExercises "1"). */
    private static List<JSONObject> questions(JSONObject paper) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : paper.getJSONArray("exercises")) {
            if ("1".equals(((JSONObject) o).getString("isExercises"))) {
                list.add((JSONObject) o);
            }
        }
        return list;
    }

    static Object getListenList(Call c) throws ApiException {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : sets(c)) {
            JSONObject set = (JSONObject) o;
            JSONObject item = new JSONObject();
            item.put("name", set.getString("name"));
            item.put("description", set.getString("description"));
            item.put("posterUrl", c.url(set.getString("posterUrl")));
            item.put("listenSourceCode", set.getString("listenSourceCode"));
            item.put("listenSourceId", set.getIntValue("listenSourceId"));
            list.add(item);
        }
        return c.page(list, "listenList");
    }

    private static String rate(long part, long whole) {
        return whole == 0 ? "0" : String.valueOf(Math.min(1.0, part / (double) whole));
    }

    /** The papers of a set, with the user's retell and self-test progress. */
    static Object getListenFragmentList(Call c) throws ApiException {
        String code = c.getString("listenSourceCode", "");
        JSONObject set = null;
        for (Object o : sets(c)) {
            if (code.equals(((JSONObject) o).getString("listenSourceCode"))) {
                set = (JSONObject) o;
            }
        }
        List<JSONObject> list = new ArrayList<>();
        for (Object o : set == null ? new JSONArray() : c.store().doc("listening").getJSONArray("papers")) {
            JSONObject part = ((JSONObject) o).getJSONObject("part");
            if (part.getLongValue("filmId") != set.getLongValue("filmId")) {
                continue;
            }
            long id = part.getLongValue("id");
            List<JSONObject> questions = questions((JSONObject) o);
            int totalSentences = FilmApi.sentencesOf(c.store(), id).size();
            int sucSentences = FilmApi.correctSentences(c.store(), c.userId(), id).size();
            List<JSONObject> grades = DrillApi.own(c, "listenGrades", "partId", id);
            List<JSONObject> drafts = DrillApi.own(c, "listenDrafts", "partId", id);
            JSONObject last = grades.isEmpty() ? null : grades.get(grades.size() - 1);
            int answered = drafts.isEmpty() ? 0 : drafts.get(0).getJSONArray("answers").size();

            JSONObject item = new JSONObject();
            item.put("moviePartId", id);
            item.put("moviePartIcon", c.url(part.getString("icon")));
            item.put("movieName", set.getString("name"));
            item.put("movieId", part.getLongValue("filmId"));
            item.put("moviePartName", part.getString("name"));
            item.put("moviePartSrc", c.url(part.getString("videoUrl")));
            item.put("moviePartTime", part.getString("duration"));
            item.put("description", part.getString("description"));
            item.put("moviePartSize", part.getIntValue("size"));
            item.put("isCollected", 0);
            item.put("completion", totalSentences > 0 && sucSentences >= totalSentences ? 2 : 1);
            item.put("totalSentenceNum", totalSentences);
            item.put("totalTopicNum", questions.size());
            item.put("sucSentenceNum", sucSentences);
            item.put("rate", rate(sucSentences, totalSentences));
            item.put("totalGrade", questions.size());
            item.put("sucGrade", last == null ? 0 : last.getIntValue("rightCount"));
            item.put("gradeRate", rate(last == null ? 0 : last.getIntValue("rightCount"), questions.size()));
            item.put("selfTestRate", last != null ? "1" : rate(answered, questions.size()));
            list.add(item);
        }
        return c.page(list, "moviePartList");
    }

    /** The paper's sentences as the app's Sentence, with its headings (listenDescFlag "1") before their sentences. */
    static Object getIntensiveListenList(Call c) throws ApiException {
        long partId = c.getLong("moviePartId");
        JSONArray headings = paper(c, partId).getJSONArray("headings");
        Set<Long> retold = FilmApi.correctSentences(c.store(), c.userId(), partId);
        JSONArray value = new JSONArray();
        for (JSONObject s : FilmApi.sentencesOf(c.store(), partId)) {
            for (Object h : headings) {
                JSONObject heading = (JSONObject) h;
                if (heading.getIntValue("beforeOrder") == s.getIntValue("order")) {
                    JSONObject row = new JSONObject();
                    row.put("sentenceId", 0);
                    row.put("listenDescFlag", "1");
                    row.put("sentence", heading.getString("sentence"));
                    row.put("sentenceStartTime", s.getString("startTime"));
                    row.put("sentenceEndTime", s.getString("startTime"));
                    value.add(row);
                }
            }
            value.add(FilmApi.sentenceJson(c, s, retold));
        }
        return value;
    }

    static Object getSecondRetell(Call c) throws ApiException {
        JSONArray value = new JSONArray();
        for (Object o : paper(c, c.getLong("moviePartId")).getJSONArray("secondRetell")) {
            JSONObject item = ((JSONObject) o).clone();
            item.put("sentenceSrc", c.url(item.getString("sentenceSrc")));
            value.add(item);
        }
        return value;
    }

    static Object getExercisesList(Call c) throws ApiException {
        long partId = c.getLong("moviePartId");
        JSONObject paper = paper(c, partId);
        JSONArray value = new JSONArray();
        for (Object o : paper.getJSONArray("exercises")) {
            JSONObject item = ((JSONObject) o).clone();
            item.put("movieId", paper.getJSONObject("part").getLongValue("filmId"));
            item.put("moviePartId", partId);
            JSONArray opts = new JSONArray();
            for (Object opt : item.getJSONArray("optList") == null ? new JSONArray() : item.getJSONArray("optList")) {
                JSONObject option = ((JSONObject) opt).clone();
                option.put("exercisesId", item.getLongValue("exercisesId"));
                opts.add(option);
            }
            item.put("optList", opts);
            value.add(item);
        }
        return value;
    }

    /** The answers of answerList [{exercisesId, seq, result, answer}] that are to questions of the paper, as {exercisesId, seq, answer}. */
    private static JSONArray answers(Call c, JSONObject paper) throws ApiException {
        JSONArray in = c.getJSONArray("answerList");
        JSONArray out = new JSONArray();
        for (JSONObject q : questions(paper)) {
            for (int i = 0; in != null && i < in.size(); i++) {
                JSONObject a = in.getJSONObject(i);
                if (a.getLongValue("exercisesId") == q.getLongValue("exercisesId") && a.getString("answer") != null) {
                    JSONObject answer = new JSONObject();
                    answer.put("exercisesId", q.getLongValue("exercisesId"));
                    answer.put("seq", q.getIntValue("seq"));
                    answer.put("answer", a.getString("answer"));
                    out.add(answer);
                    break;
                }
            }
        }
        return out;
    }

    /** Answers as the app's grade entries {seq, result: the right option, content: the answer}. */
    private static JSONArray gradeEntries(JSONObject paper, JSONArray answers) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < answers.size(); i++) {
            JSONObject a = answers.getJSONObject(i);
            for (JSONObject q : questions(paper)) {
                if (q.getLongValue("exercisesId") == a.getLongValue("exercisesId")) {
                    JSONObject entry = new JSONObject();
                    entry.put("seq", q.getIntValue("seq"));
                    entry.put("result", q.getString("result"));
                    entry.put("content", a.getString("answer"));
                    list.add(entry);
                }
            }
        }
        return list;
    }

    static Object getDraft(Call c) throws ApiException {
        long partId = c.getLong("moviePartId");
        List<JSONObject> drafts = DrillApi.own(c, "listenDrafts", "partId", partId);
        return drafts.isEmpty() ? new JSONArray() : gradeEntries(paper(c, partId), drafts.get(0).getJSONArray("answers"));
    }

    static Object saveDraft(Call c) throws ApiException {
        long partId = c.getLong("moviePartId");
        JSONArray answers = answers(c, paper(c, partId));
        DrillApi.removeAll(c.store(), "listenDrafts", DrillApi.own(c, "listenDrafts", "partId", partId));
        JSONObject row = new JSONObject();
        row.put("userId", c.userId());
        row.put("partId", partId);
        row.put("answers", answers);
        row.put("updateTime", Store.now());
        c.store().insert("listenDrafts", row);
        return true;
    }

    static Object delDraft(Call c) throws ApiException {
        long partId = c.getLong("moviePartId");
        DrillApi.removeAll(c.store(), "listenDrafts", DrillApi.own(c, "listenDrafts", "partId", partId));
        return true;
    }

    /** Grades a submission: each question answered with its right option counts as right, the others as errors. */
    static Object saveGrades(Call c) throws ApiException {
        long partId = c.getLong("moviePartId");
        JSONObject paper = paper(c, partId);
        JSONArray entries = gradeEntries(paper, answers(c, paper));
        int right = 0;
        for (int i = 0; i < entries.size(); i++) {
            right += entries.getJSONObject(i).getString("result").equals(entries.getJSONObject(i).getString("content")) ? 1 : 0;
        }
        JSONObject row = new JSONObject();
        row.put("userId", c.userId());
        row.put("partId", partId);
        row.put("answers", entries);
        row.put("rightCount", right);
        row.put("errorCount", questions(paper).size() - right);
        row.put("submitTime", Store.now());
        c.store().insert("listenGrades", row);
        return true;
    }

    /** The user's graded submissions of a paper, newest first. */
    static Object getHisGrades(Call c) throws ApiException {
        long partId = c.getLong("moviePartId");
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        JSONArray value = new JSONArray();
        for (JSONObject row : DrillApi.own(c, "listenGrades", "partId", partId)) {
            JSONObject item = new JSONObject();
            item.put("moviePartId", partId);
            item.put("errorCount", row.getLongValue("errorCount"));
            item.put("rightCount", row.getLongValue("rightCount"));
            item.put("submitTime", format.format(Instant.ofEpochSecond(row.getLongValue("submitTime")).atZone(ZoneId.systemDefault())));
            item.put("gradesList", row.getJSONArray("answers"));
            value.add(0, item);
        }
        return value;
    }
}
