/*
 * Helps an activity take a photo with the camera and crop images. takePhotograph checks the camera
 * permission and then the storage permission, inserts an empty MediaStore image row, and asks the
 * camera app to write into it. After the result, getPicPath or uploadPhotograph turn imageUri into
 * a file path through the MediaStore DATA column, and uploadPhotograph also keeps the path only if
 * it is a PNG or JPG. startUCrop is static: it opens the crop screen with its output in the public
 * Pictures folder. imageUri and picPath are shared state, so these reads only make sense after a
 * capture.
 */
package com.dravalin.tingdian.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;

public class PhotoUtils {

	private String picPath;
	public Uri imageUri;
	private ArrayList<String> photos;
	private Activity mContext;
	private JSONObject handleData;

	/**
	 * Set back to 0 when uploadPhotograph finds no image URI.
	 */
	private long uploadBatchId = 0l;
	private int currentIndex = 0;

	private MaterialDialog progressDialog;

	private Thread thread;
	private void startThread(Runnable runnable) {
		if (thread != null) {
			// interrupt only asks the earlier thread to stop; it keeps running unless its runnable
			// checks the interrupt flag.
			thread.interrupt();
		}
		thread = new Thread(runnable);
		thread.start();
	}

	public PhotoUtils(Context context) {
		photos = new ArrayList<>();
		// The context must be an Activity, or this cast throws ClassCastException.
		this.mContext = (Activity)context;
	}

	/**
	 * 裁剪照片
	 * @param sourceFilePath 源路径
	 * @return 裁剪之后存储的路径
	 */
	public static String startUCrop(Activity activity, String sourceFilePath, int requestCode, float ratioX, float ratioY) {
		final Uri sourceUri = Uri.fromFile(new File(sourceFilePath));
		File pictureFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		if (!pictureFolder.exists()) pictureFolder.mkdirs();
		// The file name comes from the current time in milliseconds, so two crops started in the
		// same millisecond would share a name.
		File file = new File(pictureFolder, System.currentTimeMillis() + ".jpg");
		String path = file.getAbsolutePath();
		final Uri destinationUri = Uri.fromFile(file);

		UCrop uCrop = UCrop.of(sourceUri, destinationUri);

		UCrop.Options options = new UCrop.Options();
		options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
		options.setHideBottomControls(true);
		options.setToolbarColor(ContextCompat.getColor(activity, R.color.black));
		options.setStatusBarColor(ContextCompat.getColor(activity, R.color.black));
		options.setFreeStyleCropEnabled(true);
		uCrop.withOptions(options);

		uCrop.useSourceImageAspectRatio();
		// This call comes after useSourceImageAspectRatio, so the given ratio replaces the
		// source-ratio setting.
		uCrop.withAspectRatio(ratioX, ratioY);
		uCrop.start(activity, requestCode);
		// The path is returned before cropping runs; the file exists only once the crop screen
		// returns a successful result for requestCode.
		return path;
	}


	private void uploadCancel() {
		progressDialog.cancel();
		HttpRequest.cancelAll();
	}

	public String getPicPath() {
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = mContext.getContentResolver().query(imageUri, proj, null, null, null);
		if (cursor != null) {
			int column_index = cursor.getColumnIndexOrThrow(proj[0]);
			cursor.moveToFirst();
			// If the query returns null, picPath keeps whatever value it had before.
			picPath = cursor.getString(column_index);

			cursor.close();
		}
		return picPath;
	}

	/**
	 * 权限判断后拍照
	 *
	 * @param cameraRequestCode 请求码
	 */
	public void takePhotograph(int cameraRequestCode) {
		Boolean isGranted = true;
		String errorMsg = "";
		// Only one permission is requested per call. Storage is checked only after the camera is
		// granted, and since the request is asynchronous, the user must trigger this method again
		// after granting.
		if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			isGranted = false;
			ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, cameraRequestCode);
			errorMsg = "请在应用管理中打开“相机”访问权限！";
		} else if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			isGranted = false;
			ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, cameraRequestCode);
			errorMsg = "请在应用管理中打开“内存卡”访问权限！";
		}
		if (isGranted) {
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// The camera app writes the picture into this new content row; imageUri is kept
				// for the later path lookup.
				imageUri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
				takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
				mContext.startActivityForResult(takePictureIntent, cameraRequestCode);
			} else {
				ToastUtils.info(mContext, "很抱歉，貌似您的内存卡满了或者不存在, 不能拍照了！");
			}
		} else {
			ToastUtils.info(mContext, errorMsg);
		}
	}

	public void uploadPhotograph() {
		if (imageUri == null) {
			ToastUtils.info(mContext, "图片出错， 请重试！");
			uploadBatchId = 0l;
			return;
		}
		// photos is replaced on each call, so it holds at most this one path.
		photos = new ArrayList<>();
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = mContext.getContentResolver().query(imageUri, proj, null, null, null);
		if (cursor != null) {
			int column_index = cursor.getColumnIndexOrThrow(proj[0]);
			cursor.moveToFirst();
			picPath = cursor.getString(column_index);
			cursor.close();
		}
		// The extension match is case-sensitive for these four forms only, so names ending in
		// ".Jpg" or ".jpeg" are not kept.
		if (picPath != null && (picPath.endsWith(".png") || picPath.endsWith(".PNG") || picPath.endsWith(".jpg") || picPath.endsWith(".JPG"))) {
			photos.add(picPath);
		}
	}

	public void setHandler(JSONObject handleData) {
		this.handleData = handleData;
	}
}
