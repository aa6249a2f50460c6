/*
 * Binds the activity_my_profile layout: eleven views under a RelativeLayout root, covering logoff
 * and logout buttons, policy and terms buttons, a logoff container and layer, an avatar image and
 * its layout, a navbar wrapped as NavbarWithMoreBinding, and a RecyclerView. The inflate overloads
 * inflate the layout and pass the root to bind. bind resolves all eleven ids in alphabetical order
 * of their names and builds the object only if every one is found. Otherwise it throws, naming the
 * first missing id. Every public field is final, so the set of views is fixed once bound.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.dravalin.tingdian.R;

public final class ActivityMyProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogoff;

  @NonNull
  public final Button btnLogoffCancel;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnPrivacyPolicy;

  @NonNull
  public final Button btnTermsOfUse;

  @NonNull
  public final LinearLayout containerLogoff;

  /**
   * An RCImageView from the gcssloop widget library, not a plain ImageView, so callers get that
   * class's methods without a cast.
   */
  @NonNull
  public final RCImageView imgAvatar;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View layerLogoff;

  @NonNull
  public final RelativeLayout layoutAvatar;

  /**
   * The navbar is exposed as its own binding, giving typed access to the navbar's children.
   */
  @NonNull
  public final NavbarWithMoreBinding navbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; the eleven views arrive from bind in field order, each already null-checked.
   */
  private ActivityMyProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogoff,
      @NonNull Button btnLogoffCancel, @NonNull Button btnLogout, @NonNull Button btnPrivacyPolicy,
      @NonNull Button btnTermsOfUse, @NonNull LinearLayout containerLogoff,
      @NonNull RCImageView imgAvatar, @NonNull View layerLogoff,
      @NonNull RelativeLayout layoutAvatar, @NonNull NavbarWithMoreBinding navbar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnLogoff = btnLogoff;
    this.btnLogoffCancel = btnLogoffCancel;
    this.btnLogout = btnLogout;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnTermsOfUse = btnTermsOfUse;
    this.containerLogoff = containerLogoff;
    this.imgAvatar = imgAvatar;
    this.layerLogoff = layerLogoff;
    this.layoutAvatar = layoutAvatar;
    this.navbar = navbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; the caller places getRoot() into its window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, comes back for bind; the parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    // A null parent with attachToParent true would fail at addView, so the two arguments go
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by name.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id name, which decides which id is reported when
      // several are absent. If btn_logout and recycler_view are both missing, the message names
      // btn_logout.
      id = R.id.btn_logoff;
      Button btnLogoff = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoff == null) {
        break missingId;
      }

      id = R.id.btn_logoff_cancel;
      Button btnLogoffCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoffCancel == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      Button btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_terms_of_use;
      Button btnTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsOfUse == null) {
        break missingId;
      }

      id = R.id.container_logoff;
      LinearLayout containerLogoff = ViewBindings.findChildViewById(rootView, id);
      if (containerLogoff == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RCImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layer_logoff;
      View layerLogoff = ViewBindings.findChildViewById(rootView, id);
      if (layerLogoff == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      // Navbar is the tenth lookup, so all nine views before it have been found before its nested
      // binding is built.
      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Uses the more-menu navbar binding, unlike the other screens here.
      NavbarWithMoreBinding binding_navbar = NavbarWithMoreBinding.bind(navbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; the arguments must follow the constructor's parameter
      // order, since several share the type Button.
      return new ActivityMyProfileBinding((RelativeLayout) rootView, btnLogoff, btnLogoffCancel,
          btnLogout, btnPrivacyPolicy, btnTermsOfUse, containerLogoff, imgAvatar, layerLogoff,
          layoutAvatar, binding_navbar, recyclerView);
    }
    // Only reached through a break, with id holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
