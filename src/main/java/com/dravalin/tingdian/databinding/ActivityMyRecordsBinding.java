/*
 * Binds the activity_my_records layout to typed, final references: the root RelativeLayout,
 * fourteen child views, and a nested binding for the included navigation bar. Both inflate
 * overloads build the view tree and pass it to bind. bind can also take a tree that is already
 * inflated. It looks up each required child by id in a fixed order, stops at the first one that is
 * absent, and throws with that id's resource name. An instance exists only after every lookup has
 * passed its null check, so callers can use the fields without checking them again.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.dravalin.tingdian.R;

public final class ActivityMyRecordsBinding implements ViewBinding {
  /**
   * Holds the outermost view of the layout. It stays private and is reached only through getRoot,
   * which returns it typed as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnRetellDetail;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final LinearLayout btnSignDetail;

  @NonNull
  public final LinearLayout layoutWeek;

  /**
   * Holds a binding object rather than a View. The navigation bar's own children are reached
   * through this object's fields, not through this class.
   */
  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  @NonNull
  public final DonutProgress progressBarMonosyllable;

  @NonNull
  public final DonutProgress progressBarNumber;

  @NonNull
  public final DonutProgress progressBarWordPairs;

  @NonNull
  public final RecyclerView recyclerViewFilms;

  @NonNull
  public final TextView txtCumRetellCorrectScore;

  @NonNull
  public final TextView txtCumRetellTotalScore;

  @NonNull
  public final TextView txtMonosyllableNum;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtNumberNum;

  @NonNull
  public final TextView txtWordPairsNum;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all
   * fifteen lookups succeed.
   */
  private ActivityMyRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnRetellDetail, @NonNull ImageButton btnShare,
      @NonNull LinearLayout btnSignDetail, @NonNull LinearLayout layoutWeek,
      @NonNull NavbarWithHomeBtnBinding navbar, @NonNull DonutProgress progressBarMonosyllable,
      @NonNull DonutProgress progressBarNumber, @NonNull DonutProgress progressBarWordPairs,
      @NonNull RecyclerView recyclerViewFilms, @NonNull TextView txtCumRetellCorrectScore,
      @NonNull TextView txtCumRetellTotalScore, @NonNull TextView txtMonosyllableNum,
      @NonNull TextView txtNoData, @NonNull TextView txtNumberNum, @NonNull TextView txtWordPairsNum) {
    this.rootView = rootView;
    this.btnRetellDetail = btnRetellDetail;
    this.btnShare = btnShare;
    this.btnSignDetail = btnSignDetail;
    this.layoutWeek = layoutWeek;
    this.navbar = navbar;
    this.progressBarMonosyllable = progressBarMonosyllable;
    this.progressBarNumber = progressBarNumber;
    this.progressBarWordPairs = progressBarWordPairs;
    this.recyclerViewFilms = recyclerViewFilms;
    this.txtCumRetellCorrectScore = txtCumRetellCorrectScore;
    this.txtCumRetellTotalScore = txtCumRetellTotalScore;
    this.txtMonosyllableNum = txtMonosyllableNum;
    this.txtNoData = txtNoData;
    this.txtNumberNum = txtNumberNum;
    this.txtWordPairsNum = txtWordPairsNum;
  }

  /**
   * Narrows ViewBinding.getRoot to RelativeLayout. This is typically the view handed to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and no parent layout params are applied to
   * it. The caller must place getRoot somewhere for it to show.
   */
  @NonNull
  public static ActivityMyRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params that match
    // the parent's type without attaching the view. Attaching is done separately below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_records, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each id, so it works on any tree shaped like this layout, however
   * that tree was created.
   */
  @NonNull
  public static ActivityMyRecordsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A full pass returns from inside this labeled block. Reaching the code after the block
    // therefore always means a break, and id still holds the lookup that failed.
    missingId: {
      id = R.id.btn_retell_detail;
      LinearLayout btnRetellDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnRetellDetail == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_sign_detail;
      LinearLayout btnSignDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnSignDetail == null) {
        break missingId;
      }

      id = R.id.layout_week;
      LinearLayout layoutWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeek == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Fetched as a plain View because only its presence is checked here; the typed wrapping
      // happens on the next line.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it runs even when a later
      // required view turns out to be missing.
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      id = R.id.progress_bar_monosyllable;
      DonutProgress progressBarMonosyllable = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMonosyllable == null) {
        break missingId;
      }

      id = R.id.progress_bar_number;
      DonutProgress progressBarNumber = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNumber == null) {
        break missingId;
      }

      id = R.id.progress_bar_word_pairs;
      DonutProgress progressBarWordPairs = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWordPairs == null) {
        break missingId;
      }

      id = R.id.recycler_view_films;
      RecyclerView recyclerViewFilms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilms == null) {
        break missingId;
      }

      id = R.id.txt_cum_retell_correct_score;
      TextView txtCumRetellCorrectScore = ViewBindings.findChildViewById(rootView, id);
      if (txtCumRetellCorrectScore == null) {
        break missingId;
      }

      id = R.id.txt_cum_retell_total_score;
      TextView txtCumRetellTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (txtCumRetellTotalScore == null) {
        break missingId;
      }

      id = R.id.txt_monosyllable_num;
      TextView txtMonosyllableNum = ViewBindings.findChildViewById(rootView, id);
      if (txtMonosyllableNum == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txt_number_num;
      TextView txtNumberNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberNum == null) {
        break missingId;
      }

      id = R.id.txt_word_pairs_num;
      TextView txtWordPairsNum = ViewBindings.findChildViewById(rootView, id);
      if (txtWordPairsNum == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. Passing a root of another view type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityMyRecordsBinding((RelativeLayout) rootView, btnRetellDetail, btnShare,
          btnSignDetail, layoutWeek, binding_navbar, progressBarMonosyllable, progressBarNumber,
          progressBarWordPairs, recyclerViewFilms, txtCumRetellCorrectScore, txtCumRetellTotalScore,
          txtMonosyllableNum, txtNoData, txtNumberNum, txtWordPairsNum);
    }
    // Example: if txt_no_data is absent, the first twelve lookups succeed, id equals
    // R.id.txt_no_data, and getResourceName yields the package:type/entry form ending in
    // id/txt_no_data. The lookups for txt_number_num and txt_word_pairs_num never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
