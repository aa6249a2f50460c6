/*
 * Renders a chat-style conversation in which each JSON entry becomes a row, laid out either as the
 * friend's or as the user's message according to its from field. Binding wraps the entry in
 * FriendTalkModel and fills the time, avatar and text. Entries of type 1 also get up to two
 * playable voice clips and a sentence shown word by word, with blacklisted words masked. Voice
 * taps go to the Block set by setBlockPlayAudio, and row taps send the position to the item
 * listener. setWordsBlackList must run before any row with a sentence is bound.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.FriendTalkModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.WordsUtils;

import java.util.HashSet;

import org.apache.commons.lang3.StringUtils;

public class FriendTalkRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private static final int TYPE_FRIEND = 0;
    private static final int TYPE_MY = 1;
    private LayoutInflater mInflater;
    private Context mContext;
    private Block blockPlayAudio;
    private RecyclerViewOnItemClickListener mOnItemClickListener;

    /**
     * Each sentence word is passed through WordsUtils.format before it is looked up in this set.
     */
    private HashSet<String> wordsBlackList;

    private JSONArray dataArr;

    public FriendTalkRecyclerViewAdapter(Context context, JSONArray data) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the entry's from value: 0 inflates the friend layout, 1 inflates the user's
        // own layout, and any other value returns null instead of a holder.
        RecyclerView.ViewHolder holder = null;
        //控制显示那种布局
        if (viewType == this.TYPE_FRIEND) {
            holder = new ViewHolder(mInflater.inflate(R.layout.recycler_view_friend_talk, parent, false));
        } else if (viewType == this.TYPE_MY) {
            holder = new ViewHolder(mInflater.inflate(R.layout.recycler_view_friend_talk_my, parent, false));
        } else {
            return null;
        }
        // Row taps go to onClick, which forwards the position stored as the tag.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final FriendTalkModel talk = new FriendTalkModel(this.dataArr.getJSONObject(position));
        ViewHolder vh = ((ViewHolder) holder);
        // The tag is the position at bind time rather than the model, so the listener receives an
        // Integer.
        vh.itemView.setTag(position);
        vh.txtTime.setText(HelperUtils.dateFormat(talk.time, true));

        Glide.with(this.mContext)
                .load(talk.avatar)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .error(R.mipmap.img_placeholder_square)
                        .placeholder(R.mipmap.img_placeholder_square)
                )
                .into(vh.imgAvatar);

        // The text is hidden first so a recycled row never keeps old text when the entry's content
        // is null or empty; StringUtils.isEmpty treats both cases as empty.
        vh.txtContent.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(talk.content)) {
            vh.txtContent.setText(talk.content);
            vh.txtContent.setVisibility(View.VISIBLE);
        }

        // All optional blocks start hidden and only type 1 entries can reveal them, so other types
        // show just the time, avatar and text.
        vh.voiceMine.setVisibility(View.GONE);
        vh.voiceOriginal.setVisibility(View.GONE);
        vh.layoutSentenceContainer.setVisibility(View.GONE);

        if (talk.type == 1) {
            // A clip shows only when its length is positive. Its listener captures this row's
            // talk, so a tap plays the clip of the entry last bound here, and with no callback set
            // the tap does nothing.
            if (talk.voiceMineLength > 0) {
                vh.voiceMine.setVisibility(View.VISIBLE);
                vh.txtVoiceMineLength.setText(HelperUtils.timeFormatterSimple(talk.voiceMineLength));
                vh.voiceMine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (blockPlayAudio != null) {
                            blockPlayAudio.callbackWithString(talk.voiceMine);
                        }
                    }
                });
            }
            if (talk.voiceOriginalLength > 0) {
                vh.voiceOriginal.setVisibility(View.VISIBLE);
                vh.txtVoiceOriginalLength.setText(HelperUtils.timeFormatterSimple(talk.voiceOriginalLength));
                vh.voiceOriginal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (blockPlayAudio != null) {
                            blockPlayAudio.callbackWithString(talk.voiceOriginal);
                        }
                    }
                });
            }
            // sentence must be non-null here, because its length is read; an empty array leaves
            // the block hidden.
            if (talk.sentence.length > 0) {
                vh.layoutSentenceContainer.setVisibility(View.VISIBLE);
                // Clears the words of the previous entry bound to this recycled holder before the
                // new ones are added.
                vh.layoutSentence.removeAllViews();
                for (String word : talk.sentence) {
                    // Each word gets its own inflated item, inflated with attachToRoot false and
                    // then added explicitly so the wrapping layout places it.
                    RelativeLayout rl = (RelativeLayout) LayoutInflater.from(this.mContext).inflate(R.layout.item_word, vh.layoutSentence, false);
                    final TextView txtWord = (TextView) rl.findViewById(R.id.txt_word);
                    txtWord.setText(word);
                    // Each word starts from a transparent background and dark gray text, so a
                    // reused style never carries over.
                    txtWord.setBackgroundColor(0x00000000);
                    txtWord.setTextColor(0xff333333);
                    // A blacklisted word gets text and background in the same light gray, so it
                    // shows as a solid block and the word cannot be read.
                    if (this.wordsBlackList.contains(WordsUtils.format(word))) {
                        txtWord.setTextColor(0xffD8D8D8);
                        txtWord.setBackgroundColor(0xffD8D8D8);
                    }
                    vh.layoutSentence.addView(rl);
                }
            }
        }
    }

    public void setData(JSONArray data) {
        this.dataArr = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.dataArr.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the from field as the view type; fastjson's getIntValue yields 0 when the field is
        // absent, which selects the friend layout.
        return this.dataArr.getJSONObject(position).getIntValue("from");
    }

    /**
     * The callback receives the model's voiceMine or voiceOriginal string, depending on which clip
     * was tapped.
     */
    public void setBlockPlayAudio(Block blockPlayAudio) {
        this.blockPlayAudio = blockPlayAudio;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener == null) {
            return;
        }
        mOnItemClickListener.onItemClick(view, view.getTag());
    }

    public void setWordsBlackList(int resId) {
        // The set is rebuilt from the resource id through WordsUtils. Rows already on screen keep
        // their old masking until they are bound again, for example after setData.
        this.wordsBlackList = WordsUtils.getBlackListHash(this.mContext, resId);
    }

    /**
     * One holder class serves both layouts, so each layout must contain every bound id.
     */
    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_avatar)
        ImageView imgAvatar;
        @BindView(R.id.txt_time)
        TextView txtTime;
        @BindView(R.id.txt_content)
        TextView txtContent;
        @BindView(R.id.voice_mine)
        RelativeLayout voiceMine;
        @BindView(R.id.txt_voice_mine_length)
        TextView txtVoiceMineLength;
        @BindView(R.id.voice_original)
        RelativeLayout voiceOriginal;
        @BindView(R.id.txt_voice_original_length)
        TextView txtVoiceOriginalLength;
        @BindView(R.id.layout_sentence_container)
        LinearLayout layoutSentenceContainer;
        @BindView(R.id.layout_sentence)
        AutoWrapLineLayout layoutSentence;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
