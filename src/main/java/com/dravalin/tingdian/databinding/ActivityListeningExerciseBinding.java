/*
 * Binds the views of the activity_listening_exercise layout, a LinearLayout root holding three tab
 * buttons with their texts, a player view and a fragment container, to typed fields. Both inflate
 * methods create the tree and pass its root to bind. bind checks fifteen ids one after another,
 * turns the navbar child into a NavbarWithNoRightBarBinding, and only then calls the private
 * constructor. So a returned object never has an unfilled field. Lookups stop at the first absent
 * id, and later ids are not checked before the NullPointerException is thrown.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.view.VideoSimplePlayerView;

public final class ActivityListeningExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnTab0;

  @NonNull
  public final RelativeLayout btnTab1;

  @NonNull
  public final RelativeLayout btnTab2;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final LinearLayout layoutTabPass;

  /**
   * lineListening0 and lineListening1 are typed as plain View, so their lookups accept a view of
   * any class under those ids.
   */
  @NonNull
  public final View lineListening0;

  @NonNull
  public final View lineListening1;

  /**
   * Stores the nested binding produced from the view with id navbar, not the raw view.
   */
  @NonNull
  public final NavbarWithNoRightBarBinding navbar;

  @NonNull
  public final VideoSimplePlayerView playerExercise;

  @NonNull
  public final ConstraintLayout tabbar;

  @NonNull
  public final TextView txtTab0;

  @NonNull
  public final TextView txtTab1;

  @NonNull
  public final TextView txtTab2;

  @NonNull
  public final TextView txtTabDesc2;

  private ActivityListeningExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnTab0, @NonNull RelativeLayout btnTab1,
      @NonNull RelativeLayout btnTab2, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imgArrowDown, @NonNull LinearLayout layoutTabPass,
      @NonNull View lineListening0, @NonNull View lineListening1,
      @NonNull NavbarWithNoRightBarBinding navbar, @NonNull VideoSimplePlayerView playerExercise,
      @NonNull ConstraintLayout tabbar, @NonNull TextView txtTab0, @NonNull TextView txtTab1,
      @NonNull TextView txtTab2, @NonNull TextView txtTabDesc2) {
    this.rootView = rootView;
    this.btnTab0 = btnTab0;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.fragmentContainer = fragmentContainer;
    this.imgArrowDown = imgArrowDown;
    this.layoutTabPass = layoutTabPass;
    this.lineListening0 = lineListening0;
    this.lineListening1 = lineListening1;
    this.navbar = navbar;
    this.playerExercise = playerExercise;
    this.tabbar = tabbar;
    this.txtTab0 = txtTab0;
    this.txtTab1 = txtTab1;
    this.txtTab2 = txtTab2;
    this.txtTabDesc2 = txtTabDesc2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the inflated or supplied root.
    return rootView;
  }

  @NonNull
  public static ActivityListeningExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller is responsible for attaching getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListeningExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, then attaches by
    // hand when asked. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_listening_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListeningExerciseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_tab_0;
      // The result is cast to RelativeLayout at this assignment, so a different view class under
      // btn_tab_0 throws ClassCastException rather than the missing-view error.
      RelativeLayout btnTab0 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab0 == null) {
        break missingId;
      }

      id = R.id.btn_tab_1;
      RelativeLayout btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btn_tab_2;
      RelativeLayout btnTab2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_arrow_down;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.layout_tab_pass;
      LinearLayout layoutTabPass = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabPass == null) {
        break missingId;
      }

      id = R.id.line_listening_0;
      // Because the target type is View, this step can fail only when the id is absent, never
      // through a type mismatch.
      View lineListening0 = ViewBindings.findChildViewById(rootView, id);
      if (lineListening0 == null) {
        break missingId;
      }

      id = R.id.line_listening_1;
      View lineListening1 = ViewBindings.findChildViewById(rootView, id);
      if (lineListening1 == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Called only once navbar is known to be non-null.
      NavbarWithNoRightBarBinding binding_navbar = NavbarWithNoRightBarBinding.bind(navbar);

      id = R.id.player_exercise;
      VideoSimplePlayerView playerExercise = ViewBindings.findChildViewById(rootView, id);
      if (playerExercise == null) {
        break missingId;
      }

      id = R.id.tabbar;
      ConstraintLayout tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.txt_tab_0;
      TextView txtTab0 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab0 == null) {
        break missingId;
      }

      id = R.id.txt_tab_1;
      TextView txtTab1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab1 == null) {
        break missingId;
      }

      id = R.id.txt_tab_2;
      TextView txtTab2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab2 == null) {
        break missingId;
      }

      id = R.id.txt_tab_desc_2;
      TextView txtTabDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTabDesc2 == null) {
        break missingId;
      }

      // All fifteen views exist at this point. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityListeningExerciseBinding((LinearLayout) rootView, btnTab0, btnTab1,
          btnTab2, fragmentContainer, imgArrowDown, layoutTabPass, lineListening0, lineListening1,
          binding_navbar, playerExercise, tabbar, txtTab0, txtTab1, txtTab2, txtTabDesc2);
    }
    // id keeps the value set just before the failed lookup. Example: with btn_tab_0 and btn_tab_1
    // found but btn_tab_2 absent, id equals R.id.btn_tab_2, and getResourceName yields a name
    // ending in id/btn_tab_2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
