/*
 * Binds R.layout.recycler_view_scene_english_pass_through, whose root is itself an
 * RCRelativeLayout, to nine required descendants: two Buttons, an ImageButton, an ImageView, a
 * nested RelativeLayout, a ProgressBar and three TextViews. bind searches for them in field order
 * and throws naming the first one missing, so a binding always carries all nine. Both inflate
 * overloads build the tree, attach it only on request, and return the result of bind. getRoot
 * returns the root typed as RCRelativeLayout.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;

public final class RecyclerViewSceneEnglishPassThroughBinding implements ViewBinding {
  /**
   * Unlike the roots of the other bindings, this root is declared as the library class, so callers
   * get its API from getRoot without a cast.
   */
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final Button btnSolidify;

  @NonNull
  public final ImageView imgBg;

  /**
   * A nested layout found below the root, distinct from rootView; its own children are not
   * exposed, so callers must look them up themselves.
   */
  @NonNull
  public final RelativeLayout layoutLocked;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtIntro;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtTitle;

  private RecyclerViewSceneEnglishPassThroughBinding(@NonNull RCRelativeLayout rootView,
      @NonNull Button btnContinue, @NonNull ImageButton btnShare, @NonNull Button btnSolidify,
      @NonNull ImageView imgBg, @NonNull RelativeLayout layoutLocked,
      @NonNull ProgressBar progressBar, @NonNull TextView txtIntro,
      @NonNull TextView txtProgress, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnShare = btnShare;
    this.btnSolidify = btnSolidify;
    this.imgBg = imgBg;
    this.layoutLocked = layoutLocked;
    this.progressBar = progressBar;
    this.txtIntro = txtIntro;
    this.txtProgress = txtProgress;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSceneEnglishPassThroughBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSceneEnglishPassThroughBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but attached only by addView, so bind always receives
    // the inflated root. With attachToParent true and parent null, addView throws before binding.
    View root = inflater.inflate(R.layout.recycler_view_scene_english_pass_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSceneEnglishPassThroughBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btn_solidify is missing, btn_continue and btn_share are found, id becomes
    // R.id.btn_solidify, its lookup yields null, and the six later ids are never searched.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_solidify;
      Button btnSolidify = ViewBindings.findChildViewById(rootView, id);
      if (btnSolidify == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.layout_locked;
      RelativeLayout layoutLocked = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocked == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_intro;
      TextView txtIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be an RCRelativeLayout; a root of another type
      // would pass every lookup and still fail here with ClassCastException.
      return new RecyclerViewSceneEnglishPassThroughBinding((RCRelativeLayout) rootView, btnContinue,
          btnShare, btnSolidify, imgBg, layoutLocked, progressBar, txtIntro, txtProgress, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
