/*
 * Binds the recycler_view_my_wrong_title_item layout, whose LinearLayout root holds an
 * AutoWrapLineLayout with id layout_sentence and a LinearLayout with id layout_sentence_container.
 * inflate creates the views and passes the root to bind. bind resolves the two ids in order and
 * keeps the references in final fields, so the row can be updated without repeated lookups.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;

public final class RecyclerViewMyWrongTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id layout_sentence is also used by other bindings in this package. Each binding resolves
   * it only within its own root, so the shared id does not clash across layouts.
   */
  @NonNull
  public final AutoWrapLineLayout layoutSentence;

  @NonNull
  public final LinearLayout layoutSentenceContainer;

  private RecyclerViewMyWrongTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull AutoWrapLineLayout layoutSentence,
      @NonNull LinearLayout layoutSentenceContainer) {
    this.rootView = rootView;
    this.layoutSentence = layoutSentence;
    this.layoutSentenceContainer = layoutSentenceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewMyWrongTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; adding it to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyWrongTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_my_wrong_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyWrongTitleItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_sentence;
      AutoWrapLineLayout layoutSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentence == null) {
        break missingId;
      }

      id = R.id.layout_sentence_container;
      LinearLayout layoutSentenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentenceContainer == null) {
        break missingId;
      }

      return new RecyclerViewMyWrongTitleItemBinding((LinearLayout) rootView, layoutSentence,
          layoutSentenceContainer);
    }
    // Reached only through a break, so id names the first child not found: for example,
    // layout_sentence_container when layout_sentence exists but the container does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
