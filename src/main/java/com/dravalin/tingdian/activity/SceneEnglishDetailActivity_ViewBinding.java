/*
 * Binds SceneEnglishDetailActivity's view fields to the views found under a root view, and
 * connects the footer and expand buttons to the activity's click methods. The constructor lets
 * BaseActivity_ViewBinding bind the base fields first, then looks up each view by id. unbind
 * reverses this: it nulls every field, detaches both listeners and then hands off to the
 * superclass. The single-argument constructor uses the window's decor view as the root, so it only
 * succeeds once the activity's content view holds these ids.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.webkit.WebView;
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
import com.dravalin.tingdian.view.ObservableScrollView;

public class SceneEnglishDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set only between construction and unbind; a null value marks the bindings as already cleared.
   */
  private SceneEnglishDetailActivity target;

  /**
   * The anonymous click listeners capture the activity, so these saved views let unbind remove the
   * listeners and break that link.
   */
  private View btnFooterView;
  private View btnExpandView;

  @UiThread
  public SceneEnglishDetailActivity_ViewBinding(SceneEnglishDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneEnglishDetailActivity_ViewBinding(final SceneEnglishDetailActivity target,
      View source) {
    // Base bindings run first, so the superclass's fields are set before this class assigns its
    // own.
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is absent or the view has the wrong type; the quoted
    // string names the field in that error message.
    target.navBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navBar'", LinearLayout.class);
    target.txtNavTitle = Utils.findRequiredViewAsType(source, R.id.txt_nav_title, "field 'txtNavTitle'", TextView.class);
    target.txtFilmName = Utils.findRequiredViewAsType(source, R.id.txt_film_name, "field 'txtFilmName'", TextView.class);
    target.scrollViewMain = Utils.findRequiredViewAsType(source, R.id.scrollview_main, "field 'scrollViewMain'", ObservableScrollView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", RelativeLayout.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.iconVip = Utils.findRequiredViewAsType(source, R.id.icon_vip, "field 'iconVip'", ImageView.class);
    target.txtScoreDouBan = Utils.findRequiredViewAsType(source, R.id.txt_score_douban, "field 'txtScoreDouBan'", TextView.class);
    target.txtScoreIMDB = Utils.findRequiredViewAsType(source, R.id.txt_score_imdb, "field 'txtScoreIMDB'", TextView.class);
    target.txtStudyProgress = Utils.findRequiredViewAsType(source, R.id.txt_study_progress, "field 'txtStudyProgress'", TextView.class);
    target.webViewDesc = Utils.findRequiredViewAsType(source, R.id.webview_description, "field 'webViewDesc'", WebView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The footer is looked up once as a plain View and then cast for the field, so the same
    // instance fills btnFooter and receives the click listener.
    View view = Utils.findRequiredView(source, R.id.btn_footer, "field 'btnFooter' and method 'btnFooterOnClick'");
    target.btnFooter = Utils.castView(view, R.id.btn_footer, "field 'btnFooter'", LinearLayout.class);
    btnFooterView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap does not run
    // btnFooterOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFooterOnClick();
      }
    });
    target.txtStudyStatus = Utils.findRequiredViewAsType(source, R.id.txt_study_status, "field 'txtStudyStatus'", TextView.class);
    target.txtAddStatus = Utils.findRequiredViewAsType(source, R.id.txt_add_status, "field 'txtAddStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_expand, "field 'btnExpand' and method 'btnExpandOnClick'");
    target.btnExpand = Utils.castView(view, R.id.btn_expand, "field 'btnExpand'", LinearLayout.class);
    btnExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnExpandOnClick();
      }
    });
    target.imgExpand = Utils.findRequiredViewAsType(source, R.id.img_expand, "field 'imgExpand'", ImageView.class);
    target.txtExpand = Utils.findRequiredViewAsType(source, R.id.txt_expand, "field 'txtExpand'", TextView.class);
    target.imgGuide = Utils.findRequiredViewAsType(source, R.id.iv_start_guide, "field 'imgGuide'", ImageView.class);
    // Required lookups throw instead of returning null, so the filtered list always holds all six
    // star views, in order from img_star_0 to img_star_5.
    target.imgStars = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.img_star_0, "field 'imgStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_star_1, "field 'imgStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_star_2, "field 'imgStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_star_3, "field 'imgStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_star_4, "field 'imgStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_star_5, "field 'imgStars'", ImageView.class));
  }

  @Override
  public void unbind() {
    SceneEnglishDetailActivity target = this.target;
    // A second call to unbind fails here instead of passing silently over fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBar = null;
    target.txtNavTitle = null;
    target.txtFilmName = null;
    target.scrollViewMain = null;
    target.imgCover = null;
    target.layoutStatus = null;
    target.txtStatus = null;
    target.iconVip = null;
    target.txtScoreDouBan = null;
    target.txtScoreIMDB = null;
    target.txtStudyProgress = null;
    target.webViewDesc = null;
    target.mRecyclerView = null;
    target.btnFooter = null;
    target.txtStudyStatus = null;
    target.txtAddStatus = null;
    target.btnExpand = null;
    target.imgExpand = null;
    target.txtExpand = null;
    target.imgGuide = null;
    target.imgStars = null;

    // Removing the listeners drops the references they hold to the activity, so that happens
    // before the saved views are nulled.
    btnFooterView.setOnClickListener(null);
    btnFooterView = null;
    btnExpandView.setOnClickListener(null);
    btnExpandView = null;

    // The superclass is unbound last, after this class has released its own fields.
    super.unbind();
  }
}
