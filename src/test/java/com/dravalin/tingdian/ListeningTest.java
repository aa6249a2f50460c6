/*
 * Exercises the listening screens in Robolectric. The exam tab of MainActivity lists sets, a set
 * opens ListeningPaperListActivity, and a paper opens ListeningExerciseActivity with its
 * self-test, intensive and retell tabs; ListeningPlayFragment is also tested on its own. Each test
 * starts a new Host, seeds or reads the backend store while holding its monitor, taps real views,
 * and advances time with host.run before checking views, view models and stored records. The
 * helpers at the end open the exam tab or the first paper, fetch rows by adapter position, pick
 * self-test options and simulate a spoken retell.
 */
package com.dravalin.tingdian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dravalin.tingdian.Host.toast;
import static com.dravalin.tingdian.Host.text;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.activity.MainActivity;
import com.dravalin.tingdian.activity.SceneEnglishPartPhraseActivity;
import com.dravalin.tingdian.activity.SceneEnglishPartRetellShareActivity;
import com.dravalin.tingdian.fragment.SentenceAiSelectionDialogFragment;
import com.dravalin.tingdian.listening.ListeningExerciseActivity;
import com.dravalin.tingdian.listening.ListeningHistoryActivity;
import com.dravalin.tingdian.listening.ListeningIntensiveFragment;
import com.dravalin.tingdian.listening.ListeningPaperListActivity;
import com.dravalin.tingdian.listening.ListeningPlayFragment;
import com.dravalin.tingdian.listening.ListeningRetellFragment;
import com.dravalin.tingdian.listening.ListeningRetellPartChapterActivity;
import com.dravalin.tingdian.listening.ListeningSelfTestFragment;
import com.dravalin.tingdian.listening.adapter.ListeningSelfTestAdapter;
import com.dravalin.tingdian.listening.model.ListeningExerciseModel;
import com.dravalin.tingdian.listening.model.ListeningPaperModel;
import com.dravalin.tingdian.listening.viewmodel.ListeningIntensiveViewModel;
import com.dravalin.tingdian.listening.viewmodel.ListeningRetellViewModel;
import com.dravalin.tingdian.model.SceneEnglishSentenceModel;
import com.dravalin.tingdian.view.VideoSimplePlayerView;
import com.iflytek.cloud.SpeechRecognizer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** Listening papers — sets and papers, self-test, grade history, intensive listening, retelling. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ListeningTest {

    /**
     * The account the tests open home with. Its records carry USER as userId, which is why the
     * history screen skips the rows of user 2.
     */
    private static final String PHONE = "13800000001";
    private static final long USER = 1;
    /**
     * The first paper of the first set; the drafts, retells and grades that the tests seed and
     * read use it as partId.
     */
    private static final long PAPER = 9001;

    /**
     * A new Host for every test, closed in tearDown.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // The papers' videos are 20 s long.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(20000, 0));
        // The user has allowed recording and storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so the next test never reuses this Host.
        host.close();
    }

    @Test
    public void browsesSetsAndTheirPapers() {
        MainActivity main = openExamTab();
        RecyclerView sets = main.findViewById(R.id.rv_home_student_listen);
        // The two sets come from the backend's listening document.
        // paperRowsShowSelfTestAndRetellProgress empties them to reach the no-data view.
        assertEquals(2, sets.getAdapter().getItemCount());
        assertEquals("高考英语听力", text(sets.getChildAt(0), R.id.tv_student_listening));
        assertEquals("大学英语四级听力", text(sets.getChildAt(1), R.id.tv_student_listening));

        // The help button explains how to train.
        host.click(R.id.btn_student_help);
        // The help text is in the dialog's custom view, so it is searched from the window's decor
        // view rather than the dialog's message.
        AlertDialog tips = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(text(tips.getWindow().getDecorView(), R.id.txt_tips).contains("语音记忆"));
        tips.findViewById(R.id.btn_confirm).performClick();
        assertFalse(tips.isShowing());

        sets.getChildAt(1).performClick();
        // Waits up to 5000 for the paper list to open, then runs longer so the list's request can
        // fill it.
        ListeningPaperListActivity papers = host.runUntil(ListeningPaperListActivity.class, 5000);
        host.run(1000);
        assertEquals("大学英语四级听力", text(papers, R.id.tv_listening_name));
        assertEquals("四级听力真题，短对话与长对话。", text(papers, R.id.tv_description));
        RecyclerView list = papers.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("2022年四级听力 Section A", text(row, R.id.tv_listening_paper_title));
        assertEquals("0:20｜共2题｜精练4句", text(row, R.id.tv_listening_paper_desc));
        assertEquals("自测", text(row, R.id.tv_listening_study_status));
        assertEquals("精练", text(row, R.id.tv_listening_practice_status));

        row.performClick();
        ListeningExerciseActivity paper = host.runUntil(ListeningExerciseActivity.class, 5000);
        // The opened screen's intent carries the tapped paper's model. 9003 is the second set's
        // paper, not PAPER.
        assertEquals(9003L, (long) ((ListeningPaperModel) paper.getIntent().getSerializableExtra("model")).getMoviePartId());
    }

    /** A paper's row shows self-test progress (draft share, or done once graded) and retell progress. */
    @Test
    public void paperRowsShowSelfTestAndRetellProgress() {
        // Seeded before home opens, so the first load of the paper list already sees these
        // records.
        synchronized (host.backend.store()) {
            // Paper 9001: a draft with 1 of 4 answers, 7 of 7 sentences retold; paper 9002: graded.
            host.backend.store().insert("listenDrafts", json("userId", USER, "partId", PAPER,
                    "answers", JSONArray.parseArray("[{\"exercisesId\":900102,\"seq\":1,\"answer\":\"A\"}]")));
            for (long s = 900101; s <= 900107; s++) {
                host.backend.store().insert("retells", json("userId", USER, "partId", PAPER, "sentenceId", s, "correct", true));
            }
            host.backend.store().insert("retells", json("userId", USER, "partId", 9002L, "sentenceId", 900201L, "correct", true));
            host.backend.store().insert("listenGrades", json("userId", USER, "partId", 9002L, "answers", new JSONArray(),
                    "rightCount", 1, "errorCount", 1, "submitTime", 1700000000L));
        }
        MainActivity main = openExamTab();
        ((RecyclerView) main.findViewById(R.id.rv_home_student_listen)).getChildAt(0).performClick();
        ListeningPaperListActivity papers = host.runUntil(ListeningPaperListActivity.class, 5000);
        host.run(1000);
        RecyclerView list = papers.findViewById(R.id.recycler_view);
        View first = list.getChildAt(0);
        // Worked number: the draft's single answer over the paper's four questions gives 1 of 4,
        // shown as 25%.
        assertEquals("25%", progressText(first, R.id.progress_listening_study));
        assertEquals("自测中", text(first, R.id.tv_listening_study_status));
        // Seven correct retells over seven sentences give 100%.
        assertEquals("100%", progressText(first, R.id.progress_listening_practice));
        assertEquals("精练完成", text(first, R.id.tv_listening_practice_status));
        View second = list.getChildAt(1);
        // Paper 9002 has a grade but no draft, which counts as finished for self-test.
        assertEquals("自测完成", text(second, R.id.tv_listening_study_status));
        // One correct retell shown as 20% means paper 9002 has five sentences (1 of 5).
        assertEquals("20%", progressText(second, R.id.progress_listening_practice));
        assertEquals("精练中", text(second, R.id.tv_listening_practice_status));

        // No sets: the exam tab shows its empty view.
        synchronized (host.backend.store()) {
            // Only what the next load returns changes; screens already open keep their lists until
            // they reload.
            host.backend.store().doc("listening").put("sets", new JSONArray());
        }
        // Closing the paper list brings MainActivity back to the top.
        papers.finish();
        host.runUntil(MainActivity.class, 5000);
        // Pulling the home screen down reloads the exam tab's sets.
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoRefresh();
        host.run(1000);
        // An empty set list shows the no-data view instead of an empty list.
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv_home_student_listen)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_student_listen_no_data).getVisibility());
    }

    @Test
    public void selfTestSavesADraftThenSubmitsAGrade() {
        ListeningExerciseActivity paper = openPaper();
        RecyclerView list = paper.findViewById(R.id.recyclerView);
        // A heading, four questions and the submit row.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("1. Where does the woman want to go?", text(row(list, 1), R.id.tv_exercise_question));

        // Tapping a question plays the video from its start.
        row(list, 3).performClick();
        host.run(300);
        VideoSimplePlayerView video = paper.findViewById(R.id.player_exercise);
        assertTrue(video.isPlaying());
        // Row 3 starts at 8.5 s, so after the tap the position must lie between 8500 and 11000.
        assertPlayingFrom(video, 8500);

        // Only questions 1 and 2 get an answer, so questions 3 and 4 stay open and the submit is
        // refused.
        choose(list, 1, "A");
        choose(list, 2, "C");
        // Submitting with questions left unanswered is refused.
        submitRow(list).findViewById(R.id.btn_test_submit).performClick();
        host.run(300);
        assertEquals("您还有未作答的题目，请回答完全部题目之后再提交。", toast());
        // A refused submit shows no score line.
        assertEquals(View.GONE, paper.findViewById(R.id.tv_answer_info).getVisibility());

        // Leaving asks to keep a draft; it is kept.
        host.click(R.id.btn_nav_back);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否保存已完成的内容到草稿", shadowOf(ask).getMessage().toString());
        // The positive button keeps the draft; the screen closes and the two answers are stored in
        // question order.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.run(1000);
        assertTrue(paper.isDestroyed());
        JSONArray draft = draftAnswers();
        assertEquals(2, draft.size());
        // Entry 1 of the draft is question 2, answered C above.
        assertEquals("C", draft.getJSONObject(1).getString("answer"));

        // Back on the paper, the draft is restored.
        ((RecyclerView) host.top().findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        paper = host.runUntil(ListeningExerciseActivity.class, 5000);
        // The longer run lets both the paper and its draft load before the adapter is read.
        host.run(1500);
        list = paper.findViewById(R.id.recyclerView);
        // Position 0 is the heading, so models 1 and 2 are questions 1 and 2.
        List<ListeningExerciseModel> rows = ((ListeningSelfTestAdapter) list.getAdapter()).getDataList();
        assertEquals("A", rows.get(1).getSelectedResult());
        assertEquals("C", rows.get(2).getSelectedResult());

        choose(list, 3, "C");
        choose(list, 4, "B");
        View submit = submitRow(list);
        submit.findViewById(R.id.btn_test_submit).performClick();
        host.run(1000);
        // Questions 1 and 3 are right, 2 and 4 wrong.
        assertEquals("共4题，答对2题，答错2题", text(paper, R.id.tv_answer_info));
        // After grading, the submit button gives way to the save layout in the same last row.
        assertEquals(View.GONE, submitRow(list).findViewById(R.id.btn_test_submit).getVisibility());
        assertEquals(View.VISIBLE, submitRow(list).findViewById(R.id.layout_test_save).getVisibility());
        // A full submit deletes the paper's draft from the store.
        assertNull(draftAnswers());

        // The grade is saved; the paper is ready for another try.
        submitRow(list).findViewById(R.id.btn_test_save).performClick();
        host.run(1000);
        List<JSONObject> grades = findAll("listenGrades", "userId", USER);
        // One save stores one grade record for the user.
        assertEquals(1, grades.size());
        assertEquals(2, grades.get(0).getIntValue("rightCount"));
        assertEquals(2, grades.get(0).getIntValue("errorCount"));
        assertEquals(View.GONE, paper.findViewById(R.id.tv_answer_info).getVisibility());
        // rows was read before the submit, so this checks that those same models had their choices
        // cleared, not just that a new list was shown.
        assertNull(rows.get(1).getSelectedResult());
    }

    /** Back with nothing answered leaves at once; "don't keep" drops the old draft; the playing row follows the video. */
    @Test
    public void selfTestBackAndVideoFollowing() {
        // The seeded draft gives the paper a restored answer, so leaving it asks whether to keep
        // it.
        synchronized (host.backend.store()) {
            host.backend.store().insert("listenDrafts", json("userId", USER, "partId", PAPER,
                    "answers", JSONArray.parseArray("[{\"exercisesId\":900102,\"seq\":1,\"answer\":\"B\"}]")));
        }
        ListeningExerciseActivity paper = openPaper();
        RecyclerView list = paper.findViewById(R.id.recyclerView);
        VideoSimplePlayerView video = paper.findViewById(R.id.player_exercise);
        ListeningSelfTestAdapter adapter = (ListeningSelfTestAdapter) list.getAdapter();
        // Rows start at 0, 0.5, 0.5, 8.5 and 8.5 s: a time maps to the last row started by then.
        video.seekTo(200);
        host.run(200);
        // 200 falls before 0.5 s, so row 0 is the playing row.
        assertEquals(0, (int) adapter.getPlayingPosition().invoke());
        video.seekTo(9000);
        host.run(200);
        // 9000 is past 8.5 s, where rows 3 and 4 both start; the later row, 4, is chosen.
        assertEquals(4, (int) adapter.getPlayingPosition().invoke());
        // Only the playing row shows the marker.
        assertEquals(View.VISIBLE, row(list, 4).findViewById(R.id.iv_listen_playing).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.iv_listen_playing).getVisibility());
        video.seekTo(3000);
        host.run(200);
        // 3000 is after 0.5 s and before 8.5 s. Rows 1 and 2 share the 0.5 s start, so the later
        // one, row 2, is chosen.
        assertEquals(2, (int) adapter.getPlayingPosition().invoke());

        // The restored answer is dropped on leaving without keeping it.
        host.click(R.id.btn_nav_back);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        host.run(1000);
        assertTrue(paper.isDestroyed());
        // Declining removes even the draft that existed before the screen opened.
        assertNull(draftAnswers());

        // With nothing chosen there is nothing to keep.
        ((RecyclerView) host.top().findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        paper = host.runUntil(ListeningExerciseActivity.class, 5000);
        host.run(1500);
        // Counts the dialogs shown so far; leaving with nothing chosen must not add one.
        int dialogs = ShadowDialog.getShownDialogs().size();
        host.click(R.id.btn_nav_back);
        host.run(300);
        assertTrue(paper.isDestroyed());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void showsThePapersGradeHistory() {
        // Two grades for USER and one for user 2 on the same paper. In each answer, result is the
        // right option and content is the one chosen; the colors checked below depend on this.
        synchronized (host.backend.store()) {
            host.backend.store().insert("listenGrades", json("userId", USER, "partId", PAPER, "rightCount", 2, "errorCount", 2,
                    "submitTime", 1700000000L, "answers", JSONArray.parseArray("[{\"seq\":1,\"result\":\"A\",\"content\":\"A\"},"
                            + "{\"seq\":2,\"result\":\"B\",\"content\":\"C\"},{\"seq\":3,\"result\":\"C\",\"content\":\"C\"},"
                            + "{\"seq\":4,\"result\":\"A\",\"content\":\"B\"}]")));
            host.backend.store().insert("listenGrades", json("userId", USER, "partId", PAPER, "rightCount", 4, "errorCount", 0,
                    "submitTime", 1700090000L, "answers", JSONArray.parseArray("[{\"seq\":1,\"result\":\"A\",\"content\":\"A\"},"
                            + "{\"seq\":2,\"result\":\"B\",\"content\":\"B\"},{\"seq\":3,\"result\":\"C\",\"content\":\"C\"},"
                            + "{\"seq\":4,\"result\":\"A\",\"content\":\"A\"}]")));
            host.backend.store().insert("listenGrades", json("userId", 2L, "partId", PAPER, "rightCount", 0, "errorCount", 4,
                    "submitTime", 1700000000L, "answers", new JSONArray()));
        }
        openPaper();
        // The paper screen's nav option reads 历史成绩 and opens the history screen.
        assertEquals("历史成绩", text(host.top(), R.id.txt_nav_option));
        host.click(R.id.txt_nav_option);
        ListeningHistoryActivity history = host.runUntil(ListeningHistoryActivity.class, 5000);
        host.run(1000);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Only the user's own submissions, newest first.
        assertEquals(2, list.getAdapter().getItemCount());
        View newest = list.getChildAt(0);
        // Newest first: submitTime 1700090000 is later than 1700000000, so the grade with 4 right
        // is row 0.
        assertEquals("对4题，错0题", text(newest, R.id.tv_summary));
        // The all-right mark is shown only for a grade with no errors.
        assertEquals(View.VISIBLE, newest.findViewById(R.id.iv_all_right).getVisibility());
        View older = list.getChildAt(1);
        assertEquals("对2题，错2题", text(older, R.id.tv_summary));
        assertEquals(View.GONE, older.findViewById(R.id.iv_all_right).getVisibility());
        ViewGroup answers = older.findViewById(R.id.answersFlowLayout);
        assertEquals(4, answers.getChildCount());
        // Question 2 chose C where B was right, so C is shown in the error color; question 1
        // matched and uses the success color.
        TextView second = answers.getChildAt(1).findViewById(R.id.tv_answer);
        assertEquals("2.", text(answers.getChildAt(1), R.id.tv_number));
        assertEquals("C", second.getText().toString());
        assertEquals(history.getColor(R.color.color_answer_error), second.getCurrentTextColor());
        assertEquals(history.getColor(R.color.color_answer_success),
                ((TextView) answers.getChildAt(0).findViewById(R.id.tv_answer)).getCurrentTextColor());
    }

    @Test
    public void intensiveListFollowsTheVideoAndActsOnASentence() {
        ListeningExerciseActivity paper = openPaper();
        // Tab 1 is the intensive list.
        host.click(R.id.btn_tab_1);
        host.run(1000);
        RecyclerView list = fragmentView(paper, ListeningIntensiveFragment.class).findViewById(R.id.recyclerView);
        // Headings "Text 1" and "Text 2" before their sentences: 2 + 7 rows.
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("Text 1", text(row(list, 0), R.id.tv_exercise_desc));
        assertEquals("Text 2", text(row(list, 4), R.id.tv_exercise_desc));
        assertEquals("3″", text(row(list, 2), R.id.txt_voice_length));

        // The highlighted sentence follows the video: the last one started by then, gaps to the earlier one.
        VideoSimplePlayerView video = paper.findViewById(R.id.player_exercise);
        ListeningIntensiveViewModel intensive = new ViewModelProvider(paper).get(ListeningIntensiveViewModel.class);
        video.seekTo(9000);
        host.run(200);
        // Sentence indices are adapter positions, headings included. At 9000 the last row started
        // is row 5.
        assertEquals(5, intensive.getSentenceIndex());
        video.seekTo(8200);
        host.run(200);
        // At 8200, row 3's sentence is the last one started, and row 5's has not begun, so the
        // earlier index, 3, is kept.
        assertEquals(3, intensive.getSentenceIndex());
        video.seekTo(200);
        host.run(200);
        // At 200 no sentence has started, since the first begins at 0.5 s, so the index falls back
        // to 0, the Text 1 heading.
        assertEquals(0, intensive.getSentenceIndex());

        // Tapping a sentence plays the video from it; its speaker plays the sentence alone.
        row(list, 2).findViewById(R.id.layout_sentence).performClick();
        host.run(300);
        assertEquals(2, intensive.getSentenceIndex());
        assertTrue(video.isPlaying());
        // Row 2's sentence starts at 3 s, so the position is checked between 3000 and 5500.
        assertPlayingFrom(video, 3000);
        row(list, 2).findViewById(R.id.btn_speaker).performClick();
        host.run(300);
        // While the speaker plays the sentence, the video is paused.
        assertFalse(video.isPlaying());

        // "复习" keeps the tapped sentence for review.
        View fourth = row(list, 5);
        assertEquals("复习", text(fourth, R.id.btn_favorite));
        fourth.findViewById(R.id.btn_favorite).performClick();
        host.run(1000);
        assertEquals("取消", text(row(list, 5), R.id.btn_favorite));
        assertEquals(USER, find("sentenceCollections", "sentenceId", 900104L).getLongValue("userId"));
        // Only the tapped sentence is stored; sentence 900101 is not.
        assertNull(find("sentenceCollections", "sentenceId", 900101L));

        // "AI" asks about the words of that sentence.
        row(list, 5).findViewById(R.id.layout_listen_ai).performClick();
        host.run(500);
        // The AI dialog is found by its fragment tag. Its ARG_WORDS argument starts with the first
        // word of that sentence.
        Fragment ai = paper.getSupportFragmentManager().findFragmentByTag("dialog_fragment_sentence_ai_selection");
        assertTrue(ai instanceof SentenceAiSelectionDialogFragment);
        assertEquals("What", ai.requireArguments().getStringArray("ARG_WORDS")[0]);
    }

    @Test
    public void retellsSentencesChoosesOneAndShares() {
        ListeningExerciseActivity paper = openPaper();
        // Tab 2 is the retell tab.
        host.click(R.id.btn_tab_2);
        host.run(1000);
        View retell = fragmentView(paper, ListeningRetellFragment.class);
        ListeningRetellViewModel model = new ViewModelProvider(paper).get(ListeningRetellViewModel.class);
        assertEquals("精练 1", text(paper, R.id.txt_tab_2));
        // With no retell position stored, the retell starts at the paper's first sentence.
        assertEquals(900101L, model.getSentenceModel().sentenceId);

        // A wrong retell is marked and can be edited again.
        say(retell, "where is the bank");
        // The recognized words fill the edit box before the submit.
        assertEquals("where is the bank", ((EditText) retell.findViewById(R.id.et_listen_edit)).getText().toString());
        retell.findViewById(R.id.tv_listen_submit).performClick();
        host.run(1000);
        assertEquals(View.VISIBLE, retell.findViewById(R.id.tv_listen_re_edit).getVisibility());
        assertEquals(View.VISIBLE, retell.findViewById(R.id.layout_comparison).getVisibility());
        // A wrong answer shows the comparison and keeps the sentence text hidden.
        assertEquals(View.GONE, retell.findViewById(R.id.txt_sentence).getVisibility());

        // A right one shows the sentence and is recorded; the progress is kept.
        say(retell, "Excuse me where is the nearest bank");
        retell.findViewById(R.id.tv_listen_submit).performClick();
        host.run(1000);
        assertEquals(View.VISIBLE, retell.findViewById(R.id.txt_sentence).getVisibility());
        assertEquals("Excuse me, where is the nearest bank?", text(retell, R.id.txt_sentence));
        assertEquals(View.GONE, retell.findViewById(R.id.tv_listen_re_edit).getVisibility());
        List<JSONObject> retells = findAll("retells", "partId", PAPER);
        // Both attempts are stored in order, each with its correct flag.
        assertEquals(2, retells.size());
        assertFalse(retells.get(0).getBooleanValue("correct"));
        assertTrue(retells.get(1).getBooleanValue("correct"));
        assertEquals(900101L, retells.get(1).getLongValue("sentenceId"));
        // The paper's progress now points at the sentence just retold.
        assertEquals(900101L, find("partProgress", "partId", PAPER).getLongValue("retellSentenceId"));

        // Tapping the tab again opens the chooser: the sentences numbered by group.
        host.click(R.id.btn_tab_2);
        ListeningRetellPartChapterActivity chooser = host.runUntil(ListeningRetellPartChapterActivity.class, 5000);
        host.run(500);
        RecyclerView chapters = chooser.findViewById(R.id.recycler_view);
        // The same nine rows as the intensive list: two headings and seven sentences.
        assertEquals(9, chapters.getAdapter().getItemCount());
        assertEquals("Text 1", text(chapters.getChildAt(0), R.id.tv_chapter_title));
        assertEquals("Text 2", text(chapters.getChildAt(4), R.id.tv_chapter_title));
        // Row 5, the first sentence under Text 2, carries the number 4, which follows the three
        // sentences of Text 1.
        assertEquals("4", text(chapters.getChildAt(5), R.id.txt_number));
        // Row 3 is sentence 3; tapping its number goes back to the paper on that sentence.
        chapters.getChildAt(3).findViewById(R.id.layout_number).performClick();
        host.runUntil(ListeningExerciseActivity.class, 5000);
        host.run(500);
        // Compared without spaces, so the label's spacing does not matter, only the number.
        assertEquals("精练3", text(paper, R.id.txt_tab_2).replace(" ", ""));
        assertEquals(900103L, model.getSentenceModel().sentenceId);
        // Sentence 3 has a second-pass recording, and parts: 分段练习 (更多) opens their phrase drill.
        assertEquals(View.VISIBLE, retell.findViewById(R.id.layout_second_pass).getVisibility());
        assertEquals(View.VISIBLE, retell.findViewById(R.id.layout_more_actions).getVisibility());
        retell.findViewById(R.id.layout_more_actions).performClick();
        // The phrase drill is closed again so the paper is on top for the share tap.
        host.runUntil(SceneEnglishPartPhraseActivity.class, 5000).finish();
        host.run(500);

        // Share opens the retell share card of this sentence.
        host.click(R.id.tv_listen_share);
        SceneEnglishPartRetellShareActivity share = host.runUntil(SceneEnglishPartRetellShareActivity.class, 5000);
        // The share screen's intent carries the sentence that was current, 900103.
        assertEquals(900103L, ((SceneEnglishSentenceModel) share.getIntent().getSerializableExtra("model")).sentenceId);
    }

    /** The retell video plays the current sentence alone: at its end it stops back at its start. */
    @Test
    public void retellVideoStaysOnTheSentence() {
        ListeningExerciseActivity paper = openPaper();
        VideoSimplePlayerView video = paper.findViewById(R.id.player_exercise);
        paper.findViewById(R.id.btn_tab_2).performClick();
        // Idling the main looper runs the tab switch and the start of playback.
        shadowOf(Looper.getMainLooper()).idle();
        // Sentence 1 runs from 0.5 s to 3 s.
        assertTrue(video.isPlaying());
        // Within 100 of 500, the start of sentence 1.
        assertEquals(500, (int) video.getCurPosition(), 100);
        // 2600 past the 0.5 s start reaches 3.1 s, beyond the sentence's 3 s end, so the player
        // must already have stopped and sought back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        host.run(300);
        assertFalse(video.isPlaying());
        assertEquals(500, (int) video.getCurPosition(), 100);
    }

    /** A sentence kept for review from the retell tab is still kept after moving on and back; a second tap drops it. */
    @Test
    public void retellFavoriteSurvivesMovingAwayAndBack() {
        ListeningExerciseActivity paper = openPaper();
        host.click(R.id.btn_tab_2);
        host.run(1000);
        View retell = fragmentView(paper, ListeningRetellFragment.class);
        retell.findViewById(R.id.btn_favorite).performClick();
        host.run(1000);
        // The tap stores the current sentence, 900101, for USER.
        assertEquals(USER, find("sentenceCollections", "sentenceId", 900101L).getLongValue("userId"));
        retell.findViewById(R.id.tv_listen_next).performClick();
        host.run(500);
        // The next sentence is not kept, so its button offers 复习.
        assertEquals("复习", text(retell, R.id.btn_favorite));
        retell.findViewById(R.id.tv_listen_prev).performClick();
        host.run(500);
        // Back on the kept sentence, the button shows 取消 again.
        assertEquals("取消", text(retell, R.id.btn_favorite));
        retell.findViewById(R.id.btn_favorite).performClick();
        host.run(1000);
        // The second tap removes the stored record.
        assertNull(find("sentenceCollections", "sentenceId", 900101L));
    }

    /** Recreated by the system (its state restored), the paper screen still holds one fragment per opened tab. */
    @Test
    public void recreatedPaperKeepsOneFragmentPerTab() {
        openPaper();
        host.click(R.id.btn_tab_1);
        host.run(1000);
        // The last entry of host.stack is the paper screen, recreated through its controller as
        // the system does on a configuration change.
        host.stack.get(host.stack.size() - 1).controller.recreate();
        host.run(1000);
        ListeningExerciseActivity paper = host.top(ListeningExerciseActivity.class);
        int selfTests = 0;
        int intensives = 0;
        for (Fragment f : paper.getSupportFragmentManager().getFragments()) {
            if (f instanceof ListeningSelfTestFragment) selfTests++;
            if (f instanceof ListeningIntensiveFragment) intensives++;
        }
        // Exactly one of each shows that recreating leaves no duplicate tab fragment.
        assertEquals(1, selfTests);
        assertEquals(1, intensives);
    }

    // ---- ListeningPlayFragment ----

    @Test
    public void playFragmentPlaysItsVideo() {
        // Opens home first, as the other tests do, then hosts the fragment in a bare
        // FragmentActivity.
        host.home(PHONE);
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = c.get();
        ListeningPlayFragment play = ListeningPlayFragment.Companion.instance(host.backend.url("/media/listen_paper.mp4"),
                host.backend.url("/media/listen_paper.jpg"));
        // commitNow attaches the fragment before the next line runs.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, play).commitNow();
        host.run(1000);
        VideoSimplePlayerView video = play.getVideoView();
        // 00:20 is the 20000 ms duration given to ShadowMediaPlayer in setUp.
        assertEquals("00:20", text(video, R.id.txt_total_time));
        video.findViewById(R.id.btn_play).performClick();
        host.run(500);
        assertTrue(video.isPlaying());
        c.pause();
        // Pausing the host activity pauses the video.
        assertFalse(video.isPlaying());
        c.stop().destroy();
    }

    /** A playback error is retried after a second: the video is loaded again and plays on the next tap. */
    @Test
    public void playFragmentVideoRecoversFromAnError() throws Exception {
        host.home(PHONE);
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        ListeningPlayFragment play = ListeningPlayFragment.Companion.instance(host.backend.url("/media/listen_paper.mp4"),
                host.backend.url("/media/listen_paper.jpg"));
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, play).commitNow();
        host.run(1000);
        VideoSimplePlayerView video = play.getVideoView();
        // vPlayer holds the view's MediaPlayer; it is read through reflection to reach its shadow.
        Field field = VideoSimplePlayerView.class.getDeclaredField("vPlayer");
        field.setAccessible(true);
        ShadowMediaPlayer player = shadowOf((MediaPlayer) field.get(video));
        // As on the device, a call the player's state doesn't allow fails instead of going through.
        player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Raises an error the way the player would report one.
        player.invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        // 2000 covers the one-second retry and the video's reload.
        host.run(2000);
        video.findViewById(R.id.btn_play).performClick();
        host.run(500);
        assertTrue(video.isPlaying());
        c.pause().stop().destroy();
    }

    // ---- helpers ----

    private MainActivity openExamTab() {
        // host.home opens MainActivity. Tab 1 of its home fragment is the exam tab, and the run
        // lets the sets load.
        MainActivity main = host.home(PHONE);
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.layout_main_fragment);
        home.requireView().findViewById(R.id.layout_tab_1).performClick();
        host.run(1000);
        return main;
    }

    /** Opens the first paper of the first set. */
    private ListeningExerciseActivity openPaper() {
        MainActivity main = openExamTab();
        ((RecyclerView) main.findViewById(R.id.rv_home_student_listen)).getChildAt(0).performClick();
        // Each step waits for the next screen, then runs so its list or paper finishes loading.
        ListeningPaperListActivity papers = host.runUntil(ListeningPaperListActivity.class, 5000);
        host.run(1000);
        ((RecyclerView) papers.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        ListeningExerciseActivity paper = host.runUntil(ListeningExerciseActivity.class, 5000);
        host.run(1500);
        return paper;
    }

    /**
     * Returns the root view of the first fragment of that class; fails the test when none is
     * attached.
     */
    private static View fragmentView(FragmentActivity activity, Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.requireView();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Holds the record button while saying the words, then lets go. */
    private void say(View retell, String words) {
        // Queues the words the recognizer reports for the next recording.
        SpeechRecognizer.setNextUtterance(words);
        View record = retell.findViewById(R.id.iv_listen_record);
        // One down time is shared by both events, as one gesture needs, while the up event carries
        // a later event time.
        long t = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The button is held for run(300) before release.
        host.run(300);
        record.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        host.run(1000);
    }

    private JSONArray draftAnswers() {
        JSONObject draft = find("listenDrafts", "partId", PAPER);
        // null when the paper has no draft in the store.
        return draft == null ? null : draft.getJSONArray("answers");
    }

    private JSONObject find(String table, String key, Object value) {
        // Store access holds the store's monitor, as every store read and write in these tests
        // does.
        synchronized (host.backend.store()) {
            return host.backend.store().find(table, key, value);
        }
    }

    private List<JSONObject> findAll(String table, String key, Object value) {
        synchronized (host.backend.store()) {
            return host.backend.store().findAll(table, key, value);
        }
    }

    /**
     * An odd count of arguments throws ArrayIndexOutOfBoundsException, and a key that is not a
     * String throws ClassCastException.
     */
    private static JSONObject json(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out. Scrolling
        // to it and running lets the list bind it before one more try.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            host.run(200);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private View submitRow(RecyclerView list) {
        // The submit row is the adapter's last item.
        return row(list, list.getAdapter().getItemCount() - 1);
    }

    /** Taps the option with the code on the question row. */
    private void choose(RecyclerView list, int position, String code) {
        ViewGroup options = row(list, position).findViewById(R.id.layout_exercise_options);
        for (int i = 0; i < options.getChildCount(); i++) {
            View option = options.getChildAt(i);
            // Matches a label that begins with the code and a colon, such as "A:", so a code never
            // matches a longer one that starts with it.
            if (text(option, R.id.tv_exercise_option_code).startsWith(code + ":")) {
                option.performClick();
                return;
            }
        }
        throw new AssertionError("no option " + code);
    }

    private static String progressText(View row, int id) {
        // DonutProgress.getText gives the text shown inside the ring, such as "25%".
        return ((com.github.lzyzsd.circleprogress.DonutProgress) row.findViewById(id)).getText();
    }

    /** The video plays, a little past the start it was sent to. */
    private static void assertPlayingFrom(VideoSimplePlayerView video, int start) {
        assertTrue(video.isPlaying());
        int at = video.getCurPosition();
        // The 2500 window allows for the time that passed between the seek and reading the
        // position.
        assertTrue("at " + at, at >= start && at < start + 2500);
    }
}
