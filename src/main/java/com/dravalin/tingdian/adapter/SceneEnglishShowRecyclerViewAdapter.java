/*
 * Shows a list of user posts, each a JSON object read through FilmShowModel, with avatar, name,
 * time, optional text, an optional audio clip, like and comment counts, a nested comment list and
 * a remove button on the user's own posts. The adapter neither plays audio nor sends likes or
 * comments itself. Taps go to Block callbacks set by the owner, or to the item click listener,
 * which gets the row's JSON object. Comments are flattened by rebuildComments before going into a
 * nested CommentsRecyclerViewAdapter. An unset block makes its taps in this adapter do nothing.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.UserHomeActivity;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.FilmShowModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.IntentUtils;

import org.apache.commons.lang3.StringUtils;

public class SceneEnglishShowRecyclerViewAdapter extends RecyclerView.Adapter<SceneEnglishShowRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Backing list, read directly by adapter position; it must not be null, because getItemCount
     * reads its size.
     */
    private JSONArray dataArr;

    /**
     * Position of the row whose audio was last tapped; the play handler writes it just before
     * calling blockPlayAudio, so the callback can read it through getCurrent.
     */
    private int current = 0;// 当前播放

    private Block blockPlayAudio;
    private Block blockLike;
    private Block blockComment;
    private Block blockRemove;

    /**
     * Not used by this adapter's own rows; it is passed on to every nested comment adapter when a
     * row is bound.
     */
    private Block blockCommentRemove;

    private RecyclerViewOnItemClickListener mOnItemClickListener;

    public SceneEnglishShowRecyclerViewAdapter(Context context, JSONArray adata) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = adata;
    }

    /**
     * 对评论加工
     */
    private JSONArray rebuildComments(JSONArray comments) {
        // Flattens two levels into one list: each top comment, followed by its replies. Example:
        // parent {id 5, nickName A} with reply {id 9, commentId 5, refVipId 0} gives parent, then
        // reply {id 5, subId 9, toName A}.
        JSONArray newComments = new JSONArray();
        for (int i = 0; i < comments.size(); i++) {
            JSONObject comment = comments.getJSONObject(i);
            JSONArray comments2 = comment.getJSONArray("secondCommentFilmShowEntityList");

            // The nested list is removed from the passed comment objects in place, so those
            // objects lose it once this runs.
            comment.remove("secondCommentFilmShowEntityList");
            newComments.add(comment);

            // A top comment with a missing or empty reply list adds nothing after itself.
            if (comments2 == null || comments2.size() <= 0) continue;
            for (int j = 0; j < comments2.size(); j++) {
                JSONObject comment2 = comments2.getJSONObject(j);

                // 副评论id替换 设置父评论id
                comment2.put("subId", comment2.getLongValue("id"));
                // The reply's id is replaced by its commentId value, with its own id kept in
                // subId.
                comment2.put("id", comment2.getLongValue("commentId"));
                // A refVipId of 0 (or missing, since getLongValue yields 0) addresses the reply to
                // the parent comment's author; otherwise it goes to refVipNickName.
                comment2.put("toName", comment2.getLongValue("refVipId") == 0 ? comment.getString("nickName") : comment2.getString("refVipNickName"));
                comment2.remove("commentId");

                newComments.add(comment2);
            }
        }

        return newComments;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;

    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, row taps are ignored.
        if (mOnItemClickListener == null) return;
        // The tag is the raw JSONObject that onBindViewHolder stored for this row.
        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    public void setData(JSONArray array) {
        this.dataArr = array;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The model and the row tag both come from the same position, so the click listener and
        // the callbacks see the same item.
        final FilmShowModel model = new FilmShowModel(dataArr.getJSONObject(position));
        holder.itemView.setTag(dataArr.getJSONObject(position));

        holder.txtName.setText(String.format("%s", model.nickname));

        Glide.with(this.mContext)
                .load(model.avatar)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .error(R.mipmap.img_placeholder_square)
                        .placeholder(R.mipmap.img_placeholder_square)
                ).into(holder.imgAvatar);

        // Every optional view is reset before its condition is checked, because holders are
        // reused; without the reset, a row could keep the visibility left by an earlier item.
        holder.txtContent.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(model.content)) {
            holder.txtContent.setVisibility(View.VISIBLE);
            holder.txtContent.setText(String.format("%s", model.content));
        }
        holder.txtTime.setText(HelperUtils.dateFormat(model.time, true));

        // 是否配音
        holder.layoutVoice.setVisibility(View.GONE);
        // The voice icon goes back to its default image on each bind, whatever state a reused
        // holder had left it in.
        holder.imgVoice.setImageResource(R.mipmap.icon_voice_playing_2);

        if (!StringUtils.isEmpty(model.audioUrl)) {
            holder.layoutVoice.setVisibility(View.VISIBLE);
            holder.txtVoiceLength.setText(
                    HelperUtils.timeFormatterSimple(model.audioLength)
            );

            // The listener is replaced on each bind so that the closure holds this row's model and
            // position.
            holder.layoutVoiceContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (blockPlayAudio != null) {
                        // current is set before the callback so getCurrent already returns this
                        // row while the callback runs.
                        setCurrent(position);
                        blockPlayAudio.callbackWithString(model.audioUrl);
                    }
                }
            });

            // Default clip background first, then the own-post background when the post is the
            // user's.
            holder.layoutVoiceContainer.setBackgroundResource(R.drawable.bg_my_record);
            if (model.isMine) {
                holder.layoutVoiceContainer.setBackgroundResource(R.drawable.bg_primary);
            }
        }

        // 点赞
        holder.txtLikedCount.setVisibility(View.GONE);
        holder.txtCommentCount.setVisibility(View.GONE);
        holder.layoutComment.setVisibility(View.GONE);

        holder.imgLike.setImageResource(R.mipmap.icon_unlike);

        // A count of zero keeps the number hidden.
        if (model.likedCount > 0) {
            holder.txtLikedCount.setVisibility(View.VISIBLE);
            holder.txtLikedCount.setText(String.format("%d", model.likedCount));
        }

        if (model.commentCount > 0) {
            holder.txtCommentCount.setVisibility(View.VISIBLE);
            holder.txtCommentCount.setText(String.format("%d", model.commentCount));

            holder.layoutComment.setVisibility(View.VISIBLE);

            // The nested list is rebuilt on every bind with a new layout manager and a new adapter
            // over the flattened comments, using the post id as target id.
            JSONArray comments = this.rebuildComments(model.comments);
            holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            CommentsRecyclerViewAdapter adapter = new CommentsRecyclerViewAdapter(mContext, comments);
            adapter.setTargetId(model.id);
            // blockCommentRemove is read here at bind time, so rows bound before
            // setBlockCommentRemove is called keep the earlier value.
            adapter.setBlockRemove(blockCommentRemove);
            holder.mRecyclerView.setAdapter(adapter);
            // Comment taps go to the same blockComment as btnComment, so that block receives
            // either a FilmShowModel or a nested comment's data and must tell them apart.
            adapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
                @Override
                public void onItemClick(View view, Object data) {
                    if (blockComment != null) {
                        blockComment.callbackWithObject(data);
                    }
                }
            });
        }

        if (model.liked) {
            holder.imgLike.setImageResource(R.mipmap.icon_liked);
        }

        // 进入用户主页
        holder.imgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.showIntent(mContext, UserHomeActivity.class, "id", String.valueOf(model.vipInfoId));

            }
        });

        holder.txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.showIntent(mContext, UserHomeActivity.class, "id", String.valueOf(model.vipInfoId));
            }
        });

        // 删除显示
        holder.btnRemove.setVisibility(View.GONE);

        // Only the user's own posts show the remove button.
        if (model.isMine) {
            holder.btnRemove.setVisibility(View.VISIBLE);
        }

        holder.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (blockRemove != null) {
                    // The post id is passed as a string.
                    blockRemove.callbackWithString(String.valueOf(model.id));
                }

            }
        });

        holder.btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (blockLike != null) {
                    // The whole model is passed; the adapter does not flip the liked state itself,
                    // so the owner must update the data and rebind.
                    blockLike.callbackWithObject(model);
                }
            }
        });

        holder.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (blockComment != null) {
                    blockComment.callbackWithObject(model);
                }
            }
        });

        holder.line.setVisibility(View.VISIBLE);
        // The divider is hidden only under the last row; with 5 items, position 4 hides it.
        if (position == dataArr.size() - 1) {
            holder.line.setVisibility(View.GONE);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.recycler_view_scene_english_show, parent, false));
        // This adapter is the single click listener for every row; see onClick.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public int getItemCount() {
        return this.dataArr.size();
    }

    /**
     * Fields are package-visible so the binding class can assign them.
     */
    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_avatar)
        ImageView imgAvatar;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_time)
        TextView txtTime;
        @BindView(R.id.txt_content)
        TextView txtContent;
        @BindView(R.id.layout_voice)
        LinearLayout layoutVoice;
        @BindView(R.id.layout_voice_container)
        RelativeLayout layoutVoiceContainer;
        @BindView(R.id.img_voice)
        ImageView imgVoice;
        @BindView(R.id.txt_voice_length)
        TextView txtVoiceLength;

        @BindView(R.id.btn_like)
        LinearLayout btnLike;

        @BindView(R.id.txt_liked_count)
        TextView txtLikedCount;
        @BindView(R.id.img_like)
        ImageView imgLike;
        @BindView(R.id.btn_comment)
        LinearLayout btnComment;
        @BindView(R.id.txt_comment_count)
        TextView txtCommentCount;

        @BindView(R.id.btn_remove)
        Button btnRemove;

        @BindView(R.id.layout_comments)
        RelativeLayout layoutComment;
        @BindView(R.id.recycler_view_comments)
        RecyclerView mRecyclerView;

        @BindView(R.id.line)
        View line;

        public ViewHolder(View view) {
            super(view);
            // Fills every @BindView field from the inflated row; a missing id throws here.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Like the other block setters except setBlockCommentRemove, this takes effect on the next
     * tap, because the click handlers read the field at tap time.
     */
    public void setBlockComment(Block blockComment) {
        this.blockComment = blockComment;
    }

    public void setBlockCommentRemove(Block blockCommentRemove) {
        this.blockCommentRemove = blockCommentRemove;
    }

    public void setBlockLike(Block blockLike) {
        this.blockLike = blockLike;
    }

    public void setBlockPlayAudio(Block blockPlayAudio) {
        this.blockPlayAudio = blockPlayAudio;
    }

    public void setBlockRemove(Block blockRemove) {
        this.blockRemove = blockRemove;
    }
}
