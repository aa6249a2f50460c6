/*
 * Wraps one inflated layout and exposes its LinearLayout root and sixteen required descendants as
 * final fields, so callers reach them without repeated findViewById calls. Instances come only
 * from bind. Callers reach bind directly with an existing view, or through either inflate
 * overload, which first builds the tree from R.layout.recycler_view_scene_english_part_list. bind
 * resolves every id in a fixed order and either returns a fully populated object or throws, so a
 * constructed binding never holds a null view. The object keeps no state beyond these references
 * and never reassigns them.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.dravalin.tingdian.R;

public final class RecyclerViewSceneEnglishPartListBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which meets the ViewBinding
   * contract with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnFavorite;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgLocked;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout layoutProgressGrade;

  @NonNull
  public final LinearLayout layoutProgressStudy;

  /**
   * Declared as plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final DonutProgress progressBarGrade;

  @NonNull
  public final DonutProgress progressBarStudy;

  @NonNull
  public final TextView txtGradeStatus;

  @NonNull
  public final TextView txtLength;

  @NonNull
  public final TextView txtSentenceNum;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtStudyStatus;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the references exactly as given without checking them; it relies on bind to have
   * confirmed each one non-null and the root's type.
   */
  private RecyclerViewSceneEnglishPartListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnFavorite, @NonNull ImageView iconVip, @NonNull ImageView imgCover,
      @NonNull ImageView imgLocked, @NonNull ImageView imgStatus,
      @NonNull LinearLayout layoutProgressGrade, @NonNull LinearLayout layoutProgressStudy,
      @NonNull View line, @NonNull DonutProgress progressBarGrade,
      @NonNull DonutProgress progressBarStudy, @NonNull TextView txtGradeStatus,
      @NonNull TextView txtLength, @NonNull TextView txtSentenceNum, @NonNull TextView txtSize,
      @NonNull TextView txtStudyStatus, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.iconVip = iconVip;
    this.imgCover = imgCover;
    this.imgLocked = imgLocked;
    this.imgStatus = imgStatus;
    this.layoutProgressGrade = layoutProgressGrade;
    this.layoutProgressStudy = layoutProgressStudy;
    this.line = line;
    this.progressBarGrade = progressBarGrade;
    this.progressBarStudy = progressBarStudy;
    this.txtGradeStatus = txtGradeStatus;
    this.txtLength = txtLength;
    this.txtSentenceNum = txtSentenceNum;
    this.txtSize = txtSize;
    this.txtStudyStatus = txtStudyStatus;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same view that bind received, already cast, so this is the outermost view of the
   * tree and the one to add to a parent or keep.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have nothing to resolve against and
   * the returned tree stays detached.
   */
  @NonNull
  public static RecyclerViewSceneEnglishPartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSceneEnglishPartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Passing parent still lets it build matching layout
    // params for the root, and attaching is done below so that bind receives the inflated root
    // rather than the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.recycler_view_scene_english_part_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before binding, so if a child is missing it is still attached when bind
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSceneEnglishPartListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives the break and
    // identifies the lookup that failed.
    int id;
    // Each step assigns id before searching and leaves the block at the first null, so views later
    // in the order are not searched once one is missing. ViewBindings.findChildViewById looks only
    // among descendants of rootView, and it returns null for every id if rootView is not a
    // ViewGroup. If an id is duplicated, the match under the earliest child wins.
    missingId: {
      // Example: if the layout lacks img_locked, the first three lookups succeed, id is set to
      // R.id.img_locked, the lookup returns null, and control jumps past the return to the throw
      // with that id.
      id = R.id.btn_favorite;
      ImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.icon_vip;
      ImageView iconVip = ViewBindings.findChildViewById(rootView, id);
      if (iconVip == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_locked;
      ImageView imgLocked = ViewBindings.findChildViewById(rootView, id);
      if (imgLocked == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.layout_progress_grade;
      LinearLayout layoutProgressGrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressGrade == null) {
        break missingId;
      }

      id = R.id.layout_progress_study;
      LinearLayout layoutProgressStudy = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressStudy == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progress_bar_grade;
      DonutProgress progressBarGrade = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGrade == null) {
        break missingId;
      }

      id = R.id.progress_bar_study;
      DonutProgress progressBarStudy = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStudy == null) {
        break missingId;
      }

      id = R.id.txt_grade_status;
      TextView txtGradeStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtGradeStatus == null) {
        break missingId;
      }

      id = R.id.txt_length;
      TextView txtLength = ViewBindings.findChildViewById(rootView, id);
      if (txtLength == null) {
        break missingId;
      }

      id = R.id.txt_sentence_num;
      TextView txtSentenceNum = ViewBindings.findChildViewById(rootView, id);
      if (txtSentenceNum == null) {
        break missingId;
      }

      id = R.id.txt_size;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txt_study_status;
      TextView txtStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStudyStatus == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout, even when every child matches.
      return new RecyclerViewSceneEnglishPartListBinding((LinearLayout) rootView, btnFavorite,
          iconVip, imgCover, imgLocked, imgStatus, layoutProgressGrade, layoutProgressStudy, line,
          progressBarGrade, progressBarStudy, txtGradeStatus, txtLength, txtSentenceNum, txtSize,
          txtStudyStatus, txtTitle);
    }
    // Reached only when a lookup failed. The name reads like "com.dravalin.tingdian:id/txt_title",
    // which points straight at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is cached on failure, so a later bind call on the same tree repeats every lookup
    // from the start.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
