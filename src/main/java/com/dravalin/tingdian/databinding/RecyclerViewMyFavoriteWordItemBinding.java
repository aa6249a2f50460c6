/*
 * Gives typed access to the favorite-word item row: a LinearLayout root with a more button, an
 * AutoWrapLineLayout for sentence content, and that layout's LinearLayout container. inflate
 * builds the row from its layout and passes it to bind. bind finds each child by id in field order
 * and builds the binding only after every lookup succeeds, so a half-filled binding never escapes.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;

public final class RecyclerViewMyFavoriteWordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final AutoWrapLineLayout layoutSentence;

  @NonNull
  public final LinearLayout layoutSentenceContainer;

  /**
   * Reached only from bind, after all three lookups succeeded.
   */
  private RecyclerViewMyFavoriteWordItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnMore, @NonNull AutoWrapLineLayout layoutSentence,
      @NonNull LinearLayout layoutSentenceContainer) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.layoutSentence = layoutSentence;
    this.layoutSentenceContainer = layoutSentenceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewMyFavoriteWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params, and the row stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyFavoriteWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_my_favorite_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyFavoriteWordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order, so when btn_more and layout_sentence are both absent, the
    // exception names btn_more, the first one hit.
    missingId: {
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, R.id.btn_more);
      if (btnMore == null) {
        id = R.id.btn_more;
        break missingId;
      }

      AutoWrapLineLayout layoutSentence = ViewBindings.findChildViewById(rootView,
          R.id.layout_sentence);
      if (layoutSentence == null) {
        id = R.id.layout_sentence;
        break missingId;
      }

      LinearLayout layoutSentenceContainer = ViewBindings.findChildViewById(rootView,
          R.id.layout_sentence_container);
      if (layoutSentenceContainer == null) {
        id = R.id.layout_sentence_container;
        break missingId;
      }

      return new RecyclerViewMyFavoriteWordItemBinding((LinearLayout) rootView, btnMore,
          layoutSentence, layoutSentenceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this throw means no binding is returned; callers get a NullPointerException here
    // rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
