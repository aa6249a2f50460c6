/*
 * Binds the dialog_my_favorite_sort layout to five RelativeLayout entries and five ImageViews
 * under a RelativeLayout root. Construction runs one way: inflate makes the tree, bind finds each
 * of the ten children, and the private constructor builds the holder only when all ten are
 * present. It uses the same btn_filter and img_filter id names as DialogMyFavoriteFilterBinding
 * and adds btn_filter_5 and img_filter_5, so the two layouts share their first four id names.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class DialogMyFavoriteSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnFilter1;

  @NonNull
  public final RelativeLayout btnFilter2;

  @NonNull
  public final RelativeLayout btnFilter3;

  @NonNull
  public final RelativeLayout btnFilter4;

  @NonNull
  public final RelativeLayout btnFilter5;

  @NonNull
  public final ImageView imgFilter1;

  @NonNull
  public final ImageView imgFilter2;

  @NonNull
  public final ImageView imgFilter3;

  @NonNull
  public final ImageView imgFilter4;

  @NonNull
  public final ImageView imgFilter5;

  /**
   * There are ten view arguments after the root, containers first and images second, matching the
   * order bind finds them. Reordering two arguments of one type compiles but binds the wrong
   * views.
   */
  private DialogMyFavoriteSortBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnFilter1, @NonNull RelativeLayout btnFilter2,
      @NonNull RelativeLayout btnFilter3, @NonNull RelativeLayout btnFilter4,
      @NonNull RelativeLayout btnFilter5, @NonNull ImageView imgFilter1,
      @NonNull ImageView imgFilter2, @NonNull ImageView imgFilter3, @NonNull ImageView imgFilter4,
      @NonNull ImageView imgFilter5) {
    this.rootView = rootView;
    this.btnFilter1 = btnFilter1;
    this.btnFilter2 = btnFilter2;
    this.btnFilter3 = btnFilter3;
    this.btnFilter4 = btnFilter4;
    this.btnFilter5 = btnFilter5;
    this.imgFilter1 = imgFilter1;
    this.imgFilter2 = imgFilter2;
    this.imgFilter3 = imgFilter3;
    this.imgFilter4 = imgFilter4;
    this.imgFilter5 = imgFilter5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyFavoriteSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the root's
    // layout_ attributes are not applied. Callers who need them should pass the container to the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyFavoriteSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, not parent. When
    // attachToParent is true, the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_my_favorite_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyFavoriteSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five btn_filter ids are checked in order, then the five img_filter ids. The first null
    // leaves id naming that view; for example, if only img_filter_5 is absent, nine lookups
    // succeed before the tenth breaks out.
    missingId: {
      id = R.id.btn_filter_1;
      RelativeLayout btnFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter1 == null) {
        break missingId;
      }

      id = R.id.btn_filter_2;
      RelativeLayout btnFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter2 == null) {
        break missingId;
      }

      id = R.id.btn_filter_3;
      RelativeLayout btnFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter3 == null) {
        break missingId;
      }

      id = R.id.btn_filter_4;
      RelativeLayout btnFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter4 == null) {
        break missingId;
      }

      id = R.id.btn_filter_5;
      RelativeLayout btnFilter5 = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter5 == null) {
        break missingId;
      }

      id = R.id.img_filter_1;
      ImageView imgFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter1 == null) {
        break missingId;
      }

      id = R.id.img_filter_2;
      ImageView imgFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter2 == null) {
        break missingId;
      }

      id = R.id.img_filter_3;
      ImageView imgFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter3 == null) {
        break missingId;
      }

      id = R.id.img_filter_4;
      ImageView imgFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter4 == null) {
        break missingId;
      }

      id = R.id.img_filter_5;
      ImageView imgFilter5 = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter5 == null) {
        break missingId;
      }

      return new DialogMyFavoriteSortBinding((RelativeLayout) rootView, btnFilter1, btnFilter2,
          btnFilter3, btnFilter4, btnFilter5, imgFilter1, imgFilter2, imgFilter3, imgFilter4,
          imgFilter5);
    }
    // The message carries the package:type/entry name of the first missing id. getResourceName
    // would itself throw only for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
