/*
 * Shows the local vocabulary as a list grouped by initial letter, which the user can filter, and
 * lets them switch words between shown and hidden by syncing a list of new words kept on the
 * server. buildWordList reads the words from WordsUtils and tags each with an index letter. It
 * then sorts them, filters them by keyword and by level against vocabularyLevel, and hands the
 * result to the words adapter. loadNewWords fetches the server's entries and tells the adapter
 * which words are in that list. The alphabet index and the word list drive each other: tapping a
 * letter jumps to its words, and scrolling updates the highlighted letter.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.AlphabetIndexRecyclerViewAdapter;
import com.dravalin.tingdian.adapter.WordListRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SortModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.utils.WordsUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class WordListActivity extends BaseActivity {

    @BindView(R.id.recycler_view_alphabet)
    RecyclerView mRecyclerViewAlphabet;
    @BindView(R.id.recycler_view_words)
    RecyclerView mRecyclerViewWords;
    @BindView(R.id.layout_actions)
    RelativeLayout layoutActions;
    @BindView(R.id.input_keywords)
    EditText inputKeywords;
    @BindView(R.id.icon_search)
    ImageView iconSearch;
    @BindView(R.id.layout_filter_bar)
    RelativeLayout layoutFilterBar;
    @BindView(R.id.btn_nav_right)
    Button btnNavRight;
    @BindView(R.id.layout_alphabet)
    RelativeLayout layoutAlphabet;
    @BindView(R.id.btn_reset)
    Button btnReset;

    /**
     * The recycler view alphabet adapter.
     */
    private AlphabetIndexRecyclerViewAdapter mRecyclerViewAlphabetAdapter;

    /**
     * The recycler view words adapter.
     */
    private WordListRecyclerViewAdapter mRecyclerViewWordsAdapter;

    /**
     * The rows of the word list.
     */
    private JSONArray listData = new JSONArray();

    /**
     * The alphabet index letters.
     */
    private static final String[] alphabetStrArr = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * The vocabulary level.
     */
    private int vocabularyLevel = 1;

    /**
     * The status filter.
     */
    private SortModel statusFilter = new SortModel(JSON.parseObject("{'sortName':'全部','sortKey':'status','sortValue':'all'}"));

    /**
     * The sort filter.
     */
    private SortModel sortFilter = new SortModel(JSON.parseObject("{'sortName':'名称从 A ~ Z','sortKey':'name','sortValue':'asc'}"));

    /**
     * The keywords.
     */
    private String keywords = "";

    /**
     * The choose mode.
     */
    private boolean chooseMode = false;

    /**
     * New words table's rows.
     */
    private JSONArray newWordsList = new JSONArray();

    /**
     * The search icon doubles as a clear button: the text watcher shows the close icon while
     * keywords is non-blank, and only then does a tap clear it and rebuild.
     */
    @OnClick(R.id.icon_search)
    public void iconSearchOnClick() {
        if (StringUtils.isNotBlank(keywords)) {
            keywords = "";
            inputKeywords.setText("");
            buildWordList();
        }
    }

    @OnClick(R.id.btn_filter)
    public void btnFilterOnClick() {
        // Passes the current status and sort filters as JSON strings under the keys "status" and
        // "sort".
        IntentUtils.showIntent(activity, WordListFilterActivity.class, new String[]{"status", "sort"}, new String[]{JSON.toJSONString(statusFilter), JSON.toJSONString(sortFilter)});
    }

    @OnClick(R.id.btn_filter_exit)
    public void btnFilterExitOnClick() {
        // Status is reset in place while sort gets a fresh default object; both end up matching
        // the defaults that onMessageEventDialog treats as "no filter", which is why the bar can
        // be hidden here.
        statusFilter.sortValue = "all";
        sortFilter = new SortModel(JSON.parseObject("{'sortName':'名称从 A ~ Z','sortKey':'name','sortValue':'asc'}"));
        buildWordList();
        layoutFilterBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_nav_right)
    public void btnNavRightOnClick() {
        // Toggles multi-select: the alphabet index and the action bar swap visibility, and leaving
        // the mode drops any selection so it cannot leak into the next session.
        chooseMode = !chooseMode;
        btnNavRight.setText(chooseMode ? "取消" : "多选");
        mRecyclerViewWordsAdapter.setChooseMode(chooseMode);
        layoutAlphabet.setVisibility(chooseMode ? View.GONE : View.VISIBLE);
        layoutActions.setVisibility(chooseMode ? View.VISIBLE : View.GONE);
        if (!chooseMode) {
            mRecyclerViewWordsAdapter.setSelected(new ArrayList<>());
        }
    }

    @OnClick(R.id.btn_action_visible)
    public void btnActionVisibleOnClick() {
        if (mRecyclerViewWordsAdapter.getSelected().size() == 0) {
            ToastUtils.info(activity, "请选择要显示的单词");
            return;
        }
        // Sends the selected words as one comma-joined string, for example ["apple","bear"]
        // becomes "apple,bear".
        addNewWords(StringUtils.join(mRecyclerViewWordsAdapter.getSelected(), ","));
    }

    @OnClick(R.id.btn_action_hide)
    public void btnActionHideOnClick() {
        if (mRecyclerViewWordsAdapter.getSelected().size() == 0) {
            ToastUtils.info(activity, "请选择要隐藏的单词");
            return;
        }
        // Hiding goes by server id, so each selected word is looked up among newWordsList entries
        // by "content"; selected words with no entry there contribute no id.
        List<String> ids = new ArrayList<>();
        List<String> words = mRecyclerViewWordsAdapter.getSelected();
        newWordsList.stream().filter(Objects::nonNull).forEach(item -> {
            JSONObject json = (JSONObject) item;
            if (words.contains(json.getString("content"))) {
                ids.add(json.getString("id"));
            }
        });
        // If none of the selection was found, no request is sent and the user is told instead, for
        // example selecting only words absent from newWordsList yields an empty ids list and the
        // toast.
        if (ids.size() > 0) {
            removeNewWords(StringUtils.join(ids, ","));
        } else {
            ToastUtils.info(activity, "所选单词高于您设置的词频等级，请返回上一页设置词频等级隐藏");
        }
    }

    /**
     * Reset words.
     */
    @OnClick(R.id.btn_reset)
    public void btnResetOnClick() {
        // Asks for confirmation first; only the positive button runs handleReset, and the neutral
        // button or cancelling just closes the dialog.
        new MaterialDialog.Builder(activity)
                .title("恢复默认")
                .content("取消个性化设置对单词“隐藏/显示”状态的修改，恢复为系统设置的一千词隐藏的初始状态。\n")
                .cancelable(true)
                .positiveText("恢复默认设置")
                .neutralText("以后再说")
                .positiveColor(ContextCompat.getColor(activity, R.color.color_dialog_highlight))
                .onPositive((dialog, which) -> handleReset()).show();
    }

    /**
     * Reset the new words to the default state.
     */
    private void handleReset() {
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        // The first Block's callback only dismisses the loading indicator; the second one's JSON
        // callback applies the reset locally.
        HttpRequest.request(activity, "post", ApiConstant.RESET_VIP_NEW_WORDS, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);
                // After a reset the threshold drops back to level 1, so the adapter, stored user
                // info, word list and new-words list are all refreshed in that order to match.
                vocabularyLevel = 1;
                mRecyclerViewWordsAdapter.setLevel(vocabularyLevel);
                resetWordLevel();
                buildWordList();
                loadNewWords();
            }
        }, null, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_word_list;
    }

    @Override
    protected void initViews() {
        // Builds both adapters before initData and initListeners, which attach and configure them,
        // so this must run first.
        vocabularyLevel = getVipInfo().vocabularyLevel;
        mRecyclerViewAlphabetAdapter = new AlphabetIndexRecyclerViewAdapter(activity, alphabetStrArr);
        mRecyclerViewWordsAdapter = new WordListRecyclerViewAdapter(activity, listData);
        mRecyclerViewWordsAdapter.setLevel(vocabularyLevel);
        // Lets the adapter trigger the same show/hide paths as the action-bar buttons.
        mRecyclerViewWordsAdapter.setBlockAddNewWord(blockAddNewWord);
        mRecyclerViewWordsAdapter.setBlockRemoveNewWord(blockRemoveNewWord);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_word_list);
        btnNavRight.setText("多选");
        mRecyclerViewAlphabet.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        mRecyclerViewAlphabet.setNestedScrollingEnabled(false);
        mRecyclerViewAlphabet.setAdapter(mRecyclerViewAlphabetAdapter);
        // Highlights the first letter, matching the list's scroll position after the first build.
        mRecyclerViewAlphabetAdapter.setCurrent(0);

        mRecyclerViewWords.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        mRecyclerViewWords.setNestedScrollingEnabled(false);
        mRecyclerViewWords.setAdapter(mRecyclerViewWordsAdapter);

        StickyRecyclerHeadersDecoration headersDecorator = new StickyRecyclerHeadersDecoration(mRecyclerViewWordsAdapter);
        // Sticky alphabet headers above the word groups
        mRecyclerViewWords.addItemDecoration(headersDecorator);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The subscription lives from onResume to onDestroy, so filter messages are still received
        // while another screen covers this one.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventDialog(MessageEventModel event) {
        int msg = event.getMessage();
        Logger.d(msg);
        switch (msg) {
            case Constant.MSG_EVENT_WORD_LIST_FILTER:
                JSONObject object = event.getObject();
                // A filter message without a payload is ignored, leaving the current filters as
                // they were.
                if (object == null) {
                    return;
                }
                statusFilter = (SortModel) object.get("status");
                sortFilter = (SortModel) object.get("sort");
                buildWordList();
                // The filter bar shows only when something differs from the defaults: status all,
                // sorted by name ascending.
                if (StringUtils.equals(statusFilter.sortValue, "all") && StringUtils.equals(sortFilter.sortKey, "name") && StringUtils.equals(sortFilter.sortValue, "asc")) {
                    layoutFilterBar.setVisibility(View.GONE);
                } else {
                    layoutFilterBar.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Builds the list from local words at once, while the new-words request refreshes adapter
     * markings when its response arrives.
     */
    @Override
    protected void onPageReady() {
        buildWordList();
        loadNewWords();
    }

    @Override
    protected void initListeners() {
        mRecyclerViewAlphabetAdapter.setOnItemClickListener((view, data) -> {
            JSONObject json = (JSONObject) data;
            // Highlights the tapped letter and jumps to the first row tagged with it; if no row
            // has that letter the list jumps to the top.
            mRecyclerViewAlphabetAdapter.setCurrent(json.getIntValue("position"));
            smoothMoveToPosition(mRecyclerViewWords, json.getString("alphabet"));
        });
        mRecyclerViewWordsAdapter.setOnItemClickListener((view, data) -> {
            if (!chooseMode) {
                return;
            }
            JSONObject json = (JSONObject) data;
            // Outside choose mode row taps are ignored; inside it the row's name is passed to the
            // adapter's selection.
            mRecyclerViewWordsAdapter.setSelect(json.getString("name"));
        });
        mRecyclerViewWords.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A pending jump stored in mShouldScroll and mToPosition is carried out once
                // scrolling comes to rest, and the flag is cleared so it fires only once.
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mRecyclerViewWords, mToPosition);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (listData.isEmpty()) {
                    return;
                }
                LinearLayoutManager mLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                //获取可视的第一个view
                int topPosition = mLayoutManager.findFirstVisibleItemPosition();
                // A header id of -1 means the top row has no letter header, so the index is left
                // unchanged.
                long headerId = mRecyclerViewWordsAdapter.getHeaderId(topPosition);
                if (headerId == -1) {
                    return;
                }
                // The header id is a character code, for example 66 gives "B", which is compared
                // against the letter currently highlighted.
                char alphabet = (char) headerId;
                String current = String.valueOf(alphabet);
                if (!StringUtils.equals(current, alphabetStrArr[mRecyclerViewAlphabetAdapter.getCurrent()])) {
                    mRecyclerViewAlphabetAdapter.setCurrent(Arrays.asList(alphabetStrArr).indexOf(current));
                }
            }
        });
        inputKeywords.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Any IME_NULL action, action 13 or hardware key event commits the typed text as the
            // search and rebuilds; returning false leaves the editor's default handling in place.
            if (actionId == EditorInfo.IME_NULL || actionId == 13 || event != null) {
                keywords = inputKeywords.getText().toString();
                hideSoftInput(inputKeywords);
                buildWordList();
            }
            return false;
        });
        inputKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only stores the text and swaps the icon; the list is not rebuilt until the
                // search is submitted or another action calls buildWordList.
                keywords = inputKeywords.getText().toString();
                if (StringUtils.isNotBlank(keywords)) {
                    iconSearch.setImageResource(R.mipmap.icon_close_primary);
                } else {
                    iconSearch.setImageResource(R.mipmap.icon_search);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Build the word list from the local words, applying sort, keywords and status filters.
     */
    private void buildWordList() {
        // Starts from an empty list; if no words are available the method stops after a toast
        // without passing anything to the adapter.
        listData.clear();
        JSONArray words = WordsUtils.getWords(activity);
        if (words.size() == 0) {
            ToastUtils.info(activity, "加载单词表失败");
            return;
        }
        List<String> alphabets = new ArrayList<>(Arrays.asList(alphabetStrArr));
        // Level sort keeps every word in the main list, tagging those without a letter as "#", so
        // "#" rows stay mixed in by level.
        if (StringUtils.equals(sortFilter.sortKey, "level")) {
            words.sort(Comparator.comparing(item -> ((JSONObject) item).getIntValue("level")));
            words.stream().filter(Objects::nonNull).forEach(item -> {
                JSONObject json = (JSONObject) item;
                String alphabet = json.getString("name").substring(0, 1).toUpperCase();
                json.put("alphabet", alphabet);
                if (!alphabets.contains(alphabet)) {
                    json.put("alphabet", "#");
                }
                listData.add(json);
            });
        } else {
            // Name sort is case-insensitive, for example "apple" and "Bear" sort as APPLE before
            // BEAR, and each word is tagged with its upper-cased first character.
            words.sort(Comparator.comparing(item -> ((JSONObject) item).getString("name").toUpperCase()));
            // Words not starting with a letter go to the end under "#"
            JSONArray others = new JSONArray();
            words.stream().filter(Objects::nonNull).forEach(item -> {
                JSONObject json = (JSONObject) item;
                String alphabet = json.getString("name").substring(0, 1).toUpperCase();
                json.put("alphabet", alphabet);
                if (!alphabets.contains(alphabet)) {
                    json.put("alphabet", "#");
                    others.add(json);
                } else {
                    listData.add(json);
                }
            });
            // Appending the collected "#" words after the lettered ones keeps them at the end,
            // matching the last index entry.
            if (others.size() > 0) {
                others.stream().filter(Objects::nonNull).forEach(listData::add);
            }
        }
        if (StringUtils.equals(sortFilter.sortValue, "desc")) {
            // Reversal runs after grouping, so in name mode "#" words come first and Z leads the
            // letters.
            Collections.reverse(listData);
        }
        if (StringUtils.isNotBlank(keywords)) {
            // Both the keyword and each name pass through WordsUtils.format before the substring
            // check, so they are compared in the same normalised form.
            keywords = WordsUtils.format(keywords);
            listData = listData.stream()
                    .filter(item -> WordsUtils.format(((JSONObject) item).getString("name")).contains(keywords))
                    .collect(Collectors.toCollection(JSONArray::new));
        }
        if (StringUtils.equals(statusFilter.sortValue, "visible")) {
            // Keeps words above the threshold, for example with vocabularyLevel 2 and levels 1, 2,
            // 3 only the level-3 word remains; "hidden" below keeps the other two.
            listData = listData.stream()
                    .filter(item -> ((JSONObject) item).getIntValue("level") > vocabularyLevel)
                    .collect(Collectors.toCollection(JSONArray::new));
        } else if (StringUtils.equals(statusFilter.sortValue, "hidden")) {
            listData = listData.stream()
                    .filter(item -> ((JSONObject) item).getIntValue("level") <= vocabularyLevel)
                    .collect(Collectors.toCollection(JSONArray::new));
        }
        mRecyclerViewWordsAdapter.setData(listData);
        // Any selection is dropped because its rows may no longer be in the list.
        mRecyclerViewWordsAdapter.setSelected(new ArrayList<>());
        // In choose mode the position is kept so the user's place survives the rebuild; otherwise
        // the list jumps to the top.
        if (!chooseMode) {
            smoothMoveToPosition(mRecyclerViewWords, 0);
        }
    }

    /**
     * Add new words.
     */
    private void addNewWords(String content) {
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        // Same two-callback pattern as handleReset: the first hides the loading indicator, the
        // second handles the response.
        HttpRequest.request(activity, "post", ApiConstant.PUT_VIP_NEW_WORDS, 2, params, new Block() {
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
                    // The response's data.value must be true; otherwise an Exception is thrown so
                    // the same catch shows its message, as it does for any parsing error.
                    boolean status = data.getBooleanValue("value");
                    if (!status) {
                        throw new Exception("操作失败");
                    }
                    ToastUtils.success(activity, "单词变为显示状态");
                    // On success the selection is cleared and the new-words list reloaded so the
                    // adapter reflects the server's current state.
                    mRecyclerViewWordsAdapter.setSelected(new ArrayList<>());
                    loadNewWords();
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * Remove new words.
     *
     * @param content the content
     */
    private void removeNewWords(String content) {
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        // The comma-joined server ids go under "id", unlike addNewWords, which sends word text
        // under "content".
        params.put("id", content);
        HttpRequest.request(activity, "post", ApiConstant.DELETE_VIP_NEW_WORDS, 2, params, new Block() {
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
                    boolean status = data.getBooleanValue("value");
                    if (!status) {
                        throw new Exception("操作失败");
                    }
                    ToastUtils.success(activity, "单词变为遮盖状态");
                    mRecyclerViewWordsAdapter.setSelected(new ArrayList<>());
                    loadNewWords();
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * Load new words.
     */
    private void loadNewWords() {
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_NEW_WORDS_LIST, 2, params, new Block() {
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
                    // Replaces newWordsList wholesale and stores it through WordsUtils before the
                    // adapter is updated, so the hide action's id lookup matches this response.
                    newWordsList = data.getJSONArray("vipMessageEntityList");
                    WordsUtils.updateNewWords(activity, newWordsList);
                    List<String> words = new ArrayList<>();
                    newWordsList.stream().filter(Objects::nonNull).forEach(item -> {
                        JSONObject json = (JSONObject) item;
                        words.add(json.getString("content"));
                    });
                    mRecyclerViewWordsAdapter.setNewWords(words);
                    // The reset button is offered only when at least one entry exists, since with
                    // none there is nothing to reset.
                    btnReset.setVisibility(newWordsList.size() > 0 ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                    // Failures here are only printed; the adapter and reset button keep their
                    // previous state.
                    e.printStackTrace();
                }
            }
        }, null, null);
    }

    /**
     * Reset word level.
     */
    private void resetWordLevel() {
        // Level 1 is written to the local user info, other screens are told through EventBus, and
        // the server is updated last with no callbacks, so its result is not checked.
        updateUserInfoField("level", 1);
        // 通知词库等级更改
        EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_AFTER_UPDATE_VOCABULARY_LEVEL));
        HashMap<String, Object> params = new HashMap<>();
        params.put("level", 1);
        HttpRequest.request(activity, "post", ApiConstant.UPDATE_VOCABULARY_RANGE, 2, params, null, null, null, null);
    }

    /**
     * Callback that shows the selected words.
     */
    private Block blockAddNewWord = new Block() {
        @Override
        public void callback() {
            // Runs the same path as the "show" button, so it also needs a non-empty selection.
            super.callback();
            btnActionVisibleOnClick();
        }
    };

    /**
     * Identifies if the mShouldScroll is true.
     */
    private boolean mShouldScroll;

    /**
     * Identifies the mToPosition.
     */
    private int mToPosition;

    /**
     * Callback that hides the selected words.
     */
    private Block blockRemoveNewWord = new Block() {
        @Override
        public void callback() {
            // Runs the same path as the "hide" button, so it also relies on newWordsList for ids.
            super.callback();
            btnActionHideOnClick();
        }
    };

    /**
     * Smooth move to position.
     *
     * @param view from which to scroll
     * @param alphabet  the alphabet
     */
    private void smoothMoveToPosition(RecyclerView view, String alphabet) {
        // Finds the first row tagged with the letter; when none matches the default 0 sends the
        // list to the top.
        int position = 0;
        for (int i = 0; i < listData.size(); i++) {
            String current = listData.getJSONObject(i).getString("alphabet");
            if (StringUtils.equals(alphabet, current)) {
                position = i;
                break;
            }
        }
        smoothMoveToPosition(view, position);
    }

    /**
     * Smooth move to position.
     *
     * @param view     from which to scroll
     * @param position the position
     */
    private void smoothMoveToPosition(RecyclerView view, final int position) {
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) view.getLayoutManager();
        // Places the row at the very top with offset 0, jumping there directly rather than
        // animating.
        mLayoutManager.scrollToPositionWithOffset(position, 0);
    }

}
