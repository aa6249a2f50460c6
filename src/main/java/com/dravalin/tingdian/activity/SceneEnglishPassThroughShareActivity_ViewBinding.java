/*
 * Connects the share activity's annotated fields and click handlers to its inflated views, in the
 * form ButterKnife generates for @BindView, @BindViews and @OnClick. The constructor looks up each
 * required view and installs debouncing listeners that call the activity's handler methods. unbind
 * clears those fields and listeners again and may succeed only once per binding.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class SceneEnglishPassThroughShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind, where a null value marks the bindings as already cleared.
   */
  private SceneEnglishPassThroughShareActivity target;

  private View btnShareFriend;

  private View btnShareWechat;

  private View btnShareWechatCircle;

  private View btnShareEnglishCorner;

  private View btnCancel;

  @UiThread
  public SceneEnglishPassThroughShareActivity_ViewBinding(
      SceneEnglishPassThroughShareActivity target) {
    // The single-argument form binds against the window's decor view, so views anywhere in the
    // activity content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneEnglishPassThroughShareActivity_ViewBinding(
      final SceneEnglishPassThroughShareActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is absent or has
    // a different view type. A layout change therefore surfaces at bind time instead of later as a
    // null field.
    target.layoutShareImage = Utils.findRequiredViewAsType(source, R.id.layout_share_image, "field 'layoutShareImage'", RelativeLayout.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'imgQrCode'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtFilmName = Utils.findRequiredViewAsType(source, R.id.txt_film_name, "field 'txtFilmName'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.txtScoreDouBan = Utils.findRequiredViewAsType(source, R.id.txt_score_douban, "field 'txtScoreDouBan'", TextView.class);
    target.txtScoreIMDB = Utils.findRequiredViewAsType(source, R.id.txt_score_imdb, "field 'txtScoreIMDB'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_share_friend, "method 'btnShareFriendOnClick'");
    // Each button view is kept in a field only so that unbind can detach its listener.
    btnShareFriend = view;
    // DebouncingOnClickListener ignores clicks that arrive before the current click has been
    // processed, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnShareFriendOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_wechat, "method 'btnShareWechatOnClick'");
    btnShareWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnShareWechatOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_wechat_circle, "method 'btnShareWechatCircleOnClick'");
    btnShareWechatCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnShareWechatCircleOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_english_corner, "method 'btnShareEnglishCornerOnClick'");
    btnShareEnglishCorner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnShareEnglishCornerOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btnCancelOnClick'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancelOnClick();
      }
    });

    // The order of ids fixes the list order, so index i is star_i, which updateMovieInfo's
    // count-based fill relies on. Null entries are dropped from the list.
    target.imgStars = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.img_star_0, "field 'imgStars'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img_star_1, "field 'imgStars'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img_star_2, "field 'imgStars'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img_star_3, "field 'imgStars'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img_star_4, "field 'imgStars'", ImageView.class));
  }

  @Override
  public void unbind() {
    SceneEnglishPassThroughShareActivity target = this.target;
    // A second unbind fails with an exception instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutShareImage = null;
    target.imgShare = null;
    target.imgQrCode = null;
    target.txtTitle = null;
    target.txtFilmName = null;
    target.imgCover = null;
    target.txtScoreDouBan = null;
    target.txtScoreIMDB = null;
    target.imgStars = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    btnShareFriend.setOnClickListener(null);
    btnShareFriend = null;
    btnShareWechat.setOnClickListener(null);
    btnShareWechat = null;
    btnShareWechatCircle.setOnClickListener(null);
    btnShareWechatCircle = null;
    btnShareEnglishCorner.setOnClickListener(null);
    btnShareEnglishCorner = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;

    // Superclass cleanup runs last, after this class's own bindings are cleared.
    super.unbind();
  }
}
