/*
 * Binds the dialog_my_favorite_more layout, a RelativeLayout holding two LinearLayout entries,
 * btnJumpMovie and btnTrash. inflate builds the tree, and bind checks that both children exist
 * before building the holder, so its fields are never null.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class DialogMyFavoriteMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnJumpMovie;

  @NonNull
  public final LinearLayout btnTrash;

  private DialogMyFavoriteMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnJumpMovie, @NonNull LinearLayout btnTrash) {
    this.rootView = rootView;
    this.btnJumpMovie = btnJumpMovie;
    this.btnTrash = btnTrash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyFavoriteMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyFavoriteMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately so that bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.dialog_my_favorite_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyFavoriteMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_jump_movie is resolved first, so if both children are missing the exception names
    // btn_jump_movie, and btn_trash is never looked up.
    missingId: {
      id = R.id.btn_jump_movie;
      LinearLayout btnJumpMovie = ViewBindings.findChildViewById(rootView, id);
      if (btnJumpMovie == null) {
        break missingId;
      }

      id = R.id.btn_trash;
      LinearLayout btnTrash = ViewBindings.findChildViewById(rootView, id);
      if (btnTrash == null) {
        break missingId;
      }

      // This cast requires the root of dialog_my_favorite_more to be a RelativeLayout. Any other
      // root type makes bind throw ClassCastException instead of the missing-id error.
      return new DialogMyFavoriteMoreBinding((RelativeLayout) rootView, btnJumpMovie, btnTrash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
