/*
 * Shows the full local word table grouped under A to Z and '#', lets the user pick words to send
 * to a vocabulary book on the server, and lets the word adapter change the user's vocabulary
 * range. initData creates the two adapters and reads the starting level, initView attaches them
 * and builds the list after a short delay, and setListener keeps the alphabet index and the word
 * list in step. listData is shared by reference with the word adapter, so the screen refreshes by
 * refilling that array and notifying the adapter. Server responses arrive through Block callbacks
 * that update the adapter and the stored user level.
 */
package com.dravalin.tingdian.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.AlphabetIndexRecyclerViewAdapter;
import com.dravalin.tingdian.adapter.SceneEnglishWordListRecyclerViewAdapter;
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
import com.dravalin.tingdian.utils.WordsUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class SceneEnglishWordListFragment extends BaseFragment {

    /**
     * Section keys in display order. The last entry, '#', collects every word whose uppercased
     * first character is not one of the 26 letters.
     */
    private static String[] alphabetStrArr = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    @BindView(R.id.recycler_view_alphabet)
    RecyclerView mRecyclerViewAlphabet;
    @BindView(R.id.recycler_view_words)
    RecyclerView mRecyclerViewWords;
    @BindView(R.id.btn_add)
    Button btnAdd;

    private AlphabetIndexRecyclerViewAdapter mRecyclerViewAlphabetAdapter;
    private SceneEnglishWordListRecyclerViewAdapter mRecyclerViewWordsAdapter;
    private LoadingUtils mLoading;
    /**
     * Holds one JSONObject per section in the form {alphabet, words:[{word, level}]}. The same
     * instance is handed to the word adapter in initData, so it is cleared and refilled rather
     * than replaced.
     */
    private JSONArray listData = new JSONArray();
    /**
     * Starts at 1, is overwritten from the VIP info in initData, and is overwritten again after
     * each successful range update.
     */
    private int vocabularyLevel = 1;
    private int mToPosition;
    private boolean mShouldScroll;
    /**
     * Optional hook run after the server confirms that words were added; when it is null, nothing
     * extra happens.
     */
    private Block handleAfterAddNewWord;

    /**
     * Sends the selected words as one content string. The first Block dismisses the spinner, and
     * the second parses data.value.
     */
    private void addNewWords(String content) {
        LoadingUtils loadingUtils = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        HttpRequest.request(activity, "post", ApiConstant.PUT_VIP_NEW_WORDS, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loadingUtils.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);
                // btnAdd, which btnAddOnClick disabled, is enabled again as soon as a response
                // reaches this callback, whether value is true or false.
                btnAdd.setEnabled(true);
                try {
                    JSONObject rsp = jsonObject.getJSONObject("data");
                    boolean value = rsp.getBooleanValue("value");
                    if (value) {
                        //操作成功
                        ToastUtils.success(activity, "操作成功");
                        // The selection is cleared only after 1.5 s, so the success toast shows
                        // while the chosen words are still marked. The refresh covers
                        // listData.size() items starting at adapter position 1.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mRecyclerViewWordsAdapter.clearSelectedWords();
                                mRecyclerViewWordsAdapter.notifyItemRangeChanged(1, listData.size());
                            }
                        }, 1500);
                        if (handleAfterAddNewWord != null) {
                            handleAfterAddNewWord.callback();
                        }
                    } else {
                        // A false value is turned into an exception so that the catch below shows
                        // it through the same toast path as a parse failure.
                        throw new Exception("操作失败");
                    }
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    @OnClick(R.id.btn_add)
    public void btnAddOnClick() {
        if (activity.isFinishing()) {
            return;
        }
        try {
            // A null or empty selection becomes an exception that the catch shows as a toast, and
            // no request is sent. Otherwise the button is disabled until a response arrives, and
            // words apple and bee are sent as content "apple,bee".
            JSONArray words = mRecyclerViewWordsAdapter.getSelectedWords();
            if (words == null || words.size() == 0) {
                throw new Exception("请点击选择要加入生词本的单词");
            }
            btnAdd.setEnabled(false);
            addNewWords(HelperUtils.arrayJoin(words, ","));
        } catch (Exception e) {
            ToastUtils.info(activity, e.getMessage());
        }
    }


    @Override
    protected void initView(View view) {
        Logger.d("InitView " + this.getClass().toString());

        // This needs the adapters that initData creates. The alphabet index starts with its first
        // entry, A, selected.
        mRecyclerViewAlphabet.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRecyclerViewAlphabet.setNestedScrollingEnabled(false);
        mRecyclerViewAlphabet.setAdapter(mRecyclerViewAlphabetAdapter);
        mRecyclerViewAlphabetAdapter.setCurrent(0);

        mRecyclerViewWords.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRecyclerViewWords.setNestedScrollingEnabled(false);
        mRecyclerViewWords.setAdapter(mRecyclerViewWordsAdapter);
        // The sticky header decoration takes its headers from the word adapter, so each section's
        // header stays pinned while its words scroll.
        StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(mRecyclerViewWordsAdapter);
        mRecyclerViewWords.addItemDecoration(headersDecoration);

        // buildWordsList dismisses this spinner when it runs 300 ms later on the handler, both
        // when it succeeds and when the word table is empty.
        mLoading = LoadingUtils.create(activity).show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                buildWordsList();
            }
        }, 300);
    }

    /**
     * Rebuilds listData from the local word table, whose entries have the form word_level. Words
     * are sorted without regard to case, placed in the bucket of their uppercased first character,
     * and split on the underscore. For example, "apple_2" goes to A as {word: apple, level: 2},
     * and "3d_1" goes to #. All 27 sections are added, including empty ones, so section index i
     * always matches alphabetStrArr[i].
     */
    private void buildWordsList() {
        listData.clear();
        String[] allWords = WordsUtils.getWords(activity, false);
        if (allWords.length == 0) {
            mLoading.dismiss();
            ToastUtils.info(activity, "加载单词表失败");
            return;
        }
        // Sorting before grouping makes each bucket alphabetical, because the LinkedHashSets keep
        // insertion order.
        Arrays.sort(allWords, String.CASE_INSENSITIVE_ORDER); //排序
        ArrayList<String> alphabetArr = new ArrayList<>();
        LinkedHashMap<String, LinkedHashSet<String>> groupWords = new LinkedHashMap<>();
        for (String item : alphabetStrArr) {
            LinkedHashSet<String> supWords = new LinkedHashSet<>();
            groupWords.put(item, supWords);
            alphabetArr.add(item);
        }
        for (String word : allWords) {
            String firstLetter = word.substring(0, 1).toUpperCase();
            if (!alphabetArr.contains(firstLetter)) {
                firstLetter = "#";
            }
            LinkedHashSet<String> supWords = groupWords.get(firstLetter);
            // An exact duplicate is stored once, but two words that differ only in case are both
            // kept.
            if (!supWords.contains(word)) {
                supWords.add(word);
            }
        }
        for (String alphabet : alphabetStrArr) {
            JSONObject item = new JSONObject();
            JSONArray words = new JSONArray();
            LinkedHashSet<String> supWords = groupWords.get(alphabet);
            for (String word : supWords) {
                JSONObject wordItem = new JSONObject();
                String[] arr = StringUtils.split(word, "_");
                wordItem.put("word", arr[0]);
                wordItem.put("level", arr[1]);
                words.add(wordItem);
            }
            item.put("alphabet", alphabet.toUpperCase());
            item.put("words", words);
            listData.add(item);
        }
        mLoading.dismiss();
        // The word adapter already holds this same listData instance.
        mRecyclerViewWordsAdapter.setData(listData);
    }

    /**
     * Jumps without animation: item n is placed at the top of the list with zero offset, and then
     * stack-from-end is switched on for the layout manager.
     */
    private void smoothMoveToPosition(RecyclerView target, int n) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) target.getLayoutManager();

        linearLayoutManager.scrollToPositionWithOffset(n, 0);
        linearLayoutManager.setStackFromEnd(true);
    }


    /**
     * The local user info, the EventBus message and the adapter's level are updated only when
     * the server returns value true.
     */
    private void saveRange(final int level) {
        //异步更新
        HashMap<String, Object> params = new HashMap<>();
        params.put("level", level);
        // No completion Block is passed, so this request shows no spinner. The adapter refresh is
        // posted to the handler after the new level has been stored.
        HttpRequest.request(activity, "post", ApiConstant.UPDATE_VOCABULARY_RANGE, 2, params, null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);
                try {
                    JSONObject rsp = jsonObject.getJSONObject("data");
                    boolean value = rsp.getBooleanValue("value");
                    if (value) {
                        //操作成功
                        //更新用户信息中的值
                        updateUserInfo("level", level);
                        //通知activity层更新了范围 发送消息
                        EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_AFTER_UPDATE_VOCABULARY_LEVEL));
                        vocabularyLevel = level;
                        mRecyclerViewWordsAdapter.setLevel(vocabularyLevel);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                mRecyclerViewWordsAdapter.notifyItemRangeChanged(1, listData.size());
                            }
                        });
                    } else {
                        ToastUtils.info(activity, "操作失败");
                    }
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    @Override
    protected void initData() {
        // Both adapters are created here and attached later in initView. The word adapter starts
        // with the current level. Its updateRangeCallback turns the chosen level string into an
        // int, for example "3" into 3, before saving it.
        vocabularyLevel = getVipInfo().vocabularyLevel;
        mRecyclerViewAlphabetAdapter = new AlphabetIndexRecyclerViewAdapter(activity, alphabetStrArr);
        mRecyclerViewWordsAdapter = new SceneEnglishWordListRecyclerViewAdapter(activity, listData);
        mRecyclerViewWordsAdapter.setLevel(vocabularyLevel);
        mRecyclerViewWordsAdapter.updateRangeCallback = new Block() {
            @Override
            public void callbackWithString(String level) {
                super.callbackWithString(level);
                saveRange(Integer.valueOf(level));
            }
        };
    }

    @Override
    protected void setListener() {
        mRecyclerViewAlphabetAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                JSONObject item = (JSONObject) object;
                // Each index item carries its section position, and the word list target is one
                // more than that. For example, position 2 (C) jumps to item 3, which is the
                // inverse of the mapping in onScrolled below.
                mRecyclerViewAlphabetAdapter.setCurrent(item.getIntValue("position"));
                smoothMoveToPosition(mRecyclerViewWords, item.getIntValue("position") + 1);
            }
        });

        mRecyclerViewWords.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Retries a pending jump once scrolling settles. It acts only while mShouldScroll
                // is true and clears that flag first, so the retry runs once.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mRecyclerViewWords, mToPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Keeps the index in step with the list. A first visible item at 2 or above maps
                // back to section pos - 1, so item 4 selects index 3 (D), while items 0 and 1 both
                // select A.
                int pos = mLayoutManager.findFirstVisibleItemPosition();
                if (pos >= 2) {
                    pos = pos - 1;
                    if (pos != mRecyclerViewAlphabetAdapter.getCurrent()) {
                        mRecyclerViewAlphabetAdapter.setCurrent(pos);
                    }
                } else {
                    mRecyclerViewAlphabetAdapter.setCurrent(0);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene_english_word_list;
    }

    @Override
    protected void onVisibleLoad() {
        Logger.d(this.getClass().toString() + " Visible");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setHandleAfterAddNewWord(Block handleAfterAddNewWord) {
        // The hook is read when a successful add response arrives, so it must be set before then
        // to run.
        this.handleAfterAddNewWord = handleAfterAddNewWord;
    }


}
