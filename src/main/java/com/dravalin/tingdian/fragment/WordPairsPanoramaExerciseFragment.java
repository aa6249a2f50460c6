/*
 * Loads a list of word-pair exercises of one type from the server and shows them in a two-column
 * staggered grid, or shows a no-data view when the list is empty. setType and setPlayAudioBlock
 * configure the fragment and must be called before it is shown. type is read at each request, but
 * the audio block is handed to the adapter only once, in initView. onResume starts a load whenever
 * listData is still empty.
 */
package com.dravalin.tingdian.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.WordPairsPanoramaExerciseRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseFragment;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.JsonUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import java.util.HashMap;

public class WordPairsPanoramaExerciseFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    private WordPairsPanoramaExerciseRecyclerViewAdapter mRecyclerViewAdapter;
    private JSONArray listData = new JSONArray();
    /**
     * Passed to the adapter in initView, so assigning it later does not reach the adapter that
     * already exists.
     */
    private Block playAudioBlock;
    /**
     * Sent as the "type" request parameter; it stays 1 unless setType changes it.
     */
    private int type = 1; //题目类型


    @Override
    protected void initView(View view) {
        Logger.d("InitView " + this.getClass().toString());

        // Two columns with items flowing vertically, so cells can have different heights.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerViewAdapter = new WordPairsPanoramaExerciseRecyclerViewAdapter(activity, listData);
        mRecyclerViewAdapter.setPlayAudioBlock(this.playAudioBlock);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only while nothing is loaded. Returning to the fragment keeps earlier results,
        // but an empty response leads to a new request on the next resume.
        if (listData.size() == 0) {
            loadData();
        }
    }

    private void loadData() {
        LoadingUtils loadingUtils = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        // The first Block dismisses the spinner, and the second reads the array stored under
        // data.value.
        HttpRequest.request(activity, "post", ApiConstant.GET_PAIR_PANORAMA_EXERCISE, 2, params, new Block() {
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
                    JSONObject rsp = jsonObject.getJSONObject("data");
                    JSONArray data = JsonUtils.getJSONArray(rsp, "value");
                    // The list is cleared before refilling, so a repeated response does not pile
                    // onto the old items. A null or empty array leaves the list empty and shows
                    // layoutNoData.
                    listData.clear();
                    if (data != null && data.size()>0) {
                        listData.addAll(data);
                        layoutNoData.setVisibility(View.GONE);
                    } else {
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                    // The adapter receives the same listData instance it was built with.
                    mRecyclerViewAdapter.setData(listData);
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                    Logger.d(e.getMessage());
                }
            }
        }, null, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_word_pairs_panorama_exercise;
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

    public void setPlayAudioBlock(Block playAudioBlock) {
        this.playAudioBlock = playAudioBlock;
    }

    public void setType(int type) {
        this.type = type;
    }
}
