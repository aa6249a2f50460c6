/*
 * Connects MyInviteActivity's annotated fields and click handlers to the views in its layout, and
 * undoes that link on unbind. The one-argument constructor binds against the window's decor view.
 * The two-argument one looks up each required view by id and fails with the quoted field or method
 * description if a view is missing or has the wrong type. The two buttons get debouncing click
 * listeners that call the activity's handlers, and the button views are kept so unbind can detach
 * them.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class MyInviteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyInviteActivity target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View btnInviteView;
  private View btnSaveQrCodeView;

  @UiThread
  public MyInviteActivity_ViewBinding(MyInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteActivity_ViewBinding(final MyInviteActivity target, View source) {
    super(target, source);

    this.target = target;

    target.txtQrCode = Utils.findRequiredViewAsType(source, R.id.txt_qrcode_tip, "field 'txtQrCode'", TextView.class);
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'imgQrCode'", ImageView.class);
    target.txtInviteTips = Utils.findRequiredViewAsType(source, R.id.txt_invite_tips, "field 'txtInviteTips'", TextView.class);
    target.txtCountFriend = Utils.findRequiredViewAsType(source, R.id.txt_count_friend, "field 'txtCountFriend'", TextView.class);
    target.txtCountDays = Utils.findRequiredViewAsType(source, R.id.txt_count_days, "field 'txtCountDays'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_invite, "method 'btnInviteOnClick'");
    btnInviteView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnInviteOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_qrcode, "method 'btnSaveQrCodeOnClick'");
    btnSaveQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSaveQrCodeOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before anything else, so a second unbind throws instead of running twice.
    MyInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtQrCode = null;
    target.imgQrCode = null;
    target.txtInviteTips = null;
    target.txtCountFriend = null;
    target.txtCountDays = null;
    target.mRecyclerView = null;

    // Listeners are detached so the buttons no longer reference the activity through these
    // anonymous classes.
    btnInviteView.setOnClickListener(null);
    btnInviteView = null;
    btnSaveQrCodeView.setOnClickListener(null);
    btnSaveQrCodeView = null;

    super.unbind();
  }
}
