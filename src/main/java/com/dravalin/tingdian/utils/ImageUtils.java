package com.dravalin.tingdian.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

public class ImageUtils {
    /**
     * 压缩图片
     * @param filepath
     * @return
     */
    public static String compressImage(String filepath, String outfile, int quality) {
        // If decoding or writing fails, null is returned rather than the path of a missing or
        // partial file.
        Bitmap bmp = getSmallBitmap(filepath);
        File file = new File(outfile);
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
            } else {
                // 如果文件已经存在，则先删除
                file.delete();
            }
            FileOutputStream fos = new FileOutputStream(file);
            try {
                //第二个参数为压缩程度，100代表不压缩
                if (!bmp.compress(Bitmap.CompressFormat.JPEG, quality, fos)) {
                    return null;
                }
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            return null;
        }
        return file.getPath();
    }

    /**
     * 根据路径获得图片，压缩成1080*1920的图片，降低内存占用
     *
     * @param filePath
     * @return
     */
    public static Bitmap getSmallBitmap(String filePath) {
        int width = 1080;
        int height = 1920;
        //获得图片的宽高
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass reads only the size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int bmpWidth = options.outWidth;
        int bmpHeight = options.outHeight;
        int size = 1; //计算缩放比
        // Integer ratio on the longer side: 4000x3000 gives 4000/1080 = 3, which the decoder
        // rounds down to a power of two, so 2. Square images use the width.
        if (bmpWidth >= bmpHeight && bmpWidth > width) {
            size = (int) (bmpWidth / width);
        } else if (bmpWidth < bmpHeight && bmpHeight > height) {
            size = (int) (bmpHeight / height);
        }
        if (size <= 0) {
            size = 1;
        }
        //第二次解析将inJustDecodeBounds设置为false，表示解析图片
        options.inSampleSize = size;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
