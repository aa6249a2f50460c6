/*
 * Binds the activity_friend_mobile layout with twelve required views. Unlike the sibling bindings,
 * the navbar is kept as a plain RelativeLayout, and its parts (add, back, home, back image, title)
 * are looked up straight from the root and stored as fields of this class. bind checks each id in
 * a fixed order and throws a NullPointerException with the first missing resource name. The
 * inflate overloads inflate the layout and delegate to bind.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityFriendMobileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnNavAdd;

  /**
   * Typed as LinearLayout, not a button; whatever view carries btn_nav_back must be that class or
   * the lookup fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnNavBack;

  @NonNull
  public final ImageButton btnNavHome;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final Button btnSearchCancel;

  @NonNull
  public final ImageView imgNavBack;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final RelativeLayout layoutSearch;

  /**
   * A plain view, not a nested binding, so code that needs the nav controls uses the btnNav,
   * imgNavBack and txtNavTitle fields on this class.
   */
  @NonNull
  public final RelativeLayout navbar;

  @NonNull
  public final RecyclerView recyclerViewAlphabet;

  @NonNull
  public final RecyclerView recyclerViewFriends;

  @NonNull
  public final TextView txtNavTitle;

  /**
   * Reachable only from bind, which calls it after all twelve null checks pass, so every field
   * holds a real view.
   */
  private ActivityFriendMobileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnNavAdd, @NonNull LinearLayout btnNavBack,
      @NonNull ImageButton btnNavHome, @NonNull ImageButton btnSearch,
      @NonNull Button btnSearchCancel, @NonNull ImageView imgNavBack,
      @NonNull EditText inputSearch, @NonNull RelativeLayout layoutSearch,
      @NonNull RelativeLayout navbar, @NonNull RecyclerView recyclerViewAlphabet,
      @NonNull RecyclerView recyclerViewFriends, @NonNull TextView txtNavTitle) {
    this.rootView = rootView;
    this.btnNavAdd = btnNavAdd;
    this.btnNavBack = btnNavBack;
    this.btnNavHome = btnNavHome;
    this.btnSearch = btnSearch;
    this.btnSearchCancel = btnSearchCancel;
    this.imgNavBack = imgNavBack;
    this.inputSearch = inputSearch;
    this.layoutSearch = layoutSearch;
    this.navbar = navbar;
    this.recyclerViewAlphabet = recyclerViewAlphabet;
    this.recyclerViewFriends = recyclerViewFriends;
    this.txtNavTitle = txtNavTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the method calls parent.addView itself.
   */
  @NonNull
  public static ActivityFriendMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // By this point the view may already be in parent, so a missing id throws with the view still
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityFriendMobileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from btn_nav_add to txt_nav_title and stop at the first miss; if img_nav_back
    // and txt_nav_title are both absent, the message names img_nav_back, the earlier of the two.
    missingId: {
      id = R.id.btn_nav_add;
      ImageButton btnNavAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnNavAdd == null) {
        break missingId;
      }

      id = R.id.btn_nav_back;
      LinearLayout btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_nav_home;
      ImageButton btnNavHome = ViewBindings.findChildViewById(rootView, id);
      if (btnNavHome == null) {
        break missingId;
      }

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

      id = R.id.img_nav_back;
      // The result is cast to ImageView through the generic return, so an id on a view of another
      // class gives ClassCastException rather than the missing-view error.
      ImageView imgNavBack = ViewBindings.findChildViewById(rootView, id);
      if (imgNavBack == null) {
        break missingId;
      }

      id = R.id.input_search;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      // findChildViewById searches each child subtree of the root, which is why the nav controls
      // inside this navbar are found by the other lookups without going through it.
      id = R.id.navbar;
      RelativeLayout navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.recycler_view_alphabet;
      RecyclerView recyclerViewAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAlphabet == null) {
        break missingId;
      }

      id = R.id.recycler_view_friends;
      RecyclerView recyclerViewFriends = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFriends == null) {
        break missingId;
      }

      id = R.id.txt_nav_title;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      // Casting the root only after all lookups means a wrong root type is reported only when
      // every id is present.
      return new ActivityFriendMobileBinding((RelativeLayout) rootView, btnNavAdd, btnNavBack,
          btnNavHome, btnSearch, btnSearchCancel, imgNavBack, inputSearch, layoutSearch, navbar,
          recyclerViewAlphabet, recyclerViewFriends, txtNavTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
