/*
 * Connects a SceneEnglishMorphologyActivity to its inflated layout: the constructor looks up the
 * container and three tab views by id, stores the container in the activity and routes each tab's
 * clicks to a matching no-argument handler. unbind reverses this and may run only once per
 * binding. The activity must have set its content view before binding, or the required lookups
 * fail.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class SceneEnglishMorphologyActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private SceneEnglishMorphologyActivity target;

  /**
   * Click views are kept only so unbind can detach their listeners, since each listener holds the
   * activity.
   */
  private View btnTab0View;

  private View btnTab1View;

  private View btnTab3View;

  @UiThread
  public SceneEnglishMorphologyActivity_ViewBinding(SceneEnglishMorphologyActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneEnglishMorphologyActivity_ViewBinding(final SceneEnglishMorphologyActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_tab_0, "method 'btnTab0OnClick'");
    btnTab0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTab0OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tab_1, "method 'btnTab1OnClick'");
    btnTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTab1OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tab_3, "method 'btnTab3OnClick'");
    btnTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTab3OnClick();
      }
    });
  }

  @Override
  public void unbind() {
    SceneEnglishMorphologyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContainer = null;

    btnTab0View.setOnClickListener(null);
    btnTab0View = null;
    btnTab1View.setOnClickListener(null);
    btnTab1View = null;
    btnTab3View.setOnClickListener(null);
    btnTab3View = null;

    super.unbind();
  }
}
