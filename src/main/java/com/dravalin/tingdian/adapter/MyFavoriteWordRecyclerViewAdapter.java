/*
 * Shows favorite sentences as rows of word chips, grouped under sticky headers keyed by wordsId,
 * and gives each row's trailing button two roles: a menu trigger or a selection checkbox. Rows
 * come from a fastjson JSONArray, and each entry is wrapped in MyFavoriteWordModel when it is
 * bound. A row click passes the row's id string to the item listener. The button either toggles
 * that id in selectedIds while editing, or sends the row's ids and the button's window position
 * through blockMore. setWordsBlackList must be called before the first bind, because every word is
 * checked against that set.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MyFavoriteWordModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.WordsUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.HashSet;

public class MyFavoriteWordRecyclerViewAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener,
        StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private Context mContext;

    private JSONArray dataArr;
    private LayoutInflater mInflater;
    private RecyclerViewOnItemClickListener mOnItemClickListener;
    private Block blockMore;

    private boolean isEditing = false;
    private boolean isSelectAll = false;
    /**
     * Ids are held as strings (String.valueOf of the model id), the same form the bind code
     * compares against. The button listeners and setSelectAll both change this array, and
     * getSelectedIds returns it.
     */
    private JSONArray selectedIds = new JSONArray();

    /**
     * 当前选择的单词
     */
    private long current = -1;

    /**
     * Resolved once in the constructor: defaultColor for ordinary words, currentColor for every
     * word of the row whose id equals current.
     */
    private int defaultColor;
    private int currentColor;

    /**
     * Null until setWordsBlackList runs, yet onBindViewHolder calls contains on it for every word.
     */
    private HashSet<String> wordsBlackList;

    public MyFavoriteWordRecyclerViewAdapter(Context context, JSONArray data) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = data;

        this.defaultColor = ContextCompat.getColor(this.mContext, R.color.color_text_default);
        this.currentColor = ContextCompat.getColor(this.mContext, R.color.color_primary);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // All positions get the same row layout, since getItemViewType returns TYPE_ITEM for every
        // position, and the adapter itself handles row clicks.
        RecyclerView.ViewHolder spellViewHolder = new MyFavoriteWordRecyclerViewAdapter.ItemViewHolder(mInflater.inflate(R.layout.recycler_view_my_favorite_word, parent, false));

        spellViewHolder.itemView.setOnClickListener(this);

        return spellViewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder spellViewHolder = (ItemViewHolder) holder;
        JSONObject jsonObject = dataArr.getJSONObject(position);
        MyFavoriteWordModel model = new MyFavoriteWordModel(jsonObject);
        String id = String.valueOf(model.id);

        // The tag is the id as a String, which onClick hands to the item listener.
        spellViewHolder.itemView.setTag(id);

        // Hidden first so a recycled holder does not show a previous row's sentence when this
        // model's sentence is empty; only the non-empty branch clears and refills the chips.
        spellViewHolder.layoutSentenceContainer.setVisibility(View.GONE);
        if (model.sentence.length > 0) {
            spellViewHolder.layoutSentenceContainer.setVisibility(View.VISIBLE);
            spellViewHolder.layoutSentence.removeAllViews();
            for (String txt : model.sentence) {
                RelativeLayout itemWord = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_word, spellViewHolder.layoutSentence, false);
                TextView txtWord = itemWord.findViewById(R.id.txt_word);
                txtWord.setText(txt);

                // Transparent background by default; only blacklisted words get a filled one
                // below.
                txtWord.setBackgroundColor(0);

                // 默认颜色
                if (current == model.id) {
                    txtWord.setTextColor(currentColor);
                }
                else {
                    txtWord.setTextColor(defaultColor);
                }

                /**
                 * 黑名单中的单词遮盖显示
                 */
                if (wordsBlackList.contains(WordsUtils.format(txt))) {
                    if (current == model.id) {
                        txtWord.setTextColor(currentColor);
                        txtWord.setBackgroundColor(currentColor);
                    }
                    else {
                        txtWord.setTextColor(0xffd8d8d8);
                        txtWord.setBackgroundColor(0xffd8d8d8);
                    }
                }

                spellViewHolder.layoutSentence.addView(itemWord);
            }
        }

        // The icon is set on every bind because holders are recycled: unchecked, then checked if
        // this id is selected, or the drawable saved at holder creation when not editing.
        if (isEditing == true) {
            spellViewHolder.btnMore.setImageResource(R.mipmap.icon_unchecked_o);
            if (selectedIds.contains(id) == true) {
                spellViewHolder.btnMore.setImageResource(R.mipmap.icon_checked_o);
            }
        }
        else {
            spellViewHolder.btnMore.setImageDrawable(spellViewHolder.defaultMoreIcon);
        }
        // A new listener is attached on each bind so that it captures this row's id and model;
        // isEditing is read at click time, not at bind time.
        spellViewHolder.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditing == true) {
                    if (selectedIds.contains(id) == true) {
                        spellViewHolder.btnMore.setImageResource(R.mipmap.icon_unchecked_o);
                        // Removal matches by equals on the String id, the same form selectedIds
                        // holds.
                        selectedIds.remove(id);
                    }
                    else {
                        spellViewHolder.btnMore.setImageResource(R.mipmap.icon_checked_o);
                        selectedIds.add(id);
                    }
                }
                else {
                    if (blockMore == null) {
                        return;
                    }

                    // getLocationInWindow fills the window coordinates of the button's top-left
                    // corner; e.g. a 48×48 button at (600, 320) gives x=600, y=320, w=48, h=48.
                    int[] location = new int[2];
                    v.getLocationInWindow(location);

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("movieId", model.movieId);
                    jsonObject.put("id", id);
                    jsonObject.put("dtlId", model.dtlId);
                    jsonObject.put("x", location[0]);
                    jsonObject.put("y", location[1]);
                    jsonObject.put("w", v.getMeasuredWidth());
                    jsonObject.put("h", v.getMeasuredHeight());
                    blockMore.callbackWithJSONObject(jsonObject);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Always TYPE_ITEM; headers come from the sticky-header methods instead.
        return TYPE_ITEM;
    }

    @Override
    public void onClick(View v) {

        if (mOnItemClickListener == null) {
            return;
        }

        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    @Override
    public long getHeaderId(int position) {
        // Consecutive rows with the same wordsId share one header. Out-of-range positions and null
        // entries return -1, and a missing wordsId reads as 0 through getLongValue.
        if (dataArr.size() <= position) {
            return -1;
        }

        JSONObject jsonObject = dataArr.getJSONObject(position);

        if (jsonObject == null) {
            return -1;
        }
        else {
            return jsonObject.getLongValue("wordsId");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(
            ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_view_my_favorite_word_header, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder,
                                       int position) {

        TextView txtWord = holder.itemView.findViewById(R.id.txt_word);
        // The header text is the content field of the row at this position.
        txtWord.setText(String.format("%s", dataArr.getJSONObject(position).getString("content")));

        // The view with id line is hidden only for position 0.
        if (position == 0) {
            holder.itemView.findViewById(R.id.line).setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_sentence_container)
        LinearLayout layoutSentenceContainer;
        @BindView(R.id.layout_sentence)
        AutoWrapLineLayout layoutSentence;
        @BindView(R.id.btn_more)
        ImageButton btnMore;

        final Drawable defaultMoreIcon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Saved before any bind swaps in checkbox icons, so non-editing binds can restore the
            // layout's own button image.
            defaultMoreIcon = btnMore.getDrawable();
        }

    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setData(JSONArray data) {
        dataArr = data;
        notifyDataSetChanged();
    }

    public void setCurrent(long id) {
        this.current = id;
        // Redraws every row, so the previous current row loses its highlight and the new one gains
        // it.
        notifyDataSetChanged();
    }

    public void setEditing(boolean editing) {
        // Only stores the flag; icons change once rows are bound again, e.g. after setSelectAll or
        // setData.
        this.isEditing = editing;
    }

    public void setSelectAll(boolean selectAll) {
        this.isSelectAll = selectAll;

        // The selection is cleared first, so false empties it and true rebuilds it from every row
        // in dataArr; e.g. rows with ids 5, 8 and 9 give ["5","8","9"].
        selectedIds.clear();
        if (this.isSelectAll == true) {
            for (Object obj : dataArr) {
                MyFavoriteWordModel model = new MyFavoriteWordModel((JSONObject) obj);
                selectedIds.add(String.valueOf(model.id));
            }
        }

        notifyDataSetChanged();
    }

    public JSONArray getSelectedIds() {
        // Returns the adapter's own array, so later toggles and setSelectAll calls change what the
        // caller holds.
        return selectedIds;
    }

    public void setBlockMore(Block block) {
        this.blockMore = block;
    }

    public void setWordsBlackList(int type) {
        // Replaces the set used for masking; rows already shown keep their old masking until they
        // are bound again, because no notify is issued here.
        this.wordsBlackList = WordsUtils.getBlackListHash(mContext, type);
    }

}
