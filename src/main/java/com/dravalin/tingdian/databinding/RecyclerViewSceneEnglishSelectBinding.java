/*
 * Holds typed references to the views of the recycler_view_scene_english_select layout, so callers
 * can reach them without repeated ID lookups. Both inflate overloads end in bind, which resolves
 * fourteen child views by ID and passes them, with the LinearLayout root, to the private
 * constructor. bind can also be called directly on a view already inflated from that layout. Every
 * reference is final and set once, so one instance describes exactly one inflated view tree. A
 * missing child, or a root of another type, fails inside bind instead of at first use.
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

public final class RecyclerViewSceneEnglishSelectBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is typed as LinearLayout because bind casts
   * the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCheck;

  @NonNull
  public final ImageView imgCover;

  /**
   * The five star images, imgStar0 to imgStar4, are separate fields in index order, and each is
   * looked up by its own ID.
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
  public final RCRelativeLayout layoutStatus;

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

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument,
   * all found in the same tree.
   */
  private RecyclerViewSceneEnglishSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCheck, @NonNull ImageView imgCover, @NonNull ImageView imgStar0,
      @NonNull ImageView imgStar1, @NonNull ImageView imgStar2, @NonNull ImageView imgStar3,
      @NonNull ImageView imgStar4, @NonNull RCRelativeLayout layoutStatus, @NonNull View line,
      @NonNull TextView txtIntro, @NonNull TextView txtName, @NonNull TextView txtScoreDouban,
      @NonNull TextView txtScoreImdb, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.imgCover = imgCover;
    this.imgStar0 = imgStar0;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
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
  public static RecyclerViewSceneEnglishSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not in any
    // view hierarchy and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSceneEnglishSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the value handed
    // to bind is the layout's own root and not the parent. Passing parent still lets the inflater
    // build layout parameters for the root. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.recycler_view_scene_english_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSceneEnglishSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a lookup returns null and breaks
    // out of this labeled block, id names the first missing view in lookup order.
    missingId: {
      id = R.id.btn_check;
      ImageView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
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

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      return new RecyclerViewSceneEnglishSelectBinding((LinearLayout) rootView, btnCheck, imgCover,
          imgStar0, imgStar1, imgStar2, imgStar3, imgStar4, layoutStatus, line, txtIntro, txtName,
          txtScoreDouban, txtScoreImdb, txtStatus);
    }
    // Example: if img_star_2 is absent, the first four lookups succeed, id still holds
    // R.id.img_star_2, and getResourceName turns it into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
