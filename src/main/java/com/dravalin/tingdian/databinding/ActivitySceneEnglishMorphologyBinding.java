/*
 * Binds the views of the activity_scene_english_morphology layout to typed final fields. inflate
 * expands the layout and hands its root to bind, which looks up four radio buttons, two linear
 * layouts and an included navbar by id, then builds the holder. If any of the seven ids is
 * missing, bind throws instead of returning a partly filled holder.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivitySceneEnglishMorphologyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton btnTab0;

  @NonNull
  public final RadioButton btnTab1;

  @NonNull
  public final RadioButton btnTab2;

  @NonNull
  public final RadioButton btnTab3;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * Holds the binding object returned by NavbarWithHomeBtnBinding.bind, not a View.
   */
  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  /**
   * Private, so instances come only from bind, and every field is non-null once the holder exists.
   */
  private ActivitySceneEnglishMorphologyBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton btnTab0, @NonNull RadioButton btnTab1, @NonNull RadioButton btnTab2,
      @NonNull RadioButton btnTab3, @NonNull LinearLayout layoutActions,
      @NonNull LinearLayout layoutContainer, @NonNull NavbarWithHomeBtnBinding navbar) {
    this.rootView = rootView;
    this.btnTab0 = btnTab0;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.layoutActions = layoutActions;
    this.layoutContainer = layoutContainer;
    this.navbar = navbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneEnglishMorphologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishMorphologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the inflated layout root rather than
    // parent. A non-null parent still supplies layout params. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_scene_english_morphology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEnglishMorphologyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. For example, with btn_tab_2 absent the first two lookups pass and the error names
    // btn_tab_2.
    missingId: {
      id = R.id.btn_tab_0;
      RadioButton btnTab0 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab0 == null) {
        break missingId;
      }

      id = R.id.btn_tab_1;
      RadioButton btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btn_tab_2;
      RadioButton btnTab2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.btn_tab_3;
      RadioButton btnTab3 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab3 == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The included layout is wrapped only after all seven ids were found.
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySceneEnglishMorphologyBinding((RelativeLayout) rootView, btnTab0, btnTab1,
          btnTab2, btnTab3, layoutActions, layoutContainer, binding_navbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
