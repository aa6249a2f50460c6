/*
 * Shows chapters as circles with a 1-based number and a title built from each model's description
 * words. The status field sets opacity and background. Orientation chooses between two row layouts
 * when holders are created. Each row is tagged with its model, and a click hands that model to the
 * registered item listener.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.ChapterCircleModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

@SuppressLint("NonConstantResourceId")
public class ChapterCircleRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private LayoutInflater mInflater;
    private Context mContext;
    private RecyclerViewOnItemClickListener mOnItemClickListener;
    private List<ChapterCircleModel> dataArr;
    /**
     * Zero selects the horizontal layout and any other value the vertical one.
     */
    private int orientation = 0;

    public ChapterCircleRecyclerViewAdapter(Context context, List<ChapterCircleModel> arr) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = arr;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        ChapterCircleModel model = dataArr.get(position);
        itemHolder.itemView.setTag(model);

        // Status 2 gets the passed background at full opacity, status 1 keeps the normal
        // background at full opacity, and any other value stays at 0.6. Both properties are reset
        // first because holders are recycled.
        itemHolder.itemView.setAlpha(0.6f);
        itemHolder.itemView.setBackgroundResource(R.drawable.chapter_normal);
        if (model.getStatus() == 2) {
            itemHolder.itemView.setAlpha(1f);
            itemHolder.itemView.setBackgroundResource(R.drawable.chapter_passed);
        }
        else if (model.getStatus() == 1) {
            itemHolder.itemView.setAlpha(1f);
        }

        // Numbers count from one, so position 0 shows "1".
        itemHolder.txtNumber.setText(String.format("%d", position + 1));

        // 将多个字拼成一个字符串
        List<String> words = new ArrayList<String>();
        JSONArray description = model.getDescription();
        if (description != null) {
            // A single word is added untrimmed and gets no trailing space.
            if (description.size() == 1) {
                words.add(description.getString(0));
            } else {
                // Each word is trimmed and followed by a space, with a newline after every second
                // word except the last. Four words a,b,c,d give "a b \nc d ", and three give "a b
                // \nc ".
                for (int i = 0; i < description.size(); i++) {
                    words.add(description.getString(i).trim() + " ");

                    if (i != description.size() - 1) {
                        // With exactly two words a newline follows the first, giving "a \nb ";
                        // this matches the every-second-word rule for i=0 only if (0+1)%2 were
                        // zero, which is why it is handled separately.
                        if (description.size() == 2) {
                            words.add("\n");
                        } else {
                            if ((i + 1) % 2 == 0) {
                                words.add("\n");
                            }
                        }
                    }
                }
            }
        }

        // A null or empty description leaves the list empty, so the title becomes the empty
        // string.
        itemHolder.txtTitle.setText(StringUtils.join(words, ""));
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, v.getTag());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 水平放置
        if (orientation == 0) {
            View view = mInflater.inflate(R.layout.recycler_view_chapter_circle, parent, false);
            ItemViewHolder itemViewHolder = new ItemViewHolder(view);
            itemViewHolder.itemView.setOnClickListener(this);
            return itemViewHolder;
        }
        // 垂直放置
        else {
            View view = mInflater.inflate(R.layout.recycler_view_chapter_circle_vertical, parent, false);
            ItemViewHolder itemViewHolder = new ItemViewHolder(view);
            itemViewHolder.itemView.setOnClickListener(this);
            return itemViewHolder;
        }
    }

    /**
     * The adapter keeps the given list itself, not a copy, and rebinds every row.
     */
    public void setData(List<ChapterCircleModel> data) {
        this.dataArr = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.dataArr.size();
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_number) TextView txtNumber;
        @BindView(R.id.txt_title) TextView txtTitle;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
