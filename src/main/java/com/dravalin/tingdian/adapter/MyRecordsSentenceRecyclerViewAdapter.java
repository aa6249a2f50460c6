/*
 * Renders a list of recorded sentences, one row per JSON object in dataArr, with up to three
 * parts: the user's own recordings, an original voice clip, and the sentence split into word
 * tiles. Each bind wraps the row's JSON in MyRecordsSentenceModel and rebuilds the dynamic
 * children from scratch, because rows are recycled. Tapping a recording does not play it here: it
 * stores the row as current and passes a JSON object with url and type to the block set through
 * setBlockPlayAudio. Words found in the blacklist loaded by setWordsBlackList are drawn grey on
 * grey, which hides them. Tapping the row itself reports its position through the item click
 * listener.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MyRecordsSentenceModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.MD5Utils;
import com.dravalin.tingdian.utils.WordsUtils;

import java.util.HashSet;

import org.apache.commons.lang3.StringUtils;

/**
 * The adapter is its own click listener for row roots; per-recording taps use separate anonymous
 * listeners created in onBindViewHolder.
 */
public class MyRecordsSentenceRecyclerViewAdapter extends RecyclerView.Adapter<MyRecordsSentenceRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {
    private LayoutInflater mInflater;
    private Context mContext;
    private JSONArray dataArr;
    private RecyclerViewOnItemClickListener mOnItemClickListener = null;
    /**
     * Row index of the last played recording; -1 means no row has been selected yet.
     */
    private int current = -1;
    /**
     * Receives play requests; while it is null, taps on recordings do nothing at all, not even
     * update current.
     */
    private Block blockPlayAudio = null;
    /**
     * Must be set through setWordsBlackList before any row with words is bound, because binding
     * calls contains on it for every word.
     */
    private HashSet<String> wordsBlackList;

    public MyRecordsSentenceRecyclerViewAdapter(Context context, JSONArray arr) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        dataArr = arr;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener == null) return;
        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    /**
     * Stores the index and redraws every row; getCurrent returns the stored value to callers.
     */
    public void setCurrent(int index) {
        this.current = index;
        notifyDataSetChanged();
    }

    public void setData(JSONArray arr) {
        dataArr = arr;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A fresh model is built from the row's JSON on every bind; position must be below
        // dataArr.size().
        final MyRecordsSentenceModel model = new MyRecordsSentenceModel(dataArr.getJSONObject(position));
        // The Integer position tag is what onClick forwards to the item click listener for a row
        // tap.
        holder.itemView.setTag(position);
        // 用户录制的声音
        holder.layoutUserVoice.setVisibility(View.GONE);
        // Recycled rows still hold the previous row's recording views, so they are removed before
        // new ones are added.
        holder.layoutUserVoice.removeAllViews();
        if (model.getUserVoiceList().size() > 0) {
            holder.layoutUserVoice.setVisibility(View.VISIBLE);
            // Each JSON object in the user voice list becomes one inflated recording view appended
            // to layoutUserVoice.
            for (final JSONObject voice : (Iterable<JSONObject>) (Iterable) model.getUserVoiceList()) {
                RelativeLayout view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_my_records_user_voice, holder.layoutUserVoice, false);
                RelativeLayout layoutVoiceContainer = view.findViewById(R.id.layout_voice_container);
                TextView txtVoiceLength = view.findViewById(R.id.txt_voice_length);
                TextView txtTime = view.findViewById(R.id.txt_time);
                TextView txtWho = view.findViewById(R.id.txt_who);
                ImageView imgVoice = view.findViewById(R.id.img_voice_who);
                // The tag joins the row position and MD5Utils.encrypt of the recording URL, e.g.
                // row 3 gives "tag_3_" plus that value, so recordings in one row get different
                // tags whenever their URLs differ.
                imgVoice.setTag(String.format("tag_%d_%s", position, MD5Utils.encrypt(voice.getString("vipVoiceUrl"))));
                // vipDuration is multiplied by 1000 before formatting, e.g. 5 becomes 5000,
                // whereas the original clip length below is passed unscaled.
                txtVoiceLength.setText(HelperUtils.timeFormatterSimple(voice.getIntValue("vipDuration") * 1000));
                txtTime.setText(String.format("%s", voice.getString("createTime")));
                txtWho.setText("我的");
                layoutVoiceContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (blockPlayAudio != null) {
                            // The row is marked current and all rows redraw before playback is
                            // requested.
                            setCurrent(position);
                            JSONObject data = new JSONObject();
                            data.put("url", voice.getString("vipVoiceUrl"));
                            // type 0 marks a user recording; the original clip uses type 1 with
                            // the same payload shape.
                            data.put("type", 0);
                            blockPlayAudio.callbackWithJSONObject(data);
                        }
                    }
                });
                holder.layoutUserVoice.addView(view);
            }
        }
        // 原声
        holder.layoutOriginalVoice.setVisibility(View.GONE);
        // Resets the play icon so a recycled row does not keep the image left by a previous row.
        holder.imgVoiceOriginal.setImageResource(R.mipmap.icon_voice_white_playing_2); // 初始化重置
        // A null or empty original voice URL leaves the whole original voice block hidden.
        if (!StringUtils.isEmpty(model.getVoiceOriginal())) {
            holder.layoutOriginalVoice.setVisibility(View.VISIBLE);
            holder.txtOriginalVoiceLength.setText(HelperUtils.timeFormatterSimple(model.getVoiceOriginalLength()));
            holder.layoutOriginalVoiceContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (blockPlayAudio != null) {
                        setCurrent(position);
                        JSONObject data = new JSONObject();
                        data.put("url", model.getVoiceOriginal());
                        data.put("type", 1);
                        blockPlayAudio.callbackWithJSONObject(data);
                    }
                }
            });
        }
        // 句子
        holder.txtItemNumber.setText(String.format("%d.", model.getSeq()));
        holder.layoutSentenceContainer.setVisibility(View.GONE);
        if (model.getSentence().length > 0) {
            holder.layoutSentenceContainer.setVisibility(View.VISIBLE);
            // Old word tiles from a recycled row are cleared only when the new row has words; when
            // it has none, the container is simply hidden.
            holder.layoutSentence.removeAllViews();
            for (String s : model.getSentence()) {
                RelativeLayout view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_word, holder.layoutSentence, false);
                TextView txtWord = view.findViewById(R.id.txt_word);
                txtWord.setText(s);
                // Colors are reset on every tile because a tile is inflated fresh, and the
                // blacklist check below may override them.
                txtWord.setBackgroundColor(0x00000000);
                txtWord.setTextColor(0xFF333333);
                // Words are normalised with WordsUtils.format before lookup, so the blacklist must
                // hold formatted keys.
                if (wordsBlackList.contains(WordsUtils.format(s))) {
                    // Text and background share one color, hiding the word while keeping its tile
                    // width.
                    txtWord.setTextColor(0xFFD8D8D8);
                    txtWord.setBackgroundColor(0xFFD8D8D8);
                }
                holder.layoutSentence.addView(view);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
        View view = mInflater.inflate(R.layout.recycler_view_my_records_sentence, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Row taps report v.getTag(), which onBindViewHolder sets to the row position on itemView.
        view.setOnClickListener(this);
        return holder;
    }

    public int getCurrent() {
        return this.current;
    }

    @Override
    public int getItemCount() {
        // The count follows whatever array was last passed to the constructor or setData.
        return dataArr.size();
    }

    public void setBlockPlayAudio(Block block) {
        this.blockPlayAudio = block;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setWordsBlackList(int type) {
        // Replaces the blacklist with the set WordsUtils returns for the given type; already bound
        // rows change only on their next bind.
        this.wordsBlackList = WordsUtils.getBlackListHash(mContext, type);
    }

    /**
     * 可复用的视图元素
     */
    static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * @BindView: 自动赋值
         */
        @BindView(R.id.layout_original_voice)
        LinearLayout layoutOriginalVoice;
        @BindView(R.id.img_voice_original)
        ImageView imgVoiceOriginal;
        @BindView(R.id.layout_original_voice_container)
        RelativeLayout layoutOriginalVoiceContainer;
        @BindView(R.id.txt_original_voice_length)
        TextView txtOriginalVoiceLength;
        @BindView(R.id.layout_user_voice)
        LinearLayout layoutUserVoice;
        @BindView(R.id.txt_item_no)
        TextView txtItemNumber;
        @BindView(R.id.layout_sentence_container)
        LinearLayout layoutSentenceContainer;
        @BindView(R.id.layout_sentence)
        AutoWrapLineLayout layoutSentence;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
