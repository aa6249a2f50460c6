/*
 * Lists sentences as rows of wrapped word tiles, one row per JSON object in dataArr, wrapping each
 * in MyWrongTitleItemModel that also records its position. The row at index current is drawn in
 * the primary color, other rows in the default text color. Words in the blacklist set through
 * setWordsBlackList are hidden by giving text and background the same color: grey on other rows
 * and primary on the current row. setCurrent and setData redraw every row. A tap on a row passes
 * its model, stored as the row tag, to the item click listener.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dravalin.tingdian.model.MyWrongTitleItemModel;
import com.dravalin.tingdian.utils.WordsUtils;

import java.util.HashSet;

public class MyWrongTitleItemRecyclerViewAdapter extends RecyclerView.Adapter<MyWrongTitleItemRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {
    private LayoutInflater mInflater;
    private Context mContext;
    private JSONArray dataArr;
    private RecyclerViewOnItemClickListener mOnItemClickListener = null;
    private HashSet<String> wordsBlackList;

    private int defaultColor;
    private int currentColor;
    /**
     * -1 matches no position, so until setCurrent is called every row uses the default color.
     */
    private int current = -1;

    public MyWrongTitleItemRecyclerViewAdapter(Context context, JSONArray arr) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        dataArr = arr;
        // Both colors are resolved once here; a theme or resource change after construction does
        // not reach them.
        defaultColor = ContextCompat.getColor(context, R.color.color_text_default);
        currentColor = ContextCompat.getColor(mContext, R.color.color_primary);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener == null) return;
        mOnItemClickListener.onItemClick(v, v.getTag());
    }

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
        MyWrongTitleItemModel model = new MyWrongTitleItemModel(dataArr.getJSONObject(position));
        // The position is stored in the model, so a click listener receiving the tag can tell
        // which row was tapped.
        model.setPosition(position);
        holder.itemView.setTag(model);
        // 句子
        holder.layoutSentenceContainer.setVisibility(View.GONE);
        // The sentence array must not be null; an empty array hides the container and keeps the
        // old tiles inside it.
        if (model.sentence.length > 0) {
            holder.layoutSentenceContainer.setVisibility(View.VISIBLE);
            holder.layoutSentence.removeAllViews();
            for (String s : model.sentence) {
                RelativeLayout view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_word, holder.layoutSentence, false);
                TextView txtWord = view.findViewById(R.id.txt_word);
                txtWord.setText(s);
                txtWord.setBackgroundColor(0x00000000);
                // Highlighting depends on the row position, so after the data changes, current
                // must be reset to keep pointing at the intended row.
                if (current == position) {
                    txtWord.setTextColor(currentColor);
                }else {
                    txtWord.setTextColor(defaultColor);
                }
                // The blacklist must be set before the first bind; each word is normalised with
                // WordsUtils.format before lookup.
                if (wordsBlackList.contains(WordsUtils.format(s))) {
                    if (current == position) {
                        // On the current row a hidden word becomes a block of the primary color
                        // instead of grey, e.g. row 2 while current is 2.
                        txtWord.setTextColor(currentColor);
                        txtWord.setBackgroundColor(currentColor);
                    }else {
                        txtWord.setTextColor(0xFFD8D8D8);
                        txtWord.setBackgroundColor(0xFFD8D8D8);
                    }

                }
                holder.layoutSentence.addView(view);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recycler_view_my_wrong_title_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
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

    /**
     * The set is stored by reference; rows bound later reflect any changes the caller makes to it.
     */
    public void setWordsBlackList(HashSet<String> blackList) {
        this.wordsBlackList = blackList;
    }

    /**
     * 可复用的视图元素
     */
    static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * @BindView: 自动赋值
         */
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
