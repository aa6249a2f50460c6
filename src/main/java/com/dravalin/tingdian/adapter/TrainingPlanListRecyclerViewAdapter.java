/*
 * Binds training-plan records, held as fastjson objects, to list rows showing a cover, name,
 * fragment progress, description and a status label with status-specific buttons.
 * onCreateViewHolder registers the adapter itself as click and long-click listener on each row.
 * onBindViewHolder stores the row's JSON object as the view tag, which onClick and onLongClick
 * pass on to the registered item listeners. The row buttons start other screens through
 * IntentUtils, or, for a removed item still in progress, hand the record to blockAddLearn. setData
 * swaps the array and refreshes every row.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.ActionSheetDialogActivity;
import com.dravalin.tingdian.activity.SceneEnglishDetailActivity;
import com.dravalin.tingdian.activity.SceneEnglishPassThroughShareActivity;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemLongClickListener;
import com.dravalin.tingdian.model.ActionSheetModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.IntentUtils;

public class TrainingPlanListRecyclerViewAdapter extends RecyclerView.Adapter<TrainingPlanListRecyclerViewAdapter.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    @SuppressLint("NonConstantResourceId")
    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_cover)
        ImageView imgCover;

        @BindView(R.id.txt_name)
        TextView txtName;

        @BindView(R.id.txt_status)
        TextView txtStatus;

        @BindView(R.id.btn_share)
        Button btnShare;

        @BindView(R.id.btn_more)
        Button btnMore;

        @BindView(R.id.btn_continue)
        Button btnContinue;

        @BindView(R.id.btn_solidify)
        Button btnSolidify;

        @BindView(R.id.txt_progress)
        TextView txtProgress;

        @BindView(R.id.txt_desc)
        TextView txtDesc;

        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * The caller's array is kept by reference, and its size drives getItemCount.
     */
    private JSONArray dataArr;
    /**
     * Called only from the continue button of an in-progress row whose isRemove is true; when
     * unset, that tap does nothing.
     */
    private Block blockAddLearn;
    private RecyclerViewOnItemClickListener mOnItemClickListener;
    private RecyclerViewOnItemLongClickListener mOnItemLongClickListener;

    public TrainingPlanListRecyclerViewAdapter(Context context, JSONArray data) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = data;
    }

    @Override
    public void onClick(View v) {
        //注意这里使用getTag方法获取数据
        if (mOnItemClickListener == null) return;
        // The tag is the row's JSONObject set during binding, so listeners receive the record
        // rather than a position.
        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    @Override
    public boolean onLongClick(View v) {
        // The long click is reported as consumed only when a listener exists and the row has a
        // record tag; otherwise the system handles it.
        if (mOnItemLongClickListener != null && v.getTag() != null) {
            mOnItemLongClickListener.onItemLongClick(v, v.getTag());
            return true;
        }
        return false;
    }

    /**
     * 更新列表数据
     *
     * @param data 列表数据
     */
    public void setData(JSONArray data) {
        this.dataArr = data;
        // Rebinds every visible row, because the adapter does not compute which items changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JSONObject objectData = dataArr.getJSONObject(position);
        // Stored here so that the adapter's shared click handlers can find the record for
        // whichever row was tapped.
        holder.itemView.setTag(objectData);

        Glide.with(this.mContext)
                .load(objectData.getString("posterUrl"))
                .apply(new RequestOptions()
                        .dontAnimate()
                        .error(R.mipmap.img_placeholder_square)
                        .placeholder(R.mipmap.img_placeholder_square))
                .into(holder.imgCover);

        holder.txtName.setText(objectData.getString("nameEn"));
        // getIntValue yields 0 for a missing key, so a record without counts shows "0/0".
        holder.txtProgress.setText(String.format("%d/%d", objectData.getIntValue("sucFragmentNum"), objectData.getIntValue("totalFragmentNum")));
        holder.txtDesc.setText(objectData.getString("desc"));

        float ratio = 0.0f;
        // The guard avoids dividing by zero; for example, 3 done out of 12 gives a ratio of 0.25.
        if (objectData.getIntValue("totalFragmentNum") > 0) {
            ratio = (float) objectData.getIntValue("sucFragmentNum") / (objectData.getIntValue("totalFragmentNum") * 1.0f);
        }

        // Converts the ratio to a 0 to 100 bar value; 0.25 becomes 25.
        holder.progressBar.setProgress(Math.round(ratio * 100));

        // Holders are reused, so the status label and all status buttons are hidden first and
        // only the ones for the current status are shown again.
        holder.txtStatus.setVisibility(View.INVISIBLE);
        holder.btnShare.setVisibility(View.GONE);
        holder.btnContinue.setVisibility(View.GONE);
        holder.btnSolidify.setVisibility(View.GONE);

        // Only statuses 1 and 2 show a label or buttons; any other value leaves them all hidden
        // from the reset above.
        int status = objectData.getIntValue("status");
        if (status == 1) {
            holder.txtStatus.setText("练习中");
            holder.txtStatus.setBackgroundColor(0xffb5abe9);
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.btnContinue.setVisibility(View.VISIBLE);

            // An in-progress record that was removed keeps the continue button but is relabelled
            // and greyed.
            if (objectData.getBooleanValue("isRemove")) {
                holder.txtStatus.setText("未完成");
                holder.txtStatus.setBackgroundColor(0xff848484);
            }
        } else if (status == 2) {
            holder.txtStatus.setText("已完成");
            holder.txtStatus.setBackgroundColor(0xffeeeeee);
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.btnShare.setVisibility(View.VISIBLE);
            holder.btnSolidify.setVisibility(View.VISIBLE);
        }

        // Rows whose isRemove is nonzero get no more button, so they cannot be offered for
        // deletion again.
        holder.btnMore.setVisibility(objectData.getIntValue("isRemove") != 0 ? View.GONE : View.VISIBLE);
        // The listeners are replaced on every bind and capture this position's record and status,
        // so a reused holder never acts on the record it showed before.
        holder.btnMore.setOnClickListener(v -> {
            JSONObject pageData = new JSONObject();
            // Only the record id travels with the delete action to the action sheet screen.
            pageData.put("id", objectData.getLongValue("id"));

            ActionSheetModel actionSheetModel = new ActionSheetModel();
            actionSheetModel.addAction("删除|#AA0002", Constant.MSG_EVENT_REMOVE_MY_LEARN);
            actionSheetModel.setObject(pageData);

            IntentUtils.showIntent(this.mContext, ActionSheetDialogActivity.class, "actions", actionSheetModel);
        });

        holder.btnContinue.setOnClickListener(v -> {
            // A removed in-progress record is passed back through the callback instead of opening
            // the detail screen, and the method returns early.
            if (status == 1 && objectData.getBooleanValue("isRemove")) {
                if (blockAddLearn != null) {
                    blockAddLearn.callbackWithJSONObject(objectData);
                }
                return;
            }

            // Resumes the detail screen at the last fragment learned for this film.
            IntentUtils.showIntent(this.mContext, SceneEnglishDetailActivity.class, new String[]{"partId", "filmId"}, new String[]{String.valueOf(objectData.getLongValue("lastLearnFragmentId")), String.valueOf(objectData.getLongValue("filmId"))});
        });

        holder.btnSolidify.setOnClickListener(v -> {
            IntentUtils.showIntent(this.mContext, SceneEnglishDetailActivity.class, new String[]{"filmId", "name"}, new String[]{String.valueOf(objectData.getLongValue("filmId")), objectData.getString("nameEn")});
        });

        holder.btnShare.setOnClickListener(v -> {
            // The share screen always receives grade "2", and only this button uses the filmName
            // key.
            IntentUtils.showIntent(this.mContext, SceneEnglishPassThroughShareActivity.class, new String[]{"partName", "grade", "movieId"}, new String[]{objectData.getString("filmName"), "2", String.valueOf(objectData.getLongValue("filmId"))});
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row is inflated against the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.recycler_view_training_plan_list, parent, false));
        //将创建的View注册点击事件
        holder.itemView.setOnClickListener(this);
        // Both listeners are set once per created holder, not per bind, since the row tag supplies
        // the current record.
        holder.itemView.setOnLongClickListener(this);
        return holder;
    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    public void setBlockAddLearn(Block blockAddLearn) {
        this.blockAddLearn = blockAddLearn;
    }

    //声明一个子项被点击的接口、待会给子项注册点击事件用
    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    //声明一个子项被点击的接口、待会给子项注册点击事件用
    public void setOnItemLongClickListener(RecyclerViewOnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }
}
