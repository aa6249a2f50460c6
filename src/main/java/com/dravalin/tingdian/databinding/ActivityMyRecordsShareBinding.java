/*
 * Binds the activity_my_records_share layout to its root RelativeLayout, a cancel button, four
 * image share buttons, two image views, a bottom linear layout, an inner RelativeLayout, three
 * text labels and the included navigation bar. The inflate overloads produce the tree and pass it
 * to bind. bind finds each child by id in a fixed sequence and raises an exception naming the
 * first id not found. Construction happens only when all thirteen lookups succeed.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityMyRecordsShareBinding implements ViewBinding {
  /**
   * Outer root of the layout, distinct from layoutShareImage, which is a RelativeLayout nested
   * inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton btnShareEnglishCorner;

  @NonNull
  public final ImageButton btnShareFriend;

  @NonNull
  public final ImageButton btnShareWechat;

  @NonNull
  public final ImageButton btnShareWechatCircle;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Holds a nested RelativeLayout in its own field, separate from the root. Code can therefore
   * work with this sub-tree, for example to draw or measure it, without touching the rest of the
   * screen.
   */
  @NonNull
  public final RelativeLayout layoutShareImage;

  /**
   * Uses NavbarWithNoRightBarBinding, not the home-button navbar binding used by the other
   * screens. The included layout with id navbar must therefore match this type's expectations.
   */
  @NonNull
  public final NavbarWithNoRightBarBinding navbar;

  @NonNull
  public final TextView txtGradeNum;

  @NonNull
  public final TextView txtOnlineNum;

  @NonNull
  public final TextView txtRepeatNum;

  /**
   * Private constructor; bind is the sole caller and passes in the root plus thirteen views
   * already checked for null.
   */
  private ActivityMyRecordsShareBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull ImageButton btnShareEnglishCorner, @NonNull ImageButton btnShareFriend,
      @NonNull ImageButton btnShareWechat, @NonNull ImageButton btnShareWechatCircle,
      @NonNull ImageView imgQrcode, @NonNull ImageView imgShare, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutShareImage, @NonNull NavbarWithNoRightBarBinding navbar,
      @NonNull TextView txtGradeNum, @NonNull TextView txtOnlineNum, @NonNull TextView txtRepeatNum) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShareEnglishCorner = btnShareEnglishCorner;
    this.btnShareFriend = btnShareFriend;
    this.btnShareWechat = btnShareWechat;
    this.btnShareWechatCircle = btnShareWechatCircle;
    this.imgQrcode = imgQrcode;
    this.imgShare = imgShare;
    this.layoutBottom = layoutBottom;
    this.layoutShareImage = layoutShareImage;
    this.navbar = navbar;
    this.txtGradeNum = txtGradeNum;
    this.txtOnlineNum = txtOnlineNum;
    this.txtRepeatNum = txtRepeatNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRecordsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The same rule as the other screens holds: attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityMyRecordsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned root as the layout's own
    // RelativeLayout, which bind later casts.
    View root = inflater.inflate(R.layout.activity_my_records_share, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout params produced during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecordsShareBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id set to that lookup's id; example: a missing img_share
    // after btn_cancel through img_qrcode are found leaves id equal to R.id.img_share.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_share_english_corner;
      ImageButton btnShareEnglishCorner = ViewBindings.findChildViewById(rootView, id);
      if (btnShareEnglishCorner == null) {
        break missingId;
      }

      id = R.id.btn_share_friend;
      ImageButton btnShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFriend == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat;
      ImageButton btnShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWechat == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat_circle;
      ImageButton btnShareWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWechatCircle == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_share_image;
      RelativeLayout layoutShareImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareImage == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Wraps the found navbar view in its own binding before txt_grade_num, txt_online_num and
      // txt_repeat_num are looked up.
      NavbarWithNoRightBarBinding binding_navbar = NavbarWithNoRightBarBinding.bind(navbar);

      id = R.id.txt_grade_num;
      TextView txtGradeNum = ViewBindings.findChildViewById(rootView, id);
      if (txtGradeNum == null) {
        break missingId;
      }

      id = R.id.txt_online_num;
      TextView txtOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineNum == null) {
        break missingId;
      }

      id = R.id.txt_repeat_num;
      TextView txtRepeatNum = ViewBindings.findChildViewById(rootView, id);
      if (txtRepeatNum == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout fails with ClassCastException if bind was given a tree
      // whose root is another type.
      return new ActivityMyRecordsShareBinding((RelativeLayout) rootView, btnCancel,
          btnShareEnglishCorner, btnShareFriend, btnShareWechat, btnShareWechatCircle, imgQrcode,
          imgShare, layoutBottom, layoutShareImage, binding_navbar, txtGradeNum, txtOnlineNum,
          txtRepeatNum);
    }
    // Reached only through a break, so id always names the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
