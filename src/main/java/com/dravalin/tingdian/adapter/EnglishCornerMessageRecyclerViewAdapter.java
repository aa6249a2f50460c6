/*
 * Binds each entry of a JSON array of English-corner messages into a row. The row shows the
 * sender, a like or comment action, an optional recording or shared picture, optional original
 * audio, an optional sentence with a title toggle, a film name and a reply button.
 * onBindViewHolder wraps each JSONObject in an EnglishCornerMessageModel and reads only from the
 * model; the one exception is the title toggle, which writes back into the JSON object and
 * rebinds. The host nickname, sentence renderer, audio callback and row-click listener are
 * injected through setters. Audio taps hand a URL to the callback, while reply and picture taps
 * open other screens through IntentUtils.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.CommentDialogActivity;
import com.dravalin.tingdian.activity.PhotoPreviewActivity;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.EnglishCornerMessageModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.SentenceUtils;

import org.apache.commons.lang3.StringUtils;

public class EnglishCornerMessageRecyclerViewAdapter extends RecyclerView.Adapter<EnglishCornerMessageRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater mInflater;
    private JSONArray dataArr;
    private RecyclerViewOnItemClickListener mOnItemClickListener;

    /**
     * Shown as the @-label on every row and inside the comment action text. Setting it does not
     * rebind, so set it before data arrives.
     */
    private String hostNickName = "";
    /**
     * Must be set before any row with a sentence binds, because toView is called on it directly.
     */
    private SentenceUtils sentenceUtils;
    /**
     * Read when an audio area is tapped, not when the row is bound, so it may be set at any time.
     */
    private Block blockPlayAudio;

    public EnglishCornerMessageRecyclerViewAdapter(Context context, JSONArray dataArr) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = dataArr;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener == null) return;
        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    public void setData(JSONArray dataArr) {
        this.dataArr = dataArr;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JSONObject jsonObject = dataArr.getJSONObject(position);
        final EnglishCornerMessageModel model = new EnglishCornerMessageModel(jsonObject);
        // The tag is the raw JSON object, not the model, so item-click listeners receive a
        // JSONObject.
        holder.itemView.setTag(jsonObject);

        // Formatting through %s shows a null nickname as the text null instead of failing.
        holder.txtNickname.setText(String.format("%s", model.nickname));
        Glide.with(mContext).load(model.avatar).apply(new RequestOptions().dontAnimate().error(R.mipmap.img_placeholder_square).placeholder(R.mipmap.img_placeholder_square)).into(holder.imgAvatar);
        // The message time and the community post time go through the same formatter, with its
        // second argument true.
        holder.txtTime.setText(HelperUtils.dateFormat(model.time, true));
        holder.txtCommunityTime.setText(HelperUtils.dateFormat(model.filmCommunityCreateTime, true));

        holder.txtComment.setText(model.comment);
        holder.txtHostNickname.setText(String.format("@%s",hostNickName));

        // Flag 1 marks a like; flag 2 marks a comment whose action line names the host and quotes
        // model.content.
        if (model.flag == 1) {
            holder.iconAction.setImageResource(R.mipmap.icon_like_primary);
            holder.txtAction.setText("点赞了这条动态");
        } else if (model.flag == 2) {
            holder.iconAction.setImageResource(R.mipmap.icon_comment_primary);
            holder.txtAction.setText(Html.fromHtml(String.format("评论 <font color='#664FCB'>%s</font> ：%s", hostNickName, model.content)));
        }

        // Both optional views are hidden first because holders are reused. The branches below turn
        // on only what this row has.
        holder.layoutVoice.setVisibility(View.GONE);
        holder.imgUserShare.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(model.userAudioUrl)) {
            // a ".jpg" url is a shared picture, anything else is the user's recording
            if (model.userAudioUrl.endsWith(".jpg")) {
                holder.imgUserShare.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(model.userAudioUrl).apply(new RequestOptions().dontAnimate().error(R.mipmap.img_placeholder_square).placeholder(R.mipmap.img_placeholder_square)).into(holder.imgUserShare);
            } else {
                holder.txtWho.setText("我的");
                holder.layoutVoice.setVisibility(View.VISIBLE);
                holder.txtVoiceLength.setText(HelperUtils.timeFormatterSimple(model.userAudioLength));
                // Tapping passes the recording URL to the play callback. The picture branch sets
                // no audio listener.
                holder.layoutVoiceContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (blockPlayAudio != null)
                            blockPlayAudio.callbackWithString(model.userAudioUrl);
                    }
                });
            }
        }
        // The same reset for the original audio, which may appear alongside the user's recording.
        holder.layoutOriginalVoice.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(model.originalAudioUrl)) {
            holder.layoutOriginalVoice.setVisibility(View.VISIBLE);
            holder.txtOriginalVoiceLength.setText(HelperUtils.timeFormatterSimple(model.originalAudioLength));
            holder.layoutOriginalVoiceContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (blockPlayAudio != null)
                        blockPlayAudio.callbackWithString(model.originalAudioUrl);
                }
            });
        }
        holder.layoutSentenceContainer.setVisibility(View.GONE);
        // sentence is an array, and an empty one keeps the container hidden.
        if (model.sentence.length > 0) {
            holder.layoutSentenceContainer.setVisibility(View.VISIBLE);
            // Clearing first keeps words from a previously bound row out of the wrapping layout.
            holder.layoutSentence.removeAllViews();
            sentenceUtils.toView(mContext,holder.layoutSentence,model.sentence,null,null,model.showTitle);
            // The eye icon mirrors showTitle, which is also passed to toView.
            holder.imgShowTitle.setImageResource(model.showTitle ? R.mipmap.icon_eyeopen:R.mipmap.icon_eyesclose);
        }

        holder.txtFilmName.setVisibility(View.GONE);
        // isNotBlank also hides a name made only of whitespace. A shown name is wrapped in title
        // brackets.
        if (StringUtils.isNotBlank(model.filmName)) {
            holder.txtFilmName.setVisibility(View.VISIBLE);
            holder.txtFilmName.setText(String.format("《%s》", model.filmName));
        }
        holder.btnReply.setVisibility(View.GONE);
        // Only flags above 1 show the reply control. For example, a comment (flag 2) can be
        // replied to, but a like (flag 1) cannot.
        if (model.flag > 1) {
            holder.btnReply.setVisibility(View.VISIBLE);
        }

        // Keys and values pair by index: targetId carries communityId, vipInfoId carries friendId,
        // commentId carries commentId, replyName carries the sender's nickname and replyId carries
        // refId. Adding a key needs a value at the same index.
        holder.btnReply.setOnClickListener(v -> IntentUtils.showIntent(mContext, CommentDialogActivity.class, new String[]{"type", "targetId", "vipInfoId", "commentId", "replyName", "replyId"}, new String[]{"2", String.valueOf(model.communityId), String.valueOf(model.friendId), String.valueOf(model.commentId), model.nickname, String.valueOf(model.refId)}));
        // Flips showTitle in this row's JSON object and rebinds all rows. The next bind builds a
        // new model from the data, and that is where the change becomes visible.
        holder.btnShowTitle.setOnClickListener(v->{
            jsonObject.put("showTitle",!model.showTitle);
            notifyDataSetChanged();
        });
        // Opens the preview for the shared picture. The view is visible only when the URL ends in
        // .jpg.
        holder.imgUserShare.setOnClickListener(v->{
            IntentUtils.showIntent(mContext, PhotoPreviewActivity.class,new String[]{"url"},new String[]{model.userAudioUrl});
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.recycler_view_english_corner_message, parent, false));
        // Row taps go to onClick, which forwards the JSON tag.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public int getItemCount() {
        // dataArr must be non-null, both for counting and for binding.
        return dataArr.size();
    }

    @SuppressLint("NonConstantResourceId")
    static final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_avatar)
        ImageView imgAvatar;
        @BindView(R.id.txt_nickname)
        TextView txtNickname;
        @BindView(R.id.txt_time)
        TextView txtTime;
        @BindView(R.id.btn_reply)
        RelativeLayout btnReply;
        @BindView(R.id.icon_action)
        ImageView iconAction;
        @BindView(R.id.txt_action)
        TextView txtAction;
        @BindView(R.id.layout_voice)
        LinearLayout layoutVoice;
        @BindView(R.id.layout_voice_container)
        RelativeLayout layoutVoiceContainer;
        @BindView(R.id.layout_original_voice)
        LinearLayout layoutOriginalVoice;
        @BindView(R.id.txt_who)
        TextView txtWho;
        @BindView(R.id.layout_original_voice_container)
        RelativeLayout layoutOriginalVoiceContainer;
        @BindView(R.id.txt_voice_length)
        TextView txtVoiceLength;
        @BindView(R.id.txt_original_voice_length)
        TextView txtOriginalVoiceLength;
        @BindView(R.id.txt_film_name)
        TextView txtFilmName;
        @BindView(R.id.layout_sentence_container)
        RelativeLayout layoutSentenceContainer;
        @BindView(R.id.layout_sentence)
        AutoWrapLineLayout layoutSentence;
        @BindView(R.id.txt_community_time)
        TextView txtCommunityTime;
        @BindView(R.id.img_user_share)
        ImageView imgUserShare;
        @BindView(R.id.txt_comment)
        TextView txtComment;
        @BindView(R.id.btn_show_title)
        RelativeLayout btnShowTitle;
        @BindView(R.id.img_show_title)
        ImageView imgShowTitle;
        @BindView(R.id.txt_host_nickname)
        TextView txtHostNickname;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setHostNickName(String hostNickName) {
        this.hostNickName = hostNickName;
    }

    public void setSentenceUtils(SentenceUtils sentenceUtils) {
        this.sentenceUtils = sentenceUtils;
    }

    public void setBlockPlayAudio(Block blockPlayAudio) {
        this.blockPlayAudio = blockPlayAudio;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
