/*
 * Binds the activity_monosyllable_chapter layout to a close control and two lists, one for
 * consonants and one for vowels. inflate creates the tree and calls bind, which finds all three
 * children by id and returns a holder, or throws naming the first id not found.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityMonosyllableChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, so whatever sits under btn_close must be that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final RecyclerView recyclerViewConsonant;

  @NonNull
  public final RecyclerView recyclerViewVowel;

  private ActivityMonosyllableChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull RecyclerView recyclerViewConsonant,
      @NonNull RecyclerView recyclerViewVowel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerViewConsonant = recyclerViewConsonant;
    this.recyclerViewVowel = recyclerViewVowel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonosyllableChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonosyllableChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies the root's layout params. Attaching happens separately below
    // and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_monosyllable_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonosyllableChapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checked in order: btn_close, then recycler_view_consonant, then recycler_view_vowel. If the
    // last two are both missing, the error names recycler_view_consonant.
    missingId: {
      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recycler_view_consonant;
      RecyclerView recyclerViewConsonant = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewConsonant == null) {
        break missingId;
      }

      id = R.id.recycler_view_vowel;
      RecyclerView recyclerViewVowel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVowel == null) {
        break missingId;
      }

      // This holder has no nested bindings; all three fields are plain views, and the root cast
      // runs only after they are found.
      return new ActivityMonosyllableChapterBinding((RelativeLayout) rootView, btnClose,
          recyclerViewConsonant, recyclerViewVowel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name of the failing id for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
