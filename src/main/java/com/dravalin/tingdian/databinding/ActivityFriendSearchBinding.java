/*
 * Binds the friend search screen: a cancel button, a search input and a plain View with id layer
 * under a RelativeLayout root. The inflate methods inflate activity_friend_search and delegate to
 * bind. bind checks the three ids in alphabetical order and throws at the first one that is
 * missing. The root is stored twice, privately for getRoot and publicly as rootView, and both
 * fields point to the same object.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityFriendSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button btnSearchCancel;

  @NonNull
  public final EditText inputSearch;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layer;

  /**
   * Not looked up by id: bind fills it with the bound root itself.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActivityFriendSearchBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Button btnSearchCancel, @NonNull EditText inputSearch, @NonNull View layer,
      @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.btnSearchCancel = btnSearchCancel;
    this.inputSearch = inputSearch;
    this.layer = layer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityFriendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root comes back for bind; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_friend_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendSearchBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_search_cancel;
      Button btnSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCancel == null) {
        break missingId;
      }

      id = R.id.input_search;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.layer;
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      // Both constructor arguments come from this one root, so two casts of the same object fill
      // the rootLayout and rootView fields.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      return new ActivityFriendSearchBinding((RelativeLayout) rootView, btnSearchCancel, inputSearch,
          layer, rootView2);
    }
    // Example: if btn_search_cancel and input_search are found but layer is not, the message names
    // the layer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
