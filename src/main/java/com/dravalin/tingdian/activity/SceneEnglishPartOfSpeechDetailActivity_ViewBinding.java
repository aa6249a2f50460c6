/*
 * Connects the activity's view fields and click handlers to its layout. The constructor finds each
 * required view by id, assigns txtWord, btnFavorite and mRecyclerView on the target, and wires
 * btn_favorite to btnFavoriteOnClick and both layer and btn_cancel to layerOnClick. unbind undoes
 * all of this and may run only once.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class SceneEnglishPartOfSpeechDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SceneEnglishPartOfSpeechDetailActivity target;

  private View btnFavoriteView;

  private View layerView;

  private View cancelView;

  @UiThread
  public SceneEnglishPartOfSpeechDetailActivity_ViewBinding(
      SceneEnglishPartOfSpeechDetailActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneEnglishPartOfSpeechDetailActivity_ViewBinding(
      final SceneEnglishPartOfSpeechDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.txtWord = Utils.findRequiredViewAsType(source, R.id.txt_word, "field 'txtWord'", TextView.class);
    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_favorite, "field 'btnFavorite' and method 'btnFavoriteOnClick'");
    target.btnFavorite = Utils.castView(view, R.id.btn_favorite, "field 'btnFavorite'", ImageButton.class);
    btnFavoriteView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFavoriteOnClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layer, "method 'layerOnClick'");
    layerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layerOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'layerOnClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layerOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    SceneEnglishPartOfSpeechDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtWord = null;
    target.btnFavorite = null;
    target.mRecyclerView = null;

    // Clearing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    btnFavoriteView.setOnClickListener(null);
    btnFavoriteView = null;
    layerView.setOnClickListener(null);
    layerView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    super.unbind();
  }
}
