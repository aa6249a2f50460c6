/*
 * Gives typed access to the views of the fragment_scene_english_word_list layout: a RelativeLayout
 * root, one Button and two RecyclerViews. Either inflate overload builds the view tree and passes
 * it to bind. bind looks up the three children by id in a fixed order and creates the holder only
 * when all are found. The first absent id ends the search and is reported in a
 * NullPointerException.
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

public final class FragmentSceneEnglishWordListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView recyclerViewAlphabet;

  @NonNull
  public final RecyclerView recyclerViewWords;

  private FragmentSceneEnglishWordListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAdd, @NonNull RecyclerView recyclerViewAlphabet,
      @NonNull RecyclerView recyclerViewWords) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.recyclerViewAlphabet = recyclerViewAlphabet;
    this.recyclerViewWords = recyclerViewWords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneEnglishWordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have nothing to build LayoutParams from, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneEnglishWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent here only supplies LayoutParams and the addView
    // below does the attaching; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scene_english_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneEnglishWordListBinding bind(@NonNull View rootView) {
    // Returns once every required child is found; otherwise breaks out with the missing id.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.recycler_view_alphabet;
      RecyclerView recyclerViewAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAlphabet == null) {
        break missingId;
      }

      id = R.id.recycler_view_words;
      RecyclerView recyclerViewWords = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWords == null) {
        break missingId;
      }

      return new FragmentSceneEnglishWordListBinding((RelativeLayout) rootView, btnAdd,
          recyclerViewAlphabet, recyclerViewWords);
    }
    // Reached only through a break, with id still holding the lookup that failed: if btn_add is
    // found but recycler_view_alphabet is not, the message names recycler_view_alphabet. The label
    // and this local share a name, but Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
