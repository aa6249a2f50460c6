/*
 * Supplies pages for a rolling image pager. Each page is a new ImageView that fills the container
 * and is scaled to fit, showing the image at that position in imgs through Glide without a
 * fade-in. The page count is the array's size.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

public class RollPagerLaunchAdapter extends StaticPagerAdapter {

    private JSONArray imgs = new JSONArray();

    private Context mContext;

    public RollPagerLaunchAdapter(Context c, JSONArray data) {
        mContext = c;
        imgs = data;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // -1 is MATCH_PARENT, so each page takes the full width and height of the pager.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Glide.with(mContext)
                .load(imgs.getString(position))
                .apply(new RequestOptions()
                        .dontAnimate()
                )
                .into(view);
        return view;
    }

    @Override
    public int getCount() {
        return imgs.size();
    }
}
