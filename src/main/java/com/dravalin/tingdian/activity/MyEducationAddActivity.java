/*
 * Collects one education-history entry from a form and posts it to the server. initViews fills the
 * fixed list of education levels and builds three pickers: one for the level, and two date pickers
 * that write yyyy-MM-dd text into the start and end fields. The so-far button replaces the end
 * date with a fixed marker. On save, submit reads the form and validates it in a fixed order. It
 * then packs the fields into a JSON string under educationExperience and posts it behind a loading
 * dialog; a true data.value in the reply shows a success toast and closes the screen.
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class MyEducationAddActivity extends BaseActivity {

    @BindView(R.id.input_education)
    EditText inputEducation;
    @BindView(R.id.input_name)
    EditText inputName;
    @BindView(R.id.input_major)
    EditText inputMajor;
    @BindView(R.id.input_time_start)
    EditText inputTimeStart;
    @BindView(R.id.input_time_end)
    EditText inputTimeEnd;
    @BindView(R.id.btn_so_far)
    Button btnSoFar;
    @BindView(R.id.switch_public)
    Switch switchPublic;

    /**
     * Display labels of the education levels. A label's position here is also the basis of the
     * code that submit sends, so reordering or inserting items changes what the server receives.
     */
    private ArrayList<String> educationItems = new ArrayList<>();

    /**
     * Built once in pickerViewInit. The click handlers below show these pickers without null
     * checks, so they must exist before the fields are tapped.
     */
    private OptionsPickerView educationPickerView;
    private TimePickerView timeStartPickerView;
    private TimePickerView timeEndPickerView;

    @OnClick(R.id.btn_save)
    public void btnSaveOnClick() {
        submit();
    }

    @OnClick(R.id.btn_so_far)
    public void btnSoFarOnClick() {
        // Hiding this button is the state that submit checks to send "0" as the end time. The
        // end-date picker makes the button visible again, so whichever of the two actions happens
        // last decides the end time.
        btnSoFar.setVisibility(View.GONE);
        inputTimeEnd.setText("至今");
    }

    @OnClick(R.id.input_education)
    public void inputEducationOnClick(View view) {
        // Closes the soft keyboard for the tapped field before the picker opens.
        hideSoftInput(view);
        educationPickerView.show();
    }

    @OnClick(R.id.input_time_end)
    public void inputTimeEndOnClick(View view) {
        hideSoftInput(view);
        timeEndPickerView.show();
    }

    @OnClick(R.id.input_time_start)
    public void inputTimeStartOnClick(View view) {
        hideSoftInput(view);
        timeStartPickerView.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_education_add;
    }

    @Override
    protected void initData(Bundle extras) {
        setNavTitle(R.string.nav_title_my_education_add);
    }

    @Override
    protected void initViews() {
        // Order matters: submit sends a selected label's index plus one, so these four entries map
        // to codes 1 to 4.
        educationItems.add("中学生");
        educationItems.add("大学");
        educationItems.add("硕士");
        educationItems.add("博士");

        // Runs after the list is filled because setPicker is handed this list.
        pickerViewInit();
    }

    private void pickerViewInit() {
        // 学历
        educationPickerView = new OptionsPickerBuilder(this.activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // With a single list, only options1 carries a selection, and it indexes
                // educationItems directly.
                inputEducation.setText(String.format("%s", educationItems.get(options1)));
            }
        })
                .setTitleText("请选择学历")
                .setTitleSize(18)
                .setContentTextSize(18)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 0, 0)
                .setBgColor(Color.parseColor("#F9F9F9"))
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#B9AED5"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideColor(Color.parseColor("#50000000"))
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        // Only logs the wheel position while scrolling; the text field changes
                        // only when a choice is confirmed.
                        Logger.d("options1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3);
                    }
                })
                .build();
        educationPickerView.setPicker(educationItems);

        // selectedDate is the position that both date pickers open at, and the same startDate and
        // endDate objects bound both pickers.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // For current year Y, the allowed range runs from January 1 of Y-60 to December 31 of Y+4.
        startDate.set(startDate.get(Calendar.YEAR) - 60, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + 4, Calendar.DECEMBER, 31);

        // 开始日期
        timeStartPickerView = new TimePickerBuilder(this.activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                // Uses the same yyyy-MM-dd shape as the end field, so both dates reach the server
                // in one format.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                inputTimeStart.setText(dateFormat.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("请选择开始日期")
                .setTitleSize(18)
                .setContentTextSize(18)
                .setDividerColor(Color.LTGRAY)
                .setBgColor(Color.parseColor("#F9F9F9"))
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#B9AED5"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .isCenterLabel(true)
                .setOutSideColor(Color.parseColor("#50000000"))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build();

        // 结束日期
        timeEndPickerView = new TimePickerBuilder(this.activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                inputTimeEnd.setText(dateFormat.format(date));
                // Picking a real end date brings back the so-far button, so submit then sends this
                // date text rather than "0".
                btnSoFar.setVisibility(View.VISIBLE);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("请选择结束日期")
                .setTitleSize(18)
                .setContentTextSize(18)
                .setDividerColor(Color.LTGRAY)
                .setBgColor(Color.parseColor("#F9F9F9"))
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#B9AED5"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .isCenterLabel(true)
                .setOutSideColor(Color.parseColor("#50000000"))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build();

    }

    /**
     * Reads every field first, then validates, then posts. Any exception raised inside the outer
     * try, including validation failures, ends in the outer catch, which shows its message as a
     * toast, and no request is made.
     */
    private void submit() {
        try {
            // indexOf returns -1 when the field text is not one of the list labels, for example
            // while it is still empty, and the first check rejects that.
            int education = educationItems.indexOf(inputEducation.getText().toString());
            String name = inputName.getText().toString();
            String major = inputMajor.getText().toString();
            String startTime = inputTimeStart.getText().toString();
            // When the so-far button is hidden, the end-date text is ignored and "0" is sent for
            // an entry that is still ongoing.
            String endTime = btnSoFar.getVisibility() == View.GONE ? "0" : inputTimeEnd.getText().toString();
            boolean status = switchPublic.isChecked();

            // If throwException raises, the checks act in this order and only the first failing
            // field's message reaches the toast.
            if (education < 0) {
                throwException("请选择学历");
            }

            if (StringUtils.isBlank(name)) {
                throwException("请输入学校名称");
            }

            if (StringUtils.isBlank(major)) {
                throwException("请输入专业");
            }

            if (StringUtils.isBlank(startTime)) {
                throwException("请选择开始时间");
            }

            // Only a visible so-far button with an empty end field can fail here, since "0" is
            // never blank.
            if (StringUtils.isBlank(endTime)) {
                throwException("请选择结束时间");
            }

            com.alibaba.fastjson.JSONObject educationExperience = new com.alibaba.fastjson.JSONObject();
            educationExperience.put("name", name);
            // Shifts the zero-based index to a one-based code: choosing the third label (index 2)
            // sends 3.
            educationExperience.put("education", education + 1);
            educationExperience.put("major", major);
            educationExperience.put("startTime", startTime);
            educationExperience.put("endTime", endTime);
            // The public switch is sent as 1 when on and 0 when off.
            educationExperience.put("status", status ? 1 : 0);

            HashMap<String, Object> params = new HashMap<>();
            // The whole entry travels as one JSON string value, not as separate form parameters.
            params.put("educationExperience", educationExperience.toJSONString());

            // The dialog is shown before the request starts and is dismissed by the first Block's
            // callback.
            final LoadingUtils loadingUtils = LoadingUtils.create(this.activity).show();
            HttpRequest.request(this.activity, "post", ApiConstant.PUT_VIP_EDUCATION, 2, params, new Block() {
                @Override
                public void callback() {
                    super.callback();
                    loadingUtils.dismiss();
                }
            }, new Block() {
                @Override
                public void callbackWithJSONObject(com.alibaba.fastjson.JSONObject response) {
                    super.callbackWithJSONObject(response);

                    try {
                        // A missing "data" object throws here, and that exception is logged and
                        // reported below.
                        boolean value = response.getJSONObject("data").getBooleanValue("value");
                        if (value) {
                            ToastUtils.success(activity, "操作成功");
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            });
                        } else {
                            // This is caught by the catch just below, which logs it and shows a
                            // failure toast.
                            throwException("操作失败");
                        }
                    } catch (Exception e) {
                        // A missing data object and a false value both end here with the same
                        // generic failure toast.
                        Logger.d(e.getMessage());
                        ToastUtils.info(activity, "操作失败");
                    }
                }
            }, null, null);

        } catch (Exception e) {
            ToastUtils.info(this.activity, e.getMessage());
        }

    }

}
