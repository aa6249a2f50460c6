/*
 * Wraps the recycler_view_word_list_header layout, a LinearLayout root holding the txt_alphabet
 * text view. inflate produces the tree and passes it to bind, which performs the single lookup and
 * either returns the holder or throws naming the missing id.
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

public final class RecyclerViewWordListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAlphabet;

  private RecyclerViewWordListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAlphabet) {
    this.rootView = rootView;
    this.txtAlphabet = txtAlphabet;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewWordListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewWordListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The addView below attaches the view when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_word_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewWordListHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, its id is kept and reported after the block.
    int id;
    missingId: {
      TextView txtAlphabet = ViewBindings.findChildViewById(rootView, R.id.txt_alphabet);
      if (txtAlphabet == null) {
        id = R.id.txt_alphabet;
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new RecyclerViewWordListHeaderBinding((LinearLayout) rootView, txtAlphabet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Without txt_alphabet the message reads "Missing required view with ID:
    // <package>:id/txt_alphabet".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
