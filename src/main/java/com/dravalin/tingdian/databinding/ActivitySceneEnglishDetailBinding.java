/*
 * Gives typed access to the views of the activity_scene_english_detail layout: 26 child views plus
 * the RelativeLayout root, with the navbar wrapped in a nested NavbarWithBgTransparentBinding.
 * Either inflate method creates the tree and calls bind. bind checks each required id one at a
 * time in alphabetical order of the id names. It stops at the first absent id and throws a
 * NullPointerException carrying that id's resource name; if none is absent, it passes all 26
 * results plus the cast root to the private constructor. Holders of an instance read the public
 * final fields directly.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.view.ObservableScrollView;

public final class ActivitySceneEnglishDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are all descendants of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnExpand;

  @NonNull
  public final LinearLayout btnFooter;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgExpand;

  /**
   * The six images imgStar0 through imgStar5 are separate fields, each with its own id. No array
   * covers them, so code that updates all six must address each field by name.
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

  @NonNull
  public final ImageView ivStartGuide;

  /**
   * RCRelativeLayout comes from an outside widget library; bind only requires a view of that type
   * under the layout_status id.
   */
  @NonNull
  public final RCRelativeLayout layoutStatus;

  /**
   * Nested binding for the included navbar layout, built from the view found under the navbar id.
   */
  @NonNull
  public final NavbarWithBgTransparentBinding navbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the project's own ObservableScrollView, so the layout must declare that exact class
   * for the id or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ObservableScrollView scrollviewMain;

  /**
   * A Space is required like every other field here. If space_center is removed from the layout,
   * bind throws even though the view draws nothing.
   */
  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final TextView txtAddStatus;

  @NonNull
  public final TextView txtExpand;

  @NonNull
  public final TextView txtFilmName;

  @NonNull
  public final TextView txtScoreDouban;

  @NonNull
  public final TextView txtScoreImdb;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStudyProgress;

  @NonNull
  public final TextView txtStudyStatus;

  /**
   * Kept as a WebView field; this class does not load content into it.
   */
  @NonNull
  public final WebView webviewDescription;

  /**
   * Takes 27 arguments, the root followed by the 26 views in the same alphabetical order bind
   * uses. Many neighbours share ImageView or TextView types, so two swapped arguments would
   * compile and silently put views in the wrong fields.
   */
  private ActivitySceneEnglishDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnExpand, @NonNull LinearLayout btnFooter, @NonNull ImageView iconVip,
      @NonNull ImageView imgCover, @NonNull ImageView imgExpand, @NonNull ImageView imgStar0,
      @NonNull ImageView imgStar1, @NonNull ImageView imgStar2, @NonNull ImageView imgStar3,
      @NonNull ImageView imgStar4, @NonNull ImageView imgStar5, @NonNull ImageView ivStartGuide,
      @NonNull RCRelativeLayout layoutStatus, @NonNull NavbarWithBgTransparentBinding navbar,
      @NonNull RecyclerView recyclerView, @NonNull ObservableScrollView scrollviewMain,
      @NonNull Space spaceCenter, @NonNull TextView txtAddStatus, @NonNull TextView txtExpand,
      @NonNull TextView txtFilmName, @NonNull TextView txtScoreDouban, @NonNull TextView txtScoreImdb,
      @NonNull TextView txtStatus, @NonNull TextView txtStudyProgress,
      @NonNull TextView txtStudyStatus, @NonNull WebView webviewDescription) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.btnFooter = btnFooter;
    this.iconVip = iconVip;
    this.imgCover = imgCover;
    this.imgExpand = imgExpand;
    this.imgStar0 = imgStar0;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.imgStar5 = imgStar5;
    this.ivStartGuide = ivStartGuide;
    this.layoutStatus = layoutStatus;
    this.navbar = navbar;
    this.recyclerView = recyclerView;
    this.scrollviewMain = scrollviewMain;
    this.spaceCenter = spaceCenter;
    this.txtAddStatus = txtAddStatus;
    this.txtExpand = txtExpand;
    this.txtFilmName = txtFilmName;
    this.txtScoreDouban = txtScoreDouban;
    this.txtScoreImdb = txtScoreImdb;
    this.txtStatus = txtStatus;
    this.txtStudyProgress = txtStudyProgress;
    this.txtStudyStatus = txtStudyStatus;
    this.webviewDescription = webviewDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneEnglishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the layout params still come from
    // parent while addView below attaches the root. attachToParent set to true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.activity_scene_english_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout makes bind throw, so an incomplete layout fails at
    // inflate time rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEnglishDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The lookups run in alphabetical order of id name, from btn_expand through
    // webview_description. Because each one breaks on failure, only one missing id is ever
    // reported per call.
    missingId: {
      id = R.id.btn_expand;
      LinearLayout btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_footer;
      LinearLayout btnFooter = ViewBindings.findChildViewById(rootView, id);
      if (btnFooter == null) {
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

      id = R.id.img_expand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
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

      id = R.id.iv_start_guide;
      ImageView ivStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivStartGuide == null) {
        break missingId;
      }

      id = R.id.layout_status;
      RCRelativeLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the included layout's root, then handed to the
      // nested binding.
      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Runs in the middle of the sequence. If the nested bind throws, ids after navbar, such as
      // recycler_view, are never checked.
      NavbarWithBgTransparentBinding binding_navbar = NavbarWithBgTransparentBinding.bind(navbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollview_main;
      ObservableScrollView scrollviewMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewMain == null) {
        break missingId;
      }

      id = R.id.space_center;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.txt_add_status;
      TextView txtAddStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAddStatus == null) {
        break missingId;
      }

      id = R.id.txt_expand;
      TextView txtExpand = ViewBindings.findChildViewById(rootView, id);
      if (txtExpand == null) {
        break missingId;
      }

      id = R.id.txt_film_name;
      TextView txtFilmName = ViewBindings.findChildViewById(rootView, id);
      if (txtFilmName == null) {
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

      id = R.id.txt_study_progress;
      TextView txtStudyProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtStudyProgress == null) {
        break missingId;
      }

      id = R.id.txt_study_status;
      TextView txtStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStudyStatus == null) {
        break missingId;
      }

      id = R.id.webview_description;
      WebView webviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (webviewDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a different root throws
      // ClassCastException only after all 26 lookups pass.
      return new ActivitySceneEnglishDetailBinding((RelativeLayout) rootView, btnExpand, btnFooter,
          iconVip, imgCover, imgExpand, imgStar0, imgStar1, imgStar2, imgStar3, imgStar4, imgStar5,
          ivStartGuide, layoutStatus, binding_navbar, recyclerView, scrollviewMain, spaceCenter,
          txtAddStatus, txtExpand, txtFilmName, txtScoreDouban, txtScoreImdb, txtStatus,
          txtStudyProgress, txtStudyStatus, webviewDescription);
    }
    // Only reached by a break, with id set to the failing lookup. For example, if both txt_status
    // and webview_description are absent, the message names only txt_status, since txt_status is
    // checked first and the method stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
