/*
 * Binds the dialog_my_favorite_filter layout to a holder under a RelativeLayout root. The holder
 * has four RelativeLayout entries, btnFilter1 to btnFilter4, and four ImageViews, imgFilter1 to
 * imgFilter4. inflate produces the tree, and bind resolves all eight children, failing as a whole
 * if any one is absent, so callers never see a partly filled binding. DialogMyFavoriteSortBinding
 * looks up the same id names in its own layout, plus a fifth pair.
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

public final class DialogMyFavoriteFilterBinding implements ViewBinding {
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
  public final ImageView imgFilter1;

  @NonNull
  public final ImageView imgFilter2;

  @NonNull
  public final ImageView imgFilter3;

  @NonNull
  public final ImageView imgFilter4;

  /**
   * The arguments follow the field order: four containers, then four images. Swapping two
   * arguments of the same type would still compile but would wire the fields to the wrong views.
   */
  private DialogMyFavoriteFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnFilter1, @NonNull RelativeLayout btnFilter2,
      @NonNull RelativeLayout btnFilter3, @NonNull RelativeLayout btnFilter4,
      @NonNull ImageView imgFilter1, @NonNull ImageView imgFilter2, @NonNull ImageView imgFilter3,
      @NonNull ImageView imgFilter4) {
    this.rootView = rootView;
    this.btnFilter1 = btnFilter1;
    this.btnFilter2 = btnFilter2;
    this.btnFilter3 = btnFilter3;
    this.btnFilter4 = btnFilter4;
    this.imgFilter1 = imgFilter1;
    this.imgFilter2 = imgFilter2;
    this.imgFilter3 = imgFilter3;
    this.imgFilter4 = imgFilter4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyFavoriteFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyFavoriteFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the new root rather than parent. That
    // is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.dialog_my_favorite_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyFavoriteFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All four btn_filter ids are checked before any img_filter id. So when btn_filter_3 and
    // img_filter_1 are both missing, the exception names btn_filter_3, and no later lookup runs.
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

      return new DialogMyFavoriteFilterBinding((RelativeLayout) rootView, btnFilter1, btnFilter2,
          btnFilter3, btnFilter4, imgFilter1, imgFilter2, imgFilter3, imgFilter4);
    }
    // getResourceName gives the package:type/entry form of the stored id, and that name is what
    // the message reports. It throws Resources.NotFoundException only if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
