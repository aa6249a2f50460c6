/*
 * Shows a single-choice list as a dialog-style screen configured by intent extras: title, options,
 * selected, eventMsgKey, layoutId and withoutConfirm. initViews parses the extras and builds the
 * adapter with a preselected option. initData attaches the adapter, and initListeners updates the
 * selection on taps. Confirm posts a MessageEventModel keyed by eventMsgKey on the default
 * EventBus, carrying {"option": selected option}, then finishes. With withoutConfirm set, the
 * buttons are hidden and any tap on an option confirms at once. Cancel or a tap on the layer
 * closes without posting.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.SelectorRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SelectOptionModel;
import com.dravalin.tingdian.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class SelectorDialogActivity extends BaseActivity {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private SelectorRecyclerViewAdapter mRecyclerViewAdapter;
    private String title = "";
    private List<SelectOptionModel> optionList = new ArrayList<>();
    private SelectOptionModel selected;

    /**
     * Event key sent with the result. It stays 0 unless the eventMsgKey extra supplies a number.
     */
    private int eventMsgKey = 0;

    /**
     * Both the cancel button and the layer close the screen without posting any event.
     */
    @OnClick({R.id.btn_cancel, R.id.layer})
    public void btnCancelOnClick() {
        finish();
    }

    public static final String INTENT_KEY_WITHOUT_CONFIRM = "withoutConfirm";

    @BindView(R.id.layout_btns)
    LinearLayout layoutBtns;

    @OnClick(R.id.btn_confirm)
    public void btnConfirmOnClick() {
        // Reads the adapter's current selection at confirm time. For example, after tapping option
        // B the event carries {"option": B}.
        MessageEventModel eventModel = new MessageEventModel(eventMsgKey);
        JSONObject object = new JSONObject();
        object.put("option", mRecyclerViewAdapter.getSelected());
        eventModel.setObject(object);
        EventBus.getDefault().post(eventModel);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    @Override
    protected int getLayoutId() {
        // layoutId arrives as a string extra and is parsed to an int. A non-numeric value throws
        // NumberFormatException, and an absent or empty one falls back to the default layout.
        Intent intent = getIntent();
        if (null != intent) {
            String layoutId = intent.getStringExtra("layoutId");
            if (!TextUtils.isEmpty(layoutId)) {
                return Integer.parseInt(layoutId);
            }
        }
        return R.layout.activity_selector_dialog;
    }

    @Override
    protected void initViews() {
        // The info text view exists only in some layouts, so a null lookup simply skips it.
        TextView txtTitleInfo = findViewById(R.id.txt_title_info);
        if (txtTitleInfo != null) {
            txtTitleInfo.setText(Html.fromHtml("<b>*注：「复述」</b>练习，1）回忆听到的声音，2）重新组词成句表达目标含义。这一过程，不仅强化对语音的记忆，更在深层训练语音思维，因此对听力提升至关重要。"));
        }
        if (getIntent().getStringExtra("title") != null) {
            title = getIntent().getStringExtra("title");
        }
        // Options arrive as a JSON array of SelectOptionModel. A null or empty parse result keeps
        // the empty default list.
        if (getIntent().getStringExtra("options") != null) {
            List<SelectOptionModel> opt =
                    JSON.parseArray(getIntent().getStringExtra("options"), SelectOptionModel.class);
            if (opt != null && opt.size() > 0) {
                optionList = opt;
            }

        }
        if (getIntent().getStringExtra("selected") != null) {
            selected
                    = JSON.parseObject(getIntent().getStringExtra("selected"), SelectOptionModel.class);
        }

        // For example, the extra "12" yields key 12 on the posted event.
        if (getIntent().getStringExtra("eventMsgKey") != null) {
            eventMsgKey = Integer.parseInt(getIntent().getStringExtra("eventMsgKey"));
        }
        // Only the key's presence matters, not its value.
        if (getIntent().hasExtra(INTENT_KEY_WITHOUT_CONFIRM)) {
            layoutBtns.setVisibility(View.GONE);
        }

        // With no selected extra, the first option is preselected. With no options, selected stays
        // null.
        if (selected == null && optionList.size() > 0) {
            selected = optionList.get(0);
        }

        mRecyclerViewAdapter = new SelectorRecyclerViewAdapter(activity, optionList);
        mRecyclerViewAdapter.setSelected(selected);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        txtTitle.setText(title);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListeners() {
        // Non-SelectOptionModel items are ignored. Otherwise the tap becomes the selection, and in
        // withoutConfirm mode it is sent immediately, because the confirm button is hidden.
        mRecyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item) {
                if (!(item instanceof SelectOptionModel)) {
                    return;
                }
                SelectOptionModel it = (SelectOptionModel) item;
                mRecyclerViewAdapter.setSelected(it);
                if (getIntent().hasExtra(INTENT_KEY_WITHOUT_CONFIRM)) {
                    btnConfirmOnClick();
                }
            }
        });
    }

    /**
     * Replaces the base status bar setup with a translucent status bar using dark icons.
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatusAndDark(activity);
    }

    @Override
    protected void initParams() {
        // Pairs with the up_out exit in finish, so the dialog slides in from below and back out
        // upward.
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }
}
