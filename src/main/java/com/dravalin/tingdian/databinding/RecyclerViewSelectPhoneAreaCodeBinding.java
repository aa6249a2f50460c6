/*
 * Binds the txt_code and txt_name TextViews of the recycler_view_select_phone_area_code layout to
 * public final fields under a RelativeLayout root. Either inflate overload builds the tree and
 * passes it to bind. bind looks up txt_code and then txt_name, and it constructs the binding only
 * when both are present; otherwise it throws, naming the first ID it could not find.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class RecyclerViewSelectPhoneAreaCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtName;

  private RecyclerViewSelectPhoneAreaCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtCode, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.txtCode = txtCode;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSelectPhoneAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are dropped, so the caller must attach
    // and size the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSelectPhoneAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so this returns the layout root, not parent; parent is used only to build
    // suitable layout parameters.
    View root = inflater.inflate(R.layout.recycler_view_select_phone_area_code, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSelectPhoneAreaCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // txt_code is looked up first, so it is the ID named when both TextViews are absent.
      id = R.id.txt_code;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a RelativeLayout fails this
      // cast.
      return new RecyclerViewSelectPhoneAreaCodeBinding((RelativeLayout) rootView, txtCode,
          txtName);
    }
    // id is the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
