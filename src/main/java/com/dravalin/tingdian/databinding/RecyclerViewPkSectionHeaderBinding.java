/*
 * Inflates the recycler_view_pk_section_header layout and holds its LinearLayout root and four
 * child views as final fields. inflate always ends in bind, which checks the four ids in order and
 * returns an instance only when every one is found. Otherwise it throws naming the first absent
 * id, so no field is ever null.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class RecyclerViewPkSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAddFriend;

  @NonNull
  public final TextView txtAddFriend;

  @NonNull
  public final TextView txtRankingDesc;

  @NonNull
  public final TextView txtRankingTitle;

  private RecyclerViewPkSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAddFriend, @NonNull TextView txtAddFriend,
      @NonNull TextView txtRankingDesc, @NonNull TextView txtRankingTitle) {
    this.rootView = rootView;
    this.layoutAddFriend = layoutAddFriend;
    this.txtAddFriend = txtAddFriend;
    this.txtRankingDesc = txtRankingDesc;
    this.txtRankingTitle = txtRankingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewPkSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewPkSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params be built for parent,
    // while the inflater still returns the header root itself, which bind requires.
    View root = inflater.inflate(R.layout.recycler_view_pk_section_header, parent, false);
    if (attachToParent) {
      // Done by hand after inflation; a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewPkSectionHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress: if txt_ranking_desc is missing, layout_add_friend and
    // txt_add_friend were found and id still holds txt_ranking_desc for the message.
    missingId: {
      id = R.id.layout_add_friend;
      LinearLayout layoutAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFriend == null) {
        break missingId;
      }

      id = R.id.txt_add_friend;
      TextView txtAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (txtAddFriend == null) {
        break missingId;
      }

      id = R.id.txt_ranking_desc;
      TextView txtRankingDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRankingDesc == null) {
        break missingId;
      }

      id = R.id.txt_ranking_title;
      TextView txtRankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRankingTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new RecyclerViewPkSectionHeaderBinding((LinearLayout) rootView, layoutAddFriend,
          txtAddFriend, txtRankingDesc, txtRankingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
