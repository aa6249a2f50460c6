/*
 * Lists film show entries for a scene sentence or a whole part, pages through them from the
 * server, and lets the user play, like, delete and comment on them. Rows are raw JSON objects in
 * listData. listData is handed to the adapter, and the adapter is told to redraw after each
 * change. The adapter reports taps back through the Block fields, which open dialogs, start audio
 * or send HTTP requests. Paging state is pageIndex, pageSize and dataSize: loadData sends the
 * current pair and recomputes pageIndex from dataSize when a reply arrives. reloadData briefly
 * widens the page so that one request refetches every loaded row. Either sentenceModel or
 * subSentenceModel must be set before the first load, because loadData reads its ids from them.
 */
package com.dravalin.tingdian.fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.CommentDialogActivity;
import com.dravalin.tingdian.adapter.SceneEnglishShowRecyclerViewAdapter;
import com.dravalin.tingdian.animation.VoiceAnimation;
import com.dravalin.tingdian.base.BaseFragment;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.CommentsModel;
import com.dravalin.tingdian.model.FilmShowModel;
import com.dravalin.tingdian.model.SceneEnglishSentenceModel;
import com.dravalin.tingdian.model.SceneEnglishSubSentenceModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class SceneEnglishShowFragment extends BaseFragment {

    @BindView(R.id.txt_exchange_target_type)
    TextView txtTargetType;

    @BindView(R.id.txt_exchange_people_type)
    TextView txtPeopleType;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    @BindView(R.id.layout_search_box)
    RelativeLayout layoutSearchBox;

    @BindView(R.id.input_keywords)
    EditText inputKeywords;

    @BindView(R.id.layer)
    View layer;

    /**
     * Built in initData and wired to the Block fields there; after each change to listData it
     * receives the list again through setData.
     */
    private SceneEnglishShowRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * Created once in initData and reused for every clip; audioPlay resets it before each new
     * source, and destroy releases it.
     */
    private MediaPlayer aPlayer;

    /**
     * Frame animation over three voice icons; it is attached to the image of the row that is
     * playing and reset when playback ends, fails or another clip starts.
     */
    private VoiceAnimation voiceAnimation;

    // 0-本段 1-本句
    private int targetType = 0;

    // 1-所有人 2-好友
    private int peopleType = 1;

    /**
     * loadData takes the part id and sentence id from here only when subSentenceModel is null.
     */
    public SceneEnglishSentenceModel sentenceModel;

    /**
     * Takes precedence over sentenceModel for both ids in loadData.
     */
    public SceneEnglishSubSentenceModel subSentenceModel;

    /**
     * When empty, no keyword parameter is sent; the two toggle buttons clear it and the search
     * action of the search box sets it.
     */
    private String keyword = "";

    /**
     * Rows as the server returns them; cleared when a page-1 reply arrives, appended to for later
     * pages, and edited in place by likeShow and removeShow.
     */
    private JSONArray listData = new JSONArray();

    /**
     * Next page to request, recomputed from dataSize after each non-empty reply; for example, 20
     * rows at size 20 gives 20 / 20 + 1 = 2.
     */
    private int pageIndex = 1;

    /**
     * Normal page size; reloadData widens it only while its own request is being built.
     */
    private int pageSize = 20;

    /**
     * Rows received since the list was last cleared; reloadData uses it to size its single
     * request.
     */
    private int dataSize = 0;

    /**
     * Called by the adapter with a clip path when the play control of a row is tapped.
     */
    private Block blockPlayAudio = new Block() {

        @Override
        public void callbackWithString(String data) {
            super.callbackWithString(data);

            // Resetting first stops the previous row from animating while the new clip loads.
            voiceAnimation.reset();
            audioPlay(data);

            // The redraw comes before the delay, so the row at the adapter's current position is
            // bound before its icon is looked up.
            mRecyclerViewAdapter.notifyDataSetChanged();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // findViewByPosition returns null when the row is not laid out, for example
                    // when it is scrolled off screen; the audio then plays without an animation.
                    View itemView = mRecyclerView.getLayoutManager().findViewByPosition(mRecyclerViewAdapter.getCurrent());
                    if (itemView == null) {
                        return;
                    }
                    ImageView imgSpeaking = itemView.findViewById(R.id.img_voice);
                    voiceAnimation.setElement(imgSpeaking);

                    voiceAnimation.start();
                }
            }, 500);
        }
    };

    /**
     * Receives the show id as decimal text; the delete runs only after the user confirms.
     */
    private Block blockRemove = new Block() {

        @Override
        public void callbackWithString(String data) {
            super.callbackWithString(data);

            // Only the positive button calls removeShow; cancelling or dismissing the dialog does
            // nothing.
            new MaterialDialog.Builder(activity).title("提示").content("确定要删除？").cancelable(true)
                    .positiveText("确定").negativeText("取消").positiveColor(ContextCompat.getColor(activity, R.color.color_dialog_highlight))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            removeShow(Long.valueOf(data));
                        }
                    }).show();
        }
    };

    /**
     * Anything that is not a FilmShowModel is ignored.
     */
    private Block blockLike = new Block() {

        @Override
        public void callbackWithObject(Object data) {
            super.callbackWithObject(data);

            if (data instanceof FilmShowModel) {
                FilmShowModel item = (FilmShowModel)data;
                likeShow(item);
            }
        }
    };

    /**
     * A FilmShowModel opens the comment dialog for a new top-level comment on that show. A
     * CommentsModel opens it as a reply, passing the parent comment id, the name being replied to
     * and the sub-comment id. Other types do nothing.
     */
    private Block blockComment = new Block() {

        @Override
        public void callbackWithObject(Object data) {
            super.callbackWithObject(data);

            if (data instanceof FilmShowModel) {
                FilmShowModel item = (FilmShowModel)data;

                IntentUtils.showIntent(
                        activity, CommentDialogActivity.class,
                        new String[]{"type", "targetId", "vipInfoId"},
                        new String[]{"1", String.valueOf(item.id), String.valueOf(item.vipInfoId)});
            }
            else if (data instanceof CommentsModel) {
                CommentsModel item = (CommentsModel)data;

                IntentUtils.showIntent(
                        activity, CommentDialogActivity.class,
                        new String[]{"type", "targetId", "vipInfoId", "commentId", "replyName", "replyId"},
                        new String[]{"1", String.valueOf(item.targetId), String.valueOf(item.vipInfoId), String.valueOf(item.commentId), item.nickname, String.valueOf(item.subCommentId)});
            }
        }
    };

    /**
     * The payload must be a CommentsModel, because removeComment casts it without a check.
     */
    private Block blockCommentRemove = new Block() {

        @Override
        public void callbackWithObject(final Object data) {
            super.callbackWithObject(data);

            new MaterialDialog.Builder(activity).title("提示").content("确定要删除？").cancelable(true)
                    .positiveText("确定").negativeText("取消").positiveColor(ContextCompat.getColor(activity, R.color.color_dialog_highlight))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            removeComment(data);
                        }
                    }).show();
        }
    };

    /**
     * Flips between the two audience values and drops any keyword, then autoRefresh runs the
     * refresh listener, which calls reloadData from page 1.
     */
    @OnClick(R.id.txt_exchange_people_type)
    public void btnExchangePeopleOnClick() {

        if (peopleType == 1) {
            peopleType = 2;
            txtPeopleType.setText("好友");
        }
        else {
            peopleType = 1;
            txtPeopleType.setText("所有人");
        }

        keyword = "";
        refreshLayout.autoRefresh();
    }

    /**
     * Value 1 makes loadData add the sentence id filter; value 0 sends only the part id. Like the
     * audience toggle, it clears the keyword and refreshes.
     */
    @OnClick(R.id.txt_exchange_target_type)
    public void btnExchangeTargetOnClick() {

        if (targetType == 0) {
            targetType = 1;
            txtTargetType.setText("本句");
        }
        else {
            targetType = 0;
            txtTargetType.setText("本段");
        }

        keyword = "";
        refreshLayout.autoRefresh();
    }

    /**
     * The cancel button and the dim layer share this handler, so a tap outside the box also closes
     * it; the keyboard is hidden through the field's window token.
     */
    @OnClick({R.id.btn_show_add_cancel, R.id.layer})
    public void btnSearchCancelOnClick() {

        layer.setVisibility(View.GONE);
        layoutSearchBox.setVisibility(View.GONE);
        inputKeywords.clearFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputKeywords.getWindowToken(), 0);
    }

    /**
     * Only opens the box and asks for the keyboard; the search itself runs from the editor action
     * set in setListener.
     */
    @OnClick(R.id.btn_search)
    public void btnSearchOnClick() {

        layer.setVisibility(View.VISIBLE);
        layoutSearchBox.setVisibility(View.VISIBLE);
        inputKeywords.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(inputKeywords, 0);
    }

    /**
     * Pauses a playing clip, then releases the player and resets the animation; a released
     * MediaPlayer cannot be used by audioPlay afterwards.
     */
    public void destroy() {

        if (aPlayer != null) {
            if (aPlayer.isPlaying()) {
                aPlayer.pause();
            }

            aPlayer.release();
        }

        if (voiceAnimation != null) {
            voiceAnimation.reset();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene_english_show;
    }

    @Override
    protected void onVisibleLoad() {
        Logger.d(getClass().toString() + " Visible");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        Logger.d("InitView " + getClass().toString());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // mRecyclerViewAdapter is assigned in initData, so this depends on initData having run
        // before initView.
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    protected void initData() {

        mRecyclerViewAdapter = new SceneEnglishShowRecyclerViewAdapter(activity, listData);
        mRecyclerViewAdapter.setBlockPlayAudio(blockPlayAudio);
        mRecyclerViewAdapter.setBlockRemove(blockRemove);
        mRecyclerViewAdapter.setBlockLike(blockLike);
        mRecyclerViewAdapter.setBlockComment(blockComment);
        mRecyclerViewAdapter.setBlockCommentRemove(blockCommentRemove);

        // The player is made once per fragment, with the fragment passed to MediaUtils along with
        // the context.
        aPlayer = MediaUtils.createAudioEnhancerMediaPlayer(getContext(), this);
        voiceAnimation = new VoiceAnimation(new int[] {
                R.mipmap.icon_voice_playing_0, R.mipmap.icon_voice_playing_1, R.mipmap.icon_voice_playing_2});
    }

    /**
     * Only pauses playback; releasing the player is left to destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (aPlayer != null && aPlayer.isPlaying()) {
            aPlayer.pause();
        }

        voiceAnimation.reset();
    }

    @Override
    public void onResume() {
        super.onResume();

        // An empty list with no refresh running gets a visible refresh, which itself calls
        // reloadData. Otherwise the rows are refetched quietly, so changes made while another
        // screen was open show on return.
        if (listData.size() == 0 && !refreshLayout.isRefreshing()) {
            refreshLayout.autoRefresh();
        }
        else {
            reloadData();
        }
    }

    /**
     * Refetches every row loaded so far in one request, so counts and comments changed elsewhere
     * show up without losing how far the list was scrolled. Page 1 is requested with a size that
     * covers all loaded rows. The normal page size is restored once the request is sent.
     */
    public void reloadData() {

        final int oldPageSize = pageSize;
        final int oldPageIndex = pageIndex;
        pageIndex = 1;
        // For example, with 45 rows loaded at size 20 it requests page 1 with size 45; with only
        // 12 loaded the size stays 20.
        pageSize = dataSize < oldPageSize ? oldPageSize : dataSize;

        loadData(new Block() {

            @Override
            public void callback() {
                super.callback();

                // dataSize is zeroed because the reply replaces listData, and loadData then adds
                // back the count it received.
                dataSize = 0;
                // This runs before loadData advances pageIndex, so the page checks see page 1 and
                // pageSize is back to its old value for the next page.
                pageIndex = 1;
                pageSize = oldPageSize;
            }
        });
        // The request has been built, so the paging state is put back until a reply arrives.
        pageIndex = oldPageIndex;
        pageSize = oldPageSize;
    }

    @Override
    protected void setListener() {

        // Both a pull-down and every autoRefresh call arrive here, so each refresh is a full
        // reloadData.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                reloadData();
            }
        });

        // Load-more sends the current pageIndex and pageSize unchanged and passes no onLoaded
        // callback.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                loadData(null);
            }
        });

        mRecyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {

            }
        });

        // Only the search key is handled; returning false for other actions leaves them to the
        // default handling.
        inputKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // The text is read as typed, so an empty box sets an empty keyword and the
                    // refresh loads without a filter.
                    keyword = inputKeywords.getText().toString();
                    refreshLayout.autoRefresh();

                    // Closes the box and keyboard after the refresh has been started.
                    btnSearchCancelOnClick();

                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Plays through the single shared player. Failures before preparation, such as an empty path
     * or an exception from setDataSource, are shown as a toast with the exception message.
     */
    private void audioPlay(String path) {

        try {
            if (StringUtils.isEmpty(path)) {
                throw new Exception("音频地址为空");
            }

            // reset returns the player to the idle state, which setDataSource needs after a
            // previous clip.
            aPlayer.reset();
            aPlayer.setDataSource(path);
            // Preparation is asynchronous; playback starts in the prepared listener, not here.
            aPlayer.prepareAsync();
            aPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {

                    aPlayer.start();
                }
            });
            aPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {

                    voiceAnimation.reset();
                    ToastUtils.info(activity, "播放音频出错了");
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call the completion listener.
                    return true;
                }
            });
            aPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                    voiceAnimation.reset();
                }
            });
        }
        catch (Exception ex) {
            ToastUtils.info(activity, ex.getMessage());
        }
    }

    /**
     * Builds the list query from the current paging and filter state and fills listData from the
     * reply. When onLoaded is given, it runs after the reply's list and pageNumber are read but
     * before any paging check, which lets reloadData restore its state first.
     */
    private void loadData(final Block onLoaded) {

        Map<String, Object> data = new HashMap<>();
        data.put("pageIndex", pageIndex);
        data.put("pageSize", pageSize);
        // subSentenceModel wins when set; when both are null this line throws.
        data.put("filmFragmentId", subSentenceModel != null ? subSentenceModel.partId : sentenceModel.partId);
        // peopleType is sent under the key "friend".
        data.put("friend", peopleType);

        if (targetType == 1) {
            // Only the sentence scope adds this filter.
            data.put("filmFragmentDtlId", subSentenceModel != null ? subSentenceModel.sentenceId : sentenceModel.sentenceId);
        }

        if (!StringUtils.isEmpty(keyword)) {
            data.put("keyword", keyword);
        }

        HttpRequest.request(
                activity, "post",
                ApiConstant.GET_FILM_SHOW_LIST, 2,
                data,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();

                        // This Block ends both the refresh and the load-more animations, so one
                        // handler serves both triggers.
                        refreshLayout.finishRefresh(0);
                        refreshLayout.finishLoadMore(0);
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject data) {
                        super.callbackWithJSONObject(data);

                        try {
                            JSONObject result = data.getJSONObject("data");
                            JSONArray list = result.getJSONArray("filmShowEntityList");
                            int pageNumber = result.getIntValue("pageNumber");

                            if (onLoaded != null) {
                                onLoaded.callback();
                            }

                            // For example, with pageIndex 1 and pageNumber 3, load-more is
                            // enabled.
                            if (pageNumber > pageIndex) {
                                refreshLayout.setEnableLoadMore(true);
                                refreshLayout.setNoMoreData(false);
                            }
                            else {
                                // 已经是最后一页了
                                refreshLayout.setNoMoreData(true);
                            }

                            // A page-1 reply replaces the list instead of extending it.
                            if (pageIndex == 1) {
                                listData.clear();
                            }

                            if (list.size() > 0) {
                                dataSize += list.size();
                                listData.addAll(list);

                                layoutNoData.setVisibility(View.GONE);
                                // For example, 27 rows at size 20 gives 27 / 20 + 1 = 2, so the
                                // next load-more asks for page 2 again.
                                pageIndex = dataSize / pageSize + 1;
                            } else {
                                // An empty page after the first leaves the rows, dataSize and
                                // pageIndex unchanged.
                                if (pageIndex == 1) {
                                    layoutNoData.setVisibility(View.VISIBLE);
                                }
                            }

                            mRecyclerViewAdapter.setData(listData);

                            // The inherited flag is cleared only after a reply is parsed without
                            // an exception.
                            dataNeedToBeRefreshed = false;
                        }
                        catch (Exception ex) {
                            // A malformed reply is only logged; the list stays as it was.
                            Logger.d(ex.getMessage());
                        }
                    }
                },
                null,
                null);
    }

    /**
     * Toggles a like. item.liked picks the add or remove endpoint, and on success the matching
     * row's myPraise and praiseCount are changed in place instead of reloading the list.
     */
    private void likeShow(final FilmShowModel item) {

        // The loading dialog is dismissed by the first Block passed to the request.
        final LoadingUtils loadingUtils = LoadingUtils.create(activity).show();

        Map<String, Object> data = new HashMap<>();
        data.put("showId", item.id);

        String url = ApiConstant.PUT_FILM_SHOW_LIKE;

        if (item.liked) {
            url = ApiConstant.DELETE_FILM_SHOW_LIKE;
        }

        HttpRequest.request(
                activity, "post",
                url, 2,
                data,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();

                        loadingUtils.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject data) {
                        super.callbackWithJSONObject(data);

                        try {
                            // A reply whose data.value is not true becomes an exception, so its
                            // message is shown as a toast.
                            boolean success = data.getJSONObject("data").getBooleanValue("value");
                            if (!success) {
                                throw new Exception("操作失败");
                            }

                            for (int i=0; i<listData.size(); ++i) {
                                JSONObject jsonObject = listData.getJSONObject(i);

                                // Matches the row by its "id" field; only the first match is
                                // changed.
                                if (jsonObject.getLongValue("id") == item.id) {

                                    // Uses item.liked as it was at the tap, not the row's current
                                    // myPraise; for example, praiseCount 5 with item.liked false
                                    // becomes 6, and myPraise becomes true.
                                    if (item.liked) {
                                        jsonObject.put("myPraise", false);
                                        jsonObject.put("praiseCount", jsonObject.getIntValue("praiseCount") - 1);
                                    }
                                    else {
                                        jsonObject.put("myPraise", true);
                                        jsonObject.put("praiseCount", jsonObject.getIntValue("praiseCount") + 1);
                                    }

                                    listData.set(i, jsonObject);
                                    break;
                                }
                            }

                            mRecyclerViewAdapter.setData(listData);
                        }
                        catch (Exception ex) {
                            ToastUtils.info(activity, ex.getMessage());
                        }
                    }
                },
                null,
                null);
    }

    /**
     * Deletes a show on the server and, on success, removes the first row with the same id from
     * listData.
     */
    private void removeShow(final long id) {

        final LoadingUtils loadingUtils = LoadingUtils.create(activity).show();

        Map<String, Object> data = new HashMap<>();
        data.put("id", id);

        HttpRequest.request(
                activity, "post",
                ApiConstant.DELETE_FILM_SHOW, 2,
                data,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();

                        loadingUtils.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject data) {
                        super.callbackWithJSONObject(data);

                        try {
                            boolean success = data.getJSONObject("data").getBooleanValue("value");
                            if (!success) {
                                throw new Exception("删除失败");
                            }

                            Iterator iterator = listData.iterator();
                            while (iterator.hasNext()) {
                                // Each row is wrapped in a FilmShowModel only to read its id.
                                FilmShowModel item = new FilmShowModel((JSONObject) iterator.next());

                                if (item.id == id) {
                                    iterator.remove();
                                    break;
                                }
                            }

                            // When the last row is removed, reloadData refetches page 1, which
                            // either brings in rows or shows the empty view.
                            if (listData.size() > 0) {
                                mRecyclerViewAdapter.setData(listData);
                            }
                            else {
                                reloadData();
                            }
                        }
                        catch (Exception ex) {
                            ToastUtils.info(activity, ex.getMessage());
                        }
                    }
                },
                null,
                null);
    }

    /**
     * Deletes a top-level comment or a reply; a positive subCommentId marks a reply, which needs
     * its parent commentId as well as its own id.
     */
    private void removeComment(Object data) {

        final CommentsModel item = (CommentsModel)data;
        final LoadingUtils loadingUtils = LoadingUtils.create(activity).show();

        Map<String, Object> parameters = new HashMap<>();
        // showId is sent for both levels of comment.
        parameters.put("showId", item.targetId);

        String api = ApiConstant.DELETE_FILM_SHOW_COMMENT_LEVEL_1;
        if (item.subCommentId > 0) {
            api = ApiConstant.DELETE_FILM_SHOW_COMMENT_LEVEL_2;
            parameters.put("commentId", item.commentId);
            parameters.put("id", item.subCommentId);
        }
        else {
            parameters.put("id", item.commentId);
        }

        HttpRequest.request(
                activity, "post",
                api, 2,
                parameters,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();

                        loadingUtils.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject data) {
                        super.callbackWithJSONObject(data);

                        try {
                            boolean success = data.getJSONObject("data").getBooleanValue("value");
                            if (!success) {
                                throw new Exception("操作失败");
                            }

                            // Comments are nested inside the show rows, so the whole list is
                            // refetched instead of being edited locally.
                            reloadData();
                        }
                        catch (Exception ex) {
                            ToastUtils.info(activity, ex.getMessage());
                        }
                    }
                },
                null,
                null);
    }
}
