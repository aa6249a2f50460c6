/*
 * Lists a user's new words in a RecyclerView grouped by letter, with sticky letter headers. Each
 * data entry is one group with an "alphabet" label and a "words" array, and its row shows one chip
 * per word in a wrapping layout. A long press on a chip shows its remove button and records the
 * word id in selectedIds, which keeps that button visible across rebinds. Tapping the button
 * passes the id to removeBlock, and the owner can then refresh through setData and
 * removeSelectedIds or clearSelectedIds. Taps on a row go to the item click listener.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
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
import com.dravalin.tingdian.utils.Block;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

public class SceneEnglishNewWordRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private JSONArray dataArr;
    /**
     * Ids of the words whose remove button is revealed; callers get this same list back from
     * getSelectedIds, not a copy.
     */
    private JSONArray selectedIds = new JSONArray();

    private Context mContext;
    private LayoutInflater mInflater;
    private RecyclerViewOnItemClickListener mOnItemClickListener;
    private Block removeBlock;

    public SceneEnglishNewWordRecyclerViewAdapter(Context c, JSONArray data) {
        mInflater = LayoutInflater.from(c);
        mContext = c;
        dataArr = data;
    }

    /**
     * Rows whose labels start with the same character share one sticky header. For example, "A"
     * gives 65. A position past the end, a missing entry or a missing label gives -1.
     */
    @Override
    public long getHeaderId(int position) {
        if(dataArr.size()<=position) {
            return -1;
        }
        final JSONObject jsonObject = dataArr.getJSONObject(position);
        if(jsonObject==null) {
            return -1;
        }
        String s = jsonObject.getString("alphabet");
        if(s==null) {
            return -1;
        }
        return s.charAt(0);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView txtAlphabet = holder.itemView.findViewById(R.id.txt_alphabet);
        txtAlphabet.setText(dataArr.getJSONObject(position).getString("alphabet"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final JSONObject jsonObject = dataArr.getJSONObject(position);
        final JSONArray words;
        if (jsonObject.get("words") instanceof JSONArray) {
            words = jsonObject.getJSONArray("words");
        }else {
            words = new JSONArray();
        }
        // Chips are rebuilt on every bind, so the old ones are cleared first; otherwise a recycled
        // row would keep the previous group's words.
        itemHolder.layoutWords.removeAllViews();
        if(words.size() > 0) {
            // Each element of words is assumed to be a JSON object carrying an id and a word.
            for (JSONObject word : (Iterable<JSONObject>) (Iterable) words) {
                final String id = word.getString("id");
                final RelativeLayout wordLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_word_new, itemHolder.layoutWords, false);
                TextView wordView = wordLayout.findViewById(R.id.txt_word);
                wordView.setText(String.format("%s", word.getString("word")));
                wordView.setTextColor(ContextCompat.getColor(mContext, R.color.color_primary));
                wordView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_word_new));
                final ImageButton removeButton = wordLayout.findViewById(R.id.btn_remove);
                // The remove button stays in the layout but is invisible and disabled; it is
                // revealed only for ids already in selectedIds or after a long press.
                removeButton.setAlpha(0.0f);
                removeButton.setEnabled(false);
                if(selectedIds.contains(id)) {
                    removeButton.setAlpha(1.0f);
                    removeButton.setEnabled(true);
                }
                wordLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        removeButton.setAlpha(1.0f);
                        removeButton.setEnabled(true);
                        // The check keeps selectedIds free of duplicates when the same chip is
                        // long-pressed twice.
                        if(!selectedIds.contains(id)) {
                            selectedIds.add(id);
                        }
                        return true;
                    }
                });
                removeButton.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        // The id is only reported here; the chip and its selectedIds entry stay
                        // until the owner changes the data or the selection.
                        if(removeBlock!=null) {
                            removeBlock.callbackWithString(id);
                        }
                    }
                });
                itemHolder.layoutWords.addView(wordLayout);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener == null) {
            return;
        }

        // Forwards the clicked row view together with its tag to the listener; nothing happens
        // while no listener is set.
        mOnItemClickListener.onItemClick(view, view.getTag());
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_word_list_header, parent, false);
        return new RecyclerView.ViewHolder(header) {};
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = new ItemViewHolder(mInflater.inflate(R.layout.recycler_view_scene_english_word_list, parent, false));

        // The adapter itself handles row clicks, which its onClick passes on to
        // mOnItemClickListener.
        holder.itemView.setOnClickListener(this);

        return holder;
    }

    public void setData(JSONArray data) {
        this.dataArr = data;
        notifyDataSetChanged();
    }

    /**
     * Clears the selection without redrawing, so remove buttons already shown stay visible until
     * their rows are bound again.
     */
    public void clearSelectedIds() {
        this.selectedIds.clear();
    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    public JSONArray getSelectedIds() {
        return selectedIds;
    }

    /**
     * Drops one id from the selection; like clearSelectedIds it does not redraw.
     */
    public void removeSelectedIds(String id) {
        this.selectedIds.remove(id);
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setRemoveBlock(Block block) {
        removeBlock = block;
    }

    /**
     * Holds the row container and the wrapping layout that receives the word chips, bound when the
     * holder is built.
     */
    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_words_container)
        LinearLayout layoutWordsContainer;
        @BindView(R.id.layout_words)
        AutoWrapLineLayout layoutWords;

        public ItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
