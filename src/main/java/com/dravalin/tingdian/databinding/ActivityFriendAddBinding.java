/*
 * Exposes typed references to the views of the activity_friend_add layout, each resolved once and
 * kept in final fields. An instance comes only from bind, called either directly on an already
 * inflated view or through the inflate overloads, which inflate the layout and pass its root to
 * bind. bind checks thirteen required views in a fixed order and throws a NullPointerException
 * naming the first absent id. The navbar include is wrapped in its own
 * NavbarWithNoRightBarBinding.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityFriendAddBinding implements ViewBinding {
  /**
   * The root passed to bind, held as a RelativeLayout because bind casts it to that type; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnMenuContact;

  @NonNull
  public final RelativeLayout btnMenuInvite;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final Button btnSearchCancel;

  @NonNull
  public final RadioButton btnTab0;

  @NonNull
  public final RadioButton btnTab1;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final FrameLayout layoutTabs;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Not the raw included view but a nested binding built from it, so the navbar's children are
   * reached through this object.
   */
  @NonNull
  public final NavbarWithNoRightBarBinding navbar;

  @NonNull
  public final RadioGroup tabRadioGroup;

  /**
   * Private, so bind is the only way to build an instance, and bind passes each value only after
   * its null check; every public field is therefore non-null.
   */
  private ActivityFriendAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnMenuContact, @NonNull RelativeLayout btnMenuInvite,
      @NonNull ImageButton btnSearch, @NonNull Button btnSearchCancel,
      @NonNull RadioButton btnTab0, @NonNull RadioButton btnTab1, @NonNull EditText inputSearch,
      @NonNull FrameLayout layoutFragment, @NonNull RelativeLayout layoutSearch,
      @NonNull FrameLayout layoutTabs, @NonNull LinearLayout layoutTop,
      @NonNull NavbarWithNoRightBarBinding navbar, @NonNull RadioGroup tabRadioGroup) {
    this.rootView = rootView;
    this.btnMenuContact = btnMenuContact;
    this.btnMenuInvite = btnMenuInvite;
    this.btnSearch = btnSearch;
    this.btnSearchCancel = btnSearchCancel;
    this.btnTab0 = btnTab0;
    this.btnTab1 = btnTab1;
    this.inputSearch = inputSearch;
    this.layoutFragment = layoutFragment;
    this.layoutSearch = layoutSearch;
    this.layoutTabs = layoutTabs;
    this.layoutTop = layoutTop;
    this.navbar = navbar;
    this.tabRadioGroup = tabRadioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the method calls
   * parent.addView itself.
   */
  @NonNull
  public static ActivityFriendAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than the parent, while still passing parent so the root gets layout params generated by that
    // parent.
    View root = inflater.inflate(R.layout.activity_friend_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to parent before bind runs, so a missing id makes this call throw after
    // parent has already gained the view.
    return bind(root);
  }

  @NonNull
  public static ActivityFriendAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id to the shared variable before searching, and lookups stop at the
    // first miss. For example, if both btn_search and input_search are absent, btn_search is
    // checked first and is the only id reported.
    missingId: {
      id = R.id.btn_menu_contact;
      // findChildViewById searches the root's descendants and its generic result is cast to the
      // variable's type, so a view with this id but another class fails with ClassCastException,
      // not the missing-view message.
      RelativeLayout btnMenuContact = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuContact == null) {
        break missingId;
      }

      id = R.id.btn_menu_invite;
      RelativeLayout btnMenuInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuInvite == null) {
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

      id = R.id.input_search;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_tabs;
      FrameLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarWithNoRightBarBinding binding_navbar = NavbarWithNoRightBarBinding.bind(navbar);

      id = R.id.tab_radio_group;
      RadioGroup tabRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabRadioGroup == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root that is not a RelativeLayout,
      // even with all ids present, fails here with ClassCastException.
      return new ActivityFriendAddBinding((RelativeLayout) rootView, btnMenuContact, btnMenuInvite,
          btnSearch, btnSearchCancel, btnTab0, btnTab1, inputSearch, layoutFragment, layoutSearch,
          layoutTabs, layoutTop, binding_navbar, tabRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
