package com.dravalin.tingdian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dravalin.tingdian.Host.toast;
import static com.dravalin.tingdian.Host.text;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.activity.SceneEnglishDetailActivity;
import com.dravalin.tingdian.activity.SceneEnglishPartDetailActivity;
import com.dravalin.tingdian.activity.SceneEnglishMorphologyDetailActivity;
import com.dravalin.tingdian.activity.SceneEnglishPartPhraseActivity;
import com.dravalin.tingdian.activity.SceneEnglishPassThroughSentenceActivity;
import com.dravalin.tingdian.activity.SceneEnglishPassThroughSyntaxActivity;
import com.iflytek.cloud.SpeechRecognizer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * The phrase drill, the part's pass tab, word-form questions, the two challenges, and the
 * rules they rest on: lives, scoring, resuming or dropping a run, the day's sign.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PassThroughTest {
    private static final String VIP = "13800000001";
    private static final String NOT_VIP = "13800000002";

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // The user has let the app record before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        SpeechRecognizer.setNextUtterance(null);
        host.close();
    }

    // ---- jobs ----

    /** A sentence piece by piece: masked known words, record, voice to text, compare; a wrong piece re-edited. */
    @Test
    public void phraseDrill() {
        SceneEnglishPartDetailActivity part = openPart(VIP, "Arrival");
        // The retell tab opens once the part's sentences are in.
        host.waitFor("the retell tab", () -> {
            if (part.findViewById(R.id.layout_more_actions) == null) {
                part.findViewById(R.id.btn_tab_1).performClick();
            }
            View more = part.findViewById(R.id.layout_more_actions);
            return more != null && more.getVisibility() == View.VISIBLE;
        }, 5000);
        // The sentence the user stopped at, "That would be wonderful, thank you.", comes in two pieces.
        host.click(R.id.layout_more_actions);
        SceneEnglishPartPhraseActivity phrase = host.runUntil(SceneEnglishPartPhraseActivity.class, 3000);
        host.run(500);
        ViewGroup chapter = phrase.findViewById(R.id.layout_chapter);
        assertEquals(2, chapter.getChildCount());
        assertEquals(color(R.color.color_primary), background(chapter.getChildAt(0).findViewById(R.id.txt_number)));
        // The words the user's vocabulary level knows are masked; a tap shows one.
        TextView thank = word(phrase, "thank");
        assertEquals(0xFFE7E7E7, thank.getCurrentTextColor());
        ((View) thank.getParent()).performClick();
        assertEquals(color(R.color.color_text_default), thank.getCurrentTextColor());

        // Submitting before saying anything is refused.
        host.click(R.id.btn_action_right);
        assertEquals("请长按进行复述", toast());

        say(phrase, "that would be wonderful");
        // The screen asks to turn the voice into text first.
        assertEquals("语音转文字", text(phrase, R.id.btn_action_right));
        host.click(R.id.btn_action_right);
        filled(phrase);
        assertEquals("that would be wonderful", text(phrase, R.id.input_answer));
        submit(phrase, R.id.layout_comparison);
        assertEquals(color(R.color.color_success), background(chapter.getChildAt(0).findViewById(R.id.txt_number)));
        assertEquals(View.VISIBLE, phrase.findViewById(R.id.btn_next).getVisibility());

        // The second piece, said with words too many: marked wrong, the extra words in red.
        host.click(R.id.btn_next);
        say(phrase, "thank you very much");
        host.click(R.id.btn_action_right);
        filled(phrase);
        submit(phrase, R.id.layout_comparison);
        assertEquals(color(R.color.color_error), background(chapter.getChildAt(1).findViewById(R.id.txt_number)));
        assertEquals(View.VISIBLE, phrase.findViewById(R.id.layout_wrong_actions).getVisibility());
        assertEquals("very much", redWords(phrase.findViewById(R.id.txt_comparison)));
        // Re-edited, it is right, and the last piece offers to finish.
        host.click(R.id.btn_re_edit);
        ((TextView) phrase.findViewById(R.id.input_answer)).setText("thank you");
        submit(phrase, R.id.layout_comparison);
        assertEquals(color(R.color.color_success), background(chapter.getChildAt(1).findViewById(R.id.txt_number)));
        assertEquals(View.VISIBLE, phrase.findViewById(R.id.btn_go_main).getVisibility());
        // Each voice turned into text is logged against the sentence.
        host.waitFor("the voice logs", () -> rows("xunFeiLogs", "sentenceId", 115L) == 2, 3000);
        host.click(R.id.btn_go_main);
        host.runUntil(SceneEnglishPartDetailActivity.class, 3000);
    }

    /** The pass tab of a VIP: the usage guide once, both challenges with their progress, the lock, the tips. */
    @Test
    public void passTab() {
        SceneEnglishPartDetailActivity part = passTab(VIP, "The Storm");
        Dialog guide = dialogTitled("使用说明");
        assertNotNull(guide);
        guide.findViewById(R.id.btn_ok).performClick();
        assertTrue(com.dravalin.tingdian.utils.SharedPreferencesUtils.getInstance(part).contain("scene_part_pass_popup"));

        RecyclerView passes = part.findViewById(R.id.recycler_view_pass);
        View syntax = passes.getChildAt(0);
        View sentence = passes.getChildAt(1);
        assertEquals("第一关  语法辨听", text(syntax, R.id.txt_title));
        assertEquals("2/5", text(syntax, R.id.txt_progress));
        assertEquals("闯关未完成，请再接再厉。", text(syntax, R.id.txt_intro));
        assertEquals(View.VISIBLE, syntax.findViewById(R.id.btn_continue).getVisibility());
        assertEquals(View.GONE, syntax.findViewById(R.id.layout_locked).getVisibility());
        assertEquals("第二关  整句辨听", text(sentence, R.id.txt_title));
        assertEquals(View.VISIBLE, sentence.findViewById(R.id.layout_locked).getVisibility());
        // The second challenge waits for the first.
        sentence.findViewById(R.id.btn_continue).performClick();
        host.run(300);
        assertEquals("请先闯第一关", toast());
        assertTrue(host.top() instanceof SceneEnglishPartDetailActivity);

        RecyclerView grammar = part.findViewById(R.id.recycler_view_grammar);
        assertEquals(6, grammar.getAdapter().getItemCount());
        assertEquals("动词过去式", text(grammar.getChildAt(0), R.id.txt_title));
        assertEquals("听辨过去时间", text(grammar.getChildAt(0), R.id.txt_intro));
        assertEquals("共4题", text(grammar.getChildAt(0), R.id.txt_question));

        host.click(R.id.btn_tips);
        Dialog tips = dialogTitled("理念说明2");
        assertNotNull(tips);
        tips.findViewById(R.id.btn_ok).performClick();
        // Each look at the tips is counted.
        host.waitFor("the tips counted", () -> rows("ideaClicks", "type", 2) == 1, 3000);
    }

    /** A user who is not a VIP sees the challenges and drills greyed, and each tap offers membership. */
    @Test
    public void passTabNotVip() {
        SceneEnglishPartDetailActivity part = passTab(NOT_VIP, "Arrival");
        closeGuide();
        RecyclerView passes = part.findViewById(R.id.recycler_view_pass);
        assertEquals(0.5f, passes.getChildAt(0).getAlpha(), 0.01f);
        passes.getChildAt(0).findViewById(R.id.btn_continue).performClick();
        host.run(300);
        Dialog offer = dialogTitled("更多训练内容，需开通VIP会员");
        assertNotNull(offer);
        offer.findViewById(R.id.btn_cancel).performClick();
        assertTrue(host.top() instanceof SceneEnglishPartDetailActivity);

        RecyclerView grammar = part.findViewById(R.id.recycler_view_grammar);
        grammar.getChildAt(0).performClick();
        host.run(300);
        offer = dialogTitled("更多训练内容，需开通VIP会员");
        offer.findViewById(R.id.btn_ok).performClick();
        host.runUntil(com.dravalin.tingdian.activity.MyVipRenewActivity.class, 3000);
    }

    /** The past-tense drill of a part: a question per verb, options looked up by name, the result. */
    @Test
    public void wordForms() {
        SceneEnglishPartDetailActivity part = passTab(VIP, "The Storm");
        closeGuide();
        RecyclerView grammar = part.findViewById(R.id.recycler_view_grammar);
        grammar.getChildAt(0).performClick();
        SceneEnglishMorphologyDetailActivity drill = host.runUntil(SceneEnglishMorphologyDetailActivity.class, 3000);
        loaded(drill);
        assertEquals("1/4", text(drill, R.id.txt_pager));
        assertEquals("选择题", text(drill, R.id.txt_type));
        assertEquals("过去时", optionLabel(drill, R.id.layout_answer_1));
        assertEquals("非过去时", optionLabel(drill, R.id.layout_answer_2));

        // "The wind is getting stronger": "is" is not past.
        host.click(R.id.layout_answer_2);
        assertEquals(View.VISIBLE, drill.findViewById(R.id.icon_answer_result_2).getVisibility());
        assertEquals(color(R.color.color_success), optionColor(drill, R.id.layout_answer_2));
        // A second tap on the same question counts for nothing.
        host.click(R.id.layout_answer_1);
        assertEquals(View.GONE, drill.findViewById(R.id.icon_answer_result_1).getVisibility());
        assertEquals("1", text(drill, R.id.txt_count_correct));

        // "We need to close the windows before the rain comes": two verbs, the second answered wrong.
        host.click(R.id.btn_next);
        host.click(R.id.layout_answer_2);
        host.run(500);
        host.click(R.id.layout_answer_1);
        assertEquals(color(R.color.color_error), optionColor(drill, R.id.layout_answer_1));
        assertEquals("1", text(drill, R.id.txt_count_incorrect));
        for (int i = 0; i < 2; i++) {
            host.click(R.id.btn_next);
            host.click(R.id.layout_answer_2);
            host.run(500);
            host.click(R.id.layout_answer_2);
        }
        host.run(1200);
        Dialog result = dialogTitled("练习结果");
        assertEquals("答题总数【4】，正确数【3】，正确率【75%】", ((TextView) result.findViewById(R.id.txt_content)).getText().toString());
        // Again: the same questions from the first.
        result.findViewById(R.id.btn_ok).performClick();
        host.run(300);
        assertEquals("1/4", text(drill, R.id.txt_pager));
        assertEquals("0", text(drill, R.id.txt_count_correct));
    }

    /** The grammar challenge again (passed before): a wrong answer costs a life; passed, "next" opens the sentence challenge. */
    @Test
    public void grammarChallenge() {
        SceneEnglishPartDetailActivity part = passTab(VIP, "Arrival");
        closeGuide();
        RecyclerView passes = part.findViewById(R.id.recycler_view_pass);
        assertEquals("已成功过关，可进入下一关！", text(passes.getChildAt(0), R.id.txt_intro));
        passes.getChildAt(0).findViewById(R.id.btn_solidify).performClick();
        SceneEnglishPassThroughSyntaxActivity quiz = host.runUntil(SceneEnglishPassThroughSyntaxActivity.class, 3000);
        loaded(quiz);
        assertEquals("1/5", text(quiz, R.id.txt_pager));
        assertEquals(3, lives(quiz)[0]);
        assertEquals("判断下划线的动词是否为过去时", text(quiz, R.id.txt_desc));

        host.click(R.id.layout_answer_2);
        host.click(R.id.btn_next);
        // "follow the road": one road, answered as many.
        host.click(R.id.layout_answer_2);
        assertEquals("还剩2次机会", toast());
        assertEquals(2, lives(quiz)[0]);
        host.waitFor("the answers kept", () -> answers(1L).size() == 2, 3000);
        assertEquals(2, answers(1L).get(1).getIntValue("isAnswer"));
        host.click(R.id.btn_next);
        host.click(R.id.layout_answer_2);
        host.click(R.id.btn_next);
        // A modal verb: two words to choose from, on the options whose ids the code names by number.
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.layout_question_select_simple).getVisibility());
        assertEquals("Would", text(quiz, R.id.txt_answer_simple_2));
        host.click(R.id.layout_answer_simple_2);
        assertEquals(color(R.color.color_success), ((TextView) quiz.findViewById(R.id.txt_answer_simple_2)).getCurrentTextColor());
        host.click(R.id.btn_next);
        host.click(R.id.layout_answer_2);
        host.run(1500);

        Dialog done = dialogTitled("闯关成功");
        assertNotNull(done);
        synchronized (host.backend.store()) {
            JSONObject status = host.backend.store().find("examStatus", "partId", 11L);
            assertEquals(4, status.getIntValue("sucExamNum"));
            assertTrue(status.getBooleanValue("passed"));
            assertTrue(host.backend.store().findAll("examAnswers", "userId", 1L).isEmpty());
        }
        done.findViewById(R.id.btn_ok).performClick();
        SceneEnglishPassThroughSentenceActivity exam = host.runUntil(SceneEnglishPassThroughSentenceActivity.class, 3000);
        loaded(exam);
        assertEquals("1/5", text(exam, R.id.txt_pager));
    }

    /** The whole-sentence challenge: each sentence heard and retold; the first right one signs the day; all done, share. */
    @Test
    public void sentenceChallenge() {
        SceneEnglishPartDetailActivity part = passTab(VIP, "Arrival");
        closeGuide();
        RecyclerView passes = part.findViewById(R.id.recycler_view_pass);
        assertEquals(View.GONE, passes.getChildAt(1).findViewById(R.id.layout_locked).getVisibility());
        passes.getChildAt(1).findViewById(R.id.btn_continue).performClick();
        SceneEnglishPassThroughSentenceActivity exam = host.runUntil(SceneEnglishPassThroughSentenceActivity.class, 3000);
        loaded(exam);
        assertEquals("1/5", text(exam, R.id.txt_pager));
        // Submitting before retelling is refused.
        host.click(R.id.btn_action_right);
        assertEquals("请长按进行复述", toast());

        String[] lines = {"Excuse me, is this the way to the harbor?", "Yes, just follow the road down the hill.",
                "Thank you. I have been walking for hours.", "You look tired. Would you like some tea?",
                "That would be wonderful, thank you."};
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) {
                host.click(R.id.btn_next);
            }
            say(exam, i == 1 ? "yes just follow the road" : lines[i]);
            filled(exam);
            submit(exam, R.id.txt_comparison);
            if (i == 0) {
                // The day's first right answer signs the day.
                assertEquals(View.VISIBLE, exam.findViewById(R.id.img_answer_correct).getVisibility());
                host.waitFor("the sign", () -> signDialog() != null, 3000);
                signDialog().cancel();
            } else if (i == 1) {
                assertEquals("还剩2次机会", toast());
                assertEquals(1, lives(exam)[1]);
            }
        }
        host.waitFor("the result", () -> dialogTitled("闯关成功") != null, 5000);
        // One sign a day, whatever the number of right answers.
        synchronized (host.backend.store()) {
            assertEquals(1, host.backend.store().findAll("signs", "userId", 1L).size());
            assertEquals(111L, host.backend.store().find("signs", "userId", 1L).getLongValue("sourceId"));
            assertNotNull(host.backend.store().find("partPasses", "partId", 11L));
        }
        Dialog done = dialogTitled("闯关成功");
        assertNotNull(done);
        done.findViewById(R.id.btn_ok).performClick();
        host.runUntil(com.dravalin.tingdian.activity.SceneEnglishPassThroughShareActivity.class, 3000);
    }

    // ---- rules ----

    /** Lives: each wrong answer kills a heart with a warning; the fourth ends the run failed; "again" starts afresh. */
    @Test
    public void rules_livesEndTheRun() {
        SceneEnglishPartDetailActivity part = passTab(VIP, "The Storm");
        closeGuide();
        RecyclerView passes = part.findViewById(R.id.recycler_view_pass);
        passes.getChildAt(0).findViewById(R.id.btn_continue).performClick();
        SceneEnglishPassThroughSyntaxActivity quiz = host.runUntil(SceneEnglishPassThroughSyntaxActivity.class, 3000);
        loaded(quiz);
        int wrongBefore = wrongAnswers(12L);
        host.click(R.id.layout_answer_1);
        assertEquals("还剩2次机会", toast());
        host.click(R.id.btn_next);
        host.click(R.id.layout_answer_1);
        assertEquals("还剩1次机会", toast());
        host.click(R.id.btn_next);
        host.click(R.id.layout_answer_2);
        assertEquals("再答错1题就闯关失败了", toast());
        assertEquals(0, lives(quiz)[0]);
        // A word to write in: nothing written costs nothing.
        host.click(R.id.btn_next);
        assertEquals("填空题", text(quiz, R.id.txt_type));
        host.click(R.id.btn_input_confirm);
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.btn_input_confirm).getVisibility());
        ((TextView) quiz.findViewById(R.id.input_word)).setText("at");
        host.click(R.id.btn_input_confirm);
        assertEquals("答案：on", text(quiz, R.id.txt_correct_answer));
        // The fourth wrong answer ends the run before the last question.
        host.waitFor("the result", () -> dialogTitled("闯关失败") != null, 5000);
        Dialog failed = dialogTitled("闯关失败");
        assertEquals("答错【4】题", ((TextView) failed.findViewById(R.id.txt_content)).getText().toString());
        synchronized (host.backend.store()) {
            JSONObject status = host.backend.store().find("examStatus", "partId", 12L);
            assertFalse(status.getBooleanValue("passed"));
            assertEquals(0, status.getIntValue("sucExamNum"));
        }
        // Each wrong answer is kept among the user's wrong answers.
        host.waitFor("the wrong answers", () -> wrongAnswers(12L) == wrongBefore + 4, 3000);
        failed.findViewById(R.id.btn_ok).performClick();
        host.run(300);
        assertEquals("1/5", text(quiz, R.id.txt_pager));
        assertEquals(3, lives(quiz)[0]);
    }

    /** A run left half-way resumes where it stopped, lives and all; one quit with "exit" starts again from the first. */
    @Test
    public void rules_resumeOrDropTheRun() {
        SceneEnglishPartDetailActivity part = passTab(VIP, "The Storm");
        closeGuide();
        RecyclerView passes = part.findViewById(R.id.recycler_view_pass);
        passes.getChildAt(0).findViewById(R.id.btn_continue).performClick();
        SceneEnglishPassThroughSyntaxActivity quiz = host.runUntil(SceneEnglishPassThroughSyntaxActivity.class, 3000);
        loaded(quiz);
        host.click(R.id.layout_answer_2);
        host.click(R.id.btn_next);
        host.click(R.id.layout_answer_1);
        host.waitFor("the answers kept", () -> answers(1L).size() == 2, 3000);
        quiz.onBackPressed();
        host.runUntil(SceneEnglishPartDetailActivity.class, 3000);
        host.waitFor("the progress", () -> "1/5".equals(text(passes.getChildAt(0), R.id.txt_progress)), 3000);

        passes.getChildAt(0).findViewById(R.id.btn_continue).performClick();
        quiz = host.runUntil(SceneEnglishPassThroughSyntaxActivity.class, 3000);
        loaded(quiz);
        assertEquals("3/5", text(quiz, R.id.txt_pager));
        assertEquals(1, lives(quiz)[1]);

        host.click(R.id.btn_nav_right);
        ((com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog())
                .getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        host.runUntil(SceneEnglishPartDetailActivity.class, 3000);
        assertTrue(answers(1L).isEmpty());
        host.waitFor("the progress", () -> "2/5".equals(text(passes.getChildAt(0), R.id.txt_progress)), 3000);
        passes.getChildAt(0).findViewById(R.id.btn_continue).performClick();
        quiz = host.runUntil(SceneEnglishPassThroughSyntaxActivity.class, 3000);
        loaded(quiz);
        assertEquals("1/5", text(quiz, R.id.txt_pager));
        assertEquals(3, lives(quiz)[0]);
    }

    /** A run answered to the end but not sent (the app was closed first) starts afresh, nothing counted twice. */
    @Test
    public void rules_fullyAnsweredRunStartsAfresh() {
        SceneEnglishPartDetailActivity part = passTab(VIP, "The Storm");
        closeGuide();
        RecyclerView passes = part.findViewById(R.id.recycler_view_pass);
        passes.getChildAt(0).findViewById(R.id.btn_continue).performClick();
        SceneEnglishPassThroughSyntaxActivity quiz = host.runUntil(SceneEnglishPassThroughSyntaxActivity.class, 3000);
        loaded(quiz);
        JSONArray titles = ReflectionHelpers.getField(quiz, "titleList");
        synchronized (host.backend.store()) {
            for (int i = 0; i < titles.size(); i++) {
                JSONObject answer = new JSONObject();
                answer.put("userId", 1L);
                answer.put("partId", 12L);
                answer.put("grade", 1);
                answer.put("examId", titles.getJSONObject(i).getLongValue("examId"));
                answer.put("isAnswer", i == 0 ? 2 : 1);
                host.backend.store().insert("examAnswers", answer);
            }
        }
        quiz.onBackPressed();
        host.runUntil(SceneEnglishPartDetailActivity.class, 3000);

        passes.getChildAt(0).findViewById(R.id.btn_continue).performClick();
        quiz = host.runUntil(SceneEnglishPassThroughSyntaxActivity.class, 3000);
        loaded(quiz);
        assertEquals("1/5", text(quiz, R.id.txt_pager));
        assertEquals(3, lives(quiz)[0]);
        host.click(R.id.layout_answer_1);
        assertEquals("还剩2次机会", toast());
    }

    // ---- helpers ----

    /** From the start, logged in, to a part of the film "Harbor Lights" (in the user's plan or added now). */
    private SceneEnglishPartDetailActivity openPart(String phone, String partName) {
        host.home(phone);
        RecyclerView films = host.top().findViewById(R.id.rv_home_scene_training);
        host.waitFor("the film list", () -> films.getChildCount() > 0, 5000);
        for (int i = 0; i < films.getChildCount(); i++) {
            if ("Harbor Lights".equals(text(films.getChildAt(i), R.id.txt_name))) {
                films.getChildAt(i).performClick();
            }
        }
        SceneEnglishDetailActivity detail = host.runUntil(SceneEnglishDetailActivity.class, 5000);
        RecyclerView parts = detail.findViewById(R.id.recycler_view);
        host.waitFor("the parts", () -> parts.getChildCount() > 0 && text(detail, R.id.txt_study_status).length() > 0, 5000);
        if (!"继续练习".equals(text(detail, R.id.txt_study_status))) {
            // not in the user's plan yet: "start" adds it
            host.click(R.id.btn_footer);
            host.waitFor("the plan", () -> "继续练习".equals(text(detail, R.id.txt_study_status)), 5000);
        }
        for (int i = 0; i < parts.getChildCount(); i++) {
            if (partName.equals(text(parts.getChildAt(i), R.id.txt_title))) {
                parts.getChildAt(i).performClick();
            }
        }
        SceneEnglishPartDetailActivity part = host.runUntil(SceneEnglishPartDetailActivity.class, 5000);
        host.waitFor("the tips", () -> dialogTitled("快速上手tips") != null, 5000);
        dialogTitled("快速上手tips").findViewById(R.id.btn_ok).performClick();
        return part;
    }

    /** openPart, then its pass tab ("过关"). */
    private SceneEnglishPartDetailActivity passTab(String phone, String partName) {
        SceneEnglishPartDetailActivity part = openPart(phone, partName);
        host.click(R.id.btn_tab_2);
        RecyclerView passes = part.findViewById(R.id.recycler_view_pass);
        RecyclerView grammar = part.findViewById(R.id.recycler_view_grammar);
        host.waitFor("the challenges", () -> passes.getChildCount() == 2 && grammar.getChildCount() > 0
                && text(passes.getChildAt(0), R.id.txt_progress).length() > 0, 5000);
        return part;
    }

    /** The answers of the user's challenge under way, as the backend keeps them. */
    private List<JSONObject> answers(long userId) {
        synchronized (host.backend.store()) {
            return host.backend.store().findAll("examAnswers", "userId", userId);
        }
    }

    /** The wrong answers the backend keeps of a part. */
    private int wrongAnswers(long partId) {
        return rows("wrongAnswers", "partId", partId);
    }

    private int rows(String table, String key, Object value) {
        synchronized (host.backend.store()) {
            return host.backend.store().findAll(table, key, value).size();
        }
    }

    /** Closes the usage guide the pass tab shows the first time. */
    private void closeGuide() {
        dialogTitled("使用说明").findViewById(R.id.btn_ok).performClick();
    }

    /** Waits for a challenge or drill screen to show its first question. */
    private void loaded(Activity screen) {
        host.waitFor("the questions", () -> text(screen, R.id.txt_pager).length() > 0, 5000);
        host.run(200);
    }

    /** Holds the record button while the user says the words, then lets go. */
    private void say(Activity screen, String words) {
        SpeechRecognizer.setNextUtterance(words);
        View record = screen.findViewById(R.id.btn_record);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        host.run(300);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        View box = screen.findViewById(R.id.layout_retell_box);
        host.waitFor("the retell box", () -> box.getVisibility() == View.VISIBLE, 5000);
    }

    /** Taps "submit" and waits for the comparison. */
    private void submit(Activity screen, int comparison) {
        host.click(R.id.btn_action_right);
        View shown = screen.findViewById(comparison);
        host.waitFor("the comparison", () -> shown.getVisibility() == View.VISIBLE, 5000);
    }

    /** Waits for the text box to be filled (the voice turned into text). */
    private void filled(Activity screen) {
        TextView input = screen.findViewById(R.id.input_answer);
        host.waitFor("the words said", () -> input.length() > 0, 5000);
    }

    /** {alive, dead} hearts of a challenge screen. */
    private static int[] lives(Activity screen) {
        ViewGroup hearts = screen.findViewById(R.id.layout_life);
        int alive = 0;
        for (int i = 0; i < hearts.getChildCount(); i++) {
            if (shadowOf(((android.widget.ImageView) hearts.getChildAt(i)).getDrawable()).getCreatedFromResId() == R.mipmap.icon_alive) {
                alive++;
            }
        }
        return new int[]{alive, hearts.getChildCount() - alive};
    }

    /** The label of the option layout inflated into a slot. */
    private static String optionLabel(Activity screen, int slot) {
        return ((TextView) ((ViewGroup) ((ViewGroup) screen.findViewById(slot)).getChildAt(0)).getChildAt(0)).getText().toString();
    }

    private static int optionColor(Activity screen, int slot) {
        return ((TextView) ((ViewGroup) ((ViewGroup) screen.findViewById(slot)).getChildAt(0)).getChildAt(0)).getCurrentTextColor();
    }

    private Dialog signDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.btn_ok) != null && d.findViewById(R.id.txt_title) == null) {
                return d;
            }
        }
        return null;
    }

    /** The first word view of the phrase screen showing the word. */
    private static TextView word(Activity phrase, String word) {
        ViewGroup words = phrase.findViewById(R.id.layout_sentence);
        for (int i = 0; i < words.getChildCount(); i++) {
            TextView t = words.getChildAt(i).findViewById(R.id.txt_word);
            if (t != null && t.getText().toString().replaceAll("[^A-Za-z]", "").equalsIgnoreCase(word)) {
                return t;
            }
        }
        throw new AssertionError("no word " + word);
    }

    /** The words of a text shown in red, joined by spaces. */
    private static String redWords(TextView view) {
        StringBuilder red = new StringBuilder();
        android.text.Spanned text = (android.text.Spanned) view.getText();
        for (android.text.style.ForegroundColorSpan span : text.getSpans(0, text.length(), android.text.style.ForegroundColorSpan.class)) {
            red.append(red.length() == 0 ? "" : " ").append(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)));
        }
        return red.toString();
    }

    private static int background(View view) {
        return ((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor();
    }

    private static int color(int id) {
        return RuntimeEnvironment.getApplication().getColor(id);
    }

    private Dialog dialogTitled(String title) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.findViewById(R.id.txt_title);
            if (d.isShowing() && t != null && title.contentEquals(t.getText())) {
                found = d;
            }
        }
        return found;
    }
}
