/*
 * Binds the recycler_view_my_records_films layout, whose root is an RCRelativeLayout, to typed
 * references for a cover image, two progress bars and three text views. inflate builds the view
 * tree and hands it to bind. bind checks the six child ids in a fixed order and either returns an
 * instance holding all of them or throws, so a returned instance never has a null field. getRoot
 * returns the same root that was passed into bind, typed as RCRelativeLayout.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;

public final class RecyclerViewMyRecordsFilmsBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ProgressBar progressBarPart;

  @NonNull
  public final ProgressBar progressBarSentence;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPartProgress;

  @NonNull
  public final TextView txtSentenceProgress;

  private RecyclerViewMyRecordsFilmsBinding(@NonNull RCRelativeLayout rootView,
      @NonNull ImageView imgCover, @NonNull ProgressBar progressBarPart,
      @NonNull ProgressBar progressBarSentence, @NonNull TextView txtName,
      @NonNull TextView txtPartProgress, @NonNull TextView txtSentenceProgress) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.progressBarPart = progressBarPart;
    this.progressBarSentence = progressBarSentence;
    this.txtName = txtName;
    this.txtPartProgress = txtPartProgress;
    this.txtSentenceProgress = txtSentenceProgress;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewMyRecordsFilmsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build the root's layout parameters from, so
    // the root's layout_ attributes do not apply until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyRecordsFilmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout parameters matched to
    // the parent's type, but leaves adding it to the next step.
    View root = inflater.inflate(R.layout.recycler_view_my_records_films, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyRecordsFilmsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.progress_bar_part;
      // Each failed lookup jumps past the return with id still holding the failing child's id. For
      // example, a layout lacking progress_bar_sentence stops after img_cover and
      // progress_bar_part were found, and the message names progress_bar_sentence.
      ProgressBar progressBarPart = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPart == null) {
        break missingId;
      }

      id = R.id.progress_bar_sentence;
      ProgressBar progressBarSentence = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSentence == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_part_progress;
      TextView txtPartProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtPartProgress == null) {
        break missingId;
      }

      id = R.id.txt_sentence_progress;
      TextView txtSentenceProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtSentenceProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not an RCRelativeLayout,
      // even when every child was found.
      return new RecyclerViewMyRecordsFilmsBinding((RCRelativeLayout) rootView, imgCover,
          progressBarPart, progressBarSentence, txtName, txtPartProgress, txtSentenceProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
