/*
 * Adapts a JSON array of words into a RecyclerView list with sticky letter headers, a choose mode
 * and a per-row new-word toggle. Each row shows the word name, its description or a
 * frequency-level line, a check icon in choose mode, and an eye icon whose state depends on
 * newWords and the level threshold. The selected list is shared state: choose-mode callers toggle
 * it through setSelect, while tapping the eye replaces it with one word before firing the add or
 * remove block. setChooseMode, setData, setNewWords, setSelect and setSelected redraw the whole
 * list; setLevel does not.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.utils.Block;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class WordListRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private LayoutInflater mInflater;
    private RecyclerViewOnItemClickListener mOnItemClickListener;
    private Context mContext;
    private JSONArray dataArr;
    /**
     * Threshold compared with each word's level; a word whose level is above it shows the open-eye
     * icon.
     */
    private int level = 1;
    private boolean chooseMode = false;
    private List<String> selected = new ArrayList<>();
    private List<String> newWords = new ArrayList<>();

    private Block blockAddNewWord;
    private Block blockRemoveNewWord;


    public WordListRecyclerViewAdapter(Context context, JSONArray data) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.dataArr = data;

    }

    @Override
    public long getHeaderId(int position) {
        if(dataArr.size() <= position){
            return -1;
        }
        JSONObject jsonObject = dataArr.getJSONObject(position);
        if(jsonObject == null){
            return -1;
        }
        String alphabet = jsonObject.getString("alphabet");
        if(alphabet == null){
            return -1;
        }
        return alphabet.charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_view_word_list_header, parent, false);
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder,  int position) {
        // Shows the whole alphabet string, while getHeaderId uses only its first character.
        TextView txtIndex = (TextView)holder.itemView.findViewById(R.id.txt_alphabet);
        txtIndex.setText(dataArr.getJSONObject(position).getString("alphabet"));
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder{
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.txt_intro)
        TextView txtIntro;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.txt_name)
        TextView txtName;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.icon_check)
        ImageView iconCheck;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.icon_status)
        ImageView iconStatus;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.line)
        View line;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder)holder;
        // The row's JSON object becomes the item view's tag, which onClick hands to the item click
        // listener.
        final JSONObject jsonObject = dataArr.getJSONObject(position);
        itemHolder.itemView.setTag(jsonObject);
        String name = jsonObject.getString("name");
        String intro = jsonObject.getString("description");
        // With no description, the intro becomes the frequency-level line ("word frequency
        // level"), plus a "marked as new word" note when the name is in newWords; for example,
        // level 3 gives "词频等级：3". A word with its own description never gets the note.
        if(StringUtils.isEmpty(intro)) {
            intro = String.format("词频等级：%d", jsonObject.getIntValue("level"));
            if(newWords.contains(name)){
                intro = intro + "      已标记为生词";
            }
        }
        boolean ifKnown = false;
        int w_level = jsonObject.getIntValue("level");
        itemHolder.txtName.setText(name);
        itemHolder.txtIntro.setText(intro);
        itemHolder.txtIntro.setVisibility(StringUtils.isEmpty(intro) ? View.GONE : View.VISIBLE);
        // The check icon shows only in choose mode, filled when the name is in selected.
        itemHolder.iconCheck.setVisibility(this.chooseMode ? View.VISIBLE : View.GONE);
        if(chooseMode){
            itemHolder.iconCheck.setImageResource(selected.contains(name) ? R.mipmap.icon_checked_circle : R.mipmap.icon_check_circle);
        }

        itemHolder.iconStatus.setImageResource(R.mipmap.icon_eyesclose);
        // The eye opens, and the row counts as known, when the word is in newWords or its level
        // exceeds the threshold; for example, level 4 against the default 1. This decides which
        // block a tap calls.
        if(newWords.contains(name) || w_level > level){
            ifKnown = true;
            itemHolder.iconStatus.setImageResource(R.mipmap.icon_eyeopen);
        }

        // The lambda below can capture only effectively final locals, and ifKnown is reassigned,
        // so it is copied here.
        boolean isKnown = ifKnown;
        itemHolder.iconStatus.setOnClickListener( view -> {
            if(chooseMode){
                return;
            }
            // Outside choose mode, a tap drops any earlier selection, so getSelected() returns
            // just this word while the add or remove block runs.
            selected.clear();
            selected.add(jsonObject.getString("name"));
            if(isKnown){
                blockRemoveNewWord.callback();
            } else {
                blockAddNewWord.callback();
            }
        });
    }

    /**
     * 点击事件实现方法
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener == null) {
            return;
        }
        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new ItemViewHolder(mInflater.inflate(R.layout.recycler_view_word_list, parent, false));
        // The adapter is the click listener of every row and forwards to the listener from
        // setOnItemClickListener, if one is set.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    public void setChooseMode(boolean chooseMode){
        this.chooseMode = chooseMode;
        notifyDataSetChanged();
    }

    public void setData(JSONArray data){
        this.dataArr = data;
        notifyDataSetChanged();
    }

    public void setNewWords(List<String> news){
        newWords = news;
        notifyDataSetChanged();
    }

    /**
     * Toggles the word in or out of selected and redraws, so the check icons update.
     */
    public void setSelect(String word){
        if(selected.contains(word)){
            selected.remove(word);
        } else {
            selected.add(word);
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, so later setSelect calls and eye taps change that list.
     */
    public void setSelected(List<String> words){
        selected = words;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.dataArr.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    public List<String> getSelected(){
        return selected;
    }

    public void setBlockAddNewWord(Block blockAddNewWord) {
        this.blockAddNewWord = blockAddNewWord;
    }

    public void setBlockRemoveNewWord(Block blockRemoveNewWord) {
        this.blockRemoveNewWord = blockRemoveNewWord;
    }

    /**
     * Does not redraw: rows already on screen keep their eye icon until they are bound again.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * 设置Item的点击事件
     *
     * @param listener
     */
    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
