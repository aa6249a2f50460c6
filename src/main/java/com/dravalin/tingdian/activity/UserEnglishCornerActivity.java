/*
 * Shows one user's English-corner posts in a pull-to-refresh list and lets the viewer play their
 * audio, like, comment on and delete posts, and delete comments. The user id comes from the intent
 * extra "id". Pages are fetched from GET_VIP_COMMUNITY_LIST into listData, the JSON array the
 * adapter also holds, while pageIndex, pageSize and dataSize track the paging. The adapter reports
 * taps through Block callbacks set in initViews. Each callback asks for confirmation or posts a
 * request, then edits listData in place or refetches it all through reloadData. One MediaPlayer
 * and one VoiceAnimation serve every row, and audioActive tells the delayed animation whether
 * playback is still running.
 */
package com.dravalin.tingdian.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.EnglishCornerRecyclerViewAdapter;
import com.dravalin.tingdian.animation.VoiceAnimation;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.model.CommentsModel;
import com.dravalin.tingdian.model.EnglishCornerModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.SentenceUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.utils.WordsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Iterator;

import org.apache.commons.lang3.StringUtils;

public class UserEnglishCornerActivity extends BaseActivity {
    
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    /**
     * One player is shared by all rows; audioPlay resets it before each new source, so starting a
     * clip stops the one playing.
     */
    private MediaPlayer aPlayer;
    private VoiceAnimation voiceAnimation;
    /**
     * Set to true just before preparation starts and back to false on error, completion or a bad
     * URL; the delayed animation start in blockPlayAudio checks it.
     */
    private boolean audioActive = false;
    private EnglishCornerRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * The adapter gets this same array instance, and the code edits it in place, then hands it
     * back through setData to redraw.
     */
    private JSONArray listData = new JSONArray();
    /**
     * Next page to request, starting at 1; loadData advances it only when a page returns rows, and
     * reloadData resets it.
     */
    private int pageIndex = 1;
    /**
     * Rows per request; reloadData enlarges it only for the duration of one request.
     */
    private int pageSize = 20;
    /**
     * Rows received since the last reset to page 1; reloadData uses it to size the refetch and to
     * set the next page.
     */
    private int dataSize = 0;

    /**
     * Stays empty when the extra is missing, which makes initData close the screen.
     */
    private String id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_english_corner;
    }

    @Override
    protected void initViews() {
        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
        }

        // The adapter keeps a reference to listData, so later edits to the array are what it
        // shows.
        mRecyclerViewAdapter = new EnglishCornerRecyclerViewAdapter(activity, listData);

        mRecyclerViewAdapter.setBlockPlayAudio(blockPlayAudio);
        mRecyclerViewAdapter.setBlockRemove(blockRemove);
        mRecyclerViewAdapter.setBlockLike(blockLike);
        mRecyclerViewAdapter.setBlockComment(blockComment);
        mRecyclerViewAdapter.setBlockCommentRemove(blockCommentRemove);

        // Single-user mode is set for this list; the SentenceUtils is built from the black-list
        // hash for the current VIP vocabularyLevel.
        mRecyclerViewAdapter.setSingleUser(true);
        mRecyclerViewAdapter.setSentenceUtils(new SentenceUtils(WordsUtils.getBlackListHash(activity, getVipInfo().vocabularyLevel)));

        // Created once here and released in onDestroy.
        aPlayer = MediaUtils.createAudioEnhancerMediaPlayer(this);

        // Three frames are cycled on the speaker icon of the row that is playing.
        voiceAnimation = new VoiceAnimation(new int[] {
                R.mipmap.icon_voice_white_playing_0,
                R.mipmap.icon_voice_white_playing_1,
                R.mipmap.icon_voice_white_playing_2
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without a user id there is nothing to request, so the screen closes before the list is
        // set up.
        if (StringUtils.isEmpty(id)) {
            finish();
            return;
        }
        setNavTitle(R.string.nav_title_user_english_corner);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing frees the native player; nulling the field keeps onStop's null check from
        // touching a released player.
        if (aPlayer != null) {
            aPlayer.release();
            aPlayer = null;
        }
        if (voiceAnimation != null) {
            voiceAnimation.reset();
            voiceAnimation = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first time, autoRefresh shows the header and fires onRefresh, which calls
        // reloadData. Later resumes, for example after returning from CommentDialogActivity,
        // refetch the loaded rows silently so new comments or likes appear.
        if (listData.size() == 0 && !refreshLayout.isRefreshing()) {
            refreshLayout.autoRefresh();
        } else {
            reloadData();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses rather than releases, so the same player can be reused after the screen comes
        // back.
        if (aPlayer != null && aPlayer.isPlaying()) {
            aPlayer.pause();
        }
        if (voiceAnimation != null) {
            voiceAnimation.reset();
        }
    }

    @Override
    protected void initListeners() {
        // A pull refetches every loaded row; a load-more asks for pageIndex with no follow-up
        // block.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(null);
            }
        });
    }

    /**
     * audioInfo carries "type" (0 selects img_voice_who, 1 selects img_voice_original) and "url".
     * Any running animation is reset first, playback starts, and all rows are redrawn. After 500
     * ms the row at the adapter's getCurrent() position is looked up, by which time the redraw has
     * laid it out, and its icon is animated.
     */
    private Block blockPlayAudio = new Block() {
        @Override
        public void callbackWithJSONObject(final JSONObject audioInfo) {
            super.callbackWithJSONObject(audioInfo);

            voiceAnimation.reset();

            final int type = audioInfo.getIntValue("type");
            String url = audioInfo.getString("url");

            //play audio
            audioPlay(url);

            mRecyclerViewAdapter.notifyDataSetChanged();

            //audio animation start
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skips the animation if playback already failed or finished within the delay.
                    if (!audioActive) {
                        return;
                    }
                    ImageView imageView = null;
                    // Returns null when that row is not laid out, for example when it is scrolled
                    // off screen; then no animation runs.
                    View itemView = mRecyclerView.getLayoutManager().findViewByPosition(mRecyclerViewAdapter.getCurrent());
                    if (itemView == null) {
                        return;
                    }
                    if (type == 0) {
                        imageView = itemView.findViewById(R.id.img_voice_who);
                    } else if (type == 1) {
                        imageView = itemView.findViewById(R.id.img_voice_original);
                    }
                    voiceAnimation.setElement(imageView);
                    voiceAnimation.start();
                }
            }, 500);
        }
    };
    
    /**
     * Asks for confirmation before deleting; idText must be a decimal post id because it is parsed
     * with Long.valueOf.
     */
    private Block blockRemove = new Block() {
        @Override
        public void callbackWithString(final String idText) {
            super.callbackWithString(idText);
            new MaterialDialog.Builder(activity)
                    .title("提示")
                    .content("确定要删除？")//message
                    .cancelable(true)
                    .positiveText("确定")
                    .negativeText("取消")
                    .positiveColor(ContextCompat.getColor(activity, R.color.color_dialog_highlight))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            removeEnglishCorner(Long.valueOf(idText));
                        }
                    })
                    .show();
        }
    };

    /**
     * Only EnglishCornerModel payloads are handled; anything else is ignored.
     */
    private Block blockLike = new Block() {
        @Override
        public void callbackWithObject(Object model) {
            super.callbackWithObject(model);
            if (model instanceof EnglishCornerModel) {
                likeEnglishCorner((EnglishCornerModel) model);
            }
        }
    };

    /**
     * Opens CommentDialogActivity with type "2". A post payload sends a new top-level comment on
     * that post. A comment payload sends a reply, adding its commentId, the nickname as replyName
     * and subCommentId as replyId.
     */
    private Block blockComment = new Block() {
        @Override
        public void callbackWithObject(Object model) {
            super.callbackWithObject(model);
            if (model instanceof EnglishCornerModel) {
                EnglishCornerModel englishCorner = (EnglishCornerModel) model;
                IntentUtils.showIntent(activity, CommentDialogActivity.class,
                        //params
                        new String[] {
                                "type",
                                "targetId",
                                "vipInfoId"
                        },
                        //values
                        new String[] {
                                "2",
                                String.valueOf(englishCorner.id),
                                String.valueOf(englishCorner.vipInfoId)
                        }
                );
            } else if (model instanceof CommentsModel) {
                CommentsModel comment = (CommentsModel) model;
                IntentUtils.showIntent(activity, CommentDialogActivity.class,
                        //params
                        new String[] {
                                "type",
                                "targetId",
                                "vipInfoId",
                                "commentId",
                                "replyName",
                                "replyId"
                        },
                        //values
                        new String[] {
                                "2",
                                String.valueOf(comment.targetId),
                                String.valueOf(comment.vipInfoId),
                                String.valueOf(comment.commentId),
                                comment.nickname,
                                String.valueOf(comment.subCommentId)
                        }
                );
            }
        }
    };

    /**
     * The payload must be a CommentsModel, because removeComment casts it without a check.
     */
    private Block blockCommentRemove = new Block() {
        @Override
        public void callbackWithObject(final Object comment) {
            super.callbackWithObject(comment);
            new MaterialDialog.Builder(activity)
                    .title("提示")
                    .content("确定要删除？")//message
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

    /**
     * Empty URLs and setDataSource failures both land in the catch, which clears audioActive and
     * shows the message as a toast.
     */
    private void audioPlay(String audioUrl) {
        try {
            if (StringUtils.isEmpty(audioUrl)) {
                throw new Exception("音频地址为空");
            }
            Logger.d(audioUrl);
            // reset returns the player to the idle state, which setDataSource requires when the
            // player has been used before.
            aPlayer.reset();
            aPlayer.setDataSource(audioUrl);
            audioActive = true;
            // prepareAsync returns at once and onPrepared arrives later through the looper, so the
            // listeners set just after it are still in place when preparation ends.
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
                    audioActive = false;
                    //动画停止
                    voiceAnimation.reset();
                    ToastUtils.info(activity, "播放音频出错了");
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // onCompletion.
                    return true;
                }
            });

            aPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    audioActive = false;
                    //动画停止
                    voiceAnimation.reset();
                }
            });
        } catch (Exception e) {
            audioActive = false;
            ToastUtils.info(activity, e.getMessage());
        }
    }

    /**
     * Refetches every row loaded so far in a single page, so the scroll depth is kept. For
     * example, 45 rows with pageSize 20 requests page 1 with size 60. A count below 20 still
     * requests 20.
     */
    public void reloadData() {
        final int oldPageSize = pageSize;
        pageIndex = 1;
        // With 40 rows loaded and pageSize 20, the refetch asks for 40 rows, since (40+19)/20*20 =
        // 40.
        pageSize = dataSize < oldPageSize ? oldPageSize : (dataSize + oldPageSize - 1) / oldPageSize * oldPageSize;
        // The refetch replaces the list from page 1, so the count restarts and loadData rebuilds
        // it.
        dataSize = 0;
        loadData(new Block() {
            @Override
            public void callback() {
                super.callback();
                // Points paging past what was just received: 40 rows gives (40+19)/20+1 = 3, so
                // the next load-more asks for rows 41 to 60.
                pageIndex = (dataSize + oldPageSize - 1) / oldPageSize + 1;
                pageSize = oldPageSize;
            }
        });
        // loadData has already copied the enlarged size into its params, so it is safe to restore
        // at once; a load-more fired before the response arrives then uses the normal size.
        pageSize = oldPageSize;
    }

    private void loadData(final Block onSuccess) {
        // The params are built now, so later changes to pageIndex or pageSize do not affect this
        // request.
        final HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        params.put("vipInfoId", id);

        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_COMMUNITY_LIST,
                2,
                params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        refreshLayout.finishRefresh(0);
                        refreshLayout.finishLoadMore(0);
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject jsonObject) {
                        super.callbackWithJSONObject(jsonObject);
                        try {
                            JSONObject jsonData = jsonObject.getJSONObject("data");
                            JSONArray list = jsonData.getJSONArray("filmCommunityEntityList");
                            int pageNumber = jsonData.getIntValue("pageNumber");

                            // pageNumber is compared with the page just requested, before
                            // pageIndex++: with pageNumber 3 and pageIndex 2, load-more stays on.
                            if (pageNumber > pageIndex) {
                                refreshLayout.setEnableLoadMore(true);
                                refreshLayout.setNoMoreData(false);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }
                            // Page 1 replaces the list, so a reload drops stale rows; later pages
                            // are appended.
                            if (pageIndex == 1) {
                                listData.clear();
                            }

                            // An empty page leaves pageIndex unchanged, so the next load-more asks
                            // for the same page again; the no-data view appears only when page 1
                            // is empty.
                            if (list.size() > 0) {
                                dataSize += list.size();
                                listData.addAll(list);

                                layoutNoData.setVisibility(View.GONE);
                                pageIndex++;
                            } else {
                                if (pageIndex == 1) {
                                    layoutNoData.setVisibility(View.VISIBLE);
                                }
                            }

                            mRecyclerViewAdapter.setData(listData);

                            // Called after the rows are counted, so it can set the paging that
                            // follows them.
                            if (onSuccess != null) {
                                onSuccess.callback();
                            }
                        } catch (Exception e) {
                            // Parse errors are only logged, and onSuccess is skipped; the other
                            // block still stops the indicators.
                            Logger.d(e.getMessage());
                        }
                    }
                },
                null,
                null
        );
    }

    private void likeEnglishCorner(final EnglishCornerModel englishCorner) {
        final LoadingUtils loading = LoadingUtils.create(activity).show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("communityId", englishCorner.id);

        // The call depends on the liked state the row had when it was tapped: a liked post is
        // unliked, otherwise it is liked.
        final String apiName = englishCorner.liked ? ApiConstant.DELETE_COMMUNITY_LIKE : ApiConstant.PUT_COMMUNITY_LIKE;
        HttpRequest.request(activity, "post", apiName,
                2,
                params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject jsonObject) {
                        super.callbackWithJSONObject(jsonObject);
                        try {
                            JSONObject jsonData = jsonObject.getJSONObject("data");
                            boolean value = jsonData.getBooleanValue("value");
                            // A false "value" is turned into an exception so the catch shows the
                            // failure toast and the list stays unchanged.
                            if (!value) {
                                throw new Exception("操作失败");
                            }
                            // Edits the matching row locally instead of refetching: only the first
                            // row with that id changes. For example, a liked post with zanCount 5
                            // becomes myPraise false and zanCount 4.
                            for (int i = 0; i < listData.size(); i++) {
                                JSONObject item = listData.getJSONObject(i);
                                if (item.getLongValue("id") == englishCorner.id) {
                                    if (englishCorner.liked) {
                                        item.put("myPraise", false);
                                        item.put("zanCount", item.getIntValue("zanCount") - 1);
                                    } else {
                                        item.put("myPraise", true);
                                        item.put("zanCount", item.getIntValue("zanCount") + 1);
                                    }
                                    listData.set(i, item);
                                    break;
                                }
                            }

                            mRecyclerViewAdapter.setData(listData);
                        } catch (Exception e) {
                            ToastUtils.info(activity, e.getMessage());
                        }
                    }
                },
                null,
                null);
    }

    private void removeComment(Object commentObj) {
        // The cast fails unless the caller passes a CommentsModel.
        final CommentsModel comment = (CommentsModel) commentObj;
        final LoadingUtils loading = LoadingUtils.create(activity).show();

        String apiName = ApiConstant.DELETE_COMMUNITY_COMMENT_LEVEL_1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("communityId", comment.targetId);

        // A subCommentId above 0 marks a reply; it is deleted through the level-2 API, with the
        // parent commentId and its own id. Otherwise the top-level comment is deleted by its
        // commentId, so subCommentId 0 sends id = commentId.
        if (comment.subCommentId > 0) {
            apiName = ApiConstant.DELETE_COMMUNITY_COMMENT_LEVEL_2;
            params.put("commentId", comment.commentId);
            params.put("id", comment.subCommentId);
        } else {
            params.put("id", comment.commentId);
        }
        HttpRequest.request(activity, "post", apiName,
                2,
                params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject jsonObject) {
                        super.callbackWithJSONObject(jsonObject);
                        try {
                            JSONObject jsonData = jsonObject.getJSONObject("data");
                            boolean value = jsonData.getBooleanValue("value");
                            if (!value) {
                                throw new Exception("操作失败");
                            }
                            // Refetches every loaded row to show the deletion, because listData is
                            // not edited here.
                            reloadData();
                        } catch (Exception e) {
                            ToastUtils.info(activity, e.getMessage());
                        }
                    }
                },
                null,
                null);
    }

    private void removeEnglishCorner(final long communityId) {
        final LoadingUtils loading = LoadingUtils.create(activity).show();

        final HashMap<String, Object> params = new HashMap<>();
        params.put("id", communityId);

        HttpRequest.request(activity, "post", ApiConstant.DELETE_COMMUNITY,
                2,
                params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject jsonObject) {
                        super.callbackWithJSONObject(jsonObject);
                        try {
                            JSONObject jsonData = jsonObject.getJSONObject("data");
                            boolean value = jsonData.getBooleanValue("value");
                            if (!value) {
                                throw new Exception("删除失败");
                            }
                            // Each row is wrapped in an EnglishCornerModel to read its id, and
                            // only the first match is removed.
                            Iterator<Object> it = listData.iterator();
                            while (it.hasNext()) {
                                EnglishCornerModel catMeetingModel = new EnglishCornerModel((JSONObject) it.next());
                                if (catMeetingModel.id == communityId) {
                                    it.remove();
                                    break;
                                }
                            }

                            // Removing the last loaded row triggers a refetch from page 1, which
                            // shows the no-data view if the server returns nothing.
                            if (listData.size() > 0) {
                                mRecyclerViewAdapter.setData(listData);
                            } else {
                                reloadData();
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
}
