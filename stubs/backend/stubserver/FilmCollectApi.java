// Stand-in backend (replaces the app's unreachable server): favorites of sentences, words and parts, the word book, new words and vocabulary level (api.md §4, §4c, §6).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tables (seed files of the same name): sentenceCollections {id, userId, sentenceId, createTime};
 * wordCollections {id, userId, word, sentenceId, createTime}; filmCollections {id, userId, partId,
 * createTime}; newWords {id, userId, content, createTime}; wordbook {id, name, level (frequency band
 * 1..8), description}. The user's vocabulary level is users.level.
 */
final class FilmCollectApi {
    private FilmCollectApi() {
    }

    static void register(Backend b) {
        b.register("vipCollect.vipSentenceCollection", Backend.AUTH_USER, FilmCollectApi::vipSentenceCollection);
        b.register("vipCollect.vipWordsCollection", Backend.AUTH_USER, FilmCollectApi::vipWordsCollection);
        b.register("vipCollect.vipFilmCollection", Backend.AUTH_USER, FilmCollectApi::vipFilmCollection);
        b.register("vipCollect.listFilmCollection", Backend.AUTH_USER, FilmCollectApi::listFilmCollection);
        b.register("vipCollect.listSentenceCollection", Backend.AUTH_USER, FilmCollectApi::listSentenceCollection);
        b.register("vipCollect.batchRemoveCollectSentence", Backend.AUTH_USER,
                c -> removeOwn(c, "sentenceCollections", "sentenceId", c.need("sentenceIds")));
        b.register("vipCollect.getVipFilmCollecteList", Backend.AUTH_USER, FilmCollectApi::getVipFilmCollecteList);
        b.register("vipCollect.getVipSentenceCollecteList", Backend.AUTH_USER, FilmCollectApi::getVipSentenceCollecteList);
        b.register("vipCollect.getVipWorsdCollectionList", Backend.AUTH_USER, FilmCollectApi::getVipWorsdCollectionList);
        b.register("vipCollect.batchRemoveWordCollectSentence", Backend.AUTH_USER,
                c -> removeOwn(c, "wordCollections", "id", c.need("wordCollectDtlIds")));

        b.register("vip.getWordbookList", Backend.AUTH_USER, FilmCollectApi::getWordbookList);
        b.register("vip.updateVocabularyRange", Backend.AUTH_USER, FilmCollectApi::updateVocabularyRange);
        b.register("vip.addVipNewWords", Backend.AUTH_USER, FilmCollectApi::addVipNewWords);
        b.register("vip.getVipNewWordsList", Backend.AUTH_USER, FilmCollectApi::getVipNewWordsList);
        b.register("vip.delVipNewWords", Backend.AUTH_USER, c -> removeOwn(c, "newWords", "id", c.need("id")));
        b.register("vip.resetVipNewWords", Backend.AUTH_USER, c -> {
            c.store().remove("newWords", "userId", c.userId());
            return true;
        });
    }

    // ---- helpers ----

    private static JSONObject own(Store store, String table, long userId, String key, Object value) {
        for (JSONObject row : store.findAll(table, "userId", userId)) {
            if (String.valueOf(row.get(key)).equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    static boolean sentenceCollected(Store store, long userId, long sentenceId) {
        return own(store, "sentenceCollections", userId, "sentenceId", sentenceId) != null;
    }

    static boolean partCollected(Store store, long userId, long partId) {
        return own(store, "filmCollections", userId, "partId", partId) != null;
    }

    /**
     * The film of a sentence: a row of films, else a listening set of DrillApi (seed listening.json
     * sets {filmId, name, posterUrl}) as a listening film (sourceType 2); null when neither.
     */
    static JSONObject filmOf(Store store, long filmId) {
        JSONObject film = store.find("films", "id", filmId);
        JSONArray sets = store.doc("listening").getJSONArray("sets");
        for (int i = 0; film == null && sets != null && i < sets.size(); i++) {
            JSONObject set = sets.getJSONObject(i);
            if (set.getLongValue("filmId") == filmId) {
                film = new JSONObject();
                film.put("id", filmId);
                film.put("name", set.getString("name"));
                film.put("nameEn", set.getString("name"));
                film.put("posterUrl", set.getString("posterUrl"));
                film.put("salesType", 1);
                film.put("sourceType", 2);
            }
        }
        return film;
    }

    /** The ids of a comma-separated list ("1,2,3"). */
    private static List<String> ids(String text) {
        List<String> ids = new ArrayList<>();
        for (String id : text.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /** Removes the user's rows of the table whose key is one of the listed values. */
    private static Object removeOwn(Call c, String table, String key, String values) throws ApiException {
        List<String> ids = ids(values);
        long userId = c.userId();
        c.store().table(table).removeIf(row -> row.getLongValue("userId") == userId && ids.contains(String.valueOf(row.get(key))));
        return true;
    }

    private static JSONObject newRow(Call c) throws ApiException {
        JSONObject row = new JSONObject();
        row.put("userId", c.userId());
        row.put("createTime", Store.now());
        return row;
    }

    /** Newest first; among rows of the same second the later added first. */
    private static final Comparator<JSONObject> NEWEST = Comparator.comparingLong((JSONObject r) -> r.getLongValue("createTime"))
            .thenComparingLong(r -> r.getLongValue("id")).reversed();

    private static List<JSONObject> collectedSentences(Call c) throws ApiException {
        List<JSONObject> rows = c.store().findAll("sentenceCollections", "userId", c.userId());
        rows.sort(NEWEST);
        return rows;
    }

    // ---- collecting ----

    static Object vipSentenceCollection(Call c) throws ApiException {
        long sentenceId = FilmApi.sentence(c, c.getLong("sentenceId")).getLongValue("id");
        JSONObject row = own(c.store(), "sentenceCollections", c.userId(), "sentenceId", sentenceId);
        if (c.getBool("isCollected") && row == null) {
            row = newRow(c);
            row.put("sentenceId", sentenceId);
            c.store().insert("sentenceCollections", row);
        } else if (!c.getBool("isCollected") && row != null) {
            c.store().table("sentenceCollections").remove(row);
        }
        return true;
    }

    /** Collects (or drops) a word as met in a sentence. */
    static Object vipWordsCollection(Call c) throws ApiException {
        String word = c.need("wordName").trim().replaceAll("^[^A-Za-z]+|[^A-Za-z]+$", "");
        long sentenceId = FilmApi.sentence(c, c.getLong("sentenceId")).getLongValue("id");
        long userId = c.userId();
        List<JSONObject> rows = c.store().table("wordCollections");
        JSONObject found = null;
        for (JSONObject row : rows) {
            if (row.getLongValue("userId") == userId && row.getLongValue("sentenceId") == sentenceId
                    && row.getString("word").equalsIgnoreCase(word)) {
                found = row;
            }
        }
        if (c.getBool("isCollected") && found == null) {
            JSONObject row = newRow(c);
            row.put("word", word);
            row.put("sentenceId", sentenceId);
            c.store().insert("wordCollections", row);
        } else if (!c.getBool("isCollected") && found != null) {
            rows.remove(found);
        }
        return true;
    }

    /** Collects (or drops) parts: moviePartId is one id or "id1,id2". */
    static Object vipFilmCollection(Call c) throws ApiException {
        List<String> partIds = ids(c.need("moviePartId"));
        if (!c.getBool("isCollected")) {
            return removeOwn(c, "filmCollections", "partId", c.need("moviePartId"));
        }
        for (String id : partIds) {
            long partId = FilmApi.part(c, Long.parseLong(id)).getLongValue("id");
            if (!partCollected(c.store(), c.userId(), partId)) {
                JSONObject row = newRow(c);
                row.put("partId", partId);
                c.store().insert("filmCollections", row);
            }
        }
        return true;
    }

    // ---- favorites lists ----

    /** Films holding the user's collected sentences (sourceType "1" scene films, "2" listening papers). */
    static Object listFilmCollection(Call c) throws ApiException {
        int sourceType = c.has("sourceType") ? c.getInt("sourceType") : 1;
        Set<Long> filmIds = new LinkedHashSet<>();
        for (JSONObject row : collectedSentences(c)) {
            JSONObject s = c.store().find("sentences", "id", row.getLongValue("sentenceId"));
            if (s != null) {
                filmIds.add(s.getLongValue("filmId"));
            }
        }
        List<JSONObject> films = new ArrayList<>();
        for (long filmId : filmIds) {
            JSONObject film = filmOf(c.store(), filmId);
            if (film != null && Math.max(1, film.getIntValue("sourceType")) == sourceType) {
                JSONObject j = new JSONObject();
                j.put("filmId", filmId);
                j.put("movieName", film.getString("name"));
                j.put("nameEn", film.getString("nameEn"));
                j.put("posterUrl", c.url(film.getString("posterUrl")));
                j.put("salesType", film.getIntValue("salesType"));
                films.add(j);
            }
        }
        return c.page(films, "filmList");
    }

    /** A collected sentence with where it comes from. */
    private static JSONObject collectedJson(Call c, JSONObject s) {
        JSONObject part = c.store().find("parts", "id", s.getLongValue("partId"));
        JSONObject film = filmOf(c.store(), s.getLongValue("filmId"));
        JSONObject j = new JSONObject();
        j.put("sentenceId", s.getLongValue("id"));
        j.put("filmId", s.getLongValue("filmId"));
        j.put("filmFragmentId", s.getLongValue("partId"));
        j.put("movieName", film == null ? "" : film.getString("nameEn"));
        j.put("partName", part == null ? "" : part.getString("name"));
        j.put("startTime", s.getString("startTime"));
        j.put("endTime", s.getString("endTime"));
        j.put("sentence", s.getString("sentence"));
        j.put("sentenceSrc", c.url(s.getString("sentenceSrc")));
        return j;
    }

    /** Order of a sentence in its film's plot: part order, then sentence order. */
    private static long plotOrder(Store store, JSONObject s) {
        JSONObject part = store.find("parts", "id", s.getLongValue("partId"));
        return (part == null ? 0 : part.getLongValue("order")) * 100000L + s.getLongValue("order");
    }

    /** One film's collected sentences; sort "1" plot order, "2" plot reversed, "3" newest (default), "4" oldest. */
    static Object listSentenceCollection(Call c) throws ApiException {
        Store store = c.store();
        long filmId = c.getLong("filmId");
        List<JSONObject> sentences = new ArrayList<>();
        for (JSONObject row : collectedSentences(c)) {
            JSONObject s = store.find("sentences", "id", row.getLongValue("sentenceId"));
            if (s != null && s.getLongValue("filmId") == filmId) {
                sentences.add(s);
            }
        }
        String sort = c.getString("sort", "3");
        if (sort.equals("1") || sort.equals("2")) {
            Comparator<JSONObject> plot = Comparator.comparingLong(s -> plotOrder(store, s));
            sentences.sort(sort.equals("1") ? plot : plot.reversed());
        } else if (sort.equals("4")) {
            Collections.reverse(sentences);
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject s : sentences) {
            list.add(collectedJson(c, s));
        }
        return c.page(list, "sentenceList");
    }

    /** All collected sentences, newest first; tag 1/2/3 keeps those of the last day/week/month, 4 all. */
    static Object getVipSentenceCollecteList(Call c) throws ApiException {
        int tag = c.has("tag") ? c.getInt("tag") : 4;
        long since = tag == 1 ? Store.now() - 86400L : tag == 2 ? Store.now() - 7 * 86400L : tag == 3 ? Store.now() - 30 * 86400L : 0;
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : collectedSentences(c)) {
            JSONObject s = c.store().find("sentences", "id", row.getLongValue("sentenceId"));
            if (s != null && row.getLongValue("createTime") >= since) {
                list.add(collectedJson(c, s));
            }
        }
        return c.page(list, "sentenceList");
    }

    /** Collected parts, newest first (collectionSort 2 oldest first). */
    static Object getVipFilmCollecteList(Call c) throws ApiException {
        Store store = c.store();
        List<JSONObject> rows = store.findAll("filmCollections", "userId", c.userId());
        rows.sort(NEWEST);
        if (c.getInt("collectionSort") == 2) {
            Collections.reverse(rows);
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : rows) {
            JSONObject part = store.find("parts", "id", row.getLongValue("partId"));
            if (part == null) {
                continue;
            }
            JSONObject film = store.find("films", "id", part.getLongValue("filmId"));
            JSONObject j = new JSONObject();
            j.put("moviePartId", part.getLongValue("id"));
            j.put("movieName", film == null ? "" : film.getString("nameEn"));
            j.put("moviePartName", part.getString("name"));
            j.put("sentenceNum", FilmApi.sentencesOf(store, part.getLongValue("id")).size());
            j.put("moviePartTime", part.getIntValue("duration"));
            list.add(j);
        }
        return c.page(list, "moviePartList");
    }

    /**
     * Collected words grouped by word (wordsId = the group's first collect id, which heads the group):
     * groups newest first, collectionSort 1 oldest first, wordsSort 1 A-Z / 2 Z-A; each row one sentence.
     */
    static Object getVipWorsdCollectionList(Call c) throws ApiException {
        Store store = c.store();
        List<JSONObject> rows = store.findAll("wordCollections", "userId", c.userId());
        rows.sort(NEWEST);
        Map<String, List<JSONObject>> groups = new LinkedHashMap<>();
        for (JSONObject row : rows) {
            groups.computeIfAbsent(row.getString("word").toLowerCase(), k -> new ArrayList<>()).add(row);
        }
        List<String> words = new ArrayList<>(groups.keySet());
        if (c.getInt("wordsSort") == 1 || c.getInt("wordsSort") == 2) {
            words.sort(Comparator.naturalOrder());
            if (c.getInt("wordsSort") == 2) {
                Collections.reverse(words);
            }
        } else if (c.getInt("collectionSort") == 1) {
            Collections.reverse(words);
        }
        List<JSONObject> list = new ArrayList<>();
        for (String word : words) {
            List<JSONObject> group = groups.get(word);
            long wordsId = group.stream().mapToLong(r -> r.getLongValue("id")).min().getAsLong();
            for (JSONObject row : group) {
                JSONObject s = store.find("sentences", "id", row.getLongValue("sentenceId"));
                JSONObject j = new JSONObject();
                j.put("id", row.getLongValue("id"));
                j.put("wordsId", wordsId);
                j.put("content", row.getString("word"));
                j.put("filmId", s == null ? 0 : s.getLongValue("filmId"));
                j.put("dtlId", row.getLongValue("sentenceId"));
                j.put("sentenceContent", s == null ? "" : s.getString("sentence"));
                j.put("voiceUrl", s == null ? "" : c.url(s.getString("sentenceSrc")));
                list.add(j);
            }
        }
        return c.page(list, "wordsList");
    }

    // ---- words ----

    /** The word book up to a frequency band (level; all when absent). */
    static Object getWordbookList(Call c) throws ApiException {
        int level = c.has("level") ? c.getInt("level") : Integer.MAX_VALUE;
        JSONArray list = new JSONArray();
        for (JSONObject word : c.store().table("wordbook")) {
            if (word.getIntValue("level") <= level) {
                JSONObject j = new JSONObject();
                j.put("name", word.getString("name"));
                j.put("level", word.getIntValue("level"));
                j.put("description", word.getString("description"));
                list.add(j);
            }
        }
        return list;
    }

    /** Sets the user's vocabulary level (×1000 most frequent words known), read back by vip.getVipInfo. */
    static Object updateVocabularyRange(Call c) throws ApiException {
        int level = c.getInt("level");
        if (level < 1) {
            throw new ApiException(ApiException.BAD_PARAM, "词频等级错误");
        }
        c.user().put("level", level);
        return true;
    }

    /** Adds the comma-separated words to the user's new words (each once). */
    static Object addVipNewWords(Call c) throws ApiException {
        for (String word : ids(c.need("content"))) {
            if (own(c.store(), "newWords", c.userId(), "content", word) == null) {
                JSONObject row = newRow(c);
                row.put("content", word);
                c.store().insert("newWords", row);
            }
        }
        return true;
    }

    static Object getVipNewWordsList(Call c) throws ApiException {
        JSONArray list = new JSONArray();
        for (JSONObject row : c.store().findAll("newWords", "userId", c.userId())) {
            JSONObject j = new JSONObject();
            j.put("id", row.getLongValue("id"));
            j.put("content", row.getString("content"));
            list.add(j);
        }
        JSONObject reply = new JSONObject();
        reply.put("vipMessageEntityList", list);
        return reply;
    }
}
