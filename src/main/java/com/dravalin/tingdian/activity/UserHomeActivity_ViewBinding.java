/*
 * Wires the views of the user home layout into fields of a UserHomeActivity and attaches click
 * listeners that forward taps to its handler methods. The constructor looks up each view by id
 * under a source view and fails at once if one is missing or has the wrong type. It keeps every
 * view that gets a listener in its own field. unbind clears the activity's view fields, detaches
 * those listeners and then releases the base binding; it may run only once per binding.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class UserHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null and uses that null to reject a second call.
   */
  private UserHomeActivity target;

  /**
   * Every view that gets a listener is held in one of these six fields, so unbind can detach it
   * after the activity's fields are nulled. The remove-friend and dialog-cancel buttons have no
   * activity field at all.
   */
  private View viewBtnAddFriend;

  private View viewBtnSticky;

  private View viewBtnNavMore;

  private View viewLayerDialogBg;

  private View viewBtnRemoveFriend;

  private View viewBtnDialogCancel;

  @UiThread
  public UserHomeActivity_ViewBinding(UserHomeActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole window; the
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHomeActivity_ViewBinding(UserHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not the requested class; the quoted text names the field in that message.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.imgGender = Utils.findRequiredViewAsType(source, R.id.img_gender, "field 'imgGender'", ImageView.class);
    // A view that needs both a field and a handler is found once as a plain View, cast for the
    // field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_add_friend, "field 'btnAddFriend' and method 'btnAddFriendOnClick'");
    target.btnAddFriend = Utils.castView(view, R.id.btn_add_friend, "field 'btnAddFriend'", ImageButton.class);
    viewBtnAddFriend = view;
    // DebouncingOnClickListener ignores further taps until the previous one has been handled and
    // clicks are re-enabled on the main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddFriendOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sticky, "field 'btnSticky' and method 'btnStickyOnClick'");
    target.btnSticky = Utils.castView(view, R.id.btn_sticky, "field 'btnSticky'", Button.class);
    viewBtnSticky = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnStickyOnClick();
      }
    });
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txt_city, "field 'txtCity'", TextView.class);
    target.txtVocation = Utils.findRequiredViewAsType(source, R.id.txt_vocation, "field 'txtVocation'", TextView.class);
    target.txtEducation = Utils.findRequiredViewAsType(source, R.id.txt_education, "field 'txtEducation'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txt_mobile, "field 'txtMobile'", TextView.class);
    target.txtSchool = Utils.findRequiredViewAsType(source, R.id.txt_school, "field 'txtSchool'", TextView.class);
    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txt_company, "field 'txtCompany'", TextView.class);
    target.txtLastRank = Utils.findRequiredViewAsType(source, R.id.txt_last_rank, "field 'txtLastRank'", TextView.class);
    target.txtLastLogin = Utils.findRequiredViewAsType(source, R.id.txt_last_login, "field 'txtLastLogin'", TextView.class);
    target.txtCountDiscrimination = Utils.findRequiredViewAsType(source, R.id.txt_count_discrimination, "field 'txtCountDiscrimination'", TextView.class);
    target.txtCountScene = Utils.findRequiredViewAsType(source, R.id.txt_count_scene, "field 'txtCountScene'", TextView.class);
    target.layoutEnglishCorner = Utils.findRequiredViewAsType(source, R.id.layout_english_corner, "field 'layoutEnglishCorner'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.layoutInfoMobile = Utils.findRequiredViewAsType(source, R.id.layout_info_mobile, "field 'layoutInfoMobile'", LinearLayout.class);
    target.layoutInfoEmail = Utils.findRequiredViewAsType(source, R.id.layout_info_email, "field 'layoutInfoEmail'", LinearLayout.class);
    target.layoutInfoSchool = Utils.findRequiredViewAsType(source, R.id.layout_info_school, "field 'layoutInfoSchool'", LinearLayout.class);
    target.layoutInfoCompany = Utils.findRequiredViewAsType(source, R.id.layout_info_company, "field 'layoutInfoCompany'", LinearLayout.class);
    target.txtEnglishCorner = Utils.findRequiredViewAsType(source, R.id.txt_english_corner, "field 'txtEnglishCorner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_nav_more, "field 'btnNavMore' and method 'btnNavMoreOnClick'");
    target.btnNavMore = Utils.castView(view, R.id.btn_nav_more, "field 'btnNavMore'", RelativeLayout.class);
    viewBtnNavMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNavMoreOnClick();
      }
    });
    // Tapping the dialog background layer calls btnDialogCancelOnClick, the same method the
    // btn_dialog_cancel button calls.
    view = Utils.findRequiredView(source, R.id.layer_dialog_bg, "field 'layerDialogBg' and method 'btnDialogCancelOnClick'");
    target.layerDialogBg = view;
    viewLayerDialogBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnDialogCancelOnClick();
      }
    });
    target.containerDialog = Utils.findRequiredViewAsType(source, R.id.container_dialog, "field 'containerDialog'", LinearLayout.class);
    // Only the listener is wanted here, so the activity gets no field and the view lives only in
    // viewBtnRemoveFriend.
    view = Utils.findRequiredView(source, R.id.btn_remove_friend, "method 'btnRemoveFriendOnClick'");
    viewBtnRemoveFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRemoveFriendOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_cancel, "method 'btnDialogCancelOnClick'");
    viewBtnDialogCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnDialogCancelOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserHomeActivity target = this.target;
    // Reading target first and then nulling the field makes a second unbind throw instead of
    // working on cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.txtName = null;
    target.imgGender = null;
    target.btnAddFriend = null;
    target.btnSticky = null;
    target.txtCity = null;
    target.txtVocation = null;
    target.txtEducation = null;
    target.txtEmail = null;
    target.txtMobile = null;
    target.txtSchool = null;
    target.txtCompany = null;
    target.txtLastRank = null;
    target.txtLastLogin = null;
    target.txtCountDiscrimination = null;
    target.txtCountScene = null;
    target.layoutEnglishCorner = null;
    target.mRecyclerView = null;
    target.layoutNoData = null;
    target.layoutInfoMobile = null;
    target.layoutInfoEmail = null;
    target.layoutInfoSchool = null;
    target.layoutInfoCompany = null;
    target.txtEnglishCorner = null;
    target.btnNavMore = null;
    target.layerDialogBg = null;
    target.containerDialog = null;

    // Each listener holds its own reference to the activity, so detaching them stops the views
    // from reaching it after unbinding.
    viewBtnAddFriend.setOnClickListener(null);
    viewBtnAddFriend = null;
    viewBtnSticky.setOnClickListener(null);
    viewBtnSticky = null;
    viewBtnNavMore.setOnClickListener(null);
    viewBtnNavMore = null;
    viewLayerDialogBg.setOnClickListener(null);
    viewLayerDialogBg = null;
    viewBtnRemoveFriend.setOnClickListener(null);
    viewBtnRemoveFriend = null;
    viewBtnDialogCancel.setOnClickListener(null);
    viewBtnDialogCancel = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
