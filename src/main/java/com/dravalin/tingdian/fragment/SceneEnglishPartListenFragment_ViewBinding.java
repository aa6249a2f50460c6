/*
 * Binds the listen fragment's scroll view, eye and play icons, speed label and sentence
 * RecyclerView from a root view. It routes clicks on the start, eyes and speed buttons to the
 * fragment's handlers through debouncing listeners. unbind clears every bound field, detaches all
 * three listeners and may run only once.
 */
package com.dravalin.tingdian.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public class SceneEnglishPartListenFragment_ViewBinding implements Unbinder {
  private SceneEnglishPartListenFragment target;

  /**
   * The clicked views are kept only here, because the fragment has no fields for these buttons;
   * unbind needs them to remove the listeners.
   */
  private View btnStartView;

  private View btnEyesView;

  private View btnSpeedView;

  @UiThread
  public SceneEnglishPartListenFragment_ViewBinding(
      final SceneEnglishPartListenFragment target, View source) {
    this.target = target;

    View view;
    target.layoutScrollBox = Utils.findRequiredViewAsType(source, R.id.layout_scroll_box, "field 'layoutScrollBox'", ScrollView.class);
    target.imgEyes = Utils.findRequiredViewAsType(source, R.id.img_eyes, "field 'imgEyes'", ImageView.class);
    target.imgStart = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'imgStart'", ImageView.class);
    target.txtSpeed = Utils.findRequiredViewAsType(source, R.id.txt_speed, "field 'txtSpeed'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Only the click handler needs this view, so it is fetched without a cast.
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'btnStartOnClick'");
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnStartOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_eyes, "method 'btnEyesOnClick'");
    btnEyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnEyesOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_speed, "method 'btnSpeedOnClick'");
    btnSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSpeedOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneEnglishPartListenFragment target = this.target;
    // Calling unbind again fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutScrollBox = null;
    target.imgEyes = null;
    target.imgStart = null;
    target.txtSpeed = null;
    target.mRecyclerView = null;

    // Clearing the listeners stops these views from calling into the fragment after unbinding.
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    btnEyesView.setOnClickListener(null);
    btnEyesView = null;
    btnSpeedView.setOnClickListener(null);
    btnSpeedView = null;
  }
}
