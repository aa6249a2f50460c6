/*
 * Wraps the recycler_view_syllable layout so callers reach its LinearLayout root and the
 * txt_syllable text view through fields rather than repeated lookups. Both inflate overloads end
 * in bind. The private constructor is called only from bind once the child is found, so an
 * instance never holds a null view.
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

public final class RecyclerViewSyllableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSyllable;

  private RecyclerViewSyllableBinding(@NonNull LinearLayout rootView,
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
  public static RecyclerViewSyllableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSyllableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the parent supply layout params. The add
    // happens just below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_syllable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSyllableBinding bind(@NonNull View rootView) {
    // On a missing child view, its id is kept and reported after the block.
    int id;
    missingId: {
      TextView txtSyllable = ViewBindings.findChildViewById(rootView, R.id.txt_syllable);
      if (txtSyllable == null) {
        id = R.id.txt_syllable;
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new RecyclerViewSyllableBinding((LinearLayout) rootView, txtSyllable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
