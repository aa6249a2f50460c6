/*
 * Binds list_item_listening_self_test_submit, whose FrameLayout root holds three Buttons and a
 * LinearLayout. The inflate overloads build the tree and defer to bind, which resolves the four
 * IDs in order and returns a binding only if all are present, so callers can use every field
 * without null checks.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ListItemListeningSelfTestSubmitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnTestNotSave;

  @NonNull
  public final Button btnTestSave;

  @NonNull
  public final Button btnTestSubmit;

  /**
   * bind requires this layout to exist but does not check whether btnTestSave or btnTestNotSave
   * sit inside it.
   */
  @NonNull
  public final LinearLayout layoutTestSave;

  private ListItemListeningSelfTestSubmitBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnTestNotSave, @NonNull Button btnTestSave, @NonNull Button btnTestSubmit,
      @NonNull LinearLayout layoutTestSave) {
    this.rootView = rootView;
    this.btnTestNotSave = btnTestNotSave;
    this.btnTestSave = btnTestSave;
    this.btnTestSubmit = btnTestSubmit;
    this.layoutTestSave = layoutTestSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemListeningSelfTestSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemListeningSelfTestSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_listening_self_test_submit, parent, false);
    // Attaching with a null parent throws NullPointerException from addView, so the three-argument
    // form with true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemListeningSelfTestSubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: a root with btn_test_not_save and btn_test_save but no btn_test_submit leaves id at
    // R.id.btn_test_submit and throws before layout_test_save is searched.
    missingId: {
      id = R.id.btn_test_not_save;
      Button btnTestNotSave = ViewBindings.findChildViewById(rootView, id);
      if (btnTestNotSave == null) {
        break missingId;
      }

      id = R.id.btn_test_save;
      Button btnTestSave = ViewBindings.findChildViewById(rootView, id);
      if (btnTestSave == null) {
        break missingId;
      }

      id = R.id.btn_test_submit;
      Button btnTestSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnTestSubmit == null) {
        break missingId;
      }

      id = R.id.layout_test_save;
      LinearLayout layoutTestSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutTestSave == null) {
        break missingId;
      }

      // The FrameLayout cast checks the root type only after all four children are found.
      return new ListItemListeningSelfTestSubmitBinding((FrameLayout) rootView, btnTestNotSave,
          btnTestSave, btnTestSubmit, layoutTestSave);
    }
    // A missing view surfaces as NullPointerException, so code that catches layout mismatches from
    // bind must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
