/*
 * Gives typed access to the views of the fragment_dialog_sentence_ai_selection layout. inflate
 * builds the view tree from that layout, optionally adds it to a parent, and passes the root to
 * bind. bind looks up each required child by id and returns a binding holding them; if any child
 * is absent, it throws instead of returning a partly filled binding.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class FragmentDialogSentenceAiSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Flow flowSentenceAi;

  @NonNull
  public final TextView tvSentenceAiTitle;

  private FragmentDialogSentenceAiSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull Flow flowSentenceAi,
      @NonNull TextView tvSentenceAiTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.flowSentenceAi = flowSentenceAi;
    this.tvSentenceAiTitle = tvSentenceAiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSentenceAiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSentenceAiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, while parent still
    // supplies its layout parameters; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_dialog_sentence_ai_selection, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSentenceAiSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves this block with id still holding the failed lookup's id and skips the
    // return; e.g. with btn_confirm absent, id is R.id.btn_confirm and the already found btnCancel
    // is dropped.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.flow_sentence_ai;
      Flow flowSentenceAi = ViewBindings.findChildViewById(rootView, id);
      if (flowSentenceAi == null) {
        break missingId;
      }

      id = R.id.tv_sentence_ai_title;
      TextView tvSentenceAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceAiTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException even when every child was found.
      return new FragmentDialogSentenceAiSelectionBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, flowSentenceAi, tvSentenceAiTitle);
    }
    // The name is resolved only on failure, e.g. "com.dravalin.tingdian:id/btn_cancel" when the
    // first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
