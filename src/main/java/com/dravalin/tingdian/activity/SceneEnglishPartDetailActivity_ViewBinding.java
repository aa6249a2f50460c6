/*
 * Binds the views of a SceneEnglishPartDetailActivity screen into the activity and routes eight
 * tappable views to its handlers; the screen has a SurfaceView with seek bar and time labels,
 * several tip layers and three tabs. The constructor fills single-view fields first, then the
 * click targets, then two lists that reuse tab ids already wired for clicks. unbind clears them
 * all and calls the base binding. The three tab views share one handler that receives the clicked
 * view, so the activity tells the tabs apart from that argument.
 */
package com.dravalin.tingdian.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class SceneEnglishPartDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SceneEnglishPartDetailActivity target;

  private View btnFullScreenView;

  private View btnTab0View;

  private View btnTab1View;

  private View btnTab2View;

  private View btnPlayView;

  private View btnContinuePlayingView;

  private View btnSlowPlayView;

  private View btnNavTipsView;

  @UiThread
  public SceneEnglishPartDetailActivity_ViewBinding(SceneEnglishPartDetailActivity target) {
    // Searches the whole window through the decor view, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneEnglishPartDetailActivity_ViewBinding(final SceneEnglishPartDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing or has the wrong view class. A successful constructor therefore leaves every field
    // below non-null.
    target.imgArrowDown = Utils.findRequiredViewAsType(source, R.id.img_arrow_down, "field 'imgArrowDown'", ImageView.class);
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.txtBuffer = Utils.findRequiredViewAsType(source, R.id.txt_buffer, "field 'txtBuffer'", TextView.class);
    target.layoutNetworkTips = Utils.findRequiredViewAsType(source, R.id.layout_network_tips, "field 'layoutNetworkTips'", LinearLayout.class);
    target.txtNetworkTips = Utils.findRequiredViewAsType(source, R.id.txt_network_tips, "field 'txtNetworkTips'", TextView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtTotalTime = Utils.findRequiredViewAsType(source, R.id.txt_total_time, "field 'txtTotalTime'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.iconPlay = Utils.findRequiredViewAsType(source, R.id.icon_play, "field 'iconPlay'", ImageView.class);
    View view;
    // btnFullScreen is a RelativeLayout, not a Button. The same view object is stored as the field
    // and kept in btnFullScreenView for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_full_screen, "field 'btnFullScreen' and method 'btnFullScreenOnClick'");
    target.btnFullScreen = Utils.castView(view, R.id.btn_full_screen, "field 'btnFullScreen'", RelativeLayout.class);
    btnFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFullScreenOnClick();
      }
    });
    target.layoutBar = Utils.findRequiredViewAsType(source, R.id.layout_video_bar, "field 'layoutBar'", RelativeLayout.class);
    target.imgFullScreen = Utils.findRequiredViewAsType(source, R.id.img_full_screen, "field 'imgFullScreen'", ImageView.class);
    target.layerWordTip = Utils.findRequiredViewAsType(source, R.id.layer_word_tip, "field 'layerWordTip'", RelativeLayout.class);
    // bgWordTip, layoutTipTab1 and layoutTipTab2 are kept as plain View. No type check applies to
    // them, so any view class under these ids satisfies the binding.
    target.bgWordTip = Utils.findRequiredView(source, R.id.view_word_tip_bg, "field 'bgWordTip'");
    target.ivWordTip = Utils.findRequiredViewAsType(source, R.id.iv_word_tip, "field 'ivWordTip'", ImageView.class);
    target.layoutWordTip = Utils.findRequiredViewAsType(source, R.id.layout_word_tip, "field 'layoutWordTip'", LinearLayout.class);
    target.tvWordTip = Utils.findRequiredViewAsType(source, R.id.tv_word_tip, "field 'tvWordTip'", TextView.class);
    target.layerCaptionTips = Utils.findRequiredViewAsType(source, R.id.layer_caption_tips, "field 'layerCaptionTips'", RelativeLayout.class);
    target.layerRetellTip = Utils.findRequiredViewAsType(source, R.id.layer_retell_tip, "field 'layerRetellTip'", RelativeLayout.class);
    target.txtRetellTip = Utils.findRequiredViewAsType(source, R.id.txt_retell_tip, "field 'txtRetellTip'", TextView.class);
    target.layoutTipTab1 = Utils.findRequiredView(source, R.id.layout_prepare_tip_1, "field 'layoutTipTab1'");
    target.layoutTipTab2 = Utils.findRequiredView(source, R.id.layout_prepare_tip_2, "field 'layoutTipTab2'");
    // The three tab views go to the same handler with the clicked view as argument. The activity
    // can match it against the elements of btnTabs, which hold these same view objects.
    view = Utils.findRequiredView(source, R.id.btn_tab_0, "method 'btnTabOnClick'");
    btnTab0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTabOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tab_1, "method 'btnTabOnClick'");
    btnTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTabOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tab_2, "method 'btnTabOnClick'");
    btnTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTabOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_play, "method 'btnPlayOnClick'");
    btnPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnPlayOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue_playing, "method 'btnContinuePlayingOnClick'");
    btnContinuePlayingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnContinuePlayingOnClick();
      }
    });
    // Unlike play and continue, the slow-play handler receives the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_slow_play, "method 'btnSlowPlayOnClick'");
    btnSlowPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSlowPlayOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nav_tips, "method 'btnNavTipsOnClick'");
    btnNavTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNavTipsOnClick();
      }
    });
    // Each lookup throws when its id is missing, so listFilteringNull never drops an element here
    // and btnTabs always holds three RelativeLayouts in tab order 0, 1, 2.
    target.btnTabs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.btn_tab_0, "field 'btnTabs'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.btn_tab_1, "field 'btnTabs'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.btn_tab_2, "field 'btnTabs'", RelativeLayout.class));
    // txtTabs has six entries: indices 0 to 2 are txt_tab_0 to txt_tab_2 and 3 to 5 are
    // txt_tab_desc_0 to txt_tab_desc_2. Tab 1's two labels, for example, sit at indices 1 and 4.
    target.txtTabs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.txt_tab_0, "field 'txtTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.txt_tab_1, "field 'txtTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.txt_tab_2, "field 'txtTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.txt_tab_desc_0, "field 'txtTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.txt_tab_desc_1, "field 'txtTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.txt_tab_desc_2, "field 'txtTabs'", TextView.class));
  }

  @Override
  public void unbind() {
    SceneEnglishPartDetailActivity target = this.target;
    // A second unbind throws because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgArrowDown = null;
    target.layoutVideo = null;
    target.imgCover = null;
    target.txtBuffer = null;
    target.layoutNetworkTips = null;
    target.txtNetworkTips = null;
    target.surfaceView = null;
    target.txtTime = null;
    target.txtTotalTime = null;
    target.seekBar = null;
    target.iconPlay = null;
    target.btnFullScreen = null;
    target.layoutBar = null;
    target.imgFullScreen = null;
    target.layerWordTip = null;
    target.bgWordTip = null;
    target.ivWordTip = null;
    target.layoutWordTip = null;
    target.tvWordTip = null;
    target.layerCaptionTips = null;
    target.layerRetellTip = null;
    target.txtRetellTip = null;
    target.layoutTipTab1 = null;
    target.layoutTipTab2 = null;
    // Dropping the two list references releases the tab views they held.
    target.btnTabs = null;
    target.txtTabs = null;

    // Each listener captures the activity, so it is detached before its view reference is dropped.
    btnFullScreenView.setOnClickListener(null);
    btnFullScreenView = null;
    btnTab0View.setOnClickListener(null);
    btnTab0View = null;
    btnTab1View.setOnClickListener(null);
    btnTab1View = null;
    btnTab2View.setOnClickListener(null);
    btnTab2View = null;
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    btnContinuePlayingView.setOnClickListener(null);
    btnContinuePlayingView = null;
    btnSlowPlayView.setOnClickListener(null);
    btnSlowPlayView = null;
    btnNavTipsView.setOnClickListener(null);
    btnNavTipsView = null;

    // Base cleanup runs last, after this class's own references are gone.
    super.unbind();
  }
}
