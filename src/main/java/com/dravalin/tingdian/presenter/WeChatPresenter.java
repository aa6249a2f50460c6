/*
 * Configures the image picker library for this app: it loads thumbnails with Glide, builds a
 * dark-themed UI configuration, and decides which user actions it handles itself. A camera click
 * opens a photo-or-video chooser. Cancelling the picker asks for confirmation before finishing the
 * activity. Item clicks and completion are left to the picker. Short messages are shown as toasts.
 */
package com.dravalin.tingdian.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dravalin.tingdian.R;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PViewSizeUtils;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.PickerUiProvider;
import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.views.wx.WXItemView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WeChatPresenter implements IPickerPresenter {
    private static final long serialVersionUID = -3137634153584692639L;

    /**
     * Shows an item's media in the given view. The view is cast to ImageView, so any other view
     * type fails at the cast.
     */
    @Override
    public void displayImage(View holder, ImageItem imageItem, int mWidth, boolean isGifCore) {
        // A content Uri, when present, is loaded instead of the file path.
        Object media = imageItem.getUri() != null ? imageItem.getUri() : imageItem.path;
        Glide.with(holder.getContext())
                .load(media)
                .into((ImageView) holder);
    }

    /**
     * Builds a new PickerUiConfig on each call, with black backgrounds for the picker, crop and
     * preview screens and a light status bar. The app's primary color is used as the theme color.
     */
    @Override
    public PickerUiConfig getUiConfig(Context context) {
        PickerUiConfig config = new PickerUiConfig();
        config.setThemeColor(ContextCompat.getColor(context, R.color.color_primary));
        config.setShowStatusBar(true);
        config.setStatusBarColor(Color.parseColor("#F5F5F5"));
        config.setPickerBackgroundColor(Color.BLACK);
        config.setSingleCropBackgroundColor(Color.BLACK);
        config.setPreviewBackgroundColor(Color.BLACK);
        config.setFolderListOpenDirection(2);
        config.setFolderListOpenMaxMargin(0);
        config.setCropViewBackgroundColor(Color.BLACK);
        if (context != null) {
            // Replaces the 0 margin set above with 100dp converted to pixels for this context's
            // screen density.
            config.setFolderListOpenMaxMargin(PViewSizeUtils.dp(context, 100));
        }

        // Only the grid item view is customised. Every other factory method returns the provider's
        // default view.
        config.setPickerUiProvider(new PickerUiProvider() {
            @Override
            public PickerItemView getItemView(Context context) {
                // The cast requires the default item view to be a WXItemView.
                WXItemView itemView = (WXItemView) super.getItemView(context);
                itemView.setBackgroundColor(Color.parseColor("#303030"));
                return itemView;
            }

            @Override
            public PickerControllerView getBottomBar(Context context) {
                return super.getBottomBar(context);
            }

            @Override
            public PickerFolderItemView getFolderItemView(Context context) {
                return super.getFolderItemView(context);
            }

            @Override
            public PreviewControllerView getPreviewControllerView(Context context) {
                return super.getPreviewControllerView(context);
            }

            @Override
            public SingleCropControllerView getSingleCropControllerView(Context context) {
                return super.getSingleCropControllerView(context);
            }

            @Override
            public PickerControllerView getTitleBar(Context context) {
                return super.getTitleBar(context);
            }

        });
        return config;
    }

    /**
     * Replaces the picker's camera action with a chooser dialog and returns true once the dialog
     * is shown.
     */
    @Override
    public boolean interceptCameraClick(@Nullable Activity Activity, final ICameraExecutor executor) {
        // With no activity, or a destroyed one, no dialog can be attached, so false is returned.
        if (Activity == null || Activity.isDestroyed()) return false;
        AlertDialog.Builder builder = new AlertDialog.Builder(Activity);
        String[] items = new String[]{"拍照", "录像"};
        // Passing -1 leaves no option preselected. Index 0 runs the photo capture; any other index
        // runs the video capture.
        builder.setSingleChoiceItems(items, -1, (dialog, which) -> {
            dialog.dismiss();
            if (which == 0) {
                executor.takePhoto();
            } else {
                executor.takeVideo();
            }
        });
        builder.show();
        return true;
    }

    /**
     * Asks for confirmation before leaving the picker and returns true while the dialog handles
     * the choice.
     */
    @Override
    public boolean interceptPickerCancel(Activity Activity, ArrayList<ImageItem> selectList) {
        // A finishing or destroyed activity cannot host a dialog, so the cancel is not
        // intercepted.
        if (Activity == null || Activity.isFinishing() || Activity.isDestroyed()) return false;
        AlertDialog.Builder builder = new AlertDialog.Builder(new WeakReference<Context>(Activity).get());
        builder.setMessage("是否放弃选择？");
        // Confirming closes the whole picker activity. The negative button only closes the dialog,
        // so the user stays in the picker.
        builder.setPositiveButton(R.string.picker_str_sure, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            Activity.finish();
        });
        builder.setNegativeButton(R.string.picker_str_error, (dialogInterface, i) -> dialogInterface.dismiss());
        builder.create().show();
        return true;
    }

    @Override
    public boolean interceptItemClick(@Nullable Activity Activity, ImageItem itemEntity, ArrayList<ImageItem> selectList, ArrayList<ImageItem> dataSource, BaseSelectConfig selectConfig, PickerItemAdapter adapter, boolean isCheckSource, @Nullable IReloadExecutor executor) {
        // Returning false leaves every item click to the picker's own handling.
        return false;
    }

    @Override
    public boolean interceptPickerCompleteClick(Activity Activity, ArrayList<ImageItem> selectList, BaseSelectConfig config) {
        // Returning false lets completion proceed without any extra step.
        return false;
    }


    @Override
    public void overMaxCountTip(Context Activity, int maxSelectCount) {
        // Puts the limit into the message, so a limit of 9 shows 9 in the toast.
        tip(Activity, "最多选择" + maxSelectCount + "个文件");
    }

    @Override
    public DialogInterface showProgressDialog(@Nullable Activity Activity, ProgressSceneEnum sceneEnum) {
        // The crop scene gets a cropping message and every other scene gets a loading message. The
        // returned dialog is what the caller later dismisses.
        return ProgressDialog.show(Activity, null, sceneEnum == ProgressSceneEnum.crop ? "正在剪裁..." : "正在加载...");
    }

    @Override
    public void tip(Context Activity, String tip) {
        // A null context is ignored silently. Otherwise the application context backs the toast,
        // so it does not depend on the activity.
        if (Activity == null) return;
        Toast.makeText(Activity.getApplicationContext(), tip, Toast.LENGTH_SHORT).show();
    }
}
