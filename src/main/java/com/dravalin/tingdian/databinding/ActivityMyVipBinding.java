/*
 * Binds the activity_my_vip layout's views to final fields under a RelativeLayout root: two
 * clickable LinearLayouts, a renew button, an RCImageView, a RecyclerView, four TextViews and an
 * included navbar. inflate builds the tree and delegates to bind. bind looks up each required view
 * in a fixed order and wraps the navbar in its own binding. It either returns the complete object
 * or throws with the name of the first view it could not find.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.dravalin.tingdian.R;

public final class ActivityMyVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnInvite;

  @NonNull
  public final Button btnRenew;

  @NonNull
  public final LinearLayout btnRewardRule;

  @NonNull
  public final RCImageView imgAvatar;

  /**
   * Holds a NavbarWithHomeBtnBinding that bind builds from the view with ID navbar, rather than
   * that View itself.
   */
  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtDeadline;

  @NonNull
  public final TextView txtGiveDate;

  @NonNull
  public final TextView txtInviteCount;

  @NonNull
  public final TextView txtName;

  private ActivityMyVipBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnInvite,
      @NonNull Button btnRenew, @NonNull LinearLayout btnRewardRule,
      @NonNull RCImageView imgAvatar, @NonNull NavbarWithHomeBtnBinding navbar,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtDeadline,
      @NonNull TextView txtGiveDate, @NonNull TextView txtInviteCount, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.btnRenew = btnRenew;
    this.btnRewardRule = btnRewardRule;
    this.imgAvatar = imgAvatar;
    this.navbar = navbar;
    this.recyclerView = recyclerView;
    this.txtDeadline = txtDeadline;
    this.txtGiveDate = txtGiveDate;
    this.txtInviteCount = txtInviteCount;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the inflated root stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params (attachToRoot false); the addView below does the
    // attaching. That call throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.activity_my_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break out of this block leaves it holding the ID that
    // failed; later views are not searched.
    missingId: {
      id = R.id.btn_invite;
      LinearLayout btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_renew;
      Button btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.btn_reward_rule;
      LinearLayout btnRewardRule = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardRule == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RCImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Looked up as a plain View because the field stores a binding, not a widget; the null check
      // still guards the include before it is bound.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_deadline;
      TextView txtDeadline = ViewBindings.findChildViewById(rootView, id);
      if (txtDeadline == null) {
        break missingId;
      }

      id = R.id.txt_give_date;
      TextView txtGiveDate = ViewBindings.findChildViewById(rootView, id);
      if (txtGiveDate == null) {
        break missingId;
      }

      id = R.id.txt_invite_count;
      TextView txtInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteCount == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityMyVipBinding((RelativeLayout) rootView, btnInvite, btnRenew,
          btnRewardRule, imgAvatar, binding_navbar, recyclerView, txtDeadline, txtGiveDate,
          txtInviteCount, txtName);
    }
    // Converts the failing integer ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
