/*
 * Binds the recycler_view_my_records_list layout: a RelativeLayout root with a cover image, a
 * plain View with id line, and two text views, txt_intro and txt_name. Both inflate overloads end
 * in bind, which finds the four children in declaration order and keeps them with the root in
 * final fields of one instance.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class RecyclerViewMyRecordsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCover;

  /**
   * Typed as plain View, so the layout may use any view class here; only the id is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtIntro;

  @NonNull
  public final TextView txtName;

  private RecyclerViewMyRecordsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCover, @NonNull View line, @NonNull TextView txtIntro,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.line = line;
    this.txtIntro = txtIntro;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewMyRecordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout parameters here. Whether it also receives the root
    // is decided by attachToParent, which must not be true with a null parent.
    View root = inflater.inflate(R.layout.recycler_view_my_records_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyRecordsListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_intro;
      TextView txtIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new RecyclerViewMyRecordsListBinding((RelativeLayout) rootView, imgCover, line,
          txtIntro, txtName);
    }
    // getResourceName turns the failing id into its full resource name, for example
    // package:id/txt_intro when txt_intro is the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
