/*
 * Connects the profile fragment's layout to its view fields and click handlers, and removes those
 * links on unbind. The constructor finds each required view by resource id, casts it into a field
 * on the target, and gives the clickable ones debouncing listeners that call the target's handler
 * methods. The avatar, the nickname and the arrow button all call the same profile handler, so
 * tapping any of them has the same effect. Each view that has a listener is also kept in a private
 * field, so unbind can detach it whether or not the target has a field for it. The constructor
 * must finish before unbind is called, and unbind works only once.
 */
package com.dravalin.tingdian.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.view.ObservableScrollView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a later unbind call checks for that null to reject a repeat.
   */
  private MyFragment target;

  /**
   * These nine fields keep every view that has a click listener, including views the target never
   * stores, so unbind can reach them.
   */
  private View imgAvatarView;

  private View txtNicknameView;

  private View iconVipView;

  private View btnVipRenewView;

  private View btnNavBackView;

  private View btnArrowView;

  private View layoutCountSceneEnglishView;

  private View layoutCountFriendView;

  private View layoutCountBasicView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // These lookups only fill fields and attach no listeners, so unbind just nulls them.
    target.navBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navBar'", LinearLayout.class);
    // The scroll view is bound as the app's own ObservableScrollView, so a layout that uses a
    // plain ScrollView under this id fails the cast here.
    target.scrollViewMain = Utils.findRequiredViewAsType(source, R.id.scrollview_main, "field 'scrollViewMain'", ObservableScrollView.class);
    target.mRecyclerView0 = Utils.findRequiredViewAsType(source, R.id.recycler_view_0, "field 'mRecyclerView0'", RecyclerView.class);
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view_1, "field 'mRecyclerView1'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'mRecyclerView2'", RecyclerView.class);
    target.mRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.recycler_view_3, "field 'mRecyclerView3'", RecyclerView.class);
    // The avatar is both stored on the target and made clickable, so one lookup feeds both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'layoutProfileOnClick'");
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    imgAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutProfileOnClick();
      }
    });
    // The nickname calls the same handler as the avatar, so the profile opens whichever of the two
    // is tapped.
    view = Utils.findRequiredView(source, R.id.txt_nickname, "field 'txtNickname' and method 'layoutProfileOnClick'");
    target.txtNickname = Utils.castView(view, R.id.txt_nickname, "field 'txtNickname'", TextView.class);
    txtNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutProfileOnClick();
      }
    });
    // The description string appears only in the exception message, thrown when the view is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.icon_vip, "field 'iconVip' and method 'iconVipOnClick'");
    target.iconVip = Utils.castView(view, R.id.icon_vip, "field 'iconVip'", ImageView.class);
    iconVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconVipOnClick();
      }
    });
    target.txtUserId = Utils.findRequiredViewAsType(source, R.id.txt_user_id, "field 'txtUserId'", TextView.class);
    target.txtCountSceneEnglish = Utils.findRequiredViewAsType(source, R.id.txt_count_scene_english, "field 'txtCountSceneEnglish'", TextView.class);
    target.txtCountDiscrimination = Utils.findRequiredViewAsType(source, R.id.txt_count_discrimination, "field 'txtCountDiscrimination'", TextView.class);
    target.txtCountFriend = Utils.findRequiredViewAsType(source, R.id.txt_count_friend, "field 'txtCountFriend'", TextView.class);
    target.layoutVipRenew = Utils.findRequiredViewAsType(source, R.id.layout_vip_renew, "field 'layoutVipRenew'", RelativeLayout.class);
    target.txtVipRenew = Utils.findRequiredViewAsType(source, R.id.txt_vip_renew, "field 'txtVipRenew'", TextView.class);
    // The field is named for renewal, but the listener calls btnVipNewOnClick, so changing either
    // name means changing this call too.
    view = Utils.findRequiredView(source, R.id.btn_vip_renew, "field 'btnVipRenew' and method 'btnVipNewOnClick'");
    target.btnVipRenew = Utils.castView(view, R.id.btn_vip_renew, "field 'btnVipRenew'", ImageView.class);
    btnVipRenewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnVipNewOnClick();
      }
    });
    // The back button has no field on the target, so this local reference is the only way unbind
    // can clear its listener.
    view = Utils.findRequiredView(source, R.id.btn_nav_back, "method 'btnNavBackOnClick'");
    btnNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNavBackOnClick();
      }
    });
    // The arrow button is a third trigger for the profile handler, after the avatar and the
    // nickname.
    view = Utils.findRequiredView(source, R.id.btn_arrow, "method 'layoutProfileOnClick'");
    btnArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutProfileOnClick();
      }
    });
    // Each count layout gets its own handler, while its count text is bound to a separate field
    // above.
    view = Utils.findRequiredView(source, R.id.layout_count_scene_english, "method 'layoutCountSceneEnglishOnClick'");
    layoutCountSceneEnglishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutCountSceneEnglishOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_count_friend, "method 'layoutCountFriendOnClick'");
    layoutCountFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutCountFriendOnClick();
      }
    });
    // The basic-count layout has a click handler here but no count text field is bound for it.
    view = Utils.findRequiredView(source, R.id.layout_count_basic, "method 'layoutCountBasicOnClick'");
    layoutCountBasicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutCountBasicOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Throwing here makes a double unbind fail loudly rather than clearing views that no longer
    // belong to a live fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated call is rejected even if one of the
    // later lines throws.
    this.target = null;

    target.navBar = null;
    target.scrollViewMain = null;
    target.mRecyclerView0 = null;
    target.mRecyclerView1 = null;
    target.mRecyclerView2 = null;
    target.mRecyclerView3 = null;
    target.imgAvatar = null;
    target.txtNickname = null;
    target.iconVip = null;
    target.txtUserId = null;
    target.txtCountSceneEnglish = null;
    target.txtCountDiscrimination = null;
    target.txtCountFriend = null;
    target.layoutVipRenew = null;
    target.txtVipRenew = null;
    target.btnVipRenew = null;

    // Removing each listener breaks the link from the view through the anonymous listener back to
    // the fragment, which would otherwise keep the fragment in memory.
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    txtNicknameView.setOnClickListener(null);
    txtNicknameView = null;
    iconVipView.setOnClickListener(null);
    iconVipView = null;
    btnVipRenewView.setOnClickListener(null);
    btnVipRenewView = null;
    btnNavBackView.setOnClickListener(null);
    btnNavBackView = null;
    btnArrowView.setOnClickListener(null);
    btnArrowView = null;
    layoutCountSceneEnglishView.setOnClickListener(null);
    layoutCountSceneEnglishView = null;
    layoutCountFriendView.setOnClickListener(null);
    layoutCountFriendView = null;
    layoutCountBasicView.setOnClickListener(null);
    layoutCountBasicView = null;
  }
}
