/*
 * Gives typed access to the recycler_view_tag layout, whose root is an RCRelativeLayout holding
 * the txt_tag text view. inflate builds the tree and passes it to bind, so the single lookup and
 * its failure handling live in bind alone.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;

public final class RecyclerViewTagBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final TextView txtTag;

  private RecyclerViewTagBinding(@NonNull RCRelativeLayout rootView, @NonNull TextView txtTag) {
    this.rootView = rootView;
    this.txtTag = txtTag;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The view is added by hand below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewTagBinding bind(@NonNull View rootView) {
    // On a missing child view, its id is kept and reported after the block.
    int id;
    missingId: {
      TextView txtTag = ViewBindings.findChildViewById(rootView, R.id.txt_tag);
      if (txtTag == null) {
        id = R.id.txt_tag;
        break missingId;
      }

      return new RecyclerViewTagBinding((RCRelativeLayout) rootView, txtTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name, so a layout lacking txt_tag fails with a
    // message like "Missing required view with ID: <package>:id/txt_tag".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
