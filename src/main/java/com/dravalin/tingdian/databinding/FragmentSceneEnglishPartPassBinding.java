/*
 * Wraps the fragment_scene_english_part_pass layout and holds typed references to its tips button
 * and its two RecyclerViews. Either inflate the layout through inflate, which then delegates to
 * bind, or call bind on a view that already exists. bind looks up every child by id and builds an
 * instance only when all three are found. If one is missing it throws NullPointerException naming
 * the first missing id. The root view must be a RelativeLayout because bind casts it.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class FragmentSceneEnglishPartPassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnTips;

  @NonNull
  public final RecyclerView recyclerViewGrammar;

  @NonNull
  public final RecyclerView recyclerViewPass;

  private FragmentSceneEnglishPartPassBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnTips, @NonNull RecyclerView recyclerViewGrammar,
      @NonNull RecyclerView recyclerViewPass) {
    this.rootView = rootView;
    this.btnTips = btnTips;
    this.recyclerViewGrammar = recyclerViewGrammar;
    this.recyclerViewPass = recyclerViewPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneEnglishPartPassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneEnglishPartPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root, not the parent. The parent, when
    // given, only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_scene_english_part_pass, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneEnglishPartPassBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_tips;
      ImageButton btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.recycler_view_grammar;
      RecyclerView recyclerViewGrammar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGrammar == null) {
        break missingId;
      }

      id = R.id.recycler_view_pass;
      RecyclerView recyclerViewPass = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPass == null) {
        break missingId;
      }

      // If the root view is not a RelativeLayout, this cast throws ClassCastException rather than
      // the missing-view exception.
      return new FragmentSceneEnglishPartPassBinding((RelativeLayout) rootView, btnTips,
          recyclerViewGrammar, recyclerViewPass);
    }
    // This is reached only through a break, so id still holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
