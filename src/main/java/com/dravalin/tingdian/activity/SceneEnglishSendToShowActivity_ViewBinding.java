/*
 * Binds the views of a SceneEnglishSendToShowActivity layout into the activity's fields and wires
 * four debounced click targets to its handler methods, then undoes both in unbind. The constructor
 * looks up each view under the given source root and assigns it to the target. For each clickable
 * view it also keeps the view in a private field so unbind can later detach its listener. unbind
 * may run only once: it clears the target fields, removes the listeners and then hands over to the
 * base binding.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class SceneEnglishSendToShowActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private SceneEnglishSendToShowActivity target;

  /**
   * Views kept only so unbind can detach the click listeners set on them.
   */
  private View layoutVoiceContainerView;

  /**
   * The clickable area for btnCheckBoxOnClick is this layout_checkbox container, not the
   * btnCheckBox image that is bound as a field.
   */
  private View layoutCheckboxView;

  private View btnCancelView;

  private View btnOkView;

  @UiThread
  public SceneEnglishSendToShowActivity_ViewBinding(SceneEnglishSendToShowActivity target) {
    // Uses the window's decor view as the search root, so every id only has to exist somewhere in
    // the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneEnglishSendToShowActivity_ViewBinding(final SceneEnglishSendToShowActivity target,
      View source) {
    // The base binding is set up before any of this class's own lookups.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws when the id is absent under source or the view is not of the
    // requested type, so a layout that drops one of these ids breaks this constructor.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.layoutBox = Utils.findRequiredViewAsType(source, R.id.layout_box, "field 'layoutBox'", LinearLayout.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.txtVoiceLength = Utils.findRequiredViewAsType(source, R.id.txt_voice_length, "field 'txtVoiceLength'", TextView.class);
    // This container is both a bound field and a click target, so it is looked up untyped first
    // and then cast.
    view = Utils.findRequiredView(source, R.id.layout_voice_container, "field 'layoutVoiceContainer' and method 'layoutInvoiceContainerOnClick'");
    target.layoutVoiceContainer = Utils.castView(view, R.id.layout_voice_container, "field 'layoutVoiceContainer'", RelativeLayout.class);
    layoutVoiceContainerView = view;
    // Debounced listener: repeated taps in quick succession are collapsed instead of each reaching
    // the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutInvoiceContainerOnClick();
      }
    });
    target.inputComment = Utils.findRequiredViewAsType(source, R.id.input_comment, "field 'inputComment'", EditText.class);
    target.btnCheckBox = Utils.findRequiredViewAsType(source, R.id.btn_checkbox, "field 'btnCheckBox'", ImageView.class);
    target.txtWho = Utils.findRequiredViewAsType(source, R.id.txt_who, "field 'txtWho'", TextView.class);
    target.imgVoiceWho = Utils.findRequiredViewAsType(source, R.id.img_voice_who, "field 'imgVoiceWho'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_checkbox, "method 'btnCheckBoxOnClick'");
    layoutCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCheckBoxOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btnCancelOnClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancelOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'btnOnOnClick'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOnOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    SceneEnglishSendToShowActivity target = this.target;
    // A second call throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.layoutBox = null;
    target.imgAvatar = null;
    target.txtVoiceLength = null;
    target.layoutVoiceContainer = null;
    target.inputComment = null;
    target.btnCheckBox = null;
    target.txtWho = null;
    target.imgVoiceWho = null;

    // The anonymous listeners capture the final target, so removing them stops the views from
    // holding the activity.
    layoutVoiceContainerView.setOnClickListener(null);
    layoutVoiceContainerView = null;
    layoutCheckboxView.setOnClickListener(null);
    layoutCheckboxView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    // Base fields are cleared last, after this class's own.
    super.unbind();
  }
}
