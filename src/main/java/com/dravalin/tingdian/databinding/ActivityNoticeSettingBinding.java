/*
 * Binds the activity_notice_setting layout: a LinearLayout root with a hand-built navigation bar
 * (back button, back image, tips button, title text) and an image paired with a CupertinoSwitch.
 * The inflate methods inflate the layout and pass its root to bind. bind resolves all eight views
 * by ID and builds the binding only if every lookup succeeds; otherwise it throws with the name of
 * the first view that is missing. The fields are public and final, so callers read the views
 * directly and cannot replace them.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

import io.github.vejei.cupertinoswitch.CupertinoSwitch;

public final class ActivityNoticeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoScreenImage;

  @NonNull
  public final LinearLayout btnNavBack;

  @NonNull
  public final RelativeLayout btnNavTips;

  @NonNull
  public final ImageView imgNavBack;

  @NonNull
  public final LinearLayout navbar;

  @NonNull
  public final RelativeLayout navbarContainer;

  @NonNull
  public final CupertinoSwitch screenAutoSwitch;

  @NonNull
  public final TextView txtNavTitle;

  private ActivityNoticeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView autoScreenImage, @NonNull LinearLayout btnNavBack,
      @NonNull RelativeLayout btnNavTips, @NonNull ImageView imgNavBack,
      @NonNull LinearLayout navbar, @NonNull RelativeLayout navbarContainer,
      @NonNull CupertinoSwitch screenAutoSwitch, @NonNull TextView txtNavTitle) {
    this.rootView = rootView;
    this.autoScreenImage = autoScreenImage;
    this.btnNavBack = btnNavBack;
    this.btnNavTips = btnNavTips;
    this.imgNavBack = imgNavBack;
    this.navbar = navbar;
    this.navbarContainer = navbarContainer;
    this.screenAutoSwitch = screenAutoSwitch;
    this.txtNavTitle = txtNavTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; attaching is left
    // to the explicit addView.
    View root = inflater.inflate(R.layout.activity_notice_setting, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Views are checked in this order, so auto_screen_image is reported first if several are
      // absent.
      id = R.id.auto_screen_image;
      ImageView autoScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (autoScreenImage == null) {
        break missingId;
      }

      id = R.id.btn_nav_back;
      LinearLayout btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_nav_tips;
      RelativeLayout btnNavTips = ViewBindings.findChildViewById(rootView, id);
      if (btnNavTips == null) {
        break missingId;
      }

      id = R.id.img_nav_back;
      ImageView imgNavBack = ViewBindings.findChildViewById(rootView, id);
      if (imgNavBack == null) {
        break missingId;
      }

      // This navbar is a LinearLayout declared in this layout itself, not an included layout, so
      // it is stored as a view rather than wrapped in a nested binding.
      id = R.id.navbar;
      LinearLayout navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.navbar_container;
      RelativeLayout navbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (navbarContainer == null) {
        break missingId;
      }

      id = R.id.screen_auto_switch;
      // findChildViewById is generic, so the declared CupertinoSwitch type decides the cast; a
      // view of another class under this ID fails with a ClassCastException at this assignment.
      CupertinoSwitch screenAutoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (screenAutoSwitch == null) {
        break missingId;
      }

      id = R.id.txt_nav_title;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type that getRoot returns for this layout.
      return new ActivityNoticeSettingBinding((LinearLayout) rootView, autoScreenImage, btnNavBack,
          btnNavTips, imgNavBack, navbar, navbarContainer, screenAutoSwitch, txtNavTitle);
    }
    // The message carries the full resource name of the missing view, built from the ID left by
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
