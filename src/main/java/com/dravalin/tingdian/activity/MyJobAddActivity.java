/*
 * Form screen for adding one work-experience entry: company name, start date, an end date or "至今",
 * and a public switch. Two date pickers built in initViews fill the start and end fields. Picking
 * an end date shows the so-far button, and tapping that button hides itself and writes the to-date
 * text. The button's visibility is the state submit reads to decide the end time. On save, the
 * form is checked for blank values, packed into a JSON string under workExperience and posted, and
 * a true data.value in the reply closes the screen.
 */
package com.dravalin.tingdian.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class MyJobAddActivity extends BaseActivity {

    @BindView(R.id.input_name)
    EditText inputName;
    @BindView(R.id.input_time_start)
    EditText inputTimeStart;
    @BindView(R.id.input_time_end)
    EditText inputTimeEnd;
    @BindView(R.id.btn_so_far)
    Button btnSoFar;
    @BindView(R.id.switch_public)
    Switch switchPublic;

    /**
     * Created once in pickerViewInit and reused on every tap of the date fields.
     */
    private TimePickerView timeStartPickerView;
    private TimePickerView timeEndPickerView;

    /**
     * Both pickers share one range and default: year, month and day wheels only, today
     * preselected, and today as the latest date allowed.
     */
    private void pickerViewInit() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Month index 0 is January, so if the current year is Y the earliest selectable date is
        // January 1 of year Y-60.
        startDate.set(startDate.get(Calendar.YEAR) - 60, 0, 1);
        Calendar endDate = Calendar.getInstance();

        timeStartPickerView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Dates are written as yyyy-MM-dd text, which submit sends unchanged.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                inputTimeStart.setText(sdf.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("请选择入职日期")
                .setTitleSize(18)//标题文字大小
                .setContentTextSize(18)//滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setBgColor(Color.parseColor("#F9F9F9"))//滚轮背景颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setTitleColor(Color.parseColor("#333333")) //标题文字颜色
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#B9AED5"))
                .setTextColorCenter(Color.parseColor("#333333"))// 文字的颜色
                .isCenterLabel(true)
                .setOutSideColor(Color.parseColor("#50000000")) //外部背景颜色
                .setRangDate(startDate, endDate)
                .setDate(selectedDate) // 默认显示当前日期
                .build();

        timeEndPickerView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                inputTimeEnd.setText(sdf.format(date));
                // Picking a real end date brings the so-far button back, which also tells submit
                // to send this field's text.
                btnSoFar.setVisibility(View.VISIBLE);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("请选择离职日期")
                .setTitleSize(18)//标题文字大小
                .setContentTextSize(18)//滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setBgColor(Color.parseColor("#F9F9F9"))//滚轮背景颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setTitleColor(Color.parseColor("#333333")) //标题文字颜色
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#B9AED5"))
                .setTextColorCenter(Color.parseColor("#333333"))// 文字的颜色
                .isCenterLabel(true)
                .setOutSideColor(Color.parseColor("#50000000")) //外部背景颜色
                .setRangDate(startDate, endDate)
                .setDate(selectedDate) // 默认显示当前日期
                .build();
    }

    /**
     * Reads the form, checks for blank fields, builds the request body and posts it; the loading
     * dialog is shown only after the checks.
     */
    private void submit(){
        try {
            String name = inputName.getText().toString();
            String timeStart = inputTimeStart.getText().toString();
            String timeEnd;
            // A hidden so-far button is the only marker of an ongoing job, and the end time is
            // then sent as "0" instead of the field text. When the button is visible, the field
            // text is sent as is, and an empty field meets the blank check below.
            if (btnSoFar.getVisibility() == View.GONE) {
                timeEnd = "0";
            }else {
                timeEnd = inputTimeEnd.getText().toString();
            }
            // Switch on maps to status 1, off to 0.
            int status = switchPublic.isChecked() ? 1 : 0;
            if (StringUtils.isBlank(name)) {
                throwException("请输入公司名称");
            }
            if (StringUtils.isBlank(timeStart)) {
                throwException("请选择开始时间");
            }
            if (StringUtils.isBlank(timeEnd)) {
                throwException("请选择结束时间");
            }
            // The entry travels as one JSON string in the workExperience parameter; an ongoing
            // public entry carries endTime "0" and status 1.
            JSONObject build = new JSONObject();
            build.put("name", name);
            build.put("startTime", timeStart);
            build.put("endTime", timeEnd);
            build.put("status", status);
            HashMap<String, Object> params = new HashMap<>();
            params.put("workExperience", build.toJSONString());
            LoadingUtils loading = LoadingUtils.create(activity).show();
            HttpRequest.request(activity,"post", ApiConstant.PUT_VIP_JOB, 2, params, new Block() {
                @Override
                public void callback() {
                    super.callback();
                    loading.dismiss();
                }
            }, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject result) {
                    super.callbackWithJSONObject(result);
                    try {
                        JSONObject data = result.getJSONObject("data");
                        // Only a true value counts as success; finish is posted through handler
                        // instead of being called inline.
                        if (data.getBooleanValue("value")) {
                            ToastUtils.success(activity, "操作成功");
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            });
                        }else {
                            // This is caught by the inner catch below, logged and shown as a toast.
                            throwException("操作失败");
                        }
                    } catch (Exception e) {
                        // A parse error or a false value ends here with the same generic failure
                        // toast.
                        Logger.d(e.getMessage());
                        ToastUtils.info(activity, "操作失败");
                    }
                }
            }, null, null);
        }catch (Exception e){
            // Shows the message of any exception raised while reading or checking the form.
            ToastUtils.info(activity, e.getMessage());
        }
    }

    /**
     * Marks the entry as ongoing. Hiding this button is what submit checks; the field text is only
     * for display.
     */
    @OnClick(R.id.btn_so_far)
    public void btnSoFarOnClick(){
        btnSoFar.setVisibility(View.GONE);
        inputTimeEnd.setText("至今");
    }

    @OnClick(R.id.input_time_end)
    public void inputTimeEndOnClick(View v) {
        // The keyboard is hidden first so the picker does not open under it.
        hideSoftInput(v);
        timeEndPickerView.show();
    }

    @OnClick(R.id.input_time_start)
    public void inputTimeStartOnClick(View v) {
        hideSoftInput(v);
        timeStartPickerView.show();
    }

    @OnClick(R.id.btn_save)
    public void btnSaveOnClick(){
        submit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_job_add;
    }

    @Override
    protected void initViews() {
        // The pickers must exist before either date field is tapped, so they are built with the
        // views.
        pickerViewInit();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_my_job_add);
    }
}
