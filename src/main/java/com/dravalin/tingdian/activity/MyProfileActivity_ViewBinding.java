/*
 * Binds the profile screen's views to fields of MyProfileActivity and attaches a debounced click
 * listener to each tappable view, then undoes all of it in unbind. The constructor looks up every
 * id in the given source view and assigns four activity fields. It keeps its own reference to each
 * of the eight clicked views so that unbind can detach their listeners later. The logoff layer and
 * the logoff cancel button both lead to the same activity handler. After unbind, target is null,
 * so a second unbind throws.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

/**
 * A binding is valid from construction until unbind; unbind runs exactly once.
 */
public class MyProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while the bindings are live; unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private MyProfileActivity target;

  /**
   * Each view* field keeps a view that has a click listener, so unbind can remove that listener
   * even after the activity's own fields are nulled.
   */
  private View viewLayerLogoff;

  private View viewLayoutAvatar;

  private View viewBtnLogout;

  private View viewBtnLogoff;

  private View viewBtnPrivacyPolicy;

  private View viewBtnTermsOfUse;

  private View viewBtnNavMore;

  private View viewBtnLogoffCancel;

  @UiThread
  public MyProfileActivity_ViewBinding(MyProfileActivity target) {
    // Defaults the lookup root to the window's decor view, so ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong class; the
    // quoted description names the member in that error.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves two purposes: layer_logoff is stored as an activity field and is also a
    // click target.
    view = Utils.findRequiredView(source, R.id.layer_logoff, "field 'layerLogoff' and method 'layerLogoffOnClick'");
    target.layerLogoff = view;
    viewLayerLogoff = view;
    // The debouncing listener drops a second tap that arrives before the first has finished being
    // handled, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layerLogoffOnClick();
      }
    });
    target.containerLogoff = Utils.findRequiredViewAsType(source, R.id.container_logoff, "field 'containerLogoff'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_avatar, "method 'layoutAvatarOnClick'");
    viewLayoutAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutAvatarOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'btnLogOutOnClick'");
    viewBtnLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnLogOutOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logoff, "method 'btnLogOffOnClick'");
    viewBtnLogoff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnLogOffOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_privacy_policy, "method 'btnPrivacyPolicyOnClick'");
    viewBtnPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnPrivacyPolicyOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_terms_of_use, "method 'btnTermsOfUseOnClick'");
    viewBtnTermsOfUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTermsOfUseOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nav_more, "method 'btnNavMoreOnClick'");
    viewBtnNavMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNavMoreOnClick();
      }
    });
    // The cancel button reuses layerLogoffOnClick, so cancelling closes the logoff prompt the same
    // way tapping the layer does.
    view = Utils.findRequiredView(source, R.id.btn_logoff_cancel, "method 'layerLogoffOnClick'");
    viewBtnLogoffCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layerLogoffOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyProfileActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call hits the guard above even if the rest of the
    // teardown fails.
    this.target = null;

    target.imgAvatar = null;
    target.mRecyclerView = null;
    target.layerLogoff = null;
    target.containerLogoff = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity once it is unbound.
    viewLayerLogoff.setOnClickListener(null);
    viewLayerLogoff = null;
    viewLayoutAvatar.setOnClickListener(null);
    viewLayoutAvatar = null;
    viewBtnLogout.setOnClickListener(null);
    viewBtnLogout = null;
    viewBtnLogoff.setOnClickListener(null);
    viewBtnLogoff = null;
    viewBtnPrivacyPolicy.setOnClickListener(null);
    viewBtnPrivacyPolicy = null;
    viewBtnTermsOfUse.setOnClickListener(null);
    viewBtnTermsOfUse = null;
    viewBtnNavMore.setOnClickListener(null);
    viewBtnNavMore = null;
    viewBtnLogoffCancel.setOnClickListener(null);
    viewBtnLogoffCancel = null;

    // Base bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
