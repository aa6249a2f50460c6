/*
 * Binds the dialog_pk_like_list layout, a LinearLayout holding a TextView btnClose and the
 * RecyclerView recyclerViewLikes. inflate creates the tree, and bind checks both children before
 * building the holder. Nothing here sets an adapter or layout manager on recyclerViewLikes.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class DialogPkLikeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here btn_close is a TextView, while DialogHomePromoteGoodsBinding maps the same id name to a
   * RelativeLayout. Each binding's field type follows its own layout.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final RecyclerView recyclerViewLikes;

  private DialogPkLikeListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull RecyclerView recyclerViewLikes) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerViewLikes = recyclerViewLikes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pk_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkLikeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_close is checked before recycler_view_likes, so when both are missing the exception
    // names btn_close.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recycler_view_likes;
      RecyclerView recyclerViewLikes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLikes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new DialogPkLikeListBinding((LinearLayout) rootView, btnClose, recyclerViewLikes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
