/*
 * Shows the user's new-word book as one list grouped by first letter, with a letter index beside
 * it. loadNewWords fetches the words, and buildWordsList sorts them into 27 groups (A to Z plus
 * "#") inside listData for the words adapter. Deleting goes through removeNewWords from two entry
 * points: the remove button for the adapter's selected ids, and blockRemove for a single word.
 * After a delete it reloads the list and posts an update event on EventBus. initView and
 * setListener use the adapters built in initData, so initData has to run before them; onResume
 * reloads only while dataNeedToBeRefreshed is set.
 */
package com.dravalin.tingdian.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.AlphabetIndexRecyclerViewAdapter;
import com.dravalin.tingdian.adapter.SceneEnglishNewWordRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseFragment;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * @desc : 场景英语模块生词本界面
 */
public class SceneEnglishNewWordFragment extends BaseFragment {


    @BindView(R.id.recycler_view_alphabet)
    RecyclerView mRecyclerViewAlphabet;
    @BindView(R.id.recycler_view_words)
    RecyclerView mRecyclerViewWords;
    @BindView(R.id.btn_remove)
    Button btnRemove;

    //字母索引用的RecyclerView
    private AlphabetIndexRecyclerViewAdapter mRecyclerViewAlphabetAdapter;
    //生词列表的RecyclerView
    private SceneEnglishNewWordRecyclerViewAdapter mRecyclerViewWordsAdapter;
    /**
     * Fixes the group order: the 26 letters, then "#" as the catch-all for words whose upper-cased
     * first character is not A to Z. The same array feeds the index adapter, so both lists share
     * this order.
     */
    private static String[] alphabetStrArr = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    //生词列表的数据
    private JSONArray listData = new JSONArray();
    //列表移动
    private boolean mShouldScroll;
    /**
     * Read by the scroll listener, together with mShouldScroll, to run one deferred move once
     * scrolling stops.
     */
    private int mToPosition;

    /**
     * Rebuilds listData in place. Each word goes into a set for its letter, keyed as content plus
     * "_" plus id, then each set becomes an object with "alphabet" and a "words" array of word/id
     * objects. Empty letters still get a group, so the result always has 27 groups in
     * alphabetStrArr order. Any exception, such as one from a non-object entry or a null array,
     * propagates to loadNewWords, which shows its message as a toast.
     */
    private void buildWordsList(JSONArray orgArr) {
        //生词列表源数据处理，按照字母分组
        listData.clear();

        List<String> alphabetStrList = new ArrayList<>();
        // The linked map and sets keep the letter order, and within each letter the order in which
        // the server listed the words.
        LinkedHashMap<String, LinkedHashSet<String>> wordsMap = new LinkedHashMap<>();
        for (String s : alphabetStrArr) {
            wordsMap.put(s, new LinkedHashSet<>());
            alphabetStrList.add(s);
        }
        //遍历数据，把单词和ID存入指定字母的集合中
        for (JSONObject obj : (Iterable<JSONObject>) (Iterable) orgArr) {
            String text = obj.getString("content");
            long id = obj.getLongValue("id");
            if (text == null) continue;

            // Keying by text and id keeps two entries with the same spelling but different ids,
            // while an exact repeat of both is stored once.
            String textId = text + "_" + id;

            // The first character is upper-cased before the lookup, so "apple" and "Apple" both
            // land in "A", while "3d" goes to "#".
            String firstLetterUpper = obj.getString("content").substring(0, 1).toUpperCase();
            if (!alphabetStrList.contains(firstLetterUpper)) {
                firstLetterUpper = "#";
            }

            LinkedHashSet<String> wordsSets = wordsMap.get(firstLetterUpper);
            if (!wordsSets.contains(textId)) {
                wordsSets.add(textId);
            }
        }
        //把字母集合转换成List供适配器使用
        for (String alphabet : alphabetStrArr) {
            JSONObject item = new JSONObject();
            JSONArray words = new JSONArray();
            for (String word : wordsMap.get(alphabet)) {
                JSONObject wordObj = new JSONObject();
                // The stored key is split back into its two parts; the id placed in each word
                // object is a string, the form later compared in removeNewWords.
                String[] parts = StringUtils.split(word, "_");
                wordObj.put("word", parts[0]);
                wordObj.put("id", parts[1]);

                words.add(wordObj);
            }
            item.put("alphabet", alphabet.toUpperCase());
            item.put("words", words);
            listData.add(item);
        }
        mRecyclerViewWordsAdapter.setData(listData);
    }

    /**
     * Shows a loading dialog, which the first Block's callback() dismisses. The data handler
     * clears the refresh flag before rebuilding; a reply without the data object or the list
     * raises an exception whose message is toasted.
     */
    private void loadNewWords() {
        final LoadingUtils loadingDialog = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_NEW_WORDS_LIST, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loadingDialog.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject dataJSONObject) {
                super.callbackWithJSONObject(dataJSONObject);
                try {
                    JSONObject returnObject = dataJSONObject.getJSONObject("data");
                    dataNeedToBeRefreshed = false;
                    buildWordsList(returnObject.getJSONArray("vipMessageEntityList"));
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * Sends the ids joined by commas as one "id" parameter, e.g. ["12","15"] becomes "12,15". The
     * reply counts as success only when data.value is true. Otherwise the thrown failure text
     * reaches the catch, which toasts it and re-enables the remove button.
     */
    private void removeNewWords(final JSONArray ids) {
        final LoadingUtils loadingDialog = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", HelperUtils.arrayJoin(ids, ","));
        HttpRequest.request(activity, "post", ApiConstant.DELETE_VIP_NEW_WORDS, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loadingDialog.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject dataJSONObject) {
                super.callbackWithJSONObject(dataJSONObject);
                try {
                    JSONObject returnObject = dataJSONObject.getJSONObject("data");
                    if (!returnObject.getBooleanValue("value")) {
                        throw new Exception("操作失败");
                    }

                    // Deleted words are taken out of the local groups with the iterator's remove,
                    // so the loop over each words array stays valid. Their ids are also dropped
                    // from the adapter's selection so they are not sent again.
                    for (Object groupObj : listData) {
                        JSONArray words = ((JSONObject) groupObj).getJSONArray("words");
                        for (Iterator<Object> it = words.iterator(); it.hasNext(); ) {
                            JSONObject item = (JSONObject) it.next();
                            String itemId = item.getString("id");

                            if (ids.contains(itemId)) {
                                it.remove();
                                //从勾选列表中移除ID
                                mRecyclerViewWordsAdapter.removeSelectedIds(itemId);
                            }
                        }
                    }
                    if (listData.size() > 0) {
                        //页面上还有生词，重新刷新一遍列表
                        loadNewWords();
                    } else {
                        //刷新界面
                        mRecyclerViewWordsAdapter.notifyDataSetChanged();
                    }

                    // Posted to the handler so the toast and the button change run on the main
                    // thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.success(activity, "操作成功");
                            btnRemove.setEnabled(true);
                        }
                    });

                    // Posted after each successful delete so subscribers elsewhere can refresh
                    // their word data.
                    EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_UPDATE_NEW_WORDS));
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            btnRemove.setEnabled(true);
                        }
                    });
                }
            }
        }, null, null);
    }

    /**
     * Does nothing while the activity is finishing. An empty selection is reported by throwing, so
     * the catch shows the hint as a toast. The selection is read before the dialog opens, and that
     * array is what gets deleted on confirm.
     */
    @OnClick(R.id.btn_remove)
    public void btnRemoveOnClick() {
        if (activity.isFinishing()) return;
        try {
            final JSONArray selectedIds = mRecyclerViewWordsAdapter.getSelectedIds();
            if (selectedIds == null || selectedIds.size() == 0) {
                throw new Exception("请长按单词选择要删除的生词");
            }

            // The button is disabled on confirm and re-enabled on both the success and the failure
            // path of removeNewWords, so it cannot be tapped again while the request runs.
            new MaterialDialog.Builder(activity)
                    .title("提示")
                    .content("是否确认从生词本中删除这些单词？")
                    .cancelable(true)
                    .positiveText("确定")
                    .negativeText("取消")
                    .positiveColor(ContextCompat.getColor(activity, R.color.color_dialog_highlight))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            //禁用删除按钮，删除后再启用
                            btnRemove.setEnabled(false);
                            removeNewWords(selectedIds);
                        }
                    }).show();
        } catch (Exception e) {
            ToastUtils.info(activity, e.getMessage());
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene_english_new_word;
    }

    @Override
    protected void initView(View view) {
        Logger.d("InitView " + getClass().toString());
        // 左侧字母RecyclerView
        mRecyclerViewAlphabet.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // 禁用嵌套滚动
        mRecyclerViewAlphabet.setNestedScrollingEnabled(false);
        mRecyclerViewAlphabet.setAdapter(mRecyclerViewAlphabetAdapter);
        // Highlights the first letter before any data has loaded.
        mRecyclerViewAlphabetAdapter.setCurrent(0);

        // 右侧生词列表
        mRecyclerViewWords.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // 禁用嵌套滚动
        mRecyclerViewWords.setNestedScrollingEnabled(false);
        mRecyclerViewWords.setAdapter(mRecyclerViewWordsAdapter);
        //字母分组标题悬浮在顶部
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mRecyclerViewWordsAdapter);
        mRecyclerViewWords.addItemDecoration(headersDecor);
    }

    /**
     * Called by the words adapter with one word's id. It asks for confirmation, then reuses
     * removeNewWords with a one-element array and disables the remove button the same way as the
     * multi-delete path.
     */
    private Block blockRemove = new Block() {
        @Override
        public void callbackWithString(final String id) {
            super.callbackWithString(id);
            new MaterialDialog.Builder(activity)
                    .title("提示")
                    .content("是否确认从生词本中删除此单词？")
                    .cancelable(true)
                    .positiveText("确定")
                    .negativeText("取消")
                    .positiveColor(ContextCompat.getColor(activity, R.color.color_dialog_highlight))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            //禁用删除按钮，删除后再启用
                            btnRemove.setEnabled(false);
                            JSONArray ids = new JSONArray();
                            ids.add(id);
                            removeNewWords(ids);
                        }
                    }).show();
        }
    };

    /**
     * Jumps without animation: an offset of 0 puts the target item at the top edge, and
     * stack-from-end is then switched on for the layout manager.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        //RecyclerView移动到当前位置，
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, 0);
        layoutManager.setStackFromEnd(true);
    }

    @Override
    protected void initData() {
        // Adapters are created here rather than in initView, and the words adapter receives
        // listData, the same object that buildWordsList later clears and refills.
        mRecyclerViewAlphabetAdapter = new AlphabetIndexRecyclerViewAdapter(activity, alphabetStrArr);
        mRecyclerViewWordsAdapter = new SceneEnglishNewWordRecyclerViewAdapter(activity, listData);
        mRecyclerViewWordsAdapter.setRemoveBlock(blockRemove);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The load is posted to the handler rather than called directly, so it runs after onResume
        // has returned.
        if (dataNeedToBeRefreshed) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    loadNewWords();
                }
            });
        }
    }

    @Override
    protected void setListener() {
        //点击左侧字母，跳到指定位置
        mRecyclerViewAlphabetAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object dataObj) {
                JSONObject obj = (JSONObject) dataObj;
                mRecyclerViewAlphabetAdapter.setCurrent(obj.getIntValue("position"));
                smoothMoveToPosition(mRecyclerViewWords, obj.getIntValue("position"));
            }
        });
        //移动单词列表时，左侧字母自动跳到指定字母位置
        mRecyclerViewWords.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs the deferred move after scrolling settles; the flag is cleared first so
                // that the move does not trigger it a second time.
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mRecyclerViewWords, mToPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skips syncing while listData holds no groups.
                if (listData.size() == 0) return;

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                // The first visible row's position becomes the highlighted index entry, and
                // setCurrent is called only when that position changes.
                if (firstItemPosition != mRecyclerViewAlphabetAdapter.getCurrent()) {
                    mRecyclerViewAlphabetAdapter.setCurrent(firstItemPosition);
                }
            }
        });
    }

    @Override
    protected void onVisibleLoad() {
        // Only logs when the fragment becomes visible.
        Logger.d(this.getClass().toString() + " Visible");
    }

}
