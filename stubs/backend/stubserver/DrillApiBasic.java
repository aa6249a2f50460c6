// Stand-in backend (replaces the app's unreachable server): the basic drills — sounds (vowels and consonants),
// numbers, number video challenges, word pairs — with levels unlocked one after another (api.md §7).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The levels and their items come from seed drills.json (sounds, numbers, challenges, pairs,
 * soundmarks, panorama). A passed level is a row of table drillResults (userId, kind "voice" |
 * "number" | "challenge" | "pair", levelId, passed, correct, total); a level's completion is 2 when
 * passed, 1 when it is the first or the one before is passed, else 0 (locked).
 */
final class DrillApiBasic {
    private DrillApiBasic() {
    }

    static void register(Backend b) {
        b.register("sound.getSoundContentList", Backend.AUTH_USER, DrillApiBasic::getSoundContentList);
        b.register("sound.getSoundContentDetail", Backend.AUTH_USER, DrillApiBasic::getSoundContentDetail);
        b.register("sound.soundExamComplete", Backend.AUTH_USER,
                c -> complete(c, "voice", soundLevels(c, c.getLong("voiceStepId")), c.getLong("voiceStepId"), "voiceId"));
        b.register("sound.getPanoramicExercises", Backend.AUTH_USER, DrillApiBasic::getPanoramicExercises);
        b.register("number.getNumberContentList", Backend.AUTH_USER, DrillApiBasic::getNumberContentList);
        b.register("number.getNumberContentDetail", Backend.AUTH_USER, DrillApiBasic::getNumberContentDetail);
        b.register("number.numberExamComplete", Backend.AUTH_USER,
                c -> complete(c, "number", levels(c, "numbers", 0), c.getLong("numberStepId"), "numberId"));
        b.register("number.getNumberChallengeContentDetail", Backend.AUTH_USER, DrillApiBasic::getNumberChallengeContentDetail);
        b.register("number.numberChallengeComplete", Backend.AUTH_USER, DrillApiBasic::numberChallengeComplete);
        b.register("pair.getPairContentList", Backend.AUTH_USER, DrillApiBasic::getPairContentList);
        b.register("pair.getPairContentDetail", Backend.AUTH_USER, DrillApiBasic::getPairContentDetail);
        b.register("pair.pairExamComplete", Backend.AUTH_USER,
                c -> complete(c, "pair", levels(c, "pairs", 0), c.getLong("paidStepId"), "pairId"));
        b.register("pair.getSoundmarkPairContent", Backend.AUTH_USER, DrillApiBasic::getSoundmarkPairContent);
        b.indexField("completeVoice", c -> passed(c, "voice").size());
        b.indexField("completeNumber", c -> passed(c, "number").size());
        b.indexField("completePair", c -> passed(c, "pair").size());
    }

    /** The levels of a seed list (sounds of contentType when it is not 0), in order. */
    private static List<JSONObject> levels(Call c, String key, int contentType) {
        List<JSONObject> levels = new ArrayList<>();
        for (Object o : c.store().doc("drills").getJSONArray(key)) {
            JSONObject level = (JSONObject) o;
            if (contentType == 0 || level.getIntValue("contentType") == contentType) {
                levels.add(level);
            }
        }
        return levels;
    }

    /** The ids of the levels of a kind the user has passed. */
    private static Set<Long> passed(Call c, String kind) throws ApiException {
        Set<Long> ids = new HashSet<>();
        for (JSONObject row : DrillApi.own(c, "drillResults", "kind", kind, "passed", true)) {
            ids.add(row.getLongValue("levelId"));
        }
        return ids;
    }

    private static int completion(List<JSONObject> levels, int i, Set<Long> passed) {
        if (passed.contains(levels.get(i).getLongValue("id"))) {
            return 2;
        }
        return i == 0 || passed.contains(levels.get(i - 1).getLongValue("id")) ? 1 : 0;
    }

    /** The list reply of a kind: {listKey: [{idKey, gradeName, description, completion}], <prefix>Complete, <prefix>InComplete}. */
    private static JSONObject list(Call c, String kind, List<JSONObject> levels, String prefix, String listKey, String idKey) throws ApiException {
        Set<Long> passed = passed(c, kind);
        JSONArray list = new JSONArray();
        int complete = 0;
        for (int i = 0; i < levels.size(); i++) {
            JSONObject level = levels.get(i);
            JSONObject item = new JSONObject();
            item.put(idKey, level.getLongValue("id"));
            item.put("gradeName", level.getString("gradeName"));
            item.put("description", level.get("description"));
            item.put("completion", completion(levels, i, passed));
            complete += item.getIntValue("completion") == 2 ? 1 : 0;
            list.add(item);
        }
        JSONObject reply = new JSONObject();
        reply.put(listKey, list);
        reply.put(prefix + "Complete", complete);
        reply.put(prefix + "InComplete", levels.size() - complete);
        return reply;
    }

    /** An open level (completion 1 or 2) by id; locked or unknown ones are refused. */
    private static JSONObject openLevel(Call c, String kind, List<JSONObject> levels, long id) throws ApiException {
        Set<Long> passed = passed(c, kind);
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).getLongValue("id") == id) {
                if (completion(levels, i, passed) == 0) {
                    throw new ApiException(ApiException.FAILED, "请先完成上一关");
                }
                return levels.get(i);
            }
        }
        throw new ApiException(ApiException.NOT_FOUND, "关卡不存在");
    }

    /** A detail reply: {grade, stepKey: level id, examErrorMaxNum, listKey: items as {idKey, result, srcKey}}. */
    private static JSONObject detail(Call c, JSONObject level, String stepKey, String listKey, String idKey, String srcKey) {
        JSONObject reply = new JSONObject();
        reply.put("grade", level.getIntValue("grade"));
        reply.put(stepKey, level.getLongValue("id"));
        reply.put("examErrorMaxNum", level.getIntValue("examErrorMaxNum"));
        JSONArray items = new JSONArray();
        for (Object o : level.getJSONArray("items")) {
            JSONObject seed = (JSONObject) o;
            JSONObject item = new JSONObject();
            item.put(idKey, seed.getLongValue("id"));
            item.put("result", seed.getString("result"));
            item.put(srcKey, c.url(seed.getString("src")));
            if (seed.containsKey("options")) {
                item.put("pairOptEntityList", seed.getJSONArray("options"));
            }
            items.add(item);
        }
        reply.put(listKey, items);
        return reply;
    }

    /** Records a pass (or a failed try) of a level; returns the passed flag. */
    private static boolean record(Call c, String kind, long levelId, boolean pass, long correct, long total) throws ApiException {
        JSONObject row = new JSONObject();
        row.put("userId", c.userId());
        row.put("kind", kind);
        row.put("levelId", levelId);
        row.put("passed", pass);
        row.put("correct", correct);
        row.put("total", total);
        row.put("createTime", Store.now());
        c.store().insert("drillResults", row);
        return pass;
    }

    /**
     * Scores a level's answerList [{itemKey, answer 1|0}]: passed when every item is answered with
     * at most examErrorMaxNum wrong; a pass completes the level and opens the next.
     */
    private static Object complete(Call c, String kind, List<JSONObject> levels, long levelId, String itemKey) throws ApiException {
        JSONObject level = openLevel(c, kind, levels, levelId);
        JSONArray items = level.getJSONArray("items");
        JSONArray answerList = c.getJSONArray("answerList");
        Set<Long> answered = new HashSet<>();
        long correct = 0;
        for (int i = 0; answerList != null && i < answerList.size(); i++) {
            JSONObject a = answerList.getJSONObject(i);
            for (Object o : items) {
                if (((JSONObject) o).getLongValue("id") == a.getLongValue(itemKey) && answered.add(a.getLongValue(itemKey))) {
                    correct += a.getIntValue("answer") == 1 ? 1 : 0;
                }
            }
        }
        long total = items.size();
        boolean pass = answered.size() == total && total - correct <= level.getIntValue("examErrorMaxNum");
        record(c, kind, levelId, pass, correct, total);
        JSONObject reply = new JSONObject();
        reply.put("success", pass ? 1 : 0);
        reply.put("taskCorrect", correct);
        reply.put("taskTotal", total);
        reply.put("accuracy", total == 0 ? "0%" : Math.round(correct * 100.0 / total) + "%");
        return reply;
    }

    // ---- sounds ----

    static Object getSoundContentList(Call c) throws ApiException {
        return list(c, "voice", levels(c, "sounds", c.getInt("contentType") == 2 ? 2 : 1), "voice", "voiceGradeList", "voiceId");
    }

    /** The sound levels of the level's own type (vowels or consonants), in order. */
    private static List<JSONObject> soundLevels(Call c, long id) throws ApiException {
        for (Object o : c.store().doc("drills").getJSONArray("sounds")) {
            if (((JSONObject) o).getLongValue("id") == id) {
                return levels(c, "sounds", ((JSONObject) o).getIntValue("contentType"));
            }
        }
        throw new ApiException(ApiException.NOT_FOUND, "关卡不存在");
    }

    static Object getSoundContentDetail(Call c) throws ApiException {
        long id = c.getLong("voiceId");
        JSONObject level = openLevel(c, "voice", soundLevels(c, id), id);
        JSONObject reply = detail(c, level, "voiceStepId", "voiceTitleList", "voiceId", "voiceSrc");
        reply.put("description", level.getJSONArray("description"));
        return reply;
    }

    /** Every consonant + vowel syllable of the panorama table, each with its sound. */
    static Object getPanoramicExercises(Call c) throws ApiException {
        JSONObject panorama = c.store().doc("drills").getJSONObject("panorama");
        JSONArray consonants = panorama.getJSONArray("consonants");
        JSONArray vowels = panorama.getJSONArray("vowels");
        JSONArray list = new JSONArray();
        for (int i = 0; i < consonants.size(); i++) {
            for (int k = 0; k < vowels.size(); k++) {
                JSONObject item = new JSONObject();
                item.put("voiceId", 5000 + i * vowels.size() + k + 1);
                item.put("voiceName", consonants.getString(i) + vowels.getString(k));
                item.put("result", consonants.getString(i) + vowels.getString(k));
                item.put("voiceSrc", c.url("/media/drill_tone_" + (k + 1) + ".wav"));
                list.add(item);
            }
        }
        JSONObject reply = new JSONObject();
        reply.put("voiceStepId", panorama.getLongValue("voiceStepId"));
        reply.put("examErrorMaxNum", panorama.getIntValue("examErrorMaxNum"));
        reply.put("voiceTitleList", list);
        return reply;
    }

    // ---- numbers ----

    private static JSONObject challenge(Call c, List<JSONObject> challenges, int i, Set<Long> passed) throws ApiException {
        JSONObject seed = challenges.get(i);
        JSONObject item = new JSONObject();
        item.put("numberId", seed.getLongValue("id"));
        List<JSONObject> tries = DrillApi.own(c, "drillResults", "kind", "challenge", "levelId", seed.getLongValue("id"));
        item.put("learnLogId", tries.isEmpty() ? 0 : tries.get(tries.size() - 1).getLongValue("id"));
        item.put("videoIcon", c.url(seed.getString("videoIcon")));
        item.put("chResult", seed.getString("chResult"));
        item.put("videoUrl", c.url(seed.getString("videoUrl")));
        item.put("grade", seed.getString("grade"));
        item.put("gradeName", seed.getString("gradeName"));
        item.put("content", seed.getString("content"));
        item.put("completion", completion(challenges, i, passed));
        return item;
    }

    static Object getNumberContentList(Call c) throws ApiException {
        JSONObject reply = list(c, "number", levels(c, "numbers", 0), "number", "numberGradeList", "numberId");
        List<JSONObject> challenges = levels(c, "challenges", 0);
        Set<Long> passed = passed(c, "challenge");
        JSONArray list = new JSONArray();
        for (int i = 0; i < challenges.size(); i++) {
            list.add(challenge(c, challenges, i, passed));
        }
        reply.put("typeChallengeList", list);
        return reply;
    }

    static Object getNumberContentDetail(Call c) throws ApiException {
        JSONObject level = openLevel(c, "number", levels(c, "numbers", 0), c.getLong("numberId"));
        return detail(c, level, "numberStepId", "numberTitleList", "numberId", "numberSrc");
    }

    static Object getNumberChallengeContentDetail(Call c) throws ApiException {
        List<JSONObject> challenges = levels(c, "challenges", 0);
        JSONObject level = openLevel(c, "challenge", challenges, c.getLong("numberId"));
        return challenge(c, challenges, challenges.indexOf(level), passed(c, "challenge"));
    }

    /** A challenge is passed when the number typed (content) is its chResult. */
    static Object numberChallengeComplete(Call c) throws ApiException {
        JSONObject level = openLevel(c, "challenge", levels(c, "challenges", 0), c.getLong("numberStepId"));
        boolean pass = level.getString("chResult").equals(c.getString("content", "").trim());
        record(c, "challenge", level.getLongValue("id"), pass, pass ? 1 : 0, 1);
        JSONObject reply = new JSONObject();
        reply.put("success", pass ? 1 : 0);
        reply.put("taskCorrect", pass ? 1 : 0);
        reply.put("taskTotal", 1);
        return reply;
    }

    // ---- word pairs ----

    static Object getPairContentList(Call c) throws ApiException {
        return list(c, "pair", levels(c, "pairs", 0), "pair", "pairGradeEntityList", "pairId");
    }

    static Object getPairContentDetail(Call c) throws ApiException {
        JSONObject level = openLevel(c, "pair", levels(c, "pairs", 0), c.getLong("pairId"));
        return detail(c, level, "pairStepId", "pairDtlEntityList", "pairId", "pairSrc");
    }

    /** The soundmark pair groups of a type (1 vowels, 2 consonants) with their words. */
    static Object getSoundmarkPairContent(Call c) throws ApiException {
        JSONArray value = new JSONArray();
        for (Object o : c.store().doc("drills").getJSONArray("soundmarks")) {
            JSONObject group = (JSONObject) o;
            if (group.getIntValue("type") != c.getInt("type")) {
                continue;
            }
            JSONObject copy = group.clone();
            JSONArray dtls = new JSONArray();
            for (Object d : group.getJSONArray("groupDtlList")) {
                JSONObject dtl = ((JSONObject) d).clone();
                JSONArray words = new JSONArray();
                for (Object w : dtl.getJSONArray("wordsList")) {
                    JSONObject word = ((JSONObject) w).clone();
                    word.put("voiceFileUrl", c.url(word.getString("voiceFileUrl")));
                    words.add(word);
                }
                dtl.put("wordsList", words);
                dtls.add(dtl);
            }
            copy.put("groupDtlList", dtls);
            value.add(copy);
        }
        return value;
    }
}
