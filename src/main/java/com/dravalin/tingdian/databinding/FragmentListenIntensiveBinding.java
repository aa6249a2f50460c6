/*
 * Binds the fragment_listen_intensive layout, a LinearLayout root that holds one required
 * RecyclerView. The inflate overloads inflate the layout and hand the root to bind, which returns
 * a binding or throws naming the missing id.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class FragmentListenIntensiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvListenIntensive;

  private FragmentListenIntensiveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvListenIntensive) {
    this.rootView = rootView;
    this.rvListenIntensive = rvListenIntensive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListenIntensiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListenIntensiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives the layout root; passing true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_listen_intensive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListenIntensiveBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_listen_intensive;
      RecyclerView rvListenIntensive = ViewBindings.findChildViewById(rootView, id);
      if (rvListenIntensive == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a missing list is reported before a wrong root
      // type raises ClassCastException.
      return new FragmentListenIntensiveBinding((LinearLayout) rootView, rvListenIntensive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
