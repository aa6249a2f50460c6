/*
 * Binds the activity_pk_friend_selector layout. inflate turns that resource into a view tree, and
 * bind finds the confirm button, the back button and the RecyclerViews recycler_view_alphabet and
 * recycler_view_friends by ID beneath the LinearLayout root. Both inflate overloads end in bind,
 * so the same checks apply whether the tree is new or supplied by the caller. An instance exists
 * only when all four views were found.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityPkFriendSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the layout must give btn_confirm a TextView or a subclass of it.
   * Any other widget class makes the assignment in bind throw a ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnNavBack;

  @NonNull
  public final RecyclerView recyclerViewAlphabet;

  @NonNull
  public final RecyclerView recyclerViewFriends;

  private ActivityPkFriendSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView btnNavBack,
      @NonNull RecyclerView recyclerViewAlphabet, @NonNull RecyclerView recyclerViewFriends) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnNavBack = btnNavBack;
    this.recyclerViewAlphabet = recyclerViewAlphabet;
    this.recyclerViewFriends = recyclerViewFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkFriendSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkFriendSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pk_friend_selector, parent, false);
    // parent is @Nullable, but it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkFriendSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each break leaves the block with id still set to the lookup that failed, skipping the
    // return. Completing all four lookups returns before the throw is reached.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_nav_back;
      ImageView btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.recycler_view_alphabet;
      RecyclerView recyclerViewAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAlphabet == null) {
        break missingId;
      }

      id = R.id.recycler_view_friends;
      RecyclerView recyclerViewFriends = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFriends == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a tree with another root type fails here, after all
      // four lookups have succeeded.
      return new ActivityPkFriendSelectorBinding((LinearLayout) rootView, btnConfirm, btnNavBack,
          recyclerViewAlphabet, recyclerViewFriends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
