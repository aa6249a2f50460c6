/*
 * Shows the user's friend list from the server, grouped under sticky letter headers, with an A–Z
 * plus "#" index strip that follows the scroll position. initData sets up both RecyclerViews and
 * posts loadData. loadData sends a request with an optional keyword, and its success block passes
 * the returned array to buildFriendsList. That method tags each entry with an "alphabet" letter
 * taken from its nickname's pinyin, sorts the entries and refills the shared listData shown by the
 * adapter. In choose mode a tapped friend is returned to the caller as the result; otherwise it
 * opens that friend's home page, and a removal reported back drops the entry locally.
 */
package com.dravalin.tingdian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.AlphabetIndexRecyclerViewAdapter;
import com.dravalin.tingdian.adapter.FriendMobileRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.FriendsModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.PinyinUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class FriendMobileActivity extends BaseActivity {
    /**
     * Letters of the side index strip. A position in this array is the index passed to setCurrent,
     * and "#" collects names whose pinyin does not start with A–Z.
     */
    private static String[] alphabetStrArr = {
            "A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z",
            "#"
    };

    @BindView(R.id.recycler_view_alphabet)
    RecyclerView mRecyclerViewAlphabet;
    @BindView(R.id.recycler_view_friends)
    RecyclerView mRecyclerViewFriends;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.input_search)
    EditText inputSearch;
    @BindView(R.id.btn_search_cancel)
    Button btnSearchCancel;

    /**
     * One JSONArray handed to the friends adapter at construction and again through setData after
     * each change. It is cleared and refilled in place on every load, and edited in place on
     * removal.
     */
    private JSONArray listData = new JSONArray();
    /**
     * When this is true, the scroll listener jumps to mToPosition as soon as scrolling goes idle,
     * then clears the flag so the jump happens once.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    private FriendMobileRecyclerViewAdapter mRecyclerViewFriendsAdapter;
    private AlphabetIndexRecyclerViewAdapter mRecyclerViewAlphabetAdapter;

    /**
     * Last search text. It is sent as "limitStr" only when non-empty, so an empty value fetches
     * every friend.
     */
    private String keywords = "";
    private boolean isChooseMode = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_mobile;
    }

    @Override
    protected void initViews() {
        // Read here, before initData, because both the title and the item click behaviour depend
        // on it. The extra defaults to false.
        isChooseMode = getIntent().getBooleanExtra("isChooseMode", false);
        mRecyclerViewAlphabetAdapter = new AlphabetIndexRecyclerViewAdapter(activity, alphabetStrArr);
        mRecyclerViewFriendsAdapter = new FriendMobileRecyclerViewAdapter(activity, listData);
    }

    @Override
    protected void initData(Bundle bundle) {
        if (isChooseMode) setNavTitle("选择学友");
        else setNavTitle(R.string.nav_title_friend_mobile);

        /** 配置字母导航RecyclerView */
        mRecyclerViewAlphabet.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRecyclerViewAlphabet.setNestedScrollingEnabled(false);
        mRecyclerViewAlphabet.setAdapter(mRecyclerViewAlphabetAdapter);
        // Highlights the first entry, "A", before any data arrives.
        mRecyclerViewAlphabetAdapter.setCurrent(0);

        /** 配置好友列表RecyclerView */
        mRecyclerViewFriends.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRecyclerViewFriends.setNestedScrollingEnabled(false);
        mRecyclerViewFriends.setAdapter(mRecyclerViewFriendsAdapter);
        // Groups rows by the adapter's header ids. onScrolled reads the same ids back as character
        // codes.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mRecyclerViewFriendsAdapter);
        mRecyclerViewFriends.addItemDecoration(headersDecor);

        /** 从后台获取好友列表信息*/
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.REQUEST_CODE_REMOVE_FRIEND) {
            if (resultCode == Constant.RESULT_CODE_REMOVE_FRIEND) {
                // A missing extra gives 0, which is rejected by the check below.
                long id = data.getLongExtra("id", 0);
                if (id <= 0) return;
                // Uses the iterator's remove so the array can be changed while it is walked. The
                // break stops after the first entry whose uid matches.
                for (Iterator iter = listData.iterator(); iter.hasNext(); ) {
                    JSONObject item = (JSONObject) iter.next();
                    FriendsModel bean = new FriendsModel(item);
                    if (bean.uid == id) {
                        iter.remove();
                        break;
                    }
                }
                // If the list became empty, it is fetched again rather than showing an empty
                // adapter. An empty server reply then shows the no-data layout.
                if (listData.size() > 0) {
                    mRecyclerViewFriendsAdapter.setData(listData);
                } else {
                    loadData();
                }
            }
        }
    }

    @Override
    protected void initListeners() {
        mRecyclerViewFriends.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mRecyclerViewFriends, mToPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (listData.isEmpty()) return;

                // The header of the first visible row decides which index letter is highlighted.
                int firstVisiblePos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                long headerId = mRecyclerViewFriendsAdapter.getHeaderId(firstVisiblePos);
                // -1 means this row has no header, so the highlight is left unchanged.
                if (headerId == -1) return;

                // Example: header id 66 becomes "B".
                String headerStr = String.valueOf((char)headerId);

                // Updates only when the letter changes. A character not in alphabetStrArr gives -1
                // from indexOf, and that value goes to setCurrent as is.
                if (!StringUtils.equals(headerStr, alphabetStrArr[mRecyclerViewAlphabetAdapter.getCurrent()]))
                    mRecyclerViewAlphabetAdapter.setCurrent(Arrays.asList(alphabetStrArr).indexOf(headerStr));
            }
        });

        mRecyclerViewFriendsAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View v, Object bean) {
                FriendsModel friendBean = (FriendsModel) bean;
                if(isChooseMode){
                    Intent it = new Intent();
                    it.putExtra("bean", friendBean);
                    setResult(Constant.RESULT_CODE_CHOOSE_FRIEND, it);
                    finish();
                }else {
                    // Passes uid as the "id" extra, with the remove-friend request code, so
                    // onActivityResult can drop the friend if they are removed on that page.
                    IntentUtils.showIntent(activity, UserHomeActivity.class, new String[]{"id"}, new String[]{String.valueOf(friendBean.uid)}, Constant.REQUEST_CODE_REMOVE_FRIEND);
                }
            }
        });

        inputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action does the same as the search button. Returning true
                // consumes the event.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    doSearch();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Tags, sorts and publishes a friend array. An empty array only shows the no-data layout and
     * leaves listData as it is, which the caller has already cleared. setData runs in both cases.
     */
    private void buildFriendsList(final JSONArray array) {
        if (!array.isEmpty()) {
            List<JSONObject> friendsList = new ArrayList<JSONObject>();
            // The raw cast lets the JSONArray be iterated as JSONObjects. An element of any other
            // type throws ClassCastException, which is caught and logged in loadData.
            for (JSONObject bean : (Iterable<JSONObject>) (Iterable) array) {
                //获取好友昵称拼音
                String nickname = "";
                // A missing or empty nickname keeps the pinyin empty, which leads to "#".
                if (!StringUtils.isEmpty(bean.getString("nickName"))) {
                    nickname = PinyinUtils.getPinYin(bean.getString("nickName"));
                }
                //处理昵称首字母
                String firstLetter = "#";
                if (!nickname.isEmpty()) {
                    // Example: pinyin "zhang" gives 'Z' and the letter "Z"; pinyin starting "3"
                    // fails the A–Z test and stays "#".
                    char c = nickname.substring(0, 1).toUpperCase().charAt(0);
                    if (c >= 'A' && c <= 'Z')
                        firstLetter = nickname.substring(0, 1).toUpperCase();
                }
                // Writes the letter into the response object itself; the comparator and the
                // adapter's grouping read it from there.
                bean.put("alphabet", firstLetter);
                friendsList.add(bean);
            }
            /**
             * 按首字母从小到大排列，#排在最后
             */
            friendsList.sort(new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject jsonObject1, JSONObject jsonObject2) {
                    // Each "alphabet" value is one character, so only charAt(0) is compared.
                    char aAlphabet = jsonObject1.getString("alphabet").charAt(0);
                    char bAlphabet = jsonObject2.getString("alphabet").charAt(0);

                    // '#' has a lower char code than 'A', so it is handled first to push it last.
                    // Example: '#' against 'A' returns 1. List.sort is stable, so friends with the
                    // same letter keep the server's order.
                    if (aAlphabet == '#' || bAlphabet == '#') {
                        if (aAlphabet == bAlphabet) return 0;
                        return aAlphabet == '#' ? 1 : -1;
                    }
                    if (aAlphabet > bAlphabet) return 1;
                    else if (aAlphabet == bAlphabet) return 0;
                    else return -1;
                }
            });
            // The contents are replaced in place, so listData stays the same object.
            listData.clear();
            listData.addAll(friendsList);
            layoutNoData.setVisibility(View.GONE);
        } else {
            layoutNoData.setVisibility(View.VISIBLE);
        }
        mRecyclerViewFriendsAdapter.setData(listData);
    }

    /**
     * Puts item n at the top edge with offset 0 at once, then turns on stack-from-end on the
     * layout manager.
     */
    private void smoothMoveToPosition(RecyclerView recyclerView, int n) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(n, 0);
        layoutManager.setStackFromEnd(true);
    }

    private void doSearch(){
        // Stores the search text, shows the cancel button only while the text is non-empty, then
        // reloads.
        keywords = inputSearch.getText().toString();
        if(StringUtils.isEmpty(keywords))
            btnSearchCancel.setVisibility(View.GONE);
        else
            btnSearchCancel.setVisibility(View.VISIBLE);
        loadData();
    }

    private void loadData() {
        // The loader shown here is dismissed in the first Block's callback.
        final LoadingUtils loading = LoadingUtils.create(activity).show();
        Map<String, Object> parameter = new HashMap<String, Object>();
        parameter.put("pageIndex", 1);
        // Page 1 with size 9999 fetches the whole list in one request; no further pages are ever
        // requested.
        parameter.put("pageSize", 9999);
        if(!StringUtils.isEmpty(keywords))
            parameter.put("limitStr", keywords);
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_FRIEND_LIST, 2, parameter,
                new Block() {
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
                            JSONObject data = jsonObject.getJSONObject("data");
                            // Cleared before parsing so that a reply without a list shows empty,
                            // not the previous results.
                            listData.clear();
                            //处理数据
                            if (data != null && data.get("vipFriendList") instanceof JSONArray) {
                                buildFriendsList(data.getJSONArray("vipFriendList"));
                            } else {
                                layoutNoData.setVisibility(View.VISIBLE);
                                mRecyclerViewFriendsAdapter.setData(listData);
                            }
                        } catch (Exception e) {
                            // Errors are only logged; listData stays cleared and the adapter is
                            // not refreshed.
                            Logger.d(e.getMessage());
                        }
                    }
                }, null, null);
    }

    @OnClick(R.id.btn_nav_add)
    public void btnNavAddOnClick(){
        IntentUtils.showIntent(activity, FriendAddActivity.class);
    }

    @OnClick(R.id.btn_search)
    public void btnSearchOnClick(){
        doSearch();
    }

    @OnClick(R.id.btn_search_cancel)
    public void btnSearchCancelOnClick(){
        // Emptying the text first makes doSearch reset keywords, hide this button and reload the
        // full list.
        inputSearch.setText("");
        doSearch();
    }
}
