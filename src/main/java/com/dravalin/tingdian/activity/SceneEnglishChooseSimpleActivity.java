/*
 * Shows a searchable, unpaged film list and returns the tapped film to the caller as an activity
 * result. Every load goes through loadData, directly at start or through doSearch from the search
 * button, the keyboard search action or the clear button. Each load sends the current keywords and
 * replaces listData wholesale with the server's answer. A tap puts the chosen SceneEnglishModel
 * under "bean" with RESULT_CODE_CHOOSE_FILM and closes the screen.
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
import com.dravalin.tingdian.adapter.SceneEnglishSimpleRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.SceneEnglishModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.LoadingUtils;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

public class SceneEnglishChooseSimpleActivity extends BaseActivity {
    @BindView(R.id.input_search)
    EditText inputSearch;
    @BindView(R.id.btn_search_cancel)
    Button btnSearchCancel;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    private SceneEnglishSimpleRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * Shared with the adapter and replaced, not appended to, on every response.
     */
    private JSONArray listData = new JSONArray();
    /**
     * Last search text read in doSearch; empty means no keyword filter is sent.
     */
    private String keywords = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_choose_simple;
    }

    @Override
    protected void initViews() {
        mRecyclerViewAdapter = new SceneEnglishSimpleRecyclerViewAdapter(activity, listData);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle("选择电影");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        // Loads the unfiltered list at start, since keywords is still empty.
        loadData();
    }

    @Override
    protected void initListeners() {
        mRecyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                SceneEnglishModel filmModel = (SceneEnglishModel) data;

                Intent intent = new Intent();
                // putExtra accepts the model here, so SceneEnglishModel has to be Serializable or
                // Parcelable for the caller to read it back.
                intent.putExtra("bean", filmModel);
                SceneEnglishChooseSimpleActivity.this.setResult(Constant.RESULT_CODE_CHOOSE_FILM, intent);
                SceneEnglishChooseSimpleActivity.this.finish();
            }
        });
        inputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action is consumed; other actions fall through to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.btn_search)
    public void btnSearchOnClick() {
        doSearch();
    }

    @OnClick(R.id.btn_search_cancel)
    public void btnSearchCancelOnClick() {
        // Clearing the text before searching reloads the full list and hides this button.
        inputSearch.setText("");
        doSearch();
    }

    /**
     * Copies the field into keywords, shows the clear button only when there is text, then
     * reloads.
     */
    private void doSearch() {
        keywords = inputSearch.getText().toString();
        if (StringUtils.isEmpty(keywords)) {
            btnSearchCancel.setVisibility(View.GONE);
        } else {
            btnSearchCancel.setVisibility(View.VISIBLE);
        }
        loadData();
    }

    private void loadData() {
        LoadingUtils loadingUtils = LoadingUtils.create(activity).show();
        HashMap<String, Object> queryMap = new HashMap<>();

        // An empty keyword is left out of the request rather than sent blank.
        if (!StringUtils.isEmpty(keywords)) {
            queryMap.put("keyword", keywords);
        }
        HttpRequest.request(activity, "post", ApiConstant.GET_FILM_LIST_FOR_COMMUNITY, 2, queryMap, new Block() {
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
                    // The old rows are dropped before the new ones are checked, so a response
                    // whose "value" is missing or not an array leaves an empty list.
                    listData.clear();
                    if (data.get("value") instanceof JSONArray) {
                        listData.addAll(data.getJSONArray("value"));
                    }
                    mRecyclerViewAdapter.setData(listData);
                } catch (Exception e) {
                    // Parse failures are only logged, and the adapter isn't given new data.
                    Logger.d(e.getMessage());
                }
            }
        }, null, null);
    }
}
