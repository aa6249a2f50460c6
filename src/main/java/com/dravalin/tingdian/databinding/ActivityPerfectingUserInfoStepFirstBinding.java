/*
 * Wraps the activity_perfecting_user_info_step_first layout so callers reach its button, avatar
 * image, nickname field, plus-icon container and nested navbar through typed final fields instead
 * of repeated ID lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind fetches each required child by ID in a fixed order and throws on the first one that is
 * absent, so an object exists only when every view was found.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityPerfectingUserInfoStepFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final EditText inputNickname;

  @NonNull
  public final RelativeLayout layoutPlusIcon;

  /**
   * Holds a binding object built from the view with ID navbar, not the raw view, so that layout's
   * children are reached through this field.
   */
  @NonNull
  public final NavbarWithNoRightBarBinding navbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActivityPerfectingUserInfoStepFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull ImageView imgAvatar, @NonNull EditText inputNickname,
      @NonNull RelativeLayout layoutPlusIcon, @NonNull NavbarWithNoRightBarBinding navbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgAvatar = imgAvatar;
    this.inputNickname = inputNickname;
    this.layoutPlusIcon = layoutPlusIcon;
    this.navbar = navbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectingUserInfoStepFirstBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the inflater size the root from the parent's layout params
   * without adding it. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityPerfectingUserInfoStepFirstBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_perfecting_user_info_step_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectingUserInfoStepFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so breaking out leaves it naming the first missing view.
    // For example, if btn_next is found but img_avatar is not, the thrown message names
    // img_avatar.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.input_nickname;
      EditText inputNickname = ViewBindings.findChildViewById(rootView, id);
      if (inputNickname == null) {
        break missingId;
      }

      id = R.id.layout_plus_icon;
      RelativeLayout layoutPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlusIcon == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The found navbar view is wrapped by the nested binding class rather than stored as a plain
      // View.
      NavbarWithNoRightBarBinding binding_navbar = NavbarWithNoRightBarBinding.bind(navbar);

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPerfectingUserInfoStepFirstBinding((RelativeLayout) rootView, btnNext,
          imgAvatar, inputNickname, layoutPlusIcon, binding_navbar);
    }
    // Converts the numeric ID into its full resource name so the error states which view is
    // missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
