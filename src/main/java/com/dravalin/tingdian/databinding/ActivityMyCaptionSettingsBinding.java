/*
 * Gives typed access to the views of the activity_my_caption_settings layout: a navigation bar, a
 * word-list button, titles, and a vocabulary slider. inflate builds the tree and passes its root
 * to bind, which finds ten children by id in alphabetical order. A null result at any step stops
 * the search and throws a NullPointerException naming that id. Unlike the navbar of the other two
 * bindings, this one is a plain LinearLayout, and its back button, tips button and title are
 * fields of this class.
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
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Instances come only from bind, after every view has been found; fields are final, so a holder
 * never changes its views.
 */
public final class ActivityMyCaptionSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnNavBack;

  @NonNull
  public final RelativeLayout btnNavTips;

  @NonNull
  public final RelativeLayout btnWordList;

  @NonNull
  public final ImageView imgNavBack;

  /**
   * A direct view, not a nested binding, so nothing else is bound from inside it.
   */
  @NonNull
  public final LinearLayout navbar;

  @NonNull
  public final RelativeLayout navbarContainer;

  /**
   * Typed as IndicatorSeekBar so callers can use that library's API without casting.
   */
  @NonNull
  public final IndicatorSeekBar seekbarVocabulary;

  @NonNull
  public final TextView txtNavTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVocabulary;

  private ActivityMyCaptionSettingsBinding(@NonNull RelativeLayout rootView,
                                           @NonNull LinearLayout btnNavBack, @NonNull RelativeLayout btnNavTips,
                                           @NonNull RelativeLayout btnWordList, @NonNull ImageView imgNavBack,
                                           @NonNull LinearLayout navbar, @NonNull RelativeLayout navbarContainer,
                                           @NonNull IndicatorSeekBar seekbarVocabulary, @NonNull TextView txtNavTitle,
                                           @NonNull TextView txtTitle, @NonNull TextView txtVocabulary) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.btnNavTips = btnNavTips;
    this.btnWordList = btnWordList;
    this.imgNavBack = imgNavBack;
    this.navbar = navbar;
    this.navbarContainer = navbarContainer;
    this.seekbarVocabulary = seekbarVocabulary;
    this.txtNavTitle = txtNavTitle;
    this.txtTitle = txtTitle;
    this.txtVocabulary = txtVocabulary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCaptionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCaptionSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is the layout root that bind expects. The optional
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_caption_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCaptionSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the constructor and falls through to the throw, with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.btn_nav_back;
      // findChildViewById searches beneath rootView, not rootView itself. A view of another class
      // under this id throws ClassCastException on assignment.
      LinearLayout btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_nav_tips;
      RelativeLayout btnNavTips = ViewBindings.findChildViewById(rootView, id);
      if (btnNavTips == null) {
        break missingId;
      }

      id = R.id.btn_word_list;
      RelativeLayout btnWordList = ViewBindings.findChildViewById(rootView, id);
      if (btnWordList == null) {
        break missingId;
      }

      id = R.id.img_nav_back;
      ImageView imgNavBack = ViewBindings.findChildViewById(rootView, id);
      if (imgNavBack == null) {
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

      id = R.id.seekbar_vocabulary;
      IndicatorSeekBar seekbarVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVocabulary == null) {
        break missingId;
      }

      id = R.id.txt_nav_title;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_vocabulary;
      TextView txtVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (txtVocabulary == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the layout root to be a
      // RelativeLayout, and arguments must match the constructor's order, where same-typed
      // neighbours could be swapped without a compile error.
      return new ActivityMyCaptionSettingsBinding((RelativeLayout) rootView, btnNavBack, btnNavTips,
              btnWordList, imgNavBack, navbar, navbarContainer, seekbarVocabulary, txtNavTitle,
              txtTitle, txtVocabulary);
    }
    // Example: if navbar_container is absent, the five earlier ids were found, id equals
    // R.id.navbar_container, and the message gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
