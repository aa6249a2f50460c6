/*
 * Fetches a friend list from the server, optionally filtered by a search keyword, groups it under
 * A–Z and # headers, and lets the user jump between letters. A server response is handed to
 * backgroundHandler's thread, where buildFriendsList tags and sorts the items and queues a
 * one-time save of user records. The sorted list is then posted to mainHandler, which refills
 * listData in place. Scrolling the friends list highlights the matching letter in the index
 * column, and tapping a letter scrolls the list to that letter's first item. Tapping a friend
 * either returns it to the caller or opens FriendTalkWithEasyUIActivity with the friend's details.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.android.hms.agent.common.ThreadUtil;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.AlphabetIndexRecyclerViewAdapter;
import com.dravalin.tingdian.adapter.FriendMobileRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.dao.UsersDao;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.FriendsModel;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.task.SaveUserTask;
import com.dravalin.tingdian.utils.AlphabetComparator;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.MergeSort;
import com.dravalin.tingdian.utils.PinyinUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class FriendListActivity extends BaseActivity {

    @BindView(R.id.recycler_view_alphabet)
    RecyclerView mRecyclerViewAlphabet;

    @BindView(R.id.recycler_view_friends)
    RecyclerView mRecyclerViewFriends;

    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    @BindView(R.id.txt_keywords)
    EditText txtKeywords;

    private AlphabetIndexRecyclerViewAdapter mRecyclerViewAlphabetAdapter;
    private FriendMobileRecyclerViewAdapter mRecyclerViewFriendsAdapter;

    /**
     * When set, the scroll listener jumps to mToPosition once the friends list comes to rest, then
     * clears the flag.
     */
    private boolean mShouldScroll;
    private int mToPosition;

    /**
     * This one instance is shared with the friends adapter and with smoothMoveToPosition. It is
     * refilled in place rather than replaced, so both keep seeing the current data.
     */
    private JSONArray listData = new JSONArray();

    // A~Z, and # for everything else
    private static final String[] alphabetStrArr = new String[]{
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z", "#"
    };

    /**
     * Last submitted search text. While it is empty, loadData sends no limitStr parameter.
     */
    private String keywords = "";
    /**
     * When true, tapping a friend returns it to the caller instead of opening a chat.
     */
    private boolean isChooseMode = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_list;
    }

    @Override
    protected void initViews() {
        // The thread must be started before getLooper is called, because getLooper returns null
        // for a thread that has not started.
        handlerThread = new HandlerThread("BackgroundThread");
        handlerThread.start();

        mRecyclerViewAlphabetAdapter = new AlphabetIndexRecyclerViewAdapter(activity, alphabetStrArr);
        mRecyclerViewFriendsAdapter = new FriendMobileRecyclerViewAdapter(activity, listData);

        // Serves two message kinds on the worker thread: building the sorted list and saving the
        // user records.
        backgroundHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == TASK_BUILD_FRIEND_LIST) {
                    JSONArray jsonArray = (JSONArray) msg.obj;

                    // Any failure while building is swallowed, so no completion message reaches
                    // mainHandler and listData keeps its previous contents.
                    try {
                        buildFriendsList(jsonArray);
                    } catch (Exception ex) {
                        // ignored
                    }
                } else if (msg.what == TASK_BUILD_INSET_USER) {
                    // initSave lets the user records be handed to SaveUserTask at most once per
                    // activity instance. Later builds, such as those after a search, skip the
                    // save.
                    if (initSave) {
                        return;
                    }
                    initSave = true;
                    Set<UsersDao> usersDaoList = (Set<UsersDao>) msg.obj;
                    SaveUserTask task = new SaveUserTask(usersDaoList);
                    ThreadUtil.INST.excute(task);
                }
            }
        };

        // Applies the finished list on the main looper, since the views and the adapter may only
        // be touched on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == TASK_BUILD_FRIEND_LIST_COMPETE) {
                    // Clearing and refilling keeps the same listData instance that the adapter was
                    // constructed with.
                    listData.clear();
                    listData.addAll((List<JSONObject>) msg.obj);
                    if (listData.isEmpty()) {
                        layoutNoData.setVisibility(View.VISIBLE);
                    } else {
                        layoutNoData.setVisibility(View.GONE);
                    }
                    mRecyclerViewFriendsAdapter.setData(listData);
                }
            }
        };
    }

    /**
     * Message codes: build the list (background), list built (main), and save user records
     * (background).
     */
    private static final int TASK_BUILD_FRIEND_LIST = 1000;
    private static final int TASK_BUILD_FRIEND_LIST_COMPETE = 1001;
    private static final int TASK_BUILD_INSET_USER = 1002;
    private Handler backgroundHandler;
    private Handler mainHandler;
    private HandlerThread handlerThread;

    /**
     * Runs on backgroundHandler's thread. It tags each item with an "alphabet" letter, sorts by
     * it, and posts the sorted items to the main thread, which replaces listData with them.
     */
    private void buildFriendsList(JSONArray jsonArray) {
        // An empty response still posts an empty list, so the main thread shows the no-data
        // layout. No save is queued in this case.
        if (jsonArray.isEmpty()) {
            Message msg = mainHandler.obtainMessage(TASK_BUILD_FRIEND_LIST_COMPETE, new ArrayList<JSONObject>());
            mainHandler.sendMessage(msg);
            return;
        }

        List<JSONObject> sortData = new ArrayList<>();
        Set<UsersDao> usersDaoList = new HashSet<>();

        for (Object o : jsonArray) {
            JSONObject item = (JSONObject) o;

            String pinyin = "";
            if (!StringUtils.isEmpty(item.getString("nickName"))) {
                pinyin = PinyinUtils.getPinYin(item.getString("nickName"));
            }

            // Only items with an hxUsername become user records; the items without one are still
            // listed.
            if (!StringUtils.isEmpty(item.getString("hxUsername"))) {
                UsersDao usersDao = new UsersDao();
                usersDao.setUserName(item.getString("hxUsername"));
                usersDao.setAvatar(item.getString("headImg"));
                usersDao.setNickName(item.getString("nickName"));
                usersDaoList.add(usersDao);
            }

            String alphabet;
            // The letter is the upper-cased first character of the pinyin. For example, a pinyin
            // of "bob" gives "B". A pinyin starting with "3", or an empty pinyin from a missing
            // nickName, gives "#".
            if (!pinyin.isEmpty() && pinyin.substring(0, 1).toUpperCase().charAt(0) >= 'A' && pinyin.substring(0, 1).toUpperCase().charAt(0) <= 'Z') {
                alphabet = pinyin.substring(0, 1).toUpperCase();
            } else {
                alphabet = "#";
            }

            // The letter is stored on the item itself; the letter-jump search in
            // smoothMoveToPosition reads this key.
            item.put("alphabet", alphabet);
            sortData.add(item);
        }

        MergeSort.mergeSort(sortData, new AlphabetComparator()); // 根据指定的比较实例进行排序
        // The sorted list is posted to the main thread before the save message is queued.
        mainHandler.sendMessage(mainHandler.obtainMessage(TASK_BUILD_FRIEND_LIST_COMPETE, sortData));

        Message msg = backgroundHandler.obtainMessage(TASK_BUILD_INSET_USER, usersDaoList);
        backgroundHandler.sendMessage(msg);
    }

    private void doSearch() {
        // The text is read only when a search is submitted, not while the user is typing.
        this.keywords = this.txtKeywords.getText().toString();
        loadData();
    }

    private void loadData() {
        LoadingUtils loadingUtils = LoadingUtils.create(activity).show();
        HashMap<String, Object> param = new HashMap<>();
        // Asks for page 1 with a page size of 9999, so a single request returns up to 9999
        // friends.
        param.put("pageIndex", 1);
        param.put("pageSize", 9999);
        if (!StringUtils.isEmpty(this.keywords)) {
            param.put("limitStr", this.keywords);
        }

        // The first block handles the response; the other two blocks only dismiss the loading
        // dialog.
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_FRIEND_LIST, 2, param, null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject data) {
                super.callbackWithJSONObject(data);

                try {
                    data = data.getJSONObject("data");

                    // Only a JSONArray under data.vipFriendList is processed. A missing data
                    // object or any other value type clears the list and shows the no-data layout.
                    if (data != null && data.get("vipFriendList") instanceof JSONArray) {
                        long startTIme = System.currentTimeMillis();
                        Message msg = backgroundHandler.obtainMessage(TASK_BUILD_FRIEND_LIST, data.getJSONArray("vipFriendList"));
                        backgroundHandler.sendMessage(msg);
                    } else {
                        listData.clear();
                        layoutNoData.setVisibility(View.VISIBLE);
                        mRecyclerViewFriendsAdapter.setData(listData);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Logger.d(ex.getMessage());
                }
                // The dialog is dismissed here while sorting may still be running on the
                // background thread.
                loadingUtils.dismiss();
            }
        }, new Block() {
            @Override
            public void callback() {
                super.callback();
                loadingUtils.dismiss();
            }
        }, new Block() {
            @Override
            public void callback() {
                super.callback();
                loadingUtils.dismiss();
            }
        });
    }

    private boolean initSave = false;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_friend_list);

        mRecyclerViewAlphabet.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        mRecyclerViewAlphabet.setNestedScrollingEnabled(false);
        mRecyclerViewAlphabet.setAdapter(mRecyclerViewAlphabetAdapter);
        // Highlights index entry 0, the letter A, before any data has arrived.
        mRecyclerViewAlphabetAdapter.setCurrent(0);

        mRecyclerViewFriends.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        mRecyclerViewFriends.setNestedScrollingEnabled(false);
        mRecyclerViewFriends.setAdapter(mRecyclerViewFriendsAdapter);
        // The sticky headers take their grouping from the friends adapter, whose header ids the
        // scroll listener also reads.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mRecyclerViewFriendsAdapter);
        mRecyclerViewFriends.addItemDecoration(headersDecor);

        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.REQUEST_CODE_REMOVE_FRIEND && resultCode == Constant.RESULT_CODE_REMOVE_FRIEND) {
            // A missing id extra yields the default 0, which this check rejects along with
            // negative ids.
            long uid = data.getLongExtra("id", 0L);
            if (uid <= 0) {
                return;
            }
            // Each JSON item is wrapped in a FriendsModel to read its uid. Only the first match is
            // removed.
            for (Iterator iterator = listData.iterator(); iterator.hasNext(); ) {
                FriendsModel model = new FriendsModel((JSONObject) iterator.next());
                if (model.uid == uid) {
                    iterator.remove();
                    break;
                }
            }

            // If the removal empties the list, a fresh server load runs instead of showing an
            // empty adapter.
            if (listData.size() > 0) {
                mRecyclerViewFriendsAdapter.setData(listData);
            } else {
                loadData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // quitSafely lets messages that are already due finish before the background looper stops.
        handlerThread.quitSafely();

        // EventBus registration happens in onResume and is undone only here, so events are still
        // received while the activity is paused.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 接受消息的处理，订阅方法
     * @param event 传递的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel event) {
        int i = event.getMessage();
        Logger.d(i);

        // A friend deleted elsewhere triggers a full reload from the server.
        if (i == Constant.MSG_EVENT_DELETE_FRIEND) {
            loadData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            // The registration check matters because onResume runs on every return to the screen,
            // and registering the same subscriber twice throws in EventBus.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListeners() {
        mRecyclerViewFriends.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The pending jump runs only after the list has stopped scrolling, and clearing
                // the flag makes it fire once.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mRecyclerViewFriends, mToPosition);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (listData.isEmpty()) {
                    return;
                }

                // The header id of the top visible item is read as a character code. For example,
                // an id of 66 becomes "B". If the index currently highlights another letter,
                // indexOf gives 1 and that entry becomes current.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int topPosition = layoutManager.findFirstVisibleItemPosition();
                long alphabetChar = mRecyclerViewFriendsAdapter.getHeaderId(topPosition);
                if (alphabetChar == -1) {
                    return;
                }
                String alphabetStr = String.valueOf((char) alphabetChar);
                if (!StringUtils.equals(alphabetStr, alphabetStrArr[mRecyclerViewAlphabetAdapter.getCurrent()])) {
                    mRecyclerViewAlphabetAdapter.setCurrent(Arrays.asList(alphabetStrArr).indexOf(alphabetStr));
                }
            }
        });

        mRecyclerViewAlphabetAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View v, Object o) {
                JSONObject data = (JSONObject) o;
                // The tapped index entry supplies both its own position in the index and its
                // letter; the letter is then searched for in listData.
                mRecyclerViewAlphabetAdapter.setCurrent(data.getIntValue("position"));
                smoothMoveToPosition(mRecyclerViewFriends, data.getString("alphabet"));
            }
        });

        mRecyclerViewFriendsAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View v, Object o) {
                FriendsModel model = (FriendsModel) o;
                // In choose mode the friend is returned as the "bean" extra and the screen closes.
                if (isChooseMode) {
                    Intent intent = new Intent();
                    intent.putExtra("bean", model);
                    FriendListActivity.this.setResult(Constant.RESULT_CODE_CHOOSE_FRIEND, intent);
                    FriendListActivity.this.finish();
                } else {
                    // Passes the friend's nickname, chat username, avatar and uid (as a decimal
                    // string) under the keys listed.
                    IntentUtils.showIntent(FriendListActivity.this.activity, FriendTalkWithEasyUIActivity.class, new String[]{"nickname", "username", "avatar","friendId"}, new String[]{model.nickname, model.hxUsername, model.avatar, String.format("%d", model.uid)});
                }
            }
        });

        txtKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Only the keyboard's search action runs a search; returning true consumes the
                // event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * 将指定的position滚动到列表顶部
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // Places the item at the top with zero offset, then turns on stackFromEnd in the layout
        // manager.
        LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        manager.scrollToPositionWithOffset(position, 0);
        manager.setStackFromEnd(true);
    }

    /**
     * 将指定字母的第一项滚动到列表顶部，找不到时滚动到第一项
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, String alphabet) {
        // For example, with letters A, A, C in listData, "C" gives position 2. A search for "B"
        // finds no match and leaves position at 0.
        int position = 0;
        for (int i = 0; i < listData.size(); i++) {
            JSONObject data = listData.getJSONObject(i);
            if (StringUtils.equals(alphabet, data.getString("alphabet"))) {
                position = i;
                break;
            }
        }
        LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        manager.scrollToPositionWithOffset(position, 0);
        manager.setStackFromEnd(true);
    }

}
