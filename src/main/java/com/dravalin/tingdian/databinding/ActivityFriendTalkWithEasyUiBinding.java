/*
 * Binds a chat screen built from EaseUI widgets: a message list, an input menu and a voice
 * recorder. It also binds a dialog container with three buttons, a dialog background layer, a
 * kicked-off alert layout, an error text and a navbar wrapped in NavbarWithMoreBinding. The
 * inflate methods inflate activity_friend_talk_with_easy_ui and pass the root to bind. bind checks
 * eleven ids in alphabetical order, so the reported missing id is the first absent one in that
 * order, not in layout order. Only when every id is found does it build the immutable instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.dravalin.tingdian.R;

public final class ActivityFriendTalkWithEasyUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnReportFriend;

  @NonNull
  public final Button btnViewFriend;

  /**
   * Holds the three dialog buttons only if the layout nests them there; bind does not check
   * nesting, only that each id exists beneath the root.
   */
  @NonNull
  public final LinearLayout containerDialog;

  /**
   * An EaseUI widget type, so its methods can be called directly on this field.
   */
  @NonNull
  public final EaseChatInputMenu inputMenu;

  @NonNull
  public final View layerDialogBg;

  @NonNull
  public final LinearLayout layoutAlertKickedOff;

  @NonNull
  public final EaseChatMessageList messageList;

  /**
   * A different nested binding type from the NavbarWithHomeBtnBinding used by the other screens,
   * so code moved between screens cannot share navbar field access unchanged.
   */
  @NonNull
  public final NavbarWithMoreBinding navbar;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final EaseVoiceRecorderView voiceRecorder;

  private ActivityFriendTalkWithEasyUiBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnReportFriend,
      @NonNull Button btnViewFriend, @NonNull LinearLayout containerDialog,
      @NonNull EaseChatInputMenu inputMenu, @NonNull View layerDialogBg,
      @NonNull LinearLayout layoutAlertKickedOff, @NonNull EaseChatMessageList messageList,
      @NonNull NavbarWithMoreBinding navbar, @NonNull TextView tvErrorMsg,
      @NonNull EaseVoiceRecorderView voiceRecorder) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnReportFriend = btnReportFriend;
    this.btnViewFriend = btnViewFriend;
    this.containerDialog = containerDialog;
    this.inputMenu = inputMenu;
    this.layerDialogBg = layerDialogBg;
    this.layoutAlertKickedOff = layoutAlertKickedOff;
    this.messageList = messageList;
    this.navbar = navbar;
    this.tvErrorMsg = tvErrorMsg;
    this.voiceRecorder = voiceRecorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendTalkWithEasyUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendTalkWithEasyUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root is returned for bind; addView attaches it
    // afterwards if asked.
    View root = inflater.inflate(R.layout.activity_friend_talk_with_easy_ui, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendTalkWithEasyUiBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw below with id still set to the id that failed.
    missingId: {
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_report_friend;
      Button btnReportFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnReportFriend == null) {
        break missingId;
      }

      id = R.id.btn_view_friend;
      Button btnViewFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnViewFriend == null) {
        break missingId;
      }

      id = R.id.container_dialog;
      LinearLayout containerDialog = ViewBindings.findChildViewById(rootView, id);
      if (containerDialog == null) {
        break missingId;
      }

      id = R.id.input_menu;
      // findChildViewById is generic, so the type comes from this assignment; a view of another
      // class under this id throws ClassCastException on this line.
      EaseChatInputMenu inputMenu = ViewBindings.findChildViewById(rootView, id);
      if (inputMenu == null) {
        break missingId;
      }

      id = R.id.layer_dialog_bg;
      View layerDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (layerDialogBg == null) {
        break missingId;
      }

      id = R.id.layout_alert_kicked_off;
      LinearLayout layoutAlertKickedOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertKickedOff == null) {
        break missingId;
      }

      id = R.id.message_list;
      EaseChatMessageList messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The nested bind gets only the navbar subtree, so the navbar's children are resolved within
      // it and not against the whole screen.
      NavbarWithMoreBinding binding_navbar = NavbarWithMoreBinding.bind(navbar);

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.voice_recorder;
      EaseVoiceRecorderView voiceRecorder = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecorder == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout with another root type would fail here.
      return new ActivityFriendTalkWithEasyUiBinding((RelativeLayout) rootView, btnDialogCancel,
          btnReportFriend, btnViewFriend, containerDialog, inputMenu, layerDialogBg,
          layoutAlertKickedOff, messageList, binding_navbar, tvErrorMsg, voiceRecorder);
    }
    // Example: if both tv_error_msg and voice_recorder are missing, only tv_error_msg is reported,
    // because it is checked first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
