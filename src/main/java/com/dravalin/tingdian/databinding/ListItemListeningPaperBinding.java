/*
 * Wraps one inflated list_item_listening_paper row, rooted at a ConstraintLayout, and exposes ten
 * child views: an ImageView, two LinearLayouts, a plain View, two DonutProgress views and four
 * TextViews. inflate produces the tree and bind resolves the ten IDs in declaration order,
 * returning a binding only when every one is present, so the fields can be used without null
 * checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.dravalin.tingdian.R;

public final class ListItemListeningPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivListeningPaper;

  @NonNull
  public final LinearLayout layoutListeningPractice;

  @NonNull
  public final LinearLayout layoutListeningStudy;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View line;

  /**
   * DonutProgress comes from the circleprogress library; both progress fields must be of that
   * class, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final DonutProgress progressListeningPractice;

  @NonNull
  public final DonutProgress progressListeningStudy;

  @NonNull
  public final TextView tvListeningPaperDesc;

  @NonNull
  public final TextView tvListeningPaperTitle;

  @NonNull
  public final TextView tvListeningPracticeStatus;

  @NonNull
  public final TextView tvListeningStudyStatus;

  private ListItemListeningPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivListeningPaper, @NonNull LinearLayout layoutListeningPractice,
      @NonNull LinearLayout layoutListeningStudy, @NonNull View line,
      @NonNull DonutProgress progressListeningPractice,
      @NonNull DonutProgress progressListeningStudy, @NonNull TextView tvListeningPaperDesc,
      @NonNull TextView tvListeningPaperTitle, @NonNull TextView tvListeningPracticeStatus,
      @NonNull TextView tvListeningStudyStatus) {
    this.rootView = rootView;
    this.ivListeningPaper = ivListeningPaper;
    this.layoutListeningPractice = layoutListeningPractice;
    this.layoutListeningStudy = layoutListeningStudy;
    this.line = line;
    this.progressListeningPractice = progressListeningPractice;
    this.progressListeningStudy = progressListeningStudy;
    this.tvListeningPaperDesc = tvListeningPaperDesc;
    this.tvListeningPaperTitle = tvListeningPaperTitle;
    this.tvListeningPracticeStatus = tvListeningPracticeStatus;
    this.tvListeningStudyStatus = tvListeningStudyStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemListeningPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root's layout_ attributes then have no
    // parent to apply to and are ignored by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemListeningPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching keeps inflate returning the item root instead of
    // parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.list_item_listening_paper, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemListeningPaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so on a break it names the lookup that failed; the
    // order here decides which ID is reported when several are absent.
    missingId: {
      id = R.id.iv_listening_paper;
      ImageView ivListeningPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivListeningPaper == null) {
        break missingId;
      }

      id = R.id.layout_listening_practice;
      LinearLayout layoutListeningPractice = ViewBindings.findChildViewById(rootView, id);
      if (layoutListeningPractice == null) {
        break missingId;
      }

      id = R.id.layout_listening_study;
      LinearLayout layoutListeningStudy = ViewBindings.findChildViewById(rootView, id);
      if (layoutListeningStudy == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progress_listening_practice;
      // findChildViewById is generic, so the type comes from this declaration; a view of another
      // class under this ID throws ClassCastException here rather than yielding null.
      DonutProgress progressListeningPractice = ViewBindings.findChildViewById(rootView, id);
      if (progressListeningPractice == null) {
        break missingId;
      }

      id = R.id.progress_listening_study;
      DonutProgress progressListeningStudy = ViewBindings.findChildViewById(rootView, id);
      if (progressListeningStudy == null) {
        break missingId;
      }

      id = R.id.tv_listening_paper_desc;
      TextView tvListeningPaperDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvListeningPaperDesc == null) {
        break missingId;
      }

      id = R.id.tv_listening_paper_title;
      TextView tvListeningPaperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListeningPaperTitle == null) {
        break missingId;
      }

      id = R.id.tv_listening_practice_status;
      TextView tvListeningPracticeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvListeningPracticeStatus == null) {
        break missingId;
      }

      id = R.id.tv_listening_study_status;
      TextView tvListeningStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvListeningStudyStatus == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the ConstraintLayout cast then checks
      // the root itself.
      return new ListItemListeningPaperBinding((ConstraintLayout) rootView, ivListeningPaper,
          layoutListeningPractice, layoutListeningStudy, line, progressListeningPractice,
          progressListeningStudy, tvListeningPaperDesc, tvListeningPaperTitle,
          tvListeningPracticeStatus, tvListeningStudyStatus);
    }
    // Example: if the first eight IDs resolve but tv_listening_practice_status does not, id equals
    // R.id.tv_listening_practice_status and the message ends with its full resource name, of the
    // form package:id/tv_listening_practice_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
