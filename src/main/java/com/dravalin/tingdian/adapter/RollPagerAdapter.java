/*
 * Supplies the pages of a pager of learning-plan cards. An entry flagged "plus" becomes an add
 * card that opens plan selection. Any other entry becomes a card with a cover, name, description,
 * fragment progress and status-dependent buttons that open the plan's detail screen. Each page's
 * view is both its on-screen page and the key the pager tracks. getItemPosition returns
 * POSITION_NONE, so setData makes the pager rebuild every page. setPrimaryItem records the page in
 * front for getCurrentView.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.SceneEnglishChooseActivity;
import com.dravalin.tingdian.activity.SceneEnglishDetailActivity;
import com.dravalin.tingdian.utils.IntentUtils;

import java.util.Arrays;
import java.util.List;

public class RollPagerAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private JSONArray dataList = new JSONArray();
    /**
     * Page most recently made primary by the pager; null until the first setPrimaryItem call.
     */
    private View currentView;
    /**
     * Card backgrounds, chosen by page position modulo the list size.
     */
    private final List<Integer> itemBgIdList = Arrays.asList(
            R.drawable.bg_home_plancard_1,
            R.drawable.bg_home_plancard_2,
            R.drawable.bg_home_plancard_3
                );
    /**
     * Button backgrounds, indexed the same way as the card backgrounds so a card and its buttons
     * share one colour slot.
     */
    private final List<Integer> btnBgIdList = Arrays.asList(
            R.drawable.bg_home_paper_btn_1,
            R.drawable.bg_home_paper_btn_2,
            R.drawable.bg_home_paper_btn_3
    );

    public RollPagerAdapter(Context context, JSONArray data) {
        mContext = context;
        dataList = data;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        ((ViewPager) container).removeView(view);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final JSONObject jsonObject = dataList.getJSONObject(position);
        View itemView;
        // An add card carries no plan data, so it skips all the binding below and only opens the
        // choose screen with business set to training_plan.
        if(jsonObject.getBooleanValue("plus")) {
            itemView = mInflater.inflate(R.layout.view_my_learn_card_plus, container,false);
            itemView.setOnClickListener(v-> IntentUtils.showIntent(mContext, SceneEnglishChooseActivity.class,
                    new String[]{"business"},
                    new String[]{"training_plan"}
            ));
            container.addView(itemView);
            return itemView;
        }

        itemView = mInflater.inflate(R.layout.view_my_learn_card, container,false);
        ImageView imageView = itemView.findViewById(R.id.img_cover);
        TextView txtName = itemView.findViewById(R.id.txt_name);
        TextView txtDesc = itemView.findViewById(R.id.txt_desc);
        TextView txtProgress = itemView.findViewById(R.id.txt_progress);
        Button btnContinue = itemView.findViewById(R.id.btn_continue);
        Button btnSolidify = itemView.findViewById(R.id.btn_solidify);
        ProgressBar progressBar = itemView.findViewById(R.id.progress_bar);

        // With three backgrounds, page 4 gets index 4 % 3 = 1, the second drawable, and page 3
        // wraps back to the first.
        itemView.setBackgroundResource(itemBgIdList.get(position % itemBgIdList.size()));
        btnContinue.setBackgroundResource(btnBgIdList.get(position % btnBgIdList.size()));
        btnSolidify.setBackgroundResource(btnBgIdList.get(position % btnBgIdList.size()));
        txtName.setText(jsonObject.getString("nameEn"));
        txtDesc.setText(jsonObject.getString("desc"));
        txtProgress.setText(String.format("片段 %d/%d", jsonObject.getIntValue("sucFragmentNum"), jsonObject.getIntValue("totalFragmentNum")));

        // Completed fragments over total; for example 3 of 8 gives 0.375, shown as
        // Math.round(37.5) = 38 percent. A total of 0 gives 0 and avoids dividing by zero.
        float progress = jsonObject.getIntValue("totalFragmentNum")>0 ? (float) jsonObject.getIntValue("sucFragmentNum") / (1.0f * jsonObject.getIntValue("totalFragmentNum")) : 0f;
        progressBar.setProgress(Math.round(progress*100));

        Glide.with(mContext)
                .load(jsonObject.getString("posterUrl"))
                .apply(new RequestOptions()
                        .dontAnimate()
                        .error(R.mipmap.img_placeholder_square)
                        .placeholder(R.mipmap.img_placeholder_square)
                ).into(imageView);

        // Status 1 shows only Continue and status 2 shows only Solidify; any other value hides
        // both buttons.
        final int status = jsonObject.getIntValue("status");
        btnContinue.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        btnSolidify.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        // Continue opens the detail screen at the last learned fragment, passing its id as partId
        // together with filmId; Solidify passes filmId and the English name instead.
        btnContinue.setOnClickListener(btn->IntentUtils.showIntent(mContext, SceneEnglishDetailActivity.class,
                new String[]{"partId", "filmId"},
                new String[]{String.format("%d", jsonObject.getLongValue("lastLearnFragmentId")), String.format("%d", jsonObject.getLongValue("filmId"))}));
        btnSolidify.setOnClickListener(btn->IntentUtils.showIntent(mContext, SceneEnglishDetailActivity.class,
                new String[]{"filmId", "name"},
                new String[]{String.format("%d", jsonObject.getLongValue("filmId")), jsonObject.getString("nameEn")}));

        container.addView(itemView);

        return itemView;
    }

    public void setData(JSONArray data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentView = (View) object;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    public View getCurrentView() {
        return currentView;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public float getPageWidth(int position) {
        return 1.0f;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
