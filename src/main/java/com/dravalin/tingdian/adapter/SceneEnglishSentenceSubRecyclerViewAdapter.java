/*
 * Lists sub-sentences from a JSON array and builds each row's words one by one as small inflated
 * views inside a wrapping layout. The highlighted row is chosen by sentence id rather than by
 * position. setCurrent stores the id and rebinds everything, and any row whose model has that id
 * draws its words in the primary color. Words found in the blacklist set are masked by giving text
 * and background the same color. The play button and row taps hand the row's
 * SceneEnglishSubSentenceModel to the Block and the listener set through the setters.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.alibaba.fastjson.JSONArray;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.SceneEnglishSubSentenceModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.WordsUtils;

import java.util.HashSet;

public class SceneEnglishSentenceSubRecyclerViewAdapter extends
        RecyclerView.Adapter<SceneEnglishSentenceSubRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {


    private LayoutInflater mInflater;
    /**
     * Sentence id of the highlighted row, not an adapter position; -1 is its starting value.
     */
    private long current = -1;
    private JSONArray dataArr;
    private Context mContext;
    /**
     * Both colors are resolved once in the constructor from the context's resources.
     */
    private int defaultColor;
    private int currentColor;
    /**
     * Must be set before any row with words binds, since every word is looked up in it.
     */
    private HashSet<String> wordsBlackList;

    private Block blockPlayAudio;
    private RecyclerViewOnItemClickListener mOnItemClickListener=null;
    private long partId = 0;

    public SceneEnglishSentenceSubRecyclerViewAdapter(Context context, JSONArray dataArr) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = dataArr;
        this.defaultColor = ContextCompat.getColor(context, R.color.color_text_default);
        this.currentColor = ContextCompat.getColor(mContext, R.color.color_primary);
    }

    //实现ClickListener接口
    @Override
    public void onClick(View view) {

        if (mOnItemClickListener == null) return;
        mOnItemClickListener.onItemClick(view,view.getTag());
    }


    /**
     * Rebinds all rows, because any row whose model carries this id must switch to the highlight
     * color.
     */
    public void setCurrent(long sentenceId) {
        current = sentenceId;
        notifyDataSetChanged();
    }
    public void setData(JSONArray dataArr) {
        this.dataArr = dataArr;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 绑定数据到viewholder的view中
        SceneEnglishSubSentenceModel model = new SceneEnglishSubSentenceModel(dataArr.getJSONObject(position));
        // Position and part id come from the adapter, so the play callback and item listener that
        // receive the model know its row and part.
        model.position = position;
        model.partId = partId;
        holder.itemView.setTag(model);

        // Hidden first so that a reused holder shows nothing for an empty sentence; for a
        // non-empty one, the previous word views are cleared before rebuilding.
        holder.layoutSentenceContainer.setVisibility(View.GONE);
        if (model.sentence.length > 0) {
            holder.layoutSentenceContainer.setVisibility(View.VISIBLE);
            holder.layoutSentence.removeAllViews();
            for(String word: model.sentence) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                // A fresh item_word view is inflated for each word on every bind, and attached
                // only by the addView at the end of the loop.
                RelativeLayout wordItem = (RelativeLayout)inflater.inflate(R.layout.item_word, holder.layoutSentence, false);

                TextView textView = wordItem.findViewById(R.id.txt_word);
                textView.setText(word);
                // Text color and background are set for each new view and then overridden for the
                // current row or for a blacklisted word.
                textView.setTextColor(defaultColor);
                textView.setBackgroundColor(Color.TRANSPARENT);
                if (current == model.sentenceId) {
                    textView.setTextColor(currentColor);
                }
                // 屏蔽词：文字与背景同色以遮住单词
                if (wordsBlackList.contains(WordsUtils.format(word))) {
                    if (current == model.sentenceId) {
                        textView.setTextColor(currentColor);
                        textView.setBackgroundColor(currentColor);
                    } else {
                        textView.setTextColor(Color.parseColor("#D8D8D8"));
                        textView.setBackgroundColor(Color.parseColor("#D8D8D8"));
                    }
                }
                holder.layoutSentence.addView(wordItem);
            }
        }

        holder.btnPlayAudio.setImageResource(R.mipmap.icon_voice_circle);
        // The click passes this row's model to blockPlayAudio, which must be set through
        // setBlockPlayAudio before any tap.
        holder.btnPlayAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blockPlayAudio.callbackWithObject(model);
            }
        });


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化一个ViewHolder
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.recycler_view_scene_english_sentence_sub, parent, false));
        // Row taps reach onClick, which passes the model tag to the item listener when one is set.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    // 返回数据的数据量
    @Override
    public int getItemCount() {
        return this.dataArr.size();
    }


    public void setBlockPlayAudio(Block blockPlayAudio) {
        this.blockPlayAudio = blockPlayAudio;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener){
        this.mOnItemClickListener=listener;
    }

    /**
     * Copied into each model at bind time; no rebind is triggered, so only rows bound later carry
     * the new value.
     */
    public void setPartId(long partId) {
        this.partId = partId;
    }

    public void setWordsBlackList(HashSet<String> wordsBlackList) {
        this.wordsBlackList = wordsBlackList;
    }

    //声明RecyclerView条目使用的ViewHolder
    static final class ViewHolder extends RecyclerView.ViewHolder {
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.layout_sentence_container)
        LinearLayout layoutSentenceContainer;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.layout_sentence)
        AutoWrapLineLayout layoutSentence;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.btn_play_audio)
        ImageButton btnPlayAudio;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
