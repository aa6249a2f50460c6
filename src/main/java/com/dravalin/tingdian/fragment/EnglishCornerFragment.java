package com.dravalin.tingdian.fragment;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.CommentDialogActivity;
import com.dravalin.tingdian.activity.EnglishCornerMessageActivity;
import com.dravalin.tingdian.adapter.EnglishCornerRecyclerViewAdapter;
import com.dravalin.tingdian.animation.VoiceAnimation;
import com.dravalin.tingdian.base.BaseFragment;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.CommentsModel;
import com.dravalin.tingdian.model.EnglishCornerModel;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SortModel;
import com.dravalin.tingdian.model.VipInfoModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.SentenceUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.utils.WordsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class EnglishCornerFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    @BindView(R.id.layout_unread_msg)
    RelativeLayout layoutUnreadMsg;

    @BindView(R.id.txt_unread_count)
    TextView txtUnreadCount;

    @BindView(R.id.img_avatar)
    ImageView imgAvatar;

    private JSONArray listData = new JSONArray();

    private int pageIndex = 1;
    private int pageSize = 10;
    private int dataSize = 0;
    private boolean wordListChanged = false;

    // 过滤条件
    private final HashMap<String, Object> filterParams = new HashMap<>();

    private EnglishCornerRecyclerViewAdapter mRecyclerViewAdapter;

    private int statusBarHeight = 0;

    @BindView(R.id.layer_more)
    RelativeLayout layerMore;

    @BindView(R.id.layout_more_actions)
    LinearLayout layoutMoreActions;

    @BindView(R.id.txt_like_status)
    TextView txtLikeStatus;

    private EnglishCornerModel targetItemModel;

    private final Block blockPlayAudio = new Block() {
        @Override
        public void callbackWithJSONObject(JSONObject jsonObject) {
            super.callbackWithJSONObject(jsonObject);
            voiceAnimation.reset();
            final int type = jsonObject.getIntValue("type");
            audioPlay(jsonObject.getString("url"));
            // Rebinding clears the previous item's animation. The 500 ms delay lets the rebind
            // finish before the view at the current position is looked up.
            mRecyclerViewAdapter.notifyDataSetChanged();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!audioActive) {
                        return;
                    }
                    View view;
                    ImageView imageView = null;
                    // Type 0 animates the speaker icon and type 1 the original-audio icon. Any
                    // other type leaves imageView null.
                    if (type == 0) {
                        view = Objects.requireNonNull(mRecyclerView.getLayoutManager()).findViewByPosition(mRecyclerViewAdapter.getCurrent());
                        imageView = view != null ? view.findViewById(R.id.img_voice_who) : null;
                    } else if (type == 1) {
                        view = Objects.requireNonNull(mRecyclerView.getLayoutManager()).findViewByPosition(mRecyclerViewAdapter.getCurrent());
                        imageView = view != null ? view.findViewById(R.id.img_voice_original) : null;
                    }
                    voiceAnimation.setElement(imageView);
                    voiceAnimation.start();
                }
            }, 500);
        }
    };

    private final Block blockRemove = new Block() {
        @Override
        public void callbackWithString(final String id) {
            super.callbackWithString(id);
            new MaterialDialog.Builder(activity)
                    .title("提示")
                    .content("确定要删除？")
                    .cancelable(true)
                    .positiveText("确定")
                    .negativeText("取消")
                    .positiveColor(ContextCompat.getColor(activity, R.color.color_dialog_highlight))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // The adapter passes the post id as a string, so it is parsed here. A
                            // non-numeric id would throw.
                            removeEnglishCorner(Long.parseLong(id));
                        }
                    })
                    .show();
        }
    };

    private final Block blockLike = new Block() {
        @Override
        public void callbackWithObject(Object object) {
            super.callbackWithObject(object);
            if (object instanceof EnglishCornerModel) {
                likeEnglishCorner((EnglishCornerModel) object);
            }
        }
    };

    private final Block blockComment = new Block() {
        @Override
        public void callbackWithObject(Object object) {
            super.callbackWithObject(object);
            if (object instanceof EnglishCornerModel) {
                EnglishCornerModel englishCornerModel = (EnglishCornerModel) object;
                // For a post, the dialog comments on the post itself. For a CommentsModel, it
                // replies to that comment, passing the author's nickname and the sub-comment id.
                IntentUtils.showIntent(activity, CommentDialogActivity.class,
                        new String[]{"type", "targetId", "vipInfoId"},
                        new String[]{"2", String.valueOf(englishCornerModel.id), String.valueOf(englishCornerModel.vipInfoId)}
                );
            } else if (object instanceof CommentsModel) {
                CommentsModel commentsModel = (CommentsModel) object;
                IntentUtils.showIntent(activity,
                        CommentDialogActivity.class,
                        new String[]{"type", "targetId", "vipInfoId", "commentId", "replyName", "replyId"},
                        new String[]{"2",
                                String.valueOf(commentsModel.targetId),
                                String.valueOf(commentsModel.vipInfoId),
                                String.valueOf(commentsModel.commentId),
                                commentsModel.nickname,
                                String.valueOf(commentsModel.subCommentId)}
                );
            }
        }
    };

    private final Block blockCommentRemove = new Block() {
        @Override
        public void callbackWithObject(final Object comment) {
            super.callbackWithObject(comment);
            new MaterialDialog.Builder(activity)
                    .title("提示")
                    .content("确定要删除？")
                    .cancelable(true)
                    .positiveText("确定")
                    .negativeText("取消")
                    .positiveColor(ContextCompat.getColor(activity, R.color.color_dialog_highlight))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            removeComment(comment);
                        }
                    })
                    .show();
        }
    };

    private final Block blockMoreAction = new Block() {
        @Override
        public void callbackWithJSONObject(JSONObject object) {
            super.callbackWithJSONObject(object);

            layerMore.setVisibility(View.VISIBLE);
            // The menu has not been laid out yet, so it is measured with no constraints to get its
            // size before it is placed.
            layoutMoreActions.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int more_w = layoutMoreActions.getMeasuredWidth();
            int more_h = layoutMoreActions.getMeasuredHeight();

            // The menu sits 20 px left of the touch point and is centred vertically on it. y is
            // shifted up by the status bar height and 44dp. For example, with x = 900 and width
            // 300, x = 580. With y = 600, height 100, status bar 60 and 44dp = 132 px, y = 600 -
            // 50 - 60 - 132 = 358.
            int x = object.getIntValue("x") - more_w - 20;
            int y = object.getIntValue("y") - (int) (more_h * 0.5f) - statusBarHeight - HelperUtils.dip2px(activity, 44f);

            layoutMoreActions.setX(x);
            layoutMoreActions.setY(y);

            // This stores the tapped item for the comment and like buttons. The like label shows
            // the action that a tap would take.
            targetItemModel = object.getObject("bean", EnglishCornerModel.class);
            if (targetItemModel.liked) {
                txtLikeStatus.setText("取消");
            } else {
                txtLikeStatus.setText("点赞");
            }
        }
    };

    @OnClick({R.id.btn_comment})
    public void btnCommentOnClick() {
        // The layer is hidden before the null check, so a tap always closes the menu even with no
        // target item.
        layerMore.setVisibility(View.GONE);

        if (targetItemModel == null) return;

        IntentUtils.showIntent(activity, CommentDialogActivity.class,
                new String[]{"type", "targetId", "vipInfoId"},
                new String[]{"2", String.valueOf(targetItemModel.id), String.valueOf(targetItemModel.vipInfoId)}
        );
    }

    @OnClick({R.id.btn_like})
    public void btnLikeOnClick() {
        layerMore.setVisibility(View.GONE);

        // targetItemModel is set only by the more-actions callback, so it is null until a menu has
        // opened.
        if (targetItemModel == null) return;
        likeEnglishCorner(targetItemModel);
    }

    private VoiceAnimation voiceAnimation;
    private boolean audioActive = false;

    private MediaPlayer aPlayer;

    private void audioPlay(String url) {
        try {
            // An empty URL is turned into an exception so the catch below shows its message as a
            // toast.
            if (StringUtils.isEmpty(url)) {
                throw new Exception("音频地址为空");
            } else {
                Logger.d(url);
            }
            // reset() returns the player to the Idle state, which setDataSource requires. Without
            // it, a second play would fail.
            aPlayer.reset();
            aPlayer.setDataSource(url);
            audioActive = true;
            aPlayer.prepareAsync();
            aPlayer.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    aPlayer.start();
                }
            });
            aPlayer.setOnErrorListener(new android.media.MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    audioActive = false;
                    voiceAnimation.reset();
                    ToastUtils.info(activity, "播放音频出错了");
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                }
            });
            aPlayer.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    audioActive = false;
                    voiceAnimation.reset();
                }
            });
        } catch (Exception ex) {
            audioActive = false;
            ToastUtils.info(activity, ex.getMessage());
        }
    }

    private void likeEnglishCorner(final EnglishCornerModel model) {
        final LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("communityId", model.id);
        String url = ApiConstant.PUT_COMMUNITY_LIKE;
        // The current liked state picks the endpoint: a liked item is unliked, otherwise it is
        // liked.
        if (model.liked) {
            url = ApiConstant.DELETE_COMMUNITY_LIKE;
        }
        HttpRequest.request(activity, "post", url, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject object) {
                super.callbackWithJSONObject(object);
                try {
                    JSONObject data = object.getJSONObject("data");
                    if (!data.getBooleanValue("value")) {
                        throw new Exception("操作失败");
                    }
                    // On success the list is patched locally instead of reloaded. The matching
                    // item's myPraise flag is flipped, and the user's entry is removed from or
                    // added to its like list.
                    VipInfoModel vipInfoModel = getVipInfo();
                    for (int index = 0; index < listData.size(); index++) {
                        JSONObject item = listData.getJSONObject(index);
                        JSONArray filmCommunityZanEntityList;
                        // A missing or non-array like list is treated as empty, so the first like
                        // creates it.
                        if (item.get("filmCommunityZanEntityList") instanceof JSONArray) {
                            filmCommunityZanEntityList = item.getJSONArray("filmCommunityZanEntityList");
                        } else {
                            filmCommunityZanEntityList = new JSONArray();
                        }
                        if (item.getLongValue("id") == model.id) {
                            if (model.liked) {
                                item.put("myPraise", false);
                                // judge whether filmCommunityZanEntityList includes vipInfoId, then delete it
                                for (Iterator<Object> iterator = filmCommunityZanEntityList.iterator(); iterator.hasNext(); ) {
                                    JSONObject jsonObject = (JSONObject) iterator.next();
                                    if (jsonObject.getLongValue("vipInfoId") == (vipInfoModel.id)) {
                                        iterator.remove();
                                    }
                                }
                            } else {
                                item.put("myPraise", true);
                                JSONObject newItem = new JSONObject();
                                newItem.put("vipInfoId", vipInfoModel.id);
                                newItem.put("nickName", vipInfoModel.nickName);
                                filmCommunityZanEntityList.add(newItem);
                            }
                            item.put("filmCommunityZanEntityList", filmCommunityZanEntityList);
                            listData.set(index, item);
                            // Only the first item with a matching id is updated.
                            break;
                        }
                    }
                    mRecyclerViewAdapter.setData(listData);
                } catch (Exception ex) {
                    ToastUtils.info(activity, ex.getMessage());
                }
            }
        }, null, null);
    }

    private void loadData(final Block finish) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);

        // Only filters that are set are sent, so a cleared filter drops out of the request.
        if (filterParams.get("type") != null) {
            params.put("type", filterParams.get("type"));
        }

        if (filterParams.get("vipInfoId") != null) {
            params.put("vipInfoId", filterParams.get("vipInfoId"));
        }

        if (filterParams.get("filmId") != null) {
            params.put("filmId", filterParams.get("filmId"));
        }

        if (filterParams.get("gmtCreateDate") != null) {
            params.put("gmtCreateDate", filterParams.get("gmtCreateDate"));
        }

        HttpRequest.request(activity, "post", ApiConstant.GET_COMMUNITY_LIST, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                refreshLayout.finishRefresh(0);
                refreshLayout.finishLoadMore(0);
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject object) {
                super.callbackWithJSONObject(object);
                try {
                    JSONObject data = object.getJSONObject("data");
                    JSONArray filmCommunityEntityList = data.getJSONArray("filmCommunityEntityList");
                    int pageNumber = data.getIntValue("pageNumber");

                    // This must run before the pageIndex checks below. A reload's finish callback
                    // resets pageIndex and pageSize here, and the rest of this method reads them.
                    if (finish != null) {
                        finish.callback();
                    }

                    // pageNumber is the server's page count. Load-more stays enabled only while
                    // pages remain beyond the current index.
                    if (pageNumber > pageIndex) {
                        refreshLayout.setEnableLoadMore(true);
                        refreshLayout.setNoMoreData(false);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }

                    if (pageIndex == 1) {
                        listData.clear();
                    }

                    // pageIndex advances only when the page had rows, so an empty reply leaves the
                    // next load-more on the same page. The no-data view appears only when the
                    // first page is empty.
                    if (filmCommunityEntityList.size() > 0) {
                        dataSize += filmCommunityEntityList.size();
                        listData.addAll(filmCommunityEntityList);
                        layoutNoData.setVisibility(View.GONE);
                        pageIndex = (dataSize + pageSize - 1) / pageSize + 1;
                    } else {
                        if (pageIndex == 1) {
                            layoutNoData.setVisibility(View.VISIBLE);
                        }
                    }
                    mRecyclerViewAdapter.setData(listData);

                    dataNeedToBeRefreshed = false;
                } catch (Exception ex) {
                    Logger.d(ex.getMessage());
                }
            }
        }, null, null);
    }

    private void removeComment(Object object) {
        final CommentsModel model = (CommentsModel) object;
        final LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("communityId", model.targetId);
        String url = ApiConstant.DELETE_COMMUNITY_COMMENT_LEVEL_1;
        // A positive subCommentId marks a reply. It is deleted through the second-level endpoint
        // with its parent commentId. Otherwise commentId is the top-level comment's own id.
        if (model.subCommentId > 0) {
            url = ApiConstant.DELETE_COMMUNITY_COMMENT_LEVEL_2;
            params.put("commentId", model.commentId);
            params.put("id", model.subCommentId);
        } else {
            params.put("id", model.commentId);
        }
        HttpRequest.request(activity, "post", url, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject object) {
                super.callbackWithJSONObject(object);
                try {
                    JSONObject data = object.getJSONObject("data");
                    if (!data.getBooleanValue("value")) {
                        throw new Exception("操作失败");
                    }
                    // A comment deletion triggers a full reload instead of a local edit.
                    reloadData();
                } catch (Exception ex) {
                    ToastUtils.info(activity, ex.getMessage());
                }
            }
        }, null, null);
    }

    private void removeEnglishCorner(final long id) {
        final LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpRequest.request(activity, "post", ApiConstant.DELETE_COMMUNITY, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject object) {
                super.callbackWithJSONObject(object);
                try {
                    JSONObject data = object.getJSONObject("data");
                    if (!data.getBooleanValue("value")) {
                        throw new Exception("删除失败");
                    }
                    EnglishCornerModel englishCornerModel;
                    // Only the first row with the deleted id is removed locally.
                    for (Iterator<Object> iterator = listData.iterator(); iterator.hasNext(); ) {
                        englishCornerModel = new EnglishCornerModel((JSONObject) iterator.next());
                        if (englishCornerModel.id == id) {
                            iterator.remove();
                            break;
                        }
                    }
                    // If the last row was removed, the list is reloaded so paging restarts and the
                    // no-data view can appear.
                    if (listData.size() > 0) {
                        mRecyclerViewAdapter.setData(listData);
                    } else {
                        reloadData();
                    }
                } catch (Exception ex) {
                    ToastUtils.info(activity, ex.getMessage());
                }
            }
        }, null, null);
    }

    @OnClick({R.id.layout_unread_msg})
    public void layoutUnreadMsgOnClick() {
        IntentUtils.showIntent(activity, EnglishCornerMessageActivity.class);
    }

    Runnable unreadMsgRunnable = new Runnable() {
        @Override
        public void run() {
            HttpRequest.request(activity, "post", ApiConstant.GET_COMMUNITY_UNREAD_MSG, 2, new HashMap<>(), null, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject object) {
                    super.callbackWithJSONObject(object);
                    try {
                        JSONObject data = object.getJSONObject("data");
                        int count = data.getIntValue("count");
                        // The badge shows only for a positive count, with the sender avatar
                        // falling back to the placeholder image.
                        if (count > 0) {
                            Glide.with(activity)
                                    .load(data.getString("vipHeadImage"))
                                    .apply(new RequestOptions().dontAnimate().error(R.mipmap.img_placeholder_square).placeholder(R.mipmap.img_placeholder_square))
                                    .into(imgAvatar);
                            int discount = count;
                            txtUnreadCount.setText(String.format("%d条新消息", discount));
                            layoutUnreadMsg.setVisibility(View.VISIBLE);
                        } else {
                            layoutUnreadMsg.setVisibility(View.GONE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject object) {
                    super.callbackWithJSONObject(object);
                }
            }, null);
        }
    };

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {
        Logger.d("InitView " + getClass().toString());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerViewAdapter.setBlockPlayAudio(blockPlayAudio);
        mRecyclerViewAdapter.setBlockRemove(blockRemove);
        mRecyclerViewAdapter.setBlockLike(blockLike);
        mRecyclerViewAdapter.setBlockComment(blockComment);
        mRecyclerViewAdapter.setBlockCommentRemove(blockCommentRemove);
        mRecyclerViewAdapter.setBlockMore(blockMoreAction);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    protected void initData() {
        statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
        // The adapter shares listData with this fragment, and later changes are pushed through
        // setData.
        mRecyclerViewAdapter = new EnglishCornerRecyclerViewAdapter(activity, listData);
        mRecyclerViewAdapter.setSentenceUtils(
                new SentenceUtils(WordsUtils.getBlackListHash(activity, getVipInfo().vocabularyLevel))
        );
        voiceAnimation = new VoiceAnimation(new int[]{R.mipmap.icon_voice_white_playing_0, R.mipmap.icon_voice_white_playing_1, R.mipmap.icon_voice_white_playing_2});
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void setListener() {
         // Pull-to-refresh reloads everything loaded so far, while load-more fetches the next
         // page.
         refreshLayout.setOnRefreshListener((refreshLayout) -> reloadData());
         refreshLayout.setOnLoadMoreListener((refreshLayout) -> loadData(null));

         mRecyclerViewAdapter.setOnItemClickListener((view1, obj) -> { });

        // Returning false lets the touch continue to the views below after the menu layer is
        // hidden.
        layerMore.setOnTouchListener((view, motionEvent) -> {
            layerMore.setVisibility(View.GONE);
            return false;
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_english_corner;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released and set to null so a later onResume builds a new one.
        if (aPlayer != null) {
            aPlayer.release();
            aPlayer = null;
        }
        if (voiceAnimation != null) {
            voiceAnimation.reset();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onVisibleLoad() {
        Logger.d(getClass().toString() + " Visible");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel messageEventModel) {
        int message = messageEventModel.getMessage();
        Logger.d(message);
        // A push message refreshes both the unread badge and the list.
        if (message == Constant.MSG_EVENT_JPUSH_MSG_RECEIVED) {
            handler.post(unreadMsgRunnable);
            reloadData();
        } else if (message == Constant.MSG_EVENT_ENGLISH_CORNER_REFRESH) {
            reloadData();
        } else if (message == Constant.MSG_EVENT_DELETE_FRIEND) {
            refreshLayout.autoRefresh();
        } else if (message == Constant.MSG_EVENT_ENGLISH_CORNER_FILTER) {
            JSONObject object = messageEventModel.getObject();
            SortModel classification = object.getObject("type", SortModel.class);
            SortModel friend = object.getObject("friend", SortModel.class);
            SortModel date = object.getObject("date", SortModel.class);
            SortModel film = object.getObject("film", SortModel.class);
            // The event must carry all four keys. An empty sortValue clears that filter, and
            // autoRefresh then reloads from page 1 through the refresh listener.
            if (StringUtils.isNotEmpty(classification.sortValue)) {
                filterParams.put("type", classification.sortValue);
            } else {
                filterParams.remove("type");
            }
            if (StringUtils.isNotEmpty(friend.sortValue)) {
                filterParams.put("vipInfoId", friend.sortValue);
            } else {
                filterParams.remove("vipInfoId");
            }
            if (StringUtils.isNotEmpty(date.sortValue)) {
                filterParams.put("gmtCreateDate", date.sortValue);
            } else {
                filterParams.remove("gmtCreateDate");
            }
            if (StringUtils.isNotEmpty(film.sortValue)) {
                filterParams.put("filmId", film.sortValue);
            } else {
                filterParams.remove("filmId");
            }
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh starts automatically only while the list is empty and no refresh is running,
        // so returning to the screen keeps loaded rows.
        if (listData.size() == 0 && !refreshLayout.isRefreshing()) {
            refreshLayout.autoRefresh();
        }

        // The player is created here because onDestroy releases it and sets it to null.
        if (aPlayer == null) {
            aPlayer = MediaUtils.createAudioEnhancerMediaPlayer(getContext(), this);
        }

        // The vocabulary word list is rebuilt only after setWordListChanged(true), and the flag is
        // cleared once it has been applied.
        if (wordListChanged) {
            mRecyclerViewAdapter.setSentenceUtils(
                    new SentenceUtils(WordsUtils.getBlackListHash(activity, getVipInfo().vocabularyLevel))
            );
            mRecyclerViewAdapter.notifyDataSetChanged();
            wordListChanged = false;
        }

        // The guard is needed because EventBus throws if the same subscriber registers twice, and
        // onResume runs on every return.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        handler.post(unreadMsgRunnable);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The player is paused, not released, on stop, so it can be reused on resume. It is freed
        // only in onDestroy.
        if (aPlayer != null && aPlayer.isPlaying()) {
            aPlayer.pause();
        }
        if (voiceAnimation != null) {
            voiceAnimation.reset();
        }
    }

    public void reloadData() {
        int _pageSize = pageSize;
        pageIndex = 1;
        // Reload fetches everything shown so far as one page so the list keeps its length. For
        // example, after three pages of 10, dataSize is 30, so page 1 is requested with size 30.
        // dataSize is then reset and counted again from the reply.
        pageSize = Math.max((dataSize + pageSize - 1) / pageSize * pageSize, pageSize);
        dataSize = 0;
        // The finish callback runs inside loadData before the list is cleared and pageIndex is
        // advanced. So pageIndex and pageSize are restored first, and the reloaded page is still
        // treated as page 1.
        loadData(new Block() {
            @Override
            public void callback() {
                super.callback();
                pageIndex = 1;
                pageSize = _pageSize;
            }
        });
        pageSize = _pageSize;
    }

    /**
     * This flag is read and cleared in onResume.
     */
    public void setWordListChanged(boolean wordListChanged) {
        this.wordListChanged = wordListChanged;
    }
}
