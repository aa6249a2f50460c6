/*
 * Binds the sentence chapter listening screen: a close button, a RecyclerView and three text views
 * (description, setting, title) under a RelativeLayout root. The inflate methods inflate
 * activity_listen_sentence_chapter and delegate to bind. bind checks the five ids in alphabetical
 * order, stops with an exception naming the first missing id, and otherwise builds an object whose
 * fields never change.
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

public final class ActivityListenSentenceChapterBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the view bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Only found and stored here; any adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtSetting;

  @NonNull
  public final TextView txtTitle;

  /**
   * Constructor is private, so instances come only from bind, after all five lookups have
   * succeeded.
   */
  private ActivityListenSentenceChapterBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityListenSentenceChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenSentenceChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so inflate returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_listen_sentence_chapter, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListenSentenceChapterBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each break skips the constructor and goes to the throw below, with id left on the lookup
    // that failed.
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

      // Assumes the layout root is a RelativeLayout; another root type throws ClassCastException
      // here.
      return new ActivityListenSentenceChapterBinding((RelativeLayout) rootView, btnClose,
          recyclerView, txtDesc, txtSetting, txtTitle);
    }
    // Example: if txt_desc is present but txt_setting is absent, txt_title is never looked up and
    // the message names txt_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
