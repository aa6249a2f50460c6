/*
 * Binds a WebviewActivity to its layout. The constructor fills the activity's progress bar, web
 * view and title fields from the source view, and routes back-button clicks to btnNavBackOnClick.
 * unbind undoes this, nulling those fields, and may run only once.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class WebviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebviewActivity target;

  private View btnNavBackView;

  @UiThread
  public WebviewActivity_ViewBinding(WebviewActivity activity) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    WebviewActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.webView = null;
    target.navTitle = null;

    // Removing the listener drops the anonymous handler's reference to the activity.
    btnNavBackView.setOnClickListener(null);
    btnNavBackView = null;

    super.unbind();
  }

  @UiThread
  public WebviewActivity_ViewBinding(final WebviewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or has another type; the quoted text names the field in that
    // error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.webview_progressbar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.txt_nav_title, "field 'navTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_nav_back, "method 'btnNavBackOnClick'");
    // Kept only so unbind can detach the listener.
    btnNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNavBackOnClick();
      }
    });
  }
}
