/*
 * Binds the activity_play_setting layout, which holds a navigation bar and controls built from
 * Material TabLayouts and a CupertinoSwitch. inflate builds the tree from the resource and passes
 * its LinearLayout root to bind, which finds fifteen child views by ID in a fixed order; bind can
 * also be called on a tree the caller already has. Every view is required: the first one that
 * cannot be found stops binding with an exception, so a returned instance never has a null field.
 * This class does not touch widget behavior such as tab selection or switch state; it only finds
 * and holds the views.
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

import com.google.android.material.tabs.TabLayout;
import com.dravalin.tingdian.R;

import io.github.vejei.cupertinoswitch.CupertinoSwitch;

public final class ActivityPlaySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoScreenImage;

  /**
   * Here btn_nav_back is a LinearLayout, and the back image is held separately in imgNavBack. The
   * layout must declare a LinearLayout or a subclass of it for this ID, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout btnNavBack;

  @NonNull
  public final RelativeLayout btnNavTips;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgIconTextSize;

  @NonNull
  public final ImageView imgNavBack;

  @NonNull
  public final TextView labelAudioLevel;

  @NonNull
  public final TextView labelTextSize;

  @NonNull
  public final LinearLayout navbar;

  @NonNull
  public final RelativeLayout navbarContainer;

  /**
   * bind only finds this switch; its checked state and listeners are not set anywhere in this
   * class.
   */
  @NonNull
  public final CupertinoSwitch screenAutoSwitch;

  /**
   * Both tab rows are Material TabLayouts; this class neither creates their tabs nor handles
   * selection.
   */
  @NonNull
  public final TabLayout tabAudioLevel;

  @NonNull
  public final TabLayout tabTextSize;

  @NonNull
  public final TextView tvTextSizeExample;

  @NonNull
  public final TextView txtNavTitle;

  private ActivityPlaySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView autoScreenImage, @NonNull LinearLayout btnNavBack,
      @NonNull RelativeLayout btnNavTips, @NonNull ImageView imgIcon,
      @NonNull ImageView imgIconTextSize, @NonNull ImageView imgNavBack,
      @NonNull TextView labelAudioLevel, @NonNull TextView labelTextSize,
      @NonNull LinearLayout navbar, @NonNull RelativeLayout navbarContainer,
      @NonNull CupertinoSwitch screenAutoSwitch, @NonNull TabLayout tabAudioLevel,
      @NonNull TabLayout tabTextSize, @NonNull TextView tvTextSizeExample,
      @NonNull TextView txtNavTitle) {
    this.rootView = rootView;
    this.autoScreenImage = autoScreenImage;
    this.btnNavBack = btnNavBack;
    this.btnNavTips = btnNavTips;
    this.imgIcon = imgIcon;
    this.imgIconTextSize = imgIconTextSize;
    this.imgNavBack = imgNavBack;
    this.labelAudioLevel = labelAudioLevel;
    this.labelTextSize = labelTextSize;
    this.navbar = navbar;
    this.navbarContainer = navbarContainer;
    this.screenAutoSwitch = screenAutoSwitch;
    this.tabAudioLevel = tabAudioLevel;
    this.tabTextSize = tabTextSize;
    this.tvTextSizeExample = tvTextSizeExample;
    this.txtNavTitle = txtNavTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root, not parent; bind casts that
    // root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_play_setting, parent, false);
    if (attachToParent) {
      // parent must not be null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaySettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Fifteen lookups run in the order below. A break skips the return and leaves id on the one
    // that failed, while passing every check returns before the throw.
    missingId: {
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

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_icon_text_size;
      ImageView imgIconTextSize = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTextSize == null) {
        break missingId;
      }

      id = R.id.img_nav_back;
      ImageView imgNavBack = ViewBindings.findChildViewById(rootView, id);
      if (imgNavBack == null) {
        break missingId;
      }

      id = R.id.label_audio_level;
      TextView labelAudioLevel = ViewBindings.findChildViewById(rootView, id);
      if (labelAudioLevel == null) {
        break missingId;
      }

      id = R.id.label_text_size;
      TextView labelTextSize = ViewBindings.findChildViewById(rootView, id);
      if (labelTextSize == null) {
        break missingId;
      }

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
      // If screen_auto_switch exists but is not a CupertinoSwitch, this assignment throws a
      // ClassCastException rather than the missing-view exception.
      CupertinoSwitch screenAutoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (screenAutoSwitch == null) {
        break missingId;
      }

      id = R.id.tab_audio_level;
      TabLayout tabAudioLevel = ViewBindings.findChildViewById(rootView, id);
      if (tabAudioLevel == null) {
        break missingId;
      }

      id = R.id.tab_text_size;
      TabLayout tabTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tabTextSize == null) {
        break missingId;
      }

      id = R.id.tv_text_size_example;
      TextView tvTextSizeExample = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSizeExample == null) {
        break missingId;
      }

      id = R.id.txt_nav_title;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen children have been found, so a wrong root type
      // shows up last.
      return new ActivityPlaySettingBinding((LinearLayout) rootView, autoScreenImage, btnNavBack,
          btnNavTips, imgIcon, imgIconTextSize, imgNavBack, labelAudioLevel, labelTextSize, navbar,
          navbarContainer, screenAutoSwitch, tabAudioLevel, tabTextSize, tvTextSizeExample,
          txtNavTitle);
    }
    // Example: if navbar is found but navbar_container is not, id is R.id.navbar_container here,
    // and the message ends in <package>:id/navbar_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
