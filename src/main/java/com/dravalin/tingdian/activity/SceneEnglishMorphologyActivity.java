/*
 * Lists the word forms for one part of speech as colored buttons and opens the word-form detail
 * screen for the one tapped. The part-of-speech id and name arrive as the "partId" and "partName"
 * intent extras; without a partId the screen closes in initData before any request is made.
 * loadData fetches the list, fills listData and inflates one button per entry. Each button click
 * records its id in targetLexicalId and passes partId, that id, lexicalCode and description on.
 * The tab handlers open sibling screens with the same partId and close this one.
 */
package com.dravalin.tingdian.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.JsonUtils;
import com.dravalin.tingdian.utils.LoadingUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

public class SceneEnglishMorphologyActivity extends BaseActivity {
    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;
    /**
     * Replaced as a whole on each successful load; each entry is read for lexicalName, id,
     * lexicalCode and description.
     */
    private JSONArray listData = new JSONArray();    // 词形列表
    /**
     * Empty until read from the intent; an empty value makes initData finish the screen.
     */
    private String partId = "";                         // 词性 Id
    private String partName = "";                       // 词性名称

    // 多级联动 关联词性参数
    private String targetLexicalId = "";                // 词类 id
    private JSONArray targetSubList = new JSONArray();  // 词类子级
    private OptionsPickerView categoryPickerView;       // 多级选择器
    private ArrayList<String> categoryItems = new ArrayList<>();    //多级选择器选项

    /**
     * Tab 选项点击事件
     */
    @OnClick(R.id.btn_tab_0)
    public void btnTab0OnClick() {
        // Tab 0 only closes this screen, returning to whatever started it.
        finish();
    }

    /**
     * Tab 选项点击事件
     */
    @OnClick(R.id.btn_tab_1)
    public void btnTab1OnClick() {
        // The new screen is started before this one finishes, so switching tabs replaces this
        // activity instead of stacking on top of it.
        IntentUtils.showIntent(activity, SceneEnglishPartOfSpeechActivity.class, "partId", partId);
        finish();
    }

    /**
     * Tab 选项点击事件
     */
    @OnClick(R.id.btn_tab_3)
    public void btnTab3OnClick() {
        // Tab 3 passes both partId and partName as parallel key and value arrays.
        IntentUtils.showIntent(activity, SceneEnglishPassThroughActivity.class, new String[]{"partId","partName"}, new String[]{partId, partName});
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_morphology;
    }

    @Override
    protected void initViews() {
        // Extras are read only when present, so a missing extra keeps the empty-string default
        // instead of null.
        if (getIntent().getStringExtra("partId") != null) {
            partId = getIntent().getStringExtra("partId");
        }
        if (getIntent().getStringExtra("partName") != null) {
            partName = getIntent().getStringExtra("partName");
        }
        // 初始化多级选择器
        this.pickerViewInit();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Returning right after finish skips the title and the network request for a screen that
        // is already closing.
        if (StringUtils.isEmpty(partId)) {
            finish();
            return;
        }
        // 声明导航标题
        this.setNavTitle(R.string.nav_title_scene_english_morphology);
        // 加载数据
        this.loadData();
    }

    /**
     * 初始化 PickerView
     */
    private void pickerViewInit() {
        //条件选择器
        categoryPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The detail screen is launched 200 ms after the selection, through the activity's
                // handler, rather than at once.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        String[] keys = new String[]{"partId", "lexicalId", "lexicalDtlId"};
                        // options1 indexes targetSubList, so the picker's first column must follow
                        // the same order as that list.
                        String[] vals = new String[]{partId, targetLexicalId, String.valueOf(targetSubList.getJSONObject(options1).getString("lexicalDtlId"))};
                        IntentUtils.showIntent(activity, SceneEnglishMorphologyDetailActivity.class, keys, vals);
                    }
                }, 200);
            }
        })
                .setTitleText("请选择要练习的动词形式")
                .setTitleSize(14)
                .setContentTextSize(18)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0,0,0)
                .setBgColor(Color.parseColor("#F9F9F9"))
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#B9AED5"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .isRestoreItem(true)
                .isCenterLabel(true)
                .setOutSideColor(Color.parseColor("#50000000"))
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        Logger.d("options1: " +options1 + "\noptions2: " + options2 + "\noptions3: " + options3);
                    }
                })
                .build();
        // The picker is given categoryItems as its single column of options.
        categoryPickerView.setPicker(categoryItems);//添加数据
    }

    /**
     * 读取数据 - 词形列表
     */
    private void loadData() {
        // The loading dialog is shown before the request and dismissed in the first Block's
        // callback.
        final LoadingUtils loading = LoadingUtils.create(activity).show();

        HashMap<String, Object> params = new HashMap<>();
        HttpRequest.request(activity, "post", ApiConstant.GET_LEXICAL_MEATA_LIST, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }}, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject result) {
                super.callbackWithJSONObject(result);
                try {
                    listData.clear();
                    // Clearing first means a repeated load replaces the data instead of appending
                    // to it; JsonUtils reads the value array from the data object.
                    listData.addAll(JsonUtils.getJSONArray(result.getJSONObject("data"), "value"));

                    // The three background colors are used in turn; with five entries, the buttons
                    // get colors 0, 1, 2, 0, 1.
                    int[] bgColorList = {0xffebf3ff, 0xfffbf0dd, 0xffefecff};
                    // 按钮背景色下标
                    int colorIdx = 0;

                    // 循环生成动词形式按钮
                    for( int i = 0; i < listData.size(); i++) {
                        final JSONObject lexical = listData.getJSONObject(i);

                        // 添加动词形式型按钮
                        View buttonView = LayoutInflater.from(activity).inflate(R.layout.item_btn_morphology, layoutContainer, false);

                        // 动词形式
                        Button button = buttonView.findViewById(R.id.btn);
                        // A missing lexicalName is formatted as the text "null".
                        button.setText(String.format("%s", lexical.getString("lexicalName")));
                        button.setBackgroundColor(bgColorList[colorIdx]);
                        layoutContainer.addView(buttonView);

                        // 按钮背景色下标 轮循
                        if (++colorIdx >= 3) {
                            colorIdx = 0;
                        }

                        // 按钮点击事件
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 设置当前动词形式 id
                                targetLexicalId = lexical.getString("id");

                                // A missing description is sent as an empty string, so this extra
                                // is never null.
                                String desc = lexical.getString("description") != null ? lexical.getString("description") : "";
                                String lexicalCode = lexical.getString("lexicalCode");
                                String[] keys = new String[]{"partId", "lexicalId", "lexicalCode", "description"};
                                String[] vals = new String[]{partId, targetLexicalId, lexicalCode, desc};
                                // 跳转至 形态 - 词形详情
                                IntentUtils.showIntent(activity, SceneEnglishMorphologyDetailActivity.class, keys, vals);
                            }
                        });
                    }
                }
                catch (Exception e) {
                    // Any failure while parsing or inflating is only logged, and buttons added
                    // before it stay on screen.
                    e.printStackTrace();
                }
            }}, null, null);
    }

    @Override
    protected void initListeners() {
    }
}
