/*
 * Binds the recycler_view_word_list layout to a RelativeLayout root, two image views, a plain View
 * with id line and two text views. Both inflate overloads finish in bind, which resolves the five
 * children in field order. It builds the holder only if all exist, and otherwise throws with the
 * first missing id.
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

public final class RecyclerViewWordListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final ImageView iconStatus;

  /**
   * Typed as plain View, so any view class under the id line satisfies the lookup, and callers get
   * only View methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtIntro;

  @NonNull
  public final TextView txtName;

  private RecyclerViewWordListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconCheck, @NonNull ImageView iconStatus, @NonNull View line,
      @NonNull TextView txtIntro, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.iconCheck = iconCheck;
    this.iconStatus = iconStatus;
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
  public static RecyclerViewWordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done by the addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewWordListBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is kept and reported after the block.
    int id;
    missingId: {
      // A miss stops the search at once: with icon_status and txt_name both absent, id is
      // icon_status when the block is left.
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, R.id.icon_check);
      if (iconCheck == null) {
        id = R.id.icon_check;
        break missingId;
      }
      ImageView iconStatus = ViewBindings.findChildViewById(rootView, R.id.icon_status);
      if (iconStatus == null) {
        id = R.id.icon_status;
        break missingId;
      }
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }
      TextView txtIntro = ViewBindings.findChildViewById(rootView, R.id.txt_intro);
      if (txtIntro == null) {
        id = R.id.txt_intro;
        break missingId;
      }
      // Searched only under this root, so a txt_name id used in other layouts cannot be picked up
      // from outside this tree.
      TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txt_name);
      if (txtName == null) {
        id = R.id.txt_name;
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new RecyclerViewWordListBinding((RelativeLayout) rootView, iconCheck, iconStatus, line,
          txtIntro, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
