/*
 * Shows local photos in a grid for picking. Each cell loads its photo's path into a thumbnail with
 * a square placeholder, and shows the checked icon when that path is in the selection list. Cells
 * are recycled through a holder kept in the view tag. A tap on a cell's select button passes the
 * photo object to photoChooseBlock. The owner keeps the selection and passes it back through
 * setSelect, which redraws the grid.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.model.LocalPhotoInfo;
import com.dravalin.tingdian.utils.Block;

public class PhotoChooseGridViewAdapter extends BaseAdapter {

    /**
     * Holds the three cell views, bound from the inflated layout when the holder is built, so each
     * recycled cell looks its views up only once.
     */
    static final class ViewHolder {
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.img)
        ImageView image;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.btn_select)
        RelativeLayout btnSelect;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.icon_select)
        ImageView iconSelect;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped LocalPhotoInfo; it must be set before any select button is tapped.
     */
    public Block photoChooseBlock;
    private JSONArray dataArr = new JSONArray();

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Paths of the chosen photos; each cell compares its photo's getPath() against this list.
     */
    private JSONArray selectedPhotos = new JSONArray();

    public PhotoChooseGridViewAdapter(Context c, JSONArray dataSource) {
        mInflater = LayoutInflater.from(c);
        mContext = c;
        dataArr = dataSource;
    }

    @Override
    public int getCount() {
        return dataArr.size();
    }

    @Override
    public Object getItem(int position) {
        return dataArr != null ? dataArr.getJSONObject(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A cell is inflated only when there is no recycled view; otherwise the holder saved in
        // its tag is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.gridview_image, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Entries of dataArr are cast to LocalPhotoInfo here, so the array must hold those objects
        // rather than plain JSON objects.
        LocalPhotoInfo photo = (LocalPhotoInfo) dataArr.get(position);
        Glide.with(mContext)
                .asBitmap()
                .load(photo.path)
                .apply(new RequestOptions()
                        .error(R.mipmap.img_placeholder_square)
                        .placeholder(R.mipmap.img_placeholder_square)
                )
                .into(holder.image);

        holder.btnSelect.setVisibility(View.VISIBLE);
        // Reset to unchecked first, because a recycled cell may still show the checked icon from
        // the photo it showed before.
        holder.iconSelect.setImageResource(R.mipmap.icon_unchecked_o);
        if(selectedPhotos.contains(photo.getPath())) {
            holder.iconSelect.setImageResource(R.mipmap.icon_checked_o);
        }
        holder.btnSelect.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                photoChooseBlock.callbackWithObject(photo);
            }
        });

        return convertView;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    /**
     * Swaps in the new array reference and redraws every visible cell.
     */
    public void setData(JSONArray dataSource) {
        dataArr = dataSource;
        notifyDataSetChanged();
    }

    /**
     * Replaces the selection list reference, then redraws so each cell's check icon matches it.
     */
    public void setSelect(JSONArray selected) {
        selectedPhotos = selected;
        notifyDataSetChanged();
    }
}
