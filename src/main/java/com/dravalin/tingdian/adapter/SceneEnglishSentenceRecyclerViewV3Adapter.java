/*
 * Shows English sentences from a JSON array, one row each, with speaker, favorite and AI buttons.
 * onBindViewHolder turns each JSON object into a SceneEnglishSentenceModel, tags the row view with
 * it, and lets SentenceUtils lay out the words. It then wires button clicks to Block callbacks
 * supplied through the setters. The current field is the adapter position of the highlighted row,
 * and setCurrent and setData rebind every row so the highlight and content follow. Callers set the
 * callbacks, part id, SentenceUtils and caption flag before rows bind, because binding reads them
 * at that moment.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.fragment.SentenceAiSelectionDialogFragment;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.SceneEnglishSentenceModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.SentenceUtils;

public class SceneEnglishSentenceRecyclerViewV3Adapter extends RecyclerView.Adapter<SceneEnglishSentenceRecyclerViewV3Adapter.ViewHolder> implements View.OnClickListener {

    private LayoutInflater mInflater;
    private JSONArray dataArr;
    private Context mContext;
    /**
     * Adapter position of the highlighted sentence; -1 matches no row, since positions start at 0.
     */
    private int current = -1;
    private Block blockPlayAudio;
    private Block blockFavorite;
    private Block blockClickSentence;
    private RecyclerViewOnItemClickListener mOnItemClickListener=null;
    /**
     * Copied into each model at bind time, so a new value reaches only rows bound afterwards;
     * setPartId triggers no rebind.
     */
    private long partId = 0;
    private SentenceUtils sentenceUtils;
    /**
     * Passed to SentenceUtils.toView for every row; like partId, a change shows only after the
     * next rebind.
     */
    private Boolean showCaption = false;

    public SceneEnglishSentenceRecyclerViewV3Adapter(Context context, JSONArray dataArr) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = dataArr;
    }


    /**
     * Fires on a tap on the row itself. The tag is the model set in onBindViewHolder, so the
     * listener receives that row's SceneEnglishSentenceModel.
     */
    @Override
    public void onClick(View view) {
        if (mOnItemClickListener == null) return;
        mOnItemClickListener.onItemClick(view,view.getTag());
    }


    /**
     * Rebinds the whole list, not only the old and new rows, so every row redraws against the new
     * position.
     */
    public void setCurrent(int position) {
        current = position;
        notifyDataSetChanged();
    }
    /**
     * Replaces the array reference; getItemCount reads its size, so it must not be null.
     */
    public void setData(JSONArray dataArr) {
        this.dataArr = dataArr;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // 绑定数据到viewholder的view中
        SceneEnglishSentenceModel model = new SceneEnglishSentenceModel(dataArr.getJSONObject(position));
        // Filled in from the adapter, so callbacks that receive the model also get its part and
        // row.
        model.partId = partId;
        model.position = position;
        holder.itemView.setTag(model);

        // Hidden first so that a reused holder does not keep showing words when this sentence is
        // empty. When there are words, the old word views are removed before new ones are added.
        holder.layoutSentenceContainer.setVisibility(View.GONE);
        if (model.sentence.length > 0) {
            holder.layoutSentenceContainer.setVisibility(View.VISIBLE);
            holder.layoutSentence.removeAllViews();

            // setSentenceUtils must have run before any row with words binds. The helper receives
            // current and this row's position together with the caption flag.
            sentenceUtils.toView(mContext, holder.layoutSentence, model.sentence, current, position, showCaption);
        }
        // Default icons are set before the conditional ones because holders are reused; without
        // the reset, a lyric or star icon would carry over to the next row.
        holder.iconSpeaker.setImageResource(R.mipmap.icon_scene_blind_loudspeaker);
        if (model.isSong) {
            holder.iconSpeaker.setImageResource(R.mipmap.icon_lyric);
        }
        holder.btnFavorite.setImageResource(R.mipmap.icon_scene_blind_collect);
        if (model.isFavorite) {
            holder.btnFavorite.setImageResource(R.mipmap.icon_star_primary);
        }

        // Prints the duration followed by a ″ mark; for example, a duration of 12 gives "12″".
        holder.txtVoiceLength.setText(String.format("%d″", model.duration));

        // The listeners are replaced on every bind and capture this row's model and position.
        holder.btnFavorite.setOnClickListener(view -> {
            if (blockFavorite == null) return;
            blockFavorite.callbackWithObject(model);
        });

        holder.layoutAi.setOnClickListener(view -> {
            // The dialog needs a fragment manager, so nothing opens if the context is not a
            // FragmentActivity. The dialog receives the word array under ARG_WORDS.
            if (mContext instanceof FragmentActivity) {
                SentenceAiSelectionDialogFragment sentenceAiSelectionDialogFragment = new SentenceAiSelectionDialogFragment();
                Bundle args = new Bundle();

                args.putStringArray("ARG_WORDS", model.sentence);
                sentenceAiSelectionDialogFragment.setArguments(args);
                sentenceAiSelectionDialogFragment.show(((FragmentActivity)mContext).getSupportFragmentManager(), "dialog_fragment_sentence_ai_selection");
            }

        });

        // Does nothing, not even highlighting, while no audio callback is set. Otherwise it marks
        // this row current, then calls the callback twice: first with a JSON object holding the
        // model under "model", then with the speaker icon view.
        holder.btnSpeaker.setOnClickListener(view -> {
            if (blockPlayAudio == null) return;
            setCurrent(position);
            JSONObject object = new JSONObject();
            object.put("model", model);
            blockPlayAudio.callbackWithJSONObject(object);
            blockPlayAudio.callbackWithObject(holder.iconSpeaker);
        });

        // Unlike the speaker button, this moves the highlight even when no sentence callback is
        // set.
        holder.layoutSentence.setOnClickListener(view -> {
            setCurrent(position);
            if (blockClickSentence == null) return;
            blockClickSentence.callbackWithObject(model);
        });
    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 实例化一个ViewHolder
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.recycler_view_scene_english_sentence_v3, parent, false));
        // One adapter-wide listener serves every row and finds the row's data through the view
        // tag.
        holder.itemView.setOnClickListener(this);
        return holder;
    }


    static final class ViewHolder extends RecyclerView.ViewHolder {
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.btn_speaker)
        LinearLayout btnSpeaker;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.icon_speaker)
        ImageView iconSpeaker;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.layout_sentence_container)
        LinearLayout layoutSentenceContainer;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.layout_sentence)
        AutoWrapLineLayout layoutSentence;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.txt_voice_length)
        TextView txtVoiceLength;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.btn_favorite)
        ImageButton btnFavorite;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.layout_listen_ai)
        RelativeLayout layoutAi;
        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    public int getCurrent() {
        return current;
    }


    // 返回数据的数据量
    @Override
    public int getItemCount() {
        return dataArr.size();
    }


    public void setBlockClickSentence(Block blockClickSentence) {
        this.blockClickSentence = blockClickSentence;
    }

    public void setBlockFavorite(Block blockFavorite) {
        this.blockFavorite = blockFavorite;
    }

    public void setBlockPlayAudio(Block blockPlayAudio) {
        this.blockPlayAudio = blockPlayAudio;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener){
        this.mOnItemClickListener=listener;
    }

    public void setPartId(long partId) {
        this.partId = partId;
    }

    public void setSentenceUtils(SentenceUtils sentenceUtils) {
        this.sentenceUtils = sentenceUtils;
    }

    public void setShowCaption(Boolean showCaption) {
        this.showCaption = showCaption;
    }
}
