/*
 * Connects the subtitle settings activity's label and slider fields, and its two click handlers,
 * to views under the root view. The constructor looks up each required view and wires the layer
 * and add button to `layerOnClick` and `btnAddOnClick` through debouncing listeners. `unbind`
 * nulls the fields, detaches both listeners and then calls the base class; a second call throws.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;
import com.warkiz.widget.IndicatorSeekBar;

public class SceneEnglishSubtitleSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SceneEnglishSubtitleSettingActivity target;

  /**
   * Kept only so `unbind` can detach the listeners; neither view has a field in the activity.
   */
  private View viewLayer;

  private View viewBtnAdd;

  @UiThread
  public SceneEnglishSubtitleSettingActivity_ViewBinding(SceneEnglishSubtitleSettingActivity target) {
    // The decor view is the root, so the ids are resolved anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    SceneEnglishSubtitleSettingActivity target = this.target;
    // `target` is null only after a previous `unbind`, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVocabulary = null;
    target.seekBar = null;

    // Removing the listeners drops the anonymous objects that capture the activity.
    viewLayer.setOnClickListener(null);
    viewLayer = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;

    super.unbind();
  }

  @UiThread
  public SceneEnglishSubtitleSettingActivity_ViewBinding(SceneEnglishSubtitleSettingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.txtVocabulary = Utils.findRequiredViewAsType(source, R.id.txt_vocabulary, "field 'txtVocabulary'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_vocabulary, "field 'seekBar'", IndicatorSeekBar.class);
    // `findRequiredView` throws with the quoted method name if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.layer, "method 'layerOnClick'");
    viewLayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layerOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'btnAddOnClick'");
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnAddOnClick();
      }
    });
  }
}
