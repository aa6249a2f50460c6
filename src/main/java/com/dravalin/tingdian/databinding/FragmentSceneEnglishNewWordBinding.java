/*
 * Binds the fragment_scene_english_new_word layout to a Button and two RecyclerViews under a
 * RelativeLayout root. Both inflate overloads feed bind, which checks btn_remove,
 * recycler_view_alphabet and recycler_view_words in that order and returns a binding only if all
 * three exist.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class FragmentSceneEnglishNewWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final RecyclerView recyclerViewAlphabet;

  @NonNull
  public final RecyclerView recyclerViewWords;

  /**
   * Private so that only bind, with all three views in hand, builds an instance.
   */
  private FragmentSceneEnglishNewWordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRemove, @NonNull RecyclerView recyclerViewAlphabet,
      @NonNull RecyclerView recyclerViewWords) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.recyclerViewAlphabet = recyclerViewAlphabet;
    this.recyclerViewWords = recyclerViewWords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneEnglishNewWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneEnglishNewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of the parent; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_scene_english_new_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneEnglishNewWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.recycler_view_alphabet;
      // The two RecyclerViews share a type, so only their distinct ids keep them apart; swapping
      // the ids would bind each field to the other list.
      RecyclerView recyclerViewAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAlphabet == null) {
        break missingId;
      }

      id = R.id.recycler_view_words;
      RecyclerView recyclerViewWords = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWords == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentSceneEnglishNewWordBinding((RelativeLayout) rootView, btnRemove,
          recyclerViewAlphabet, recyclerViewWords);
    }
    // The message carries the full resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
