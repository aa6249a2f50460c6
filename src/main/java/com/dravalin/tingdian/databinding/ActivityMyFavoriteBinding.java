/*
 * Wraps the inflated favorites screen layout as typed references to its widgets, looked up once
 * rather than with repeated findViewById calls. The inflate methods create the view tree and pass
 * its root to bind. bind checks each required id in turn and builds the object only when every
 * view is found; otherwise it throws, naming the first id that is absent. The navbar child is
 * wrapped in its own NavbarWithHomeBtnBinding instead of being kept as a plain view.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;

/**
 * Holds 20 public final view references plus the private root; all are fixed at construction, so
 * callers can keep the instance for as long as the layout lives.
 */
public final class ActivityMyFavoriteBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which returns the RelativeLayout
   * type that bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFavCancel;

  /**
   * btnFilter, btnTimerClose and btnTimerInterval are typed as layouts rather than Button, so only
   * View and layout methods such as click listeners apply to them.
   */
  @NonNull
  public final RelativeLayout btnFilter;

  @NonNull
  public final RCRelativeLayout btnPlay;

  @NonNull
  public final Button btnPlaySelect;

  @NonNull
  public final Button btnSelectAll;

  @NonNull
  public final Button btnSelectMulti;

  @NonNull
  public final LinearLayout btnTimerClose;

  @NonNull
  public final LinearLayout btnTimerInterval;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final RelativeLayout layoutActions;

  @NonNull
  public final RelativeLayout layoutFilms;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutFooterActions;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LinearLayout layoutSettings;

  /**
   * A nested binding built from the child with id navbar, so the navbar's own views are reached
   * through this object rather than as direct fields here.
   */
  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  @NonNull
  public final RecyclerView recyclerViewFilm;

  @NonNull
  public final RecyclerView recyclerViewSentence;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtTimerClose;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private ActivityMyFavoriteBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFavCancel,
      @NonNull RelativeLayout btnFilter, @NonNull RCRelativeLayout btnPlay,
      @NonNull Button btnPlaySelect, @NonNull Button btnSelectAll, @NonNull Button btnSelectMulti,
      @NonNull LinearLayout btnTimerClose, @NonNull LinearLayout btnTimerInterval,
      @NonNull ImageView iconPlay, @NonNull RelativeLayout layoutActions,
      @NonNull RelativeLayout layoutFilms, @NonNull RelativeLayout layoutFooter,
      @NonNull RelativeLayout layoutFooterActions, @NonNull LinearLayout layoutNoData,
      @NonNull LinearLayout layoutSettings, @NonNull NavbarWithHomeBtnBinding navbar,
      @NonNull RecyclerView recyclerViewFilm, @NonNull RecyclerView recyclerViewSentence,
      @NonNull TextView txtNoData, @NonNull TextView txtTimerClose) {
    this.rootView = rootView;
    this.btnFavCancel = btnFavCancel;
    this.btnFilter = btnFilter;
    this.btnPlay = btnPlay;
    this.btnPlaySelect = btnPlaySelect;
    this.btnSelectAll = btnSelectAll;
    this.btnSelectMulti = btnSelectMulti;
    this.btnTimerClose = btnTimerClose;
    this.btnTimerInterval = btnTimerInterval;
    this.iconPlay = iconPlay;
    this.layoutActions = layoutActions;
    this.layoutFilms = layoutFilms;
    this.layoutFooter = layoutFooter;
    this.layoutFooterActions = layoutFooterActions;
    this.layoutNoData = layoutNoData;
    this.layoutSettings = layoutSettings;
    this.navbar = navbar;
    this.recyclerViewFilm = recyclerViewFilm;
    this.recyclerViewSentence = recyclerViewSentence;
    this.txtNoData = txtNoData;
    this.txtTimerClose = txtTimerClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root in the
    // window or a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater build layout params from
    // the parent; attaching is then done separately below. If attachToParent is true with a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFavoriteBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a failed lookup it still holds the id that was
    // missing, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only the path where
    // all lookups succeed returns from inside it.
    missingId: {
      id = R.id.btn_fav_cancel;
      Button btnFavCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnFavCancel == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      RelativeLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_play;
      RCRelativeLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_play_select;
      Button btnPlaySelect = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaySelect == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      Button btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btn_select_multi;
      Button btnSelectMulti = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectMulti == null) {
        break missingId;
      }

      id = R.id.btn_timer_close;
      LinearLayout btnTimerClose = ViewBindings.findChildViewById(rootView, id);
      if (btnTimerClose == null) {
        break missingId;
      }

      id = R.id.btn_timer_interval;
      LinearLayout btnTimerInterval = ViewBindings.findChildViewById(rootView, id);
      if (btnTimerInterval == null) {
        break missingId;
      }

      id = R.id.icon_play;
      ImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      RelativeLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layout_films;
      RelativeLayout layoutFilms = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilms == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      RelativeLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_footer_actions;
      RelativeLayout layoutFooterActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterActions == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.layout_settings;
      LinearLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Found as a plain View because it is wrapped by the nested binding on the next step rather
      // than stored directly.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      id = R.id.recycler_view_film;
      RecyclerView recyclerViewFilm = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilm == null) {
        break missingId;
      }

      id = R.id.recycler_view_sentence;
      RecyclerView recyclerViewSentence = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSentence == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txt_timer_close;
      TextView txtTimerClose = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerClose == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityMyFavoriteBinding((RelativeLayout) rootView, btnFavCancel, btnFilter,
          btnPlay, btnPlaySelect, btnSelectAll, btnSelectMulti, btnTimerClose, btnTimerInterval,
          iconPlay, layoutActions, layoutFilms, layoutFooter, layoutFooterActions, layoutNoData,
          layoutSettings, binding_navbar, recyclerViewFilm, recyclerViewSentence, txtNoData,
          txtTimerClose);
    }
    // Turns the numeric id into its resource name for the message. For example, if btn_fav_cancel
    // is found but btn_filter is not, id still equals R.id.btn_filter and the message names
    // btn_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
