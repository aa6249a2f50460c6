/*
 * Lists sentences as rows of separate word views, numbered from 1, with one row marked as current
 * by colour and a trailing voice icon. Each bind builds a SceneEnglishPartOfSpeechSentenceModel
 * from the array entry and rebuilds the word views. It masks any word found in a per-user word set
 * and wires a button that opens SceneEnglishPartDetailActivity at that sentence. setWordsBlackList
 * has to be called before the first bind, because binding reads the set for every word. Row clicks
 * go to the item listener with the model as the tag.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.alibaba.fastjson.JSONArray;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.SceneEnglishPartDetailActivity;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.SceneEnglishPartOfSpeechSentenceModel;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.WordsUtils;

import java.util.HashSet;

public class SceneEnglishPartOfSpeechSentenceViewAdapter extends RecyclerView.Adapter<SceneEnglishPartOfSpeechSentenceViewAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * -1 matches no position, so no row is highlighted until setCurrent is called; setCurrent
     * redraws all rows, so the old and new current rows both update.
     */
    private int current = -1;
    private LayoutInflater mInflater;
    private Context mContext;
    private JSONArray dataArr;

    private RecyclerViewOnItemClickListener mOnItemClickListener;
    private HashSet<String> wordsBlackList;

    /**
     * Both colours are resolved once in the constructor, so binding does not look them up for each
     * word.
     */
    private int defaultColor;
    private int currentColor;

    public SceneEnglishPartOfSpeechSentenceViewAdapter(Context context, JSONArray dataArr) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = dataArr;

        defaultColor = ContextCompat.getColor(context, R.color.color_text_default);
        currentColor = ContextCompat.getColor(this.mContext, R.color.color_primary);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener == null) {
            return;
        }

        mOnItemClickListener.onItemClick(view, view.getTag());
    }

    public void setCurrent(int current) {
        this.current = current;
        notifyDataSetChanged();
    }

    public void setData(JSONArray dataArr) {
        this.dataArr = dataArr;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SceneEnglishPartOfSpeechSentenceModel model = new SceneEnglishPartOfSpeechSentenceModel(dataArr.getJSONObject(position));
        model.position =  position;

        holder.itemView.setTag(model);
        // Numbers are one-based, so position 0 is shown as 1.
        holder.txtItemNo.setText(String.format("%d.", position + 1));
        holder.txtItemNo.setTextColor(defaultColor);
        if (current == position) {
            holder.txtItemNo.setTextColor(currentColor);
        }


        // With no words the container stays hidden, so old word views left in a recycled holder
        // are not seen; otherwise those views are removed before the new words are added.
        holder.layoutSentenceContainer.setVisibility(View.GONE);
        if (model.sentence.length > 0) {
            holder.layoutSentenceContainer.setVisibility(View.VISIBLE);
            holder.layoutSentence.removeAllViews();

            for (String word: model.sentence) {
                RelativeLayout itemWord = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_word, holder.layoutSentence, false);
                TextView txtWord = itemWord.findViewById(R.id.txt_word);

                txtWord.setText(word);
                txtWord.setBackgroundColor(Color.TRANSPARENT);
                if (current == position) {
                    txtWord.setTextColor(currentColor);
                } else {
                    txtWord.setTextColor(defaultColor);
                }

                // A listed word gets the same colour for its text and its background, which hides
                // its letters behind a solid block: the primary colour on the current row, light
                // grey elsewhere. The lookup uses the word after WordsUtils.format, not the raw
                // text.
                if (wordsBlackList.contains(WordsUtils.format(word))) {
                    if (current == position) {
                        txtWord.setTextColor(currentColor);
                        txtWord.setBackgroundColor(currentColor);
                    } else {
                        txtWord.setTextColor(0xffd8d8d8);
                        txtWord.setBackgroundColor(0xffd8d8d8);
                    }
                }
                holder.layoutSentence.addView(itemWord);
            }

            // 当前句子加一个音频图标
            if (current == position) {
                // The voice icon is appended after the last word, so it follows the words of the
                // current row only.
                RelativeLayout itemVoice = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_word_voice, holder.layoutSentence, false);
                holder.layoutSentence.addView(itemVoice);
            }

            // 歌曲加一个图标
            if (model.isSong) {
                RelativeLayout itemSong = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_song, holder.layoutSentence, false);
                holder.layoutSentence.addView(itemSong);
            }
        }

        // 跳转电影
        holder.btnJumpMovie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new listener replaces the previous one on each bind and captures this row's
                // model. The button then opens the detail screen with that sentence's part id,
                // sentence id and start time passed as string extras.
                IntentUtils.showIntent(
                        mContext,
                        SceneEnglishPartDetailActivity.class,
                        new String[] {"partId", "sentenceId", "startTime"},
                        new String[] {String.valueOf(model.partId), String.valueOf(model.sentenceId), model.sentenceStartTime}
                );
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.recycler_view_scene_english_part_of_speech_sentence, viewGroup, false);

        ViewHolder holder = new ViewHolder(view);
        // The adapter is the only row click listener; the row is identified by the model stored as
        // its tag.
        view.setOnClickListener(this);

        return holder;
    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setWordsBlackList(int userId) {
        // Replaces the set for the given user; rows already drawn keep their old masking until
        // they are bound again, since no redraw is requested.
        this.wordsBlackList = WordsUtils.getBlackListHash(mContext, userId);
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_item_no)
        TextView txtItemNo;

        @BindView(R.id.layout_sentence_container)
        LinearLayout layoutSentenceContainer;

        @BindView(R.id.layout_sentence)
        AutoWrapLineLayout layoutSentence;

        @BindView(R.id.btn_jump_movie)
        ImageButton btnJumpMovie;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
