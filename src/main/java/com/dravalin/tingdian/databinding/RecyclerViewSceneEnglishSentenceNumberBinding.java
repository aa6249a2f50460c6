/*
 * Binds the recycler_view_scene_english_sentence_number layout: a RelativeLayout root holding an
 * ImageView imgDone and a TextView txtNumber. Both inflate overloads lead into bind, which finds
 * the two views by ID in that order. If a view is absent, bind throws a NullPointerException
 * naming the first missing one.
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

public final class RecyclerViewSceneEnglishSentenceNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final TextView txtNumber;

  private RecyclerViewSceneEnglishSentenceNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDone, @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.imgDone = imgDone;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSceneEnglishSentenceNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSceneEnglishSentenceNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root. If attachToParent is true and
    // parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.recycler_view_scene_english_sentence_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSceneEnglishSentenceNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both views are missing, only img_done is reported, because it is searched first and the
    // block is left at its null check.
    missingId: {
      id = R.id.img_done;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.txt_number;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null; the RelativeLayout cast throws if the
      // root is of another type.
      return new RecyclerViewSceneEnglishSentenceNumberBinding((RelativeLayout) rootView, imgDone,
          txtNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
