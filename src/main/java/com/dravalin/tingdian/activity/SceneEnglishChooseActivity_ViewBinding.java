/*
 * Connects SceneEnglishChooseActivity's annotated fields and its cancel-button handler to views in
 * the layout, and unbind undoes that. The two-argument constructor lets the base binding handle
 * the inherited views first, then looks up each required id under the given root, failing if one
 * is missing or has the wrong type. The one-argument form uses the window's decor view as that
 * root, and unbind may run only once.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SceneEnglishChooseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SceneEnglishChooseActivity target;

  private View btnCancelView;

  @UiThread
  public SceneEnglishChooseActivity_ViewBinding(SceneEnglishChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneEnglishChooseActivity_ViewBinding(final SceneEnglishChooseActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.inputKeywords = Utils.findRequiredViewAsType(source, R.id.input_keywords, "field 'inputKeywords'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    // The cancel button is kept only so its listener can be detached later; the debouncing
    // listener drops rapid repeat clicks before calling btnCancelOnClick.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btnCancelOnClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancelOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    SceneEnglishChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a second unbind hits the check above.
    this.target = null;

    target.inputKeywords = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.layoutNoData = null;

    // Detaching the listener stops the button from calling back into the activity after unbinding.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;

    super.unbind();
  }
}
