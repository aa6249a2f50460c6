// Stand-in for YImagePicker (com.ypx.imagepicker, not served here), written from the app's calls.
package com.ypx.imagepicker.bean;

public enum PickerError {
    CANCEL, MEDIA_NOT_FOUND, CROP_EXCEPTION
}
