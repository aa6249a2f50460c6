// Stand-in backend (replaces the app's unreachable server): pass-through exams, grammar/lexical drills, film shows, wrong answers, listening papers, basic drills (api.md §4a, §4b, §4d, §4e, §5, §7).
// This file: registration, the pass-through exams, the lexical drills built from a part's sentences, wrong answers and
// vip.vipSign; basic drills in DrillApiBasic, listening in DrillApiListen, film shows in DrillApiShow.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The exams and lexical drills of a part are worked out from its sentences (table "sentences" of
 * FilmApi) with the word forms of seed lexicon.json: each lexical code (1 past tense, 2 participle,
 * 3 third person singular, 4 plural, 5 preposition, 6 modal) maps words to the option code that is
 * right for them (1 or 2; codes 1-4 draw the option layouts item_lexical_answer_{code}_{1|2}).
 * Tables: examAnswers (userId, partId, grade, examId, isAnswer 1 right/2 wrong, userAnswer: the
 * answers of the run under way), examStatus (userId, partId, grade, passed, sucExamNum),
 * partPasses (userId, partId, filmId: parts whose whole pass-through was done, read by FilmApi) and
 * wrongAnswers (userId, wrongDate, filmId, partId, grade, examId, sentenceId; seed rows may give
 * daysAgo instead of wrongDate).
 */
final class DrillApi {
    private DrillApi() {
    }

    private static JSONObject lexicon;
    /** lexical code → normalized word → the option code right for it (codes 1-4), or 1 (5, 6). */
    private static final Map<Integer, Map<String, Integer>> FORMS = new HashMap<>();

    static void register(Backend b) {
        lexicon = b.store().doc("lexicon");
        buildForms();
        for (JSONObject row : b.store().table("wrongAnswers")) {
            if (row.containsKey("daysAgo")) {
                row.put("wrongDate", date(Store.now() - row.getLongValue("daysAgo") * 86400L));
                row.remove("daysAgo");
            }
        }
        b.register("film.getFilmFragmentExamStatus", Backend.AUTH_USER, DrillApi::getFilmFragmentExamStatus);
        b.register("filmLexical.getFilmLexicalExamEntityList", Backend.AUTH_USER, DrillApi::getFilmLexicalExamEntityList);
        b.register("film.getExamFilmFragment", Backend.AUTH_USER, DrillApi::getExamFilmFragment);
        b.register("filmLexical.filmLexicalConsume", Backend.AUTH_USER, DrillApi::filmLexicalConsume);
        b.register("film.filmExamComplete", Backend.AUTH_USER, DrillApi::filmExamComplete);
        b.register("film.filmExamRemove", Backend.AUTH_USER, DrillApi::filmExamRemove);
        b.register("vip.vipSign", Backend.AUTH_USER, DrillApi::vipSign);
        b.register("filmLexical.getLexicalPractiseCount", Backend.AUTH_USER, DrillApi::getLexicalPractiseCount);
        b.register("filmLexical.getFilmLexicalPractisEntityList", Backend.AUTH_USER, DrillApi::getFilmLexicalPractisEntityList);
        b.register("filmLexical.getLexicalMeataList", Backend.AUTH_USER, DrillApi::getLexicalMeataList);
        b.register("filmLexical.getLexicalList", Backend.AUTH_USER, c -> lexicon.getJSONArray("speech"));
        b.register("filmLexical.getFilmProEntityList", Backend.AUTH_USER, DrillApi::getFilmProEntityList);
        b.register("filmLexical.getFilmLexicalRefInfoEntity", Backend.AUTH_USER, DrillApi::getFilmLexicalRefInfoEntity);
        b.register("film.getWrongTopicDateList", Backend.AUTH_USER, DrillApi::getWrongTopicDateList);
        b.register("film.getWrongTopicList", Backend.AUTH_USER, DrillApi::getWrongTopicList);
        DrillApiBasic.register(b);
        DrillApiListen.register(b);
        DrillApiShow.register(b);
    }

    // ---- shared helpers ----

    /** "yyyy-MM-dd" of the given time, local. */
    static String date(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    /** Rows of a table that belong to the user and match every key/value pair. */
    static List<JSONObject> own(Call c, String table, Object... keyValues) throws ApiException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : c.store().findAll(table, "userId", c.userId())) {
            boolean match = true;
            for (int i = 0; i < keyValues.length; i += 2) {
                match &= String.valueOf(keyValues[i + 1]).equals(String.valueOf(row.get((String) keyValues[i])));
            }
            if (match) {
                rows.add(row);
            }
        }
        return rows;
    }

    static void removeAll(Store store, String table, List<JSONObject> rows) {
        store.table(table).removeAll(rows);
    }

    // ---- words ----

    /** A word as the app compares words (WordsUtils.format): lower case without ?.!'’",:; */
    static String norm(String word) {
        return word == null ? "" : word.toLowerCase().replaceAll("[?.!'’\",:;]", "");
    }

    /** A token without the punctuation around it ("bank?" → "bank"). */
    static String bare(String token) {
        return token.replaceAll("^[^\\p{L}\\p{N}]+|[^\\p{L}\\p{N}]+$", "");
    }

    static String[] tokens(String sentence) {
        return sentence == null || sentence.trim().isEmpty() ? new String[0] : sentence.trim().split("\\s+");
    }

    private static void buildForms() {
        for (int code = 1; code <= 6; code++) {
            FORMS.put(code, new HashMap<>());
        }
        // verbs: base|past|past participle|-ing|third person singular
        for (Object v : lexicon.getJSONArray("verbs")) {
            String[] f = v.toString().split("\\|");
            FORMS.get(1).put(f[0], 2);
            FORMS.get(1).put(f[4], 2);
            FORMS.get(1).put(f[1], 1);
            FORMS.get(2).put(f[3], 1);
            if (!f[2].equals(f[1]) && !f[2].equals(f[0])) {
                FORMS.get(2).put(f[2], 2);
            }
            FORMS.get(3).put(f[4], 1);
            FORMS.get(3).put(f[0], 2);
        }
        for (Object n : lexicon.getJSONArray("nouns")) {
            String[] f = n.toString().split("\\|");
            FORMS.get(4).put(f[0], 1);
            FORMS.get(4).put(f[1], 2);
        }
        JSONObject extras = lexicon.getJSONObject("extras");
        for (String code : extras.keySet()) {
            JSONObject words = extras.getJSONObject(code);
            for (String word : words.keySet()) {
                FORMS.get(Integer.parseInt(code)).put(word, words.getIntValue(word));
            }
        }
        for (Object p : lexicon.getJSONArray("prepositions")) {
            FORMS.get(5).put(p.toString(), 1);
        }
        for (String m : lexicon.getJSONObject("modals").keySet()) {
            FORMS.get(6).put(m, 1);
        }
    }

    static JSONObject lexicalType(int code) {
        for (Object t : lexicon.getJSONArray("types")) {
            if (((JSONObject) t).getIntValue("lexicalCode") == code) {
                return (JSONObject) t;
            }
        }
        return null;
    }

    /** The indexes of the tokens of a sentence that the lexical code asks about. */
    static List<Integer> hits(String sentence, int code) {
        List<Integer> found = new ArrayList<>();
        String[] words = tokens(sentence);
        for (int i = 0; i < words.length; i++) {
            if (FORMS.get(code).containsKey(norm(bare(words[i])))) {
                found.add(i);
            }
        }
        return found;
    }

    /** One question on token i of the sentence: {result, resultWords, optList} (+ examType). */
    static JSONObject question(JSONObject sentence, int i, int code) {
        String[] words = tokens(sentence.getString("sentence"));
        String word = bare(words[i]);
        JSONObject q = new JSONObject();
        q.put("resultWords", word);
        q.put("examType", code == 5 ? 2 : 1);
        JSONArray opts = new JSONArray();
        if (code <= 4) {
            JSONArray labels = lexicalType(code).getJSONArray("options");
            for (int k = 0; k < 2; k++) {
                opts.add(option(k + 1, labels.getString(k)));
            }
            q.put("result", String.valueOf(FORMS.get(code).get(norm(word))));
        } else if (code == 6) {
            String other = lexicon.getJSONObject("modals").getString(norm(word));
            boolean first = (sentence.getLongValue("id") + i) % 2 == 0;
            opts.add(option(1, first ? word : other));
            opts.add(option(2, first ? other : word));
            q.put("result", first ? "1" : "2");
        } else {
            q.put("result", word);
        }
        q.put("optList", opts);
        // idex: which of the equal words of the sentence is meant (1-based)
        int idex = 0;
        for (int k = 0; k <= i; k++) {
            if (norm(bare(words[k])).equals(norm(word))) {
                idex++;
            }
        }
        q.put("idex", idex);
        return q;
    }

    private static JSONObject option(int code, String content) {
        JSONObject o = new JSONObject();
        o.put("examOptCode", code);
        o.put("examOptContent", content);
        return o;
    }

    // ---- pass-through exams ----

    /** The grade 1 (lexical) exams of a part: one question per sentence, at most passMax. */
    static List<JSONObject> lexicalExams(Call c, long partId) throws ApiException {
        FilmApi.part(c, partId);
        List<JSONObject> exams = new ArrayList<>();
        for (JSONObject s : FilmApi.sentencesOf(c.store(), partId)) {
            if (exams.size() >= lexicon.getIntValue("passMax")) {
                break;
            }
            JSONArray order = lexicon.getJSONArray("passOrder");
            for (int k = 0; k < order.size(); k++) {
                // each sentence starts at the next code, so the questions mix the lexical codes
                int lexicalCode = order.getIntValue((exams.size() + k) % order.size());
                List<Integer> found = hits(s.getString("sentence"), lexicalCode);
                if (!found.isEmpty()) {
                    JSONObject exam = question(s, found.get(0), lexicalCode);
                    exam.put("examId", s.getLongValue("id") * 100 + found.get(0));
                    exam.put("sentenceId", s.getLongValue("id"));
                    exam.put("lexicalCode", lexicalCode);
                    exam.put("questionDesc", lexicalType(lexicalCode).getString("questionDesc"));
                    exam.put("sentence", s.getString("sentence"));
                    exam.put("voiceFileUrl", c.url(s.getString("sentenceSrc")));
                    exams.add(exam);
                    break;
                }
            }
        }
        return exams;
    }

    /** The grade 2 (whole sentence) exams of a part: its first sentenceMax sentences. */
    static List<JSONObject> sentenceExams(Call c, long partId) throws ApiException {
        FilmApi.part(c, partId);
        List<JSONObject> exams = new ArrayList<>();
        for (JSONObject s : FilmApi.sentencesOf(c.store(), partId)) {
            if (exams.size() >= lexicon.getIntValue("sentenceMax")) {
                break;
            }
            JSONObject exam = new JSONObject();
            exam.put("examId", s.getLongValue("id"));
            exam.put("sentenceId", s.getLongValue("id"));
            exam.put("sentence", s.getString("sentence"));
            exam.put("sentenceSrc", c.url(s.getString("sentenceSrc")));
            exams.add(exam);
        }
        return exams;
    }

    static List<JSONObject> exams(Call c, long partId, int grade) throws ApiException {
        return grade == 2 ? sentenceExams(c, partId) : lexicalExams(c, partId);
    }

    /** Puts each exam's isAnswer from the run under way (0 = not answered yet). */
    private static void markAnswers(Call c, long partId, int grade, List<JSONObject> exams) throws ApiException {
        Map<Long, Integer> answered = new HashMap<>();
        for (JSONObject a : own(c, "examAnswers", "partId", partId, "grade", grade)) {
            answered.put(a.getLongValue("examId"), a.getIntValue("isAnswer"));
        }
        for (JSONObject exam : exams) {
            exam.put("isAnswer", answered.getOrDefault(exam.getLongValue("examId"), 0));
        }
    }

    static Object getFilmFragmentExamStatus(Call c) throws ApiException {
        long partId = c.getLong("moviePartId");
        JSONArray value = new JSONArray();
        for (int grade = 1; grade <= 2; grade++) {
            List<JSONObject> exams = exams(c, partId, grade);
            markAnswers(c, partId, grade, exams);
            List<JSONObject> status = own(c, "examStatus", "partId", partId, "grade", grade);
            boolean running = exams.stream().anyMatch(e -> e.getIntValue("isAnswer") > 0);
            JSONObject item = new JSONObject();
            item.put("grade", grade);
            item.put("status", !status.isEmpty() && status.get(0).getBooleanValue("passed"));
            item.put("examNum", exams.size());
            item.put("sucExamNum", running ? exams.stream().filter(e -> e.getIntValue("isAnswer") == 1).count()
                    : status.isEmpty() ? 0 : status.get(0).getIntValue("sucExamNum"));
            item.put("examErrorMaxNum", lexicon.getIntValue("examErrorMaxNum"));
            value.add(item);
        }
        return value;
    }

    static Object getFilmLexicalExamEntityList(Call c) throws ApiException {
        long partId = c.getLong("filmFragmentId");
        List<JSONObject> exams = lexicalExams(c, partId);
        if (exams.isEmpty()) {
            throw new ApiException(ApiException.NOT_FOUND, "本片段暂无闯关题目");
        }
        markAnswers(c, partId, 1, exams);
        return exams;
    }

    static Object getExamFilmFragment(Call c) throws ApiException {
        long partId = c.getLong("moviePartId");
        List<JSONObject> exams = sentenceExams(c, partId);
        if (exams.isEmpty()) {
            throw new ApiException(ApiException.NOT_FOUND, "本片段暂无闯关题目");
        }
        markAnswers(c, partId, 2, exams);
        JSONObject reply = new JSONObject();
        reply.put("examSentenceList", exams);
        return reply;
    }

    /** Keeps one answer of the run under way (so a quit screen resumes there); wrong ones go to the wrong answers. */
    static Object filmLexicalConsume(Call c) throws ApiException {
        long partId = c.getLong("filmFragmentId");
        int grade = c.getInt("grade") == 2 ? 2 : 1;
        long examId = c.getLong("examId");
        JSONObject exam = null;
        for (JSONObject e : exams(c, partId, grade)) {
            if (e.getLongValue("examId") == examId) {
                exam = e;
            }
        }
        if (exam == null) {
            throw new ApiException(ApiException.NOT_FOUND, "题目不存在");
        }
        int isAnswer = c.getInt("isAnswer") == 1 ? 1 : 2;
        removeAll(c.store(), "examAnswers", own(c, "examAnswers", "partId", partId, "grade", grade, "examId", examId));
        JSONObject row = new JSONObject();
        row.put("userId", c.userId());
        row.put("partId", partId);
        row.put("grade", grade);
        row.put("examId", examId);
        row.put("isAnswer", isAnswer);
        row.put("userAnswer", c.getString("userAnswer", ""));
        row.put("createTime", Store.now());
        c.store().insert("examAnswers", row);

        String today = date(Store.now());
        if (isAnswer == 2 && own(c, "wrongAnswers", "wrongDate", today, "grade", grade, "examId", examId).isEmpty()) {
            JSONObject wrong = new JSONObject();
            wrong.put("userId", c.userId());
            wrong.put("wrongDate", today);
            wrong.put("filmId", FilmApi.part(c, partId).getLongValue("filmId"));
            wrong.put("partId", partId);
            wrong.put("grade", grade);
            wrong.put("examId", examId);
            wrong.put("sentenceId", exam.getLongValue("sentenceId"));
            wrong.put("createTime", Store.now());
            c.store().insert("wrongAnswers", wrong);
        }
        return true;
    }

    /**
     * Ends a run: passed when every exam of the grade is answered with at most examErrorMaxNum
     * wrong. success 0 failed, 1 grade passed, 2 grade 2 passed = the part's pass-through done.
     */
    static Object filmExamComplete(Call c) throws ApiException {
        long partId = c.getLong("moviePartId");
        int grade = c.getInt("grade") == 2 ? 2 : 1;
        List<JSONObject> exams = exams(c, partId, grade);
        JSONArray answerList = c.getJSONArray("answerList");
        Map<Long, Integer> answers = new LinkedHashMap<>();
        for (JSONObject exam : exams) {
            for (int i = 0; answerList != null && i < answerList.size(); i++) {
                JSONObject a = answerList.getJSONObject(i);
                if (a.getLongValue("examId") == exam.getLongValue("examId")) {
                    answers.put(a.getLongValue("examId"), a.getIntValue("answer"));
                }
            }
        }
        long right = answers.values().stream().filter(a -> a == 1).count();
        long wrong = answers.size() - right;
        boolean passed = !exams.isEmpty() && answers.size() == exams.size() && wrong <= lexicon.getIntValue("examErrorMaxNum");

        List<JSONObject> status = own(c, "examStatus", "partId", partId, "grade", grade);
        JSONObject row = status.isEmpty() ? new JSONObject() : status.get(0);
        row.put("userId", c.userId());
        row.put("partId", partId);
        row.put("grade", grade);
        row.put("sucExamNum", right);
        row.put("passed", row.getBooleanValue("passed") || passed);
        row.put("updateTime", Store.now());
        if (status.isEmpty()) {
            c.store().insert("examStatus", row);
        }
        removeAll(c.store(), "examAnswers", own(c, "examAnswers", "partId", partId, "grade", grade));

        int success = passed ? grade : 0;
        if (passed && grade == 2 && own(c, "partPasses", "partId", partId).isEmpty()) {
            JSONObject pass = new JSONObject();
            pass.put("userId", c.userId());
            pass.put("partId", partId);
            pass.put("filmId", FilmApi.part(c, partId).getLongValue("filmId"));
            pass.put("createTime", Store.now());
            c.store().insert("partPasses", pass);
        }
        JSONObject reply = new JSONObject();
        reply.put("success", success);
        return reply;
    }

    /** Quits a run: its answers are dropped, the next one starts at the first exam. */
    static Object filmExamRemove(Call c) throws ApiException {
        long partId = c.getLong("moviePartId");
        FilmApi.part(c, partId);
        int grade = c.getInt("grade") == 2 ? 2 : 1;
        removeAll(c.store(), "examAnswers", own(c, "examAnswers", "partId", partId, "grade", grade));
        return true;
    }

    /** Signs the day in (FilmApi's signs); isTodayFirst for the day's first sign. */
    static Object vipSign(Call c) throws ApiException {
        JSONObject reply = new JSONObject();
        reply.put("isTodayFirst", FilmApi.sign(c, c.getLong("sourceId")));
        return reply;
    }

    // ---- lexical drills ----

    /** The practice list of one lexical code: each sentence of the part that has such words, with a question per word. */
    private static List<JSONObject> practice(Call c, long partId, int code) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject s : FilmApi.sentencesOf(c.store(), partId)) {
            List<Integer> found = hits(s.getString("sentence"), code);
            if (found.isEmpty()) {
                continue;
            }
            JSONArray questions = new JSONArray();
            for (int i : found) {
                JSONObject q = question(s, i, code);
                q.remove("examType");
                questions.add(q);
            }
            JSONObject item = new JSONObject();
            item.put("examId", s.getLongValue("id"));
            item.put("examType", code == 5 ? 2 : 1);
            item.put("sentence", s.getString("sentence"));
            item.put("voiceFileUrl", c.url(s.getString("sentenceSrc")));
            item.put("questions", questions);
            list.add(item);
        }
        return list;
    }

    private static int lexicalCodeOf(Call c) throws ApiException {
        for (Object t : lexicon.getJSONArray("types")) {
            if (((JSONObject) t).getLongValue("id") == c.getLong("lexicalId")) {
                return ((JSONObject) t).getIntValue("lexicalCode");
            }
        }
        throw new ApiException(ApiException.NOT_FOUND, "词形不存在");
    }

    /** The lexical codes a part can be drilled in, with their question counts. */
    static Object getLexicalPractiseCount(Call c) throws ApiException {
        long partId = c.getLong("moviePartId");
        FilmApi.part(c, partId);
        JSONArray value = new JSONArray();
        for (Object t : lexicon.getJSONArray("types")) {
            JSONObject type = (JSONObject) t;
            int total = practice(c, partId, type.getIntValue("lexicalCode")).size();
            if (total > 0) {
                JSONObject item = new JSONObject();
                item.put("id", type.getLongValue("id"));
                item.put("type", type.getIntValue("lexicalCode"));
                item.put("name", type.getString("name"));
                item.put("description", type.getString("description"));
                item.put("totalNum", total);
                value.add(item);
            }
        }
        return value;
    }

    static Object getFilmLexicalPractisEntityList(Call c) throws ApiException {
        long partId = c.getLong("filmFragmentId");
        FilmApi.part(c, partId);
        List<JSONObject> list = practice(c, partId, lexicalCodeOf(c));
        if (list.isEmpty()) {
            throw new ApiException(ApiException.NOT_FOUND, "抱歉，暂无相关题目");
        }
        JSONObject reply = new JSONObject();
        reply.put("list", list);
        return reply;
    }

    static Object getLexicalMeataList(Call c) throws ApiException {
        JSONArray value = new JSONArray();
        for (Object t : lexicon.getJSONArray("types")) {
            JSONObject type = (JSONObject) t;
            JSONObject item = new JSONObject();
            item.put("id", type.getLongValue("id"));
            item.put("lexicalName", type.getString("lexicalName"));
            item.put("description", type.getString("description"));
            item.put("lexicalCode", type.getIntValue("lexicalCode"));
            value.add(item);
        }
        return value;
    }

    /**
     * The words of a part of speech (lexicalId 1 verbs, 2 nouns) as propWordId → {name, category id
     * → its forms}: verbs 100+, categories 1 base … 5 third person; nouns 500+, categories 6, 7.
     */
    private static Map<Long, JSONObject> speechWords(long lexicalId) {
        Map<Long, JSONObject> words = new LinkedHashMap<>();
        JSONArray source = lexicon.getJSONArray(lexicalId == 1 ? "verbs" : "nouns");
        for (int i = 0; lexicalId <= 2 && i < source.size(); i++) {
            String[] f = source.getString(i).split("\\|");
            JSONObject word = new JSONObject();
            word.put("propName", f[0]);
            JSONObject forms = new JSONObject();
            for (int k = 0; k < f.length; k++) {
                forms.put(String.valueOf((lexicalId == 1 ? 1 : 6) + k), f[k]);
            }
            word.put("forms", forms);
            words.put((lexicalId == 1 ? 100L : 500L) + i, word);
        }
        return words;
    }

    /** The category ids (as text) of the forms the token is, for one word. */
    private static List<String> categoriesOf(JSONObject word, String token) {
        List<String> found = new ArrayList<>();
        JSONObject forms = word.getJSONObject("forms");
        for (String category : forms.keySet()) {
            if (forms.getString(category).equals(norm(bare(token)))) {
                found.add(category);
            }
        }
        return found;
    }

    static Object getFilmProEntityList(Call c) throws ApiException {
        long partId = c.getLong("filmFragmentId");
        FilmApi.part(c, partId);
        List<JSONObject> value = new ArrayList<>();
        for (Map.Entry<Long, JSONObject> e : speechWords(c.getLong("lexicalId")).entrySet()) {
            int count = 0;
            List<String> categories = new ArrayList<>();
            for (JSONObject s : FilmApi.sentencesOf(c.store(), partId)) {
                for (String token : tokens(s.getString("sentence"))) {
                    List<String> found = categoriesOf(e.getValue(), token);
                    if (!found.isEmpty()) {
                        count++;
                        found.stream().filter(f -> !categories.contains(f)).forEach(categories::add);
                    }
                }
            }
            if (count > 0) {
                JSONObject item = new JSONObject();
                item.put("propName", e.getValue().getString("propName"));
                item.put("propWordCount", count);
                item.put("propWordId", e.getKey());
                JSONArray list = new JSONArray();
                for (String category : categories) {
                    JSONObject cat = new JSONObject();
                    cat.put("lexicalCategoryId", Integer.parseInt(category));
                    list.add(cat);
                }
                item.put("categoryList", list);
                value.add(item);
            }
        }
        value.sort(Comparator.comparingInt((JSONObject o) -> -o.getIntValue("propWordCount")));
        return value;
    }

    /** The sentences of all parts holding a word (in one category's form when lexicalCategoryId is given). */
    static Object getFilmLexicalRefInfoEntity(Call c) throws ApiException {
        long wordId = c.getLong("propWordId");
        JSONObject word = speechWords(wordId >= 500 ? 2 : 1).get(wordId);
        if (word == null) {
            throw new ApiException(ApiException.NOT_FOUND, "单词不存在");
        }
        String category = c.getString("lexicalCategoryId", "");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject s : c.store().table("sentences")) {
            boolean has = false;
            for (String token : tokens(s.getString("sentence"))) {
                List<String> found = categoriesOf(word, token);
                has |= category.isEmpty() ? !found.isEmpty() : found.contains(category);
            }
            if (!has) {
                continue;
            }
            JSONObject item = new JSONObject();
            item.put("sentenceId", s.getLongValue("id"));
            item.put("sentence", s.getString("sentence"));
            item.put("voiceFileUrl", c.url(s.getString("sentenceSrc")));
            item.put("isCollcted", !own(c, "wordCollections", "sentenceId", s.getLongValue("id"), "word", word.getString("propName")).isEmpty());
            item.put("isSong", s.getBooleanValue("isSong"));
            item.put("filmFragmentId", s.getLongValue("partId"));
            item.put("startTime", s.getString("startTime"));
            item.put("endTime", s.getString("endTime"));
            list.add(item);
        }
        return c.page(list, "sentenceList");
    }

    // ---- wrong answers ----

    static Object getWrongTopicDateList(Call c) throws ApiException {
        String from = c.getString("startDate", "0000-00-00");
        String to = c.getString("endDate", "9999-99-99");
        Map<String, Integer> counts = new TreeMap<>();
        for (JSONObject row : own(c, "wrongAnswers")) {
            String day = row.getString("wrongDate");
            if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                counts.merge(day, 1, Integer::sum);
            }
        }
        JSONArray value = new JSONArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JSONObject item = new JSONObject();
            item.put("wrongDate", e.getKey());
            item.put("wrongNum", e.getValue());
            value.add(item);
        }
        return value;
    }

    /** The wrong answers of one day (startDate), by film. */
    static Object getWrongTopicList(Call c) throws ApiException {
        Map<Long, JSONObject> films = new LinkedHashMap<>();
        for (JSONObject row : own(c, "wrongAnswers", "wrongDate", c.getString("startDate", date(Store.now())))) {
            JSONObject sentence = c.store().find("sentences", "id", row.getLongValue("sentenceId"));
            if (sentence == null) {
                continue;
            }
            long filmId = row.getLongValue("filmId");
            JSONObject film = films.get(filmId);
            if (film == null) {
                JSONObject filmRow = FilmCollectApi.filmOf(c.store(), filmId);
                film = new JSONObject();
                film.put("movieId", filmId);
                film.put("movieName", filmRow == null ? "" : filmRow.getString("name"));
                film.put("dtlList", new JSONArray());
                films.put(filmId, film);
            }
            JSONObject dtl = new JSONObject();
            dtl.put("id", row.getLongValue("id"));
            dtl.put("voiceFileUrl", c.url(sentence.getString("sentenceSrc")));
            dtl.put("sentence", sentence.getString("sentence"));
            film.getJSONArray("dtlList").add(dtl);
        }
        return new ArrayList<>(films.values());
    }
}
