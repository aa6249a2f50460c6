/*
 * Binds the tabs_main layout: a LinearLayout root with four RadioButtons for btn_tab_0 to
 * btn_tab_3, a red_point View, the txt_badge_english_corner text view and the
 * view_line_english_corner View. Both inflate overloads finish in bind, which resolves the seven
 * children in field order and constructs the holder only when all are found. The fields are final,
 * so the references set in bind stay fixed for the life of the instance.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class TabsMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btnTab0;

  @NonNull
  public final RadioButton btnTab1;

  @NonNull
  public final RadioButton btnTab2;

  @NonNull
  public final RadioButton btnTab3;

  /**
   * Typed as plain View, like viewLineEnglishCorner, so any view class under these ids satisfies
   * the lookup.
   */
  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView txtBadgeEnglishCorner;

  @NonNull
  public final View viewLineEnglishCorner;

  /**
   * Private, so bind is the sole caller. The references are stored as passed, without further
   * checks.
   */
  private TabsMainBinding(@NonNull LinearLayout rootView, @NonNull RadioButton btnTab0,
      @NonNull RadioButton btnTab1, @NonNull RadioButton btnTab2, @NonNull RadioButton btnTab3,
      @NonNull View redPoint, @NonNull TextView txtBadgeEnglishCorner,
      @NonNull View viewLineEnglishCorner) {
    this.rootView = rootView;
    this.btnTab0 = btnTab0;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.redPoint = redPoint;
    this.txtBadgeEnglishCorner = txtBadgeEnglishCorner;
    this.viewLineEnglishCorner = viewLineEnglishCorner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only. The addView below does the attaching and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tabs_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsMainBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is kept and reported after the block.
    int id;
    missingId: {
      // Lookups stop at the first miss. With btn_tab_2 and red_point both absent, id is btn_tab_2
      // when the block is left, and red_point is never searched.
      RadioButton btnTab0 = ViewBindings.findChildViewById(rootView, R.id.btn_tab_0);
      if (btnTab0 == null) {
        id = R.id.btn_tab_0;
        break missingId;
      }
      RadioButton btnTab1 = ViewBindings.findChildViewById(rootView, R.id.btn_tab_1);
      if (btnTab1 == null) {
        id = R.id.btn_tab_1;
        break missingId;
      }
      RadioButton btnTab2 = ViewBindings.findChildViewById(rootView, R.id.btn_tab_2);
      if (btnTab2 == null) {
        id = R.id.btn_tab_2;
        break missingId;
      }
      RadioButton btnTab3 = ViewBindings.findChildViewById(rootView, R.id.btn_tab_3);
      if (btnTab3 == null) {
        id = R.id.btn_tab_3;
        break missingId;
      }
      View redPoint = ViewBindings.findChildViewById(rootView, R.id.red_point);
      if (redPoint == null) {
        id = R.id.red_point;
        break missingId;
      }
      TextView txtBadgeEnglishCorner = ViewBindings.findChildViewById(rootView,
          R.id.txt_badge_english_corner);
      if (txtBadgeEnglishCorner == null) {
        id = R.id.txt_badge_english_corner;
        break missingId;
      }
      View viewLineEnglishCorner = ViewBindings.findChildViewById(rootView,
          R.id.view_line_english_corner);
      if (viewLineEnglishCorner == null) {
        id = R.id.view_line_english_corner;
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new TabsMainBinding((LinearLayout) rootView, btnTab0, btnTab1, btnTab2, btnTab3,
          redPoint, txtBadgeEnglishCorner, viewLineEnglishCorner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the full resource, for example "Missing required view with ID:
    // <package>:id/view_line_english_corner".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
