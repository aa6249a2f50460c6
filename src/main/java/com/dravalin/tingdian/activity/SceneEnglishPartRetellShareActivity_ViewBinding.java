/*
 * Connects the five share-screen buttons to the click handlers of
 * SceneEnglishPartRetellShareActivity with ButterKnife. It sets no fields on the activity, only
 * listeners. Each button is kept in a View field of this object so that unbind can remove its
 * listener. unbind may be called only once, after which target is null.
 */
package com.dravalin.tingdian.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class SceneEnglishPartRetellShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SceneEnglishPartRetellShareActivity target;

  private View btnShareFriendView;

  private View btnShareEnglishCornerView;

  private View btnShareWechatView;

  private View btnShareWechatCircleView;

  private View btnCancelView;

  @UiThread
  public SceneEnglishPartRetellShareActivity_ViewBinding(SceneEnglishPartRetellShareActivity target
      ) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneEnglishPartRetellShareActivity_ViewBinding(
      final SceneEnglishPartRetellShareActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException naming the handler if the layout lacks this id, so a missing
    // button fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_share_friend, "method 'btnShareFriendOnClick'");
    btnShareFriendView = view;
    // The debouncing listener ignores a repeat click that comes before the previous one has been
    // handled, so one tap starts one share screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnShareFriendOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_english_corner, "method 'btnShareEnglishCornerOnClick'");
    btnShareEnglishCornerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnShareEnglishCornerOnClick();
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
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btnCancelOnClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCancelOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    SceneEnglishPartRetellShareActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops its captured reference to the activity along with the button.
    btnShareFriendView.setOnClickListener(null);
    btnShareFriendView = null;
    btnShareEnglishCornerView.setOnClickListener(null);
    btnShareEnglishCornerView = null;
    btnShareWechatView.setOnClickListener(null);
    btnShareWechatView = null;
    btnShareWechatCircleView.setOnClickListener(null);
    btnShareWechatCircleView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;

    // Base cleanup runs after this class has released its own listeners.
    super.unbind();
  }
}
