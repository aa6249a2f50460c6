/*
 * Binds a favorite sentence row: a check icon, an item number, and a wrapping layout for the
 * sentence inside a LinearLayout container, all on a RelativeLayout root. inflate loads the row
 * and hands it to bind. bind resolves the four children in order and builds the binding only if
 * every lookup succeeds, otherwise it throws naming the first absent id.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;

public final class RecyclerViewMyFavoriteSentenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final AutoWrapLineLayout layoutSentence;

  @NonNull
  public final LinearLayout layoutSentenceContainer;

  @NonNull
  public final TextView txtItemNo;

  private RecyclerViewMyFavoriteSentenceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconCheck, @NonNull AutoWrapLineLayout layoutSentence,
      @NonNull LinearLayout layoutSentenceContainer, @NonNull TextView txtItemNo) {
    this.rootView = rootView;
    this.iconCheck = iconCheck;
    this.layoutSentence = layoutSentence;
    this.layoutSentenceContainer = layoutSentenceContainer;
    this.txtItemNo = txtItemNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewMyFavoriteSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyFavoriteSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be created, and the attach flag controls the
    // separate addView.
    View root = inflater.inflate(R.layout.recycler_view_my_favorite_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyFavoriteSentenceBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The id variable follows the lookup in progress, so a break reports the current view. If
    // icon_check exists but layout_sentence does not, the message names layout_sentence.
    missingId: {
      id = R.id.icon_check;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.layout_sentence;
      // The lookup is cast to the wrapping layout class from the imported library, so
      // layout_sentence must be that class in the layout.
      AutoWrapLineLayout layoutSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentence == null) {
        break missingId;
      }

      id = R.id.layout_sentence_container;
      // The container is found by its own id rather than as the parent of layout_sentence, so both
      // ids must be present even if one view holds the other.
      LinearLayout layoutSentenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentenceContainer == null) {
        break missingId;
      }

      id = R.id.txt_item_no;
      TextView txtItemNo = ViewBindings.findChildViewById(rootView, id);
      if (txtItemNo == null) {
        break missingId;
      }

      // This is reached only with all four views found, and the root cast requires a
      // RelativeLayout.
      return new RecyclerViewMyFavoriteSentenceBinding((RelativeLayout) rootView, iconCheck,
          layoutSentence, layoutSentenceContainer, txtItemNo);
    }
    // The numeric id is resolved to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
