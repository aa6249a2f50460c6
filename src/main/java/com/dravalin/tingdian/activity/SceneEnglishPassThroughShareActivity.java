/*
 * Builds a shareable pass-through card for a movie scene and sends it to several destinations.
 * Intent extras set grade, partName and movieId in initViews. Once the page is ready,
 * loadMovieInfo fills the title, cover, scores and difficulty stars, and loadCouponUrl draws a QR
 * code, all inside layoutShareImage. Each share action snapshots that layout as a bitmap through
 * getShareImage. WeChat targets receive the bitmap directly. The friend path goes through a picker
 * activity and an EventBus reply before sending a Hyphenate image message. The community path
 * uploads the image once, caches the response in fileObj and then posts its file path.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.FriendsModel;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SceneEnglishModel;
import com.dravalin.tingdian.model.VipInfoModel;
import com.dravalin.tingdian.utils.BitmapUtils;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.QRCodeUtil;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.utils.WechatUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class SceneEnglishPassThroughShareActivity extends BaseActivity {
    @BindView(R.id.layout_share_image)
    RelativeLayout layoutShareImage;
    //底图
    @BindView(R.id.img_share)
    ImageView imgShare;
    //二维码
    @BindView(R.id.img_qrcode)
    ImageView imgQrCode;
    //标题
    @BindView(R.id.txt_title)
    TextView txtTitle;
    //电影名称
    @BindView(R.id.txt_film_name)
    TextView txtFilmName;
    //封面
    @BindView(R.id.img_cover)
    ImageView imgCover;
    //豆瓣评分
    @BindView(R.id.txt_score_douban)
    TextView txtScoreDouBan;
    //IMDB评分
    @BindView(R.id.txt_score_imdb)
    TextView txtScoreIMDB;
    //难点
    @BindViews({
            R.id.img_star_0, R.id.img_star_1, R.id.img_star_2, R.id.img_star_3, R.id.img_star_4
    })
    List<ImageView> imgStars;

    /**
     * Pass level read from the "grade" extra. Values 1 and 2 choose the template background and
     * title wording; any other value keeps the layout defaults. A non-numeric extra parses to 0.
     */
    private int grade = 0;
    //分享课程名称
    private String partName = "";
    //电影ID
    private String movieId = "";
    //标题
    private String shareTitle = "";

    private String shareUrl = "";
    //微信
    private WechatUtils wechatUtils;

    /**
     * Data object from the first successful upload in saveImage. Once it is set, later community
     * shares skip re-rendering and re-uploading and reuse its filePath.
     */
    private JSONObject fileObj;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_pass_through_share;
    }

    @Override
    protected void initViews() {
        //接收赋值
        if (getIntent().getStringExtra("grade") != null) {
            grade = NumberUtils.toInt(getIntent().getStringExtra("grade"), 0);
        }
        if (getIntent().getStringExtra("partName") != null) {
            partName = getIntent().getStringExtra("partName");
        }
        if (getIntent().getStringExtra("movieId") != null) {
            movieId = getIntent().getStringExtra("movieId");
        }
        wechatUtils = new WechatUtils(activity);
        getVipInfo();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_share);
        //渲染视图
        if (grade == 1) {
            imgShare.setImageResource(R.drawable.img_share_tpl_pass_1);
        } else if (grade == 2) {
            imgShare.setImageResource(R.drawable.img_share_tpl_pass_2);
        }
        // shareTitle still holds its empty initial value here; updateMovieInfo sets the real title
        // after the movie request returns.
        txtTitle.setText(this.shareTitle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wechatUtils != null) {
            wechatUtils.destroy();
        }
        // Registration happens in onResume, so this check also covers a page that finished before
        // it ever resumed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread because it renders a view into a bitmap and starts navigation.
     * Only the friend-selection event id is handled, the same id passed to the picker in
     * btnShareFriendOnClick; other events are logged and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventDialog(MessageEventModel model) {
        int msgEventId = model.getMessage();
        Logger.d(msgEventId);
        if (msgEventId == Constant.MSG_EVENT_SELECT_FRIEND_FOR_SHARE) {
            //选择了好友
            FriendsModel friendModel = model.getObject().getObject("friend", FriendsModel.class);
            sendImageToFriend(friendModel);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume can run many times, and the guard avoids a second register call, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPageReady() {
        // Without a movie id neither request can be made, so the page closes before any network
        // call.
        if (StringUtils.isEmpty(movieId)) {
            finish();
            return;
        }
        //加载数据
        loadMovieInfo();
        //加载优惠券链接
        loadCouponUrl();
    }

    /**
     * 获取分享图片
     */
    private Bitmap getShareImage() {
        // Captures whatever layoutShareImage currently shows. A share made before the movie info
        // or QR code loads therefore carries placeholder or empty views.
        return BitmapUtils.getViewBitmap(layoutShareImage);
    }

    /**
     * 加载电影详情
     */
    private void loadMovieInfo() {
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("movieId", movieId);
        // The first Block dismisses the loading indicator, and the second parses data into a
        // SceneEnglishModel. A parse failure is only printed, leaving the card with its layout
        // defaults.
        HttpRequest.request(activity, "post", ApiConstant.GET_FILM_DETAIL, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);
                try {
                    SceneEnglishModel model = new SceneEnglishModel(jsonObject.getJSONObject("data"));
                    updateMovieInfo(model);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, null, null);
    }

    /**
     * 加载优惠券链接
     */
    private void loadCouponUrl() {
        // No completion Block is passed, so this request shows no loading indicator. The value
        // field is a URL, encoded as a 150 dp square QR code converted to pixels for the screen
        // density (for example 450 px at density 3). Any failure shows the exception message as a
        // toast.
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_COUPON_URL, 2, new HashMap<>(), null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);
                try {
                    JSONObject data = jsonObject.getJSONObject("data");
                    String url = data.getString("value");
                    Bitmap bmp = QRCodeUtil.createQRCode(url, HelperUtils.dip2px(activity, 150.0F));
                    imgQrCode.setImageBitmap(bmp);
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * 更新电影信息
     */
    private void updateMovieInfo(SceneEnglishModel model) {
        //标题
        if (this.grade == 1) {
            // For grade 1 the title also names the clip: movie "A" and part "B" give "我在电影 A 片段
            // B". Grade 2 names only the movie, and other grades keep the previous title.
            this.shareTitle = String.format("我在电影 %s 片段 %s", model.getMovieName(), partName);
        } else if (this.grade == 2) {
            this.shareTitle = String.format("我在电影 %s", model.getMovieName());
        }
        this.txtTitle.setText(this.shareTitle);
        //电影名称
        this.txtFilmName.setText(model.getMovieName());
        //封面
        Glide.with(activity)
                .load(model.getMovieIcon())
                .apply(new RequestOptions()
                        .dontAnimate()
                        .error(R.mipmap.img_placeholder_square)
                        .placeholder(R.mipmap.img_placeholder_square))
                .into(imgCover);
        //豆瓣评分
        txtScoreDouBan.setText(String.format("%.1f", model.getDoubanMarks()));
        //IMDB评分
        txtScoreIMDB.setText(String.format("%.1f", model.getIMDbMarks()));
        //难点
        int difficultMarks = model.getDifficultMarks();
        // Stars fill from the left. With difficultMarks 3, stars 0–2 become filled and 3–4 empty.
        // A value of 5 or more fills all five, and 0 or below leaves the stars as the layout
        // defined them.
        if (difficultMarks > 0) {
            for (int i = 0; i < imgStars.size(); i++) {
                ImageView imgView = imgStars.get(i);
                // Each star is reset to empty first, so a later call with a lower count does not
                // leave filled stars behind.
                imgView.setImageResource(R.mipmap.icon_star_primary_empty);
                if (i < difficultMarks) {
                    imgView.setImageResource(R.mipmap.icon_star_primary);
                }
            }
        }
    }

    //Click
    @OnClick({R.id.btn_cancel})
    public void btnCancelOnClick() {
        finish();
    }

    @OnClick(R.id.btn_share_english_corner)
    public void btnShareEnglishCornerOnClick() {
        // The upload comes first because the community post needs the server filePath. The
        // callback runs at once when fileObj is already cached; otherwise it runs only after a
        // successful upload.
        saveImage(new Block() {
            @Override
            public void callback() {
                sendToEnglishCorner();
            }
        });
    }

    /**
     * Passes the friend-selection event id as a string extra, and onMessageEventDialog reacts to
     * events carrying that id.
     */
    @OnClick(R.id.btn_share_friend)
    public void btnShareFriendOnClick() {
        //分享到好友,打开选择好友页面
        IntentUtils.showIntent(activity, SceneEnglishShareFriendsChooseActivity.class, new String[]{"msgEventId"}
                , new String[]{Constant.MSG_EVENT_SELECT_FRIEND_FOR_SHARE + ""});
    }

    @OnClick(R.id.btn_share_wechat_circle)
    public void btnShareWechatCircleOnClick() {
        // Both WeChat buttons snapshot the card at click time. The moments button passes 1 and the
        // chat button passes 0 as the second argument.
        wechatUtils.shareBitmap(getShareImage(), 1);
    }

    @OnClick(R.id.btn_share_wechat)
    public void btnShareWechatOnClick() {
        wechatUtils.shareBitmap(getShareImage(), 0);
    }

    private void saveImage(Block block) {
        // With a cached upload, the block runs without another render or request.
        if (this.fileObj != null) {
            block.callback();
            return;
        }
        //生成图片
        Bitmap bitmap = this.getShareImage();
        File file = BitmapUtils.toFile(activity, bitmap);
        // A null file means the bitmap could not be written. The user is told, and no upload or
        // callback follows.
        if (file == null) {
            ToastUtils.info(activity, "保存图片失败");
            return;
        }
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 1);
        //上传
        HttpRequest.upload(activity, params, "file", file, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);
                //删除文件
                handler.post(file::delete);
                try {
                    JSONObject data = jsonObject.getJSONObject("data");
                    // Only a non-empty filePath is cached. Otherwise throwException is called with
                    // a retry message, and the catch turns any exception here into a toast, so the
                    // block does not run.
                    if (StringUtils.isNotEmpty(data.getString("filePath"))) {
                        fileObj = data;
                        block.callback();
                    } else {
                        throwException("上传错误，请重试");
                    }
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * 发送消息
     *
     * @param friendModel 好友对象
     */
    private void sendImageToFriend(FriendsModel friendModel) {
        //生成图片
        Bitmap bitmap = this.getShareImage();
        File file = BitmapUtils.toFile(activity, bitmap);
        if (file == null) {
            ToastUtils.info(activity, "保存图片失败");
            return;
        }
        // The sender's avatar, nickname and id are attached as message attributes so the receiver
        // can show who shared the card. The friend's uid is formatted with %d for the chat page.
        VipInfoModel vipInfo = getVipInfo();
        //参数为要发送的图片文件localUrl为图片路径
        EMMessage message = EMMessage.createImageSendMessage(file.getPath(), true, friendModel.hxUsername);
        //扩展字段
        message.setAttribute("fromAvatar", vipInfo.headImg);
        message.setAttribute("fromNickname", vipInfo.nickName);
        message.setAttribute("fromTdId", vipInfo.id);
        //环信发送
        EMClient.getInstance().chatManager().sendMessage(message);
        ToastUtils.success(activity, "分享成功");
        //删除文件
        handler.post(file::deleteOnExit);
        //进入聊天
        IntentUtils.showIntent(activity, FriendTalkWithEasyUIActivity.class
                , new String[]{"nickname", "username", "avatar", "friendId"}
                , new String[]{friendModel.nickname, friendModel.hxUsername, friendModel.avatar, String.format("%d", friendModel.uid)});
    }

    /**
     * 分享到圈子
     */
    private void sendToEnglishCorner() {
        // Called only from saveImage's callback, so fileObj is set here. Its filePath is sent as
        // the post content, together with fixed community and content type codes.
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("communityType", 2);
        params.put("contentType", 1);
        params.put("videoUrl", this.fileObj.getString("filePath"));
        HttpRequest.request(activity, "post", ApiConstant.PUT_COMMUNITY, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);
                try {
                    // A true data.value means the post was created, and false shows a failure
                    // toast. A missing data object or a parse error shows the exception message.
                    boolean value = jsonObject.getJSONObject("data").getBooleanValue("value");
                    if (value) {
                        ToastUtils.success(activity, "分享成功");
                    } else {
                        ToastUtils.info(activity, "分享失败");
                    }
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }
}
