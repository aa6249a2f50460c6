// Stand-in for YImagePicker (com.ypx.imagepicker, not served here), written from the app's calls.
package com.ypx.imagepicker.bean;

import android.net.Uri;

/** A picked file: path is a readable local file, uri where it came from. */
public class ImageItem {
    public String path;
    private final Uri uri;
    private String cropUrl;

    public ImageItem(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    /** Path of the cropped copy, after ImagePicker.crop. */
    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }
}
