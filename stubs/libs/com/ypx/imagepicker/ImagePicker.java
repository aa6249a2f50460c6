// Stand-in for YImagePicker (com.ypx.imagepicker, not served here), written from the app's calls; it picks through the system picker and crops with uCrop.
package com.ypx.imagepicker;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;

import com.yalantis.ucrop.UCrop;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.PickerUiConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ImagePicker {
    private static final String TAG = "ImagePicker";

    private ImagePicker() {
    }

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    /** Crops the image at path (a file path or a uri) and reports it with getCropUrl() set. */
    public static void crop(Activity activity, IPickerPresenter presenter, CropConfig config, String path,
                            OnImagePickCompleteListener listener) {
        ResultFragment.attach(activity, presenter, listener).startCrop(config, path);
    }

    /** Headless fragment that starts the picker or uCrop and receives their results. */
    public static final class ResultFragment extends Fragment {
        private static final int REQUEST_PICK = 0x1e1;
        private static final int REQUEST_CROP = 0x1e2;

        private IPickerPresenter presenter;
        private OnImagePickCompleteListener listener;
        private BaseSelectConfig config;
        /** MediaStore row the camera writes a photo into, when the camera is offered. */
        private Uri cameraUri;
        private String cropPath;
        private Uri cropSource;
        private File cropTarget;

        public ResultFragment() {
            setRetainInstance(true);
        }

        static ResultFragment attach(Activity activity, IPickerPresenter presenter, OnImagePickCompleteListener listener) {
            ResultFragment fragment = new ResultFragment();
            fragment.presenter = presenter;
            fragment.listener = listener;
            FragmentManager fm = activity.getFragmentManager();
            fm.beginTransaction().add(fragment, ResultFragment.class.getName()).commitAllowingStateLoss();
            fm.executePendingTransactions();
            return fragment;
        }

        void startPick(BaseSelectConfig config) {
            this.config = config;
            Set<String> types = new LinkedHashSet<>();
            boolean images = false;
            boolean videos = false;
            for (MimeType type : config.mimeTypes) {
                if (config.filterMimeTypes.contains(type)) continue;
                types.add(type.getMimeType());
                if (type.getMimeType().startsWith("image/")) images = true;
                else videos = true;
            }
            // With videoSinglePick, multiple selection is switched off for the whole picker
            // whenever video types are allowed, images included. In the library only a picked
            // video is single.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(images && !videos ? "image/*" : videos && !images ? "video/*" : "*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]))
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.maxCount > 1 && !(videos && config.videoSinglePick));
            Intent launch = pick;
            if (config.showCamera) {
                // The camera is offered beside the picker, as the picker's camera tile.
                List<Intent> cameras = new ArrayList<>();
                if (images) {
                    try {
                        cameraUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                    } catch (Exception e) {
                        Log.w(TAG, "no camera output: " + e);
                    }
                    if (cameraUri != null) {
                        cameras.add(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                    }
                }
                if (videos) {
                    Intent video = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    if (config.maxVideoDuration > 0) video.putExtra(MediaStore.EXTRA_DURATION_LIMIT, (int) (config.maxVideoDuration / 1000));
                    cameras.add(video);
                }
                launch = Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, cameras.toArray(new Intent[0]));
            }
            startActivityForResult(launch, REQUEST_PICK);
        }

        void startCrop(CropConfig config, String path) {
            this.config = config;
            Activity activity = getActivity();
            cropPath = path;
            cropSource = path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
            File dir = config.saveInDCIM ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    : new File(activity.getCacheDir(), "crop");
            dir.mkdirs();
            cropTarget = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
            UCrop.Options options = new UCrop.Options();
            options.setCircleDimmedLayer(config.circle);
            // Only the theme and status bar colors are taken from the UI config, for uCrop, while
            // the library's own picker and crop pages use the whole config.
            PickerUiConfig ui = presenter.getUiConfig(activity);
            if (ui != null) {
                options.setActiveWidgetColor(ui.getThemeColor());
                options.setStatusBarColor(ui.getStatusBarColor());
            }
            boolean ratio = config.cropRatioX > 0 && config.cropRatioY > 0;
            options.setFreeStyleCropEnabled(!ratio);
            UCrop crop = UCrop.of(cropSource, Uri.fromFile(cropTarget)).withOptions(options);
            if (ratio) crop.withAspectRatio(config.cropRatioX, config.cropRatioY);
            crop.start(activity, this, REQUEST_CROP);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_PICK) onPicked(resultCode, data);
            else if (requestCode == REQUEST_CROP) onCropped(resultCode, data);
        }

        private void onPicked(int resultCode, Intent data) {
            final Activity activity = getActivity();
            List<Uri> uris = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null && data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) uris.add(data.getClipData().getItemAt(i).getUri());
            } else if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                uris.add(data.getData());
            }
            if (cameraUri != null) {
                if (resultCode == Activity.RESULT_OK && uris.isEmpty()) uris.add(cameraUri);
                else if (!uris.contains(cameraUri)) activity.getContentResolver().delete(cameraUri, null, null);
            }
            if (uris.isEmpty()) {
                finish(null, PickerError.CANCEL);
                return;
            }
            // The system picker cannot enforce maxCount, so the tip comes only after the picking
            // and the extra items are dropped. The library instead stops further selection once
            // the limit is reached.
            if (config.maxCount > 0 && uris.size() > config.maxCount) {
                presenter.overMaxCountTip(activity, config.maxCount);
                uris = new ArrayList<>(uris.subList(0, config.maxCount));
            }
            final List<Uri> picked = uris;
            final Context app = activity.getApplicationContext();
            final Handler main = new Handler(Looper.getMainLooper());
            // Reading and copying content can be slow, so it runs off the main thread.
            new Thread(() -> {
                final ArrayList<ImageItem> items = new ArrayList<>();
                for (Uri uri : picked) {
                    ImageItem item = toItem(app, uri);
                    if (item != null) items.add(item);
                }
                main.post(() -> {
                    if (items.isEmpty()) finish(null, PickerError.MEDIA_NOT_FOUND);
                    else if (presenter.interceptPickerCompleteClick(activity, items, config)) finish(null, null);
                    else finish(items, null);
                });
            }).start();
        }

        private void onCropped(int resultCode, Intent data) {
            if (resultCode != Activity.RESULT_OK) {
                finish(null, resultCode == UCrop.RESULT_ERROR ? PickerError.CROP_EXCEPTION : PickerError.CANCEL);
                return;
            }
            Uri output = data != null ? UCrop.getOutput(data) : null;
            ImageItem item = new ImageItem(cropPath, cropSource);
            item.setCropUrl(output != null && output.getPath() != null ? output.getPath() : cropTarget.getAbsolutePath());
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(item);
            finish(items, null);
        }

        /** Hands the result to the listener and removes this fragment. */
        private void finish(ArrayList<ImageItem> items, PickerError error) {
            OnImagePickCompleteListener l = listener;
            listener = null;
            if (isAdded()) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (l == null) return;
            if (items != null) l.onImagePickComplete(items);
            else if (error != null && l instanceof OnImagePickCompleteListener2) ((OnImagePickCompleteListener2) l).onPickFailed(error);
        }

        /** A local file for the uri (the media file itself, or a copy in the cache), or null if unusable. */
        private ImageItem toItem(Context context, Uri uri) {
            ContentResolver resolver = context.getContentResolver();
            String name = column(resolver, uri, OpenableColumns.DISPLAY_NAME);
            if (name == null) name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "picked";
            String mime = "file".equals(uri.getScheme()) ? null : resolver.getType(uri);
            if (mime == null) mime = URLConnection.guessContentTypeFromName(name);
            for (MimeType type : config.filterMimeTypes) if (type.getMimeType().equals(mime)) return null;
            // Videos longer than maxVideoDuration are dropped silently after picking, while the
            // library keeps them from being picked in the first place.
            if (mime != null && mime.startsWith("video/") && config.maxVideoDuration > 0) {
                String duration = column(resolver, uri, MediaStore.Video.VideoColumns.DURATION);
                try {
                    if (duration != null && Long.parseLong(duration) > config.maxVideoDuration) return null;
                } catch (NumberFormatException ignored) {
                    // unknown length: kept
                }
            }
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : column(resolver, uri, MediaStore.MediaColumns.DATA);
            if (path == null || !new File(path).canRead()) {
                File copy = new File(new File(context.getCacheDir(), "picker"), System.nanoTime() + "_" + name);
                copy.getParentFile().mkdirs();
                try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
                    byte[] buffer = new byte[64 * 1024];
                    int n;
                    while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                } catch (Exception e) {
                    Log.w(TAG, "cannot read " + uri + ": " + e);
                    copy.delete();
                    return null;
                }
                path = copy.getAbsolutePath();
            }
            return new ImageItem(path, uri);
        }

        private static String column(ContentResolver resolver, Uri uri, String column) {
            try (Cursor cursor = resolver.query(uri, new String[]{column}, null, null, null)) {
                return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
