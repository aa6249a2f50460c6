/*
 * Binds the recycler_view_my_records_sentence_number layout, a RelativeLayout root holding an
 * img_done ImageView and a txt_number TextView. inflate produces the view tree and bind resolves
 * both children. bind either returns them in final public fields or throws a NullPointerException
 * naming whichever id was not found first.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class RecyclerViewMyRecordsSentenceNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final TextView txtNumber;

  private RecyclerViewMyRecordsSentenceNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDone, @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.imgDone = imgDone;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewMyRecordsSentenceNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyRecordsSentenceNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to the parent right after inflation, so parent
    // must then be non-null. Either way the binding wraps the inflated root, not the parent.
    View root = inflater.inflate(R.layout.recycler_view_my_records_sentence_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyRecordsSentenceNumberBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_done;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      // img_done is checked before txt_number, so if both are absent the message names img_done
      // only.
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.txt_number;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout.
      return new RecyclerViewMyRecordsSentenceNumberBinding((RelativeLayout) rootView, imgDone,
          txtNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
