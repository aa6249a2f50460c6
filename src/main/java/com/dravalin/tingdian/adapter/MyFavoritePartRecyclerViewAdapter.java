/*
 * Lists favorited parts, one row per JSONObject in dataArr, read through MyFavoritePartModel. Each
 * row shows a 1-based number, the part name and its sentence count, and the row whose partId
 * equals current is drawn in the primary color. The row's button has two modes: while editing it
 * toggles the part's id in selectedIds, otherwise it reports the button's window position and size
 * to blockMore. Row clicks go to the item click listener with the row's partId string as the tag.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MyFavoritePartModel;
import com.dravalin.tingdian.utils.Block;

public class MyFavoritePartRecyclerViewAdapter extends RecyclerView.Adapter<MyFavoritePartRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {

    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_item_no)
        TextView txtItemNo;

        @BindView(R.id.txt_title)
        TextView txtTitle;

        @BindView(R.id.txt_sentence)
        TextView txtSentence;

        @BindView(R.id.btn_more)
        ImageButton btnMore;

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
     * Holds part ids as strings so they match the string partId that onBindViewHolder checks with
     * contains.
     */
    private JSONArray selectedIds = new JSONArray();
    /**
     * Id of the highlighted part, -1 until setCurrent is called.
     */
    private long current = -1;
    private Context mContext;
    private Block blockMore;

    private JSONArray dataArr;


    public MyFavoritePartRecyclerViewAdapter(Context context, JSONArray dataArr) {
        super();
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.dataArr = dataArr;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while no listener is set, and the tag passed on is the partId string
        // set in onBindViewHolder.
        if (mOnItemClickListener == null) return;
        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    public void setCurrent(long partId){
        current = partId;
        notifyDataSetChanged();
    }

    public void setData(JSONArray dataArr){
        this.dataArr = dataArr;
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the selection from scratch, so false leaves it empty and true adds one string id
     * per row; for example, parts 3 and 8 give ["3","8"].
     */
    public void setSelectAll(boolean isAll){
        isSelectAll = isAll;
        selectedIds.clear();
        if (isSelectAll){
            for (Object obj : this.dataArr){
                MyFavoritePartModel data = new MyFavoritePartModel((JSONObject) obj);
                selectedIds.add(String.valueOf(data.partId));
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recycler_view_my_favorite_part, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One shared listener serves every row, and rows are told apart by their tag rather than
        // their position.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder myViewHolder, int position) {
        MyFavoritePartModel data = new MyFavoritePartModel(dataArr.getJSONObject(position));

        String partId = String.valueOf(data.partId);
        myViewHolder.itemView.setTag(partId);

        // The number is the position plus one, so the first row shows 1.
        myViewHolder.txtItemNo.setText(String.format("%d", position + 1));
        // Each color is first reset to the default because a recycled holder may still carry the
        // highlight of the row it showed before.
        myViewHolder.txtItemNo.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_default));
        myViewHolder.txtTitle.setText(data.partName);
        myViewHolder.txtTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_default));
        // The count is followed by a fixed suffix character, so 12 sentences show as "12句".
        myViewHolder.txtSentence.setText(String.format("%d句", data.sentenceNum));
        myViewHolder.txtSentence.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_default));
        myViewHolder.btnMore.setImageResource(R.mipmap.icon_more);

        if (current == data.partId) {
            myViewHolder.txtItemNo.setTextColor(ContextCompat.getColor(mContext, R.color.color_primary));
            myViewHolder.txtTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_primary));
            myViewHolder.txtSentence.setTextColor(ContextCompat.getColor(mContext, R.color.color_primary));
        }

        // In edit mode the button becomes a checkbox whose state comes from selectedIds; outside
        // edit mode it keeps the icon_more image set above.
        if (isEditing){
            myViewHolder.btnMore.setImageResource(R.mipmap.icon_unchecked_o);
            if (selectedIds.contains(partId)){
                myViewHolder.btnMore.setImageResource(R.mipmap.icon_checked_o);
            }
        }

        // A new listener is set on every bind so that it captures this row's partId and holder.
        myViewHolder.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isEditing){
                    // The icon is switched directly without a rebind, so only this row changes.
                    if (selectedIds.contains(partId)){
                        myViewHolder.btnMore.setImageResource(R.mipmap.icon_unchecked_o);
                        selectedIds.remove(partId);
                    } else {
                        myViewHolder.btnMore.setImageResource(R.mipmap.icon_checked_o);
                        selectedIds.add(partId);
                    }
                } else {
                    if (blockMore != null){
                        // Sends the button's window position and measured size; for example, a 48
                        // by 48 button at 900, 340 for part 7 gives {partId:"7", x:900, y:340,
                        // w:48, h:48}.
                        int[] location = new int[2];
                        view.getLocationInWindow(location);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("partId", partId);
                        jsonObject.put("x", location[0]);
                        jsonObject.put("y", location[1]);
                        jsonObject.put("w", view.getMeasuredWidth());
                        jsonObject.put("h", view.getMeasuredHeight());
                        blockMore.callbackWithJSONObject(jsonObject);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // dataArr must be non-null from construction on, because the count is read straight from
        // it.
        return dataArr.size();
    }

    /**
     * Returns the same array the adapter keeps changing, not a copy.
     */
    public JSONArray getSelectedIds(){
        return selectedIds;
    }

    public void setBlockMore(Block blockMore){
        this.blockMore = blockMore;
    }

    /**
     * Does not call notifyDataSetChanged, so rows switch mode only when they are next bound.
     */
    public void setEditing(boolean editing) {
        isEditing = editing;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

}
