/*
 * Builds a uniquely named File under a folder, named by the app_name string resource, at the
 * external storage root, creating the folder first if needed.
 */
package com.dravalin.tingdian.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;

import com.dravalin.tingdian.R;

import java.io.File;
import java.util.Random;

public class FileUtils {
	/**
	 * create file
	 * 
	 * @param context
	 * @param hint
	 * @param extension
	 * @return
	 */
	@SuppressLint("DefaultLocale")
	public static File getFile(Context context, String hint, String extension) {
		Random random = new Random();
		// The name joins hint, current millis and a random 0–999; e.g. hint "image" with "jpg"
		// gives image_<millis>_<n>.jpg. Only the path is built; the file itself is not created
		// here.
		String path = String.format("%s_%d_%d.%s", hint, System.currentTimeMillis(), random.nextInt(1000), extension);
		String basePath = context.getString(R.string.app_name);
		
		String sdCard = Environment.getExternalStorageDirectory().getAbsolutePath();
		basePath = sdCard + File.separator + basePath;
		
		isExist(basePath);
		return new File(basePath, path);
	}
	
	/**
	 * create folder if not exists
	 * 
	 * @param strFolder
	 */
	public static void isExist(String strFolder) {
		File file = new File(strFolder);
		if (!file.exists()) {
			// mkdir creates only the final path level, which here sits directly under the storage
			// root.
			file.mkdir();
		}
	}
}
