/*
 * Shows a word list grouped under sticky alphabet headers, with one extra header row at the top
 * that holds a vocabulary-level seek bar. Adapter position 0 is that row, and position p maps to
 * dataArr element p-1, so the item count adds one and every data lookup subtracts one. Each
 * element's "words" array becomes a row of tappable chips. Tapping a chip toggles its text in the
 * shared selectedWords array and recolors it as selected, gray (level at or below the current
 * level) or normal. Releasing the seek bar reports its progress through updateRangeCallback.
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
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.utils.Block;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class SceneEnglishWordListRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private final static int TYPE_ITEM = 1;
    /**
     * Used only for position 0; every other position is TYPE_ITEM.
     */
    private final static int TYPE_HEADER = 0;
    private LayoutInflater mInflater;
    private Context mContext;
    private JSONArray dataArr;
    private RecyclerViewOnItemClickListener mOnItemClickListener;
    /**
     * Words whose "level" is at or below this value are drawn gray. The header also shows it in
     * thousands, so level 3 reads "3000".
     */
    private int level = 1;
    /**
     * Holds word strings, not word objects, and outlives rebinds, so a recycled chip shows its
     * selection again. Equal texts in different groups share one selection state.
     */
    private JSONArray selectedWords = new JSONArray();
    /**
     * Receives the seek bar progress as a string when the user releases the bar. While it is null,
     * releasing the bar changes neither the callback nor the label.
     */
    public Block updateRangeCallback;

    public SceneEnglishWordListRecyclerViewAdapter(Context context, JSONArray jsonArray) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = jsonArray;
    }

    /**
     * The header id is the first character of the element's "alphabet", so consecutive rows with
     * the same initial share one sticky header; for example "B" gives 66. Position 0 and rows
     * without data or an alphabet get -1.
     */
    @Override
    public long getHeaderId(int position) {
        if (position == 0) {
            return -1;
        }
        // Position p needs index p-1 to be below size; the last valid position is size.
        if (dataArr.size() <= position - 1) {
            return -1;
        }
        JSONObject jsonObject = this.dataArr.getJSONObject(position - 1);
        if (jsonObject == null) {
            return -1;
        }
        String alphabet = jsonObject.getString("alphabet");
        if (alphabet == null) {
            return -1;
        }
        return alphabet.charAt(0);
    }


    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Same 1..size window as getHeaderId, so the top seek-bar row never gets letter text.
        if (position <= this.dataArr.size() && position >= 1) {
            TextView txtAlphabet = holder.itemView.findViewById(R.id.txt_alphabet);
            txtAlphabet.setText(this.dataArr.getJSONObject(position - 1).getString("alphabet"));
        }
    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // Subtract one because position 0 is the seek-bar header.
            JSONObject ssData = this.dataArr.getJSONObject(position - 1);
            JSONArray wordList;
            // A missing or non-array "words" value yields an empty chip row instead of a cast
            // failure.
            if (ssData.get("words") instanceof JSONArray) {
                wordList = ssData.getJSONArray("words");
            } else {
                wordList = new JSONArray();
            }
            // Holders are recycled, so chips from an earlier bind would pile up without this.
            holder.layoutWords.removeAllViews();
            if (wordList.size() > 0) {
                for (Object data : wordList) {
                    JSONObject word = (JSONObject) data;
                    // Inflated without attaching so that addView below adds it exactly once.
                    RelativeLayout wordLayout = (RelativeLayout) LayoutInflater.from(this.mContext).inflate(R.layout.item_word_list, holder.layoutWords, false);
                    TextView txtWord = wordLayout.findViewById(R.id.txt_word);
                    String text = word.getString("word");
                    txtWord.setText(String.format("%s", text));
                    // Start every chip in the normal style, then override it. Selection wins over
                    // level: a selected level-1 word shows the primary style even when level is 3.
                    txtWord.setTextColor(0xff333333);
                    txtWord.setBackground(ContextCompat.getDrawable(this.mContext, R.drawable.border_word_list));
                    if (this.selectedWords.contains(text)) {
                        txtWord.setTextColor(0xffB9AED5);
                        txtWord.setBackground(ContextCompat.getDrawable(this.mContext, R.drawable.border_primary));
                    } else if (word.getIntValue("level") <= this.level) {
                        txtWord.setTextColor(0xff999999);
                        txtWord.setBackground(ContextCompat.getDrawable(this.mContext, R.drawable.border_word_list_gray));
                    }
                    // The listener captures this chip's text and word object and flips membership
                    // in selectedWords directly. The other chips in the row are not redrawn.
                    txtWord.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!SceneEnglishWordListRecyclerViewAdapter.this.selectedWords.contains(text)) {
                                SceneEnglishWordListRecyclerViewAdapter.this.selectedWords.add(text);
                                txtWord.setTextColor(0xffB9AED5);
                                txtWord.setBackground(ContextCompat.getDrawable(SceneEnglishWordListRecyclerViewAdapter.this.mContext, R.drawable.border_primary));
                            } else {
                                SceneEnglishWordListRecyclerViewAdapter.this.selectedWords.remove(text);
                                if (word.getIntValue("level") <= SceneEnglishWordListRecyclerViewAdapter.this.level) {
                                    txtWord.setTextColor(0xff999999);
                                    txtWord.setBackground(ContextCompat.getDrawable(SceneEnglishWordListRecyclerViewAdapter.this.mContext, R.drawable.border_word_list_gray));
                                    // Returning here keeps the gray style from being overwritten
                                    // by the normal style below.
                                    return;
                                }
                                txtWord.setTextColor(0xff333333);
                                txtWord.setBackground(ContextCompat.getDrawable(SceneEnglishWordListRecyclerViewAdapter.this.mContext, R.drawable.border_word_list));
                            }
                        }
                    });
                    holder.layoutWords.addView(wordLayout);
                }
            }
        } else if (viewHolder instanceof HeaderViewHolder) {
            final HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
            // For example, level 2 shows "2000".
            holder.txtVocabulary.setText(String.format("%d000", level));
            holder.seekBar.setIndicatorTextFormat("${PROGRESS}000");
            // Seek bar progress uses the same units as level, one step per thousand words.
            holder.seekBar.setProgress(level);
            // Replaced on every bind, so a recycled header never keeps a listener bound to an old
            // holder.
            holder.seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
                @Override
                public void onSeeking(SeekParams seekParams) {

                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                    if (SceneEnglishWordListRecyclerViewAdapter.this.updateRangeCallback != null) {
                        // Progress 4 becomes "4" here and the label "4000以上" below. The level
                        // field and chip colors stay as they were until setLevel and a rebind.
                        String levelStr = String.valueOf(seekBar.getProgress());
                        SceneEnglishWordListRecyclerViewAdapter.this.updateRangeCallback.callbackWithString(levelStr);
                        holder.txtVocabulary.setText(String.format("%s000以上", levelStr));
                    }
                }
            });
        }
    }

    /**
     * Handles clicks on whole item rows, registered in onCreateViewHolder, not on chips. It
     * forwards the view and its tag, and ignores the click when no listener is set.
     */
    public void onClick(View v) {
        if (this.mOnItemClickListener == null) {
            return;
        }
        this.mOnItemClickListener.onItemClick(v, v.getTag());
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // The sticky header uses its own layout and a plain holder; onBindHeaderViewHolder finds
        // txt_alphabet by id each time.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_word_list_header, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = mInflater.inflate(R.layout.recycler_view_scene_english_word_list, parent, false);
            RecyclerView.ViewHolder i = new ItemViewHolder(view);
            i.itemView.setOnClickListener(this);
            return i;
        } else if (viewType == TYPE_HEADER) {
            View view = mInflater.inflate(R.layout.recycler_view_scene_english_word_list_header, parent, false);
            return new HeaderViewHolder(view);
        }
        // Any view type other than the two constants is rejected.
        throw new RuntimeException("there is no type that matches the type "
                + viewType + " + make sure your using types correctly");

    }

    /**
     * Replaces the groups and redraws all rows; selectedWords is kept, so matching words stay
     * highlighted.
     */
    public void setData(JSONArray dataArr) {
        this.dataArr = dataArr;
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so chips keep the selected style until they are next bound.
     */
    public void clearSelectedWords() {
        this.selectedWords.clear();
    }

    @Override
    public int getItemCount() {
        // One more than the groups for the seek-bar row, so an empty array still shows the header.
        return this.dataArr.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    /**
     * Returns the live array that the chips mutate; changes made by the caller affect chip state
     * on the next bind.
     */
    public JSONArray getSelectedWords() {
        return this.selectedWords;
    }

    /**
     * Only stores the value; colors update when rows are rebound.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_words)
        AutoWrapLineLayout layoutWords;
        @BindView(R.id.layout_words_container)
        LinearLayout layoutWordsContainer;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_vocabulary)
        TextView txtVocabulary;
        @BindView(R.id.seekbar_vocabulary)
        IndicatorSeekBar seekBar;


        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
