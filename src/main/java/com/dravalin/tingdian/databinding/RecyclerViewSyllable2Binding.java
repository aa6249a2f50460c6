/*
 * Binds the single txt_syllable TextView of the recycler_view_syllable2 layout, under a
 * LinearLayout root, to a public final field. Both inflate overloads end in bind, which returns a
 * binding only when txt_syllable exists and otherwise throws, naming that ID.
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

public final class RecyclerViewSyllable2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSyllable;

  private RecyclerViewSyllable2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSyllable) {
    this.rootView = rootView;
    this.txtSyllable = txtSyllable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSyllable2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied, so the caller must attach
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSyllable2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that this call returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.recycler_view_syllable2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSyllable2Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up so that the error path below can name it; with only one child,
    // that ID can only be txt_syllable.
    int id;
    missingId: {
      id = R.id.txt_syllable;
      TextView txtSyllable = ViewBindings.findChildViewById(rootView, id);
      if (txtSyllable == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new RecyclerViewSyllable2Binding((LinearLayout) rootView, txtSyllable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
