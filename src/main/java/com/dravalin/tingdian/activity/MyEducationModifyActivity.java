/*
 * Edits or deletes one education record passed in the launching intent as a MyEducationModel under
 * the key "bean". initViews reads that record, fills the four education labels and builds the
 * three pickers; initData then copies the record into the inputs and presets the pickers, or
 * closes the screen when no record arrived. The 至今 button's visibility is shared state: hidden
 * means the record has no end date, and submit then sends an end time of "0". Save checks the
 * inputs and posts an update, remove asks for confirmation and posts a delete, and each closes the
 * screen only when the response's data.value is true.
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
import com.dravalin.tingdian.model.MyEducationModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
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

public class MyEducationModifyActivity extends BaseActivity {

    // region::视图
    @BindView(R.id.input_name) EditText inputName;// 学校名称
    @BindView(R.id.input_major) EditText inputMajor;// 专业
    @BindView(R.id.input_time_start) EditText inputTimeStart;// 开始时间
    /**
     * Its visibility doubles as the open-ended flag. It is GONE after 至今 is chosen or loaded, and
     * VISIBLE again after a concrete end date is picked; submit reads it to decide the end time.
     */
    @BindView(R.id.btn_so_far) Button btnSoFar;// 至今
    @BindView(R.id.switch_public) Switch switchPublic;// 公开

    // region::模型
    private MyEducationModel bean;
    /**
     * Built once in pickerViewInit; the click handlers only call show on them, so they must exist
     * before any input is tapped.
     */
    private OptionsPickerView educationPickerView;
    private TimePickerView timeStartPickerView;
    private TimePickerView timeEndPickerView;

    /**
     * The position of a label in this list, plus one, is the education value that submit sends.
     * initViews fills the list before the pickers are built, so the preselection can find the
     * record's label.
     */
    private ArrayList<String> educationItems = new ArrayList<>();

    @BindView(R.id.input_education) EditText inputEducation;// 学历
    @BindView(R.id.input_time_end) EditText inputTimeEnd;// 结束时间

    /**
     * Builds the education picker over educationItems and two date pickers that write yyyy-MM-dd
     * text into the start and end inputs. It reads bean.education for the initial selection, so
     * bean and educationItems must be set first, as initViews does. setSelectOptions gets -1 from
     * indexOf when bean.education matches none of the four labels.
     */
    private void pickerViewInit() {
        educationPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the chosen row, so the input receives the label itself, not its
                // index; submit later maps it back to a position with indexOf.
                inputEducation.setText(String.format("%s", educationItems.get(options1)));
            }
        })
                .setTitleText("请选择学历")
                .setTitleSize(18)
                .setContentTextSize(18)
                .setDividerColor(0xFFCCCCCC)//设置分割线的颜色
                .setSelectOptions(this.educationItems.indexOf(this.bean.education), 0, 0)
                .setBgColor(Color.parseColor("#F9F9F9"))
                .setTitleBgColor(0xFFFFFFFF)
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
                        // Only logs the wheel positions while scrolling; the input changes only
                        // when a selection is confirmed.
                        Logger.d(
                                "options1: " + options1 + "\n" +
                                        "options2: " + options2 + "\n" +
                                        "options3: " + options3
                        );
                    }
                })
                .build();
        // Supplies the single-level option list, so the labels shown and the row index returned
        // both come from educationItems.
        this.educationPickerView.setPicker(this.educationItems);

        //时间选择器的范围
        Calendar dateStart = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 is December. For a current year Y
        // the range runs from January 1 of Y-60 through December 31 of Y+4, and both date pickers
        // share these two Calendar objects.
        dateStart.set(dateStart.get(Calendar.YEAR) - 60, 0, 1);
        Calendar dateEnd = Calendar.getInstance();
        dateEnd.set(dateEnd.get(Calendar.YEAR) + 4, 11, 31);

        // The type array turns on the year, month and day wheels only; the chosen Date is
        // formatted in the device's default locale.
        timeStartPickerView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                inputTimeStart.setText(format.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("请选择开始日期")
                .setTitleSize(18)
                .setContentTextSize(18)
                .setDividerColor(0xFFCCCCCC)//设置分割线的颜色
                .setBgColor(Color.parseColor("#F9F9F9"))
                .setTitleBgColor(0xFFFFFFFF)
                .setTitleColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#B9AED5"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideColor(Color.parseColor("#50000000"))
                .setRangDate(dateStart, dateEnd)
                .build();

        timeEndPickerView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // A concrete end date replaces any 至今 text, and showing the button below makes
                // submit send this text instead of "0".
                inputTimeEnd.setText(format.format(date));
                // 至今↓
                btnSoFar.setVisibility(View.VISIBLE);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("请选择结束日期")
                .setTitleSize(18)
                .setContentTextSize(18)
                .setDividerColor(0xFFCCCCCC)//设置分割线的颜色
                .setBgColor(Color.parseColor("#F9F9F9"))
                .setTitleBgColor(0xFFFFFFFF)
                .setTitleColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#B9AED5"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideColor(Color.parseColor("#50000000"))
                .setRangDate(dateStart, dateEnd)
                .build();
    }

    // region::删除教育经历
    private void removeEducation() {
        // The loading dialog is dismissed from the first Block's callback, which is separate from
        // the response handler below.
        final LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", this.bean.id);
        HttpRequest.request(activity, "post", ApiConstant.DELETE_VIP_EDUCATION, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject responseObject) {
                super.callbackWithJSONObject(responseObject);
                try {
                    JSONObject data = responseObject.getJSONObject("data");
                    // fastjson's getBooleanValue treats a missing value as false, so only an
                    // explicit true counts as success; if data itself is absent, the call fails
                    // and the catch below only logs it.
                    if (data.getBooleanValue("value")) {
                        ToastUtils.success(activity, "操作成功");
                        // finish is posted through the base class's handler rather than called
                        // directly inside the network callback.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    } else {
                        // A rejected delete shows a toast, and the screen stays open.
                        ToastUtils.info(activity, "操作失败");
                        // Anything thrown here lands in the catch just below, which only logs the
                        // message.
                        throwException("操作失败");
                    }
                } catch (Exception e) {
                    Logger.d(e.getMessage());
                }
            }
        }, null, null);
    }

    // endregion

    /// 提交教育经历
    private void submit() {
        // Reads every input and checks them in a fixed order: education, school name, major, start
        // and end. The outer catch shows the message of any exception raised here as a toast, and
        // then nothing is sent. The request is asynchronous, so its response is handled after
        // submit has returned.
        try {
            // indexOf returns -1 for empty text or for any label outside the list, and the first
            // check rejects that.
            int education = this.educationItems.indexOf(inputEducation.getText().toString());
            String name = inputName.getText().toString();
            String major = inputMajor.getText().toString();
            String startTime = inputTimeStart.getText().toString();
            String endTime;
            // 至今 隐藏时结束时间为 "0"
            if (btnSoFar.getVisibility() == View.GONE) {
                endTime = "0";
            } else {
                endTime = inputTimeEnd.getText().toString();
            }
            // The public switch maps to status 1 when checked and 0 otherwise.
            int status = this.switchPublic.isChecked() ? 1 : 0;
            // 检查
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
            // endTime is "0" whenever the button is hidden, so this check can fail only when the
            // button is shown and no end date has been picked.
            if (StringUtils.isBlank(endTime)) {
                throwException("请选择结束时间");
            }
            JSONObject educationExperience = new JSONObject();
            educationExperience.put("name", name);
            // The pre-increment sends the one-based position: 中学生 becomes 1, 大学 2, 硕士 3 and 博士 4.
            educationExperience.put("education", ++education);
            educationExperience.put("major", major);
            educationExperience.put("startTime", startTime);
            educationExperience.put("endTime", endTime);
            educationExperience.put("status", status);
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", this.bean.id);
            // The record travels as a JSON string inside the form parameters, next to the record
            // id.
            params.put("educationExperience", educationExperience.toJSONString());
            // The loading dialog is created only after every check passes, so a rejected form
            // shows no spinner.
            final LoadingUtils loading = LoadingUtils.create(activity).show();
            HttpRequest.request(activity, "post", ApiConstant.UPDATE_VIP_EDUCATION, 2, params, new Block() {
                @Override
                public void callback() {
                    super.callback();
                    loading.dismiss();
                }
            }, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject responseObject) {
                    super.callbackWithJSONObject(responseObject);
                    try {
                        JSONObject data = responseObject.getJSONObject("data");
                        if (data.getBooleanValue("value")) {
                            ToastUtils.success(activity, "操作成功");
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            });
                        } else {
                            // As with delete, a false value shows a toast.
                            ToastUtils.info(activity, "操作失败");
                            // This runs in the later response callback, outside the outer try, so
                            // the inner catch only logs it and the outer toast never fires for it.
                            throwException("操作失败");
                        }
                    } catch (Exception e) {
                        Logger.d(e.getMessage());
                    }
                }
            }, null, null);
        } catch (Exception e) {
            // Shows the message of the failed check, or of any other exception raised while
            // building the request.
            ToastUtils.info(activity, e.getMessage());
        }
    }

    // endregion

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_education_modify;
    }

    // 初始化 视图
    @Override
    protected void initViews() {
        // 获取数据
        if (getIntent().getSerializableExtra("bean") instanceof MyEducationModel) {
            // When the extra is missing or of another type, bean stays null and initData closes
            // the screen.
            this.bean = (MyEducationModel) getIntent().getSerializableExtra("bean");
        }
        // 初始化
        this.educationItems.add("中学生");
        // The order of these labels fixes the codes that submit sends, so inserting or reordering
        // labels changes the stored values.
        this.educationItems.add("大学");
        this.educationItems.add("硕士");
        this.educationItems.add("博士");
        {
            // 选择器
            pickerViewInit();
        }
    }

    // 初始化 数据
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Returning here skips filling the inputs when no record was passed.
        if (this.bean == null) {
            finish();
            return;
        }
        setNavTitle(R.string.nav_title_my_education_modify);
        {
            // The record's education goes in as label text, which the education picker and submit
            // both match against educationItems.
            inputEducation.setText(this.bean.education);
            inputName.setText(this.bean.name);
            inputMajor.setText(this.bean.major);
            inputTimeStart.setText(this.bean.timeStart);
            inputTimeEnd.setText(this.bean.timeEnd);
            switchPublic.setChecked(this.bean.isPublic);
            // 时间选择器
            try {
                Calendar startCalendar = Calendar.getInstance();
                // The stored yyyy-MM-dd string becomes a timestamp through HelperUtils.dateToStamp
                // and then a Calendar, so the start picker opens on that day.
                startCalendar.setTime(new Date(HelperUtils.dateToStamp(this.bean.timeStart, "yyyy-MM-dd")));
                this.timeStartPickerView.setDate(startCalendar);
                // An end value of 至今 marks an open-ended record. The button is hidden so that
                // submit sends "0", and the end picker opens on today.
                if (StringUtils.equals(this.bean.timeEnd, "至今")) {
                    // 至今 隐藏
                    btnSoFar.setVisibility(View.GONE);
                    this.timeEndPickerView.setDate(Calendar.getInstance());
                } else {
                    Calendar endCalendar = Calendar.getInstance();
                    endCalendar.setTime(new Date(HelperUtils.dateToStamp(this.bean.timeEnd, "yyyy-MM-dd")));
                    this.timeEndPickerView.setDate(endCalendar);
                }
            } catch (Exception e) {
                // A date that cannot be parsed only prints a stack trace. The inputs already hold
                // the record's text, and any picker not yet set keeps its default date.
                e.printStackTrace();
            }
        }
    }

    // endregion

    @OnClick(R.id.btn_save)
    public void btnSaveOnClick() {
        this.submit();
    }

    @OnClick(R.id.btn_remove)
    public void btnRemoveOnClick() {
        // Deletion runs only from the positive button of this dialog; cancelling or dismissing it
        // does nothing.
        new MaterialDialog.Builder(activity)
                .title("提示")
                .content("是否确认删除此教育经历？")
                .cancelable(true)
                .positiveText("确定")
                .negativeText("取消")
                .positiveColor(ContextCompat.getColor(activity, R.color.color_dialog_highlight))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        removeEducation();
                    }
                })
                .show();
    }

    @OnClick(R.id.btn_so_far)
    public void btnSoFarOnClick() {
        // Hiding the button is the state that submit checks; the 至今 text is only what the user
        // sees, and the value sent is "0".
        btnSoFar.setVisibility(View.GONE);
        inputTimeEnd.setText("至今");
    }

    // 输入框 学历 单击
    @OnClick(R.id.input_education)
    public void inputEducationOnClick(View view) {
        // 隐藏键盘
        this.hideSoftInput(view);
        // The pickers are built during initViews, so they already exist by the time a click
        // arrives.
        this.educationPickerView.show();
    }

    // 输入框 结束日期 单击
    @OnClick(R.id.input_time_end)
    public void inputTimeEndOnClick(View view) {
        // 隐藏键盘
        this.hideSoftInput(view);
        this.timeEndPickerView.show();
    }

    // 输入框 开始日期 单击
    @OnClick(R.id.input_time_start)
    public void inputTimeStartOnClick(View view) {
        // 隐藏键盘
        this.hideSoftInput(view);
        this.timeStartPickerView.show();
    }
}
