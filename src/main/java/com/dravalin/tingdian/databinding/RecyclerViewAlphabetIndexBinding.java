/*
 * Binds the recycler_view_alphabet_index layout: a RelativeLayout root with a layoutTip
 * RelativeLayout and two TextViews, txtAlphabet and txtAlphabetCopy. inflate produces the view
 * tree and bind finds the three children by id in that order, returning a binding only when all
 * are present and otherwise throwing with the first missing id.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class RecyclerViewAlphabetIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTip;

  @NonNull
  public final TextView txtAlphabet;

  @NonNull
  public final TextView txtAlphabetCopy;

  private RecyclerViewAlphabetIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTip, @NonNull TextView txtAlphabet,
      @NonNull TextView txtAlphabetCopy) {
    this.rootView = rootView;
    this.layoutTip = layoutTip;
    this.txtAlphabet = txtAlphabet;
    this.txtAlphabetCopy = txtAlphabetCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewAlphabetIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent means no container layout params and no addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewAlphabetIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching happens only through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_alphabet_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewAlphabetIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before every lookup so that a break out of this block leaves it naming the
      // view that failed; a layout with layout_tip and txt_alphabet but no txt_alphabet_copy
      // reports txt_alphabet_copy.
      id = R.id.layout_tip;
      RelativeLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.txt_alphabet;
      TextView txtAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (txtAlphabet == null) {
        break missingId;
      }

      id = R.id.txt_alphabet_copy;
      TextView txtAlphabetCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtAlphabetCopy == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null, so every field of the binding is set.
      return new RecyclerViewAlphabetIndexBinding((RelativeLayout) rootView, layoutTip, txtAlphabet,
          txtAlphabetCopy);
    }
    // The message names the view by full resource name, e.g.
    // "com.dravalin.tingdian:id/txt_alphabet_copy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
