/*
 * Binds the activity_pk_team_member_list layout. inflate builds the tree from the resource, and
 * bind finds the back button, the members RecyclerView and the title TextView by ID beneath the
 * LinearLayout root. Both entry points go through bind, which throws rather than return a partly
 * filled object when any of the three views is absent.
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

public final class ActivityPkTeamMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNavBack;

  /**
   * Typed as a RecyclerView; this class does not set its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewMembers;

  @NonNull
  public final TextView txtNavTitle;

  private ActivityPkTeamMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnNavBack, @NonNull RecyclerView recyclerViewMembers,
      @NonNull TextView txtNavTitle) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.recyclerViewMembers = recyclerViewMembers;
    this.txtNavTitle = txtNavTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkTeamMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkTeamMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root instead of parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.activity_pk_team_member_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkTeamMemberListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_nav_back;
      ImageView btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.recycler_view_members;
      RecyclerView recyclerViewMembers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMembers == null) {
        break missingId;
      }

      id = R.id.txt_nav_title;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      return new ActivityPkTeamMemberListBinding((LinearLayout) rootView, btnNavBack,
          recyclerViewMembers, txtNavTitle);
    }
    // Example: with btn_nav_back and recycler_view_members present but txt_nav_title absent, id is
    // R.id.txt_nav_title here, and the message names it as <package>:id/txt_nav_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
