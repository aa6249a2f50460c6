/*
 * Holds typed references to the views of the fragment_home layout, so callers can reach them
 * without their own lookups. Either inflate method inflates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up every required view by id under that root, and
 * only when all are found does it pass them to the private constructor. A missing id ends the
 * lookup and throws a NullPointerException naming that id, so an instance exists only with every
 * field set. The fields are final, so an instance keeps pointing at the same views for its whole
 * life.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.view.MyLearnViewPager;
import com.dravalin.tingdian.view.ObservableScrollView;
import com.dravalin.tingdian.view.SceneTrainingListView;
import com.dravalin.tingdian.view.StudentListeningListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, whose contract is getRoot; the other public members are the view
 * references.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. Because its type is
   * RelativeLayout, bind casts whatever root it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final ImageButton btnFilter2;

  @NonNull
  public final TextView btnTab0;

  @NonNull
  public final TextView btnTab1;

  @NonNull
  public final LinearLayout btnTrainingPlan;

  @NonNull
  public final ImageView btnTrainingPlanTips;

  @NonNull
  public final ImageView imgPraise;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final ImageView imgSwitchToday;

  @NonNull
  public final TextView labelLeft;

  @NonNull
  public final TextView labelRight;

  @NonNull
  public final TextView labelRightToday;

  @NonNull
  public final LinearLayout layoutFilterBar;

  @NonNull
  public final LinearLayout layoutHomeTabs;

  @NonNull
  public final LinearLayout layoutHomeTraining;

  @NonNull
  public final ConstraintLayout layoutRetellCum;

  @NonNull
  public final ConstraintLayout layoutRetellToday;

  @NonNull
  public final LinearLayout layoutSceneEnglish;

  @NonNull
  public final LinearLayout layoutSignStar;

  @NonNull
  public final FrameLayout layoutTab0;

  @NonNull
  public final FrameLayout layoutTab1;

  /**
   * SceneTrainingListView, StudentListeningListView, ObservableScrollView and MyLearnViewPager are
   * app view classes. bind's lookup casts to them, so a layout element of another class fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SceneTrainingListView lvHomeSceneTraining;

  /**
   * SmartRefreshLayout comes from the SmartRefresh library; it is held here like any other view,
   * and this class attaches no listeners to it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StudentListeningListView rvHomeStudentListening;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView tvTipLeft;

  @NonNull
  public final TextView tvTipRight;

  @NonNull
  public final TextView txtCumRetellCorrectScore;

  @NonNull
  public final TextView txtCumRetellTotalScore;

  @NonNull
  public final TextView txtHomeHelp;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtNickname;

  @NonNull
  public final TextView txtTodayRetellCorrectScore;

  @NonNull
  public final TextView txtTodayRetellTotalScore;

  @NonNull
  public final MyLearnViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance; it only stores the arguments and does
   * no checking of its own.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnFilter,
      @NonNull ImageButton btnFilter2, @NonNull TextView btnTab0, @NonNull TextView btnTab1,
      @NonNull LinearLayout btnTrainingPlan, @NonNull ImageView btnTrainingPlanTips,
      @NonNull ImageView imgPraise, @NonNull ImageView imgStar, @NonNull ImageView imgSwitch,
      @NonNull ImageView imgSwitchToday, @NonNull TextView labelLeft, @NonNull TextView labelRight,
      @NonNull TextView labelRightToday, @NonNull LinearLayout layoutFilterBar,
      @NonNull LinearLayout layoutHomeTabs, @NonNull LinearLayout layoutHomeTraining,
      @NonNull ConstraintLayout layoutRetellCum, @NonNull ConstraintLayout layoutRetellToday,
      @NonNull LinearLayout layoutSceneEnglish, @NonNull LinearLayout layoutSignStar,
      @NonNull FrameLayout layoutTab0, @NonNull FrameLayout layoutTab1,
      @NonNull SceneTrainingListView lvHomeSceneTraining, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StudentListeningListView rvHomeStudentListening,
      @NonNull ObservableScrollView scrollView, @NonNull TextView tvTipLeft,
      @NonNull TextView tvTipRight, @NonNull TextView txtCumRetellCorrectScore,
      @NonNull TextView txtCumRetellTotalScore, @NonNull TextView txtHomeHelp,
      @NonNull TextView txtLevel, @NonNull TextView txtNickname,
      @NonNull TextView txtTodayRetellCorrectScore, @NonNull TextView txtTodayRetellTotalScore,
      @NonNull MyLearnViewPager viewPager) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnFilter2 = btnFilter2;
    this.btnTab0 = btnTab0;
    this.btnTab1 = btnTab1;
    this.btnTrainingPlan = btnTrainingPlan;
    this.btnTrainingPlanTips = btnTrainingPlanTips;
    this.imgPraise = imgPraise;
    this.imgStar = imgStar;
    this.imgSwitch = imgSwitch;
    this.imgSwitchToday = imgSwitchToday;
    this.labelLeft = labelLeft;
    this.labelRight = labelRight;
    this.labelRightToday = labelRightToday;
    this.layoutFilterBar = layoutFilterBar;
    this.layoutHomeTabs = layoutHomeTabs;
    this.layoutHomeTraining = layoutHomeTraining;
    this.layoutRetellCum = layoutRetellCum;
    this.layoutRetellToday = layoutRetellToday;
    this.layoutSceneEnglish = layoutSceneEnglish;
    this.layoutSignStar = layoutSignStar;
    this.layoutTab0 = layoutTab0;
    this.layoutTab1 = layoutTab1;
    this.lvHomeSceneTraining = lvHomeSceneTraining;
    this.refreshLayout = refreshLayout;
    this.rvHomeStudentListening = rvHomeStudentListening;
    this.scrollView = scrollView;
    this.tvTipLeft = tvTipLeft;
    this.tvTipRight = tvTipRight;
    this.txtCumRetellCorrectScore = txtCumRetellCorrectScore;
    this.txtCumRetellTotalScore = txtCumRetellTotalScore;
    this.txtHomeHelp = txtHomeHelp;
    this.txtLevel = txtLevel;
    this.txtNickname = txtNickname;
    this.txtTodayRetellCorrectScore = txtTodayRetellCorrectScore;
    this.txtTodayRetellTotalScore = txtTodayRetellTotalScore;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root that bind received; callers attach or display this view, while the
   * fields point into its subtree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is built without parent-derived layout params and is never
   * attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, because with attach set it would return the
    // parent instead of the layout root, and bind needs the root. The parent is still passed so
    // the root gets layout params that match it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching happens here instead, after inflation. attachToParent true with a null parent
    // makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing view still throws even though the root already
    // sits in the parent.
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order and stops at the first one not found. It accepts a
   * root from inflate or one inflated elsewhere, as long as it is the fragment_home root.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that failed; the
    // error message relies on this.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the throw below;
    // the block's only normal exit is the return.
    missingId: {
      id = R.id.btn_filter;
      // findChildViewById returns null when no view with this id lies under rootView. Its generic
      // result is cast to the declared type at this assignment, so a view of another class throws
      // ClassCastException.
      ImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_filter2;
      ImageButton btnFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter2 == null) {
        break missingId;
      }

      id = R.id.btn_tab_0;
      TextView btnTab0 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab0 == null) {
        break missingId;
      }

      id = R.id.btn_tab_1;
      TextView btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btn_training_plan;
      LinearLayout btnTrainingPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainingPlan == null) {
        break missingId;
      }

      id = R.id.btn_training_plan_tips;
      ImageView btnTrainingPlanTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainingPlanTips == null) {
        break missingId;
      }

      id = R.id.img_praise;
      ImageView imgPraise = ViewBindings.findChildViewById(rootView, id);
      if (imgPraise == null) {
        break missingId;
      }

      // Lookups follow field order, so only the first missing id is reported. If img_star and
      // txt_level were both absent, the break here would report img_star, and txt_level would
      // never be looked up.
      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.img_switch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.img_switch_today;
      ImageView imgSwitchToday = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchToday == null) {
        break missingId;
      }

      id = R.id.label_left;
      TextView labelLeft = ViewBindings.findChildViewById(rootView, id);
      if (labelLeft == null) {
        break missingId;
      }

      id = R.id.label_right;
      TextView labelRight = ViewBindings.findChildViewById(rootView, id);
      if (labelRight == null) {
        break missingId;
      }

      id = R.id.label_right_today;
      TextView labelRightToday = ViewBindings.findChildViewById(rootView, id);
      if (labelRightToday == null) {
        break missingId;
      }

      id = R.id.layout_filter_bar;
      LinearLayout layoutFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterBar == null) {
        break missingId;
      }

      id = R.id.layout_home_tabs;
      LinearLayout layoutHomeTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeTabs == null) {
        break missingId;
      }

      id = R.id.layout_home_training;
      LinearLayout layoutHomeTraining = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeTraining == null) {
        break missingId;
      }

      id = R.id.layout_retell_cum;
      ConstraintLayout layoutRetellCum = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetellCum == null) {
        break missingId;
      }

      id = R.id.layout_retell_today;
      ConstraintLayout layoutRetellToday = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetellToday == null) {
        break missingId;
      }

      id = R.id.layout_scene_english;
      LinearLayout layoutSceneEnglish = ViewBindings.findChildViewById(rootView, id);
      if (layoutSceneEnglish == null) {
        break missingId;
      }

      id = R.id.layout_sign_star;
      LinearLayout layoutSignStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignStar == null) {
        break missingId;
      }

      id = R.id.layout_tab_0;
      FrameLayout layoutTab0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab0 == null) {
        break missingId;
      }

      id = R.id.layout_tab_1;
      FrameLayout layoutTab1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab1 == null) {
        break missingId;
      }

      id = R.id.lv_home_scene_training;
      SceneTrainingListView lvHomeSceneTraining = ViewBindings.findChildViewById(rootView, id);
      if (lvHomeSceneTraining == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_home_student_listening;
      StudentListeningListView rvHomeStudentListening = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeStudentListening == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_tip_left;
      TextView tvTipLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTipLeft == null) {
        break missingId;
      }

      id = R.id.tv_tip_right;
      TextView tvTipRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTipRight == null) {
        break missingId;
      }

      id = R.id.txt_cum_retell_correct_score;
      TextView txtCumRetellCorrectScore = ViewBindings.findChildViewById(rootView, id);
      if (txtCumRetellCorrectScore == null) {
        break missingId;
      }

      id = R.id.txt_cum_retell_total_score;
      TextView txtCumRetellTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (txtCumRetellTotalScore == null) {
        break missingId;
      }

      id = R.id.txt_home_help;
      TextView txtHomeHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeHelp == null) {
        break missingId;
      }

      id = R.id.txt_level;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      id = R.id.txt_today_retell_correct_score;
      TextView txtTodayRetellCorrectScore = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayRetellCorrectScore == null) {
        break missingId;
      }

      id = R.id.txt_today_retell_total_score;
      TextView txtTodayRetellTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayRetellTotalScore == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MyLearnViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded. The root is cast to RelativeLayout only now,
      // so a root of another class passes every lookup and then fails here with
      // ClassCastException.
      return new FragmentHomeBinding((RelativeLayout) rootView, btnFilter, btnFilter2, btnTab0,
          btnTab1, btnTrainingPlan, btnTrainingPlanTips, imgPraise, imgStar, imgSwitch,
          imgSwitchToday, labelLeft, labelRight, labelRightToday, layoutFilterBar, layoutHomeTabs,
          layoutHomeTraining, layoutRetellCum, layoutRetellToday, layoutSceneEnglish, layoutSignStar,
          layoutTab0, layoutTab1, lvHomeSceneTraining, refreshLayout, rvHomeStudentListening,
          scrollView, tvTipLeft, tvTipRight, txtCumRetellCorrectScore, txtCumRetellTotalScore,
          txtHomeHelp, txtLevel, txtNickname, txtTodayRetellCorrectScore, txtTodayRetellTotalScore,
          viewPager);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so a missing
    // btn_filter is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to survive a mismatched layout must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
