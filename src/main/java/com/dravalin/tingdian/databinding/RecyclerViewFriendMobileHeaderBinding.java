/*
 * Inflates the recycler_view_friend_mobile_header layout, or wraps a view already inflated from
 * it, and exposes its LinearLayout root and a single TextView, txtAlphabet. Inflation always goes
 * through bind, which throws if that view is missing.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class RecyclerViewFriendMobileHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAlphabet;

  private RecyclerViewFriendMobileHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAlphabet) {
    this.rootView = rootView;
    this.txtAlphabet = txtAlphabet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewFriendMobileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewFriendMobileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_friend_mobile_header, parent, false);
    // The inflater never attaches here, so this manual addView is the only attachment; a true flag
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewFriendMobileHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing and reports its id below.
    int id;
    missingId: {
      id = R.id.txt_alphabet;
      TextView txtAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (txtAlphabet == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a LinearLayout.
      return new RecyclerViewFriendMobileHeaderBinding((LinearLayout) rootView, txtAlphabet);
    }
    // Only reached when txt_alphabet is absent, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
