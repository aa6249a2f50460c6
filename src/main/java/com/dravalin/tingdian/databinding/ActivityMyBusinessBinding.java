/*
 * Gives typed access to the views of the activity_my_business layout: an avatar, a star row, three
 * amount rows and three count rows, a filter, name and join-time text, a list, and a refresh
 * container. inflate builds the tree from that resource and passes the root to bind, which finds
 * all twenty-five children by id in alphabetical order of their names. A null result at any step
 * stops the search and throws a NullPointerException naming the id. The navbar child is wrapped in
 * a NavbarWithHomeBtnBinding, and the finished holder is returned with every field set.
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
import com.dravalin.tingdian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Only bind reaches the private constructor, and bind checks every view first, so each instance
 * has all twenty-five views; none can be reassigned.
 */
public final class ActivityMyBusinessBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot hands back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView imgAvatar;

  @NonNull
  public final ImageView imgStars;

  /**
   * Amount rows are numbered 1 to 3. Each container here pairs with two text fields of the same
   * number, txtBizAmountNAndroid and txtBizAmountNIos.
   */
  @NonNull
  public final LinearLayout layoutBizAmount1;

  @NonNull
  public final LinearLayout layoutBizAmount2;

  @NonNull
  public final LinearLayout layoutBizAmount3;

  /**
   * Count rows 1 to 3 each pair with one text field of the same number, txtBizCountN.
   */
  @NonNull
  public final LinearLayout layoutBizCount1;

  @NonNull
  public final LinearLayout layoutBizCount2;

  @NonNull
  public final LinearLayout layoutBizCount3;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutStars;

  /**
   * Nested binding built from the child with id navbar; its children are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout rather than View, so callers can use that library's API without a
   * cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each amount row has separate Android and Ios text views, looked up independently; if either is
   * absent, bind fails.
   */
  @NonNull
  public final TextView txtBizAmount1Android;

  @NonNull
  public final TextView txtBizAmount1Ios;

  @NonNull
  public final TextView txtBizAmount2Android;

  @NonNull
  public final TextView txtBizAmount2Ios;

  @NonNull
  public final TextView txtBizAmount3Android;

  @NonNull
  public final TextView txtBizAmount3Ios;

  @NonNull
  public final TextView txtBizCount1;

  @NonNull
  public final TextView txtBizCount2;

  @NonNull
  public final TextView txtBizCount3;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final TextView txtJoinTime;

  @NonNull
  public final TextView txtNickname;

  private ActivityMyBusinessBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView imgAvatar,
                                    @NonNull ImageView imgStars, @NonNull LinearLayout layoutBizAmount1,
                                    @NonNull LinearLayout layoutBizAmount2, @NonNull LinearLayout layoutBizAmount3,
                                    @NonNull LinearLayout layoutBizCount1, @NonNull LinearLayout layoutBizCount2,
                                    @NonNull LinearLayout layoutBizCount3, @NonNull LinearLayout layoutFilter,
                                    @NonNull LinearLayout layoutStars, @NonNull NavbarWithHomeBtnBinding navbar,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull SmartRefreshLayout refreshLayout,
                                    @NonNull TextView txtBizAmount1Android, @NonNull TextView txtBizAmount1Ios,
                                    @NonNull TextView txtBizAmount2Android, @NonNull TextView txtBizAmount2Ios,
                                    @NonNull TextView txtBizAmount3Android, @NonNull TextView txtBizAmount3Ios,
                                    @NonNull TextView txtBizCount1, @NonNull TextView txtBizCount2,
                                    @NonNull TextView txtBizCount3, @NonNull TextView txtFilter,
                                    @NonNull TextView txtJoinTime, @NonNull TextView txtNickname) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgStars = imgStars;
    this.layoutBizAmount1 = layoutBizAmount1;
    this.layoutBizAmount2 = layoutBizAmount2;
    this.layoutBizAmount3 = layoutBizAmount3;
    this.layoutBizCount1 = layoutBizCount1;
    this.layoutBizCount2 = layoutBizCount2;
    this.layoutBizCount3 = layoutBizCount3;
    this.layoutFilter = layoutFilter;
    this.layoutStars = layoutStars;
    this.navbar = navbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.txtBizAmount1Android = txtBizAmount1Android;
    this.txtBizAmount1Ios = txtBizAmount1Ios;
    this.txtBizAmount2Android = txtBizAmount2Android;
    this.txtBizAmount2Ios = txtBizAmount2Ios;
    this.txtBizAmount3Android = txtBizAmount3Android;
    this.txtBizAmount3Ios = txtBizAmount3Ios;
    this.txtBizCount1 = txtBizCount1;
    this.txtBizCount2 = txtBizCount2;
    this.txtBizCount3 = txtBizCount3;
    this.txtFilter = txtFilter;
    this.txtJoinTime = txtJoinTime;
    this.txtNickname = txtNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no LayoutParams built from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view by hand. inflate with attachToRoot true
    // would return the parent, and bind would then search the wrong tree. parent is still passed
    // so the root's LayoutParams come from it.
    View root = inflater.inflate(R.layout.activity_my_business, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBusinessBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress; after a break it identifies the missing view
    // for the message below.
    int id;
    // Every break jumps past the constructor call to the throw. The block can only end normally
    // through its return.
    missingId: {
      id = R.id.img_avatar;
      // findChildViewById skips rootView itself and searches its descendants. The generic result
      // is cast to the variable's type on assignment, so a wrong view class throws
      // ClassCastException here.
      RCImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_stars;
      ImageView imgStars = ViewBindings.findChildViewById(rootView, id);
      if (imgStars == null) {
        break missingId;
      }

      id = R.id.layout_biz_amount_1;
      LinearLayout layoutBizAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBizAmount1 == null) {
        break missingId;
      }

      id = R.id.layout_biz_amount_2;
      LinearLayout layoutBizAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBizAmount2 == null) {
        break missingId;
      }

      id = R.id.layout_biz_amount_3;
      LinearLayout layoutBizAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBizAmount3 == null) {
        break missingId;
      }

      id = R.id.layout_biz_count_1;
      LinearLayout layoutBizCount1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBizCount1 == null) {
        break missingId;
      }

      id = R.id.layout_biz_count_2;
      LinearLayout layoutBizCount2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBizCount2 == null) {
        break missingId;
      }

      id = R.id.layout_biz_count_3;
      LinearLayout layoutBizCount3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBizCount3 == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_stars;
      LinearLayout layoutStars = ViewBindings.findChildViewById(rootView, id);
      if (layoutStars == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Looked up as a plain View because it is only handed to the nested binding, not stored.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      // The list and its refresh container are separate fields and separate lookups; this code
      // does not depend on how they are nested.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_biz_amount_1_android;
      TextView txtBizAmount1Android = ViewBindings.findChildViewById(rootView, id);
      if (txtBizAmount1Android == null) {
        break missingId;
      }

      id = R.id.txt_biz_amount_1_ios;
      TextView txtBizAmount1Ios = ViewBindings.findChildViewById(rootView, id);
      if (txtBizAmount1Ios == null) {
        break missingId;
      }

      id = R.id.txt_biz_amount_2_android;
      TextView txtBizAmount2Android = ViewBindings.findChildViewById(rootView, id);
      if (txtBizAmount2Android == null) {
        break missingId;
      }

      id = R.id.txt_biz_amount_2_ios;
      TextView txtBizAmount2Ios = ViewBindings.findChildViewById(rootView, id);
      if (txtBizAmount2Ios == null) {
        break missingId;
      }

      id = R.id.txt_biz_amount_3_android;
      TextView txtBizAmount3Android = ViewBindings.findChildViewById(rootView, id);
      if (txtBizAmount3Android == null) {
        break missingId;
      }

      id = R.id.txt_biz_amount_3_ios;
      TextView txtBizAmount3Ios = ViewBindings.findChildViewById(rootView, id);
      if (txtBizAmount3Ios == null) {
        break missingId;
      }

      id = R.id.txt_biz_count_1;
      TextView txtBizCount1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBizCount1 == null) {
        break missingId;
      }

      id = R.id.txt_biz_count_2;
      TextView txtBizCount2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBizCount2 == null) {
        break missingId;
      }

      id = R.id.txt_biz_count_3;
      TextView txtBizCount3 = ViewBindings.findChildViewById(rootView, id);
      if (txtBizCount3 == null) {
        break missingId;
      }

      id = R.id.txt_filter;
      TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txt_join_time;
      TextView txtJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (txtJoinTime == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Long runs share one type,
      // such as the six amount TextViews and three count TextViews, so swapping two would still
      // compile and would silently cross-wire the fields. The cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityMyBusinessBinding((RelativeLayout) rootView, imgAvatar, imgStars,
              layoutBizAmount1, layoutBizAmount2, layoutBizAmount3, layoutBizCount1, layoutBizCount2,
              layoutBizCount3, layoutFilter, layoutStars, binding_navbar, recyclerView, refreshLayout,
              txtBizAmount1Android, txtBizAmount1Ios, txtBizAmount2Android, txtBizAmount2Ios,
              txtBizAmount3Android, txtBizAmount3Ios, txtBizCount1, txtBizCount2, txtBizCount3,
              txtFilter, txtJoinTime, txtNickname);
    }
    // Example: the first nine lookups succeed and layout_stars is absent. id still holds
    // R.id.layout_stars, so the message ends with that id's package:type/entry name. Because
    // lookups follow alphabetical order, this is always the alphabetically first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
