/*
 * Pages through the user's English-corner notices and shows them in a RecyclerView. initViews
 * builds the adapter around listData and creates one MediaPlayer. initData attaches the adapter
 * and loads page one, and the scroll listener asks loadData for more pages. loadData posts
 * pageIndex and pageSize, appends each page to the shared listData, advances pageIndex and sets
 * noMoreData from the server's page count. A clip tapped in a row comes back through
 * blockPlayAudio and plays on that one player, which onStop pauses and onDestroy releases.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.adapter.EnglishCornerMessageRecyclerViewAdapter;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.databinding.ActivityEnglishCornerMessageBinding;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.SentenceUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.utils.WordsUtils;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

/**
 * The like and comment notices on the user's English-corner posts, newest first. Reading a page
 * marks the notices read, so the corner's unread banner clears on return.
 */
@SuppressLint("NonConstantResourceId")
public class EnglishCornerMessageActivity extends BaseActivity {

    private ActivityEnglishCornerMessageBinding binding;

    private EnglishCornerMessageRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * The adapter is given this list, and every page is appended to it; it is emptied only when
     * page one arrives.
     */
    private final JSONArray listData = new JSONArray();

    /**
     * Index of the next page to request, starting at 1; it moves on only after a page that held
     * items.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    // Set while a page is on its way, and cleared once the server says there is no further page.
    private boolean loading = false;
    private boolean noMoreData = false;

    private MediaPlayer aPlayer;

    /**
     * Handed to the adapter, which calls it back with a clip's URL; each call restarts the one
     * shared player.
     */
    private final Block blockPlayAudio = new Block() {
        @Override
        public void callbackWithString(String url) {
            super.callbackWithString(url);
            audioPlay(url);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_english_corner_message;
    }

    /**
     * Shows the binding's root instead of inflating layoutResID again, so the views the binding
     * holds are the ones on screen.
     */
    @Override
    public void setContentView(int layoutResID) {
        binding = ActivityEnglishCornerMessageBinding.inflate(getLayoutInflater());
        super.setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        // The adapter gets listData itself, so later appends only need setData to be redrawn.
        mRecyclerViewAdapter = new EnglishCornerMessageRecyclerViewAdapter(activity, listData);
        mRecyclerViewAdapter.setHostNickName(getVipInfo().nickName);
        mRecyclerViewAdapter.setSentenceUtils(new SentenceUtils(WordsUtils.getBlackListHash(activity, getVipInfo().vocabularyLevel)));
        mRecyclerViewAdapter.setBlockPlayAudio(blockPlayAudio);

        aPlayer = MediaUtils.createAudioEnhancerMediaPlayer(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle("消息");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(mRecyclerViewAdapter);

        loadData();
    }

    @Override
    protected void initListeners() {
        // The next page loads when the list is scrolled to its end.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) is false once
                // the last row is fully shown; loadData's guard drops repeats while a page is
                // pending.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadData();
                }
            }
        });
    }

    private void loadData() {
        // Drops the call while a request is pending or after the last page. loading is cleared
        // only in the first block's callback, so a request must reach it before another page can
        // load.
        if (loading || noMoreData) return;
        loading = true;

        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        HttpRequest.request(activity, "post", ApiConstant.GET_COMMUNITY_UNREAD_MSG_LIST, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading = false;
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject object) {
                super.callbackWithJSONObject(object);
                try {
                    JSONObject data = object.getJSONObject("data");
                    JSONArray list = data.getJSONArray("filmCommunityMsgEntityList");
                    int pageNumber = data.getIntValue("pageNumber");

                    // pageNumber is the server's page count; more pages remain only beyond the
                    // current index.
                    noMoreData = pageNumber <= pageIndex;

                    // Only page one replaces the list's contents; later pages are appended.
                    if (pageIndex == 1) {
                        listData.clear();
                    }
                    // An empty page leaves pageIndex where it was. Example: with a page count of
                    // 3, the replies for pages 1 and 2 leave noMoreData false and move pageIndex
                    // to 3, and the reply for page 3 sets it true, so no further request goes out.
                    if (list.size() > 0) {
                        listData.addAll(list);
                        pageIndex++;
                    }
                    mRecyclerViewAdapter.setData(listData);
                } catch (Exception ex) {
                    // A reply without the expected fields is only logged; noMoreData may already
                    // have changed while the list stays as it was.
                    Logger.d(ex.getMessage());
                }
            }
        }, null, null);
    }

    private void audioPlay(String url) {
        try {
            // An empty URL becomes an exception, so its message reaches the same toast as other
            // failures.
            if (StringUtils.isEmpty(url)) {
                throw new Exception("音频地址为空");
            }
            Logger.d(url);
            // reset returns the player to its idle state, which setDataSource needs once a clip
            // has been loaded or is playing.
            aPlayer.reset();
            aPlayer.setDataSource(url);
            aPlayer.prepareAsync();
            aPlayer.setOnPreparedListener(mp -> aPlayer.start());
            // Returning true marks the error as handled, so MediaPlayer does not go on to call a
            // completion listener.
            aPlayer.setOnErrorListener((mp, what, extra) -> {
                ToastUtils.info(activity, "播放音频出错了");
                return true;
            });
        } catch (Exception ex) {
            ToastUtils.info(activity, ex.getMessage());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only a playing clip is paused; nothing resumes it when the screen comes back.
        if (aPlayer != null && aPlayer.isPlaying()) {
            aPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (aPlayer != null) {
            // Nulling it after release keeps the null checks from touching a released player.
            aPlayer.release();
            aPlayer = null;
        }
    }
}
