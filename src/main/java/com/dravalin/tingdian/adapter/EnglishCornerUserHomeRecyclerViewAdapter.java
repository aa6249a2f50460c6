/*
 * Shows a JSON array of English-corner posts as RecyclerView rows. Each row has an avatar,
 * nickname, time, optional text, optional user and original recordings with play areas, the
 * sentence split into word chips with blacklisted words greyed out, and a film title. Tapping a
 * play area stores that row's position as current and passes a url-and-type object to the audio
 * Block. Tapping the whole row goes through onClick to the item listener, with the row's
 * JSONObject as the tag. setWordsBlackList must be called before any row with sentence words is
 * bound.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.EnglishCornerModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.WordsUtils;

import java.util.HashSet;

import org.apache.commons.lang3.StringUtils;

public class EnglishCornerUserHomeRecyclerViewAdapter extends RecyclerView.Adapter<EnglishCornerUserHomeRecyclerViewAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater mInflater;
    private JSONArray dataArr;
    /**
     * Position of the row whose audio was last requested. It starts at 0 and changes only through
     * play taps or setCurrent. Changing it does not redraw any row.
     */
    private int current = 0;

    /**
     * Receives play requests from both audio areas. While it is null, taps on those areas do
     * nothing and current is left unchanged.
     */
    private Block blockPlayAudio;
    /**
     * Formatted words to grey out in sentence chips. It stays null until setWordsBlackList is
     * called.
     */
    private HashSet<String> wordsBlackList;

    /**
     * Gets whole-row taps. When unset, onClick returns without doing anything.
     */
    private RecyclerViewOnItemClickListener mOnItemClickListener;

    /**
     * Keeps a reference to arr rather than a copy of its contents. getItemCount reads arr's size,
     * so it must not be null.
     */
    public EnglishCornerUserHomeRecyclerViewAdapter(Context context, JSONArray arr) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        dataArr = arr;
    }

    public void setCurrent(int i) {
        this.current = i;
    }

    public void setBlockPlayAudio(Block block) {
        this.blockPlayAudio = block;
    }

    public int getCurrent() {
        return this.current;
    }

    private JSONArray rebuildComments(String comments) {

        JSONArray newDataArr = new JSONArray();
        JSONArray arr = JSON.parseArray(comments);
        JSONArray secondCommentArr;
        JSONObject secondCommentObject;

        for (int i=0;i<arr.size();i++) {

            JSONObject model = arr.getJSONObject(i);

            if (model.get("secondCommentFilmCommunityEntityList") instanceof JSONArray) {
                secondCommentArr = model.getJSONArray("secondCommentFilmCommunityEntityList");
            }else{
                secondCommentArr = new JSONArray();
            }

            model.remove("secondCommentFilmCommunityEntityList");
            newDataArr.add(model);

            if (secondCommentArr.size() > 0) {
                for (int j=0;j<secondCommentArr.size();j++) {
                    secondCommentObject = secondCommentArr.getJSONObject(j);
                    secondCommentObject.put("subId",  secondCommentObject.getLongValue("id"));
                    secondCommentObject.put("id",  secondCommentObject.getLongValue("commentId"));
                    secondCommentObject .put("toName", secondCommentObject.getLongValue("refVipId") == 0 ? model.getString("nickName") : secondCommentObject.getString("refVipNickName"));

                    secondCommentObject.remove("commentId");
                    newDataArr.add(secondCommentObject);
                }
            }
        }

        return newDataArr;
    }

    /**
     * Registered on every row in onCreateViewHolder. The tag passed on is the row's raw
     * JSONObject, set during each bind, so the listener always gets the item now shown in that
     * row.
     */
    @Override
    public void onClick(View v) {

        if (mOnItemClickListener == null)
            return;

        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    /**
     * Replaces the whole array and redraws every row, since no finer change is reported.
     */
    public void setData(JSONArray arr) {
        dataArr = arr;
        notifyDataSetChanged();
    }

    /**
     * Every optional section is first hidden and then shown only when its data is present. Holders
     * are recycled, so a row would otherwise keep the text, recordings or chips of the item it
     * showed before.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The model wraps the row's JSONObject for reading fields. The tag is set to the
        // JSONObject itself, not the model.
        EnglishCornerModel model = new EnglishCornerModel(dataArr.getJSONObject(position));
        holder.itemView.setTag(dataArr.getJSONObject(position));

        Glide.with(mContext).load(model.avatar)
                .apply(new RequestOptions().dontAnimate().error(R.mipmap.img_placeholder_square).placeholder(R.mipmap.img_placeholder_square))
                .into(holder.imgAvatar);
        holder.txtNickname.setText(model.nickname);

        // content
        holder.txtContent.setVisibility(View.GONE);
        // isEmpty treats both null and "" as absent, so the text view stays hidden in either case.
        if (!StringUtils.isEmpty(model.content)) {
            holder.txtContent.setVisibility(View.VISIBLE);
            holder.txtContent.setText(String.format("%s", model.content));
        }

        holder.txtTime.setText(HelperUtils.dateFormat(model.time, true));

        // user audio
        holder.layoutVoice.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(model.userAudioUrl)) {
            holder.layoutVoice.setVisibility(View.VISIBLE);
            holder.txtVoiceLength.setText(HelperUtils.timeFormatterSimple(model.userAudioLength));
            // A new listener is attached on every bind so that a reused row plays the recording of
            // the item it now shows.
            holder.layoutVoiceContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (blockPlayAudio != null) {
                        // Uses the position captured when this row was bound, not one looked up at
                        // tap time.
                        setCurrent(position);
                        JSONObject object = new JSONObject();
                        object.put("url", model.userAudioUrl);
                        // Type 0 marks the poster's own recording, so the receiver can tell it
                        // apart from the original clip.
                        object.put("type", 0);
                        blockPlayAudio.callbackWithJSONObject(object);
                    }
                }
            });

            // Labels the user recording as the viewer's own when isMine is true, otherwise as
            // someone else's.
            if (model.isMine) {
                holder.txtWho.setText("我的");
            }else{
                holder.txtWho.setText("TA的");
            }
        }

        // original audio
        holder.layoutOriginalVoice.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(model.originalAudioUrl)) {
            holder.layoutOriginalVoice.setVisibility(View.VISIBLE);
            holder.txtOriginalVoiceLength.setText(HelperUtils.timeFormatterSimple(model.originalAudioLength));
            // Built the same way as the user-recording listener, but it sends the original clip's
            // URL.
            holder.layoutOriginalVoiceContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (blockPlayAudio != null) {
                        setCurrent(position);
                        JSONObject object = new JSONObject();
                        object.put("url", model.originalAudioUrl);
                        // Type 1 marks the original clip.
                        object.put("type", 1);
                        blockPlayAudio.callbackWithJSONObject(object);
                    }
                }
            });
        }

        holder.layoutSentenceContainer.setVisibility(View.GONE);
        // The sentence is already split into words by the model. An empty array keeps the whole
        // block hidden.
        if (model.sentence.length > 0) {
            holder.layoutSentenceContainer.setVisibility(View.VISIBLE);
            // Clears chips left from the previous bind. For example, a reused row that held 3
            // chips, bound to a 2-word sentence, would otherwise show 5.
            holder.layoutSentence.removeAllViews();
            for (String word: model.sentence) {
                // Inflated with attachToRoot false, so the chip gets layout params from the
                // wrapping layout and is added explicitly below.
                RelativeLayout newTextView = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_word, holder.layoutSentence,false);
                TextView txtWord = newTextView.findViewById(R.id.txt_word);
                txtWord.setText(word);
                // Each chip starts as black text with no background. Only words found in the
                // blacklist differ from that.
                txtWord.setBackgroundColor(0);
                txtWord.setTextColor(Color.BLACK);
                txtWord.setBackgroundResource(0);
                // Matches on the WordsUtils.format form of the word, not the raw token. It needs
                // wordsBlackList to have been set, because contains is called on it directly.
                if (wordsBlackList.contains(WordsUtils.format(word))) {
                    txtWord.setTextColor(0xFFe7e7e7);
                    txtWord.setBackgroundResource(R.drawable.corners_word);
                }
                holder.layoutSentence.addView(newTextView);
            }
        }

        // film name
        holder.txtFilmName.setText(String.format("《%s》",model.filmName));
    }

    /**
     * The click listener is attached once per holder here, while the tag it reports is refreshed
     * on every bind.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(mInflater.inflate(R.layout.recycler_view_english_corner_user_home, parent, false));
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    /**
     * Item count is simply the current array's size. There is no header or footer row.
     */
    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through
     * EnglishCornerUserHomeRecyclerViewAdapter$ViewHolder_ViewBinding.
     */
    static final class ViewHolder extends RecyclerView.ViewHolder {

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.img_avatar)
        ImageView imgAvatar;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.txt_content)
        TextView txtContent;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.txt_nickname)
        TextView txtNickname;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.txt_time)
        TextView txtTime;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.layout_original_voice)
        LinearLayout layoutOriginalVoice;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.txt_original_voice_length)
        TextView txtOriginalVoiceLength;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.layout_original_voice_container)
        RelativeLayout layoutOriginalVoiceContainer;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.layout_voice)
        LinearLayout layoutVoice;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.txt_voice_length)
        TextView txtVoiceLength;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.layout_voice_container)
        RelativeLayout layoutVoiceContainer;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.layout_sentence_container)
        LinearLayout layoutSentenceContainer;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.txt_film_name)
        TextView txtFilmName;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.layout_sentence)
        AutoWrapLineLayout layoutSentence;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.txt_who)
        TextView txtWho;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the blacklist with the set for the given type. Rows already on screen keep their
     * old colouring until they are bound again.
     */
    public void setWordsBlackList(int type) {
        this.wordsBlackList = WordsUtils.getBlackListHash(mContext, type);
    }
}
