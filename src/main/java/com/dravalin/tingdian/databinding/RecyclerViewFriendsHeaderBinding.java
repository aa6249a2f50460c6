/*
 * Wraps the root of the friends header layout so callers can inflate it, or wrap a view already
 * inflated, and get the root back typed as a RelativeLayout. Both inflate overloads end in bind,
 * which only checks for null and casts, because this layout exposes no child views.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravalin.tingdian.R;

public final class RecyclerViewFriendsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RecyclerViewFriendsHeaderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewFriendsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewFriendsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it, and the caller decides whether the view is added right afterwards.
    View root = inflater.inflate(R.layout.recycler_view_friends_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewFriendsHeaderBinding bind(@NonNull View rootView) {
    // An explicit null check makes a null root fail with the argument name in the message, instead
    // of failing later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a RelativeLayout, so the layout's top
    // element must be one.
    return new RecyclerViewFriendsHeaderBinding((RelativeLayout) rootView);
  }
}
