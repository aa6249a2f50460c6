/*
 * Single-field profile editor. It reads the field key, labels, current value and hint from intent
 * extras, prefills one text input, and on save posts a MSG_EVENT_AFTER_UPDATE_USER_INFO event
 * carrying a JSON object of the form {field: typed text}. It makes no network call itself; it
 * hands the edit off through EventBus and then closes.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.ToastUtils;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class MyProfileEditActivity extends BaseActivity {

    @BindView(R.id.txt_field_name)
    TextView txtFieldName;
    @BindView(R.id.input)
    EditText input;

    /**
     * Every field defaults to an empty string, so a missing extra never leaves a null; initData
     * depends on this when it calls value.length().
     */
    private String field = "";
    private String fieldName = "";
    private String title = "";
    private String value = "";
    private String placeholder = "";
    private String visibleField = "";
    private String visibleValue = "0";

    @OnClick(R.id.btn_save)
    public void btnSaveOnClick() {
        String value = input.getText().toString();
        // isBlank also rejects input that is only whitespace. The hint text is reused as the
        // prompt toast.
        if (StringUtils.isBlank(value)) {
            ToastUtils.info(activity, input.getHint().toString());
            return;
        }

        JSONObject jsonObject = new JSONObject();
        // The key comes from the "field" extra. For example, field "email" with typed text "x"
        // produces {"email":"x"}.
        jsonObject.put(field, value);

        MessageEventModel messageEventModel = new MessageEventModel(Constant.MSG_EVENT_AFTER_UPDATE_USER_INFO);
        messageEventModel.setObject(jsonObject);
        EventBus.getDefault().post(messageEventModel);
        // finish is queued on the handler rather than called directly, so it runs after this click
        // handler has returned.
        handler.post(MyProfileEditActivity.this::finish);
    }

    @Override
    protected void initViews() {
        if (getIntent().getStringExtra("field") != null) {
            this.field = getIntent().getStringExtra("field");
        }

        if (getIntent().getStringExtra("fieldName") != null) {
            this.fieldName = getIntent().getStringExtra("fieldName");
        }

        if (getIntent().getStringExtra("title") != null) {
            this.title = getIntent().getStringExtra("title");
        }

        if (getIntent().getStringExtra("value") != null) {
            this.value = getIntent().getStringExtra("value");
        }

        if (getIntent().getStringExtra("placeholder") != null) {
            this.placeholder = getIntent().getStringExtra("placeholder");
        }

        if (getIntent().getStringExtra("visibleField") != null) {
            this.visibleField = getIntent().getStringExtra("visibleField");
        }

        if (getIntent().getStringExtra("visibleValue") != null) {
            this.visibleValue = getIntent().getStringExtra("visibleValue");
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The title and labels come from the values that initViews read out of the intent; any
        // that were absent show as empty.
        setNavTitle(title);
        txtFieldName.setText(fieldName);
        input.setText(value);
        input.setHint(placeholder);
        // Puts the cursor after the prefilled text. For example, value "abc" gives selection 3.
        input.setSelection(value.length());
        // Only the "email" field switches to an email keyboard; every other field keeps the input
        // type set in the layout.
        if (StringUtils.equals(this.field, "email")) {
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profile_edit;
    }
}
