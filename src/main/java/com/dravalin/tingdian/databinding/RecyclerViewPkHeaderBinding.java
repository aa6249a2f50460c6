package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class RecyclerViewPkHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final RelativeLayout layoutPkHeaderTitle;

  @NonNull
  public final RecyclerView recyclerViewSponsors;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtPkTitle;

  private RecyclerViewPkHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMore, @NonNull RelativeLayout layoutPkHeaderTitle,
      @NonNull RecyclerView recyclerViewSponsors, @NonNull TextView txtMore,
      @NonNull TextView txtPkTitle) {
    this.rootView = rootView;
    this.layoutMore = layoutMore;
    this.layoutPkHeaderTitle = layoutPkHeaderTitle;
    this.recyclerViewSponsors = recyclerViewSponsors;
    this.txtMore = txtMore;
    this.txtPkTitle = txtPkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewPkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewPkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false in this call, so the root is added at most once. That happens in
    // the addView below, and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_pk_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewPkHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are five lookups, in declaration order: layout_more, layout_pk_header_title,
    // recycler_view_sponsors, txt_more, txt_pk_title. The block exits at the first null with id
    // still pointing at it. For a layout that lacks recycler_view_sponsors, the exception names
    // that id, and the two text views are never searched.
    missingId: {
      id = R.id.layout_more;
      // findChildViewById is generic, so its result takes the local variable's type. A view with
      // this id but a different class fails here with ClassCastException rather than returning
      // null.
      LinearLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_pk_header_title;
      RelativeLayout layoutPkHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPkHeaderTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_sponsors;
      RecyclerView recyclerViewSponsors = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSponsors == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txt_pk_title;
      TextView txtPkTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPkTitle == null) {
        break missingId;
      }

      return new RecyclerViewPkHeaderBinding((LinearLayout) rootView, layoutMore,
          layoutPkHeaderTitle, recyclerViewSponsors, txtMore, txtPkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
