/*
 * Binds the activity_friend_mobile_contact layout: bind resolves ten required views in a fixed
 * order, wraps the navbar in a NavbarWithHomeBtnBinding, and throws a NullPointerException naming
 * the first id not found. Both inflate overloads build the view tree and hand its root to bind, so
 * every instance passes the same checks.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityFriendMobileContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final Button btnSearchCancel;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final EditText inputSearch;

  /**
   * layoutMain and layoutUpload are both required at bind time; the binding itself sets no
   * visibility on either.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutUpload;

  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtMobile;

  /**
   * Private, and called only at the end of bind, so no field can be null in a constructed
   * instance.
   */
  private ActivityFriendMobileContactBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnSearch, @NonNull Button btnSearchCancel, @NonNull Button btnUpload,
      @NonNull EditText inputSearch, @NonNull RelativeLayout layoutMain,
      @NonNull RelativeLayout layoutSearch, @NonNull LinearLayout layoutUpload,
      @NonNull NavbarWithHomeBtnBinding navbar, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtMobile) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSearchCancel = btnSearchCancel;
    this.btnUpload = btnUpload;
    this.inputSearch = inputSearch;
    this.layoutMain = layoutMain;
    this.layoutSearch = layoutSearch;
    this.layoutUpload = layoutUpload;
    this.navbar = navbar;
    this.recyclerView = recyclerView;
    this.txtMobile = txtMobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendMobileContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendMobileContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; parent is still passed
    // so layout params come from it.
    View root = inflater.inflate(R.layout.activity_friend_mobile_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendMobileContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is btn_search, btn_search_cancel, btn_upload, input_search, layout_main,
    // layout_search, layout_upload, navbar, recycler_view, txt_mobile; if btn_upload and
    // txt_mobile are both missing, only btn_upload is named.
    missingId: {
      id = R.id.btn_search;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_search_cancel;
      Button btnSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCancel == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.input_search;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.layout_main;
      RelativeLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_upload;
      LinearLayout layoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpload == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes out unchanged, bypassing the missing-id
      // message below.
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all ten lookups succeed.
      return new ActivityFriendMobileContactBinding((RelativeLayout) rootView, btnSearch,
          btnSearchCancel, btnUpload, inputSearch, layoutMain, layoutSearch, layoutUpload,
          binding_navbar, recyclerView, txtMobile);
    }
    // getResourceName turns the int id into its full package:type/entry name, ending for example
    // in id/btn_upload, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
