/*
 * Wires EnglishCornerFilterActivity to its layout. The two-argument constructor finds each
 * required view by id, stores the five field views on the target and attaches a debouncing click
 * listener for each of the six click handlers. It keeps every clicked view so unbind can detach
 * it. The one-argument constructor uses the window's decor view as the lookup root. unbind may run
 * once: it nulls the target's fields, removes the six listeners, drops the stored views and then
 * lets the base binding release its own.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class EnglishCornerFilterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EnglishCornerFilterActivity target;

  private View btnFilmFilterView;

  private View layerView;

  private View btnResetView;

  private View btnConfirmView;

  private View btnFriendFilterView;

  private View btnDateFilterView;

  @UiThread
  public EnglishCornerFilterActivity_ViewBinding(EnglishCornerFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnglishCornerFilterActivity_ViewBinding(final EnglishCornerFilterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time, naming the quoted field, when an id is missing
    // from the layout or has another view type.
    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recycler_view_type, "field 'recyclerViewType'", RecyclerView.class);
    target.txtFriend = Utils.findRequiredViewAsType(source, R.id.txt_friend, "field 'txtFriend'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtFilm = Utils.findRequiredViewAsType(source, R.id.txt_film, "field 'txtFilm'", TextView.class);
    // btn_film_filter is both the btnFilmFilter field and a click source, so one lookup serves the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.btn_film_filter, "field 'btnFilmFilter' and method 'btnFilmFilterOnClick'");
    target.btnFilmFilter = Utils.castView(view, R.id.btn_film_filter, "field 'btnFilmFilter'", RelativeLayout.class);
    btnFilmFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFilmFilterOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layer, "method 'layerOnClick'");
    layerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layerOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'btnResetOnClick'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnResetOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'btnConfirmOnClick'");
    btnConfirmView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap on confirm does not post the filter event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnConfirmOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_friend_filter, "method 'btnFriendFilterOnClick'");
    btnFriendFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFriendFilterOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_date_filter, "method 'btnDateFilterOnClick'");
    btnDateFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnDateFilterOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    EnglishCornerFilterActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewType = null;
    target.txtFriend = null;
    target.txtDate = null;
    target.txtFilm = null;
    target.btnFilmFilter = null;

    // Each listener is detached before its view reference is dropped, since the listeners reach
    // the activity through target.
    btnFilmFilterView.setOnClickListener(null);
    btnFilmFilterView = null;
    layerView.setOnClickListener(null);
    layerView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnFriendFilterView.setOnClickListener(null);
    btnFriendFilterView = null;
    btnDateFilterView.setOnClickListener(null);
    btnDateFilterView = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
