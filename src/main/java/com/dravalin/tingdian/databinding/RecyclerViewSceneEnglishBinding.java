/*
 * Inflates the recycler_view_scene_english layout and keeps its LinearLayout root and fifteen
 * child views as final fields. These are two single images, six star images numbered 0 to 5, an
 * RCRelativeLayout, a plain View named line, and five TextViews. Construction flows from inflate
 * into bind, or from bind alone on an existing view. bind resolves the fifteen ids one after
 * another and returns an instance only when all are present; otherwise it throws naming the first
 * absent id, so callers never see a null field.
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

import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;

public final class RecyclerViewSceneEnglishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final ImageView imgCover;

  /**
   * The six star images are separate fields rather than an array, each with its own id from
   * img_star_0 to img_star_5, so code that treats them as a row must address each field by name.
   */
  @NonNull
  public final ImageView imgStar0;

  @NonNull
  public final ImageView imgStar1;

  @NonNull
  public final ImageView imgStar2;

  @NonNull
  public final ImageView imgStar3;

  @NonNull
  public final ImageView imgStar4;

  @NonNull
  public final ImageView imgStar5;

  /**
   * Typed as RCRelativeLayout from the gcssloop widget library; if the view at layout_status is of
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RCRelativeLayout layoutStatus;

  /**
   * Held only as a View, so widget-specific methods are not available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtIntro;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtScoreDouban;

  @NonNull
  public final TextView txtScoreImdb;

  @NonNull
  public final TextView txtStatus;

  private RecyclerViewSceneEnglishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconVip, @NonNull ImageView imgCover, @NonNull ImageView imgStar0,
      @NonNull ImageView imgStar1, @NonNull ImageView imgStar2, @NonNull ImageView imgStar3,
      @NonNull ImageView imgStar4, @NonNull ImageView imgStar5,
      @NonNull RCRelativeLayout layoutStatus, @NonNull View line, @NonNull TextView txtIntro,
      @NonNull TextView txtName, @NonNull TextView txtScoreDouban, @NonNull TextView txtScoreImdb,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.iconVip = iconVip;
    this.imgCover = imgCover;
    this.imgStar0 = imgStar0;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.imgStar5 = imgStar5;
    this.layoutStatus = layoutStatus;
    this.line = line;
    this.txtIntro = txtIntro;
    this.txtName = txtName;
    this.txtScoreDouban = txtScoreDouban;
    this.txtScoreImdb = txtScoreImdb;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSceneEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the row detached: without a parent, the inflater has no container to build the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSceneEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the scene root, not parent, is handed to bind;
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.recycler_view_scene_english, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which makes a non-null parent a precondition.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSceneEnglishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // All fifteen lookups share id, which is rewritten just before each search: when only
    // txt_score_imdb is absent, thirteen views were found and the exception names txt_score_imdb.
    missingId: {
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

      id = R.id.img_star_0;
      ImageView imgStar0 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar0 == null) {
        break missingId;
      }

      id = R.id.img_star_1;
      ImageView imgStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar1 == null) {
        break missingId;
      }

      id = R.id.img_star_2;
      ImageView imgStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar2 == null) {
        break missingId;
      }

      id = R.id.img_star_3;
      ImageView imgStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar3 == null) {
        break missingId;
      }

      id = R.id.img_star_4;
      ImageView imgStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar4 == null) {
        break missingId;
      }

      id = R.id.img_star_5;
      ImageView imgStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar5 == null) {
        break missingId;
      }

      id = R.id.layout_status;
      RCRelativeLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_intro;
      TextView txtIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_score_douban;
      TextView txtScoreDouban = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreDouban == null) {
        break missingId;
      }

      id = R.id.txt_score_imdb;
      TextView txtScoreImdb = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreImdb == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root must be a LinearLayout, or this cast
      // throws ClassCastException, only after all fifteen children were found.
      return new RecyclerViewSceneEnglishBinding((LinearLayout) rootView, iconVip, imgCover,
          imgStar0, imgStar1, imgStar2, imgStar3, imgStar4, imgStar5, layoutStatus, line, txtIntro,
          txtName, txtScoreDouban, txtScoreImdb, txtStatus);
    }
    // The int id becomes a package:type/entry name, such as one ending in id/line, which gives a
    // readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
