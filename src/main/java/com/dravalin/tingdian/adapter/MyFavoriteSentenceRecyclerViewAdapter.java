/*
 * Lists favorited sentences, one row per JSONObject in dataArr. Each row splits the sentence into
 * words, shows each word as its own inflated view inside an AutoWrapLineLayout, and puts a 1-based
 * number beside them. The selection is a list of sentenceId values: in select mode a check circle
 * replaces the number, and otherwise selected rows get a highlighted background. current picks the
 * row whose words and number are drawn in the primary color. The whole JSONObject is the row tag
 * handed to the item click listener, and the selection, mode and data setters call
 * notifyDataSetChanged so rows redraw.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.SentenceUtils;
import com.dravalin.tingdian.utils.WordsUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class MyFavoriteSentenceRecyclerViewAdapter extends RecyclerView.Adapter<MyFavoriteSentenceRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {

    @SuppressLint("NonConstantResourceId")
    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_item_no)
        TextView txtItemNo;

        @BindView(R.id.layout_sentence_container)
        LinearLayout layoutSentenceContainer;

        @BindView(R.id.layout_sentence)
        AutoWrapLineLayout layoutSentence;

        @BindView(R.id.icon_check)
        ImageView iconCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private RecyclerViewOnItemClickListener mOnItemClickListener;
    private LayoutInflater mInflater;
    private boolean isEditing = false;
    private boolean isSelectAll = false;
    /**
     * Holds boxed Long ids, so contains and remove compare by value.
     */
    private List<Long> selectedIds = new ArrayList<>();
    private boolean selectMode = false;
    /**
     * Id of the highlighted sentence, -1 at first.
     */
    private long current = -1;
    private Context mContext;
    private Block blockMore;


    private JSONArray dataArr;
    private HashSet<String> wordsBlackList;

    /**
     * Both colors are resolved once in the constructor and reused for every word view.
     */
    private int defaultColor;
    private int currentColor;


    public MyFavoriteSentenceRecyclerViewAdapter(Context context, JSONArray dataArr) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.dataArr = dataArr;

        defaultColor = ContextCompat.getColor(mContext, R.color.color_text_default);
        currentColor = ContextCompat.getColor(mContext, R.color.color_primary);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener == null) return;
        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    /**
     * Deletes each row whose sentenceId is selected from dataArr itself, so the array that was
     * passed in shrinks too. Removing through the iterator keeps the loop valid while the array
     * changes, and the selection is emptied afterwards.
     */
    public void removeSelectedIds(){
        for(Iterator<Object> iterator = dataArr.iterator(); iterator.hasNext(); ) {
            JSONObject item = (JSONObject) iterator.next();
            if(selectedIds.contains(item.getLongValue("sentenceId"))) {
                iterator.remove();
            }
        }
        selectedIds.clear();
        notifyDataSetChanged();
    }

    public void setCurrent(long partId){
        current = partId;
        notifyDataSetChanged();
    }

    public void setData(JSONArray dataArr){
        this.dataArr = dataArr;
        notifyDataSetChanged();
    }

    public void setSelect(long sentenceId){
        if (selectedIds.contains(sentenceId)){
            // The explicit boxing makes this call remove(Object) and drop the id by value, not by
            // index.
            selectedIds.remove(Long.valueOf(sentenceId));
        } else {
            selectedIds.add(sentenceId);
        }
        notifyDataSetChanged();
    }

    /**
     * Clearing first means false leaves nothing selected, while true collects one sentenceId per
     * row; for example, rows with ids 11 and 42 give [11, 42].
     */
    public void setSelectAll(boolean isAll){
        isSelectAll = isAll;
        selectedIds.clear();
        if (isSelectAll){
            for (Object obj : this.dataArr){
                selectedIds.add(((JSONObject) obj).getLongValue("sentenceId"));
            }
        }
        notifyDataSetChanged();
    }

    public void setSelectMode(boolean selectMode){
        this.selectMode = selectMode;
        // Switching mode also sets current to 0, not -1, so a row stays highlighted only if its
        // sentenceId is 0.
        current = 0L;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recycler_view_my_favorite_sentence, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The shared listener tells rows apart by the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JSONObject data = dataArr.getJSONObject(position);

        // The whole JSONObject is the tag, so the click listener receives the full row data.
        holder.itemView.setTag(data);

        // Position 0 shows "1.", and the color is reset because a recycled holder may still be
        // highlighted.
        holder.txtItemNo.setText(String.format("%d.", position + 1));
        holder.txtItemNo.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_default));

        // The sentence string goes through SentenceUtils.split and then WordsUtils.formatSentence,
        // and each resulting word becomes one view.
        String[] words = WordsUtils.formatSentence(SentenceUtils.split(data.getString("sentence")));
        long sentenceId = data.getLongValue("sentenceId");

        // The container stays hidden when the sentence yields no words.
        holder.layoutSentenceContainer.setVisibility(View.GONE);
        if (words.length > 0) {
            holder.layoutSentenceContainer.setVisibility(View.VISIBLE);
            // Old word views must be cleared because a recycled holder still holds the words of
            // its previous sentence.
            holder.layoutSentence.removeAllViews();
            for (String w : words) {
                RelativeLayout inflate = (RelativeLayout)LayoutInflater.from(mContext).inflate(R.layout.item_word, holder.layoutSentence, false);
                TextView txtWord = (TextView) inflate.findViewById(R.id.txt_word);
                txtWord.setText(w);
                // Color 0 is fully transparent, so the word view shows no background of its own.
                txtWord.setBackgroundColor(0);
                if(current == sentenceId) {
                    txtWord.setTextColor(currentColor);
                } else {
                    txtWord.setTextColor(defaultColor);
                }
                holder.layoutSentence.addView(inflate);
            }
        }

        if (current == sentenceId) {
            holder.txtItemNo.setTextColor(ContextCompat.getColor(mContext, R.color.color_primary));
        }

        // Both visibilities are reset on every bind before the mode check, because recycled
        // holders keep their last state.
        holder.iconCheck.setVisibility(View.GONE);
        holder.txtItemNo.setVisibility(View.VISIBLE);

        // 是否多选模式
        if (selectMode){
            // 序号区块渲染成 多选的圆圈 checkbox
            holder.iconCheck.setVisibility(View.VISIBLE);
            holder.txtItemNo.setVisibility(View.GONE);
            holder.iconCheck.setImageResource(selectedIds.contains(sentenceId) ? R.mipmap.icon_checked_circle : R.mipmap.icon_check_circle);
            holder.itemView.setBackgroundResource(R.drawable.selector_item);
        } else {
            // 背景高亮 on/off
            holder.itemView.setBackgroundResource(selectedIds.contains(sentenceId) ? R.drawable.selector_item_2 : R.drawable.selector_item);
        }

    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Long> getSelectedIds(){
        return selectedIds;
    }

    public void setBlockMore(Block blockMore){
        this.blockMore = blockMore;
    }

    /**
     * Stores the flag without calling notifyDataSetChanged.
     */
    public void setEditing(boolean editing) {
        isEditing = editing;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Replaces wordsBlackList with the set that WordsUtils.getBlackListHash builds for the given
     * grade.
     */
    public void setWordsBlackList(int grade) {
        wordsBlackList = WordsUtils.getBlackListHash(mContext, grade);
    }

}
