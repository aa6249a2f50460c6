// Stand-in for YImagePicker (com.ypx.imagepicker, not served here), written from the app's calls.
package com.ypx.imagepicker.data;

/** Type handed to IPickerPresenter.interceptItemClick; the app calls none of its members. */
public interface IReloadExecutor {
}
