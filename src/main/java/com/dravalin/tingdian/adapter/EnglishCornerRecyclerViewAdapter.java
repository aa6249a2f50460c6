/*
 * Shows a JSON array of posts as list rows. For each row it builds an `EnglishCornerModel` from
 * the row's JSON object and shows or hides sections: text, the user's recording or shared image,
 * the original recording, the sentence, the film name, likes, nested comments, date or avatar, and
 * the remove button. Taps are not handled here. Each is forwarded through a `Block` callback or
 * listener the caller sets, and a handler does nothing while its callback is null. The show-title
 * toggle writes into the row's JSON object and then redraws every row. `setSentenceUtils` must be
 * called before any row with a sentence is bound, because binding uses it directly.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.PhotoPreviewActivity;
import com.dravalin.tingdian.activity.UserHomeActivity;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.EnglishCornerModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.SentenceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * The adapter is itself the click listener for every row's root view. It relays the click with the
 * row's JSON object, which is stored as the view's tag.
 */
public class EnglishCornerRecyclerViewAdapter extends RecyclerView.Adapter<EnglishCornerRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {
    private RecyclerViewOnItemClickListener mOnItemClickListener;
    private LayoutInflater mInflater;
    private Block blockPlayAudio;
    private Block blockRemove;
    private Block blockComment;
    private Block blockCommentRemove;
    private Block blockLike;
    private Block blockMore;
    private Context mContext;
    /**
     * Position of the row whose play button was tapped last. It is written by the audio handlers
     * before the play callback runs, so the callback can read it through `getCurrent`.
     */
    private int current = 0;
    /**
     * Backing list. Each position indexes it directly, and `getItemCount` is its size.
     */
    private JSONArray dataArr;
    private SentenceUtils sentenceUtils;

    public EnglishCornerRecyclerViewAdapter(Context context, JSONArray arr) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = arr;
    }

    /**
     * Flattens a two-level comment tree into one list, with each top comment followed by its
     * replies. For a reply, `subId` takes its own id and `id` takes its parent's `commentId`.
     * `toName` is the top comment's `nickName` when `refVipId` is 0 or missing, else
     * `refVipNickName`. Example: top `{id:5, nickName:"A",
     * secondCommentFilmCommunityEntityList:[{id:9, commentId:5, refVipId:0}]}` becomes `[{id:5,
     * nickName:"A"}, {subId:9, id:5, toName:"A"}]`.
     */
    private JSONArray rebuildComments(String comment) {
        JSONObject tmp;
        JSONArray result = new JSONArray();
        JSONArray comments = JSON.parseArray(comment);
        JSONArray child;
        for (int i = 0; i < comments.size(); i++) {
            // Null entries in the array are skipped rather than added.
            if (comments.get(i) != null) {
                tmp = comments.getJSONObject(i);
                // A missing or non-array value for the reply list counts as no replies.
                if (tmp.get("secondCommentFilmCommunityEntityList") instanceof JSONArray) {
                    child = tmp.getJSONArray("secondCommentFilmCommunityEntityList");
                } else {
                    child = new JSONArray();
                }
                // The nested list is removed so the top comment's row object carries no children
                // of its own.
                tmp.remove("secondCommentFilmCommunityEntityList");
                result.add(tmp);
                if (child.size() > 0) {
                    for (int j = 0; j < child.size(); j++) {
                        JSONObject temp1 = child.getJSONObject(j);
                        temp1.put("subId", temp1.getLongValue("id"));
                        temp1.put("id", temp1.getLongValue("commentId"));
                        // `getLongValue` yields 0 for a missing key, so a reply without `refVipId`
                        // is addressed to the top comment's author.
                        temp1.put("toName", temp1.getLongValue("refVipId") == 0 ? tmp.getString("nickName") : temp1.getString("refVipNickName"));
                        temp1.remove("commentId");
                        result.add(temp1);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, row taps are ignored.
        if (mOnItemClickListener == null) return;
        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    @Override
    public EnglishCornerRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with `parent` but `false` gives the row the parent's layout params without
        // attaching it; `RecyclerView` attaches it itself.
        EnglishCornerRecyclerViewAdapter.ViewHolder holder = new EnglishCornerRecyclerViewAdapter.ViewHolder(mInflater.inflate(R.layout.recycler_view_english_corner, parent, false));
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    public void setData(JSONArray arr) {
        this.dataArr = arr;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(EnglishCornerRecyclerViewAdapter.ViewHolder holder, int position) {
        // The raw object `tmp` is kept alongside the model because the show-title handler writes
        // back into it.
        JSONObject tmp = dataArr.getJSONObject(position);
        EnglishCornerModel itemBean = new EnglishCornerModel(tmp);
        holder.itemView.setTag(tmp);

        holder.txtName.setText(String.format("%s", itemBean.nickname));
        Glide.with(mContext).load(itemBean.avatar).apply(new RequestOptions().dontAnimate().error(R.mipmap.img_placeholder_square).placeholder(R.mipmap.img_placeholder_square)).into(holder.imgAvatar);

        // Every section is first reset to hidden or to its default icon because holders are
        // reused. Without the reset, a row would keep visibility, text or listeners left by the
        // previous row bound into the same holder.
        holder.txtContent.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(itemBean.content)) {
            holder.txtContent.setVisibility(View.VISIBLE);
            holder.txtContent.setText(String.format("%s", itemBean.content));
        }

        holder.txtTime.setText(HelperUtils.dateFormat(itemBean.time, true));

        holder.layoutVoice.setVisibility(View.GONE);
        holder.imgUserShare.setVisibility(View.GONE);
        holder.imgVoiceWho.setImageResource(R.mipmap.icon_voice_white_playing_2);
        if (!StringUtils.isEmpty(itemBean.userAudioUrl)) {
            // A user URL ending in `.jpg` is shown as a shared image instead of a recording.
            // Tapping that image opens the photo preview with the same URL.
            if (itemBean.userAudioUrl.endsWith(".jpg")) {
                holder.imgUserShare.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(itemBean.userAudioUrl).apply(new RequestOptions().dontAnimate().error(R.mipmap.img_placeholder_square).placeholder(R.mipmap.img_placeholder_square)).into(holder.imgUserShare);
            } else {
                holder.layoutVoice.setVisibility(View.VISIBLE);
                holder.txtVoiceLength.setText(HelperUtils.timeFormatterSimple(itemBean.userAudioLength));
                // The lambda captures the bind-time `position` and stores it via `setCurrent`
                // before sending `{url, type:0}`. The original recording sends `type:1`, so the
                // callback can tell the two apart.
                holder.layoutVoiceContainer.setOnClickListener(v -> {
                    if (blockPlayAudio != null) {
                        setCurrent(position);
                        JSONObject tmp1 = new JSONObject();
                        tmp1.put("url", itemBean.userAudioUrl);
                        tmp1.put("type", 0);
                        blockPlayAudio.callbackWithJSONObject(tmp1);
                    }
                });
                // The label marks the recording as the viewer's own or as another user's.
                if (itemBean.isMine) {
                    holder.txtWho.setText("我的");
                } else {
                    holder.txtWho.setText("TA的");
                }
            }
        }

        holder.layoutOriginalVoice.setVisibility(View.GONE);
        holder.imgVoiceOriginal.setImageResource(R.mipmap.icon_voice_white_playing_2);
        if (!StringUtils.isEmpty(itemBean.originalAudioUrl)) {
            holder.layoutOriginalVoice.setVisibility(View.VISIBLE);
            holder.txtOriginalVoiceLength.setText(HelperUtils.timeFormatterSimple(itemBean.originalAudioLength));
            holder.layoutOriginalVoiceContainer.setOnClickListener(v -> {
                if (blockPlayAudio != null) {
                    setCurrent(position);
                    JSONObject tmp12 = new JSONObject();
                    tmp12.put("url", itemBean.originalAudioUrl);
                    tmp12.put("type", 1);
                    blockPlayAudio.callbackWithJSONObject(tmp12);
                }
            });
        }

        holder.layoutSentenceContainer.setVisibility(View.GONE);
        // Old word views are removed first, since the reused flow layout may still hold another
        // row's sentence. `sentenceUtils` must already be set here.
        if (itemBean.sentence.length > 0) {
            holder.layoutSentenceContainer.setVisibility(View.VISIBLE);
            holder.layoutSentence.removeAllViews();
            sentenceUtils.toView(mContext, holder.layoutSentence, itemBean.sentence, null, null, itemBean.showTitle);
            holder.imgShowTitle.setImageResource(itemBean.showTitle ? R.mipmap.icon_eyeopen : R.mipmap.icon_eyesclose);
        }

        holder.txtFilmName.setVisibility(View.GONE);
        if (StringUtils.isNotBlank(itemBean.filmName)) {
            holder.txtFilmName.setVisibility(View.VISIBLE);
            holder.txtFilmName.setText(String.format("《%s》", itemBean.filmName));
        }

        holder.layoutLikedContainer.setVisibility(View.GONE);
        holder.line.setVisibility(View.GONE);
        holder.layoutComment.setVisibility(View.GONE);

        // The comments block shows when either count is positive. The divider shows only when both
        // are, sitting between likes and comments.
        if (itemBean.commentCount > 0 || itemBean.likedCount > 0) {
            holder.layoutComment.setVisibility(View.VISIBLE);
        }

        if (itemBean.commentCount > 0 && itemBean.likedCount > 0) {
            holder.line.setVisibility(View.VISIBLE);
        }
        if (itemBean.likedCount > 0) {
            holder.layoutLikedContainer.setVisibility(View.VISIBLE);
            // The list is rebuilt each bind: a header view, then one name per entry of
            // `likedList`. Every name but the last gets a trailing comma. Example: `[A, B]` gives
            // header, "A , ", "B". Each name opens that user's home page by `vipInfoId`.
            holder.layoutLikedList.removeAllViews();
            holder.layoutLikedList.addView(LayoutInflater.from(mContext).inflate(R.layout.item_liked, holder.layoutLikedList, false));
            for (int i = 0; i < itemBean.likedList.size(); i++) {
                JSONObject c = itemBean.likedList.getJSONObject(i);
                TextView txt = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_liked_name, holder.layoutLikedList, false);
                if (i == itemBean.likedList.size() - 1) {
                    txt.setText(Html.fromHtml(String.format("<font color=#815DD2>%s</font>", c.getString("nickName"))));
                } else {
                    txt.setText(Html.fromHtml(String.format("<font color=#815DD2>%s</font> , ", c.getString("nickName"))));
                }
                txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.showIntent(mContext, UserHomeActivity.class, "id", c.getString("vipInfoId"));
                    }
                });
                holder.layoutLikedList.addView(txt);
            }
        }

        holder.mRecyclerView.setVisibility(View.GONE);
        if (itemBean.commentCount > 0) {
            holder.mRecyclerView.setVisibility(View.VISIBLE);
            // Going through a string gives freshly parsed objects. The removals in
            // `rebuildComments` therefore do not alter the model's own `comments`.
            JSONArray arr = rebuildComments(itemBean.comments.toJSONString());
            // A new layout manager and a nested comments adapter are created on every bind. The
            // comment-remove callback is handed over here, so it must be set before binding.
            holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            CommentsRecyclerViewAdapter adapter = new CommentsRecyclerViewAdapter(mContext, arr);
            adapter.setTargetId(itemBean.id);
            adapter.setBlockRemove(blockCommentRemove);
            holder.mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
                @Override
                public void onItemClick(View view, Object data) {
                    if (blockComment != null) {
                        blockComment.callbackWithObject(data);
                    }
                }
            });
        }

        // The bottom divider is hidden only under the last row. With 3 items, position 2 hides it.
        holder.lineList.setVisibility(position == dataArr.size() - 1 ? View.GONE : View.VISIBLE);

        holder.imgAvatar.setOnClickListener(v -> {
            IntentUtils.showIntent(mContext, UserHomeActivity.class, "id", String.valueOf(itemBean.vipInfoId));
        });

        holder.txtName.setOnClickListener(v -> {
            IntentUtils.showIntent(mContext, UserHomeActivity.class, "id", String.valueOf(itemBean.vipInfoId));
        });

        holder.layoutDate.setVisibility(View.GONE);
        // In single-user mode, avatar and name are hidden and a month/day badge is shown from
        // `time`, read as epoch milliseconds. A March 7 date gives "3月" and "7日".
        if (isSingleUser) {
            holder.imgAvatar.setVisibility(View.GONE);
            holder.txtName.setVisibility(View.GONE);
            holder.layoutDate.setVisibility(View.VISIBLE);

            Date date = new Date(itemBean.time);
            holder.txtMonth.setText(String.format("%s月", new SimpleDateFormat("M", Locale.getDefault()).format(date)));
            holder.txtDay.setText(String.format("%s日", new SimpleDateFormat("d", Locale.getDefault()).format(date)));
        }

        holder.btnRemove.setVisibility(View.GONE);
        // Remove is shown only for the viewer's own posts. Its tap sends the post id as a string.
        if (itemBean.isMine) {
            holder.btnRemove.setVisibility(View.VISIBLE);
        }

        holder.btnRemove.setOnClickListener(v -> {
            if (blockRemove != null) {
                blockRemove.callbackWithString(String.valueOf(itemBean.id));
            }
        });

        // Sends the model together with the button's window coordinates and measured size, as `x`,
        // `y`, `w` and `h`.
        holder.btnMore.setOnClickListener(v -> {
            if (blockMore == null)
                return;
            int[] loc = new int[2];
            v.getLocationInWindow(loc);
            JSONObject tmp13 = new JSONObject();
            tmp13.put("bean", itemBean);
            tmp13.put("x", loc[0]);
            tmp13.put("y", loc[1]);
            tmp13.put("w", v.getMeasuredWidth());
            tmp13.put("h", v.getMeasuredHeight());
            blockMore.callbackWithJSONObject(tmp13);
        });

        // Writes the negated `showTitle` into this row's JSON object, then redraws every row. The
        // next bind builds a fresh model from that same object.
        holder.btnShowTitle.setOnClickListener(v -> {
            tmp.put("showTitle", !itemBean.showTitle);
            notifyDataSetChanged();
        });

        holder.imgUserShare.setOnClickListener(v -> {
            IntentUtils.showIntent(mContext, PhotoPreviewActivity.class, new String[]{"url"}, new String[]{itemBean.userAudioUrl});
        });
    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    public void setBlockComment(Block blockComment) {
        this.blockComment = blockComment;
    }

    /**
     * Stored only here. It reaches the nested comment adapters when rows are next bound.
     */
    public void setBlockCommentRemove(Block blockRemove) {
        this.blockCommentRemove = blockRemove;
    }

    public void setBlockLike(Block blockLike) {
        this.blockLike = blockLike;
    }

    public void setBlockMore(Block blockMore) {
        this.blockMore = blockMore;
    }

    public void setBlockPlayAudio(Block blockPlayAudio) {
        this.blockPlayAudio = blockPlayAudio;
    }

    public void setBlockRemove(Block blockRemove) {
        this.blockRemove = blockRemove;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getCurrent() {
        return this.current;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setSentenceUtils(SentenceUtils sentenceUtils) {
        this.sentenceUtils = sentenceUtils;
    }

    /**
     * Read during bind, so a change shows only on rows bound afterwards.
     */
    private boolean isSingleUser = false;

    public void setSingleUser(boolean user) {
        isSingleUser = user;
    }

    /**
     * Fields are package-private so the generated binding class can assign them during
     * `ButterKnife.bind`.
     */
    @SuppressLint("NonConstantResourceId")
    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_avatar)
        ImageView imgAvatar;

        @BindView(R.id.txt_name)
        TextView txtName;

        @BindView(R.id.txt_content)
        TextView txtContent;

        @BindView(R.id.txt_time)
        TextView txtTime;

        @BindView(R.id.txt_who)
        TextView txtWho;

        @BindView(R.id.txt_film_name)
        TextView txtFilmName;

        @BindView(R.id.txt_voice_length)
        TextView txtVoiceLength;

        @BindView(R.id.txt_original_voice_length)
        TextView txtOriginalVoiceLength;

        @BindView(R.id.layout_voice)
        LinearLayout layoutVoice;

        @BindView(R.id.layout_original_voice)
        LinearLayout layoutOriginalVoice;

        @BindView(R.id.layout_voice_container)
        RelativeLayout layoutVoiceContainer;

        @BindView(R.id.layout_original_voice_container)
        RelativeLayout layoutOriginalVoiceContainer;

        @BindView(R.id.layout_sentence_container)
        RelativeLayout layoutSentenceContainer;

        @BindView(R.id.layout_sentence)
        AutoWrapLineLayout layoutSentence;

        @BindView(R.id.recycler_view_comments)
        RecyclerView mRecyclerView;

        @BindView(R.id.layout_liked_container)
        LinearLayout layoutLikedContainer;

        @BindView(R.id.layout_liked_list)
        AutoWrapLineLayout layoutLikedList;

        @BindView(R.id.view_line)
        View line;

        @BindView(R.id.layout_comments)
        LinearLayout layoutComment;

        @BindView(R.id.btn_remove)
        Button btnRemove;

        @BindView(R.id.img_voice_who)
        ImageView imgVoiceWho;

        @BindView(R.id.img_voice_original)
        ImageView imgVoiceOriginal;

        @BindView(R.id.btn_more)
        ImageButton btnMore;

        @BindView(R.id.layout_date)
        LinearLayout layoutDate;

        @BindView(R.id.txt_day)
        TextView txtDay;

        @BindView(R.id.txt_month)
        TextView txtMonth;

        @BindView(R.id.btn_show_title)
        RelativeLayout btnShowTitle;

        @BindView(R.id.img_show_title)
        ImageView imgShowTitle;

        @BindView(R.id.line_list)
        View lineList;

        @BindView(R.id.img_user_share)
        ImageView imgUserShare;

        public ViewHolder(View itemView) {
            super(itemView);
            // The `Unbinder` returned by `bind` is not kept, so the holder never clears its fields
            // itself.
            ButterKnife.bind(this, itemView);
        }
    }
}
