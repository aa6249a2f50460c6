/*
 * Links four view fields of MonosyllableShareActivity to layout ids and wires five buttons, each
 * to its own click method on the activity. Building this object is what fills the activity's bound
 * fields. unbind nulls those fields, detaches all five listeners, then calls the base unbind; a
 * second call throws because target is cleared first.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class MonosyllableShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; this is the guard against unbinding twice.
   */
  private MonosyllableShareActivity target;

  /**
   * One reference per clickable view, kept only so unbind can remove its listener; none of the
   * five buttons has a field on the activity.
   */
  private View btnShareFriendView;

  private View btnShareWechatView;

  private View btnShareWechatCircleView;

  private View btnShareEnglishCornerView;

  private View btnCancelView;

  @UiThread
  public MonosyllableShareActivity_ViewBinding(MonosyllableShareActivity target) {
    // The decor view as root lets ids anywhere in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    MonosyllableShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the activity holding no views after unbind.
    target.layoutShareImage = null;
    target.imgShare = null;
    target.imgQrCode = null;
    target.txtTitle = null;

    // Each listener is removed before its reference is cleared, since the view itself may outlive
    // this binding.
    btnShareFriendView.setOnClickListener(null);
    btnShareFriendView = null;
    btnShareWechatView.setOnClickListener(null);
    btnShareWechatView = null;
    btnShareWechatCircleView.setOnClickListener(null);
    btnShareWechatCircleView = null;
    btnShareEnglishCornerView.setOnClickListener(null);
    btnShareEnglishCornerView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;

    super.unbind();
  }

  @UiThread
  public MonosyllableShareActivity_ViewBinding(MonosyllableShareActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups fail here if an id is missing or the view has a different type, instead of
    // failing later when the activity uses the field.
    target.layoutShareImage = Utils.findRequiredViewAsType(source, R.id.layout_share_image, "field 'layoutShareImage'", RelativeLayout.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'imgQrCode'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_share_friend, "method 'btnShareFriendOnClick'");
    btnShareFriendView = view;
    // Debouncing collapses rapid repeated taps into a single call of the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnShareFriendOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_wechat, "method 'btnShareWechatOnClick'");
    btnShareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnShareWechatOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_wechat_circle, "method 'btnShareWechatCircleOnClick'");
    btnShareWechatCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnShareWechatCircleOnClick();
      }
    });
    // This button leads to saveImage, so a debounced burst of taps starts at most one upload and
    // post.
    view = Utils.findRequiredView(source, R.id.btn_share_english_corner, "method 'btnShareEnglishCornerOnClick'");
    btnShareEnglishCornerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnShareEnglishCornerOnClick();
      }
    });
    // The cancel button simply finishes the activity, which later triggers this binding's unbind.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btnCancelOnClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCancelOnClick();
      }
    });
  }
}
