/*
 * Connects a WebView file-chooser callback to the image picker library. One method opens a
 * multi-image picker and the other a single-video picker. Either way, the chosen items are passed
 * to the callback as a Uri array, or null when picking fails. The context must be an Activity,
 * because it is cast to one when the picker is launched.
 */
package com.dravalin.tingdian.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;

import com.dravalin.tingdian.presenter.WeChatPresenter;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.util.ArrayList;

public class PickerUtils {
    private final Context mContext;
    /**
     * May be null, in which case pick results are dropped without any reply.
     */
    private final ValueCallback<Uri[]> mFilePathCallback;

    public PickerUtils(Context context, ValueCallback<Uri[]> filePathCallback) {
        mContext = context;
        mFilePathCallback = filePathCallback;
    }

    /**
     * size caps how many images can be selected.
     */
    public void openImagePicker(int size) {
        ImagePicker.withMulti(new WeChatPresenter())//设置presenter
                .setMaxCount(size)//设置要加载的最大图片数量
                .setColumnCount(4)//设置列表每行显示的列数
                .setOriginal(true)
                .mimeTypes(MimeType.ofImage())
                .filterMimeTypes(MimeType.GIF)//排除Gif格式的图片
                .showCamera(true)//设置是否显示拍照
                .setPreview(true)//是否开启预览功能
                .pick((Activity) mContext, new OnImagePickCompleteListener2() {
                    private static final long serialVersionUID = -4742420354393691664L;

                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        if (mFilePathCallback == null) {
                            return;
                        }
                        ArrayList<Uri> results = new ArrayList<>();
                        for (ImageItem item : items) {
                            // Image results are built by parsing the item path, so a plain file
                            // path becomes a Uri with no scheme; the video picker uses the item's
                            // own Uri instead.
                            results.add(Uri.parse(item.getPath()));
                        }
                        // The array has one entry per picked item, so an empty selection delivers
                        // an empty array rather than null.
                        mFilePathCallback.onReceiveValue(results.toArray(new Uri[0]));
                    }

                    @Override
                    public void onPickFailed(PickerError error) {
                        if (mFilePathCallback == null) {
                            return;
                        }
                        // For a WebView file chooser, null tells the page the selection was
                        // cancelled, which also lets it open the chooser again.
                        mFilePathCallback.onReceiveValue(null);
                    }
                });
    }

    public void openVideoPicker() {
        ImagePicker.withMulti(new WeChatPresenter())//设置presenter
                .setColumnCount(4)//设置列表每行显示的列数
                .setMaxCount(1)//设置要加载的最大数量
                .mimeTypes(MimeType.ofVideo())
                .showCamera(true)//设置是否显示拍照
                .setPreview(true)//是否开启预览功能
                .setPreviewVideo(true)
                .setVideoSinglePick(true)
                .setMaxVideoDuration(3 * 60 * 1000)
                .pick((Activity) mContext, new OnImagePickCompleteListener2() {
                    private static final long serialVersionUID = 713181675448655360L;

                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        if (mFilePathCallback == null) {
                            return;
                        }
                        ArrayList<Uri> results = new ArrayList<>();
                        for (ImageItem item : items) {
                            results.add(item.getUri());
                        }
                        mFilePathCallback.onReceiveValue(results.toArray(new Uri[0]));
                    }

                    @Override
                    public void onPickFailed(PickerError error) {
                        if (mFilePathCallback == null) {
                            return;
                        }
                        mFilePathCallback.onReceiveValue(null);
                    }
                });
    }
}
