/*
 * Binds the activity_word_pairs_panorama_exercise layout. inflate builds the tree and passes its
 * root to bind, which finds two tab radio buttons, a frame container and an included navbar, then
 * builds the binding. A missing view stops bind at the first absent id, checked in the order
 * btn_tab_0, btn_tab_1, layout_fragment, navbar, and it throws with that id's resource name.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityWordPairsPanoramaExerciseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton btnTab0;

  @NonNull
  public final RadioButton btnTab1;

  /**
   * Typed FrameLayout, so the element with id layout_fragment must be a FrameLayout or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  private ActivityWordPairsPanoramaExerciseBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton btnTab0, @NonNull RadioButton btnTab1,
      @NonNull FrameLayout layoutFragment, @NonNull NavbarWithHomeBtnBinding navbar) {
    this.rootView = rootView;
    this.btnTab0 = btnTab0;
    this.btnTab1 = btnTab1;
    this.layoutFragment = layoutFragment;
    this.navbar = navbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordPairsPanoramaExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordPairsPanoramaExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. When
    // attachToParent is true, the root is added to parent by hand, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_word_pairs_panorama_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordPairsPanoramaExerciseBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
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

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so NavbarWithHomeBtnBinding.bind gets the view that was
      // found.
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      return new ActivityWordPairsPanoramaExerciseBinding((RelativeLayout) rootView, btnTab0,
          btnTab1, layoutFragment, binding_navbar);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
