/*
 * Hosts three child screens behind three radio-button tabs and keeps the header in step with them.
 * initData builds the child fragments once, in the same order as radioButtons. Because of that
 * shared order, fragmentActive can use one index to check a button, show the matching action
 * layout and swap the child into layout_fragment. onResume shows the remembered currentTab again,
 * registers for EventBus and asks the server for received friend requests to set the new-friend
 * dot. The four filter models go to EnglishCornerFilterActivity as JSON strings and are replaced
 * when a filter event arrives, which also switches the filter icon.
 */
package com.dravalin.tingdian.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.EnglishCornerFilterActivity;
import com.dravalin.tingdian.activity.FriendAddActivity;
import com.dravalin.tingdian.activity.FriendListActivity;
import com.dravalin.tingdian.base.BaseFragment;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SortModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 英语角好友-Fragment
 *
 */
@SuppressLint("NonConstantResourceId")
public class EnglishCornerFriendsFragment extends BaseFragment {

    @BindView(R.id.img_filter)
    ImageView imgFilter;
    @BindView(R.id.view_has_new_friend)
    View viewHasNewFriend;
    @BindView(R.id.layout_action_friend)
    LinearLayout layoutActionFriend;
    @BindView(R.id.layout_action_english_corner)
    LinearLayout layoutActionEnglishCorner;
    /**
     * Order matters: index 0 is btn_tab_pk, 1 is btn_tab_0 and 2 is btn_tab_1. fragmentActive uses
     * the same index into fragments and to pick the action layout.
     */
    @BindViews({R.id.btn_tab_pk, R.id.btn_tab_0, R.id.btn_tab_1})
    List<RadioButton> radioButtons;

    /**
     * Index of the shown tab, kept across pauses so onResume can show it again. It starts at 0,
     * the PK tab.
     */
    private int currentTab = 0;
    /**
     * Filled once by initData, and the same instances are reused on every tab switch, so
     * fragmentActive needs initData to have run first.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    /**
     * Current filter choices. btnFilterOnClick sends them to the filter screen, and onMessageEvent
     * replaces all four together.
     */
    private SortModel filterType = new SortModel("", "type", "0");
    private SortModel filterFriend = new SortModel("", "friend", "");
    private SortModel filterDate = new SortModel("", "date", "");
    private SortModel filterFilm = new SortModel("", "film", "");

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_english_corner_friends;
    }

    @Override
    protected void onVisibleLoad() {
        Logger.d(getClass().toString() + " Visible");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        Logger.d("InitView " + getClass().toString());
        for (int i = 0; i < radioButtons.size(); i++) {
            // Copies the loop index into a fresh variable for each pass, so each anonymous
            // listener captures its own tab number; i itself is not effectively final.
            int tab = i;
            radioButtons.get(i).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    fragmentActive(tab);
                }
            });
        }
    }

    @Override
    protected void initData() {
        Fragment fragment1_1 = new PKFragment();
        Fragment fragment1_2 = new EnglishCornerFragment();
        Fragment fragment1_3 = new FriendsFragment();
        fragments.add(fragment1_1);
        fragments.add(fragment1_2);
        fragments.add(fragment1_3);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the remembered tab again each time the fragment resumes, replacing the child
        // fragment even if it has not changed.
        fragmentActive(this.currentTab);

        // 注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard is needed because onResume runs on every return to the
            // fragment, and EventBus rejects registering the same subscriber twice. The
            // subscription lasts until onDestroy.
            EventBus.getDefault().register(this);
        }
        // Recomputes the new-friend dot each time the fragment comes back into view.
        loadFriendMsg();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void setListener() {
    }

    /**
     * Runs on the main thread, so it may change imgFilter directly. Events with any other key are
     * only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel model) {
        int key = model.getMessage();
        Logger.d(key);

        if (key == Constant.MSG_EVENT_ENGLISH_CORNER_FILTER) {
            JSONObject o = model.getObject();
            // The keys read here are the same ones btnFilterOnClick sends.
            filterType = o.getObject("type", SortModel.class);
            filterFriend = o.getObject("friend", SortModel.class);
            filterDate = o.getObject("date", SortModel.class);
            filterFilm = o.getObject("film", SortModel.class);
            // The icon shows as inactive only when type's sortValue is "0" and friend, date and
            // film all have empty names. For example, a type value of "1" with nothing else chosen
            // still shows the active icon.
            if (StringUtils.equals(filterType.sortValue, String.valueOf(0))
                    && StringUtils.isEmpty(filterFriend.sortName)
                    && StringUtils.isEmpty(filterDate.sortName)
                    && StringUtils.isEmpty(filterFilm.sortName)
            ) {
                imgFilter.setImageResource(R.mipmap.icon_more2);
            } else {
                imgFilter.setImageResource(R.mipmap.icon_more2_active);
            }
        }
    }

    private void fragmentActive(int tab) {
        // tab must be 0 to 2, because fragments.get below has only three entries. A matching
        // button is checked and recorded as currentTab.
        for (int i = 0; i < radioButtons.size(); i++) {
            RadioButton radioButton = radioButtons.get(i);
            if (i == tab) {
                radioButton.setChecked(true);
                currentTab = tab;
                Logger.d("Clicked tab " + radioButton.getText());
            }
        }

        // Both action layouts are hidden first so at most one shows: tab 2 shows the friend
        // actions, tab 1 the English-corner actions and tab 0 neither.
        layoutActionFriend.setVisibility(View.GONE);
        layoutActionEnglishCorner.setVisibility(View.GONE);
        if (tab == 2) {
            layoutActionFriend.setVisibility(View.VISIBLE);
        } else if (tab == 1) {
            layoutActionEnglishCorner.setVisibility(View.VISIBLE);
        }

        // Uses the child manager because the swapped fragments live inside this fragment's own
        // layout_fragment container.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_fragment, fragments.get(tab));
        transaction.commit();
    }

    /**
     * 加载好友请求信息
     */
    private void loadFriendMsg() {
        // One request for page 1 with size 999; only the rows on that page are counted.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", 1);
        map.put("pageSize", 999);
        Block blockSuccess = new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);
                try {
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONArray jsonArray = JsonUtils.getJSONArray(data, "getReceiveFriendMessageRecordEntityList");
                    // 等待接受
                    JSONArray waitList = jsonArray.stream().filter(o -> {
                        JSONObject obj = (JSONObject) o;
                        return obj.getIntValue("status") == 1;
                    }).collect(Collectors.toCollection(JSONArray::new));
                    // Any row with status 1 shows the dot, and none hides it. A parse failure is
                    // only logged and leaves the dot as it was.
                    if (waitList.size() > 0) {
                        viewHasNewFriend.setVisibility(View.VISIBLE);
                    } else {
                        viewHasNewFriend.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    Logger.d(ex.getMessage());
                }
            }
        };
        HttpRequest.request(this.activity, "post", ApiConstant.GET_VIP_FRIEND_RECEIVED, 2, map, null, blockSuccess, null, null);
    }

    @OnClick(R.id.btn_add_friend)
    public void btnAddFriendOnClick() {
        IntentUtils.showIntent(activity, FriendAddActivity.class);
    }

    @OnClick(R.id.btn_search_friend)
    public void btnSearchFriendOnClick() {
        IntentUtils.showIntent(activity, FriendListActivity.class);
    }

    @OnClick(R.id.btn_filter)
    public void btnFilterOnClick() {
        // The names array and the values array are paired by position: type, friend, date, film.
        IntentUtils.showIntent(activity, EnglishCornerFilterActivity.class,
                new String[]{"type", "friend", "date", "film"},
                new String[]{
                        JSON.toJSONString(filterType),
                        JSON.toJSONString(filterFriend),
                        JSON.toJSONString(filterDate),
                        JSON.toJSONString(filterFilm)
                });
    }
}
