/*
 * Binds the recycler_view_my_study layout: a LinearLayout root with a cover ImageView, three
 * RCRelativeLayout children with ids layout_add, layout_status and layout_study, and a txt_status
 * TextView. Callers get an instance either from inflate, which creates the views and calls bind,
 * or from bind on a view inflated elsewhere. bind resolves the five ids in sequence and returns
 * only once all are found. The three RCRelativeLayout fields share a type, so each is told apart
 * only by its id.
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

import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;

public final class RecyclerViewMyStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final RCRelativeLayout layoutAdd;

  @NonNull
  public final RCRelativeLayout layoutStatus;

  @NonNull
  public final RCRelativeLayout layoutStudy;

  @NonNull
  public final TextView txtStatus;

  private RecyclerViewMyStudyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull RCRelativeLayout layoutAdd, @NonNull RCRelativeLayout layoutStatus,
      @NonNull RCRelativeLayout layoutStudy, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.layoutAdd = layoutAdd;
    this.layoutStatus = layoutStatus;
    this.layoutStudy = layoutStudy;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewMyStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_my_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyStudyBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break, with
    // id set to the child that was not found.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.layout_add;
      RCRelativeLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_status;
      RCRelativeLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layout_study;
      RCRelativeLayout layoutStudy = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudy == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new RecyclerViewMyStudyBinding((LinearLayout) rootView, imgCover, layoutAdd,
          layoutStatus, layoutStudy, txtStatus);
    }
    // For an absent layout_status, for example, id equals R.id.layout_status here and the
    // exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
