/*
 * Wraps the activity_perfecting_user_info_step_second layout, exposing three buttons, a name
 * field, four check images, four LinearLayout containers and a nested navbar binding as typed
 * final fields. The inflate overloads build the tree from that layout and hand the root to bind.
 * bind looks up all thirteen child IDs one after another and throws on the first missing one, so a
 * returned object always has every field non-null. The binding keeps no state of its own beyond
 * these references; any checked or selected look has to be set on the views by the caller.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityPerfectingUserInfoStepSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAreaPicker;

  @NonNull
  public final Button btnEducationPicker;

  @NonNull
  public final Button btnStart;

  /**
   * The two gender images and two profession images are separate fields with suffixes 0 and 1; the
   * binding does not link an image to the container with the same suffix.
   */
  @NonNull
  public final ImageView imgCheckGender0;

  @NonNull
  public final ImageView imgCheckGender1;

  @NonNull
  public final ImageView imgCheckProfession0;

  @NonNull
  public final ImageView imgCheckProfession1;

  @NonNull
  public final EditText inputRealname;

  /**
   * These containers are held only as LinearLayout, so any click handling or selection state is
   * set up by whoever uses this binding.
   */
  @NonNull
  public final LinearLayout layoutCheckGender0;

  @NonNull
  public final LinearLayout layoutCheckGender1;

  @NonNull
  public final LinearLayout layoutCheckProfession0;

  @NonNull
  public final LinearLayout layoutCheckProfession1;

  /**
   * A nested binding of a different navbar type than the first step's, built from the view with ID
   * navbar.
   */
  @NonNull
  public final NavbarWithRightBtnBinding navbar;

  /**
   * Private constructor; bind is the only path in, and it passes views it has already found.
   */
  private ActivityPerfectingUserInfoStepSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAreaPicker, @NonNull Button btnEducationPicker,
      @NonNull Button btnStart, @NonNull ImageView imgCheckGender0,
      @NonNull ImageView imgCheckGender1, @NonNull ImageView imgCheckProfession0,
      @NonNull ImageView imgCheckProfession1, @NonNull EditText inputRealname,
      @NonNull LinearLayout layoutCheckGender0, @NonNull LinearLayout layoutCheckGender1,
      @NonNull LinearLayout layoutCheckProfession0, @NonNull LinearLayout layoutCheckProfession1,
      @NonNull NavbarWithRightBtnBinding navbar) {
    this.rootView = rootView;
    this.btnAreaPicker = btnAreaPicker;
    this.btnEducationPicker = btnEducationPicker;
    this.btnStart = btnStart;
    this.imgCheckGender0 = imgCheckGender0;
    this.imgCheckGender1 = imgCheckGender1;
    this.imgCheckProfession0 = imgCheckProfession0;
    this.imgCheckProfession1 = imgCheckProfession1;
    this.inputRealname = inputRealname;
    this.layoutCheckGender0 = layoutCheckGender0;
    this.layoutCheckGender1 = layoutCheckGender1;
    this.layoutCheckProfession0 = layoutCheckProfession0;
    this.layoutCheckProfession1 = layoutCheckProfession1;
    this.navbar = navbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectingUserInfoStepSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since the root is added to it after
   * inflation.
   */
  @NonNull
  public static ActivityPerfectingUserInfoStepSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the parent's layout params on the root
    // while still returning the root itself, not the parent, to bind.
    View root = inflater.inflate(R.layout.activity_perfecting_user_info_step_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectingUserInfoStepSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and each stores its ID in id before searching. If, say, the
    // first three buttons exist but img_check_gender_0 does not, the break leaves id set to that
    // ID and the error names it.
    missingId: {
      id = R.id.btn_area_picker;
      Button btnAreaPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnAreaPicker == null) {
        break missingId;
      }

      id = R.id.btn_education_picker;
      Button btnEducationPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnEducationPicker == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // Each find returns null when no view with that ID is under rootView, which triggers the
      // break.
      id = R.id.img_check_gender_0;
      ImageView imgCheckGender0 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckGender0 == null) {
        break missingId;
      }

      id = R.id.img_check_gender_1;
      ImageView imgCheckGender1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckGender1 == null) {
        break missingId;
      }

      id = R.id.img_check_profession_0;
      ImageView imgCheckProfession0 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckProfession0 == null) {
        break missingId;
      }

      id = R.id.img_check_profession_1;
      ImageView imgCheckProfession1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckProfession1 == null) {
        break missingId;
      }

      id = R.id.input_realname;
      EditText inputRealname = ViewBindings.findChildViewById(rootView, id);
      if (inputRealname == null) {
        break missingId;
      }

      id = R.id.layout_check_gender_0;
      LinearLayout layoutCheckGender0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckGender0 == null) {
        break missingId;
      }

      id = R.id.layout_check_gender_1;
      LinearLayout layoutCheckGender1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckGender1 == null) {
        break missingId;
      }

      id = R.id.layout_check_profession_0;
      LinearLayout layoutCheckProfession0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckProfession0 == null) {
        break missingId;
      }

      id = R.id.layout_check_profession_1;
      LinearLayout layoutCheckProfession1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckProfession1 == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The navbar view is wrapped by the nested binding class rather than stored as a plain View.
      NavbarWithRightBtnBinding binding_navbar = NavbarWithRightBtnBinding.bind(navbar);

      // Requires the layout root to be a RelativeLayout; a different root type fails this cast
      // with ClassCastException.
      return new ActivityPerfectingUserInfoStepSecondBinding((RelativeLayout) rootView,
          btnAreaPicker, btnEducationPicker, btnStart, imgCheckGender0, imgCheckGender1,
          imgCheckProfession0, imgCheckProfession1, inputRealname, layoutCheckGender0,
          layoutCheckGender1, layoutCheckProfession0, layoutCheckProfession1, binding_navbar);
    }
    // Reached only through a break, so id is always the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
