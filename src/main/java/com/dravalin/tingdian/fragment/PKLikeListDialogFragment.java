/*
 * Shows, as a half-screen bottom sheet, the list of people who liked the current user, fetched
 * from the server using the stored user's vipInfoId. onViewCreated wires the close button and the
 * RecyclerView, then starts loadLikeList. The callback of loadLikeList parses the reply into
 * PKLikeModel objects and swaps them into likeList on the UI thread. The inner adapter reads
 * likeList directly, so likeList is the state shared between the network callback and the rows.
 * Each row shows a name, a relative like time from formatLikeTime and a rounded avatar; tapping a
 * row opens that user's home page and closes the sheet.
 */
package com.dravalin.tingdian.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.UserHomeActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.PKLikeModel;
import com.dravalin.tingdian.model.VipInfoModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class PKLikeListDialogFragment extends BottomSheetDialogFragment {
    private LikeListAdapter adapter;
    /**
     * The list object is never replaced, only cleared and refilled, so the adapter keeps reading
     * the same instance.
     */
    private List<PKLikeModel> likeList = new ArrayList<>();

    public static PKLikeListDialogFragment newInstance() {
        return new PKLikeListDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_pk_like_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_likes);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LikeListAdapter();
        recyclerView.setAdapter(adapter);

        loadLikeList();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Sizing is done in onStart because the dialog and its design_bottom_sheet container exist
        // only once the dialog is shown; the context is needed for the display metrics.
        if (dialog instanceof BottomSheetDialog && getContext() != null) {
            View bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.dravalin.tingdian.R.id.design_bottom_sheet);
            if (bottomSheet == null) {
                return;
            }

            // Half the screen height in pixels, e.g. a 2400 px tall screen gives 1200; it is used
            // both as the container height and as the peek height, so the sheet opens at one fixed
            // size.
            int sheetHeight = getContext().getResources().getDisplayMetrics().heightPixels / 2;
            ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
            if (params != null) {
                params.height = sheetHeight;
                bottomSheet.setLayoutParams(params);
            }

            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            // Peek height matches the sheet height and the state is forced to expanded, so the
            // sheet opens fully rather than partly collapsed.
            behavior.setPeekHeight(sheetHeight, false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void loadLikeList() {
        if (getContext() == null) {
            return;
        }

        // The id is sent only when a stored profile yields a positive id; otherwise the request
        // goes out with empty params.
        HashMap<String, Object> params = new HashMap<>();
        VipInfoModel vipInfoModel = getVipInfo();
        if (vipInfoModel != null && vipInfoModel.id > 0) {
            params.put("vipInfoId", vipInfoModel.id);
        }

        // Only a success handler is supplied here; when the reply has no data object the handler
        // returns and the list stays as it was.
        HttpRequest.request(getContext(), "post", ApiConstant.VIP_FRIEND_LIKE_LIST, 2, params, null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject dataJSONObject) {
                JSONObject returnData = dataJSONObject.getJSONObject("data");
                if (returnData == null) {
                    return;
                }

                JSONArray tempArray = returnData.getJSONArray("value");
                // Parsing happens before switching threads; a missing "value" array produces an
                // empty list, which clears the rows.
                List<PKLikeModel> tempList = new ArrayList<>();
                if (tempArray != null) {
                    for (int i = 0; i < tempArray.size(); i++) {
                        tempList.add(new PKLikeModel(tempArray.getJSONObject(i)));
                    }
                }

                // If the fragment has been detached by the time the reply arrives, the result is
                // dropped.
                if (getActivity() == null) {
                    return;
                }

                // The list change and the adapter notification run together on the UI thread, the
                // thread that draws the rows.
                getActivity().runOnUiThread(() -> {
                    likeList.clear();
                    likeList.addAll(tempList);
                    adapter.notifyDataSetChanged();
                });
            }
        }, null, null);
    }

    /**
     * Builds a VipInfoModel from the stored user-info value. Returns null when there is no
     * context, nothing is stored, the string is empty or parsing throws; loadLikeList then simply
     * omits the id.
     */
    private VipInfoModel getVipInfo() {
        if (getContext() == null) {
            return null;
        }

        final Object userInfoObject = SharedPreferencesUtils.getInstance(getContext()).objectForKey(Constant.SP_KEY_USER_INFO, "");
        if (userInfoObject == null) {
            return null;
        }

        try {
            String userInfoString = String.valueOf(userInfoObject);
            if (userInfoString.isEmpty()) {
                return null;
            }

            final JSONObject jsonObject = JSON.parseObject(userInfoString);
            if (jsonObject == null) {
                return null;
            }

            return new VipInfoModel(jsonObject);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Turns a raw timestamp string into a label, checked from the shortest age upward. Under a
     * minute gives a fixed just-now label, and under an hour gives whole minutes plus a suffix.
     * Next come today or yesterday with HH:mm, then MM-dd HH:mm within 365 days, and otherwise a
     * full date. Null or blank input gives "", and text that is not a number is returned trimmed
     * and otherwise unchanged.
     */
    private String formatLikeTime(String rawTime) {
        if (rawTime == null || rawTime.trim().isEmpty()) {
            return "";
        }

        String timeText = rawTime.trim();
        try {
            long value = Long.parseLong(timeText);
            // Values below 10^11 are taken as seconds: a 10-digit seconds value is multiplied by
            // 1000, while a 13-digit millisecond value passes through as is.
            long millis = Math.abs(value) < 100000000000L ? value * 1000L : value;
            long now = System.currentTimeMillis();
            long diff = now - millis;
            // A time later than now is clamped to zero age and so gets the just-now label.
            if (diff < 0) {
                diff = 0;
            }

            Date date = new Date(millis);
            if (diff < 60 * 1000L) {
                return "刚刚";
            }

            if (diff < 60 * 60 * 1000L) {
                // Integer division floors the minutes: a diff of 150,000 ms gives 150000 / 60000 =
                // 2.
                return (diff / (60 * 1000L)) + "分钟前";
            }

            String timeOnly = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
            // Both tests are needed because under 24 hours can still cross midnight. For example,
            // 20:00 on the previous day viewed at 09:00 is 13 hours old but fails isSameDay, so it
            // falls through to the yesterday check.
            if (diff < 24 * 60 * 60 * 1000L && isSameDay(millis, now)) {
                return "今天 " + timeOnly;
            }

            if (diff < 2 * 24 * 60 * 60 * 1000L && isYesterday(millis, now)) {
                return "昨天 " + timeOnly;
            }

            // The product 365*24*60*60 = 31,536,000 still fits in an int, and the final multiply
            // by 1000L promotes it to long, so the comparison does not overflow.
            if (diff < 365 * 24 * 60 * 60 * 1000L) {
                return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
            }

            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
        } catch (Exception ignored) {
            return timeText;
        }
    }

    /**
     * Compares year and day-of-year in the default time zone; both must match, since day-of-year
     * alone repeats every year.
     */
    private boolean isSameDay(long firstMillis, long secondMillis) {
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(firstMillis);

        Calendar second = Calendar.getInstance();
        second.setTimeInMillis(secondMillis);

        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Truncates now to local midnight and treats the 24 hours before it as yesterday. The window
     * is half-open, so a time exactly at today's midnight counts as today.
     */
    private boolean isYesterday(long targetMillis, long nowMillis) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(nowMillis);
        now.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);

        long todayStart = now.getTimeInMillis();
        long yesterdayStart = todayStart - 24 * 60 * 60 * 1000L;
        return targetMillis >= yesterdayStart && targetMillis < todayStart;
    }

    private class LikeListAdapter extends RecyclerView.Adapter<LikeListAdapter.VH> {
        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.recycler_view_pk_like_item, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            final PKLikeModel model = likeList.get(position);
            // Falls back to realName when nickName is null or empty.
            String displayName = model.nickName != null && !model.nickName.isEmpty() ? model.nickName : model.realName;
            holder.nameText.setText(displayName);
            holder.timeText.setText(formatLikeTime(model.gmtCreate));

            if (getContext() != null) {
                // Converts 4 dp to pixels, e.g. density 3.0 gives 12 px; the cast drops any
                // fraction.
                int cornerRadius = (int) (4 * getContext().getResources().getDisplayMetrics().density);
                // CenterCrop runs before RoundedCorners, so the corners are cut on the already
                // cropped image; the same placeholder covers both loading and failure.
                final RequestOptions options = new RequestOptions()
                        .transform(Bitmap.class, new MultiTransformation<>(new CenterCrop(), new RoundedCorners(cornerRadius)))
                        .placeholder(R.mipmap.img_placeholder_square)
                        .error(R.mipmap.img_placeholder_square);
                Glide.with(getContext()).load(model.headImg).apply(options).into(holder.avatarImage);
            }

            holder.itemView.setOnClickListener(v -> {
                // Rows without a positive vipInfoId do nothing when tapped.
                if (model.vipInfoId <= 0 || getContext() == null) {
                    return;
                }
                IntentUtils.showIntent(getContext(), UserHomeActivity.class, "id", String.valueOf(model.vipInfoId));
                // dismissAllowingStateLoss lets the sheet close even if the fragment state has
                // already been saved while the new activity starts.
                dismissAllowingStateLoss();
            });
        }

        @Override
        public int getItemCount() {
            return likeList.size();
        }

        class VH extends RecyclerView.ViewHolder {
            ImageView avatarImage;
            TextView nameText;
            TextView timeText;

            VH(@NonNull View itemView) {
                super(itemView);
                avatarImage = itemView.findViewById(R.id.img_avatar);
                nameText = itemView.findViewById(R.id.txt_like_name);
                timeText = itemView.findViewById(R.id.txt_like_time);
            }
        }
    }
}
