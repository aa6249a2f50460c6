/*
 * Binds the fragment_scene_english_part_listen layout to nine typed child views under a
 * RelativeLayout root. The inflate overloads inflate the layout and hand its root to bind, as does
 * any caller with an already inflated view. bind looks the nine ids up one after another and
 * either passes every result to the private constructor or throws, naming the first id not found.
 * Several fields share the RelativeLayout type, so only their ids tell them apart.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class FragmentSceneEnglishPartListenBinding implements ViewBinding {
  /**
   * The root view, kept private and returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnEyes;

  @NonNull
  public final RelativeLayout btnSpeed;

  @NonNull
  public final RelativeLayout btnStart;

  @NonNull
  public final ImageView imgEyes;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final ScrollView layoutScrollBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtSpeed;

  /**
   * Takes ten parameters: the root first, then the child views in the order bind finds them. It is
   * private so no instance skips those checks.
   */
  private FragmentSceneEnglishPartListenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnEyes, @NonNull RelativeLayout btnSpeed,
      @NonNull RelativeLayout btnStart, @NonNull ImageView imgEyes, @NonNull ImageView imgStart,
      @NonNull RelativeLayout layoutFooter, @NonNull ScrollView layoutScrollBox,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtSpeed) {
    this.rootView = rootView;
    this.btnEyes = btnEyes;
    this.btnSpeed = btnSpeed;
    this.btnStart = btnStart;
    this.imgEyes = imgEyes;
    this.imgStart = imgStart;
    this.layoutFooter = layoutFooter;
    this.layoutScrollBox = layoutScrollBox;
    this.recyclerView = recyclerView;
    this.txtSpeed = txtSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneEnglishPartListenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, leaving the root unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneEnglishPartListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind requires, rather than
    // the parent; a given parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.fragment_scene_english_part_listen, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneEnglishPartListenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is set before its search so that a break leaves it naming the view that failed.
      id = R.id.btn_eyes;
      RelativeLayout btnEyes = ViewBindings.findChildViewById(rootView, id);
      if (btnEyes == null) {
        break missingId;
      }

      id = R.id.btn_speed;
      RelativeLayout btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.btn_start;
      RelativeLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.img_eyes;
      ImageView imgEyes = ViewBindings.findChildViewById(rootView, id);
      if (imgEyes == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      RelativeLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_scroll_box;
      ScrollView layoutScrollBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollBox == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_speed;
      TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed == null) {
        break missingId;
      }

      // A rootView that is not a RelativeLayout makes this cast throw ClassCastException.
      return new FragmentSceneEnglishPartListenBinding((RelativeLayout) rootView, btnEyes, btnSpeed,
          btnStart, imgEyes, imgStart, layoutFooter, layoutScrollBox, recyclerView, txtSpeed);
    }
    // getResourceName turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
