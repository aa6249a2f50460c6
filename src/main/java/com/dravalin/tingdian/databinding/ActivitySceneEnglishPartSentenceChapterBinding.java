/*
 * Gives typed access to the sentence-chapter layout: a close image button, a recycler view and
 * three text views. Either inflate overload inflates the layout and delegates to bind, which looks
 * up each child by ID in the order the fields are declared and only then builds the instance. Any
 * failed lookup ends in an exception naming the first missing ID, so children after it are never
 * checked.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivitySceneEnglishPartSentenceChapterBinding implements ViewBinding {
  /**
   * The same view that getRoot returns; bind casts the given root to RelativeLayout, so a layout
   * whose root has another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Only the RecyclerView itself; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtSetting;

  @NonNull
  public final TextView txtTitle;

  private ActivitySceneEnglishPartSentenceChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtDesc, @NonNull TextView txtSetting, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
    this.txtDesc = txtDesc;
    this.txtSetting = txtSetting;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneEnglishPartSentenceChapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishPartSentenceChapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root comes back unattached; with true it is added to parent
    // exactly once, here rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_scene_english_part_sentence_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEnglishPartSentenceChapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_setting;
      TextView txtSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtSetting == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, so every public field of the result
      // is set.
      return new ActivitySceneEnglishPartSentenceChapterBinding((RelativeLayout) rootView, btnClose,
          recyclerView, txtDesc, txtSetting, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if txt_desc is absent, id equals R.id.txt_desc here, btn_close and recycler_view
    // were already found, and txt_setting and txt_title were never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
