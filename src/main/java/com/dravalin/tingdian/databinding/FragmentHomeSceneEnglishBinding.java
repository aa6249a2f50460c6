/*
 * Gives typed access to the views in the fragment_home_scene_english layout, whose root is a
 * RelativeLayout. The layout holds filter buttons, up and down arrow images for the difficulty,
 * name and score filters, sort containers, two lists, a SmartRefreshLayout and a status text. Both
 * inflate overloads end in bind. bind looks up every required view by id in a fixed order and then
 * either builds the binding or throws, naming the first id it could not find. The constructor is
 * private and every field is final, so a binding only comes from bind and its references never
 * change afterwards.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeSceneEnglishBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed RelativeLayout because bind casts the passed
   * view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike btnFilterDifficulty, btnFilterName and btnFilterScore, btnFilterAll has no matching
   * arrow images among the fields.
   */
  @NonNull
  public final LinearLayout btnFilterAll;

  @NonNull
  public final LinearLayout btnFilterDifficulty;

  @NonNull
  public final LinearLayout btnFilterName;

  @NonNull
  public final LinearLayout btnFilterScore;

  /**
   * Each up/down pair is stored as two independent references; nothing in this class keeps their
   * visibility or state in step, so that is up to the code using the binding.
   */
  @NonNull
  public final ImageView imgDifficultyArrowDown;

  @NonNull
  public final ImageView imgDifficultyArrowUp;

  @NonNull
  public final ImageView imgNameArrowDown;

  @NonNull
  public final ImageView imgNameArrowUp;

  @NonNull
  public final ImageView imgScoreArrowDown;

  @NonNull
  public final ImageView imgScoreArrowUp;

  @NonNull
  public final RelativeLayout layerSort;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutSort;

  /**
   * Both lists share one type, so if the layout swapped the recycler_view and recycler_view_sort
   * ids, these two fields would swap silently instead of failing.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSort;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtStatus;

  private FragmentHomeSceneEnglishBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnFilterAll, @NonNull LinearLayout btnFilterDifficulty,
      @NonNull LinearLayout btnFilterName, @NonNull LinearLayout btnFilterScore,
      @NonNull ImageView imgDifficultyArrowDown, @NonNull ImageView imgDifficultyArrowUp,
      @NonNull ImageView imgNameArrowDown, @NonNull ImageView imgNameArrowUp,
      @NonNull ImageView imgScoreArrowDown, @NonNull ImageView imgScoreArrowUp,
      @NonNull RelativeLayout layerSort, @NonNull LinearLayout layoutFilter,
      @NonNull LinearLayout layoutSort, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewSort, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnFilterAll = btnFilterAll;
    this.btnFilterDifficulty = btnFilterDifficulty;
    this.btnFilterName = btnFilterName;
    this.btnFilterScore = btnFilterScore;
    this.imgDifficultyArrowDown = imgDifficultyArrowDown;
    this.imgDifficultyArrowUp = imgDifficultyArrowUp;
    this.imgNameArrowDown = imgNameArrowDown;
    this.imgNameArrowUp = imgNameArrowUp;
    this.imgScoreArrowDown = imgScoreArrowDown;
    this.imgScoreArrowUp = imgScoreArrowUp;
    this.layerSort = layerSort;
    this.layoutFilter = layoutFilter;
    this.layoutSort = layoutSort;
    this.recyclerView = recyclerView;
    this.recyclerViewSort = recyclerViewSort;
    this.refreshLayout = refreshLayout;
    this.txtStatus = txtStatus;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout; it is the same view object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
   * resolve against.
   */
  @NonNull
  public static FragmentHomeSceneEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSceneEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root rather than
    // the parent, which bind needs; attaching is done afterwards by addView instead.
    View root = inflater.inflate(R.layout.fragment_home_scene_english, parent, false);
    // parent must be non-null when attachToParent is true, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere from this layout; a root that is not a RelativeLayout
   * fails with ClassCastException, but only after all lookups have succeeded.
   */
  @NonNull
  public static FragmentHomeSceneEnglishBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_filter_all;
      LinearLayout btnFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterAll == null) {
        break missingId;
      }

      // Example: if btn_filter_all is found but btn_filter_difficulty is not, the break leaves id
      // at R.id.btn_filter_difficulty, the exception names that id, and no later view is looked
      // up.
      id = R.id.btn_filter_difficulty;
      LinearLayout btnFilterDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterDifficulty == null) {
        break missingId;
      }

      id = R.id.btn_filter_name;
      LinearLayout btnFilterName = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterName == null) {
        break missingId;
      }

      id = R.id.btn_filter_score;
      LinearLayout btnFilterScore = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterScore == null) {
        break missingId;
      }

      id = R.id.img_difficulty_arrow_down;
      ImageView imgDifficultyArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDifficultyArrowDown == null) {
        break missingId;
      }

      id = R.id.img_difficulty_arrow_up;
      ImageView imgDifficultyArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (imgDifficultyArrowUp == null) {
        break missingId;
      }

      id = R.id.img_name_arrow_down;
      ImageView imgNameArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgNameArrowDown == null) {
        break missingId;
      }

      id = R.id.img_name_arrow_up;
      ImageView imgNameArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (imgNameArrowUp == null) {
        break missingId;
      }

      id = R.id.img_score_arrow_down;
      ImageView imgScoreArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreArrowDown == null) {
        break missingId;
      }

      id = R.id.img_score_arrow_up;
      ImageView imgScoreArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreArrowUp == null) {
        break missingId;
      }

      id = R.id.layer_sort;
      RelativeLayout layerSort = ViewBindings.findChildViewById(rootView, id);
      if (layerSort == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_sort;
      LinearLayout layoutSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSort == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_sort;
      RecyclerView recyclerViewSort = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSort == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The lookup's generic result is checked against the variable type on assignment, so a view
      // of another class under this id throws ClassCastException rather than yielding null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new FragmentHomeSceneEnglishBinding((RelativeLayout) rootView, btnFilterAll,
          btnFilterDifficulty, btnFilterName, btnFilterScore, imgDifficultyArrowDown,
          imgDifficultyArrowUp, imgNameArrowDown, imgNameArrowUp, imgScoreArrowDown,
          imgScoreArrowUp, layerSort, layoutFilter, layoutSort, recyclerView, recyclerViewSort,
          refreshLayout, txtStatus);
    }
    // Converts the numeric id into its readable package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
