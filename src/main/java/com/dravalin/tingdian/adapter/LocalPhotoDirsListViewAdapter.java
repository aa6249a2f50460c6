/*
 * Fills a ListView with one row per photo directory. Each element is a JSONObject read for its
 * "name", "size" and "image" keys. Rows are reused the usual ListView way: a row is inflated and
 * its ViewHolder stored as its tag only when no old view is passed in, and otherwise the holder is
 * taken back from the tag. getItem returns null and getItemId returns 0 for every position, so
 * callers cannot use them to identify a row.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravalin.tingdian.R;

public class LocalPhotoDirsListViewAdapter extends BaseAdapter {

    /**
     * The constructor overwrites this empty array with its argument, so passing null leaves it
     * null and getCount throws.
     */
    private JSONArray dataArr = new JSONArray();

    private LayoutInflater mInflater;
    private Context mContext;

    public LocalPhotoDirsListViewAdapter(Context context, JSONArray jsonArray) {
        mInflater = LayoutInflater.from(context);
        mContext = context;

        dataArr = jsonArray;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes ListView ask isEnabled for each position, and that returns true
        // for every one.
        return false;
    }

    @Override
    public boolean isEnabled(int i) {
        return true;
    }

    @Override
    public int getCount() {
        return dataArr.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    static final class ViewHolder {
        @BindView(R.id.txt_dir_name)
        TextView txtDirName;
        @BindView(R.id.txt_img_count)
        TextView txtImgCount;
        @BindView(R.id.img)
        ImageView img;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if (view == null) {
            // The row is inflated without a parent, so layout_* attributes on the layout's root
            // get no parent to apply them.
            view = mInflater.inflate(R.layout.listview_local_photo_dir, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            // A reused row already holds its ViewHolder as its tag, so no lookup is repeated.
            holder = (ViewHolder) view.getTag();
        }

        JSONObject jsonObject = dataArr.getJSONObject(i);

        holder.txtDirName.setText(String.format("%s", jsonObject.getString("name")));
        // getIntValue gives 0 when "size" is missing, so such a directory shows a count of "0".
        holder.txtImgCount.setText(String.format("%d", jsonObject.getIntValue("size")));

        Glide.with(mContext)
                .load(jsonObject.getString("image"))
                .apply(new RequestOptions()
                        .error(R.mipmap.img_placeholder_square)
                        .placeholder(R.mipmap.img_placeholder_square)
                )
                .into(holder.img);

        return view;
    }

    /**
     * Replaces the whole array and asks the ListView to redraw all rows.
     */
    public void setData(JSONArray dataArr) {
        this.dataArr = dataArr;
        notifyDataSetChanged();
    }
}
