/*
 * Binds the listview_local_photo_dir layout, a LinearLayout root holding one image and two text
 * views for a directory name and an image count. The inflate overloads inflate the layout, attach
 * it only when asked, and pass the root to bind. bind checks the three children in order and
 * throws on the first one missing, so a returned holder has all references set.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

/**
 * Three children are required; nothing here is optional, so a layout variant lacking any of them
 * cannot be bound.
 */
public final class ListviewLocalPhotoDirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txtDirName;

  @NonNull
  public final TextView txtImgCount;

  private ListviewLocalPhotoDirBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView txtDirName, @NonNull TextView txtImgCount) {
    this.rootView = rootView;
    this.img = img;
    this.txtDirName = txtDirName;
    this.txtImgCount = txtImgCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewLocalPhotoDirBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container; the
    // caller must add it and supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewLocalPhotoDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_local_photo_dir, parent, false);
    // attachToParent is only meaningful with a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewLocalPhotoDirBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      // The search looks among the descendants of rootView, so the root's own id does not satisfy
      // this lookup.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt_dir_name;
      TextView txtDirName = ViewBindings.findChildViewById(rootView, id);
      if (txtDirName == null) {
        break missingId;
      }

      id = R.id.txt_img_count;
      TextView txtImgCount = ViewBindings.findChildViewById(rootView, id);
      if (txtImgCount == null) {
        break missingId;
      }

      // Order of arguments must match the constructor: image, then directory name, then image
      // count.
      return new ListviewLocalPhotoDirBinding((LinearLayout) rootView, img, txtDirName,
          txtImgCount);
    }
    // getResourceName resolves the id captured at the break, so the message reports the first
    // missing view, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
