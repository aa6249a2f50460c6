/*
 * Connects SceneEnglishChooseSimpleActivity's annotated fields and its two search-button handlers
 * to views in the layout, and unbind undoes that. The two-argument constructor lets the base
 * binding go first, then looks up each required id under the given root, failing if one is missing
 * or has the wrong type. The one-argument form uses the window's decor view as that root. unbind
 * may run only once, clearing the activity's fields and both button listeners.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class SceneEnglishChooseSimpleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SceneEnglishChooseSimpleActivity target;

  private View btnSearchCancelView;

  private View btnSearchView;

  @UiThread
  public SceneEnglishChooseSimpleActivity_ViewBinding(SceneEnglishChooseSimpleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneEnglishChooseSimpleActivity_ViewBinding(final SceneEnglishChooseSimpleActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.inputSearch = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'inputSearch'", EditText.class);
    // btn_search_cancel is both a field and a click target, so it is found once, cast to Button
    // for the field, and kept so its listener can be detached later.
    view = Utils.findRequiredView(source, R.id.btn_search_cancel, "field 'btnSearchCancel' and method 'btnSearchCancelOnClick'");
    target.btnSearchCancel = Utils.castView(view, R.id.btn_search_cancel, "field 'btnSearchCancel'", Button.class);
    btnSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSearchCancelOnClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    // The search button is bound only for its click, with a debouncing listener that drops rapid
    // repeat taps, so no field on the activity holds it.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'btnSearchOnClick'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSearchOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    SceneEnglishChooseSimpleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of clearing the
    // fields twice.
    this.target = null;

    target.inputSearch = null;
    target.btnSearchCancel = null;
    target.mRecyclerView = null;
    target.layoutNoData = null;

    // Both listeners are detached so the views no longer call back into the activity after
    // unbinding.
    btnSearchCancelView.setOnClickListener(null);
    btnSearchCancelView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;

    super.unbind();
  }
}
