/*
 * Binds FriendTalkWithEasyUIActivity's chat list, voice recorder, input menu and dialog views from
 * its layout, and wires five clickable views to its handlers. The dialog background and the cancel
 * button both call btnDialogCancelOnClick, while the more, view-friend and report-friend buttons
 * each call their own method. Of the clickable views, only the dialog background is also stored on
 * the activity; the rest are kept only here so their listeners can be removed. unbind nulls the
 * activity fields, detaches every listener, and throws IllegalStateException on a second call.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class FriendTalkWithEasyUIActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FriendTalkWithEasyUIActivity target;

  /**
   * References held only so unbind can detach each click listener.
   */
  private View layerDialogBgView;
  private View btnNavMoreView;
  private View btnViewFriendView;
  private View btnReportFriendView;
  private View btnDialogCancelView;

  @UiThread
  public FriendTalkWithEasyUIActivity_ViewBinding(FriendTalkWithEasyUIActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendTalkWithEasyUIActivity_ViewBinding(final FriendTalkWithEasyUIActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.messageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", EaseChatMessageList.class);
    target.voiceRecorderView = Utils.findRequiredViewAsType(source, R.id.voice_recorder, "field 'voiceRecorderView'", EaseVoiceRecorderView.class);
    target.inputMenu = Utils.findRequiredViewAsType(source, R.id.input_menu, "field 'inputMenu'", EaseChatInputMenu.class);
    // Tapping the dimmed background calls the same handler as the cancel button.
    view = Utils.findRequiredView(source, R.id.layer_dialog_bg, "field 'layerDialogBg' and method 'btnDialogCancelOnClick'");
    // Stored as a plain View, so no type check is made for this field.
    target.layerDialogBg = view;
    layerDialogBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnDialogCancelOnClick();
      }
    });
    target.containerDialog = Utils.findRequiredViewAsType(source, R.id.container_dialog, "field 'containerDialog'", LinearLayout.class);
    // Only the click is bound here; the activity has no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_nav_more, "method 'btnNavMoreOnClick'");
    btnNavMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNavMoreOnClick();
      }
    });
    // Like the more button, this view is looked up just to attach its listener.
    view = Utils.findRequiredView(source, R.id.btn_view_friend, "method 'btnViewFriendOnClick'");
    btnViewFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnViewFriendOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report_friend, "method 'btnReportFriendOnClick'");
    btnReportFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnReportFriendOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_cancel, "method 'btnDialogCancelOnClick'");
    btnDialogCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnDialogCancelOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    FriendTalkWithEasyUIActivity target = this.target;
    // Guards against clearing twice; target doubles as the bound-or-not flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageList = null;
    target.voiceRecorderView = null;
    target.inputMenu = null;
    target.layerDialogBg = null;
    target.containerDialog = null;

    // Detaching the listeners drops their references to the activity along with the view
    // references.
    layerDialogBgView.setOnClickListener(null);
    layerDialogBgView = null;
    btnNavMoreView.setOnClickListener(null);
    btnNavMoreView = null;
    btnViewFriendView.setOnClickListener(null);
    btnViewFriendView = null;
    btnReportFriendView.setOnClickListener(null);
    btnReportFriendView = null;
    btnDialogCancelView.setOnClickListener(null);
    btnDialogCancelView = null;

    // The base bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
