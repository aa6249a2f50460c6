/*
 * Lets the user edit or delete one work-experience entry, passed in as the intent extra "bean".
 * initViews reads the MyJobModel and builds two date pickers. initData closes the screen when no
 * model arrived; otherwise it copies the model's fields into the form and points the pickers at
 * the stored dates. Save validates the form and posts it to UPDATE_VIP_JOB, and remove asks for
 * confirmation and then posts the id to DELETE_VIP_JOB; either one finishes the screen when the
 * response's data.value is true. submit decides between a real end date and "until now" only from
 * btnSoFar's visibility.
 */
package com.dravalin.tingdian.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.model.MyJobModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class MyJobModifyActivity extends BaseActivity {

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
     * Both pickers are built in pickerViewInit and must exist before initData calls setDate on
     * them or a date field is tapped.
     */
    private TimePickerView timeStartPickerView;
    private TimePickerView timeEndPickerView;

    /**
     * Entry being edited. It stays null when the extra is missing or of another type, and initData
     * then closes the screen. Its id is sent by both save and remove.
     */
    private MyJobModel bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_job_modify;
    }

    /**
     * Hides the soft keyboard raised by the tapped field, then opens the start-date picker. The
     * field's text changes only when the picker reports a selection.
     */
    @OnClick(R.id.input_time_start)
    public void inputTimeStartOnClick(View view) {
        hideSoftInput(view);

        timeStartPickerView.show();
    }

    @OnClick(R.id.input_time_end)
    public void inputTimeEndOnClick(View view) {
        hideSoftInput(view);

        timeEndPickerView.show();
    }

    /**
     * Switches the end date to "until now". Hiding the button is what submit checks, while the
     * text 至今 is only shown to the user. Picking an end date later shows the button again and
     * undoes this.
     */
    @OnClick(R.id.btn_so_far)
    public void btnSoFarOnClick() {
        btnSoFar.setVisibility(View.GONE);
        inputTimeEnd.setText("至今");
    }

    @Override
    protected void initViews() {

        // The instanceof check also rejects a missing extra, because null is not an instance of
        // anything, so bean stays null instead of causing a ClassCastException.
        if (getIntent().getSerializableExtra("bean") instanceof MyJobModel) {
            bean = (MyJobModel) getIntent().getSerializableExtra("bean");
        }

        pickerViewInit();
    }

    private void pickerViewInit() {

        Calendar rangeStartCalendar = Calendar.getInstance();
        // Both pickers get the same two Calendar objects as their range. The lower bound is 1
        // January sixty years before the current year (month 0 is January), so with a current year
        // of Y the earliest date is Y−60-01-01. The upper bound is the current moment.
        rangeStartCalendar.set(rangeStartCalendar.get(Calendar.YEAR) - 60, 0, 1);

        Calendar rangeEndCalendar = Calendar.getInstance();

        //时间选择器
        timeStartPickerView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                // Writes the picked date as yyyy-MM-dd, the same pattern initData uses when
                // parsing the bean's dates.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                inputTimeStart.setText(formatter.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("请选择入职日期")
                .setTitleSize(18)
                .setContentTextSize(18)
                .setDividerColor(Color.LTGRAY)
                .setBgColor(Color.parseColor("#F9F9F9"))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setTitleColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#B9AED5"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .isCenterLabel(true)
                .setOutSideColor(Color.parseColor("#50000000"))
                .setRangDate(rangeStartCalendar, rangeEndCalendar)
                .build();

        timeEndPickerView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                inputTimeEnd.setText(formatter.format(date));
                // A real end date makes btnSoFar visible again, which tells submit to send this
                // text instead of "0".
                btnSoFar.setVisibility(View.VISIBLE);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("请选择离职日期")
                .setTitleSize(18)
                .setContentTextSize(18)
                .setDividerColor(Color.LTGRAY)
                .setBgColor(Color.parseColor("#F9F9F9"))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setTitleColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#B9AED5"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .isCenterLabel(true)
                .setOutSideColor(Color.parseColor("#50000000"))
                .setRangDate(rangeStartCalendar, rangeEndCalendar)
                .build();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Without a model there is nothing to edit and no id to send, so the screen closes before
        // any bean field is read.
        if (bean == null) {
            finish();
            return;
        }

        setNavTitle(R.string.nav_title_my_job_modify);

        // The form starts from the stored values, so saving unchanged sends them back as they are,
        // except that an end of 至今 is sent as "0".
        inputName.setText(bean.name);
        inputTimeStart.setText(bean.timeStart);
        inputTimeEnd.setText(bean.timeEnd);
        switchPublic.setChecked(bean.isPublic);

        Calendar rangeCalendar;

        // A stored end of 至今 starts the form in "until now" mode. Saving without touching the end
        // date then sends "0".
        if (StringUtils.equals(bean.timeEnd, "至今")) {
            btnSoFar.setVisibility(View.GONE);
        }

        // A parse failure skips the remaining setDate calls. A bad start date leaves both pickers
        // unset by this code, and a bad end date leaves only the end picker unset. The text fields
        // were already filled above either way.
        try {

            rangeCalendar = Calendar.getInstance();
            rangeCalendar.setTime(new Date(HelperUtils.dateToStamp(bean.timeStart, "yyyy-MM-dd")));
            timeStartPickerView.setDate(rangeCalendar);

            // In "until now" mode there is no stored date to parse, so the end picker opens on
            // today.
            if (StringUtils.equals(bean.timeEnd, "至今")) {
                timeEndPickerView.setDate(Calendar.getInstance());

            } else {
                rangeCalendar = Calendar.getInstance();
                rangeCalendar.setTime(new Date(HelperUtils.dateToStamp(bean.timeEnd, "yyyy-MM-dd")));
                timeEndPickerView.setDate(rangeCalendar);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_save)
    public void btnSaveOnClick() {
        submit();
    }

    @OnClick(R.id.btn_remove)
    public void btnRemoveOnClick() {
        // Only the positive button calls removeJob. Cancelling or dismissing the dialog leaves the
        // entry untouched.
        new MaterialDialog.Builder(activity)
                .title("提示")
                .content("是否确认删除此工作经历？")
                .cancelable(true)
                .positiveText("确定")
                .negativeText("取消")
                .positiveColor(ContextCompat.getColor(activity, R.color.color_dialog_highlight))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        removeJob();
                    }
                })
                .show();
    }

    /**
     * Deletes the entry by its id. The first Block only dismisses the loading indicator; the
     * second reads the response.
     */
    private void removeJob() {

        LoadingUtils loading = LoadingUtils.create(activity).show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("id", bean.id);

        HttpRequest.request(activity, "post", ApiConstant.DELETE_VIP_JOB, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject response) {
                super.callbackWithJSONObject(response);

                try {

                    JSONObject resultData = response.getJSONObject("data");

                    // Only data.value == true counts as success. A failure shows a toast, and the
                    // one raised by throwException is then caught below and logged.
                    if (resultData.getBooleanValue("value")) {
                        ToastUtils.success(activity, "操作成功");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    } else {
                        ToastUtils.info(activity, "操作失败");
                        throwException("操作失败");
                    }

                } catch (Exception e) {
                    Logger.d(e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * Reads the form, validates it and sends the update. A failed check goes through
     * throwException and reaches the outer catch, which shows the message of the first failing
     * check as a toast; nothing is sent in that case.
     */
    private void submit() {
        try {

            String companyName = inputName.getText().toString();
            String timeStart = inputTimeStart.getText().toString();
            String timeEnd;
            // a hidden "so far" button means the job lasts until now, sent as "0"
            if (btnSoFar.getVisibility() == View.GONE) {
                timeEnd = "0";
            } else {
                timeEnd = inputTimeEnd.getText().toString();
            }
            // The public switch becomes status 1 when on and 0 when off.
            int status = (switchPublic.isChecked() ? 1 : 0);

            if (StringUtils.isBlank(companyName)) {
                throwException("请输入公司名称");
            }

            if (StringUtils.isBlank(timeStart)) {
                throwException("请选择开始时间");
            }

            // "0" is never blank, so this check can fail only while btnSoFar is visible and the
            // end field is empty or whitespace, for example when the stored timeEnd was empty.
            if (StringUtils.isBlank(timeEnd)) {
                throwException("请选择结束时间");
            }

            // The entry fields are nested as a JSON string under workExperience, next to the
            // top-level id, instead of being sent as separate parameters.
            JSONObject workExperience = new JSONObject();
            workExperience.put("name", companyName);
            workExperience.put("startTime", timeStart);
            workExperience.put("endTime", timeEnd);
            workExperience.put("status", status);

            HashMap<String, Object> params = new HashMap<>();
            params.put("id", bean.id);
            params.put("workExperience", workExperience.toJSONString());

            // The loading indicator is created only after validation passes, so a rejected form
            // never shows it.
            LoadingUtils loading = LoadingUtils.create(activity).show();

            HttpRequest.request(activity, "post", ApiConstant.UPDATE_VIP_JOB, 2, params, new Block() {
                @Override
                public void callback() {
                    super.callback();
                    loading.dismiss();
                }
            }, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject response) {
                    super.callbackWithJSONObject(response);

                    try {

                        JSONObject resultData = response.getJSONObject("data");

                        if (resultData.getBooleanValue("value")) {
                            ToastUtils.success(activity, "操作成功");
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            });

                        } else {
                            // This runs later, in the response callback. The outer catch in submit
                            // cannot see it, so the toast is shown here and the inner catch logs it.
                            ToastUtils.info(activity, "操作失败");
                            throwException("操作失败");
                        }

                    } catch (Exception e) {
                        Logger.d(e.getMessage());
                    }
                }
            }, null, null);

        } catch (Exception e) {
            // Shows validation messages and any exception raised while building the request.
            // Failures inside the response handler are caught there instead.
            ToastUtils.info(activity, e.getMessage());
        }
    }

}
