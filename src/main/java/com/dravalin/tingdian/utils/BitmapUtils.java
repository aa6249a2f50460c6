/*
 * Converts bitmaps to and from Base64 strings, snapshots a View into a standalone Bitmap, writes a
 * bitmap to a JPEG file whose path comes from FileUtils.getFile, and rescales a bitmap onto a new
 * ARGB_8888 canvas. The methods are independent static helpers that share no state.
 */
package com.dravalin.tingdian.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Base64;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dravalin.tingdian.constant.Constant;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
	/**
	 * 外部调用
	 * @param base64Data
	 * @return
	 */
	public static Bitmap base64ToBitmap(String base64Data) {
		// Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory
		// returns null when the bytes are not a decodable image.
		byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	/**
	 * 外部调用
	 * @param bitmap
	 * @return
	 */
	public static String bitmapToBase64(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
		// Returns null for a null bitmap or after a caught IOException; quality goes straight to
		// compress, which ignores it for lossless formats such as PNG.
		String result = null;
		ByteArrayOutputStream baos = null;
		try {
			if (bitmap != null) {
				baos = new ByteArrayOutputStream();

				bitmap.compress(format, quality, baos);

				baos.flush();
				baos.close();

				byte[] bitmapBytes = baos.toByteArray();
				// NO_WRAP keeps the output on a single line with no inserted line breaks.
				result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The finally block closes the stream again so it is closed on the exception path too.
			try {
				if (baos != null) {
					baos.flush();
					baos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public static Bitmap getViewBitmap(View v) {
		// 清除焦点
		v.clearFocus();
		v.setPressed(false);
		// The caching flag and cache background color are saved here and restored on both exits,
		// so the snapshot leaves the view's settings unchanged.
		boolean willNotCache = v.willNotCacheDrawing();
		v.setWillNotCacheDrawing(false);
		int color = v.getDrawingCacheBackgroundColor();
		v.setDrawingCacheBackgroundColor(0);
		// A cache built with a non-zero background color is destroyed so the rebuild uses
		// background 0.
		if (color != 0) {
			v.destroyDrawingCache();
		}
		v.buildDrawingCache();
		// 创建了bitmap对象
		Bitmap cacheBitmap = v.getDrawingCache();
		// The cache bitmap is copied with createBitmap before destroyDrawingCache, so the returned
		// bitmap stays valid after the cache is released.
		if (cacheBitmap == null) {
			v.setWillNotCacheDrawing(willNotCache);
			v.setDrawingCacheBackgroundColor(color);
			return null;
		}
		// 根据cacheBitmap的属来创建一个bitmap对象
		Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
		// 释放资源
		v.destroyDrawingCache();
		v.setWillNotCacheDrawing(willNotCache);
		v.setDrawingCacheBackgroundColor(color);
		return bitmap;
	}

	public static File toFile(Context context, Bitmap bitmap) {
		// 检查权限
		boolean result = true;
		String msg = "请授权访问";
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			result = false;
			msg = "请在应用管理中打开“内存卡”访问权限！";
			ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constant.REQUEST_CODE_SAVE_IMAGE);
		}
		if (!result) {
			ToastUtils.info(context, msg);
			return null;
		}

		try {
			File file = FileUtils.getFile(context, "image", "jpg");
			// try-with-resources closes the stream even if compress throws; any exception is shown
			// as a toast and the method returns null.
			try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
				bos.flush();
			}
			return file;
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtils.info(context, e.getMessage());
		}
		return null;
	}

	/**
	 * 缩放图片
	 * @param src
	 * @param newWidth
	 * @param newHeight
	 * @return
	 */
	public static Bitmap zoom(Bitmap src, int newWidth, int newHeight) {
		int originalWidth = src.getWidth();
		int originalHeight = src.getHeight();

		Matrix matrix = new Matrix();
		// Example: a 200x100 source zoomed to 100x100 gives scales 0.5 and 1.0, so it is squashed
		// horizontally to fill dst without keeping the aspect ratio.
		float scaleWidth = ((float) newWidth) / originalWidth;
		float scaleHeight = ((float) newHeight) / originalHeight;
		matrix.postScale(scaleWidth, scaleHeight, 0, 0);

		Bitmap dst = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(dst);
		canvas.drawBitmap(src, matrix, new Paint());
		return dst;
	}
}
