/*
 * Shows, for one film fragment named by the "partId" extra, a table of words against
 * part-of-speech categories fetched from the server. initData sets up an empty table and posts
 * getCategories. getCategories loads the horizontal category list, picks the first entry and calls
 * getWords. getWords fetches that category's words, and buildWords fills the table. A chosen
 * category waits in pendingPos until its words arrive and then becomes currentPos, which
 * VerbAdapter reads to draw one cell per column; tapping a marked cell opens the detail screen,
 * and onResume restores that cell's icon afterwards.
 */
package com.dravalin.tingdian.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.SceneEnglishPartOfSpeechCategoriesRecyclerViewAdapter;
import com.dravalin.tingdian.adapter.WordsTableAdapter;
import com.dravalin.tingdian.adapter.WordsTableViewHolder;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.WordInfo;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.view.WordsTableRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SceneEnglishPartOfSpeechActivity extends BaseActivity {
    @BindView(R.id.recycler_view_categories)
    RecyclerView mRecyclerViewCategories;
    @BindView(R.id.recycler_view)
    WordsTableRecyclerView mRecyclerView;

    /**
     * Film fragment id read from the intent; an empty value makes initData finish the activity
     * before any request is sent.
     */
    private String partId = "";
    private String partName = "";
    /**
     * Category whose columns the table currently shows; bindData iterates its "categoryList", so
     * it is replaced only once a valid response for the new category has arrived.
     */
    private JSONObject currentPos = new JSONObject();
    /**
     * Category that has been requested but not yet shown; getWords sends its "id", and buildWords
     * promotes it to currentPos on success.
     */
    private JSONObject pendingPos = new JSONObject();
    /**
     * Category entries from the server; the click listener indexes into this array by the item's
     * "position", so it must hold the same array given to categoriesAdapter.
     */
    private JSONArray listDataCategories = new JSONArray();
    /**
     * Row models shared by reference with mRecyclerViewAdapter, so buildWords clears and refills
     * this same list instead of replacing it.
     */
    private ArrayList<WordInfo> listWords = new ArrayList<>();

    private VerbAdapter mRecyclerViewAdapter;
    SceneEnglishPartOfSpeechCategoriesRecyclerViewAdapter categoriesAdapter;
    /**
     * Undo action for the most recently tapped cell, run by onResume when the user comes back from
     * the detail screen.
     */
    private Block restoreSelectedBlock;

    /**
     * Rebuilds the table from one words response: the header columns come from pendingPos's
     * categories, and each row records which category ids its word has. If pendingPos has no
     * "categoryList" array, nothing changes and the previous table stays.
     */
    private void buildWords(JSONArray list) {
        ArrayList<String> listHeader = new ArrayList<>();

        // header
        if(!(pendingPos.get("categoryList") instanceof JSONArray)) return;
        // Committed only here, so the header and the cells drawn by bindData always describe the
        // same categories.
        currentPos = pendingPos;

        for (Object _item : currentPos.getJSONArray("categoryList")) {
            JSONObject item = (JSONObject) _item;
            listHeader.add(item.getString("lexicalCategoryName"));
        }
        // The first array is the fixed title of the word column; the category names become the
        // remaining column titles.
        mRecyclerView.setHeaderListData(new String[]{"单词/词频"}, listHeader.toArray(new String[listHeader.size()]), R.layout.item_word_title, R.layout.item_word_tense, 120, 70);

        // words
        listWords.clear();
        for (Object _item : list) {
            JSONObject item = (JSONObject) _item;
            WordInfo model = new WordInfo();
            model.name = String.format("%s", item.getString("propName"));
            model.count = item.getIntValue("propWordCount");
            model.wordId = item.getLongValue("propWordId");
            // Ids are stored as strings, e.g. lexicalCategoryId 3 becomes "3", to match the
            // getString lookup in bindData's contains check.
            ArrayList<String> listSelected = new ArrayList<>();

            // A word without a "categoryList" array gets an empty list and so shows no marked
            // cells.
            if(item.get("categoryList") instanceof JSONArray) {
                for (Object _item_cat : item.getJSONArray("categoryList")) {
                    JSONObject item_cat = (JSONObject) _item_cat;
                    listSelected.add(String.valueOf(item_cat.getIntValue("lexicalCategoryId")));
                }
            }
            model.categoryList = listSelected;
            listWords.add(model);
        }
        // Setting the same adapter again makes the table redraw with the new header and rows.
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    /**
     * Loads the category list, hands it to the category adapter, and selects the first entry by
     * requesting its words. The loading dialog is closed from the first callback.
     */
    private void getCategories() {
        final LoadingUtils loadingUtils = LoadingUtils.create(activity).show();
        HashMap<String, Object> map = new HashMap<>();
        HttpRequest.request(activity, "post", ApiConstant.GET_LEXICAL_LIST, 2, map, new Block() {
            @Override
            public void callback() {
                super.callback();
                loadingUtils.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);
                try {
                    JSONObject data = jsonObject.getJSONObject("data");
                    if(data.get("value") instanceof JSONArray) {
                        listDataCategories = data.getJSONArray("value");
                        categoriesAdapter.setData(listDataCategories);
                        // An empty array makes this throw, and the catch below then closes the
                        // screen.
                        pendingPos = listDataCategories.getJSONObject(0);
                        getWords();
                    } else {
                        throwException("数据错误或为空");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.info(activity, e.getMessage());
                    // Without categories the screen has nothing to show, so it closes after the
                    // toast.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                }
            }
        }, null, null);
    }

    /**
     * Requests the words of pendingPos within partId and passes them to buildWords. Errors only
     * show a toast, which leaves the current table and currentPos in place.
     */
    private void getWords() {
        final LoadingUtils loadingUtils = LoadingUtils.create(activity).show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("lexicalId", pendingPos.getLongValue("id"));
        map.put("filmFragmentId", partId);

        HttpRequest.request(activity, "post", ApiConstant.GET_FILM_PRO_ENTITY_LIST, 2, map, new Block() {
            @Override
            public void callback() {
                super.callback();
                loadingUtils.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);
                try {
                    JSONObject data = jsonObject.getJSONObject("data");
                    if(!(data.get("value") instanceof JSONArray)) {
                        throwException("数据有误");
                    }
                    buildWords(data.getJSONArray("value"));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * Each tab either starts its sibling screen and finishes this one, or simply returns to the
     * previous screen, as this one does.
     */
    @OnClick(R.id.btn_tab_0)
    public void btnTab0OnClick() {
        finish();
    }

    @OnClick(R.id.btn_tab_2)
    public void btnTab2OnClick() {
        IntentUtils.showIntent(activity, SceneEnglishMorphologyActivity.class, "partId", partId);
        finish();
    }

    /**
     * Unlike the morphology tab, the pass-through screen also receives partName.
     */
    @OnClick(R.id.btn_tab_3)
    public void btnTab3OnClick() {
        IntentUtils.showIntent(
                activity,
                SceneEnglishPassThroughActivity.class,
                new String[]{
                        "partId",
                        "partName",
                },
                new String[]{
                        partId,
                        partName,
                }
        );
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_part_of_speech;
    }

    @Override
    protected void initViews() {
        // Missing extras keep the empty-string defaults, so partId is never null when initData
        // checks it.
        if(getIntent().getStringExtra("partId") != null) {
            partId = getIntent().getStringExtra("partId");
        }
        if(getIntent().getStringExtra("partName") != null) {
            partName = getIntent().getStringExtra("partName");
        }

        // Adapters are created here and attached to their views in initData.
        categoriesAdapter = new SceneEnglishPartOfSpeechCategoriesRecyclerViewAdapter(activity, listDataCategories);

        // Both click callbacks are empty; the clicks that matter are set inside bindData.
        mRecyclerViewAdapter = new VerbAdapter(activity, listWords, R.layout.item_words_verb, new WordsTableViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemLongClickListener(int pos) {

            }

            @Override
            public void onItemClickListener(int pos) {

            }
        });
    }

    @Override
    protected void initListeners() {
        // Selecting a category highlights it and fetches its words; the table keeps its old
        // columns until buildWords accepts the new response.
        categoriesAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object o) {
                JSONObject item = (JSONObject) o;
                int position = item.getIntValue("position");
                categoriesAdapter.setCurrentPos(position);
                pendingPos = listDataCategories.getJSONObject(position);
                getWords();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // getWords sends partId, so without it the screen closes before any request.
        if(StringUtils.isEmpty(partId)) {
            finish();
            return;
        }

        setNavTitle(R.string.nav_title_scene_english_part_of_speech);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        mRecyclerViewCategories.setLayoutManager(layoutManager);
        mRecyclerViewCategories.setAdapter(categoriesAdapter);

        // Shows only the word column until the first response fills in the categories.
        mRecyclerView.setHeaderListData(new String[]{"单词/词频"}, new String[]{}, R.layout.item_word_title, R.layout.item_word_tense, 120, 70);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);

        // Posting to the handler runs the first request after initData has returned.
        handler.post(new Runnable() {
            @Override
            public void run() {
                getCategories();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts the last tapped cell's icon back from the selected state to the normal one after
        // returning from the detail screen.
        if(restoreSelectedBlock != null) restoreSelectedBlock.callback();
    }

    // 词性变化
    private class VerbAdapter extends WordsTableAdapter<WordInfo> {
        private WordsTableViewHolder.onItemCommonClickListener commonClickListener;
        public VerbAdapter(Context context, List<WordInfo> datas, int layoutId, WordsTableViewHolder.onItemCommonClickListener commonClickListener) {
            super(context, datas, layoutId);
            this.commonClickListener = commonClickListener;
        }
        /**
         * Draws one row: the word with its count, then one button per column of currentPos, marked
         * where the word belongs to that category.
         */
        @Override
        public void bindData(WordsTableViewHolder holder, final WordInfo item) {
            // For example, name "run" with count 12 shows as "run (12)".
            holder.setText(R.id.id_name, String.format("%s (%d)", item.name, item.count));
            // Tapping the word opens the detail screen for the whole word, without a category.
            holder.getView(R.id.id_name).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtils.showIntent(
                            activity,
                            SceneEnglishPartOfSpeechDetailActivity.class,
                            new String[]{
                                    "wordId",
                                    "word",
                            },
                            new String[]{
                                    String.valueOf(item.wordId),
                                    item.name,
                            }
                    );
                }
            });

            LinearLayout parent = (LinearLayout) holder.getView(R.id.id_move_layout);
            // Rows are reused, so the previous row's buttons are removed before this row's are
            // added.
            parent.removeAllViews();
            for (Object _item_cat : currentPos.getJSONArray("categoryList")) {
                JSONObject item_cat = (JSONObject) _item_cat;
                ImageButton button = (ImageButton) LayoutInflater.from(activity).inflate(R.layout.item_word_tense_button, parent, false);
                // Clears any image, so cells whose category the word lacks stay blank and get no
                // click action.
                button.setImageResource(0);

                if(item.categoryList.contains(item_cat.getString("lexicalCategoryId"))) {
                    button.setImageResource(R.mipmap.icon_select);

                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Marks the cell while its detail screen is open; the block below
                            // reverts it in onResume.
                            button.setImageResource(R.mipmap.icon_selected);
                            restoreSelectedBlock = new Block() {
                                @Override
                                public void callback() {
                                    super.callback();
                                    button.setImageResource(R.mipmap.icon_select);
                                }
                            };
                            IntentUtils.showIntent(
                                    activity,
                                    SceneEnglishPartOfSpeechDetailActivity.class,
                                    new String[]{
                                            "wordId",
                                            "categoryId",
                                            "word",
                                    },
                                    new String[]{
                                            String.valueOf(item.wordId),
                                            item_cat.getString("lexicalCategoryId"),
                                            item.name,
                                    }
                            );
                        }
                    });
                }

                parent.addView(button);
            }
        }
    }
}
