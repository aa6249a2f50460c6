/*
 * Connects FriendMobileContactActivity to its layout: it finds each bound view by id, stores it in
 * the activity's field, and attaches click handlers to the cancel, upload and search buttons.
 * unbind reverses this by clearing those fields and listeners and dropping the target, so a second
 * unbind throws.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class FriendMobileContactActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FriendMobileContactActivity target;

  /**
   * The button views are kept here so unbind can detach their listeners; btnUploadView and
   * btnSearchView have no matching field in the activity.
   */
  private View btnSearchCancelView;

  private View btnUploadView;

  private View btnSearchView;

  @UiThread
  public FriendMobileContactActivity_ViewBinding(FriendMobileContactActivity target) {
    // Without an explicit root view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendMobileContactActivity_ViewBinding(final FriendMobileContactActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", RelativeLayout.class);
    target.layoutUpload = Utils.findRequiredViewAsType(source, R.id.layout_upload, "field 'layoutUpload'", LinearLayout.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txt_mobile, "field 'txtMobile'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", RelativeLayout.class);
    target.inputSearch = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'inputSearch'", EditText.class);
    View view;
    // This view fills a field and also receives a click handler, so it is looked up once and cast
    // afterwards.
    view = Utils.findRequiredView(source, R.id.btn_search_cancel, "field 'btnSearchCancel' and method 'btnSearchCancelOnClick'");
    target.btnSearchCancel = Utils.castView(view, R.id.btn_search_cancel, "field 'btnSearchCancel'", Button.class);
    btnSearchCancelView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which forwards
    // to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSearchCancelOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload, "method 'btnUploadOnClick'");
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnUploadOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'btnSearchOnClick'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSearchOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    FriendMobileContactActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.layoutUpload = null;
    target.txtMobile = null;
    target.mRecyclerView = null;
    target.layoutNoData = null;
    target.layoutSearch = null;
    target.inputSearch = null;
    target.btnSearchCancel = null;

    // Detaches the listeners so the views stop referring to handlers that call into the activity.
    btnSearchCancelView.setOnClickListener(null);
    btnSearchCancelView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;

    // The base class unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
