/*
 * Connects SceneEnglishPassThroughResultActivity to its layout. The constructor looks up each view
 * by id under source, stores it in the activity's fields and attaches click listeners that call
 * the activity's click methods. The one-argument constructor searches the window's decor view, so
 * the activity's layout must already be set. Button views are also held in this object so unbind
 * can detach their listeners; unbind nulls everything and can run only once, since a second call
 * finds target null and throws.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class SceneEnglishPassThroughResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private SceneEnglishPassThroughResultActivity target;

  /**
   * Clickable views are held here separately because the home, next, back and retry buttons have
   * no field on the activity, yet unbind still has to remove their listeners.
   */
  private View btnPublishEnglishCornerView;

  private View btnSuccessGoHomeView;

  private View btnSuccessGoHomeSingleView;

  private View btnSuccessGoNextView;

  private View btnFailBackView;

  private View btnFailRetryView;

  private View btnSuccessGoNextSingleView;

  @UiThread
  public SceneEnglishPassThroughResultActivity_ViewBinding(
      SceneEnglishPassThroughResultActivity target) {
    // Delegates with the decor view, which contains the activity's whole content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneEnglishPassThroughResultActivity_ViewBinding(
      final SceneEnglishPassThroughResultActivity target, View source) {
    // The base binding runs first so views used by BaseActivity are bound before this screen's
    // own.
    super(target, source);

    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or the view has
    // another type, instead of leaving a null field.
    target.layoutSuccess = Utils.findRequiredViewAsType(source, R.id.layout_success, "field 'layoutSuccess'", LinearLayout.class);
    target.layoutFail = Utils.findRequiredViewAsType(source, R.id.layout_fail, "field 'layoutFail'", LinearLayout.class);
    target.layoutSuccessSingle = Utils.findRequiredViewAsType(source, R.id.layout_success_single, "field 'layoutSuccessSingle'", RelativeLayout.class);
    target.txtSuccessTitle = Utils.findRequiredViewAsType(source, R.id.txt_success_title, "field 'txtSuccessTitle'", TextView.class);
    target.txtSuccessInfo = Utils.findRequiredViewAsType(source, R.id.txt_success_info, "field 'txtSuccessInfo'", TextView.class);
    target.txtFailInfo = Utils.findRequiredViewAsType(source, R.id.txt_fail_info, "field 'txtFailInfo'", TextView.class);
    target.txtFailQuestion = Utils.findRequiredViewAsType(source, R.id.txt_fail_question, "field 'txtFailQuestion'", TextView.class);
    View view;
    // The share toggle is both a field, whose image is changed, and a click target, so the view is
    // found once, cast for the field and then wired.
    view = Utils.findRequiredView(source, R.id.btn_publish_english_corner, "field 'btnPublishEnglishCorner' and method 'btnPublishEnglishCornerOnClick'");
    target.btnPublishEnglishCorner = Utils.castView(view, R.id.btn_publish_english_corner, "field 'btnPublishEnglishCorner'", ImageButton.class);
    btnPublishEnglishCornerView = view;
    // The debouncing listener drops a second click that arrives before the first has been
    // processed, so one tap cannot finish the screen and post its event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnPublishEnglishCornerOnClick();
      }
    });
    // Both home buttons, on the full-pass and the single-group panel, call the same
    // btnSuccessGoHomeOnClick.
    view = Utils.findRequiredView(source, R.id.btn_success_go_home, "method 'btnSuccessGoHomeOnClick'");
    btnSuccessGoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSuccessGoHomeOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_success_go_home_single, "method 'btnSuccessGoHomeOnClick'");
    btnSuccessGoHomeSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSuccessGoHomeOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_success_go_next, "method 'btnSuccessGoNextOnClick'");
    btnSuccessGoNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSuccessGoNextOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fail_back, "method 'btnFailBackOnClick'");
    btnFailBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFailBackOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fail_retry, "method 'btnFailRetryOnClick'");
    btnFailRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFailRetryOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_success_go_next_single, "method 'btnSuccessGoNextSingle'");
    btnSuccessGoNextSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSuccessGoNextSingle();
      }
    });
  }

  @Override
  public void unbind() {
    SceneEnglishPassThroughResultActivity target = this.target;
    // target is cleared before anything else, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references means the activity no longer holds its views after unbinding.
    target.layoutSuccess = null;
    target.layoutFail = null;
    target.layoutSuccessSingle = null;
    target.txtSuccessTitle = null;
    target.txtSuccessInfo = null;
    target.txtFailInfo = null;
    target.txtFailQuestion = null;
    target.btnPublishEnglishCorner = null;

    // Listeners are removed before the view references are dropped, since each listener captures
    // target.
    btnPublishEnglishCornerView.setOnClickListener(null);
    btnPublishEnglishCornerView = null;
    btnSuccessGoHomeView.setOnClickListener(null);
    btnSuccessGoHomeView = null;
    btnSuccessGoHomeSingleView.setOnClickListener(null);
    btnSuccessGoHomeSingleView = null;
    btnSuccessGoNextView.setOnClickListener(null);
    btnSuccessGoNextView = null;
    btnFailBackView.setOnClickListener(null);
    btnFailBackView = null;
    btnFailRetryView.setOnClickListener(null);
    btnFailRetryView = null;
    btnSuccessGoNextSingleView.setOnClickListener(null);
    btnSuccessGoNextSingleView = null;

    // Base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
