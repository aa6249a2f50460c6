/*
 * Binds the activity_monosyllable_bak layout to typed view references. inflate builds the tree
 * from that layout resource and passes its root to bind. bind looks up five required children by
 * id and either returns a holder with every field set or throws naming the first id it could not
 * find. The navbar child is wrapped in a NavbarWithHomeBtnBinding, so its inner views are reached
 * through that field.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityMonosyllableBakBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the root view to RelativeLayout, so a
   * layout whose top element is another class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnExercise;

  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtCountDone;

  @NonNull
  public final TextView txtCountRemaining;

  private ActivityMonosyllableBakBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnExercise, @NonNull NavbarWithHomeBtnBinding navbar,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtCountDone,
      @NonNull TextView txtCountRemaining) {
    this.rootView = rootView;
    this.btnExercise = btnExercise;
    this.navbar = navbar;
    this.recyclerView = recyclerView;
    this.txtCountDone = txtCountDone;
    this.txtCountRemaining = txtCountRemaining;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonosyllableBakBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonosyllableBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and parent only supplies layout params for the root.
    // Attaching happens by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_monosyllable_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any of the five ids fails at inflation
    // rather than at first field access.
    return bind(root);
  }

  @NonNull
  public static ActivityMonosyllableBakBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_exercise;
      RelativeLayout btnExercise = ViewBindings.findChildViewById(rootView, id);
      if (btnExercise == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The field keeps this nested binding, not the raw navbar view.
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_count_done;
      TextView txtCountDone = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDone == null) {
        break missingId;
      }

      id = R.id.txt_count_remaining;
      TextView txtCountRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtCountRemaining == null) {
        break missingId;
      }

      return new ActivityMonosyllableBakBinding((RelativeLayout) rootView, btnExercise,
          binding_navbar, recyclerView, txtCountDone, txtCountRemaining);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing
    // txt_count_done is reported by that name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
