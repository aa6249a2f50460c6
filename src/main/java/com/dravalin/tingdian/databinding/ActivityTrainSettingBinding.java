/*
 * Binds the activity_train_setting layout, whose root is a LinearLayout, and exposes fourteen
 * child views. They form a nav bar with back and tips controls and a title, a completion-level
 * radio group with three radio buttons plus its label and description, and aiPronunciationGroup
 * with its label. inflate inflates the layout and passes the root to bind, which checks every id
 * in a fixed order and throws NullPointerException naming the first one absent. Only a fully
 * populated binding is returned, and all its fields are final.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityTrainSettingBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; getRoot returns this same type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aiPronunciationGroup;

  @NonNull
  public final TextView aiPronunciationLabel;

  @NonNull
  public final LinearLayout btnNavBack;

  @NonNull
  public final RelativeLayout btnNavTips;

  @NonNull
  public final TextView completionLevelDescription;

  @NonNull
  public final RadioGroup completionLevelGroup;

  @NonNull
  public final TextView completionLevelLabel;

  @NonNull
  public final RadioButton fullCompletion;

  @NonNull
  public final ImageView imgNavBack;

  @NonNull
  public final LinearLayout navbar;

  @NonNull
  public final RelativeLayout navbarContainer;

  @NonNull
  public final RadioButton over80Completion;

  @NonNull
  public final RadioButton over90Completion;

  @NonNull
  public final TextView txtNavTitle;

  /**
   * Private and called only from bind after all fourteen views are found, so each field is
   * non-null from construction onward.
   */
  private ActivityTrainSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aiPronunciationGroup, @NonNull TextView aiPronunciationLabel,
      @NonNull LinearLayout btnNavBack, @NonNull RelativeLayout btnNavTips,
      @NonNull TextView completionLevelDescription, @NonNull RadioGroup completionLevelGroup,
      @NonNull TextView completionLevelLabel, @NonNull RadioButton fullCompletion,
      @NonNull ImageView imgNavBack, @NonNull LinearLayout navbar,
      @NonNull RelativeLayout navbarContainer, @NonNull RadioButton over80Completion,
      @NonNull RadioButton over90Completion, @NonNull TextView txtNavTitle) {
    this.rootView = rootView;
    this.aiPronunciationGroup = aiPronunciationGroup;
    this.aiPronunciationLabel = aiPronunciationLabel;
    this.btnNavBack = btnNavBack;
    this.btnNavTips = btnNavTips;
    this.completionLevelDescription = completionLevelDescription;
    this.completionLevelGroup = completionLevelGroup;
    this.completionLevelLabel = completionLevelLabel;
    this.fullCompletion = fullCompletion;
    this.imgNavBack = imgNavBack;
    this.navbar = navbar;
    this.navbarContainer = navbarContainer;
    this.over80Completion = over80Completion;
    this.over90Completion = over90Completion;
    this.txtNavTitle = txtNavTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root is what bind receives; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_train_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.aiPronunciationGroup;
      // Lookups follow this fixed order: if completionLevelGroup and txt_nav_title are both
      // absent, id holds R.id.completionLevelGroup at the break, and only that one is reported.
      LinearLayout aiPronunciationGroup = ViewBindings.findChildViewById(rootView, id);
      if (aiPronunciationGroup == null) {
        break missingId;
      }

      id = R.id.aiPronunciationLabel;
      TextView aiPronunciationLabel = ViewBindings.findChildViewById(rootView, id);
      if (aiPronunciationLabel == null) {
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

      id = R.id.completionLevelDescription;
      TextView completionLevelDescription = ViewBindings.findChildViewById(rootView, id);
      if (completionLevelDescription == null) {
        break missingId;
      }

      id = R.id.completionLevelGroup;
      RadioGroup completionLevelGroup = ViewBindings.findChildViewById(rootView, id);
      if (completionLevelGroup == null) {
        break missingId;
      }

      id = R.id.completionLevelLabel;
      TextView completionLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (completionLevelLabel == null) {
        break missingId;
      }

      id = R.id.fullCompletion;
      // The RadioButton type comes from this assignment, so a view with id fullCompletion but
      // another class throws ClassCastException here rather than taking the null path.
      RadioButton fullCompletion = ViewBindings.findChildViewById(rootView, id);
      if (fullCompletion == null) {
        break missingId;
      }

      id = R.id.img_nav_back;
      ImageView imgNavBack = ViewBindings.findChildViewById(rootView, id);
      if (imgNavBack == null) {
        break missingId;
      }

      // The navbar id is bound as a LinearLayout here, while the scene word list binding types the
      // same id as a RelativeLayout; each binding's field type follows its own layout.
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

      id = R.id.over80Completion;
      RadioButton over80Completion = ViewBindings.findChildViewById(rootView, id);
      if (over80Completion == null) {
        break missingId;
      }

      id = R.id.over90Completion;
      RadioButton over90Completion = ViewBindings.findChildViewById(rootView, id);
      if (over90Completion == null) {
        break missingId;
      }

      // txt_nav_title is the last of fourteen checks, so reaching the constructor call below means
      // every lookup returned non-null.
      id = R.id.txt_nav_title;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a RelativeLayout root like the ones in the dialog
      // bindings would throw ClassCastException here.
      return new ActivityTrainSettingBinding((LinearLayout) rootView, aiPronunciationGroup,
          aiPronunciationLabel, btnNavBack, btnNavTips, completionLevelDescription,
          completionLevelGroup, completionLevelLabel, fullCompletion, imgNavBack, navbar,
          navbarContainer, over80Completion, over90Completion, txtNavTitle);
    }
    // Example: a layout missing only over90Completion fails after twelve successful lookups, with
    // id still R.id.over90Completion and its full resource name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
