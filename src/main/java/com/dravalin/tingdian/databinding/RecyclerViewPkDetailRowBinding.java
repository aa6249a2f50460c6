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

public final class RecyclerViewPkDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtColCheckin;

  @NonNull
  public final TextView txtColRank;

  @NonNull
  public final TextView txtColScore;

  @NonNull
  public final TextView txtColTeam;

  @NonNull
  public final TextView txtColWords;

  private RecyclerViewPkDetailRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtColCheckin, @NonNull TextView txtColRank, @NonNull TextView txtColScore,
      @NonNull TextView txtColTeam, @NonNull TextView txtColWords) {
    // Fields are assigned once here and are final, so a row binding refers to the same five views
    // for its whole lifetime.
    this.rootView = rootView;
    this.txtColCheckin = txtColCheckin;
    this.txtColRank = txtColRank;
    this.txtColScore = txtColScore;
    this.txtColTeam = txtColTeam;
    this.txtColWords = txtColWords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewPkDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewPkDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, then added to parent only when attachToParent is true. Passing
    // true with a null parent makes the addView call throw.
    View root = inflater.inflate(R.layout.recycler_view_pk_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewPkDetailRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each column is looked up in declaration order. The first null breaks out with id still set
    // to that column's id, so a row layout missing txt_col_score reports txt_col_score even if
    // txt_col_team is missing too.
    missingId: {
      id = R.id.txt_col_checkin;
      TextView txtColCheckin = ViewBindings.findChildViewById(rootView, id);
      if (txtColCheckin == null) {
        break missingId;
      }

      id = R.id.txt_col_rank;
      TextView txtColRank = ViewBindings.findChildViewById(rootView, id);
      if (txtColRank == null) {
        break missingId;
      }

      id = R.id.txt_col_score;
      TextView txtColScore = ViewBindings.findChildViewById(rootView, id);
      if (txtColScore == null) {
        break missingId;
      }

      id = R.id.txt_col_team;
      TextView txtColTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtColTeam == null) {
        break missingId;
      }

      id = R.id.txt_col_words;
      TextView txtColWords = ViewBindings.findChildViewById(rootView, id);
      if (txtColWords == null) {
        break missingId;
      }

      return new RecyclerViewPkDetailRowBinding((LinearLayout) rootView, txtColCheckin, txtColRank,
          txtColScore, txtColTeam, txtColWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
