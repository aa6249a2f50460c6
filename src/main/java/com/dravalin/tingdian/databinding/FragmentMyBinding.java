/*
 * Turns the R.layout.fragment_my tree into an object whose public final fields point at
 * twenty-four of its child views, including four RecyclerViews and the ObservableScrollView.
 * Either inflate overload creates the tree and passes it to bind, or bind can be given a tree that
 * was inflated elsewhere. bind resolves every id in a fixed order and calls the private
 * constructor only when all are found; otherwise it throws, naming the first missing id. getRoot
 * hands the tree's top view back to whoever hosts it.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.view.ObservableScrollView;

/**
 * The fields are final and set once, so a binding always refers to the views of the one tree
 * passed to bind. Re-inflating needs a new binding.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * The same object given to bind, which casts it to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnArrow;

  @NonNull
  public final LinearLayout btnNavBack;

  @NonNull
  public final ImageView btnVipRenew;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final RCImageView imgAvatar;

  @NonNull
  public final ImageView imgNavBack;

  @NonNull
  public final LinearLayout layoutCountBasic;

  @NonNull
  public final LinearLayout layoutCountFriend;

  @NonNull
  public final LinearLayout layoutCountSceneEnglish;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final RCRelativeLayout layoutVipRenew;

  @NonNull
  public final LinearLayout navbar;

  @NonNull
  public final RecyclerView recyclerView0;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final ObservableScrollView scrollviewMain;

  @NonNull
  public final TextView txtCountDiscrimination;

  @NonNull
  public final TextView txtCountFriend;

  @NonNull
  public final TextView txtCountSceneEnglish;

  @NonNull
  public final TextView txtNavTitle;

  @NonNull
  public final TextView txtNickname;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtVipRenew;

  private FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnArrow,
      @NonNull LinearLayout btnNavBack, @NonNull ImageView btnVipRenew, @NonNull ImageView iconVip,
      @NonNull RCImageView imgAvatar, @NonNull ImageView imgNavBack,
      @NonNull LinearLayout layoutCountBasic, @NonNull LinearLayout layoutCountFriend,
      @NonNull LinearLayout layoutCountSceneEnglish, @NonNull LinearLayout layoutProfile,
      @NonNull RCRelativeLayout layoutVipRenew, @NonNull LinearLayout navbar,
      @NonNull RecyclerView recyclerView0, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull ObservableScrollView scrollviewMain, @NonNull TextView txtCountDiscrimination,
      @NonNull TextView txtCountFriend, @NonNull TextView txtCountSceneEnglish,
      @NonNull TextView txtNavTitle, @NonNull TextView txtNickname, @NonNull TextView txtUserId,
      @NonNull TextView txtVipRenew) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.btnNavBack = btnNavBack;
    this.btnVipRenew = btnVipRenew;
    this.iconVip = iconVip;
    this.imgAvatar = imgAvatar;
    this.imgNavBack = imgNavBack;
    this.layoutCountBasic = layoutCountBasic;
    this.layoutCountFriend = layoutCountFriend;
    this.layoutCountSceneEnglish = layoutCountSceneEnglish;
    this.layoutProfile = layoutProfile;
    this.layoutVipRenew = layoutVipRenew;
    this.navbar = navbar;
    this.recyclerView0 = recyclerView0;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.scrollviewMain = scrollviewMain;
    this.txtCountDiscrimination = txtCountDiscrimination;
    this.txtCountFriend = txtCountFriend;
    this.txtCountSceneEnglish = txtCountSceneEnglish;
    this.txtNavTitle = txtNavTitle;
    this.txtNickname = txtNickname;
    this.txtUserId = txtUserId;
    this.txtVipRenew = txtVipRenew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top view that was inflated or passed to bind, not any parent it was attached to.
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false lets the inflater size the root's layout params for
    // that parent while keeping the returned view the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // Attaching happens here, only when asked, and requires a non-null parent because addView is
      // called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is checked in declaration order and the first absent one ends the search, so at most
   * one missing view is ever reported per call.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always names the lookup in progress. After a break it therefore identifies the failed
      // view for the message below the block.
      id = R.id.btn_arrow;
      RelativeLayout btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.btn_nav_back;
      LinearLayout btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_vip_renew;
      ImageView btnVipRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnVipRenew == null) {
        break missingId;
      }

      id = R.id.icon_vip;
      ImageView iconVip = ViewBindings.findChildViewById(rootView, id);
      if (iconVip == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RCImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_nav_back;
      ImageView imgNavBack = ViewBindings.findChildViewById(rootView, id);
      if (imgNavBack == null) {
        break missingId;
      }

      id = R.id.layout_count_basic;
      LinearLayout layoutCountBasic = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountBasic == null) {
        break missingId;
      }

      id = R.id.layout_count_friend;
      LinearLayout layoutCountFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountFriend == null) {
        break missingId;
      }

      id = R.id.layout_count_scene_english;
      LinearLayout layoutCountSceneEnglish = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountSceneEnglish == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      LinearLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layout_vip_renew;
      RCRelativeLayout layoutVipRenew = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipRenew == null) {
        break missingId;
      }

      id = R.id.navbar;
      LinearLayout navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      // The four list views are resolved in order 0 to 3. If recycler_view_1 and recycler_view_3
      // are both absent, only recycler_view_1 is reported, since the break happens before later
      // lookups.
      id = R.id.recycler_view_0;
      RecyclerView recyclerView0 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView0 == null) {
        break missingId;
      }

      id = R.id.recycler_view_1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view_2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recycler_view_3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.scrollview_main;
      ObservableScrollView scrollviewMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewMain == null) {
        break missingId;
      }

      id = R.id.txt_count_discrimination;
      TextView txtCountDiscrimination = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDiscrimination == null) {
        break missingId;
      }

      id = R.id.txt_count_friend;
      TextView txtCountFriend = ViewBindings.findChildViewById(rootView, id);
      if (txtCountFriend == null) {
        break missingId;
      }

      id = R.id.txt_count_scene_english;
      TextView txtCountSceneEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtCountSceneEnglish == null) {
        break missingId;
      }

      id = R.id.txt_nav_title;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      id = R.id.txt_user_id;
      TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      id = R.id.txt_vip_renew;
      TextView txtVipRenew = ViewBindings.findChildViewById(rootView, id);
      if (txtVipRenew == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the given
      // root is not a RelativeLayout.
      return new FragmentMyBinding((RelativeLayout) rootView, btnArrow, btnNavBack, btnVipRenew,
          iconVip, imgAvatar, imgNavBack, layoutCountBasic, layoutCountFriend,
          layoutCountSceneEnglish, layoutProfile, layoutVipRenew, navbar, recyclerView0,
          recyclerView1, recyclerView2, recyclerView3, scrollviewMain, txtCountDiscrimination,
          txtCountFriend, txtCountSceneEnglish, txtNavTitle, txtNickname, txtUserId, txtVipRenew);
    }
    // Converts the failed numeric id into its resource name so the exception text shows which view
    // is missing, for example one ending in id/navbar if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
