/*
 * Lists favorited word items, one row per JSONObject in dataArr, read through
 * MyWrongTitleItemModel. Each entry of the model's sentence array is laid out as one word view in
 * an AutoWrapLineLayout. The row's button shows its original drawable normally and an unchecked
 * box while editing, and tapping it in edit mode shows the checked box. Row clicks go to the item
 * click listener with the model object as the tag.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.alibaba.fastjson.JSONArray;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MyWrongTitleItemModel;

public class MyFavoriteWordItemRecyclerViewAdapter extends RecyclerView.Adapter<MyFavoriteWordItemRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {

    static final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_sentence_container)
        LinearLayout layoutSentenceContainer;

        @BindView(R.id.layout_sentence)
        AutoWrapLineLayout layoutSentence;

        @BindView(R.id.btn_more)
        ImageButton btnMore;

        /**
         * Captured right after binding, before any icon is changed, so the layout's own drawable
         * can be put back when editing is off.
         */
        Drawable defaultIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must follow ButterKnife.bind, since btnMore is null until the binding has run.
            defaultIcon = btnMore.getDrawable();
        }
    }

    private RecyclerViewOnItemClickListener mOnItemClickListener;
    private LayoutInflater mInflater;
    private boolean isEditing = false;
    private Context mContext;

    private JSONArray dataArr;


    public MyFavoriteWordItemRecyclerViewAdapter(Context context, JSONArray dataArr) {
        super();
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.dataArr = dataArr;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until a listener is set.
        if (mOnItemClickListener == null) return;
        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    public void setData(JSONArray dataArr){
        this.dataArr = dataArr;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recycler_view_my_favorite_word_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One listener serves every row, and the tag set in onBindViewHolder identifies the row.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder myViewHolder, int position) {
        MyWrongTitleItemModel data = new MyWrongTitleItemModel(dataArr.getJSONObject(position));
        // The tag is the parsed model, so the click listener receives it instead of the raw
        // JSONObject.
        myViewHolder.itemView.setTag(data);
        // Hidden first so that a row with an empty sentence array shows no words.
        myViewHolder.layoutSentenceContainer.setVisibility(View.GONE);
        if (data.sentence.length > 0) {
            myViewHolder.layoutSentenceContainer.setVisibility(View.VISIBLE);
            // Clearing is needed because a recycled holder still contains the word views of its
            // previous row.
            myViewHolder.layoutSentence.removeAllViews();
            for (String w : data.sentence) {
                RelativeLayout inflate = (RelativeLayout)LayoutInflater.from(mContext).inflate(R.layout.item_word, myViewHolder.layoutSentence, false);
                ((TextView) inflate.findViewById(R.id.txt_word)).setText(w);
                myViewHolder.layoutSentence.addView(inflate);
            }
        }

        // The unchecked icon is set only while editing; otherwise the layout's original icon is restored.
        if (isEditing) {
            myViewHolder.btnMore.setImageResource(R.mipmap.icon_unchecked_o);
        } else {
            myViewHolder.btnMore.setImageDrawable(myViewHolder.defaultIcon);
        }

        // Rebuilt on every bind; it sets the checked icon only in edit mode and does nothing
        // otherwise.
        myViewHolder.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEditing) {
                    myViewHolder.btnMore.setImageResource(R.mipmap.icon_checked_o);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // dataArr must be non-null, because the count is read straight from it.
        return dataArr.size();
    }

    public void setEditing(boolean editing) {
        // Does not call notifyDataSetChanged, so icons change only when rows are next bound.
        isEditing = editing;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

}
