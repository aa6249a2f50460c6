/*
 * Binds a favorite word row on a LinearLayout root that holds a more button and a wrapping
 * sentence layout inside a LinearLayout container. inflate creates the row and passes it to bind.
 * bind looks up the three children by id, in a fixed order, and returns a binding only when all
 * three exist; otherwise it throws with the first missing id's name.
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

public final class RecyclerViewMyFavoriteWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final AutoWrapLineLayout layoutSentence;

  @NonNull
  public final LinearLayout layoutSentenceContainer;

  private RecyclerViewMyFavoriteWordBinding(@NonNull LinearLayout rootView,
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
    // The root is returned as a LinearLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static RecyclerViewMyFavoriteWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyFavoriteWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent during inflation, and attaching is left to the explicit
    // check on the flag.
    View root = inflater.inflate(R.layout.recycler_view_my_favorite_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyFavoriteWordBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each lookup records its id first, so the single error path after the block can name the
    // failure. If btn_more is present but layout_sentence is not, layout_sentence_container is
    // never searched.
    missingId: {
      id = R.id.btn_more;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.layout_sentence;
      AutoWrapLineLayout layoutSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentence == null) {
        break missingId;
      }

      id = R.id.layout_sentence_container;
      // The container is typed as LinearLayout, the same class as the root, but it is found
      // separately by its own id below the root.
      LinearLayout layoutSentenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentenceContainer == null) {
        break missingId;
      }

      // All three children are non-null here. The cast requires the layout's top element to be a
      // LinearLayout.
      return new RecyclerViewMyFavoriteWordBinding((LinearLayout) rootView, btnMore, layoutSentence,
          layoutSentenceContainer);
    }
    // The failed id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
