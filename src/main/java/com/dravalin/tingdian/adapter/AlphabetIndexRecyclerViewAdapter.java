/*
 * Shows a list of letters, A to Z by default or a caller-supplied array, and highlights the row
 * whose position equals current. Each bound row is tagged with a JSON object holding its position
 * and letter. The adapter itself is the click listener for every row, and on a click it passes
 * that tag to the registered item listener. Calling setCurrent moves the highlight and rebinds all
 * rows.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;

public class AlphabetIndexRecyclerViewAdapter extends RecyclerView.Adapter<AlphabetIndexRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {
    private LayoutInflater mInflater;
    private Context mContext;
    private RecyclerViewOnItemClickListener mOnItemClickListener;
    /**
     * Position of the highlighted row; it starts at the first letter, and a value outside the
     * array's range highlights nothing.
     */
    private int current = 0;
    private String[] alphabet = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public AlphabetIndexRecyclerViewAdapter(Context context){
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * The given array replaces the default letters, so the item count becomes its length.
     */
    public AlphabetIndexRecyclerViewAdapter(Context context, String[] alphabet){
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.alphabet = alphabet;
    }

    public int getCurrent(){
        return current;
    }

    public void setCurrent(int pos){
        // Every row is rebound, so the old highlight is hidden and the new one shown in the same
        // pass.
        current = pos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.recycler_view_alphabet_index, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        // One adapter instance handles clicks for all rows; which row was clicked is read from the
        // view's tag.
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull AlphabetIndexRecyclerViewAdapter.ViewHolder holder, int position) {
        // For position 2 with the default letters, the tag is {"position":2,"alphabet":"C"}, and
        // this object is what the click listener receives.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("position", position);
        jsonObject.put("alphabet", alphabet[position]);
        holder.itemView.setTag(jsonObject);

        // Letters are upper-cased for display only; the tag keeps the array's original case.
        holder.txtAlphabet.setText(alphabet[position].toUpperCase());
        holder.txtAlphabetCopy.setText(alphabet[position].toUpperCase());
        // The tip is hidden first because holders are recycled, and a reused row may still show an
        // earlier highlight.
        holder.layoutTip.setVisibility(View.GONE);
        if(current == position){
            holder.layoutTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return alphabet.length;
    }

    @Override
    public void onClick(View v) {
        // With no listener registered, clicks are ignored.
        if(mOnItemClickListener == null)
            return;

        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener){
        mOnItemClickListener = listener;
    }

    @SuppressLint("NonConstantResourceId")
    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_alphabet) TextView txtAlphabet;
        @BindView(R.id.txt_alphabet_copy) TextView txtAlphabetCopy;
        @BindView(R.id.layout_tip) RelativeLayout layoutTip;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
