/*
 * Shows the basic English listening section: its buttons open the monosyllable, word-pair and
 * number exercise screens, and a help button opens a dialog about the phonetic symbols used.
 * EnglishBasicFragment_ViewBinding attaches the click handling and calls the public OnClick
 * methods below. When the view is set up, the fragment reads a count stored under
 * SP_KEY_ENGLISH_BASIC_TIPS_SHOW, and while that count is zero it opens the help dialog by itself.
 * The help method passes the same key to setInc.
 */
package com.dravalin.tingdian.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.MonosyllableChapterActivity;
import com.dravalin.tingdian.activity.NumberChapterActivity;
import com.dravalin.tingdian.activity.NumberVideoActivity;
import com.dravalin.tingdian.activity.PanoramaExerciseActivity;
import com.dravalin.tingdian.activity.WordPairsChapterActivity;
import com.dravalin.tingdian.activity.WordPairsPanoramaExerciseActivity;
import com.dravalin.tingdian.base.BaseFragment;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.utils.CaptionDialogUtil;
import com.dravalin.tingdian.utils.IntentUtils;

/**
 * Silences the lint warning about resource IDs used inside annotations such as OnClick.
 */
@SuppressLint("NonConstantResourceId")
public class EnglishBasicFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_english_basic;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * These overrides only delegate to the superclass, so BaseFragment's behaviour is unchanged.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onVisibleLoad() {
        // Only logs; nothing is loaded when the fragment becomes visible.
        Logger.d(getClass().toString()+" Visible");
    }

    @Override
    protected void initView(View view) {
        Logger.d("InitView " + getClass().toString());
        // Only a count of zero triggers the automatic help. In that case it is posted through the
        // base class handler to run 500 ms later instead of running immediately.
        if (CaptionDialogUtil.getTimes(activity, Constant.SP_KEY_ENGLISH_BASIC_TIPS_SHOW) == 0) {
            handler.postDelayed(this::btnNavHelpOnClick, 500);
        }
    }

    @OnClick(R.id.btn_monosyllable_panorama_exercise)
    public void btnMonosyllablePanoramaExerciseOnClick() {
        IntentUtils.showIntent(activity, PanoramaExerciseActivity.class);
    }

    @OnClick(R.id.btn_monosyllable_pass)
    public void btnMonosyllablePassOnClick() {
        IntentUtils.showIntent(activity, MonosyllableChapterActivity.class);
    }

    @OnClick(R.id.btn_number_pass)
    public void btnNumberPassOnClick() {
        IntentUtils.showIntent(activity, NumberChapterActivity.class);
    }

    @OnClick(R.id.btn_number_video)
    public void btnNumberVideoOnClick() {
        IntentUtils.showIntent(activity, NumberVideoActivity.class);
    }

    @OnClick(R.id.btn_nav_help)
    public void btnNavHelpOnClick() {
        // Because it is not cancelable, back presses and outside taps leave it open, and only the
        // OK button below dismisses it.
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.view_custom_dialog_no_cancel, false)
                .cancelable(false)
                .show();
        // The dialog is already showing, so its custom view exists and the title, text and button
        // are filled in after display.
        View view = dialog.getCustomView();
        ((TextView)view.findViewById(R.id.txt_title)).setText("基础辨音采用美式音标");
        // Html.fromHtml turns the runs of non-breaking spaces into paragraph indents and the br
        // tags into line breaks.
        Spanned spanned = Html.fromHtml(
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                        "训练目的在于提高辨音能力，而不是练习音标符号。" +
                        "美式音标，把符号数量减至最低。" +
                        "<br/>" +
                        "<br/>" +
                        "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                        "元音中 \u0101 \u0113 \u012B \u014D \u016B 这5个音是" +
                        "字母上方有一道横线，表示发音为该字母本身的长元音。" +
                        "其他符号只有6个：\u00E4 \u00E6 \u03B5 \u0259 i \u00FC 。" +
                        "<br/>" +
                        "<br/>" +
                        "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                        "辅音是遵循自然拼读规则的字母拼写。");
        ((TextView)view.findViewById(R.id.txt_content)).setText(spanned);
        view.findViewById(R.id.btn_ok).setOnClickListener(e -> {
            dialog.dismiss();
        });
        // Called on every opening, whether automatic or from a tap, with the same key that
        // initView checks.
        CaptionDialogUtil.setInc(activity, Constant.SP_KEY_ENGLISH_BASIC_TIPS_SHOW);
    }

    @OnClick(R.id.btn_word_pairs_panorama_exercise)
    public void btnWordPairsPanoramaExerciseOnClick() {
        IntentUtils.showIntent(activity, WordPairsPanoramaExerciseActivity.class);
    }

    @OnClick(R.id.btn_word_pairs_pass)
    public void btnWordPairsPassOnClick() {
        IntentUtils.showIntent(activity, WordPairsChapterActivity.class);
    }
}
