/*
 * Butterknife view binding for MyFavoriteActivity. The constructor finds required views under the
 * root, assigns the activity's list, button and label fields, and wires eight clickable views to
 * the activity's handlers through debouncing listeners. Display-only views get fields but no
 * listeners. The filter, timer close, timer interval, favourite-cancel and play-select buttons get
 * listeners but no fields. unbind clears everything once and throws on a second call.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class MyFavoriteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyFavoriteActivity target;

  /**
   * The eight viewSource fields keep each clicked view so that unbind can detach its listener.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  @UiThread
  public MyFavoriteActivity_ViewBinding(MyFavoriteActivity target) {
    // The decor view of the activity's window is the default root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFavoriteActivity_ViewBinding(final MyFavoriteActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The empty-state layout and the two RecyclerViews get fields but no listeners.
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.mRecyclerViewFilm = Utils.findRequiredViewAsType(source, R.id.recycler_view_film, "field 'mRecyclerViewFilm'", RecyclerView.class);
    target.mRecyclerViewSentence = Utils.findRequiredViewAsType(source, R.id.recycler_view_sentence, "field 'mRecyclerViewSentence'", RecyclerView.class);
    // findRequiredView fails with the quoted description if the id is missing. The view is then
    // cast for the field, and its clicks are forwarded through a debouncing listener that ignores
    // a rapid second tap.
    view = Utils.findRequiredView(source, R.id.btn_select_all, "field 'btnSelectAll' and method 'btnSelectAllOnClick'");
    target.btnSelectAll = Utils.castView(view, R.id.btn_select_all, "field 'btnSelectAll'", Button.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSelectAllOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_multi, "field 'btnSelectMulti' and method 'btnSelectMultiOnClick'");
    target.btnSelectMulti = Utils.castView(view, R.id.btn_select_multi, "field 'btnSelectMulti'", Button.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSelectMultiOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'btnPlayOnClick'");
    // btn_play is cast to RelativeLayout, so the layout must declare that id on a RelativeLayout
    // or a subclass, or castView fails.
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", RelativeLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnPlayOnClick();
      }
    });
    // The play icon, the footer action bar and the timer label are bound for display only.
    target.iconPlay = Utils.findRequiredViewAsType(source, R.id.icon_play, "field 'iconPlay'", ImageView.class);
    target.layoutFooterActions = Utils.findRequiredViewAsType(source, R.id.layout_footer_actions, "field 'layoutFooterActions'", RelativeLayout.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.txt_timer_close, "field 'timeTextView'", TextView.class);
    // From here on, buttons are bound only for clicks; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'btnFilterOnClick'");
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFilterOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_timer_close, "method 'btnTimerCloseOnClick'");
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTimerCloseOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_timer_interval, "method 'btnTimerIntervalOnClick'");
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTimerIntervalOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fav_cancel, "method 'btnFavCancelOnClick'");
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFavCancelOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_play_select, "method 'btnPlaySelectOnClick'");
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnPlaySelectOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyFavoriteActivity target = this.target;
    // target doubles as the bound flag and is cleared below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine field references in the activity are nulled so the views are no longer held through
    // it.
    target.layoutNoData = null;
    target.mRecyclerViewFilm = null;
    target.mRecyclerViewSentence = null;
    target.btnSelectAll = null;
    target.btnSelectMulti = null;
    target.btnPlay = null;
    target.iconPlay = null;
    target.layoutFooterActions = null;
    target.timeTextView = null;

    // All eight listeners are removed; the constructor sets every viewSource, so none is null
    // here.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;

    // The base class unbinds its own views last.
    super.unbind();
  }
}
