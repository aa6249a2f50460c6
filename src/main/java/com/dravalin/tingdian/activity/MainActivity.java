/*
 * Runs the app's main screen with four tabs, building one fragment per tab once and swapping the
 * visible one through fragmentActive when a tab button is pressed or an event asks for it. On
 * startup initData posts a set of Runnables to the inherited handler, some of them delayed, that
 * fetch new words, check the word-book version, show a promoted-goods or coupon popup, open a link
 * saved from the browser, check the app version and send a login log; it also logs into the chat
 * client. EventBus messages, received once onResume has registered the activity and until
 * onDestroy unregisters it, post further Runnables such as a user-info reload or a badge refresh.
 * Intents carrying account flags either show a blocking offline dialog or log out at once by
 * clearing the stored token and user info.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.BindViews;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.android.hms.agent.common.ThreadUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.dao.UsersDao;
import com.dravalin.tingdian.fragment.CouponReceiveDialogFragment;
import com.dravalin.tingdian.fragment.EnglishBasicFragment;
import com.dravalin.tingdian.fragment.EnglishCornerFriendsFragment;
import com.dravalin.tingdian.fragment.HomeFragment;
import com.dravalin.tingdian.fragment.MyFragment;
import com.dravalin.tingdian.helper.EaseHelper;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.VipInfoModel;
import com.dravalin.tingdian.task.SaveUserTask;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.CaptionDialogUtil;
import com.dravalin.tingdian.utils.ClipboardUtils;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.JsonUtils;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;
import com.dravalin.tingdian.utils.WordsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tab state lives in currentTab and the fragments list, whose index order must match radioButtons,
 * so tab i always shows fragments.get(i).
 */
@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity {

    /**
     * Created once in initViews and reached through the fragments list, so reselecting a tab
     * reuses the same fragment instance.
     */
    private EnglishBasicFragment basicFragment;
    private HomeFragment homeFragment;
    private EnglishCornerFriendsFragment englishCornerFriendsFragment;
    private MyFragment myFragment;
    /**
     * Both fields are reassigned on every fragmentActive call and only ever hold the most recent
     * manager and transaction.
     */
    private FragmentManager fm;
    private FragmentTransaction transaction;

    /**
     * Filled in initViews in the order home, basic, English corner, my. Tab 0 is home and tab 1 is
     * basic, which the go-home and switch-to-basic events rely on.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    /**
     * Starts at 0, so initData opens the first tab. It changes only inside fragmentActive, and
     * only when the requested index matches a button.
     */
    private int currentTab = 0;

    /**
     * Set to true by showExceptionDialog and never reset here, so at most one offline dialog is
     * shown per activity instance for the conflict, removed and forbidden cases.
     */
    private boolean isExceptionDialogShow = false;

    /**
     * Shared by two writers: the chat unread count from unreadConversationsTask and the community
     * unread count from communityUnreadTask. Whichever of them runs last decides what is shown.
     */
    @BindView(R.id.txt_badge_english_corner)
    TextView txtBadgeEnglishCorner;

    /**
     * The list order follows the id order, btn_tab_0 to btn_tab_3, and that order is the tab index
     * used everywhere in this class.
     */
    @BindViews({R.id.btn_tab_0, R.id.btn_tab_1, R.id.btn_tab_2, R.id.btn_tab_3})
    List<RadioButton> radioButtons;

    /**
     * First assigned in initViews. Every Runnable that reads sp depends on that assignment having
     * already happened.
     */
    private SharedPreferencesUtils sp;

    /**
     * Holds the server's word-book version while the download runs. It is written to preferences
     * only after WordsUtils.updateWords returns without throwing, so a failed update keeps the old
     * version and the next sync tries again.
     */
    private String pendingWordsListVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    /**
     * Reloads the user profile when MSG_EVENT_RELOAD_USER_INFO arrives. The raw data JSON is saved
     * first, and the local user record for chat display is then built from getVipInfo() with
     * nickname, chat user name and avatar.
     */
    Runnable reloadUserInfoTask = new Runnable() {
        @Override
        public void run() {
            HttpRequest.request(activity, "post", ApiConstant.GET_USER_INFO, 2, new HashMap<>(), null, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject json) {
                    super.callbackWithJSONObject(json);
                    // If "data" is missing, the call to toJSONString throws before anything is
                    // saved. The exception is only printed.
                    try {
                        com.alibaba.fastjson.JSONObject jsonObject = json.getJSONObject("data");
                        sp.setObject(Constant.SP_KEY_USER_INFO, jsonObject.toJSONString());
                        VipInfoModel vipInfo = getVipInfo();
                        UsersDao userDao =  new UsersDao();
                        userDao.setNickName(vipInfo.nickName);
                        userDao.setUserName(vipInfo.hxUserName);
                        userDao.setAvatar(vipInfo.headImg);
                        userDao.updateUser();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, null, null);
        }
    };

    /**
     * Deletes the files directly inside the app's wav folder on external storage. Nothing happens
     * when the folder does not exist, and any exception is printed and ignored.
     */
    Runnable clearWavFilesTask = new Runnable() {
        @Override
        public void run() {
            try {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Constant.APP_FILES_DIR + "/wav";
                File dir = new File(path);
                if (dir.exists()) {
                    File[] files = dir.listFiles();
                    for (File file : files) {
                        file.delete();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    /**
     * Asks the server for the wordsLibrary version parameter. A word-book download is started when
     * that version differs from the stored one or when no words are stored locally.
     */
    Runnable syncWordsVersionTask = new Runnable() {
        @Override
        public void run() {
            HashMap<String, Object> params = new HashMap<>();
            params.put("obj", "wordsLibrary");
            params.put("name", "version");
            HttpRequest.request(activity, "post", ApiConstant.GET_PARAMS, 0, params, null, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject json) {
                    super.callbackWithJSONObject(json);
                    try {
                        JSONObject jsonObject = json.getJSONObject("data");
                        String value = jsonObject.getString("value");
                        // String.format("%s", ...) turns the stored value into text, and a missing
                        // value becomes "". For example, stored "3" and server "4" give a
                        // mismatch, so "4" is kept as pending and updateWordBookTask is posted. A
                        // null server value also counts as a mismatch.
                        if (!StringUtils.equals(value, String.format("%s", sp.objectForKey(Constant.SP_KEY_USER_WORDS_LIST_VERSION, ""))) ||
                                WordsUtils.getWords(activity).size() == 0) {
                            pendingWordsListVersion = value;
                            if (handler != null) {
                                handler.post(updateWordBookTask);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, null, null);
        }
    };

    /**
     * Downloads the word list with the level parameter as given and hands the "value" array to
     * WordsUtils.updateWords. It is posted only from syncWordsVersionTask.
     */
    Runnable updateWordBookTask = new Runnable() {
        @Override
        public void run() {
            HashMap<String, Object> params = new HashMap<>();
            params.put("level", 8);
            HttpRequest.request(activity, "post", ApiConstant.GET_WORD_BOOK_LIST, 2, params, null, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject json) {
                    super.callbackWithJSONObject(json);
                    try {
                        JSONObject jsonObject = json.getJSONObject("data");
                        WordsUtils.updateWords(activity, JsonUtils.getJSONArray(jsonObject, "value"));
                        // The guard keeps a null version from being written when no sync has set
                        // one.
                        if (pendingWordsListVersion != null) {
                            sp.setObject(Constant.SP_KEY_USER_WORDS_LIST_VERSION, pendingWordsListVersion);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, null, null);
        }
    };

    /**
     * Refreshes the user's new-words list from vipMessageEntityList. It runs 500 ms after startup
     * and again whenever MSG_EVENT_UPDATE_NEW_WORDS arrives.
     */
    Runnable updateNewWordsTask = new Runnable() {
        @Override
        public void run() {
            HashMap<String, Object> params = new HashMap<>();
            HttpRequest.request(activity, "post", ApiConstant.GET_VIP_NEW_WORDS_LIST, 2, params, null, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject json) {
                    super.callbackWithJSONObject(json);
                    try {
                        JSONObject jsonObject = json.getJSONObject("data");
                        WordsUtils.updateNewWords(activity, jsonObject.getJSONArray("vipMessageEntityList"));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, null, null);
        }
    };

    /**
     * Used only as the fallback of promoteGoodsTask. A non-empty couponNo is passed to showCoupon,
     * which shows each coupon number at most once. The second Block only calls super.
     */
    Runnable showCouponTask = new Runnable() {
        @Override
        public void run() {
            HttpRequest.request(activity, "post", ApiConstant.GET_VIP_INDEX_COUPON, 2, new HashMap<>(), null, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject json) {
                    super.callbackWithJSONObject(json);
                    try {
                        JSONObject jsonObject = json.getJSONObject("data");
                        String couponNo = jsonObject.getString("couponNo");
                        if (StringUtils.isNotEmpty(couponNo)) {
                            showCoupon(couponNo);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject json) {
                    super.callbackWithJSONObject(json);
                }
            }, null);
        }
    };

    /**
     * The first step of the startup popup chain. Each run leads to at most one popup from this
     * chain: either the promoted-goods dialog or the coupon check.
     */
    Runnable promoteGoodsTask = new Runnable() {
        @Override
        public void run() {
            HashMap<String, Object> params = new HashMap<>();
            params.put("applyPlatform", 1);
            HttpRequest.request(activity, "post", ApiConstant.GET_PROMOTE_GOODS, 2, params, null, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject json) {
                    super.callbackWithJSONObject(json);
                    try {
                        JSONObject jsonObject = json.getJSONObject("data");
                        // fastjson's getIntValue returns 0 for a missing id, so a missing or zero
                        // id takes the coupon branch.
                        if (jsonObject.getIntValue("id") > 0) {
                            showPromoteGoods(jsonObject);
                        } else {
                            // 优惠券
                            if (handler != null) {
                                handler.post(showCouponTask);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, null, null);
        }
    };

    /**
     * The friend list request goes out before the fragments are built. The notice-setting dialog
     * appears while show_message_notice_setting is still false. After that, JPush is enabled only
     * when message_notice_enable is true, and that key is not written in this class.
     */
    @Override
    protected void initViews() {
        // 加载好友数据
        loadFriendData();

        homeFragment = new HomeFragment();
        basicFragment = new EnglishBasicFragment();
        englishCornerFriendsFragment = new EnglishCornerFriendsFragment();
        myFragment = new MyFragment();
        // Lets the "my" fragment send the user back to the home tab.
        myFragment.blockBack = new Block() {
            @Override
            public void callback() {
                super.callback();
                fragmentActive(0);
            }
        };
        fragments.add(homeFragment);
        fragments.add(basicFragment);
        fragments.add(englishCornerFriendsFragment);
        fragments.add(myFragment);

        sp = SharedPreferencesUtils.getInstance(activity);
        // The casts assume both keys are stored as Booleans. The default FALSE covers a first
        // launch.
        if (!(Boolean) sp.objectForKey("show_message_notice_setting", Boolean.FALSE)) {
            showMessageNoticeSetting();
        } else if ((Boolean) sp.objectForKey("message_notice_enable", Boolean.FALSE)) {
            JCollectionAuth.setAuth(this, true);
            JPushInterface.init(this);
        }
    }


    /**
     * Opens the current tab, wires the tab buttons and resizes their icons, then schedules startup
     * work. The sync, browser-link and login-log tasks run right away, new words and the guide
     * flag after 500 ms, and promoted goods and the version check after 1000 ms. It ends with the
     * intent account check and the chat login.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        fragmentActive(currentTab);
        for (int i = 0; i < radioButtons.size(); i++) {
            // A final copy so that each listener keeps its own tab index instead of the loop
            // variable.
            final int c = i;
            radioButtons.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragmentActive(c);
                }
            });
            // getCompoundDrawables returns the left, top, right and bottom drawables in that
            // order, so index 1 is the top icon. It is given 20dp square bounds and set back as
            // the only compound drawable, which drops any left, right or bottom drawable.
            Drawable[] drawables = radioButtons.get(i).getCompoundDrawables();
            Rect mRect = new Rect(0, 0, HelperUtils.dip2px(activity, 20),
                    HelperUtils.dip2px(activity, 20));
            //控件设置图片大小
            drawables[1].setBounds(mRect);
            //将修改好的图片在赋值到对应的位置
            radioButtons.get(i).setCompoundDrawables(null, drawables[1], null, null);
        }
        handler.postDelayed(updateNewWordsTask, 500);
        handler.post(syncWordsVersionTask);
        handler.postDelayed(promoteGoodsTask, 1000);
        handler.post(openBrowserUrlTask);
        handler.postDelayed(checkAppVersionTask, 1000);
        handler.post(vipLoginLogTask);

        // Handles account flags on the launch intent. onNewIntent does the same for intents that
        // arrive later.
        showExceptionDialogFromIntent(getIntent());
        handler.postDelayed(handleUserGuide, 500);
        hxLogin();
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Checks only the button at the given index and records that index. Tabs 2 and 3 get the
     * activity background color for the status bar, while tabs 0 and 1 get white.
     */
    private void fragmentActive(int tab) {
        for (int i = 0; i < radioButtons.size(); i++) {
            RadioButton radioButton = radioButtons.get(i);
            radioButton.setChecked(false);
            if (i == tab) {
                radioButton.setChecked(true);
                currentTab = tab;
                Logger.d("Clicked tab " + radioButton.getText());
            }
        }

        if (tab > 1) {
            StatusBarUtils.setStatusBarColor(activity, R.color.color_activity_bg);
        } else {
            StatusBarUtils.setStatusBarColor(activity, R.color.white);
        }

        fm = getSupportFragmentManager();
        transaction = fm.beginTransaction();
        // replace keeps a single fragment attached, so returning to a tab rebuilds its view from
        // the same instance. commitAllowingStateLoss lets the switch happen even after the state
        // has been saved, at the cost of that change possibly not being restored.
        transaction.replace(R.id.layout_main_fragment, fragments.get(tab));
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that the value is already in place when the base class's
        // onCreate runs.
        useDelayedInit = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in onResume but removal only here, so events keep arriving while
        // the activity is paused or stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // 在后台线程处理的消息
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEventBackGround(MessageEventModel messageEventModel) {
        // These handlers only post work to handler, so the tasks run wherever handler runs and not
        // on EventBus's background thread.
        if (handler == null) {
            return;
        }
        int event = messageEventModel.getMessage();
        Logger.d(event);
        if (event == Constant.MSG_EVENT_RELOAD_USER_INFO) {
            handler.post(reloadUserInfoTask);
        } else if (event == Constant.MSG_EVENT_CLEAR_WAV_FILES) {
            handler.post(clearWavFilesTask);
        } else if (event == Constant.MSG_EVENT_UPDATE_NEW_WORDS) {
            handler.post(updateNewWordsTask);
        }
    }

    // 在主线程处理的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMain(MessageEventModel messageEventModel) {
        if (handler == null) {
            return;
        }
        int event = messageEventModel.getMessage();
        Logger.d(event);
        if (event == Constant.MSG_EVENT_GO_TO_HOME) {
            // MSG_EVENT_AFTER_UPDATE_VOCABULARY_LEVEL is matched on purpose so that it does
            // nothing.
            handler.post(() -> fragmentActive(0));
        } else if (event == Constant.MSG_EVENT_SWITCH_TO_TAB_BASIC) {
            handler.post(() -> fragmentActive(1));
        } else if (event == Constant.MSG_EVENT_AFTER_UPDATE_VOCABULARY_LEVEL) {
            // 无需处理
        } else if (event == Constant.MSG_EVENT_HX_MSG_RECEIVED) {
            handler.post(unreadConversationsTask);
        } else if (event == Constant.MSG_EVENT_JPUSH_MSG_RECEIVED) {
            handler.post(communityUnreadTask);
        }
    }

    /**
     * Opens a link that was saved as JSON under SP_KEY_URL_FROM_BROWSER. The key is removed only
     * when AdsFactory returns without throwing, so a value that cannot be parsed stays stored and
     * is tried again on the next start.
     */
    Runnable openBrowserUrlTask = new Runnable() {
        @Override
        public void run() {
            if (sp.objectForKey(Constant.SP_KEY_URL_FROM_BROWSER, null) != null) {
                try {
                    new AdsFactory(JSON.parseObject(String.valueOf(sp.objectForKey(Constant.SP_KEY_URL_FROM_BROWSER, ""))));
                    sp.removeObjectForKey(Constant.SP_KEY_URL_FROM_BROWSER);
                } catch (Exception ex) {
                    Logger.d(ex.toString());
                }
            }
        }
    };

    /**
     * Sent with no callbacks, so neither the result nor a failure is handled here.
     */
    Runnable vipLoginLogTask = new Runnable() {
        @Override
        public void run() {
            HttpRequest.request(activity, "post", ApiConstant.PUT_VIP_LOGIN_LOG, 2, new HashMap<>(), null, null, null, null);
        }
    };

    /**
     * Does all its work in the constructor, and the instance is not kept. Type 0 opens linkUrl in
     * WebviewActivity. getIntValue returns 0 for a missing type, so a missing type is treated as
     * 0, and other types do nothing.
     */
    private class AdsFactory {
        private int type = 0;
        private String linkUrl = "";

        private void otherLink() {
            // A link that fails HelperUtils.isUrl, including the "" used for a missing linkUrl, is
            // ignored.
            if (!HelperUtils.isUrl(linkUrl)) return;
            Intent intent = new Intent(activity, WebviewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", linkUrl);
            startActivity(intent);
        }

        private AdsFactory(com.alibaba.fastjson.JSONObject jsonObject) {
            linkUrl = jsonObject.getString("linkUrl") != null ? jsonObject.getString("linkUrl") : "";
            type = jsonObject.getIntValue("type");
            Logger.d(String.format("%d ==== %s", type, linkUrl));
            if (type == 0) {
                // 外链
                otherLink();
            }
        }
    }

    /**
     * Runs 200 ms after each onResume. It looks in the clipboard for a code between two '#' marks.
     * For example, "hi #AB12# bye" matches "#AB12#", and stripping the first and last characters
     * gives "AB12". The first match opens the coupon dialog and clears the clipboard, so the same
     * code is not offered again.
     */
    private void parseCouponInviteCode() {
        String inviteCode = "";
        try {
            inviteCode = ClipboardUtils.getText(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // A null or empty clipboard, or a failed read that leaves "", stops here.
        if (TextUtils.isEmpty(inviteCode)) return;
        Pattern pattern = Pattern.compile("#([a-zA-Z0-9]+)#");
        Matcher matcher = pattern.matcher(inviteCode);
        while (matcher.find()) {
            inviteCode = matcher.group();
            if (TextUtils.isEmpty(inviteCode) || inviteCode.length() <= 2) continue;
            inviteCode = inviteCode.substring(1, inviteCode.length() - 1);
            CouponReceiveDialogFragment fragment = new CouponReceiveDialogFragment();
            Bundle data = new Bundle();
            data.putString("ARG_INVITE_CODE", inviteCode);
            fragment.setArguments(data);
            fragment.show(getSupportFragmentManager(), "dialog-fragment-coupon-receive");
            ClipboardUtils.cleanUp(this);
            break;
        }
    }

    // 标记功能引导已显示
    private final Runnable handleUserGuide = new Runnable() {
        @Override
        public void run() {
            if (!StringUtils.equals((String) sp.objectForKey(Constant.SP_KEY_USER_GUIDE_SHOWED, ""), "YES")) {
                sp.setObject(Constant.SP_KEY_USER_GUIDE_SHOWED, "YES");
            }
        }
    };

    /**
     * Posted when a JPush message event arrives. It sets the shared English corner badge to the
     * community unread count, which replaces any chat unread count shown before.
     */
    Runnable communityUnreadTask = new Runnable() {
        @Override
        public void run() {
            HttpRequest.request(activity, "post", ApiConstant.GET_COMMUNITY_UNREAD_MSG, 2, new HashMap<>(), null, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject json) {
                    super.callbackWithJSONObject(json);
                    try {
                        JSONObject jsonObject = json.getJSONObject("data");
                        final int count = jsonObject.getIntValue("count");
                        if (count > 0) {
                            txtBadgeEnglishCorner.setText(String.format("%d", count));
                            txtBadgeEnglishCorner.setVisibility(View.VISIBLE);
                        } else {
                            txtBadgeEnglishCorner.setVisibility(View.GONE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject json) {
                    super.callbackWithJSONObject(json);
                }
            }, null);
        }
    };

    /**
     * The preference key is built by formatting SP_KEY_COUPON_SHOW with the coupon number, so each
     * coupon has its own flag. The flag is set right after the dialog appears, so a coupon is
     * shown only once however it is closed. A tap on the content view, the OK button or the close
     * button all cancel the dialog.
     */
    private void showCoupon(final String couponId) {
        final SharedPreferencesUtils spUtils = SharedPreferencesUtils.getInstance(activity);
        final String couponKey = String.format(Constant.SP_KEY_COUPON_SHOW, couponId);
        boolean couponShowed = (boolean) spUtils.objectForKey(couponKey, false);
        if (couponShowed) return;
        Dialog dialog = new Dialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_home_coupon, null);
        Button btnOk = (Button) view.findViewById(R.id.btn_ok);
        dialog.setContentView(view);
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // The transparent window background lets the custom layout's own shape show through.
        Objects.requireNonNull(window).setBackgroundDrawableResource(R.color.transparent);
        view.setOnClickListener(view1 -> {
            dialog.cancel();
        });
        btnOk.setOnClickListener(view1 -> {
            dialog.cancel();
        });
        view.findViewById(R.id.btn_close).setOnClickListener(view1 -> {
            dialog.cancel();
        });
        spUtils.setObject(couponKey, Boolean.TRUE);
    }

    /**
     * Sends the fixed version string "4.3.1". If the server returns any other version together
     * with a valid url, the whole data JSON goes to AppUpdateDialogActivity. For example, "4.4.0"
     * with a url opens the update screen, while "4.3.1" takes the training-tips branch, which
     * shows only when CaptionDialogUtil.getTimes returns 0.
     */
    Runnable checkAppVersionTask = new Runnable() {
        @Override
        public void run() {
            HashMap<String, Object> params = new HashMap<>();
            params.put("os", "android");
            params.put("version", "4.3.1");
            HttpRequest.request(activity, "post", ApiConstant.GET_APP_VERSION, 0, params, null, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject json) {
                    super.callbackWithJSONObject(json);
                    try {
                        JSONObject jsonObject = json.getJSONObject("data");
                        if (!StringUtils.equals("4.3.1", jsonObject.getString("version")) &&
                                HelperUtils.isUrl(jsonObject.getString("url"))) {
                            // 弹出更新对话框
                            IntentUtils.showIntent(activity, AppUpdateDialogActivity.class, new String[]{"data"}, new String[]{jsonObject.toJSONString()});
                        } else {
                            // 弹出训练计划提示对话框
                            if (CaptionDialogUtil.getTimes(activity, Constant.SP_KEY_TRAINING_TIPS_SHOW) == 0) {
                                IntentUtils.showIntent(activity, TrainingPlanTipsActivity.class);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, null, null);
        }
    };

    /**
     * Loads imgUrl with Glide without animation. OK opens MyVipRenewActivity with the goods id as
     * a string in defaultGoodsId, while close only cancels. No shown flag is kept, so the dialog
     * appears on every start where the server returns a positive id.
     */
    private void showPromoteGoods(com.alibaba.fastjson.JSONObject obj) {
        Dialog dialog = new Dialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_home_promote_goods, null);
        ImageView imgGoods = (ImageView) view.findViewById(R.id.img_goods);
        Glide.with(activity).load(obj.getString("imgUrl")).apply(new RequestOptions().dontAnimate()).into(imgGoods);
        Button btnOk = (Button) view.findViewById(R.id.btn_ok);
        dialog.setContentView(view);
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawableResource(R.color.transparent);
        btnOk.setOnClickListener(view1 -> {
            dialog.cancel();

            IntentUtils.showIntent(activity, MyVipRenewActivity.class, new String[]{"defaultGoodsId"}, new String[]{String.format("%d", obj.getIntValue("id"))});
        });
        view.findViewById(R.id.btn_close).setOnClickListener(view1 -> {
            dialog.cancel();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The isRegistered check stops a second registration on later resumes.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (handler != null) {
            handler.post(unreadConversationsTask);
        }
        // Posting to the decor view runs the clipboard check on the UI thread 200 ms after resume.
        getWindow().getDecorView().postDelayed(() -> {
            MainActivity.this.parseCouponInviteCode();
        }, 200);
    }

    /**
     * Adds up the unread counts of every loaded chat conversation and shows the total on the
     * badge. For example, 2 and 3 give "5", and 0 hides the badge. After a successful login it is
     * posted again, once all conversations have been loaded.
     */
    Runnable unreadConversationsTask = new Runnable() {
        @Override
        public void run() {
            final Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
            int totalUnreadMsgCount = 0;
            for (Map.Entry<String, EMConversation> entry : conversations.entrySet()) {
                totalUnreadMsgCount += entry.getValue().getUnreadMsgCount();
            }
            if (totalUnreadMsgCount > 0) {
                txtBadgeEnglishCorner.setText(String.format("%d", totalUnreadMsgCount));
                txtBadgeEnglishCorner.setVisibility(View.VISIBLE);
            } else {
                txtBadgeEnglishCorner.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showExceptionDialogFromIntent(intent);
    }

    /**
     * Any type other than the three known ones falls back to the network-error string. Callers
     * pass only literals, so the value is never null.
     */
    private int getExceptionMessageId(String exceptionType) {
        if (exceptionType.equals("conflict")) {
            return R.string.connect_conflict;
        } else if (exceptionType.equals("account_removed")) {
            return R.string.em_user_remove;
        } else if (exceptionType.equals("user_forbidden")) {
            return R.string.user_forbidden;
        }
        return R.string.Network_error;
    }

    /**
     * show the dialog when the account has been taken offline
     */
    private void showExceptionDialog(String exceptionType) {
        isExceptionDialogShow = true;
        EaseHelper.getInstance().logout(false, null);

        if (!isFinishing()) {
            new MaterialDialog.Builder(activity)
                    .title("下线通知")
                    .content(getExceptionMessageId(exceptionType))
                    .cancelable(false)
                    .positiveText("确定")
                    .positiveColor(ContextCompat.getColor(activity, R.color.color_dialog_highlight))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        logout();
                                    }
                                }
                    )
                    .show();
        }
    }

    /**
     * Flags are checked in a fixed order and only the first true one is handled. Once a dialog has
     * been shown, the first three checks fail and control falls through to the kicked checks.
     * Those ignore isExceptionDialogShow and log out without a dialog.
     */
    private void showExceptionDialogFromIntent(Intent intent) {
        if (!isExceptionDialogShow && intent.getBooleanExtra("conflict", false)) {
            showExceptionDialog("conflict");
        } else if (!isExceptionDialogShow && intent.getBooleanExtra("account_removed", false)) {
            showExceptionDialog("account_removed");
        } else if (!isExceptionDialogShow && intent.getBooleanExtra("user_forbidden", false)) {
            showExceptionDialog("user_forbidden");
        } else if (intent.getBooleanExtra("kicked_by_change_password", false) ||
                intent.getBooleanExtra("kicked_by_another_device", false)) {
            logout();
        }
    }

    /**
     * Requests page 1 of the friend list with a page size of 1. Each entry with a chat user name
     * updates a local user record and is collected into a set that SaveUserTask saves on
     * ThreadUtil.INST. A missing or non-array vipFriendList produces an empty set.
     */
    private void loadFriendData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", 1);
        params.put("pageSize", 1);
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_FRIEND_LIST, 2, params, null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject json) {
                super.callbackWithJSONObject(json);
                try {
                    com.alibaba.fastjson.JSONArray jsonArray = new com.alibaba.fastjson.JSONArray();
                    com.alibaba.fastjson.JSONObject jsonObject = json.getJSONObject("data");
                    if (jsonObject.get("vipFriendList") instanceof com.alibaba.fastjson.JSONArray) {
                        jsonArray.addAll(jsonObject.getJSONArray("vipFriendList"));
                    }
                    Set<UsersDao> dbUsers = new HashSet<>();
                    // The raw double cast is needed because the array holds plain Objects. An
                    // element that is not a JSONObject throws ClassCastException, which the catch
                    // below logs.
                    for (com.alibaba.fastjson.JSONObject one : (Iterable<com.alibaba.fastjson.JSONObject>) (Iterable) jsonArray) {
                        if (StringUtils.isEmpty(one.getString("hxUsername"))) continue;
                        UsersDao userDao = new UsersDao();
                        userDao.setUserName(one.getString("hxUsername"));
                        userDao.setAvatar(one.getString("headImg"));
                        userDao.setNickName(one.getString("nickName"));
                        userDao.updateUser();
                        dbUsers.add(userDao);
                    }
                    ThreadUtil.INST.excute(new SaveUserTask(dbUsers));
                } catch (Exception ex) {
                    Logger.d(ex.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * Returns early when no chat user name is stored. On success it loads groups and conversations
     * and then refreshes the badge. Only error codes 300, 301 and 303 retry, after 2000 ms and
     * only while handler exists. No retry count is kept, so those codes repeat the cycle, and
     * every other code is just logged.
     */
    private void hxLogin() {
        //登录环信
        VipInfoModel vipInfo = getVipInfo();
        if (StringUtils.isEmpty(vipInfo.hxUserName)) return;
        EMClient.getInstance().login(vipInfo.hxUserName, vipInfo.hxPwd, new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Logger.d("登录聊天服务器成功！");
                if (handler != null) {
                    handler.post(unreadConversationsTask);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(final int code, final String message) {
                Logger.d("登录聊天服务器失败！ %d --- %s", code, message);
                // 特定错误码时 2 秒后重试登录
                if ((code == 300 || code == 301 || code == 303) && handler != null) {
                    handler.postDelayed(() -> {
                        MainActivity.this.hxLogin();
                    }, 2000);
                }
            }
        });
    }

    /**
     * Clears the token and user info to "" and starts LoginActivity. Quitting the activities is
     * posted rather than run at once, so it happens after the login start has been requested.
     */
    private void logout() {
        SharedPreferencesUtils.getInstance(activity).setObject(Constant.SP_KEY_USER_TOKEN, "");
        SharedPreferencesUtils.getInstance(activity).setObject(Constant.SP_KEY_USER_INFO, "");
        IntentUtils.showIntent(activity, LoginActivity.class);
        if (handler != null) {
            handler.post(() -> {
                application.quitAllActivity();
            });
        }
    }

    /**
     * 显示消息通知开关
     **/
    private void showMessageNoticeSetting() {
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.view_custom_dialog, false)
                .cancelable(true)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        sp.setObject("show_message_notice_setting", true);
                    }
                })
                .show();
        View view = dialog.getCustomView();

        ((TextView) view.findViewById(R.id.txt_title)).setText("消息通知");
        ((TextView) view.findViewById(R.id.txt_content)).setText(Html.fromHtml("为了您在关闭应用后也能收到英语角、学友的消息，建议您打开消息通知开关，您可以点击下方按钮【去设置】打开，也可以通过应用内我的-通知设置中设置。"));

        ((TextView) view.findViewById(R.id.btn_ok)).setText("去设置");
        ((TextView) view.findViewById(R.id.btn_cancel)).setText("保持关闭");
        view.findViewById(R.id.btn_cancel).setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(view1 -> {
            dialog.dismiss();
            IntentUtils.showIntent(MainActivity.this, NoticeSettingActivity.class);
        });
    }
}
