/*
 * Binds the views of a HomeFragment layout to the fragment's fields and wires their click
 * handlers, using ButterKnife's helper calls. The constructor looks up each view by id under the
 * given source view, and a required lookup throws when the id is absent, quoting the description
 * string that names the field or method. Every view that gets a click listener is also kept in a
 * private field of this class so that unbind can detach the listener later. unbind clears all the
 * fragment's view fields, then removes those listeners and drops the kept views, and it may
 * succeed only once per binding.
 */
package com.dravalin.tingdian.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.view.ObservableScrollView;
import com.dravalin.tingdian.view.SceneTrainingListView;
import com.dravalin.tingdian.view.StudentListeningListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the fragment's fields; it is set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * Fields like this one exist only for views that get a click listener, so unbind can reach them
   * after the fragment's own fields are cleared; views bound without a listener, such as
   * scrollView, have no counterpart here.
   */
  private View layoutSignStarView;

  private View btnRetellSwitchView;

  private View btnRetellSwitchTodayView;

  private View btnTrainingPlanTipsView;

  private View btnFilterView;

  private View btnFilter2View;

  private View txtHomeHelpView;

  private View btnTrainingPlanView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ObservableScrollView.class);
    target.txtNickname = Utils.findRequiredViewAsType(source, R.id.txt_nickname, "field 'txtNickname'", TextView.class);
    View view;
    // Clickable views are found as plain View first and then cast, so one lookup serves both the
    // field and the listener; the description names both bindings, so a failed lookup points at
    // each.
    view = Utils.findRequiredView(source, R.id.layout_sign_star, "field 'layoutSignStar' and method 'layoutSignStarOnClick'");
    target.layoutSignStar = Utils.castView(view, R.id.layout_sign_star, "field 'layoutSignStar'", LinearLayout.class);
    layoutSignStarView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables on a later
    // main-thread pass, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutSignStarOnClick();
      }
    });
    target.imgSignStar = Utils.findRequiredViewAsType(source, R.id.img_star, "field 'imgSignStar'", ImageView.class);
    target.txtLevel = Utils.findRequiredViewAsType(source, R.id.txt_level, "field 'txtLevel'", TextView.class);
    target.imgPraise = Utils.findRequiredViewAsType(source, R.id.img_praise, "field 'imgPraise'", ImageView.class);
    // These two are bound as plain View with no cast, so any view type under these ids is
    // accepted.
    target.layoutRetellToday = Utils.findRequiredView(source, R.id.layout_retell_today, "field 'layoutRetellToday'");
    target.layoutRetellCum = Utils.findRequiredView(source, R.id.layout_retell_cum, "field 'layoutRetellCum'");
    view = Utils.findRequiredView(source, R.id.img_switch, "field 'btnRetellSwitch' and method 'onRetellSwitchClick'");
    target.btnRetellSwitch = Utils.castView(view, R.id.img_switch, "field 'btnRetellSwitch'", ImageView.class);
    btnRetellSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetellSwitchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_switch_today, "field 'btnRetellSwitchToday' and method 'onRetellSwitchTodayClick'");
    target.btnRetellSwitchToday = Utils.castView(view, R.id.img_switch_today, "field 'btnRetellSwitchToday'", ImageView.class);
    btnRetellSwitchTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetellSwitchTodayClick();
      }
    });
    target.txtTodayRetellCorrectScore = Utils.findRequiredViewAsType(source, R.id.txt_today_retell_correct_score, "field 'txtTodayRetellCorrectScore'", TextView.class);
    target.txtTodayRetellTotalScore = Utils.findRequiredViewAsType(source, R.id.txt_today_retell_total_score, "field 'txtTodayRetellTotalScore'", TextView.class);
    target.txtCumRetellCorrectScore = Utils.findRequiredViewAsType(source, R.id.txt_cum_retell_correct_score, "field 'txtCumRetellCorrectScore'", TextView.class);
    target.txtCumRetellTotalScore = Utils.findRequiredViewAsType(source, R.id.txt_cum_retell_total_score, "field 'txtCumRetellTotalScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_training_plan_tips, "field 'btnTrainingPlanTips' and method 'btnTrainingPlanTipsOnClick'");
    target.btnTrainingPlanTips = Utils.castView(view, R.id.btn_training_plan_tips, "field 'btnTrainingPlanTips'", ImageView.class);
    btnTrainingPlanTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTrainingPlanTipsOnClick();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'btnFilterOnClick'");
    target.btnFilter = Utils.castView(view, R.id.btn_filter, "field 'btnFilter'", ImageButton.class);
    btnFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFilterOnClick();
      }
    });
    // A separate view that calls the same btnFilterOnClick as btnFilter; it still gets its own
    // listener and its own kept field, so unbind detaches both.
    view = Utils.findRequiredView(source, R.id.btn_filter2, "field 'btnFilter2' and method 'btnFilterOnClick'");
    target.btnFilter2 = Utils.castView(view, R.id.btn_filter2, "field 'btnFilter2'", ImageButton.class);
    btnFilter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFilterOnClick();
      }
    });
    target.layoutTraining = Utils.findRequiredViewAsType(source, R.id.layout_home_training, "field 'layoutTraining'", LinearLayout.class);
    target.layoutSceneEnglish = Utils.findRequiredViewAsType(source, R.id.layout_scene_english, "field 'layoutSceneEnglish'", LinearLayout.class);
    target.layoutFilterBar = Utils.findRequiredViewAsType(source, R.id.layout_filter_bar, "field 'layoutFilterBar'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sceneTrainingListView = Utils.findRequiredViewAsType(source, R.id.lv_home_scene_training, "field 'sceneTrainingListView'", SceneTrainingListView.class);
    view = Utils.findRequiredView(source, R.id.txt_home_help, "field 'helpText' and method 'textHelpOnClick'");
    target.helpText = Utils.castView(view, R.id.txt_home_help, "field 'helpText'", TextView.class);
    txtHomeHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textHelpOnClick();
      }
    });
    target.layoutHomeTabs = Utils.findRequiredView(source, R.id.layout_home_tabs, "field 'layoutHomeTabs'");
    target.layoutTab0 = Utils.findRequiredView(source, R.id.layout_tab_0, "field 'layoutTab0'");
    target.layoutTab1 = Utils.findRequiredView(source, R.id.layout_tab_1, "field 'layoutTab1'");
    target.btnTab0 = Utils.findRequiredView(source, R.id.btn_tab_0, "field 'btnTab0'");
    target.btnTab1 = Utils.findRequiredView(source, R.id.btn_tab_1, "field 'btnTab1'");
    target.studentListeningListView = Utils.findRequiredViewAsType(source, R.id.rv_home_student_listening, "field 'studentListeningListView'", StudentListeningListView.class);
    target.tvTipRight = Utils.findRequiredViewAsType(source, R.id.tv_tip_right, "field 'tvTipRight'", TextView.class);
    // Bound only to a method: the fragment has no field for this view, so the kept view here is
    // the only reference unbind uses to detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_training_plan, "method 'btnTrainingPlan'");
    btnTrainingPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTrainingPlan();
      }
    });
  }

  /**
   * Must be called with bindings still in place; a second call throws instead of silently doing
   * nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A null target means unbind already ran, so the call fails fast rather than reaching the null
    // listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields so the binding no longer holds the fragment even while
    // the rest of this method runs.
    this.target = null;

    target.scrollView = null;
    target.txtNickname = null;
    target.layoutSignStar = null;
    target.imgSignStar = null;
    target.txtLevel = null;
    target.imgPraise = null;
    target.layoutRetellToday = null;
    target.layoutRetellCum = null;
    target.btnRetellSwitch = null;
    target.btnRetellSwitchToday = null;
    target.txtTodayRetellCorrectScore = null;
    target.txtTodayRetellTotalScore = null;
    target.txtCumRetellCorrectScore = null;
    target.txtCumRetellTotalScore = null;
    target.btnTrainingPlanTips = null;
    target.viewPager = null;
    target.btnFilter = null;
    target.btnFilter2 = null;
    target.layoutTraining = null;
    target.layoutSceneEnglish = null;
    target.layoutFilterBar = null;
    target.refreshLayout = null;
    target.sceneTrainingListView = null;
    target.helpText = null;
    target.layoutHomeTabs = null;
    target.layoutTab0 = null;
    target.layoutTab1 = null;
    target.btnTab0 = null;
    target.btnTab1 = null;
    target.studentListeningListView = null;
    target.tvTipRight = null;

    // Each anonymous listener captures the final target parameter, so leaving listeners on the
    // views would keep the fragment reachable from them after unbinding.
    layoutSignStarView.setOnClickListener(null);
    layoutSignStarView = null;
    btnRetellSwitchView.setOnClickListener(null);
    btnRetellSwitchView = null;
    btnRetellSwitchTodayView.setOnClickListener(null);
    btnRetellSwitchTodayView = null;
    btnTrainingPlanTipsView.setOnClickListener(null);
    btnTrainingPlanTipsView = null;
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
    btnFilter2View.setOnClickListener(null);
    btnFilter2View = null;
    txtHomeHelpView.setOnClickListener(null);
    txtHomeHelpView = null;
    btnTrainingPlanView.setOnClickListener(null);
    btnTrainingPlanView = null;
  }
}
