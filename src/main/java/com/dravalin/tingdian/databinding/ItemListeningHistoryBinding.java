/*
 * Binds layout item_listening_history. bind finds four views under the root LinearLayout and
 * passes them with the root to the private constructor: a FlexboxLayout from the Google flexbox
 * library, the ImageView iv_all_right, and the TextViews tv_summary and tv_timestamp. Both inflate
 * overloads go through bind, so a returned binding always has every field set, and a layout
 * lacking any of these views fails with an exception instead.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dravalin.tingdian.R;

public final class ItemListeningHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout answersFlowLayout;

  @NonNull
  public final ImageView ivAllRight;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTimestamp;

  private ItemListeningHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout answersFlowLayout, @NonNull ImageView ivAllRight,
      @NonNull TextView tvSummary, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.answersFlowLayout = answersFlowLayout;
    this.ivAllRight = ivAllRight;
    this.tvSummary = tvSummary;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListeningHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListeningHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The manual addView happens only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_listening_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListeningHistoryBinding bind(@NonNull View rootView) {
    // id keeps the first child that could not be found, for the error message.
    int id;
    // The lookups run in the order answersFlowLayout, iv_all_right, tv_summary, tv_timestamp. The
    // first one that returns null breaks out of the block, so the later lookups never run and only
    // that one id is reported.
    missingId: {
      id = R.id.answersFlowLayout;
      // The lookup is typed by the local variable. A child with this id that is not a
      // FlexboxLayout would fail with ClassCastException, not with the missing-view error.
      FlexboxLayout answersFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (answersFlowLayout == null) {
        break missingId;
      }

      id = R.id.iv_all_right;
      ImageView ivAllRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAllRight == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      return new ItemListeningHistoryBinding((LinearLayout) rootView, answersFlowLayout, ivAllRight,
          tvSummary, tvTimestamp);
    }
    // For example, if only tv_summary is missing, id still holds R.id.tv_summary, and the message
    // names that resource. tv_timestamp was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
