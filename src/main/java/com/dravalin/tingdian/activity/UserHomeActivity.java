/*
 * Shows one user's profile screen, chosen by an "id" intent extra. loadInfo posts that id and
 * hands the response's "data" to updateUserInfo, which fills the views and updates a local contact
 * record. When the relation value is not 0, updateUserInfo also loads that user's English-corner
 * posts into listData, the array the RecyclerView adapter reads. Clips tapped in the list play
 * through one reused MediaPlayer, and the audioActive flag decides whether a delayed voice-icon
 * animation starts on the adapter's current row. The sticky toggle and friend removal send the
 * same id, then flip userInfo's "isTop" or finish with a result code.
 */
package com.dravalin.tingdian.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMClient;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.EnglishCornerUserHomeRecyclerViewAdapter;
import com.dravalin.tingdian.animation.VoiceAnimation;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.dao.UsersDao;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class UserHomeActivity extends BaseActivity {

    /**
     * Filled from the "id" extra. If it stays empty, initData finishes the activity before any
     * request. It is sent as "vipInfoId", "id" or "friendId" depending on the request, and parsed
     * to a long for the removal result.
     */
    private String id = "";
    /**
     * Becomes false only when the "showSendBtn" extra is exactly "0"; a missing extra or any other
     * value keeps it true.
     */
    private boolean showSendBtn = true;

    /**
     * Replaced wholesale by the server's "data" object in updateUserInfo. Until then it is empty,
     * so setSticky reads "isTop" as false.
     */
    private JSONObject userInfo = new JSONObject();
    /**
     * Final and passed by reference to the adapter. loadUserEnglishCorner appends to it instead of
     * replacing it, so the adapter and this activity always share the same entries.
     */
    private final JSONArray listData = new JSONArray();
    private EnglishCornerUserHomeRecyclerViewAdapter mRecyclerViewAdapter;
    private MediaPlayer aPlayer;
    private VoiceAnimation voiceAnimation;
    /**
     * True from just before preparation until playback completes or errors. The delayed animation
     * runnable checks it, so a clip that has already failed or finished does not start the icon
     * animation.
     */
    private boolean audioActive = false;

    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.btn_add_friend)
    ImageButton btnAddFriend;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.img_gender)
    ImageView imgGender;
    @BindView(R.id.btn_sticky)
    Button btnSticky;
    @BindView(R.id.btn_nav_more)
    RelativeLayout btnNavMore;
    @BindView(R.id.txt_city)
    TextView txtCity;
    @BindView(R.id.txt_vocation)
    TextView txtVocation;
    @BindView(R.id.txt_education)
    TextView txtEducation;
    @BindView(R.id.layout_info_mobile)
    LinearLayout layoutInfoMobile;
    @BindView(R.id.txt_mobile)
    TextView txtMobile;
    @BindView(R.id.layout_info_email)
    LinearLayout layoutInfoEmail;
    @BindView(R.id.txt_email)
    TextView txtEmail;
    @BindView(R.id.layout_info_school)
    LinearLayout layoutInfoSchool;
    @BindView(R.id.txt_school)
    TextView txtSchool;
    @BindView(R.id.layout_info_company)
    LinearLayout layoutInfoCompany;
    @BindView(R.id.txt_company)
    TextView txtCompany;
    @BindView(R.id.txt_last_rank)
    TextView txtLastRank;
    @BindView(R.id.txt_last_login)
    TextView txtLastLogin;
    @BindView(R.id.txt_count_discrimination)
    TextView txtCountDiscrimination;
    @BindView(R.id.txt_count_scene)
    TextView txtCountScene;
    @BindView(R.id.layout_english_corner)
    RelativeLayout layoutEnglishCorner;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.txt_english_corner)
    TextView txtEnglishCorner;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.container_dialog)
    LinearLayout containerDialog;
    @BindView(R.id.layer_dialog_bg)
    View layerDialogBg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_home;
    }

    @Override
    protected void initViews() {
        if ((getIntent().getStringExtra("id") != null)) {
            this.id = getIntent().getStringExtra("id");
        }
        if ((getIntent().getStringExtra("showSendBtn") != null) && (StringUtils.equals(getIntent().getStringExtra("showSendBtn"), "0"))) {
            this.showSendBtn = false;
        }

        // Created here but attached to the RecyclerView only in initData, after the layout views
        // exist; the play callback is wired first so rows can report taps.
        mRecyclerViewAdapter = new EnglishCornerUserHomeRecyclerViewAdapter(activity, listData);
        mRecyclerViewAdapter.setBlockPlayAudio(blockPlayAudio);
        mRecyclerViewAdapter.setWordsBlackList(getVipInfo().vocabularyLevel);

        // One player serves every clip. audioPlay resets and reuses it, onStop only pauses it, and
        // onDestroy releases it.
        this.aPlayer = MediaUtils.createAudioEnhancerMediaPlayer(this);
        this.voiceAnimation = new VoiceAnimation(new int[]{
                R.mipmap.icon_voice_white_playing_0,
                R.mipmap.icon_voice_white_playing_1,
                R.mipmap.icon_voice_white_playing_2
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without an id there is nothing to request, so the screen closes immediately and no
        // loading dialog or network call happens.
        if (StringUtils.isEmpty(this.id)) {
            finish();
            return;
        }
        // This placeholder title stays until updateUserInfo sets the real one, so it remains if
        // loading fails.
        setNavTitle("加载中...");

        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        this.mRecyclerView.setAdapter(mRecyclerViewAdapter);
        this.mRecyclerView.setNestedScrollingEnabled(false);

        // Hidden until the response shows the relation value 1, where updateUserInfo makes it
        // visible.
        this.btnNavMore.setVisibility(View.GONE);

        this.loadInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release frees the native player. Nulling both fields keeps this teardown from running
        // twice on the same objects.
        if (this.aPlayer != null) {
            this.aPlayer.release();
            this.aPlayer = null;
        }
        if (voiceAnimation != null) {
            this.voiceAnimation.reset();
            this.voiceAnimation = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing instead of releasing keeps the prepared player, so it can still be reused while
        // the activity lives on; the icon animation is reset so it does not keep running unseen.
        if (this.aPlayer != null) {
            if (this.aPlayer.isPlaying()) {
                this.aPlayer.pause();
            }
        }
        if (voiceAnimation != null) {
            this.voiceAnimation.reset();
        }
    }

    /**
     * Called by the adapter with a JSON carrying "type" and "url". It stops any running icon
     * animation, starts the new clip, and redraws the list. After 500 ms it looks up the adapter's
     * current row and animates img_voice_who for type 0 or img_voice_original for type 1. Any
     * other type leaves the element null.
     */
    private final Block blockPlayAudio = new Block() {
        @Override
        public void callbackWithJSONObject(JSONObject jsonObject) {
            super.callbackWithJSONObject(jsonObject);
            voiceAnimation.reset();
            final int type = jsonObject.getIntValue("type");
            audioPlay(jsonObject.getString("url"));
            mRecyclerViewAdapter.notifyDataSetChanged();
            // The delay runs the lookup after notifyDataSetChanged has been handled by a later
            // layout pass. If the row is off screen, findViewByPosition returns null and the
            // element passed on is null.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!audioActive) {
                        return;
                    }
                    ImageView imageView = null;
                    if (type == 0) {
                        //获取当前RecycleView根View中的播放音频的对象
                        View view = mRecyclerView.getLayoutManager().findViewByPosition(mRecyclerViewAdapter.getCurrent());
                        imageView = view != null ? view.findViewById(R.id.img_voice_who) : null;
                    } else if (type == 1) {
                        //获取当前RecycleView根View中的播放音频的对象
                        View view = mRecyclerView.getLayoutManager().findViewByPosition(mRecyclerViewAdapter.getCurrent());
                        imageView = view != null ? view.findViewById(R.id.img_voice_original) : null;
                    }
                    voiceAnimation.setElement(imageView);
                    voiceAnimation.start();
                }
            }, 500);
        }
    };

    /*
     * 播放音质经过加强的语音
     * */
    private void audioPlay(String url) {
        // Both an empty url and setDataSource failures land in the catch, which clears audioActive
        // and toasts the exception message. No listener is replaced in that case.
        try {
            if (StringUtils.isEmpty(url)) {
                throw new Exception("音频地址为空");
            }
            // reset returns the player to the idle state from whatever state the previous clip
            // left it in, which setDataSource requires.
            this.aPlayer.reset();

            this.aPlayer.setDataSource(url);

            // Set before the asynchronous prepare, so the runnable scheduled by blockPlayAudio
            // sees true while the clip is still loading.
            this.audioActive = true;

            // Preparation happens off the calling thread. Playback starts only in onPrepared, so
            // this method returns without blocking on the network.
            this.aPlayer.prepareAsync();

            this.aPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    aPlayer.start();
                }
            });

            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener for the same failure.
            this.aPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    audioActive = false;
                    voiceAnimation.reset();
                    ToastUtils.info(activity, "播放音频出错了");
                    return true;
                }
            });

            this.aPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    audioActive = false;
                    voiceAnimation.reset();
                }
            });
        } catch (Exception e) {
            this.audioActive = false;
            ToastUtils.info(activity, e.getMessage());
        }
    }

    /*
     * 加载用户信息
     * */
    private void loadInfo() {
        // The first Block dismisses the loading dialog and the second receives the parsed
        // response. Any exception thrown while filling the views is only printed, so a bad "data"
        // object can leave the screen partly filled with the placeholder title.
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("vipInfoId", id);
        HttpRequest.request(activity,
                "post",
                ApiConstant.GET_VIP_FRIEND_INFO,
                2,
                params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject jsonObject) {
                        super.callbackWithJSONObject(jsonObject);
                        try {
                            updateUserInfo(jsonObject.getJSONObject("data"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                null,
                null
        );
    }

    /*
     * 加载用户的“英语角专题”信息
     * */
    private void loadUserEnglishCorner() {
        // Always asks for page 1 with 10 items. Results are appended to listData, so each call
        // adds up to 10 more rows. An empty array shows layoutNoData instead. setData receives the
        // same listData object the adapter already holds.
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("vipInfoId", id);
        params.put("pageIndex", 1);
        params.put("pageSize", 10);
        HttpRequest.request(activity,
                "post",
                ApiConstant.GET_VIP_COMMUNITY_LIST,
                2,
                params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject jsonObject) {
                        super.callbackWithJSONObject(jsonObject);
                        try {
                            JSONArray data = jsonObject.getJSONObject("data").getJSONArray("filmCommunityEntityList");
                            if (data.size() > 0) {
                                listData.addAll(data);
                                layoutNoData.setVisibility(View.GONE);
                            } else {
                                layoutNoData.setVisibility(View.VISIBLE);
                            }
                            mRecyclerViewAdapter.setData(listData);
                        } catch (Exception e) {
                            ToastUtils.info(activity, e.getMessage());
                        }
                    }
                },
                null,
                null
        );
    }

    /*
     * 移除好友
     * */
    private void removeFriend() {
        // On a true "data.value", it posts the delete event on the EventBus and sets the result
        // with the id as a long before finishing; NumberUtils.toLong gives 0 for a non-numeric id.
        // It also removes the chat contact named by userInfo's "hxUsername". Any exception raised
        // here is caught and its message toasted.
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);

        HttpRequest.request(activity,
                "post",
                ApiConstant.DELETE_VIP_FRIEND,
                2,
                params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject jsonObject) {
                        super.callbackWithJSONObject(jsonObject);
                        try {
                            if (jsonObject.getJSONObject("data").getBooleanValue("value")) {
                                ToastUtils.success(activity, "删除成功");
                                EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_DELETE_FRIEND));
                                // setResult must come before finish for the caller to receive
                                // RESULT_CODE_REMOVE_FRIEND together with the removed id.
                                setResult(Constant.RESULT_CODE_REMOVE_FRIEND, new Intent().putExtra("id", NumberUtils.toLong(id)));
                                //删除huanxin用户
                                EMClient.getInstance().contactManager().deleteContact(String.format("%s", userInfo.getString("hxUsername")));
                                finish();
                            } else {
                                throwException("删除失败");
                            }
                        } catch (Exception e) {
                            ToastUtils.info(activity, e.getMessage());
                        }
                    }
                },
                null,
                null
        );
    }

    /*
     * 设置/取消置顶
     * */
    private void setSticky() {
        // The endpoint follows the stored flag: isTop false chooses PUT_VIP_FRIEND_STICKY, and
        // isTop true chooses DELETE_VIP_FRIEND_STICKY. On success the flag and the button text are
        // flipped. For example, false leads to a PUT, then the flag becomes true and the button
        // offers to cancel sticky.
        HashMap<String, Object> params = new HashMap<>();
        params.put("friendId", id);

        String apiUrl = ApiConstant.PUT_VIP_FRIEND_STICKY;
        // Captured once as a final value, so the callback flips the state the request was based on
        // even if userInfo changes in between.
        final boolean isTop = userInfo.getBooleanValue("isTop");
        if (isTop) {
            apiUrl = ApiConstant.DELETE_VIP_FRIEND_STICKY;
        }
        LoadingUtils loading = LoadingUtils.create(activity).show();

        HttpRequest.request(activity,
                "post",
                apiUrl,
                2,
                params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject jsonObject) {
                        super.callbackWithJSONObject(jsonObject);
                        try {
                            if (jsonObject.getJSONObject("data").getBooleanValue("value")) {
                                userInfo.put("isTop", !isTop);

                                if (isTop) {
                                    btnSticky.setText("置顶学友");
                                } else {
                                    btnSticky.setText("取消置顶");
                                }
                            } else {
                                throwException("操作失败");
                            }
                        } catch (Exception e) {
                            ToastUtils.info(activity, e.getMessage());
                        }
                    }
                },
                null,
                null
        );
    }

    /*
     * 更新用户信息
     * */
    private void updateUserInfo(JSONObject data) {
        // Relation value "isFriend": 0 shows the add-friend button and hides the English corner. 1
        // shows the sticky button and nav-more. 9 uses the "mine" title. Every non-zero value
        // loads the English corner. For example, 9 gives no add or sticky button, the "mine"
        // title, and a corner load. Optional rows are only ever made visible here, never hidden.
        this.userInfo = data;
        final String headImg = data.getString("headImg");
        // 加载图片
        Glide.with(activity)
                .load(headImg)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .error(R.mipmap.img_placeholder_square)
                        .placeholder(R.mipmap.img_placeholder_square))
                .into(imgAvatar);
        // The avatar tap opens the full preview of the same headImg URL that Glide loaded,
        // captured as a final local.
        imgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserHomeActivity.this, PhotoPreviewActivity.class);
                intent.putExtra("url", headImg);
                startActivity(intent);
            }
        });

        txtName.setText(String.format("%s", data.getString("nickName")));

        imgGender.setVisibility(View.VISIBLE);
        // Only a "sex" of exactly 1 picks the male icon. Missing or any other value reads as 0
        // through getIntValue and shows the female icon.
        if (data.getIntValue("sex") == 1) {
            imgGender.setImageResource(R.mipmap.icon_gender_m);
        } else {
            imgGender.setImageResource(R.mipmap.icon_gender_f);
        }

        // 是否是关注的好友
        int isFriend = data.getIntValue("isFriend");
        // 控制“添加好友”按钮显示/隐藏
        if (isFriend == 0) {
            btnAddFriend.setVisibility(View.VISIBLE);
        }
        /*
         * 是否是好友，“置顶学友”菜单的显示/隐藏
         */
        if (isFriend == 1) {
            final boolean isTop = data.getBooleanValue("isTop");
            btnSticky.setVisibility(View.VISIBLE);
            if (isTop) {
                btnSticky.setText("取消置顶");
            } else {
                btnSticky.setText("置顶学友");
            }
            btnNavMore.setVisibility(View.VISIBLE);
        }
        // 查看自己的详情
        if (isFriend == 9) {
            setNavTitle(R.string.nav_title_user_home_mine);
            txtEnglishCorner.setText("我的英语角");
        } else {
            setNavTitle(R.string.nav_title_user_home);
            txtEnglishCorner.setText("Ta的英语角");
        }

        // Missing parts become empty strings, so with neither province nor city the text reads " -
        // ".
        txtCity.setText(String.format("%s - %s",
                (data.get("province") == null) ? "" : data.getString("province"),
                (data.get("city") == null) ? "" : data.getString("city")
        ));
        txtVocation.setText(String.format("%s", (data.get("career") == null) ? "" : data.getString("career")));
        txtEducation.setText(String.format("%s", (data.get("education") == null) ? "" : data.getString("education")));

        // Mobile and email need both the visibility flag equal to 1 and a non-empty value. School
        // and company need only a non-empty value.
        if (data.getIntValue("mobileVisible") == 1) {
            if (!StringUtils.isEmpty(data.getString("mobile"))) {
                txtMobile.setText(String.format("%s", data.getString("mobile")));
                layoutInfoMobile.setVisibility(View.VISIBLE);
            }
        }
        if (data.getIntValue("emailVisible") == 1) {
            if (!StringUtils.isEmpty(data.getString("email"))) {
                txtEmail.setText(String.format("%s", data.getString("email")));
                layoutInfoEmail.setVisibility(View.VISIBLE);
            }
        }
        if (!StringUtils.isEmpty(data.getString("school"))) {
            txtSchool.setText(String.format("%s", data.getString("school")));
            layoutInfoSchool.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isEmpty(data.getString("company"))) {
            txtCompany.setText(String.format("%s", data.getString("company")));
            layoutInfoCompany.setVisibility(View.VISIBLE);
        }

        txtLastRank.setText(String.format("%s天", (data.get("lastWeekSignDays") == null) ? "" : data.getString("lastWeekSignDays")));
        txtLastLogin.setText(String.format("%s", (data.get("lastLoginTime") == null) ? "" : data.getString("lastLoginTime")));

        // Missing counters read as 0. For example, completeSound 3, completePair 2 and
        // completeNumber 5 display "10".
        txtCountDiscrimination.setText(String.format("%d", data.getIntValue("completeSound") + data.getIntValue("completePair") + data.getIntValue("completeNumber")));
        txtCountScene.setText(String.format("%d", data.getIntValue("completeFilm")));

        /*
         * 更新本地相应的朋友信息
         */
        UsersDao usersDao = new UsersDao();
        // Null fields are stored as empty strings so the local contact record never receives null
        // for name, avatar or nickname.
        usersDao.setUserName(String.format("%s", (data.get("hxUsername") == null) ? "" : data.getString("hxUsername")));
        usersDao.setAvatar(String.format("%s", (data.get("headImg") == null) ? "" : data.getString("headImg")));
        usersDao.setNickName(String.format("%s", (data.get("nickName") == null) ? "" : data.getString("nickName")));
        usersDao.updateUser();

        // 显示“Ta的英语角”
        if (isFriend != 0) {
            layoutEnglishCorner.setVisibility(View.VISIBLE);
            loadUserEnglishCorner();
        } else { // 隐藏“Ta的英语角”
            this.layoutEnglishCorner.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_add_friend)
    public void btnAddFriendOnClick() {
        // Passes this profile's id to FriendApplyActivity under the same "id" key this screen
        // reads.
        IntentUtils.showIntent(activity, FriendApplyActivity.class, "id", this.id);
    }

    @OnClick(R.id.btn_sticky)
    public void btnStickyOnClick() {
        setSticky();
    }

    @OnClick(R.id.btn_nav_more)
    public void btnNavMoreOnClick() {
        /*
         * 背景显示
         */
        this.layerDialogBg.setVisibility(View.VISIBLE);

        // Animating translationY to 0 brings containerDialog back to its laid-out position. The
        // cancel handler moves it 300 dp down, and both take 300 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                this.containerDialog,
                "translationY",
                0
        );
        animator.setDuration(300);
        animator.start();
    }

    @OnClick(R.id.btn_remove_friend)
    public void btnRemoveFriendOnClick() {
        // Only the positive button triggers removeFriend. The neutral button, a back press or a
        // tap outside just closes the dialog, because cancelable is true. 0xffd66262 is an opaque
        // ARGB color for the delete text.
        new MaterialDialog.Builder(activity)
                .title("删除学友")
                .content(String.format("将学友「%s」删除，将同时删除与该联系人的聊天记录", userInfo.getString("nickName")))
                .cancelable(true)
                .positiveText("删除")
                .neutralText("取消")
                .positiveColor(0xffd66262)
                .onPositive((dialog, which) -> {
                    removeFriend();
                })
                .show();
    }

    /**
     * The cancel button and a tap on the dimmed background share this handler. Both hide the
     * background at once and slide the sheet 300 dp down, converted to pixels for the screen
     * density.
     */
    @OnClick({R.id.btn_dialog_cancel, R.id.layer_dialog_bg})
    public void btnDialogCancelOnClick() {
        // 隐藏背景
        this.layerDialogBg.setVisibility(View.GONE);

        ObjectAnimator animator = ObjectAnimator.ofFloat(
                this.containerDialog,
                "translationY",
                HelperUtils.dip2px(activity, 300.0F)
        );
        animator.setDuration(300);
        animator.start();
    }

}
