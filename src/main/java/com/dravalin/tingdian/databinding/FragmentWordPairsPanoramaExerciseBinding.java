/*
 * Gives typed access to the fragment_word_pairs_panorama_exercise layout, whose RelativeLayout
 * root holds one RecyclerView under the id recycler_view. inflate creates the tree and delegates
 * to bind, which either returns a holder for both views or throws a NullPointerException naming
 * recycler_view.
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

public final class FragmentWordPairsPanoramaExerciseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentWordPairsPanoramaExerciseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordPairsPanoramaExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordPairsPanoramaExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams; attaching
    // happens through addView, so attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.fragment_word_pairs_panorama_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordPairsPanoramaExerciseBinding bind(@NonNull View rootView) {
    // Returns once every required child is found; otherwise breaks out with the missing id.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view tree with another root type fails
      // with ClassCastException.
      return new FragmentWordPairsPanoramaExerciseBinding((RelativeLayout) rootView, recyclerView);
    }
    // Only reachable through the break when recycler_view is absent, so this message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
