/*
 * Shows a list of phone area codes fetched from the server and returns the one the user taps.
 * initViews builds the adapter on an empty JSONArray, and initData attaches it to the RecyclerView
 * and starts loadList. When the POST response arrives, the "value" array replaces the adapter's
 * data. A tap posts the chosen item on the default EventBus under MSG_EVENT_SELECT_PHONE_AREA_CODE
 * and closes the screen.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.SelectPhoneAreaCodeRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class SelectPhoneAreaCodeActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private SelectPhoneAreaCodeRecyclerViewAdapter mAdapter;

    /**
     * Starts empty so the adapter has a non-null list before the response arrives. It is then
     * replaced with the server's array, not appended to.
     */
    private JSONArray dataList = new JSONArray();

    private void loadList() {
        // Shows the loading indicator before the request. The first Block passed below is the one
        // that dismisses it.
        final LoadingUtils dialog = new LoadingUtils(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("codeType", "GLOBAL_MOBILE_AREA_CODE");

        // Requests the code table by the codeType key GLOBAL_MOBILE_AREA_CODE. The first Block
        // only dismisses the dialog, and the second handles the JSON body.
        HttpRequest.request(activity, "post", ApiConstant.GET_CODE_TYPE, 2, params
                , new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        dialog.dismiss();
                    }
                }, new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject res) {
                        super.callbackWithJSONObject(res);
                        // Expects a body shaped like {"data":{"value":[...]}}. If data is absent,
                        // fastjson returns null and the next call throws. That exception is caught
                        // and its message shown as a toast, and the list stays as it was.
                        try {
                            JSONObject data = res.getJSONObject("data");
                            dataList = data.getJSONArray("value");
                            mAdapter.setData(dataList);
                        } catch (Exception e) {
                            ToastUtils.info(activity, e.getMessage());
                        }
                    }
                }, null, null);
    }

    @Override
    protected void initViews() {
        // The adapter is created here because initData attaches it and initListeners sets its
        // click listener, and both dereference mAdapter.
        mAdapter = new SelectPhoneAreaCodeRecyclerViewAdapter(activity, dataList);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle("选择区号");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mAdapter);
        loadList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_phone_area_code;
    }

    @Override
    protected void initListeners() {
        // Casts the item to JSONObject, so the adapter must supply the raw JSON entries. The
        // screen finishes right after posting, and the subscriber reads the selection from the
        // event object.
        mAdapter.setOnItemClickListener((view, item) -> {
            MessageEventModel eventModel = new MessageEventModel(Constant.MSG_EVENT_SELECT_PHONE_AREA_CODE);
            eventModel.setObject((JSONObject) item);
            EventBus.getDefault().post(eventModel);
            finish();
        });
    }
}
