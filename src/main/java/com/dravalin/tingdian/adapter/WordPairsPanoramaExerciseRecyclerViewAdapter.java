/*
 * Lists word-pair exercise groups; each row shows two sound-mark labels and a grid that alternates
 * the words of both. Binding a row builds a new grid adapter from the first two groupDtlList
 * entries. A tap on a grid cell stores that word's key in currentWord, redraws every row so only
 * that cell is highlighted, and passes the word object to playAudioBlock. Row taps go to the item
 * click listener, with the row position as the tag.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.dravalin.tingdian.view.AutoHeightGridView;

public class WordPairsPanoramaExerciseRecyclerViewAdapter extends RecyclerView.Adapter<WordPairsPanoramaExerciseRecyclerViewAdapter.ViewHolder> implements View.OnClickListener{
    private LayoutInflater mInflater;
    private RecyclerViewOnItemClickListener mOnItemClickListener;
    private Context mContext;
    private JSONArray dataArr;
    private Block blockRemove;
    private long targetId = 0L;
    private String currentWord = "";
    private Block playAudioBlock;

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener == null) {
            return;
        }
        mOnItemClickListener.onItemClick(view, view.getTag());
    }

    static final class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txt_syllable_left)
        TextView txtSyllableLeft;
        @BindView(R.id.txt_syllable_right)
        TextView txtSyllableRight;
        @BindView(R.id.gridview)
        AutoHeightGridView gridView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public WordPairsPanoramaExerciseRecyclerViewAdapter(Context context, JSONArray data) {
        super();
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = data;

    }

    public void setData(JSONArray data){
        this.dataArr = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(WordPairsPanoramaExerciseRecyclerViewAdapter.ViewHolder holder, int position) {
        final JSONObject jsonObject =  this.dataArr.getJSONObject(position);
        // The position tag is what onClick passes to the item click listener.
        holder.itemView.setTag(position);
        // The "-" placeholders remain when the row has no details, and the right one remains when
        // it has only one.
        holder.txtSyllableLeft.setText("-");
        holder.txtSyllableRight.setText("-");

        JSONArray dtl = jsonObject.getJSONArray("groupDtlList");
        JSONArray words = new JSONArray();
        if(dtl != null && dtl.size() > 0){
            JSONObject firstDtl = dtl.getJSONObject(0);
            holder.txtSyllableLeft.setText(String.format("%s", firstDtl.getString("soundmarkName")));

            if(firstDtl.getJSONArray("wordsList") != null){
                for(Object object : firstDtl.getJSONArray("wordsList")){
                    JSONObject jsonObject1 = (JSONObject)object;
                    // Writes the detail's id into each word object in place, so the grid's
                    // highlight key and the click key can be built from the word alone.
                    jsonObject1.put("groupDtlId", firstDtl.getLongValue("groupDtlId"));
                    words.add(jsonObject1);
                }
            }

            if(dtl.size() > 1){
                JSONObject secondDtl = dtl.getJSONObject(1);
                holder.txtSyllableRight.setText(String.format("%s", secondDtl.getString("soundmarkName")));
                if(secondDtl.getJSONArray("wordsList") != null){
                    // Second-list words go to odd slots 1, 3, 5, so the grid alternates first and
                    // second words. With first [a,b] and second [x,y,z], this gives a,x,b,y. Then
                    // z aims at slot 5 of a four-item array, add throws, the trace is printed, and
                    // z and any later words are left out.
                    int index = 1;
                    for(Object object : secondDtl.getJSONArray("wordsList")){
                        JSONObject jsonObject1 = (JSONObject)object;
                        jsonObject1.put("groupDtlId", secondDtl.getLongValue("groupDtlId"));
                        try{
                            words.add(index, jsonObject1);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        index = index + 2;
                    }
                }
            }
        }
        // A new grid adapter carrying the current key is made on every bind, so
        // notifyDataSetChanged on this adapter is what refreshes the highlight in all grids.
        final WordPairsPanoramaExerciseGridViewAdapter adapter = new WordPairsPanoramaExerciseGridViewAdapter(mContext, words);
        adapter.setCurrentWord(this.currentWord);
        holder.gridView.setAdapter(adapter);
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {  //添加gridView点击事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JSONObject jsonObject1 = words.getJSONObject(position);
                String word = "";
                if(jsonObject1.getString("wordsName") != null){
                    word = jsonObject1.getString("wordsName");
                }
                // Uses the same key format the grid adapter compares against; the redraw moves the
                // highlight from the old cell to this one.
                currentWord = String.format("%d_%d_%s", jsonObject1.getLongValue("groupDtlId"), jsonObject1.getIntValue("seq"), word);
                notifyDataSetChanged();

                if(playAudioBlock != null) {
                    playAudioBlock.callbackWithJSONObject(jsonObject1);
                }
            }
        });
    }

    @NonNull
    @Override
    public WordPairsPanoramaExerciseRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WordPairsPanoramaExerciseRecyclerViewAdapter.ViewHolder holder = new WordPairsPanoramaExerciseRecyclerViewAdapter.ViewHolder(mInflater.inflate(R.layout.recycler_view_word_pairs_panorama_exercise, parent, false));
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    /**
     * 设置Item的点击事件
     *
     * @param listener
     */
    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setPlayAudioBlock(Block playAudioBlock) {
        this.playAudioBlock = playAudioBlock;
    }
}
