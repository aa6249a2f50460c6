/*
 * Binds the item_words_verb layout: a RelativeLayout root with four ImageButtons, two
 * LinearLayouts and a TextView, all required. The inflate overloads build the view tree and hand
 * it to bind. bind looks up the seven children in a fixed order and either returns a binding
 * holding all of them or throws, naming the first child it could not find. Fields are final and
 * set once in the private constructor, so a binding's references never change after bind returns.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ItemWordsVerbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnPastTense;

  @NonNull
  public final ImageButton btnPerfectTense;

  @NonNull
  public final ImageButton btnPresentTense;

  @NonNull
  public final ImageButton btnProgressiveTense;

  @NonNull
  public final LinearLayout idHeadView;

  @NonNull
  public final LinearLayout idMoveLayout;

  @NonNull
  public final TextView idName;

  private ItemWordsVerbBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnPastTense, @NonNull ImageButton btnPerfectTense,
      @NonNull ImageButton btnPresentTense, @NonNull ImageButton btnProgressiveTense,
      @NonNull LinearLayout idHeadView, @NonNull LinearLayout idMoveLayout,
      @NonNull TextView idName) {
    this.rootView = rootView;
    this.btnPastTense = btnPastTense;
    this.btnPerfectTense = btnPerfectTense;
    this.btnPresentTense = btnPresentTense;
    this.btnProgressiveTense = btnProgressiveTense;
    this.idHeadView = idHeadView;
    this.idMoveLayout = idMoveLayout;
    this.idName = idName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordsVerbBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout parameters are not resolved against any container
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordsVerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens only through addView after inflation, so
    // the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_words_verb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordsVerbBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id still holding the failing lookup. For
    // example, if btn_present_tense is absent, the two earlier buttons are found and id is left as
    // R.id.btn_present_tense. The last four lookups are skipped and the exception names that ID.
    missingId: {
      id = R.id.btn_past_tense;
      ImageButton btnPastTense = ViewBindings.findChildViewById(rootView, id);
      if (btnPastTense == null) {
        break missingId;
      }

      id = R.id.btn_perfect_tense;
      ImageButton btnPerfectTense = ViewBindings.findChildViewById(rootView, id);
      if (btnPerfectTense == null) {
        break missingId;
      }

      id = R.id.btn_present_tense;
      ImageButton btnPresentTense = ViewBindings.findChildViewById(rootView, id);
      if (btnPresentTense == null) {
        break missingId;
      }

      id = R.id.btn_progressive_tense;
      ImageButton btnProgressiveTense = ViewBindings.findChildViewById(rootView, id);
      if (btnProgressiveTense == null) {
        break missingId;
      }

      id = R.id.id_head_view;
      LinearLayout idHeadView = ViewBindings.findChildViewById(rootView, id);
      if (idHeadView == null) {
        break missingId;
      }

      id = R.id.id_move_layout;
      LinearLayout idMoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (idMoveLayout == null) {
        break missingId;
      }

      id = R.id.id_name;
      TextView idName = ViewBindings.findChildViewById(rootView, id);
      if (idName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here with a
      // ClassCastException even after all children were found.
      return new ItemWordsVerbBinding((RelativeLayout) rootView, btnPastTense, btnPerfectTense,
          btnPresentTense, btnProgressiveTense, idHeadView, idMoveLayout, idName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
