/*
 * Shows one film's detail page: cover, scores, difficulty stars, status badge, an HTML description
 * and the film's list of parts, with a footer button that either adds the film to the training
 * plan or opens a part. initData starts the film-info and part-list requests side by side. The
 * info path continues through updateMovieInfo, loadMyLearn and handleOrderMyLearn, and whichever
 * path finishes last calls gotoDetailActivity to open the part named by the "partId" extra. The
 * description WebView reports its content height back through the WebViewResizer JavaScript
 * bridge, so the expand button can switch between a fixed collapsed height and the full height.
 * Paid content (salesType 2) is gated by the VIP state, and EventBus messages reload the part list
 * or step to the next part.
 */
package com.dravalin.tingdian.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.SceneEnglishPartListRecyclerViewAdapter;
import com.dravalin.tingdian.application.MyApplication;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SceneEnglishModel;
import com.dravalin.tingdian.model.SceneEnglishPartModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.JsonUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.view.ObservableScrollView;
import com.warkiz.widget.SizeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class SceneEnglishDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_detail;
    }

    /**
     * Copied from the intent extras in initViews and left as empty strings when absent; an empty
     * filmId makes initData close the screen.
     */
    private String filmId = "";
    private String filmName = "";
    private String partId = "";

    // 计算 webview 显示高度
    private Integer webviewInitialHeight = 0;
    /**
     * Content height reported by the JavaScript bridge. It starts equal to the collapsed height,
     * so expanding before the page reports anything leaves the size unchanged.
     */
    private Integer webviewHtmlHeight = 0;
    /**
     * Film detail from the last successful GET_FILM_DETAIL response. It is null until then, and
     * btnFooterOnClick, showPartDetail and updateMovieInfo return early while it is null.
     */
    private SceneEnglishModel model;

    /**
     * True while the description shows its full height; btnExpandOnClick toggles it.
     */
    private boolean isExpand = false;
    /**
     * Navbar opacity in the range 0–255, derived from the scroll offset.
     */
    private int mAlpha;
    /**
     * Count of my-learn entries with status 1 that are not removed, recounted on each loadMyLearn
     * response. Once it reaches Constant.MAX_FILMS_ADD, addMyLearn shows the limit dialog instead
     * of adding.
     */
    private int studyingCount = 0;
    /**
     * Set from the tapped part in showPartDetail; the next-part event opens index
     * targetPartPosition + 1.
     */
    private int targetPartPosition = 0; // 当前听力 索引

    @BindView(R.id.layout_status)
    RelativeLayout layoutStatus;
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.icon_vip)
    ImageView iconVip;
    @BindView(R.id.txt_film_name)
    TextView txtFilmName;
    @BindView(R.id.txt_status)
    TextView txtStatus;
    @BindView(R.id.txt_add_status)
    TextView txtAddStatus;
    @BindView(R.id.txt_score_douban)
    TextView txtScoreDouBan;
    @BindView(R.id.txt_score_imdb)
    TextView txtScoreIMDB;
    @BindViews({R.id.img_star_0, R.id.img_star_1, R.id.img_star_2, R.id.img_star_3, R.id.img_star_4, R.id.img_star_5})
    List<ImageView> imgStars;
    @BindView(R.id.btn_expand)
    LinearLayout btnExpand;
    @BindView(R.id.img_expand)
    ImageView imgExpand;
    @BindView(R.id.txt_expand)
    TextView txtExpand;
    @BindView(R.id.webview_description)
    WebView webViewDesc;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.scrollview_main)
    ObservableScrollView scrollViewMain;
    @BindView(R.id.navbar)
    LinearLayout navBar;
    @BindView(R.id.txt_nav_title)
    TextView txtNavTitle;
    @BindView(R.id.txt_study_progress)
    TextView txtStudyProgress;
    @BindView(R.id.btn_footer)
    LinearLayout btnFooter;
    @BindView(R.id.txt_study_status)
    TextView txtStudyStatus;
    @BindView(R.id.iv_start_guide)
    ImageView imgGuide;

    private SceneEnglishPartListRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * The same instance is handed to the adapter in initViews, so loadMovieParts refills it with
     * clear and addAll rather than replacing it.
     */
    private final JSONArray listData = new JSONArray();
    /**
     * Entries from GET_MY_LEARN, replaced on each response; handleOrderMyLearn searches it for
     * this film.
     */
    private JSONArray myLearnList = new JSONArray();
    /**
     * Paired with moviePartsLoaded so the two parallel loads started in initData open the
     * requested part only once both have finished, whichever finishes last.
     */
    private boolean movieInfoLoaded = false;
    private boolean moviePartsLoaded = false;
    /**
     * Set when the user leaves for the training plan from the limit dialog, so onStart refreshes
     * the my-learn count on return and a removal made there takes effect.
     */
    private boolean goingToTrainingPlan = false;

    @Override
    protected void initViews() {

        if (getIntent().getStringExtra("filmId") != null) {
            filmId = getIntent().getStringExtra("filmId");
        }
        if (getIntent().getStringExtra("name") != null) {
            filmName = getIntent().getStringExtra("name");
        }
        if (getIntent().getStringExtra("partId") != null) {
            partId = getIntent().getStringExtra("partId");
        }
        // Collapsed description height: 72 passed through HelperUtils.dip2px.
        webviewInitialHeight = HelperUtils.dip2px(activity, 72);
        webviewHtmlHeight = HelperUtils.dip2px(activity, 72);
        // The adapter keeps a reference to listData itself, so later refills show up without a new
        // adapter.
        mRecyclerViewAdapter = new SceneEnglishPartListRecyclerViewAdapter(activity, listData);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Without a film id no request can be built, so the screen closes instead of loading.
        if (StringUtils.isEmpty(filmId)) {
            finish();
            return;
        }
        setNavTitle("");
        txtFilmName.setText(filmName);
        // The WebView starts collapsed; btnExpandOnClick later swaps between this height and
        // webviewHtmlHeight.
        webViewDesc.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, webviewInitialHeight));
        webViewDesc.setVerticalScrollBarEnabled(false);
        webViewDesc.setHorizontalScrollBarEnabled(false);
        // JavaScript must be enabled for the height-measuring script that onProgressChanged
        // injects.
        webViewDesc.getSettings().setJavaScriptEnabled(true);
        webViewDesc.getSettings().setLoadsImagesAutomatically(true);
        webViewDesc.getSettings().setDefaultTextEncodingName("utf-8");
        webViewDesc.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webViewDesc.setBackgroundColor(Color.TRANSPARENT);
        // This bridge name must match window.WebViewResizer in the injected script below.
        webViewDesc.addJavascriptInterface(new WebViewResizer(), "WebViewResizer");
        webViewDesc.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At full progress the body's scrollHeight is passed to
                // WebViewResizer.processHeight.
                if (newProgress == 100) {
                    webViewDesc.loadUrl("javascript:window.WebViewResizer.processHeight(document.body.scrollHeight);");
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Nested scrolling is off so the list moves with the enclosing scroll view instead of
        // scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        // Both loads pass true so that, once both have finished, gotoDetailActivity can open the
        // part from the "partId" extra.
        loadMovieInfo(true);
        loadMovieParts(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration happens in onResume, so this check avoids unregistering when it never
        // happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMain(MessageEventModel messageEvent) {

        int message = messageEvent.getMessage();
        Logger.d(message);
        // Reloads the list and opens the part after the one last opened through showPartDetail.
        // For example, with 5 parts and targetPartPosition 2 it opens index 3; at index 4 nothing
        // is opened. The index is read from listData as it stands when the posted runnable runs.
        if (message == Constant.MSG_EVENT_GO_TO_NEXT_PART) {
            handler.post(() -> {
                loadMovieParts();
                if (targetPartPosition < listData.size() - 1) {
                    SceneEnglishPartModel nextModel = new SceneEnglishPartModel(listData.getJSONObject(targetPartPosition + 1));
                    IntentUtils.showIntent(activity, SceneEnglishPartDetailActivity.class, "partId", String.valueOf(nextModel.getMoviePartId()));
                }
            });
        } else if (message == Constant.MSG_EVENT_RELOAD_PART_LIST) {
            // Refreshes progress and completion states without the auto-open of
            // gotoDetailActivity.
            loadMovieParts();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here but removed only in onDestroy, so events still arrive while another
        // screen covers this one. The check prevents a second registration on each resume.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads the my-learn list on return from the training plan so studyingCount reflects any
        // film removed there; false skips the auto-open.
        if (goingToTrainingPlan) {
            goingToTrainingPlan = false;
            loadMyLearn(false);
        }
    }

    @Override
    protected void initListeners() {

        mRecyclerViewAdapter.setOnItemClickListener((view, item) -> {

            SceneEnglishPartModel model = (SceneEnglishPartModel) item;
            showPartDetail(model);
        });

        scrollViewMain.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {

                // Maps scroll offsets 0–500 linearly onto alpha 0–255. For example, y = 250 gives
                // 255 * 250 / 500 = 127, and anything past 500 stays at 255.
                if (y <= 0) {
                    mAlpha = 0;
                } else if (y > 500) {
                    mAlpha = 255;
                } else {
                    int alpha = (255 - 0) * (y - 0) / (500 - 0);
                    mAlpha = alpha;
                }
                // At full transparency the nav title is cleared; otherwise it shows in black at
                // the same alpha as the white background.
                if (mAlpha <= 0) {
                    navBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    setNavTitle("");
                } else {
                    navBar.setBackgroundColor(Color.argb(mAlpha, 255, 255, 255));
                    setNavTitle(filmName);
                    txtNavTitle.setTextColor(Color.argb(mAlpha, 0, 0, 0));
                }
            }
        });
    }

    @OnClick(R.id.btn_expand)
    public void btnExpandOnClick() {

        // XOR with true flips the flag.
        isExpand = isExpand ^ true;
        if (isExpand == false) {
            txtExpand.setText("展开");
            imgExpand.setImageResource(R.mipmap.icon_down);
            // Back to the fixed initial height.
            webViewDesc.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, webviewInitialHeight));
        } else {
            txtExpand.setText("收起");
            imgExpand.setImageResource(R.mipmap.icon_up);
            // Grows to the height reported through WebViewResizer.
            webViewDesc.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, webviewHtmlHeight));
        }
    }

    @OnClick(R.id.btn_footer)
    public void btnFooterOnClick() {

        // Storing this key hides the start guide for good, because loadMyLearn shows it only while
        // the key is absent.
        imgGuide.setVisibility(View.GONE);
        SharedPreferencesUtils.getInstance(this).setObject("detail_guide_clicked", Boolean.TRUE);
        if (listData.size() == 0) {
            ToastUtils.info(activity, "片段列表为空");
            return;
        }
        if (this.model == null) {
            return;
        }
        // For salesType 2, an expired VIP gets the renew dialog and a non-paying user gets the buy
        // dialog; either case stops here.
        if (this.model.getSalesType() == 2) {
            if (getVipInfo().isExpireVip) {
                showVipDialog("renew");
                return;
            } else if (!getVipInfo().isPayVip) {
                showVipDialog("buy");
                return;
            }
        }
        // For a film already in the plan, the target is the first part whose completion is 1, or
        // the first part in the list when none has that value.
        if (this.model.getStatus() > 0) {
            JSONArray items = listData.stream().filter(obj -> ((JSONObject) obj).getIntValue("completion") == 1).collect(Collectors.toCollection(JSONArray::new));
            SceneEnglishPartModel model = null;
            if (items.size() == 0) {
                model = new SceneEnglishPartModel(listData.getJSONObject(0));
            } else {
                model = new SceneEnglishPartModel(items.getJSONObject(0));
            }
            // A removed film is added to the plan again rather than opened.
            if (this.model.isRemove()) {
                // 未完成的重新添加到训练计划
                addMyLearn();
                return;
            }
            showPartDetail(model);
        } else {
            // 未添加到训练计划
            addMyLearn();
        }
    }

    // region 获取数据

    // 添加到训练计划
    private void addMyLearn() {

        // The limit dialog reuses the cancel button as a link to the training plan; the OK button
        // only closes the dialog.
        if (studyingCount >= Constant.MAX_FILMS_ADD) {
            MaterialDialog dialog = new MaterialDialog.Builder(activity).customView(R.layout.view_custom_dialog, false)
                    .cancelable(false).show();
            View contentView = dialog.getCustomView();
            TextView txtTitle = contentView.findViewById(R.id.txt_title);
            txtTitle.setText("提示");
            TextView txtContent = contentView.findViewById(R.id.txt_content);
            txtContent.setText(String.format("您当前已开启%d部电影，请至少先完成其中一部；或者在首页“训练计划”中先移除一部。", Constant.MAX_FILMS_ADD));
            Button btnCancel = contentView.findViewById(R.id.btn_cancel);
            btnCancel.setText("去训练计划");
            btnCancel.setOnClickListener(view -> {
                dialog.dismiss();

                // 跳转到"训练计划"
                IntentUtils.showIntent(SceneEnglishDetailActivity.this, TrainingPlanActivity.class);
                // Makes onStart reload the my-learn list when the user comes back.
                goingToTrainingPlan = true;
            });
            Button btnOk = contentView.findViewById(R.id.btn_ok);
            btnOk.setOnClickListener(view -> dialog.dismiss());
            return;
        }

        HashMap<String, Object> body = new HashMap<>();
        // The id sent is taken from the loaded model, not from the filmId extra.
        body.put("filmId", model.getMovieId());

        LoadingUtils loading = LoadingUtils.create(activity).setCancellable(false).show();
        // The first Block only dismisses the non-cancellable loading indicator; the second handles
        // the success body.
        HttpRequest.request(activity, "post", ApiConstant.ADD_MY_LEARN, 2, body, new Block() {

            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {

            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);

                try {
                    JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                    // Notifies other subscribers that the plan has changed.
                    MessageEventModel messageEventModel = new MessageEventModel(Constant.MSG_EVENT_MY_LEARN_ON_CHANGE);
                    EventBus.getDefault().post(messageEventModel);
                    // A non-blank data.value names something archived during the add and is shown
                    // in the toast; otherwise a plain success toast appears.
                    if (StringUtils.isNotBlank(jsonObjectData.getString("value"))) {
                        ToastUtils.info(activity, String.format("添加训练计划成功\n%s已归档", jsonObjectData.getString("value")));
                    } else {
                        ToastUtils.success(activity, "添加训练计划成功");
                    }
                    // Refreshes status and parts with false, so no auto-open follows.
                    handler.post(() -> {
                        loadMovieInfo(false);
                        loadMovieParts();
                    });
                } catch (Exception ex) {
                    // Any failure while reading the body, such as a missing data object, is shown
                    // to the user as a toast with the exception message.
                    ToastUtils.info(activity, ex.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * Finds this film's entry in myLearnList by numeric filmId (a non-numeric filmId compares as
     * 0) and posts that entry's id to PUT_ORDER_MY_LEARN. This is the last step of the info chain:
     * on success it sets movieInfoLoaded and opens the requested part if the parts have already
     * loaded. When the film is missing from the list it returns at once, leaving movieInfoLoaded
     * unchanged.
     */
    private void handleOrderMyLearn(boolean needLoadParts) {

        JSONArray items = myLearnList.stream().filter(obj ->
                ((JSONObject) obj).getLongValue("filmId") == NumberUtils.toLong(filmId, 0))
                .collect(Collectors.toCollection(JSONArray::new));
        if (items.size() == 0) {
            return;
        }
        JSONObject model = items.getJSONObject(0);

        HashMap<String, Object> body = new HashMap<>();
        body.put("id", model.getLongValue("id"));

        HttpRequest.request(activity, "post", ApiConstant.PUT_ORDER_MY_LEARN, 2, body, null, new Block() {

            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);

                // Tells other subscribers that the plan order has changed.
                EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_MY_LEARN_ON_ORDER_CHANGE));
                movieInfoLoaded = true;
                if (needLoadParts && moviePartsLoaded) {
                    gotoDetailActivity();
                }
            }
        }, null, null);
    }

    // 根据剧ID 获取 详情
    private void loadMovieInfo(boolean needLoadParts) {

        // Requests the film detail. On success it stores the result in model and passes
        // needLoadParts to updateMovieInfo, which continues the chain through loadMyLearn. Errors
        // are only printed.
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> body = new HashMap<>();
        body.put("movieId", filmId);
        HttpRequest.request(activity, "post", ApiConstant.GET_FILM_DETAIL, 2, body, new Block() {

            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {

            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);

                try {
                    JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                    model = new SceneEnglishModel(jsonObjectData);
                    updateMovieInfo(needLoadParts);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, null, null);
    }

    /**
     * Reloads the list without the auto-open; used after the list may have changed.
     */
    private void loadMovieParts() {
        loadMovieParts(false);
    }

    // 根据剧ID 获取 听力列表
    private void loadMovieParts(boolean needLoadInfo) {

        // All parts are requested as a single page of up to 999.
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> body = new HashMap<>();
        body.put("movieId", filmId);
        body.put("pageIndex", 1);
        body.put("pageSize", 999);
        HttpRequest.request(activity, "post", ApiConstant.GET_FILM_PARTS_LIST, 2, body, new Block() {

            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {

            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);

                try {
                    JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                    // Cleared before refilling, so a response without a moviePartList array leaves
                    // the list empty and the progress at 0/0.
                    listData.clear();
                    int completedCount = 0;
                    if (jsonObjectData.get("moviePartList") instanceof JSONArray) {
                        listData.addAll(jsonObjectData.getJSONArray("moviePartList"));
                        for (Object obj : listData) {
                            JSONObject model = (JSONObject) obj;
                            // A completion of 2 counts as finished; for example, 3 such parts out
                            // of 10 shows 学习进度 3/10.
                            if (model.getIntValue("completion") == 2) {
                                completedCount += 1;
                            }
                        }
                    }
                    mRecyclerViewAdapter.setData(listData);
                    txtStudyProgress.setText(String.format("学习进度 %d/%d", completedCount, listData.size()));

                    // Set even when no auto-open is wanted, so the first load's handleOrderMyLearn
                    // can still see it.
                    moviePartsLoaded = true;
                    if (needLoadInfo && movieInfoLoaded) {
                        gotoDetailActivity();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, null, null);
    }

    private void gotoDetailActivity() {
        // Only a non-empty partId greater than 0 opens the part screen, and the launch is posted
        // 300 ms later.
        if (StringUtils.isNotEmpty(partId) && Integer.parseInt(partId) > 0) {
            handler.postDelayed(() -> IntentUtils.showIntent(activity, SceneEnglishPartDetailActivity.class, new String[]{"partId"}, new String[]{partId}), 300);
        }
    }

    private void loadMyLearn(boolean needLoadParts) {

        // Fetches the user's plan, recounts studyingCount, animates the footer and then passes
        // needLoadParts on to handleOrderMyLearn.
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> body = new HashMap<>();
        body.put("clientDevice", 2);
        HttpRequest.request(activity, "post", ApiConstant.GET_MY_LEARN, 2, body, new Block() {

            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);

                try {
                    studyingCount = 0;
                    JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                    myLearnList = JsonUtils.getJSONArray(jsonObjectData, "value");
                    // The raw-type cast lets the array be iterated as JSONObject entries; a
                    // non-object entry fails the cast and ends in the catch below.
                    for (JSONObject obj : (Iterable<JSONObject>) (Iterable) myLearnList) {
                        if (obj.getIntValue("status") == 1 && obj.getIntValue("isRemove") != 1) {
                            studyingCount += 1;
                        }
                    }
                    // After 300 ms the footer animates to translationY 0 over 500 ms. When the
                    // animation ends, the start guide appears only if the footer reads 开始练习 (set
                    // by updateMovieInfo for status 0) and the guide key was never stored.
                    handler.postDelayed(() -> {
                        // 底部按钮显示动画,调用#ViewPropertyAnimator 中的translationY(float value)设置translationY
                        btnFooter.animate().setListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animation) {

                                if ("开始练习".contentEquals(txtStudyStatus.getText()) &&
                                !SharedPreferencesUtils.getInstance(SceneEnglishDetailActivity.this).contain("detail_guide_clicked")) {
                                    imgGuide.setVisibility(View.VISIBLE);
                                }
                            }
                        }).translationY(0).setDuration(500).start();
                    }, 300);
                    // Runs immediately, not after the footer animation.
                    handleOrderMyLearn(needLoadParts);
                } catch (Exception ex) {
                    Logger.d(ex.getMessage());
                }
            }
        }, null, null);
    }

    // endregion

    private void showPartDetail(SceneEnglishPartModel model) {

        // The same VIP gate as the footer button, applied to list taps as well.
        if (this.model == null) {
            return;
        }
        if (this.model.getSalesType() == 2) {
            if (getVipInfo().isExpireVip) {
                showVipDialog("renew");
                return;
            } else if (!getVipInfo().isPayVip) {
                showVipDialog("buy");
                return;
            }
        }

        // A part with completion above 0 opens directly with its id and name, and its position is
        // kept for the next-part event. Any other part only shows a dialog pointing to the start
        // button and to unlocking parts in order.
        if (model.getCompletion() > 0) {
            targetPartPosition = model.getPosition();
            IntentUtils.showIntent(activity, SceneEnglishPartDetailActivity.class, new String[]{"partId", "title"}, new String[]{String.valueOf(model.getMoviePartId()), model.getMoviePartName()});
            return;
        }
        MaterialDialog dialog = new MaterialDialog.Builder(activity).customView(R.layout.view_custom_dialog, false)
                .cancelable(false).show();
        View contentView = dialog.getCustomView();
        TextView txtTitle = contentView.findViewById(R.id.txt_title);
        txtTitle.setText("提示");
        TextView txtContent = contentView.findViewById(R.id.txt_content);
        txtContent.setText("请点击页面下方“开始练习”按钮，开始练习。\n请按先后顺序依次解锁，完成练习后方可进入下一片段。");
        // Single-button dialog: cancel is hidden, and OK gets a fixed 110 width with weight 0 so
        // it no longer stretches across the row.
        contentView.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        Button btnOk = contentView.findViewById(R.id.btn_ok);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btnOk.getLayoutParams();
        params.width = SizeUtils.dp2px(SceneEnglishDetailActivity.this, 110);
        params.weight = 0;
        btnOk.setLayoutParams(params);
        btnOk.setOnClickListener(view -> dialog.dismiss());
    }

    // region 更新显示

    private void updateMovieInfo(boolean needLoadParts) {

        if (model == null) {
            return;
        }
        // The "name" extra wins; the server's name is used only when no name was passed.
        if (StringUtils.isEmpty(filmName)) {
            filmName = model.getMovieName();
        }
        // The same name is also passed to the application's setupHttpProxyServer.
        txtFilmName.setText(filmName);
        ((MyApplication) activity.getApplicationContext()).setupHttpProxyServer(filmName, activity.getApplicationContext());
        Glide.with(activity).load(model.getMovieIcon()).apply(new RequestOptions()
                .dontAnimate().error(R.mipmap.img_placeholder_square).placeholder(R.mipmap.img_placeholder_square))
                .into(imgCover);

        // salesType 2 shows the VIP badge and marks the adapter's rows as VIP.
        iconVip.setVisibility(model.getSalesType() == 2 ? View.VISIBLE : View.GONE);
        mRecyclerViewAdapter.setVip(model.getSalesType() == 2);
        // Scores show one decimal, for example 7.0 as "7.0"; zero or below shows "--".
        txtScoreDouBan.setText(model.getDoubanMarks() > 0 ? String.format("%.1f", model.getDoubanMarks()) : "--");
        txtScoreIMDB.setText(model.getIMDbMarks() > 0 ? String.format("%.1f", model.getIMDbMarks()) : "--");
        // A difficulty of 3 fills the first three of the six stars and empties the rest; 0 or
        // below leaves the stars as laid out.
        if (model.getDifficultMarks() > 0) {
            for (int i = 0; i < imgStars.size(); i++) {
                ImageView img = imgStars.get(i);
                img.setImageResource(R.mipmap.icon_star_primary_empty);
                if (i < model.getDifficultMarks()) {
                    img.setImageResource(R.mipmap.icon_star_primary);
                }
            }
        }

        // The badge shows only for status 1 or 2. Status 1 with isRemove set overrides the
        // in-progress text and color with its own.
        layoutStatus.setVisibility(View.GONE);
        int status = model.getStatus(); // 0: 未添加  1: 学习中  2: 已完成
        if (status > 0 && status <= 2) {
            layoutStatus.setVisibility(View.VISIBLE);
            if (status == 1) {
                txtStatus.setText("练习中");
                txtStatus.setBackgroundColor(0xFFB5ABE9);
                if (model.isRemove()) {
                    txtStatus.setText("未完成");
                    txtStatus.setBackgroundColor(0xFF848484);
                }
            } else if (status == 2) {
                txtStatus.setText("已完成");
                txtStatus.setBackgroundColor(0xFFCBCBCB);
            }
        }

        if (!StringUtils.isEmpty(model.getDescription())) {
            webViewDesc.setVisibility(View.VISIBLE);
            // The description HTML is wrapped in a page with zero margins, 8px/12px body padding,
            // grey 12px text and a device-width viewport, then loaded with no base URL; an empty
            // description hides the WebView.
            String html = "<!DOCTYPE html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,user-scalable=no\">" +
                    "<style type=\"text/css\">*{margin:0px;padding:0px}body{padding:8px 12px;color:#A7A7A7;font-size:12px;}</style></head>" +
                    "<body><div id='container'>" + model.getDescription() + "</div></body></html>";
            webViewDesc.loadDataWithBaseURL(null, html, "text/html;charset=utf-8", "utf-8", null);
        } else {
            webViewDesc.setVisibility(View.GONE);
        }

        // This text also controls the start guide, which loadMyLearn shows only for 开始练习.
        if (status > 0) {
            txtStudyStatus.setText("继续练习");
        } else {
            txtStudyStatus.setText("开始练习");
        }

        // Posted so loadMyLearn runs after this update, continuing the chain with the same
        // needLoadParts.
        handler.post(() -> loadMyLearn(needLoadParts));
    }

    // endregion

    // region 接收JS传递的网页高度

    public class WebViewResizer {

        /**
         * JS 调用该方法传入网页内容高度，超过初始高度时显示展开按钮
         *
         * @param imageHeight 网页内容高度
         */
        @JavascriptInterface
        public void processHeight(String imageHeight) {
            // The height arrives from JavaScript as a string and goes through the same dip2px as
            // the collapsed height, so the two compare in one unit; only a larger value reveals
            // the expand button. That change is posted to the handler because bridge methods run
            // off the main thread.
            webviewHtmlHeight = HelperUtils.dip2px(activity, Float.valueOf(imageHeight));
            if (webviewHtmlHeight > webviewInitialHeight) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        btnExpand.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }

    // endregion
}
