/*
 * Hosts two subtitle fragments, a share sheet and a word-options bubble for one sentence, which
 * arrives in the "data" intent extra as either a parent sentence or a sub-sentence. The repeat
 * fragment drives the overlays through three Block callbacks: blockShare opens the share sheet,
 * blockWordOption places the word bubble, and blockHandlePrevAndNext passes a new sentence on to
 * the show fragment. The sentenceModel and subSentenceModel fields are shared state, and when
 * subSentenceModel is set it takes priority in every share target and in addFavorite. initData
 * depends on initViews having already built the fragments and read the extras. EventBus is
 * registered in onResume and unregistered in onDestroy.
 */
package com.dravalin.tingdian.activity;

import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.application.MyApplication;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.fragment.SceneEnglishRepeatSubtitleFragment;
import com.dravalin.tingdian.fragment.SceneEnglishShowFragment;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SceneEnglishSentenceModel;
import com.dravalin.tingdian.model.SceneEnglishSubSentenceModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.utils.WordsUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SceneEnglishSubtitleViewActivity extends BaseActivity {

    // 定义变量
    private FragmentManager fm;
    private FragmentTransaction transaction;
    /**
     * Index 0 in fragments, matching the first radio button; it is the only fragment given
     * callbacks, so both overlays are opened from it.
     */
    private SceneEnglishRepeatSubtitleFragment sceneEnglishRepeatSubtitleFragment; // 跟读字幕片段
    private SceneEnglishShowFragment sceneEnglishShowFragment; // 字幕秀片段
    private List<Fragment> fragments = new ArrayList<>(); // 片段列表
    @BindViews({R.id.btn_tab_view_subtitle, R.id.btn_tab_show})
    List<RadioButton> radioButtons;

    @BindView(R.id.layer_share)
    RelativeLayout layerShare;
    @BindView(R.id.layout_share)
    RelativeLayout layoutShare;

    @BindView(R.id.img_txt_option_left)
    ImageView imgTxtOptionLeft;
    @BindView(R.id.img_txt_option_right)
    ImageView imgTxtOptionRight;
    @BindView(R.id.layout_word_options)
    LinearLayout layoutWordOptions;
    @BindView(R.id.layout_word_options_container)
    RelativeLayout layoutWordOptionsContainer;
    @BindView(R.id.img_option_add_new_word)
    ImageView imgOptionAddNewWord;
    @BindView(R.id.img_option_add_favorite)
    ImageView imgOptionAddFavorite;


    /**
     * Only read at startup, so the repeat subtitle fragment is always shown first.
     */
    private int currentTab = 0; // 当前显示的片段编号
    /**
     * Subtracted from the y values of a tapped word when the word bubble is placed.
     */
    private int statusBarHeight = 0; // 状态栏高度

    /**
     * Set by blockWordOption, passed through WordsUtils.format, and sent by both addNewWord and
     * addFavorite.
     */
    private String targetWord = ""; // 单击的目标单词
    private boolean isAddNewWord = true;
    private boolean isAddFavorite = false;
    /**
     * Supplied by the fragment with each word tap and kept until the next tap;
     * hideLayoutWordOptions calls its callback() on every hide, and addNewWord calls its
     * callbackWithString on success.
     */
    private Block blockAfterHideWordOptions; // 在隐藏字幕框之后需要执行的逻辑

    /**
     * Holds at most one of these two models; blockShare may swap them, and the one that is
     * non-null decides what each share target and addFavorite receive.
     */
    private SceneEnglishSentenceModel sentenceModel;

    private SceneEnglishSubSentenceModel subSentenceModel;

    // 结束当前活动
    @Override
    public void finish() {
        super.finish();
        // Pairs with the down_in entry animation in initParams, so the screen slides out the way
        // it slid in.
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    /**
     * Called by a touch on the bubble's container and after a successful submit; it hides the same
     * four views blockWordOption made visible.
     */
    public void hideLayoutWordOptions() {
        imgTxtOptionLeft.setVisibility(View.GONE);
        imgTxtOptionRight.setVisibility(View.GONE);
        layoutWordOptions.setVisibility(View.GONE);
        layoutWordOptionsContainer.setVisibility(View.GONE);

        // The fragment's hide callback runs even when the bubble is dismissed without submitting.
        if (blockAfterHideWordOptions != null) {
            blockAfterHideWordOptions.callback();
        }
    }

    @Override
    protected void initViews() {
        // 接收上一个活动传来的参数
        if (getIntent().getSerializableExtra("data") instanceof SceneEnglishSentenceModel) {
            sentenceModel = (SceneEnglishSentenceModel) getIntent().getSerializableExtra("data");
        }

        if (getIntent().getSerializableExtra("data") instanceof SceneEnglishSubSentenceModel) {
            subSentenceModel = (SceneEnglishSubSentenceModel) getIntent().getSerializableExtra("data");
        }

        MyApplication.iflySdkInit();

        /*
         * 创建片段对象，设置参数
         */

        sceneEnglishRepeatSubtitleFragment = new SceneEnglishRepeatSubtitleFragment();
        // Fragments are created here, before initData can return early, which is why onDestroy can
        // call destroy on both without null checks.
        sceneEnglishRepeatSubtitleFragment.setBlockShare(blockShare);
        sceneEnglishRepeatSubtitleFragment.sentenceModel = sentenceModel;
        sceneEnglishRepeatSubtitleFragment.subSentenceModel = subSentenceModel;
        sceneEnglishRepeatSubtitleFragment.setBlockWordOption(blockWordOption);
        sceneEnglishRepeatSubtitleFragment.setBlockHandlePrevAndNext(blockHandlePrevAndNext);

        sceneEnglishShowFragment = new SceneEnglishShowFragment();
        sceneEnglishShowFragment.sentenceModel = sentenceModel;
        sceneEnglishShowFragment.subSentenceModel = subSentenceModel;

        fragments.add(sceneEnglishRepeatSubtitleFragment);
        fragments.add(sceneEnglishShowFragment);

        // Read once here, because the positioning code in blockWordOption needs it on every tap.
        statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // 如果句子为空，退出
        if (sentenceModel == null && subSentenceModel == null) {
            finish();
            return;
        }

        // 如果没有权限，请求权限
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The permission request is fired and the activity finishes at once without waiting
            // for the result, so the screen only stays open when storage write access was already
            // granted.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            ToastUtils.info(activity, "请在应用管理中打开“内存卡”访问权限！");
            finish();
            return;
        }

        fragmentActive(currentTab);

        // 切片按钮监听被单击
        for (int i = 0; i < radioButtons.size(); i++) {
            // Copied into a final local so each anonymous listener keeps its own tab index instead
            // of the changing loop variable.
            final int index = i;
            radioButtons.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fragmentActive(index);
                }
            });
        }

    }

    // 在 activity 被销毁时调用
    @Override
    protected void onDestroy() {
        super.onDestroy();

        sceneEnglishRepeatSubtitleFragment.destroy();

        sceneEnglishShowFragment.destroy();

        // Both events go out after the fragments are destroyed but before this activity
        // unregisters.
        EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_CLEAR_WAV_FILES));

        // 停止播放音频
        EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_STOP_SENTENCE_AUDIO));

        // The check matters because onResume only registers when not already registered, so an
        // unregistered activity must not be unregistered again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    // 接收消息事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMain(MessageEventModel event) {
        int msg = event.getMessage();
        Logger.d(msg);

        // 如果分享已经分享完成，更新字幕秀
        if (msg == Constant.MSG_EVENT_AFTER_SHARED) {
            // Only marks the show fragment; it re-reads its data when dataNeedToBeRefreshed is
            // true.
            sceneEnglishShowFragment.dataNeedToBeRefreshed = true;
        }
    }

    // 在活动可以交互时调用
    @Override
    protected void onResume() {
        super.onResume();
        // Guarded because onResume runs again each time the activity returns to the foreground,
        // and registering twice would fail.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListeners() {

        layerShare.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideLayoutShare(null);
                // Returning false leaves the touch unconsumed, so any touch on the dimmed layer
                // closes the sheet and the touch still reaches the views underneath.
                return false;
            }
        });

        layoutWordOptionsContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideLayoutWordOptions();
                return false;
            }
        });
    }

    @OnClick(R.id.btn_layer)
    public void btnLayerOnClick() {
        finish();
    }

    // 显示指定的片段
    private void fragmentActive(int i) {
        // Each switch replaces the fragment in layout_fragment, so only one of the two is attached
        // at a time, and the same instances are reused across switches.
        fm = getSupportFragmentManager();
        transaction = fm.beginTransaction();
        transaction.replace(R.id.layout_fragment, fragments.get(i));
        transaction.commit();
    }


    // 取消按钮被单击
    @OnClick(R.id.btn_share_cancel)
    public void btnShareCancelOnClick() {
        hideLayoutShare(null);
    }

    // 发给朋友按钮被单击
    @OnClick(R.id.btn_send_to_friend)
    public void btnSendToFriendOnClick() {
        hideLayoutShare(new Block() {
            @Override
            public void callback() {
                super.callback();
                Serializable sentenceData;
                // A sub-sentence is sent when one is held; otherwise the parent sentence is sent.
                // The share buttons and shareWechat all use this same choice.
                sentenceData = subSentenceModel != null ? subSentenceModel : sentenceModel;
                IntentUtils.showIntent(activity, SceneEnglishShareFriendsChooseActivity.class, "data", sentenceData);
            }
        });
    }

    @OnClick(R.id.btn_send_to_english_corner)
    public void btnSendToEnglishCornerOnClick() {
        hideLayoutShare(new Block() {
            @Override
            public void callback() {
                super.callback();
                Serializable sentenceData;
                sentenceData = subSentenceModel != null ? subSentenceModel : sentenceModel;
                IntentUtils.showIntent(activity, SceneEnglishShareToEnglishCornerActivity.class, "data", sentenceData);
            }
        });
    }

    @OnClick(R.id.btn_send_to_wechat_circle)
    public void btnSendToWechatCircle() {
        hideLayoutShare(new Block() {
            @Override
            public void callback() {
                super.callback();
                // Scene 1 is sent for the circle button and scene 0 for the direct button;
                // shareWechat passes the value through as the "scene" extra.
                shareWechat(1);
            }
        });
    }

    @OnClick(R.id.btn_send_to_wechat)
    public void btnSendToWechat() {
        hideLayoutShare(new Block() {
            @Override
            public void callback() {
                super.callback();
                shareWechat(0);
            }
        });
    }

    // 发布到字幕秀按钮被单击
    @OnClick(R.id.btn_send_to_show)
    public void btnSendToShowOnClick() {
        hideLayoutShare(new Block() {
            @Override
            public void callback() {
                super.callback();
                Serializable sentenceData;
                sentenceData = subSentenceModel != null ? subSentenceModel : sentenceModel;
                IntentUtils.showIntent(activity, SceneEnglishSendToShowActivity.class, "data", sentenceData);
            }
        });
    }

    /**
     * Slides the sheet 1000 px down over 300 ms, and only hides both views and runs the callback
     * after the slide ends, so the next screen opens after the sheet is gone; a null callback just
     * closes the sheet.
     */
    private void hideLayoutShare(final Block callback) {
        layoutShare.animate()
                .translationY(1000)
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        layerShare.setVisibility(View.GONE);
                        layoutShare.setVisibility(View.GONE);

                        // The share buttons pass their navigation in here, so nothing starts until
                        // the animation has ended.
                        if (callback != null) {
                            callback.callback();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .start();
    }

    private void shareWechat(final int scene) {
        Intent intent = new Intent(activity, SceneEnglishShareToWechatActivity.class);
        // 这里注意，如果之前传过来的是子句，则应传回子句；否则传回母句
        Serializable sentenceData;
        // A sub-sentence is passed back when one was received; otherwise the parent sentence is
        // passed back.
        sentenceData = subSentenceModel != null ? subSentenceModel : sentenceModel;
        intent.putExtra("data", sentenceData);
        intent.putExtra("scene", scene);
        // Set because the shared helper may start this from a non-activity context, and it is
        // harmless here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Expects a JSON object with "audioUrl" holding the user's recording, and copies that URL onto
     * whichever model will be shared before it opens the sheet.
     */
    private Block blockShare = new Block() {
        @Override
        public void callbackWithJSONObject(JSONObject data) {
            super.callbackWithJSONObject(data);

            String audioUrl = data.getString("audioUrl");

            // 判断当前子句是来自母句还是子句
            if (sceneEnglishRepeatSubtitleFragment.sentenceModel != null) {
                // 如果是母句
                sentenceModel = sceneEnglishRepeatSubtitleFragment.sentenceModel;
                sentenceModel.userAudioUrl = audioUrl;
                subSentenceModel = null;
            }

            // Reached with a non-null subSentenceModel only when the fragment had no parent model;
            // it then adopts the fragment's sub-sentence if the fragment has one.
            if (subSentenceModel != null) {
                // 如果是子句
                if (sceneEnglishRepeatSubtitleFragment.subSentenceModel != null) {
                    subSentenceModel = sceneEnglishRepeatSubtitleFragment.subSentenceModel;
                    subSentenceModel.userAudioUrl = audioUrl;
                }
            }

            layerShare.setVisibility(View.VISIBLE);
            layoutShare.setVisibility(View.VISIBLE);
            // Posted so the slide-up starts after the views made visible above have been laid out;
            // it animates translationY from the 1000 px left by hideLayoutShare back to 0.
            layoutShare.post(new Runnable() {
                @Override
                public void run() {
                    layoutShare.animate()
                            .translationY(0)
                            .setDuration(300)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {

                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {

                                }
                            })
                            .start();
                }
            });
        }
    };

    /**
     * Only a SceneEnglishSentenceModel is handled, and other objects are ignored. The parameter
     * hides the activity field of the same name, so only the show fragment's model changes here,
     * and its sub-sentence is cleared.
     */
    private Block blockHandlePrevAndNext = new Block() {
        @Override
        public void callbackWithObject(Object sentenceModel) {
            super.callbackWithObject(sentenceModel);
            if (sentenceModel instanceof SceneEnglishSentenceModel) {
                sceneEnglishShowFragment.sentenceModel = (SceneEnglishSentenceModel) sentenceModel;
                sceneEnglishShowFragment.subSentenceModel = null;
                sceneEnglishShowFragment.dataNeedToBeRefreshed = true;
            }
        }
    };


    /**
     * Expects "word", a Block under "callback", and the tapped word's box as integers "x", "y",
     * "w", "h". The bubble is shown fully transparent first so its views can be measured before
     * they are positioned.
     */
    private Block blockWordOption = new Block() {
        @Override
        public void callbackWithJSONObject(JSONObject data) {
            super.callbackWithJSONObject(data);
            Logger.d(data);
            targetWord = WordsUtils.format(data.getString("word"));
            blockAfterHideWordOptions = (Block) data.get("callback");

            // Each tap resets the choice to "add new word" checked and "favorite" unchecked, with
            // icons to match.
            isAddNewWord = true;
            isAddFavorite = false;

            imgOptionAddNewWord.setImageResource(R.mipmap.icon_checked_white);
            imgOptionAddFavorite.setImageResource(R.mipmap.icon_unchecked_white);

            imgTxtOptionLeft.setVisibility(View.VISIBLE);
            imgTxtOptionLeft.setAlpha(0);
            imgTxtOptionRight.setVisibility(View.VISIBLE);
            imgTxtOptionRight.setAlpha(0);
            layoutWordOptions.setVisibility(View.VISIBLE);
            layoutWordOptions.setAlpha(0);
            layoutWordOptionsContainer.setVisibility(View.VISIBLE);
            layoutWordOptionsContainer.setAlpha(0);

            // 调整气泡与单词相对位置
            layoutWordOptionsContainer.post(new Runnable() {
                @Override
                public void run() {
                    // The left arrow ends at the word's left edge and the right arrow starts at
                    // its right edge, both just below the word. For example, x=100, w=60, y=500,
                    // h=40 and a status bar of 60 put the left arrow's right edge at 100, the
                    // right arrow at 160, and both at y 480.
                    imgTxtOptionLeft.setX(data.getIntValue("x") - imgTxtOptionLeft.getMeasuredWidth());
                    imgTxtOptionLeft.setY(data.getIntValue("y") + data.getIntValue("h") - statusBarHeight);
                    imgTxtOptionRight.setX(data.getIntValue("x") + data.getIntValue("w"));
                    imgTxtOptionRight.setY(data.getIntValue("y") + data.getIntValue("h") - statusBarHeight);

                    // Centres the bubble under the word. With the same numbers and a 300 px wide
                    // bubble, the result is 100 + 30 − 150 = −20.
                    int layoutWordOptionsX = (int) (data.getIntValue("x") + data.getIntValue("w") * 0.5 - layoutWordOptions.getMeasuredWidth() * 0.5);

                    // 把气泡位置向下移动2.5倍
                    int layoutWordOptionsY = (int) data.getIntValue("y") + (int) Math.round(data.getIntValue("h") * 2.5) - statusBarHeight;

                    // A result of −20 takes this branch, which lines the bubble up with the left
                    // arrow. On a 1080 px screen, x=950 gives 830, and 830 + 300 > 1080, so the
                    // bubble moves left to 1080 − 300 minus 16 dp in pixels.
                    if (layoutWordOptionsX <= 0) {
                        layoutWordOptionsX = (int) imgTxtOptionLeft.getX();
                    } else if (layoutWordOptionsX + layoutWordOptions.getMeasuredWidth() > getResources().getDisplayMetrics().widthPixels) {
                        layoutWordOptionsX = getResources().getDisplayMetrics().widthPixels - layoutWordOptions.getMeasuredWidth() - HelperUtils.dip2px(activity, 16);
                    }
                    layoutWordOptions.setX(layoutWordOptionsX);
                    layoutWordOptions.setY(layoutWordOptionsY);

                    imgTxtOptionLeft.setAlpha(1f);
                    imgTxtOptionRight.setAlpha(1f);
                    layoutWordOptions.setAlpha(1f);
                    layoutWordOptionsContainer.setAlpha(1f);
                }
            });
        }
    };

    @OnClick(R.id.btn_option_add_new_word)
    public void btnOptionAddNewWordOnClick() {
        // The icon is switched to match the new value before the flag is flipped, so the icon and
        // the flag stay in step.
        if (isAddNewWord) {
            imgOptionAddNewWord.setImageResource(R.mipmap.icon_unchecked_white);
        } else {
            imgOptionAddNewWord.setImageResource(R.mipmap.icon_checked_white);
        }
        isAddNewWord = !isAddNewWord;
    }

    @OnClick(R.id.btn_option_add_favorite)
    public void btnOptionAddFavoriteOnClick() {
        if (isAddFavorite) {
            imgOptionAddFavorite.setImageResource(R.mipmap.icon_unchecked_white);
        } else {
            imgOptionAddFavorite.setImageResource(R.mipmap.icon_checked_white);
        }
        isAddFavorite = !isAddFavorite;
    }

    @OnClick(R.id.btn_word_option_submit)
    public void btnWordOptionSubmitOnClick() {
        try {
            // Exceptions from either check, or from the requests, land in the catch and appear as
            // an info toast; in that case the bubble stays open.
            if (!isAddNewWord && !isAddFavorite) {
                throwException("请至少选择一个操作");
            }
            if (StringUtils.isEmpty(targetWord)) {
                throwException("请选择单词");
            }

            // Either request or both may be sent, in this order.
            if (isAddNewWord) {
                addNewWord();
            }

            if (isAddFavorite) {
                addFavorite();
            }

            // Hiding also runs blockAfterHideWordOptions.callback(), independent of the
            // callbackWithString call that addNewWord's success block makes later.
            hideLayoutWordOptions();
            ToastUtils.success(activity, "操作成功");
        } catch (Exception e) {
            // The exception's message is shown as the toast text.
            ToastUtils.info(activity, e.getMessage());
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_subtitle_view;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatus(activity);
    }

    @Override
    protected void initParams() {
        overridePendingTransition(R.anim.down_in, R.anim.at_rest); // 覆盖这个活动的出现和退出方式
    }

    /**
     * Sends the formatted word as "content". On success it broadcasts a new-words update and hands
     * the word back to the fragment's callback; the failure block adds nothing beyond the
     * superclass behaviour.
     */
    private void addNewWord() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("content", targetWord);
        HttpRequest.request(activity,
                "post",
                ApiConstant.PUT_VIP_NEW_WORDS,
                2,
                body,
                null,
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject data) {
                        super.callbackWithJSONObject(data);
                        EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_UPDATE_NEW_WORDS));

                        // This is the same block the fragment supplied with the tap, so the
                        // fragment learns which word was added.
                        if (blockAfterHideWordOptions != null) {
                            blockAfterHideWordOptions.callbackWithString(targetWord);
                        }
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject data) {
                        super.callbackWithJSONObject(data);
                    }
                },
                null);
    }

    /**
     * Links the word to the current sentence; the sub-sentence id wins when one is held, and
     * isCollected 1 marks it as collected.
     */
    private void addFavorite() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("wordName", targetWord);

        // When subSentenceModel is null this reads sentenceModel, which initData has already
        // ensured is non-null in that case.
        long sentenceId = subSentenceModel != null ? subSentenceModel.sentenceId : sentenceModel.sentenceId;

        body.put("sentenceId", sentenceId);
        body.put("isCollected", 1);
        HttpRequest.request(activity,
                "post",
                ApiConstant.PUT_VIP_WORDS_COLLECTION,
                2,
                body,
                null,
                null,
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject data) {
                        super.callbackWithJSONObject(data);
                    }
                },
                null);
    }

}
