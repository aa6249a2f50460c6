/*
 * Gives typed access to the activity_english_corner_filter layout: confirm and reset buttons,
 * three RelativeLayouts named as date, film and friend filter buttons with matching text views, a
 * layer view and a RecyclerView of types. bind looks up the ten children one after another and
 * builds the binding only after all are found, so every public field is non-null once an instance
 * exists. inflate creates the view tree and defers to bind, and the private constructor only
 * stores the references.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityEnglishCornerFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * This is a RelativeLayout, not a Button, so code using it gets only RelativeLayout and View
   * methods; the same holds for btnFilmFilter and btnFriendFilter.
   */
  @NonNull
  public final RelativeLayout btnDateFilter;

  @NonNull
  public final RelativeLayout btnFilmFilter;

  @NonNull
  public final RelativeLayout btnFriendFilter;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final View layer;

  /**
   * No adapter or layout manager is set here; the binding only supplies the RecyclerView
   * reference.
   */
  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFilm;

  @NonNull
  public final TextView txtFriend;

  private ActivityEnglishCornerFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull RelativeLayout btnDateFilter,
      @NonNull RelativeLayout btnFilmFilter, @NonNull RelativeLayout btnFriendFilter,
      @NonNull Button btnReset, @NonNull View layer, @NonNull RecyclerView recyclerViewType,
      @NonNull TextView txtDate, @NonNull TextView txtFilm, @NonNull TextView txtFriend) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDateFilter = btnDateFilter;
    this.btnFilmFilter = btnFilmFilter;
    this.btnFriendFilter = btnFriendFilter;
    this.btnReset = btnReset;
    this.layer = layer;
    this.recyclerViewType = recyclerViewType;
    this.txtDate = txtDate;
    this.txtFilm = txtFilm;
    this.txtFriend = txtFriend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnglishCornerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached with the parent supplying layout parameters, then added by
   * hand. A true attachToParent therefore requires a non-null parent.
   */
  @NonNull
  public static ActivityEnglishCornerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_english_corner_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order. If both btn_reset and txt_date were absent, the exception
   * would name btn_reset, because it is checked first and the search stops there.
   */
  @NonNull
  public static ActivityEnglishCornerFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_date_filter;
      RelativeLayout btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.btn_film_filter;
      RelativeLayout btnFilmFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilmFilter == null) {
        break missingId;
      }

      id = R.id.btn_friend_filter;
      RelativeLayout btnFriendFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFriendFilter == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.layer;
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.recycler_view_type;
      RecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_film;
      TextView txtFilm = ViewBindings.findChildViewById(rootView, id);
      if (txtFilm == null) {
        break missingId;
      }

      id = R.id.txt_friend;
      TextView txtFriend = ViewBindings.findChildViewById(rootView, id);
      if (txtFriend == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. Two Buttons, three
      // RelativeLayouts and three TextViews share types, so a swap would compile but bind the
      // wrong view.
      return new ActivityEnglishCornerFilterBinding((RelativeLayout) rootView, btnConfirm,
          btnDateFilter, btnFilmFilter, btnFriendFilter, btnReset, layer, recyclerViewType, txtDate,
          txtFilm, txtFriend);
    }
    // getResourceName gives the full name. If txt_friend is the one missing, for example, it
    // reports com.dravalin.tingdian:id/txt_friend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
