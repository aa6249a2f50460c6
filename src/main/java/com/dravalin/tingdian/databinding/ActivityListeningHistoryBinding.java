/*
 * Binds the activity_listening_history layout, a LinearLayout root with a navbar and a list, to
 * typed fields: the inflate methods create the tree, and bind finds the two children by id, wraps
 * the navbar in NavbarWithNoRightBarBinding and builds the object only if both exist.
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

public final class ActivityListeningHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavbarWithNoRightBarBinding navbar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityListeningHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull NavbarWithNoRightBarBinding navbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.navbar = navbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListeningHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListeningHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned, then attaches it only when
    // attachToParent is true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_listening_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListeningHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Executes only after the navbar lookup succeeded, so the nested bind never sees null.
      NavbarWithNoRightBarBinding binding_navbar = NavbarWithNoRightBarBinding.bind(navbar);

      // The id here is recyclerView, not recycler_view as in the detail layout; the lookup needs
      // the exact id declared in activity_listening_history.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityListeningHistoryBinding((LinearLayout) rootView, binding_navbar,
          recyclerView);
    }
    // id holds whichever of the two lookups failed first, so a missing navbar is reported even
    // when recyclerView is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
