/*
 * Binds the recycler_view_chapter layout, a LinearLayout root with an ImageView imgDone and a
 * TextView txtChapter. The inflate overloads build the tree and delegate to bind, which looks up
 * img_done then txt_chapter and either returns a binding holding all three views or throws naming
 * the first id it could not find.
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

public final class RecyclerViewChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final TextView txtChapter;

  private RecyclerViewChapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDone,
      @NonNull TextView txtChapter) {
    this.rootView = rootView;
    this.imgDone = imgDone;
    this.txtChapter = txtChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is added at most once, by the addView below when
    // attachToParent is true; that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_view_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewChapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.img_done;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.txt_chapter;
      TextView txtChapter = ViewBindings.findChildViewById(rootView, id);
      if (txtChapter == null) {
        break missingId;
      }

      return new RecyclerViewChapterBinding((LinearLayout) rootView, imgDone, txtChapter);
    }
    // Only reached via break, so id holds img_done or txt_chapter, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
