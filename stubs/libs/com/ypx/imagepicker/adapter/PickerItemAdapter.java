// Stand-in for YImagePicker (com.ypx.imagepicker, not served here), written from the app's calls.
package com.ypx.imagepicker.adapter;

/** Type handed to IPickerPresenter.interceptItemClick; the app calls none of its members. */
public class PickerItemAdapter {
}
