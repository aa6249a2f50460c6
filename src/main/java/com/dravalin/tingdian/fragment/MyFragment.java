/*
 * Builds the account screen: a profile header, a VIP status strip, three activity counters and
 * four vertical menu lists. Each list is backed by a JSON array of row objects that hold an icon,
 * a title, either intro text or a dot flag, and a Block to run on tap. initData fills the arrays
 * with default rows, initView wraps each array in an adapter and posts a header redraw, and
 * setListener sends row taps to the stored Block. On every resume, one request saves the user
 * record to SharedPreferences and then redraws the header. A second fills the counters and VIP
 * text and rebuilds lists 1 and 3 in place.
 */
package com.dravalin.tingdian.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.FriendListActivity;
import com.dravalin.tingdian.activity.MyCaptionSettingsActivity;
import com.dravalin.tingdian.activity.MyCouponsActivity;
import com.dravalin.tingdian.activity.MyFavoriteActivity;
import com.dravalin.tingdian.activity.MyFeedbackActivity;
import com.dravalin.tingdian.activity.MyInviteActivity;
import com.dravalin.tingdian.activity.MyMessageActivity;
import com.dravalin.tingdian.activity.MyOfflineCacheActivity;
import com.dravalin.tingdian.activity.MyOrdersActivity;
import com.dravalin.tingdian.activity.MyProfileActivity;
import com.dravalin.tingdian.activity.MyRecordsActivity;
import com.dravalin.tingdian.activity.MyVipRenewActivity;
import com.dravalin.tingdian.activity.NoticeSettingActivity;
import com.dravalin.tingdian.activity.PlaySettingActivity;
import com.dravalin.tingdian.activity.TrainSettingActivity;
import com.dravalin.tingdian.activity.TrainingPlanActivity;
import com.dravalin.tingdian.adapter.MyMenusRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseFragment;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.VipInfoModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.view.ObservableScrollView;
import com.dravalin.tingdian.view.SpacesItemDecoration;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class MyFragment extends BaseFragment {

    /**
     * The four list slots share one pattern: a bound RecyclerView, an adapter created in initView,
     * and the listDataN array that adapter is built with. Slot 0 holds study pages, slot 1
     * membership pages, slot 2 contact and version, and slot 3 messages and settings.
     */
    @BindView(R.id.recycler_view_0)
    RecyclerView mRecyclerView0;
    private MyMenusRecyclerViewAdapter mRecyclerViewAdapter0;

    @BindView(R.id.recycler_view_1)
    RecyclerView mRecyclerView1;
    private MyMenusRecyclerViewAdapter mRecyclerViewAdapter1;

    @BindView(R.id.recycler_view_2)
    RecyclerView mRecyclerView2;
    private MyMenusRecyclerViewAdapter mRecyclerViewAdapter2;

    @BindView(R.id.recycler_view_3)
    RecyclerView mRecyclerView3;
    private MyMenusRecyclerViewAdapter mRecyclerViewAdapter3;

    /**
     * Final on purpose: refreshes clear and refill these same instances and then notify the
     * adapter built with them, rather than swapping in new arrays.
     */
    private final JSONArray listData0 = new JSONArray();
    private final JSONArray listData1 = new JSONArray();
    private final JSONArray listData2 = new JSONArray();
    private final JSONArray listData3 = new JSONArray();

    /**
     * The navbar background alpha follows the vertical scroll position of scrollViewMain; see the
     * listener in setListener.
     */
    @BindView(R.id.navbar)
    LinearLayout navBar;
    @BindView(R.id.scrollview_main)
    ObservableScrollView scrollViewMain;

    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.txt_nickname)
    TextView txtNickname;
    @BindView(R.id.icon_vip)
    ImageView iconVip;
    @BindView(R.id.txt_user_id)
    TextView txtUserId;
    @BindView(R.id.txt_vip_renew)
    TextView txtVipRenew;
    @BindView(R.id.btn_vip_renew)
    ImageView btnVipRenew;

    @BindView(R.id.txt_count_scene_english)
    TextView txtCountSceneEnglish;
    @BindView(R.id.txt_count_discrimination)
    TextView txtCountDiscrimination;
    @BindView(R.id.txt_count_friend)
    TextView txtCountFriend;
    @BindView(R.id.layout_vip_renew)
    RelativeLayout layoutVipRenew;

    /**
     * Current navbar background alpha, from 0 to 255, recomputed on each scroll event.
     */
    private int mAlpha;

    /**
     * Set by the host screen. The back button runs it only when it is non-null; otherwise the tap
     * does nothing.
     */
    public com.dravalin.tingdian.utils.Block blockBack;
    /**
     * The last user record read through getVipInfo, refreshed in initData and each time
     * updateUserViews runs.
     */
    private VipInfoModel vipInfoModel;

    /**
     * The formatted VIP expiry date from the last index response. It is null until the first
     * response arrives, and the VIP dialog turns that into an empty string.
     */
    private String expireDate;

    /**
     * Requests the user record and saves its data object as a JSON string under SP_KEY_USER_INFO.
     * Only then does it post updateUserViews, so the header redraw comes after the save. Any
     * exception in the callback is printed, and the header keeps its old values.
     */
    Runnable fetchUserInfo = new Runnable() {
        @Override
        public void run() {
            HttpRequest.request(activity, "post", ApiConstant.GET_USER_INFO, 2, new HashMap<>(), null, new com.dravalin.tingdian.utils.Block() {
                @Override
                public void callbackWithJSONObject(JSONObject jsonObject) {
                    super.callbackWithJSONObject(jsonObject);
                    try {
                        JSONObject data = jsonObject.getJSONObject("data");
                        SharedPreferencesUtils.getInstance(activity).setObject(Constant.SP_KEY_USER_INFO, data.toJSONString());
                        handler.post(updateUserViews);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, null, null);
        }
    };

    /**
     * Loads the counters and VIP status for the header. The callback writes the views directly and
     * then rebuilds list slots 1 and 3. Any exception, including one from a response with no data
     * object, becomes a toast.
     */
    Runnable fetchUserIndex = new Runnable() {
        @Override
        public void run() {
            HashMap<String, Object> params = new HashMap<>();
            params.put("clientDevice", 2);
            HttpRequest.request(activity, "post", ApiConstant.GET_USER_INDEX, 2, params, null, new com.dravalin.tingdian.utils.Block() {
                @Override
                public void callbackWithJSONObject(JSONObject jsonObject) {
                    super.callbackWithJSONObject(jsonObject);
                    try {
                        String expireDateInfo = "";
                        JSONObject data = jsonObject.getJSONObject("data");
                        // fastjson getIntValue returns 0 for an absent key, so a missing count
                        // shows as 0 instead of failing.
                        txtCountSceneEnglish.setText(String.format("%d", data.getIntValue("completeMovie")));
                        // The discrimination counter is the sum of three fields; for example,
                        // completeNumber 4, completePair 2 and completeVoice 1 show 7.
                        txtCountDiscrimination.setText(String.format("%d", data.getIntValue("completeNumber") +
                                data.getIntValue("completePair") +
                                data.getIntValue("completeVoice")));

                        txtCountFriend.setText(String.format("%d", data.getIntValue("friendQuantity")));

                        // The server value is in seconds; multiplying by 1000 gives milliseconds
                        // for timestampToDate, so 1700000000 becomes 1700000000000. The product is
                        // a long, so it does not overflow.
                        expireDate = HelperUtils.timestampToDate(data.getLongValue("expireDate") * 1000);
                        // 会员到期天数
                        int expireDay = data.getIntValue("expireDay");
                        // 优惠券数量
                        int couponQuantity = data.getIntValue("couponQuantity");
                        // There are three bands for the days left. At 0 or less, it shows the
                        // not-a-member text and the open-VIP image. Above 7, it shows the expiry
                        // date. From 1 to 7, it shows the highlighted day count, plus the coupon
                        // count when that is positive, with the renew image. For example,
                        // expireDay 3 and couponQuantity 2 give the three-day text followed by the
                        // two-coupon note.
                        if (expireDay <= 0) {
                            expireDateInfo = "您还不是VIP会员或VIP已过期";
                            btnVipRenew.setImageResource(R.drawable.icon_open_vip);
                        } else if (expireDay > 7) {
                            // 过期日期
                            expireDateInfo = String.format("您的VIP会员有效期至 %s", expireDate);
                            btnVipRenew.setImageResource(R.drawable.icon_me_pay_again);
                        } else {
                            // The font tags take effect only because the finished string goes
                            // through Html.fromHtml below; the other two branches contain no
                            // markup.
                            expireDateInfo = String.format("您的VIP会员还有 <font color='#664FCB'>%d</font> 天到期", expireDay);

                            if (couponQuantity > 0) {
                                expireDateInfo += String.format("（<font color='#664FCB'>%d</font>张优惠券可用）", couponQuantity);
                            }

                            btnVipRenew.setImageResource(R.drawable.icon_me_pay_again);
                        }
                        txtVipRenew.setText(Html.fromHtml(expireDateInfo));
                        // 会员区域显示
                        layoutVipRenew.setVisibility(View.VISIBLE);
                        // 系统消息
                        renderMsgMenu(data.getBooleanValue("hasSysMsg"));
                        // 会员优惠券
                        renderCouponMenu(couponQuantity);
                    } catch (Exception e) {
                        // Only the message reaches the user. Any views set before the failure keep
                        // their new values, so the screen can be partly updated.
                        ToastUtils.info(activity, e.getMessage());
                    }

                }
            }, null, null);
        }
    };

    /**
     * Redraws the header from getVipInfo. The nickname falls back to a default label built from
     * the numeric id when it is empty, so id 42 gives a label ending in 42. The ID line is set,
     * and the VIP badge shows only for paying members. The avatar loads without animation and
     * shows the square placeholder while loading and on error.
     */
    Runnable updateUserViews = new Runnable() {
        @Override
        public void run() {
            vipInfoModel = getVipInfo();
            txtNickname.setText(StringUtils.isNotEmpty(vipInfoModel.nickName) ? vipInfoModel.nickName : String.format("用户%d", vipInfoModel.id));
            txtUserId.setText(String.format("用户ID：%d", vipInfoModel.id));
            iconVip.setVisibility(vipInfoModel.isPayVip ? View.VISIBLE : View.GONE);
            Glide.with(activity).load(vipInfoModel.headImg).apply(new RequestOptions().dontAnimate().error(R.mipmap.img_placeholder_square).placeholder(R.mipmap.img_placeholder_square)).into(imgAvatar);
        }
    };

    /**
     * Builds one row object for a menu adapter. This overload stores intro text, such as the
     * coupon count or the app version; plain rows pass an empty string.
     */
    private JSONObject addMenu(int icon, String title, String intro, com.dravalin.tingdian.utils.Block action) {
        JSONObject menu = new JSONObject();
        menu.put("icon", icon);
        menu.put("title", title);
        menu.put("intro", intro);
        menu.put("action", action);

        return menu;
    }

    /**
     * This overload stores a dot flag instead of intro text. Java picks it only when the third
     * argument is a boolean, as in the message row of renderMsgMenu; passing "" picks the String
     * overload.
     */
    private JSONObject addMenu(int icon, String title, Boolean dot, com.dravalin.tingdian.utils.Block action) {
        JSONObject menu = new JSONObject();
        menu.put("icon", icon);
        menu.put("title", title);
        menu.put("dot", dot);
        menu.put("action", action);

        return menu;
    }

    /**
     * Rebuilds slot 1 with the same three rows as initData, but passes the coupon count as the
     * coupons row's intro. It needs mRecyclerViewAdapter1, so it must not run before initView.
     */
    private void renderCouponMenu(int couponQuantity) {
        listData1.clear();

        listData1.add(addMenu(R.mipmap.icon_menu_invite, "时长奖励（邀请好友）", "", new com.dravalin.tingdian.utils.Block() {
            @Override
            public void callback() {
                super.callback();
                IntentUtils.showIntent(activity, MyInviteActivity.class);
            }
        }));

        // A count of zero or less gives an empty intro, so 3 shows "3" and 0 shows nothing.
        String couponQuantityInfo = couponQuantity > 0 ? String.format("%d", couponQuantity) : "";

        listData1.add(addMenu(R.mipmap.img_my_coupon, "优惠专区", couponQuantityInfo, new com.dravalin.tingdian.utils.Block() {
            @Override
            public void callback() {
                super.callback();
                IntentUtils.showIntent(activity, MyCouponsActivity.class);
            }
        }));

        listData1.add(addMenu(R.mipmap.icon_menu_my_orders, "会员订单", "", new com.dravalin.tingdian.utils.Block() {
            @Override
            public void callback() {
                super.callback();
                IntentUtils.showIntent(activity, MyOrdersActivity.class);
            }
        }));

        mRecyclerViewAdapter1.notifyDataSetChanged();
    }

    /**
     * Rebuilds slot 3 in the initData order. The message row carries hasSysMsg as its dot flag
     * instead of empty intro text; the other four rows open the same screens as before.
     */
    private void renderMsgMenu(boolean hasSysMsg) {
        listData3.clear();
        // 系统消息
        listData3.add(addMenu(R.mipmap.icon_menu_message, "英语锦囊（原系统消息）", hasSysMsg, new com.dravalin.tingdian.utils.Block() {
            @Override
            public void callback() {
                super.callback();
                IntentUtils.showIntent(activity, MyMessageActivity.class);
            }
        }));
        // 字幕设置
        listData3.add(addMenu(R.mipmap.icon_caption_settings, "字幕设置", "", new com.dravalin.tingdian.utils.Block() {
            @Override
            public void callback() {
                super.callback();
                IntentUtils.showIntent(activity, MyCaptionSettingsActivity.class);
            }
        }));
        // 训练设置
        listData3.add(addMenu(R.mipmap.icon_my_train_setting, "训练设置", "", new com.dravalin.tingdian.utils.Block() {
            @Override
            public void callback() {
                super.callback();
                IntentUtils.showIntent(activity, TrainSettingActivity.class);
            }
        }));
        // 播放设置
        listData3.add(addMenu(R.mipmap.icon_play_setting, "播放设置", "", new com.dravalin.tingdian.utils.Block() {
            @Override
            public void callback() {
                super.callback();
                IntentUtils.showIntent(activity, PlaySettingActivity.class);
            }
        }));
        // 通知设置
        listData3.add(addMenu(R.drawable.icon_notice, "通知设置", "", new com.dravalin.tingdian.utils.Block() {
            @Override
            public void callback() {
                super.callback();
                IntentUtils.showIntent(activity, NoticeSettingActivity.class);
            }
        }));

        mRecyclerViewAdapter3.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_nav_back)
    public void btnNavBackOnClick() {
        if (blockBack != null) blockBack.callback();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onVisibleLoad() {
        Logger.d(getClass().toString() + " Visible");
    }

    /**
     * Fills all four arrays with default rows before any server data arrives. The coupons row has
     * no count, and the message row has an empty intro with no dot, until fetchUserIndex rebuilds
     * slots 1 and 3. Clearing first keeps a repeated call from duplicating rows.
     */
    @Override
    protected void initData() {
        vipInfoModel = getVipInfo();

        listData0.clear();
        listData1.clear();
        listData2.clear();
        listData3.clear();

        // 系统消息
        listData3.add(addMenu(R.mipmap.icon_menu_message, "英语锦囊(原系统消息)", "", new com.dravalin.tingdian.utils.Block() {
            @Override
            public void callback() {
                super.callback();
                IntentUtils.showIntent(activity, MyMessageActivity.class);
            }
        }));

        // 字幕设置
        listData3.add(addMenu(R.mipmap.icon_caption_settings, "字幕设置", "", new com.dravalin.tingdian.utils.Block() {
            @Override
            public void callback() {
                super.callback();
                IntentUtils.showIntent(activity, MyCaptionSettingsActivity.class);
            }
        }));

        listData3.add(addMenu(R.mipmap.icon_my_train_setting, "训练设置", "", new com.dravalin.tingdian.utils.Block() {
            @Override
            public void callback() {
                super.callback();
                IntentUtils.showIntent(activity, TrainSettingActivity.class);
            }
        }));
        // 播放设置
        listData3.add(addMenu(R.mipmap.icon_play_setting, "播放设置", "", new com.dravalin.tingdian.utils.Block() {
            @Override
            public void callback() {
                super.callback();
                IntentUtils.showIntent(activity, PlaySettingActivity.class);
            }
        }));

        // 通知设置
        listData3.add(addMenu(R.drawable.icon_notice, "通知设置", "", new com.dravalin.tingdian.utils.Block() {
            @Override
            public void callback() {
                super.callback();
                IntentUtils.showIntent(activity, NoticeSettingActivity.class);
            }
        }));
        // 我的战绩
        listData0.add(addMenu(R.mipmap.icon_menu_my_records, "我的战绩", "", new com.dravalin.tingdian.utils.Block() {
            @Override
            public void callback() {
                super.callback();
                IntentUtils.showIntent(activity, MyRecordsActivity.class);
            }
        }));

        // 我的收藏
        listData0.add(addMenu(R.mipmap.icon_menu_my_fav, "我的收藏", "", new com.dravalin.tingdian.utils.Block() {
            @Override
            public void callback() {
                super.callback();
                IntentUtils.showIntent(activity, MyFavoriteActivity.class);
            }
        }));

        // 我的复习
        listData0.add(addMenu(R.mipmap.icon_menu_my_review, "我的复习", "", new com.dravalin.tingdian.utils.Block() {
            @Override
            public void callback() {
                super.callback();
                // Opens the favorites screen with the extras sourceType "2" and the
                // listen-favorites title, instead of the plain launch used by the row above.
                IntentUtils.showIntent(activity, MyFavoriteActivity.class, 0, new String[]{"sourceType", "title"}, new String[]{"2", getString(R.string.nav_title_my_listen_favorite)});
            }
        }));

        // 离线缓存
        listData0.add(addMenu(R.mipmap.icon_cache, "离线缓存", "", new com.dravalin.tingdian.utils.Block() {
            @Override
            public void callback() {
                super.callback();
                IntentUtils.showIntent(activity, MyOfflineCacheActivity.class);
            }
        }));

        // 邀请好友
        listData1.add(addMenu(R.mipmap.icon_menu_invite, "时长奖励（邀请好友）", "", new com.dravalin.tingdian.utils.Block() {
            @Override
            public void callback() {
                super.callback();
                IntentUtils.showIntent(activity, MyInviteActivity.class);
            }
        }));

        listData1.add(addMenu(R.mipmap.img_my_coupon, "优惠专区", "", new com.dravalin.tingdian.utils.Block() {
            @Override
            public void callback() {
                super.callback();
                IntentUtils.showIntent(activity, MyCouponsActivity.class);
            }
        }));
        // 会员订单
        listData1.add(addMenu(R.mipmap.icon_menu_my_orders, "会员订单", "", new com.dravalin.tingdian.utils.Block() {
            @Override
            public void callback() {
                super.callback();
                IntentUtils.showIntent(activity, MyOrdersActivity.class);
            }
        }));


        // 联系我们
        listData2.add(addMenu(R.mipmap.icon_menu_contact_us, "联系我们", "", new com.dravalin.tingdian.utils.Block() {
            @Override
            public void callback() {
                super.callback();
                IntentUtils.showIntent(activity, MyFeedbackActivity.class);
            }
        }));

        // 版本号
        JSONObject objAppVersion = addMenu(R.drawable.icon_app_version, "版本号", "4.3.1", new com.dravalin.tingdian.utils.Block() {
            @Override
            public void callback() {
            }
        });
        // Only this row sets noArrow. Its empty callback makes a tap do nothing, while still
        // giving the click listener an action to call.
        objAppVersion.put("noArrow", true);
        listData2.add(objAppVersion);
    }

    /**
     * Gives each list a vertical LinearLayoutManager and an adapter over its array. Nested
     * scrolling is turned off so the outer scroll view does the scrolling, and dividerHeight goes
     * in the bottom slot of a SpacesItemDecoration. Finally it posts a header redraw from the
     * saved user record.
     */
    @Override
    protected void initView(View root) {
        Logger.d("InitView " + this.getClass().toString());

        int dividerHeight = HelperUtils.dip2px(activity, 1);

        mRecyclerView0.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        mRecyclerViewAdapter0 = new MyMenusRecyclerViewAdapter(activity, listData0);
        mRecyclerView0.setAdapter(mRecyclerViewAdapter0);
        mRecyclerView0.setNestedScrollingEnabled(false);
        mRecyclerView0.addItemDecoration(new SpacesItemDecoration(new Rect(0, 0, 0, dividerHeight)));

        mRecyclerView1.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        mRecyclerViewAdapter1 = new MyMenusRecyclerViewAdapter(activity, listData1);
        mRecyclerView1.setAdapter(mRecyclerViewAdapter1);
        mRecyclerView1.setNestedScrollingEnabled(false);
        mRecyclerView1.addItemDecoration(new SpacesItemDecoration(new Rect(0, 0, 0, dividerHeight)));

        mRecyclerView2.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        mRecyclerViewAdapter2 = new MyMenusRecyclerViewAdapter(activity, listData2);
        mRecyclerView2.setAdapter(mRecyclerViewAdapter2);
        mRecyclerView2.setNestedScrollingEnabled(false);
        mRecyclerView2.addItemDecoration(new SpacesItemDecoration(new Rect(0, 0, 0, dividerHeight)));

        mRecyclerView3.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        mRecyclerViewAdapter3 = new MyMenusRecyclerViewAdapter(activity, listData3);
        mRecyclerView3.setAdapter(mRecyclerViewAdapter3);
        mRecyclerView3.setNestedScrollingEnabled(false);
        mRecyclerView3.addItemDecoration(new SpacesItemDecoration(new Rect(0, 0, 0, dividerHeight)));

        handler.post(updateUserViews);
    }

    /**
     * Relies on the adapters created in initView. All four listeners do the same thing: cast the
     * tapped row to JSONObject and run its action Block. Every row therefore needs a non-null
     * action, or the tap throws.
     */
    @Override
    protected void setListener() {
        mRecyclerViewAdapter0.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                JSONObject objData = (JSONObject) data;
                com.dravalin.tingdian.utils.Block action = (com.dravalin.tingdian.utils.Block) objData.get("action");
                action.callback();
                Logger.d(objData.get("action"));
            }
        });

        mRecyclerViewAdapter1.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                JSONObject objData = (JSONObject) data;
                com.dravalin.tingdian.utils.Block action = (com.dravalin.tingdian.utils.Block) objData.get("action");
                action.callback();
                Logger.d(objData.get("action"));
            }
        });


        mRecyclerViewAdapter2.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                JSONObject objData = (JSONObject) data;
                com.dravalin.tingdian.utils.Block action = (com.dravalin.tingdian.utils.Block) objData.get("action");
                action.callback();
                Logger.d(objData.get("action"));
            }
        });


        mRecyclerViewAdapter3.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                JSONObject objData = (JSONObject) data;
                com.dravalin.tingdian.utils.Block action = (com.dravalin.tingdian.utils.Block) objData.get("action");
                action.callback();
                Logger.d(objData.get("action"));
            }
        });

        // Fades the navbar from transparent to opaque white over the first 500 px of scroll. Alpha
        // is y*255/500 in integer math, so y 100 gives 51 and y 250 gives 127. A y of 0 or less
        // gives 0, and a y above 500 gives 255.
        scrollViewMain.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (y <= 0) {   //设置标题的背景颜色
                    mAlpha = 0;
                } else if (y > 500) {   //滑动到banner下面设置普通颜色
                    mAlpha = 255;
                } else {
                    mAlpha = (y - 0) * 255 / 500;
                }
                // Both branches paint white and differ only in alpha; at 0 the bar is fully
                // transparent.
                if (mAlpha <= 0) {
                    navBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else {
                    navBar.setBackgroundColor(Color.argb(mAlpha, 255, 255, 255));
                }
            }
        });
    }

    /**
     * Tapping the avatar, the nickname or the user ID opens the profile screen.
     */
    @OnClick({R.id.img_avatar, R.id.txt_nickname, R.id.txt_user_id})
    public void layoutProfileOnClick() {
        IntentUtils.showIntent(activity, MyProfileActivity.class);
    }

    @OnClick({R.id.layout_count_scene_english})
    public void layoutCountSceneEnglishOnClick() {
        IntentUtils.showIntent(activity, TrainingPlanActivity.class);
    }

    @OnClick({R.id.layout_count_discrimination})
    public void layoutCountBasicOnClick() {
        // Changes tab by posting MSG_EVENT_SWITCH_TO_TAB_BASIC on the default EventBus instead of
        // starting an activity; the switch is left to whichever subscriber handles that event.
        EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_SWITCH_TO_TAB_BASIC));
    }


    @OnClick({R.id.layout_count_friend})
    public void layoutCountFriendOnClick() {
        IntentUtils.showIntent(activity, FriendListActivity.class);
    }

    /**
     * Shows a dialog with the VIP expiry date and cancel and renew buttons. Because it is not
     * cancelable, back presses and outside taps leave it open, so both buttons dismiss it
     * explicitly; renew then opens the renewal screen.
     */
    @OnClick(R.id.icon_vip)
    public void iconVipOnClick() {
        final MaterialDialog dialog = new MaterialDialog.Builder(activity).customView(R.layout.view_custom_dialog, false).cancelable(false).show();
        View customView = dialog.getCustomView();
        ((TextView) customView.findViewById(R.id.txt_title)).setVisibility(View.GONE);
        // 会员有效期
        ((TextView) customView.findViewById(R.id.txt_content)).setText(String.format("您的VIP会员有效期至%s", StringUtils.defaultString(expireDate)));

        ((Button) customView.findViewById(R.id.btn_cancel)).setText("取消");
        ((Button) customView.findViewById(R.id.btn_ok)).setText("续费");

        customView.findViewById(R.id.btn_cancel)
                .setOnClickListener(v -> dialog.dismiss());

        customView.findViewById(R.id.btn_ok)
                .setOnClickListener(v -> {
                    dialog.dismiss();
                    IntentUtils.showIntent(activity, MyVipRenewActivity.class);
                });
    }

    /**
     * Refreshes on every return to this screen. The two posted tasks update separate parts: one
     * the header, the other the counters, the VIP strip and lists 1 and 3.
     */
    @Override
    public void onResume() {
        super.onResume();
        handler.post(fetchUserInfo);
        handler.post(fetchUserIndex);
    }

    /**
     * Opens the same renewal screen as the renew button in the VIP dialog, without the dialog
     * step.
     */
    @OnClick(R.id.btn_vip_renew)
    public void btnVipNewOnClick() {
        IntentUtils.showIntent(activity, MyVipRenewActivity.class);
    }
}
