/*
 * Shows and edits the signed-in user's profile. It builds a list of menu rows from the stored user
 * info, offers wheel pickers for area, gender, education and identity, crops and uploads an
 * avatar, and handles logout and account deletion. Each row carries a Block whose callback either
 * opens an edit screen or shows a picker. Picker choices, event-bus messages and uploaded avatars
 * all go to updateProfile, which posts the changed fields and on success runs refreshUserInfo to
 * fetch the user, store it and rebuild the list through loadProfile. Picker data is parsed from
 * the area.json asset in a runnable posted from initViews, which then sends AREA_DATA_DONE so the
 * pickers are built afterwards on the same handler; until then the picker rows only show a wait
 * toast.
 */
package com.dravalin.tingdian.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.MyMenusRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.helper.EaseHelper;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.ProvinceModel;
import com.dravalin.tingdian.model.VipInfoModel;
import com.dravalin.tingdian.presenter.WeChatPresenter;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.PhotoUtils;
import com.dravalin.tingdian.utils.PickerUtils;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.view.SpacesItemDecoration;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Butter Knife annotations take R.id values as constants, which this lint check flags; the
 * suppression silences it for the class.
 */
@SuppressLint("NonConstantResourceId")
public class MyProfileActivity extends BaseActivity {
    /**
     * Message code sent by pickerDataInit once the picker lists are filled; the handler created in
     * initViews answers it by calling pickerViewInit.
     */
    private static final int AREA_DATA_DONE = 100;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Created in initData; loadProfile pushes listData into it and initListeners attaches the row
     * click handler to it.
     */
    private MyMenusRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Rows of the menu list, each a JSONObject from addMenu; the same instance goes to the
     * adapter's constructor and is cleared and refilled on every loadProfile.
     */
    private final JSONArray listData = new JSONArray();

    /**
     * Province tree parsed from area.json: each province has zoneId, zoneName and a city array,
     * and each city has zoneId, zoneName and an area array. The area picker's selected indices are
     * used to walk back into this tree to find zoneIds.
     */
    private JSONArray areaData = new JSONArray();
    /**
     * User snapshot from getVipInfo, reread in initViews and loadProfile; row texts, edit intents
     * and initial picker positions are read from it.
     */
    private VipInfoModel vipInfoModel;

    /**
     * Builds one row object; the click listener set in initListeners reads the "action" key and
     * runs its callback. Every call in this class passes 0 as the icon.
     */
    private JSONObject addMenu(int menu_id, String title, String intro, Block action) {
        JSONObject object = new JSONObject();
        object.put("icon", menu_id);
        object.put("title", title);
        object.put("intro", intro);
        object.put("action", action);
        return object;
    }

    /**
     * Rebuilds all seven rows from a fresh getVipInfo and reloads the avatar. Called from initData
     * and after each successful refresh, so the rows reflect the latest stored snapshot.
     */
    private void loadProfile() {
        // Clearing first keeps repeated calls from appending duplicate rows.
        listData.clear();

        vipInfoModel = getVipInfo();

        // The same placeholder image is used while loading and on error, with no fade animation.
        Glide.with(activity)
                .load(vipInfoModel.headImg)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .error(R.mipmap.img_placeholder_square)
                        .placeholder(R.mipmap.img_placeholder_square)
                )
                .into(imgAvatar);

        listData.add(addMenu(0, "昵称", vipInfoModel.nickName, new Block() {
            @Override
            public void callback() {
                super.callback();
                // Keys and values are parallel arrays that pair by position, so both must keep the
                // same length and order.
                IntentUtils.showIntent(
                        activity,
                        MyProfileEditActivity.class,
                        new String[]{"field", "fieldName", "title", "value", "placeholder"},
                        new String[]{"nickName", "昵称", "更改昵称", vipInfoModel.nickName, "请输入您的昵称"}
                );
            }
        }));
        // Shows the three names joined by " - ", e.g. province A, city B and county C give "A - B
        // - C".
        listData.add(addMenu(0, "城市", String.format("%s - %s - %s", vipInfoModel.province, vipInfoModel.city, vipInfoModel.county), new Block() {
            @Override
            public void callback() {
                super.callback();
                // Until pickerViewInit has built the picker the field is null; the wait message
                // goes to throwException and the catch shows e.getMessage() as a toast.
                try {
                    if (areaPickerView == null) {
                        throwException("地区数据尚未初始化，请稍候...");
                    }
                    areaPickerView.show();
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }));
        // Same null guard as the city row, for the identity picker.
        listData.add(addMenu(0, "身份", vipInfoModel.career, new Block() {
            @Override
            public void callback() {
                super.callback();
                try {
                    if (identityPickerView == null) {
                        throwException("身份数据尚未初始化，请稍候...");
                    }
                    identityPickerView.show();
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }));
        // Same null guard, for the education picker.
        listData.add(addMenu(0, "学历", vipInfoModel.education, new Block() {
            @Override
            public void callback() {
                super.callback();
                try {
                    if (educationPickerView == null) {
                        throwException("学历数据尚未初始化，请稍候...");
                    }
                    educationPickerView.show();
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }));
        // Gender code 1 shows as 男 and any other value as 女, matching the picker, where index 0
        // sends 1 and index 1 sends 2.
        listData.add(addMenu(0, "性别", vipInfoModel.gender == 1 ? "男" : "女", new Block() {
            @Override
            public void callback() {
                super.callback();
                try {
                    if (genderPickerView == null) {
                        throwException("性别数据尚未初始化，请稍候...");
                    }
                    genderPickerView.show();
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }));
        // Phone changes use their own screen; onMessageEvent refetches the user on
        // MSG_EVENT_AFTER_SAVE_USER_PHONE.
        listData.add(addMenu(0, "手机号", vipInfoModel.phone, new Block() {
            @Override
            public void callback() {
                super.callback();
                IntentUtils.showIntent(
                        activity,
                        MyProfileMobileEditActivity.class
                );
            }
        }));
        listData.add(addMenu(0, "电子邮箱", vipInfoModel.email, new Block() {
            @Override
            public void callback() {
                super.callback();
                // Same edit screen as the nickname row, plus the visibleField and visibleValue
                // pairs, which carry the emailVisible flag as a string.
                IntentUtils.showIntent(
                        activity,
                        MyProfileEditActivity.class,
                        new String[]{"field", "fieldName", "title", "value", "placeholder", "visibleField", "visibleValue"},
                        new String[]{"email", "电子邮箱", "更改电子邮箱", vipInfoModel.email, "请输入您的电子邮箱", "emailVisible", String.valueOf(vipInfoModel.emailVisible)}
                );
            }
        }));

        // Hands the rebuilt list to the adapter so the screen shows it.
        mRecyclerViewAdapter.setData(listData);
    }

    /**
     * Deletes the account by posting DELETE_USER_ACCOUNT with an empty body. On a true data.value
     * it clears the token, user info, default mobile and privacy-policy consent, logs out of
     * EaseHelper and opens the login screen.
     */
    private void logoff() {
        // The first Block passed below only dismisses this dialog; the second handles the
        // response.
        final LoadingUtils loading = LoadingUtils.create(activity).show();
        HttpRequest.request(
                activity,
                "post",
                ApiConstant.DELETE_USER_ACCOUNT,
                2,
                new HashMap<>(),
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject object) {
                        super.callbackWithJSONObject(object);
                        try {
                            // If "data" is missing, the resulting exception is printed and a
                            // failure toast is shown.
                            JSONObject api_data = object.getJSONObject("data");
                            // Only a true data.value counts as success; false or a missing value
                            // shows the failure toast and leaves the stored login untouched.
                            if (api_data.getBooleanValue("value")) {
                                ToastUtils.success(activity, "操作成功");

                                // Unlike logout, deletion also clears the default mobile and the
                                // privacy-policy consent.
                                SharedPreferencesUtils.getInstance(activity).setObject(Constant.SP_KEY_USER_TOKEN, "");
                                SharedPreferencesUtils.getInstance(activity).setObject(Constant.SP_KEY_USER_INFO, "");
                                SharedPreferencesUtils.getInstance(activity).setObject(Constant.SP_KEY_USER_MOBILE_DEFAULT, "");
                                SharedPreferencesUtils.getInstance(activity).setObject(Constant.SP_KEY_USER_AGREE_PRIVACY_POLICY, "");

                                EaseHelper.getInstance().logout(false, null);
                                IntentUtils.showIntent(activity, LoginActivity.class);
                                // quitAllActivity is posted rather than called, so it runs after
                                // the login intent has been issued and this callback has returned.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        application.quitAllActivity();
                                    }
                                });
                            } else {
                                ToastUtils.info(activity, "操作失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.info(activity, "操作失败");
                        }
                    }
                },
                null,
                null);
    }

    /**
     * Signs out locally without a server call: it clears the stored token and user info, logs out
     * of EaseHelper, opens the login screen, then calls application.quitAllActivity from a posted
     * runnable.
     */
    private void logout() {
        SharedPreferencesUtils.getInstance(activity).setObject(Constant.SP_KEY_USER_TOKEN, "");
        SharedPreferencesUtils.getInstance(activity).setObject(Constant.SP_KEY_USER_INFO, "");

        EaseHelper.getInstance().logout(false, null);

        IntentUtils.showIntent(activity, LoginActivity.class);
        handler.post(new Runnable() {
            @Override
            public void run() {
                application.quitAllActivity();
            }
        });
    }

    /**
     * Wheel data for the area picker, filled by pickerDataInit: province i's city names sit in
     * cityItems[i] and city j's area names in areaItems[i][j], so picker indices line up with
     * areaData.
     */
    private final ArrayList<ProvinceModel> provinceItems = new ArrayList<>();
    private final ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
    private final ArrayList<ArrayList<ArrayList<String>>> areaItems = new ArrayList<>();
    /**
     * Runs from the runnable posted in initViews. It parses area.json, fills the area, gender,
     * education and identity lists, finds the user's current positions, then sends AREA_DATA_DONE
     * so pickerViewInit builds the pickers.
     */
    private void pickerDataInit() {
        areaData = JSON.parseArray(HelperUtils.getAssetsFileContent(activity, "area.json"));
        // An empty asset returns here before any list is filled or the message is sent, so no
        // picker is built and every picker row keeps showing its wait toast.
        if (areaData.size() == 0) return;

        for (int i = 0; i < areaData.size(); i++) {
            JSONObject province = areaData.getJSONObject(i);
            // Only the index and the name are used; the two trailing fields are left empty.
            provinceItems.add(new ProvinceModel(
                    i,
                    province.getString("zoneName"),
                    "",
                    ""
            ));

            // Positions default to 0 and change only when a zoneId equals the user's code; with no
            // match the picker opens on the first entry.
            if (StringUtils.equals(province.getString("zoneId"), vipInfoModel.provinceCode)) {
                this.provincePos = i;
            }

            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> areaList = new ArrayList<>();
            JSONArray cityData = province.getJSONArray("city");
            for (int j = 0; j < cityData.size(); j++) {
                JSONObject city = cityData.getJSONObject(j);
                cityList.add(city.getString("zoneName"));

                if (StringUtils.equals(city.getString("zoneId"), vipInfoModel.cityCode)) {
                    // cityPos is the index within its own province's city list, not a global
                    // index; areaPos below works the same way within its city.
                    this.cityPos = j;
                }

                ArrayList<String> areaNameList = new ArrayList<>();
                // This local array holds one city's areas and hides the areaData field for the
                // rest of this loop.
                JSONArray areaData = city.getJSONArray("area");
                for (int k = 0; k < areaData.size(); k++) {
                    JSONObject area = areaData.getJSONObject(k);
                    areaNameList.add(area.getString("zoneName"));

                    if (StringUtils.equals(area.getString("zoneId"), vipInfoModel.countyCode)) {
                        this.areaPos = k;
                    }
                }
                areaList.add(areaNameList);
            }
            cityItems.add(cityList);
            areaItems.add(areaList);
        }

        Logger.d(provincePos + "===" + cityPos + "===" + areaPos);

        // Index order matters: the gender picker sends index plus one, so 男 maps to 1 and 女 to 2.
        genderItems.add("男");
        genderItems.add("女");

        // Display order differs from the codes sent: 本科 at index 2 sends 2, but 高中 at index 6
        // sends 1 and 大专 at index 3 sends 5.
        educationItems.add(new EducationInfo("博士", 4));
        educationItems.add(new EducationInfo("硕士", 3));
        educationItems.add(new EducationInfo("本科", 2));
        educationItems.add(new EducationInfo("大专", 5));
        educationItems.add(new EducationInfo("中专", 6));
        educationItems.add(new EducationInfo("职高", 7));
        educationItems.add(new EducationInfo("高中", 1));
        educationItems.add(new EducationInfo("初中", 8));
        educationItems.add(new EducationInfo("小学", 9));


        // Index 0 sends career 1 and index 1 sends career 2.
        identityItems.add("在校学生");
        identityItems.add("上班族");

        // The message is only queued on the handler that runs this posted runnable, so it is
        // handled after this method returns and the educationPos search below finishes before
        // pickerViewInit reads it.
        Message msg = new Message();
        msg.what = AREA_DATA_DONE;
        // If handler is null nothing is sent, the pickers are never built and the education search
        // below is skipped.
        if(handler == null) return;
        handler.sendMessage(msg);

        for(int i=0; i<educationItems.size(); i++) {
            EducationInfo educationInfo = educationItems.get(i);
            // Matches the stored education by label or by its numeric code as text, so both "本科"
            // and "2" select index 2; the first match wins and no match leaves 0.
            if(educationInfo.name.equals(this.vipInfoModel.education) || String.valueOf(educationInfo.value).equals(this.vipInfoModel.education)) {
                this.educationPos = i;
                break;
            }
        }
    }

    /**
     * Builds the four option pickers and the birthday picker from the lists filled by
     * pickerDataInit. It must run after that method, because each builder reads the position
     * fields and setPicker reads the lists. Each option picker's confirm sends the change through
     * updateProfile, and its change listener only logs.
     */
    private void pickerViewInit() {
        areaPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Walks areaData with the three indices to recover zoneIds, which the server
                // receives instead of the names shown on the wheels; the chosen objects stay in
                // the provinceObj, cityObj and areaObj fields.
                provinceObj = areaData.getJSONObject(options1);
                cityObj = provinceObj.getJSONArray("city").getJSONObject(options2);
                areaObj = cityObj.getJSONArray("area").getJSONObject(options3);

                JSONObject object = new JSONObject();
                object.put("province", provinceObj.getString("zoneId"));
                object.put("city", cityObj.getString("zoneId"));
                object.put("county", areaObj.getString("zoneId"));
                updateProfile(object);
            }
        })
                .setTitleText("地区选择")
                .setTitleSize(16)
                .setContentTextSize(18)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(this.provincePos, this.cityPos, this.areaPos)
                .setBgColor(Color.parseColor("#F9F9F9"))
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(ContextCompat.getColor(activity, R.color.color_primary))
                .setTextColorCenter(Color.parseColor("#333333"))
                .isRestoreItem(true)
                .isCenterLabel(true)
                .setOutSideColor(Color.parseColor("#50000000"))
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String str = "options1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3;
                        Logger.d(str);
                    }
                })
                .build();
        // Three linked levels: the cities shown follow the chosen province, and the areas follow
        // the chosen city.
        areaPickerView.setPicker(provinceItems, cityItems, areaItems);

        genderPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                JSONObject object = new JSONObject();
                // Index 0 (男) sends 1 and index 1 (女) sends 2.
                object.put("gender", options1 + 1);
                updateProfile(object);
            }
        })
                .setTitleText("请选择您的性别")
                .setTitleSize(16)
                .setContentTextSize(18)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(this.vipInfoModel.gender - 1, 0, 0)
                .setBgColor(Color.parseColor("#F9F9F9"))
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(ContextCompat.getColor(activity, R.color.color_primary))
                .setTextColorCenter(Color.parseColor("#333333"))
                .isRestoreItem(true)
                .isCenterLabel(true)
                .setOutSideColor(Color.parseColor("#50000000"))
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String str = "options1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3;
                        Logger.d(str);
                    }
                })
                .build();
        genderPickerView.setPicker(genderItems);

        educationPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                JSONObject object = new JSONObject();
                // Sends the code from EducationInfo, not the index; e.g. index 6 (高中) sends 1.
                object.put("education", educationItems.get(options1).value);
                updateProfile(object);
            }
        })
                .setTitleText("请选择您的学历")
                .setTitleSize(16)
                .setContentTextSize(18)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(this.educationPos, 0, 0)
                .setBgColor(Color.parseColor("#F9F9F9"))
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(ContextCompat.getColor(activity, R.color.color_primary))
                .setTextColorCenter(Color.parseColor("#333333"))
                .isRestoreItem(true)
                .isCenterLabel(true)
                .setOutSideColor(Color.parseColor("#50000000"))
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String str = "options1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3;
                        Logger.d(str);
                    }
                })
                .build();
        educationPickerView.setPicker(educationItems);

        identityPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                JSONObject object = new JSONObject();
                // Index 0 (在校学生) sends 1 and index 1 (上班族) sends 2.
                object.put("career", options1 + 1);
                updateProfile(object);
            }
        })
                .setTitleText("请选择您的身份")
                .setTitleSize(16)
                .setContentTextSize(18)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(!StringUtils.equals(this.vipInfoModel.career, "在校学生") ? 1 : 0, 0, 0)
                .setBgColor(Color.parseColor("#F9F9F9"))
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(ContextCompat.getColor(activity, R.color.color_primary))
                .setTextColorCenter(Color.parseColor("#333333"))
                .isRestoreItem(true)
                .isCenterLabel(true)
                .setOutSideColor(Color.parseColor("#50000000"))
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String str = "options1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3;
                        Logger.d(str);
                    }
                })
                .build();
        identityPickerView.setPicker(identityItems);

        // The range runs from 1 January a hundred years back to 31 December six years back. Months
        // are zero-based, so 0 is January and 11 is December; with current year Y the wheel spans
        // Y-100 to Y-6.
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR) - 100, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) - 6, 11, 31);
        birthdayPickerView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                JSONObject object = new JSONObject();
                // Sent as Unix seconds, dropping the milliseconds.
                object.put("birthday", date.getTime() / 1000L);
                updateProfile(object);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("请选择您的生日")
                .setTitleSize(16)
                .setContentTextSize(18)
                .setDividerColor(Color.LTGRAY)
                .setBgColor(Color.parseColor("#F9F9F9"))
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(ContextCompat.getColor(activity, R.color.color_primary))
                .setTextColorCenter(Color.parseColor("#333333"))
                .isCenterLabel(true)
                .setOutSideColor(Color.parseColor("#50000000"))
                .setRangDate(startDate, endDate)
                .build();
    }

    /**
     * Posts the changed fields as one JSON string under personalInfo to PUT_VIP_INFO; e.g.
     * {"gender":2} is sent as that text. On a true data.value it posts refreshUserInfo; otherwise
     * the failure message or any parse error's message is toasted. Called from the pickers,
     * onMessageEvent and uploadAvatar.
     */
    private void updateProfile(JSONObject oInfo) {
        final LoadingUtils loading = LoadingUtils.create(activity).show();

        HashMap<String, Object> postData = new HashMap<>();
        postData.put("personalInfo", oInfo.toJSONString());

        HttpRequest.request(
                activity,
                "post",
                ApiConstant.PUT_VIP_INFO,
                2,
                postData,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject object) {
                        super.callbackWithJSONObject(object);
                        try {
                            JSONObject api_data = object.getJSONObject("data");
                            if (api_data.getBooleanValue("value")) {
                                // Posting rather than calling lets this callback finish first;
                                // refreshUserInfo shows its own loading dialog.
                                handler.post(refreshUserInfo);
                            } else {
                                throwException("操作失败");
                            }
                        } catch (Exception e) {
                            ToastUtils.info(activity, e.getMessage());
                        }
                    }
                },
                null,
                null);
    }

    /**
     * Fetches the user with GET_USER_INFO, writes the data object as JSON text to SP_KEY_USER_INFO
     * and then calls loadProfile to rebuild the rows. Runs after a successful update and on the
     * phone-saved event.
     */
    Runnable refreshUserInfo = new Runnable() {
        @Override
        public void run() {
            final LoadingUtils loading = LoadingUtils.create(activity).show();
            HttpRequest.request(
                    activity,
                    "post",
                    ApiConstant.GET_USER_INFO,
                    2,
                    new HashMap<String, Object>(),
                    new Block() {
                        @Override
                        public void callback() {
                            super.callback();
                            loading.dismiss();
                        }
                    },
                    new Block() {
                        @Override
                        public void callbackWithJSONObject(JSONObject object) {
                            super.callbackWithJSONObject(object);
                            try {
                                JSON vipInfo = object.getJSONObject("data");
                                // The new info is stored before loadProfile runs, so the rebuild
                                // happens after the store.
                                SharedPreferencesUtils.getInstance(activity).setObject(Constant.SP_KEY_USER_INFO, vipInfo.toJSONString());

                                loadProfile();
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.info(activity, "操作失败");
                            }
                        }
                    }
                    ,
                    null,
                    null);
        }
    };

    /**
     * Asks for confirmation in a non-cancelable custom dialog; only the OK button calls logout.
     */
    @OnClick(R.id.btn_logout)
    public void btnLogOutOnClick() {
        final MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.view_custom_dialog, false)
                .cancelable(false)
                .show();
        View v = dialog.getCustomView();
        ((TextView) v.findViewById(R.id.txt_title)).setText("温馨提示");
        ((TextView) v.findViewById(R.id.txt_content)).setText("确定要退出登录？");

        v.findViewById(R.id.btn_cancel).setOnClickListener(v2 -> dialog.dismiss());
        v.findViewById(R.id.btn_ok).setOnClickListener(v2 -> {
            dialog.dismiss();
            logout();
        });
    }

    /**
     * Reveals the account-deletion panel: shows the dim layer and slides the container to
     * translationY 0 over 300 ms.
     */
    @OnClick(2131296508)
    public void btnNavMoreOnClick() {
        layerLogoff.setVisibility(View.VISIBLE);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(containerLogoff, "translationY", 0);
        translationY.setDuration(300);
        translationY.start();
    }

    /**
     * Bound to both layer_more and layer_logoff: it hides the layer and slides the container down
     * by 150 dp over 300 ms.
     */
    @OnClick({R.id.layer_more, R.id.layer_logoff})
    public void layerLogoffOnClick() {
        layerLogoff.setVisibility(View.GONE);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(containerLogoff, "translationY", HelperUtils.dip2px(activity, 150));
        translationY.setDuration(300);
        translationY.start();
    }

    /**
     * Closes the panel first, then asks again with relabelled buttons; only OK calls logoff.
     */
    @OnClick(R.id.btn_logoff)
    public void btnLogOffOnClick() {
        layerLogoffOnClick();

        final MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.view_custom_dialog, false)
                .cancelable(false)
                .show();
        View v = dialog.getCustomView();
        ((TextView) v.findViewById(R.id.txt_title)).setText("温馨提示");
        ((TextView) v.findViewById(R.id.txt_content)).setText("注销账户后将删除所有的账户信息和学习数据，是否确认注销？");
        ((Button) v.findViewById(R.id.btn_cancel)).setText("再想想");
        ((Button) v.findViewById(R.id.btn_ok)).setText("确认注销");

        v.findViewById(R.id.btn_cancel).setOnClickListener(v2 -> dialog.dismiss());
        v.findViewById(R.id.btn_ok).setOnClickListener(v2 -> {
            dialog.dismiss();
            logoff();
            layerLogoffOnClick();
        });
    }

    @BindView(R.id.img_avatar) ImageView imgAvatar;

    /**
     * Two labels in order 男, 女; picker index plus one is the gender code sent.
     */
    private final ArrayList<String> genderItems = new ArrayList<>();

    private PhotoUtils photoUtils;

    /**
     * Creates the handler that builds the pickers when AREA_DATA_DONE arrives, then posts
     * pickerDataInit so it runs on that handler after initViews returns. vipInfoModel is assigned
     * after the post but before the runnable runs, so pickerDataInit can read the user's codes.
     */
    @Override
    protected void initViews() {
        photoUtils = new PhotoUtils(activity);

        // A handler made with no looper argument binds to the current thread's looper, so the
        // posted runnable and the message run on that thread in queue order.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case AREA_DATA_DONE: {
                        MyProfileActivity.this.pickerViewInit();
                        break;
                    }
                }
            }
        };
        handler.post(new Runnable() {
           @Override
           public void run() {
               MyProfileActivity.this.pickerDataInit();
           }
        });

        vipInfoModel = getVipInfo();
    }

    /**
     * Sets up a vertical list with a 3 dp bottom gap per row, shares listData with the adapter and
     * fills it through loadProfile.
     */
    @Override
    protected void initData(Bundle bundle) {
        setNavTitle(R.string.nav_title_my_profile);

        int offSets = HelperUtils.dip2px(activity, 3);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL , false));
        mRecyclerViewAdapter = new MyMenusRecyclerViewAdapter(activity, listData);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        // Nested scrolling is off so the list scrolls with its parent instead of on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        // 设置item之间的间隔
        SpacesItemDecoration decoration = new SpacesItemDecoration(new Rect(0, 0, 0, offSets));
        mRecyclerView.addItemDecoration(decoration);

        loadProfile();
    }

    /**
     * Unregisters only if registered, matching the guarded register in onResume.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread. MSG_EVENT_AFTER_UPDATE_USER_INFO carries a JSON object of changed
     * fields, which goes straight to updateProfile; MSG_EVENT_AFTER_SAVE_USER_PHONE only refetches
     * the user. Other codes are logged and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel msg){
        int m = msg.getMessage();
        Logger.d(m);
        if(m == Constant.MSG_EVENT_AFTER_UPDATE_USER_INFO) {
            this.updateProfile(msg.getObject());
        } else if(m == Constant.MSG_EVENT_AFTER_SAVE_USER_PHONE) {
            this.handler.post(this.refreshUserInfo);
        }
    }

    /**
     * The guard keeps repeated resumes from registering twice. Because unregistering waits until
     * onDestroy, events posted while an edit screen is on top still reach this activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profile;
    }

    /**
     * Row taps run the Block stored under "action"; rows without a Block do nothing. It uses
     * mRecyclerViewAdapter, which initData creates.
     */
    @Override
    protected void initListeners() {
        mRecyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(android.view.View view, Object object) {
                JSONObject data = ((JSONObject)object);
                if(data.get("action") instanceof Block) {
                    ((Block) data.get("action")).callback();
                }
            }
        });
    }

    /**
     * Opens the privacy policy URL in WebviewActivity.
     */
    @OnClick(R.id.btn_privacy_policy)
    public void btnPrivacyPolicyOnClick() {
        IntentUtils.showIntent(activity, WebviewActivity.class, new String[] {"url"}, new String[] {Constant.URL_PAGE_PRIVACY_POLICY});
    }


    /**
     * Opens the terms-of-use URL in WebviewActivity.
     */
    @OnClick(R.id.btn_terms_of_use)
    public void btnTermsOfUseOnClick() {
        IntentUtils.showIntent(activity, WebviewActivity.class, new String[] {"url"}, new String[] {Constant.URL_PAGE_TERMS_OF_USE});
    }

    /**
     * Opens the image picker for one image, either directly or after an explanatory dialog. Each
     * returned uri is cropped square, and the first crop result becomes picPath and is uploaded.
     */
    @OnClick(R.id.layout_avatar)
    public void layoutAvatarOnClick() {
        ValueCallback<Uri[]> uMsg = new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] uris) {
                // A cancelled or empty pick returns here without cropping.
                if(uris == null || uris.length == 0) return;
                for(Uri uri : uris) {
                    CropConfig cropConfig = new CropConfig();
                    // A 1:1 ratio keeps the avatar square; the crop isn't saved to DCIM and isn't
                    // drawn as a circle.
                    cropConfig.setCropRatio(1, 1);
                    cropConfig.setCropRectMargin(100);
                    cropConfig.saveInDCIM(false);
                    cropConfig.setCircle(false);
                    cropConfig.setCropStyle(2);
                    cropConfig.setCropGapBackgroundColor(0);

                    ImagePicker.crop(activity, new WeChatPresenter(), cropConfig, uri.toString(), new OnImagePickCompleteListener() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                            if(items != null && items.size() > 0) {
                                picPath = items.get(0).getCropUrl();
                                uploadAvatar();
                            }
                        }
                    });
                }
            }
        };
        PickerUtils pickerUtils = new PickerUtils(activity, uMsg);
        // All three permissions must be granted to skip the dialog; if any is missing, the
        // dialog's positive button opens the picker the same way.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            pickerUtils.openImagePicker(1);
        } else {
            new MaterialDialog.Builder(activity)
                    .title("相机/相册权限说明")
                    .content(String.format("便于您使用%s上传您的照片/图片及用于更换头像场景中读取和写入相册和文件内容）", getString(R.string.app_name)))
                    .cancelable(true)
                    .positiveText("确定")
                    .negativeText("取消")
                    .positiveColor(ContextCompat.getColor(activity, R.color.color_dialog_highlight))
                    .onPositive((dialog, which) -> pickerUtils.openImagePicker(1))
                    .show();
        }
    }

    /**
     * Local path of the latest cropped avatar, set in the crop callback and read by uploadAvatar.
     */
    private String picPath = "";
    /**
     * Uploads picPath as the "file" part with type 1. On a fileId above 0 it sends both the fileId
     * as headImg and the returned filePath through updateProfile, which then refreshes the list
     * and the avatar.
     */
    private void uploadAvatar() {
        File picFile = new File(picPath);
        // A crop path that no longer exists stops here with a retry toast and no request.
        if(!picFile.exists()) {
            ToastUtils.info(activity, "文件不存在，请重试");
            return;
        }

        final LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> postData = new HashMap<>();
        postData.put("type", 1);
        HttpRequest.upload(
                activity,
                postData,
                "file",
                picFile,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject object) {
                        super.callbackWithJSONObject(object);
                        try {
                            JSONObject api_data = object.getJSONObject("data");
                            if(api_data.getLongValue("fileId") > 0) {
                                JSONObject data = new JSONObject();
                                data.put("headImg", api_data.getLongValue("fileId"));
                                data.put("vipHeadImagePath", api_data.getString("filePath"));
                                updateProfile(data);
                            } else {
                                throwException("上传错误，请重试");
                            }
                        } catch (Exception e) {
                            ToastUtils.info(activity, e.getMessage());
                        }
                    }
                },
                null,
                null
        );
    }

    /**
     * Pairs an education label with the numeric code the server receives; toString returns the
     * label, so text built from an item shows the name and not the code.
     */
    public static class EducationInfo {
        public final String name;
        public final int value;
        EducationInfo (String name, int value)
        {
            this.name = name;
            this.value = value;
        }

        @Override
        @NonNull
        public String toString() {
            return name;
        }
    }
    /**
     * Filled by pickerDataInit in display order; the code sent for each label is its value, not
     * its index.
     */
    private final ArrayList<EducationInfo> educationItems = new ArrayList<>();
    private final ArrayList<String> identityItems = new ArrayList<>();
    /**
     * Last area choice, overwritten on each area picker confirm.
     */
    private JSONObject provinceObj = new JSONObject();
    private JSONObject cityObj = new JSONObject();
    private JSONObject areaObj = new JSONObject();
    /**
     * Null until pickerViewInit runs; the menu rows check for null before showing a picker.
     */
    private OptionsPickerView areaPickerView;
    private OptionsPickerView educationPickerView;
    private OptionsPickerView identityPickerView;
    private OptionsPickerView genderPickerView;
    private TimePickerView birthdayPickerView;

    /**
     * Initial wheel positions, found by pickerDataInit from the user's codes; all default to 0.
     */
    private int provincePos = 0;
    private int cityPos = 0;
    private int areaPos = 0;
    private int educationPos = 0;

    /**
     * Panel and dim layer for account deletion, shown by btnNavMoreOnClick and hidden by
     * layerLogoffOnClick.
     */
    @BindView(R.id.container_logoff) LinearLayout containerLogoff;
    @BindView(R.id.layer_logoff) View layerLogoff;
}
