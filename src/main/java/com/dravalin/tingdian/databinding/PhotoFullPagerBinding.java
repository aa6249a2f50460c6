/*
 * Binds the photo_full_pager layout: a RelativeLayout root holding a PhotoView from com.bm.library
 * and a RelativeLayout named loading. Either inflate overload builds the tree and passes its root
 * to bind, which resolves img then loading by id and constructs the binding only when both are
 * present.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.library.PhotoView;
import com.dravalin.tingdian.R;

public final class PhotoFullPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView img;

  @NonNull
  public final RelativeLayout loading;

  private PhotoFullPagerBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView img,
      @NonNull RelativeLayout loading) {
    this.rootView = rootView;
    this.img = img;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoFullPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoFullPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false keeps the root detached until the explicit
    // addView below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.photo_full_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoFullPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // img is searched first, so if both children are missing the exception names img.
      id = R.id.img;
      PhotoView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after both lookups succeed.
      return new PhotoFullPagerBinding((RelativeLayout) rootView, img, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
