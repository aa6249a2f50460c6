/*
 * Binds the activity_pk_overview layout, whose eleven required views are two ImageViews, three
 * LinearLayouts, a RecyclerView, four TextViews and a WebView. inflate creates the tree from the
 * resource without attaching it during inflation, optionally adds it to a parent, and then calls
 * bind; bind can also be called directly on an existing tree. bind resolves the views one by one
 * in a fixed order and either returns a fully populated instance or throws, so no field is ever
 * null. getRoot returns the LinearLayout that the other views sit beneath.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityPkOverviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNavBack;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout layoutChampionCard;

  @NonNull
  public final LinearLayout layoutRulesCard;

  @NonNull
  public final LinearLayout layoutSponsorsContainer;

  @NonNull
  public final RecyclerView recyclerViewChampions;

  @NonNull
  public final TextView txtActivityTitle;

  @NonNull
  public final TextView txtChampionDesc;

  @NonNull
  public final TextView txtChampionTeamName;

  @NonNull
  public final TextView txtDetailButton;

  /**
   * Only found and stored here; nothing in this class configures the WebView or loads content into
   * it.
   */
  @NonNull
  public final WebView webviewRulesContent;

  private ActivityPkOverviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnNavBack,
      @NonNull ImageView imgCover, @NonNull LinearLayout layoutChampionCard,
      @NonNull LinearLayout layoutRulesCard, @NonNull LinearLayout layoutSponsorsContainer,
      @NonNull RecyclerView recyclerViewChampions, @NonNull TextView txtActivityTitle,
      @NonNull TextView txtChampionDesc, @NonNull TextView txtChampionTeamName,
      @NonNull TextView txtDetailButton, @NonNull WebView webviewRulesContent) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.imgCover = imgCover;
    this.layoutChampionCard = layoutChampionCard;
    this.layoutRulesCard = layoutRulesCard;
    this.layoutSponsorsContainer = layoutSponsorsContainer;
    this.recyclerViewChampions = recyclerViewChampions;
    this.txtActivityTitle = txtActivityTitle;
    this.txtChampionDesc = txtChampionDesc;
    this.txtChampionTeamName = txtChampionTeamName;
    this.txtDetailButton = txtDetailButton;
    this.webviewRulesContent = webviewRulesContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the layout root gets no layout params derived from a
    // parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the inflated root rather than parent, so
    // bind below receives the LinearLayout it casts.
    View root = inflater.inflate(R.layout.activity_pk_overview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkOverviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and leaves id on the lookup that failed. Passing the last check
    // reaches the return, so the throw after the block runs only when a view is missing.
    missingId: {
      id = R.id.btn_nav_back;
      ImageView btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.layout_champion_card;
      LinearLayout layoutChampionCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutChampionCard == null) {
        break missingId;
      }

      id = R.id.layout_rules_card;
      LinearLayout layoutRulesCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutRulesCard == null) {
        break missingId;
      }

      id = R.id.layout_sponsors_container;
      LinearLayout layoutSponsorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSponsorsContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_champions;
      RecyclerView recyclerViewChampions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChampions == null) {
        break missingId;
      }

      id = R.id.txt_activity_title;
      TextView txtActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityTitle == null) {
        break missingId;
      }

      id = R.id.txt_champion_desc;
      TextView txtChampionDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtChampionDesc == null) {
        break missingId;
      }

      id = R.id.txt_champion_team_name;
      TextView txtChampionTeamName = ViewBindings.findChildViewById(rootView, id);
      if (txtChampionTeamName == null) {
        break missingId;
      }

      id = R.id.txt_detail_button;
      TextView txtDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailButton == null) {
        break missingId;
      }

      id = R.id.webview_rules_content;
      WebView webviewRulesContent = ViewBindings.findChildViewById(rootView, id);
      if (webviewRulesContent == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Because it comes after the eleven lookups, a
      // different root type shows up as a ClassCastException only once every child has been found.
      return new ActivityPkOverviewBinding((LinearLayout) rootView, btnNavBack, imgCover,
          layoutChampionCard, layoutRulesCard, layoutSponsorsContainer, recyclerViewChampions,
          txtActivityTitle, txtChampionDesc, txtChampionTeamName, txtDetailButton,
          webviewRulesContent);
    }
    // getResourceName gives the package:type/entry form; for example,
    // <package>:id/webview_rules_content when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
