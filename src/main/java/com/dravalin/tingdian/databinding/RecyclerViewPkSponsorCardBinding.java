/*
 * Inflates the recycler_view_pk_sponsor_card layout and keeps its LinearLayout root and four child
 * views, one ImageView and three TextViews, as final fields. Creation goes through inflate and
 * then bind, or through bind alone on an existing view. bind looks the ids up in a fixed order and
 * yields an instance only if all four exist; otherwise it throws with the resource name of the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class RecyclerViewPkSponsorCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final TextView txtActivityTitle;

  @NonNull
  public final TextView txtSponsorName;

  @NonNull
  public final TextView txtViewCount;

  private RecyclerViewPkSponsorCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgActivity, @NonNull TextView txtActivityTitle,
      @NonNull TextView txtSponsorName, @NonNull TextView txtViewCount) {
    this.rootView = rootView;
    this.imgActivity = imgActivity;
    this.txtActivityTitle = txtActivityTitle;
    this.txtSponsorName = txtSponsorName;
    this.txtViewCount = txtViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewPkSponsorCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the card is returned detached, with no container to build its layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewPkSponsorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since it would then return parent rather than the
    // card root that is passed on to bind.
    View root = inflater.inflate(R.layout.recycler_view_pk_sponsor_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewPkSponsorCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed check leaves id at the view being sought: with only txt_view_count absent, three
    // lookups pass and the exception names txt_view_count.
    missingId: {
      id = R.id.img_activity;
      ImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.txt_activity_title;
      TextView txtActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityTitle == null) {
        break missingId;
      }

      id = R.id.txt_sponsor_name;
      TextView txtSponsorName = ViewBindings.findChildViewById(rootView, id);
      if (txtSponsorName == null) {
        break missingId;
      }

      id = R.id.txt_view_count;
      TextView txtViewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCount == null) {
        break missingId;
      }

      return new RecyclerViewPkSponsorCardBinding((LinearLayout) rootView, imgActivity,
          txtActivityTitle, txtSponsorName, txtViewCount);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
