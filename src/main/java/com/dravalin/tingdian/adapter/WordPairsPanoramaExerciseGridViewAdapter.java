/*
 * Renders one grid of word cells for a word-pair exercise row and highlights the cell whose key
 * equals currentWord. getView reuses a holder cached in each cell view's tag, resets the cell to
 * its plain look, then applies the highlight if the key matches. setCurrentWord alone does not
 * redraw, so the key must be set before the grid draws.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;

import org.apache.commons.lang3.StringUtils;

public class WordPairsPanoramaExerciseGridViewAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    private JSONArray dataArr;
    /**
     * Key of the highlighted word, formed as groupDtlId_seq_wordsName; empty means no cell is
     * highlighted.
     */
    private String currentWord = "";

    public WordPairsPanoramaExerciseGridViewAdapter(Context context, JSONArray data) {
        super();
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context.getApplicationContext();
        this.dataArr = data;
    }

    @Override
    public int getCount() {
        return dataArr.size();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed here; the row adapter's click handler reads its own JSON array by
        // position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.gridview_word_pairs_panorama_exercise, null);
            holder.txtWord = (TextView) convertView.findViewById(R.id.txt_word);
            holder.imgVoice = (ImageView) convertView.findViewById(R.id.img_voice);

            convertView.setTag(holder);//绑定ViewHolder对象
        } else {
            holder = (ViewHolder) convertView.getTag();//取出ViewHolder对象
        }
        // A recycled cell view may still carry another word's highlight, so every call first
        // restores the hidden voice icon, black text and default background.
        holder.imgVoice.setVisibility(View.GONE);
        holder.txtWord.setTextColor(Color.BLACK);
        convertView.setBackgroundColor(0xffedebf6);

        JSONObject jsonObject =  this.dataArr.getJSONObject(position);
        String word = "";
        if(jsonObject.getString("wordsName") != null){
            word = jsonObject.getString("wordsName");
        }
        holder.txtWord.setText(String.format("%s", word));

        // Built like the key stored in currentWord; for example, groupDtlId 12, seq 3 and word
        // "ship" give "12_3_ship", and missing numbers become 0. A cell without a word is never
        // highlighted.
        String key = String.format("%d_%d_%s", jsonObject.getLongValue("groupDtlId"), jsonObject.getIntValue("seq"), word);
        if(!StringUtils.isEmpty(word) && StringUtils.equals(key, this.currentWord)){
            holder.imgVoice.setVisibility(View.VISIBLE);
            holder.txtWord.setTextColor(Color.WHITE);
            convertView.setBackgroundColor(0xff9085c0);
        }

        return convertView;
    }

    /**
     * 数据发生变化时,调用此方法来更新列表
     * @param data
     */
    public void setData(JSONArray data){
        this.dataArr = data;
        this.notifyDataSetChanged();
    }

    public void setCurrentWord(String currentWord) {
        this.currentWord = currentWord;
    }

    private final class ViewHolder {
        public TextView txtWord;
        public ImageView imgVoice;
    }
}
