/*
 * Binds the views of the fragment_scene_english_show layout, which include a search box, a
 * RecyclerView inside a SmartRefreshLayout and two exchange controls, to typed, non-null fields.
 * Either inflate overload goes through bind, which looks up 12 child views by id in order, throws
 * a NullPointerException naming the first one that is absent, and otherwise passes all of them to
 * the private constructor. Every field is final and set once.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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

/**
 * Instances come only from bind, so all 12 view fields and the root are always non-null.
 */
public final class FragmentSceneEnglishShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnExchangePeople;

  @NonNull
  public final LinearLayout btnExchangeTarget;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final Button btnSearchCancel;

  @NonNull
  public final EditText inputKeywords;

  /**
   * Typed as plain View, so the layer id may hold a view of any type.
   */
  @NonNull
  public final View layer;

  @NonNull
  public final RelativeLayout layoutActions;

  @NonNull
  public final RelativeLayout layoutSearchBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtExchangePeopleType;

  @NonNull
  public final TextView txtExchangeTargetType;

  /**
   * Private and without null checks; the argument order must match this list, and the pairs of
   * LinearLayout, RelativeLayout and TextView parameters could be swapped without a compile error.
   */
  private FragmentSceneEnglishShowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnExchangePeople, @NonNull LinearLayout btnExchangeTarget,
      @NonNull ImageButton btnSearch, @NonNull Button btnSearchCancel,
      @NonNull EditText inputKeywords, @NonNull View layer,
      @NonNull RelativeLayout layoutActions, @NonNull RelativeLayout layoutSearchBox,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView txtExchangePeopleType, @NonNull TextView txtExchangeTargetType) {
    this.rootView = rootView;
    this.btnExchangePeople = btnExchangePeople;
    this.btnExchangeTarget = btnExchangeTarget;
    this.btnSearch = btnSearch;
    this.btnSearchCancel = btnSearchCancel;
    this.inputKeywords = inputKeywords;
    this.layer = layer;
    this.layoutActions = layoutActions;
    this.layoutSearchBox = layoutSearchBox;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.txtExchangePeopleType = txtExchangePeopleType;
    this.txtExchangeTargetType = txtExchangeTargetType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneEnglishShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneEnglishShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // for that container without adding the root to it.
    View root = inflater.inflate(R.layout.fragment_scene_english_show, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a RelativeLayout whose descendants include all 12 ids with views of
   * the declared types.
   */
  @NonNull
  public static FragmentSceneEnglishShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_exchange_people;
      LinearLayout btnExchangePeople = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangePeople == null) {
        break missingId;
      }

      id = R.id.btn_exchange_target;
      LinearLayout btnExchangeTarget = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeTarget == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_search_cancel;
      Button btnSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCancel == null) {
        break missingId;
      }

      id = R.id.input_keywords;
      EditText inputKeywords = ViewBindings.findChildViewById(rootView, id);
      if (inputKeywords == null) {
        break missingId;
      }

      id = R.id.layer;
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      RelativeLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layout_search_box;
      RelativeLayout layoutSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBox == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A view at recycler_view that is not a RecyclerView throws ClassCastException here instead
      // of reaching the missing-view message.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_exchange_people_type;
      TextView txtExchangePeopleType = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangePeopleType == null) {
        break missingId;
      }

      id = R.id.txt_exchange_target_type;
      TextView txtExchangeTargetType = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeTargetType == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so missing children are reported before a wrong
      // root type.
      return new FragmentSceneEnglishShowBinding((RelativeLayout) rootView, btnExchangePeople,
          btnExchangeTarget, btnSearch, btnSearchCancel, inputKeywords, layer, layoutActions,
          layoutSearchBox, recyclerView, refreshLayout, txtExchangePeopleType,
          txtExchangeTargetType);
    }
    // id still holds the value of the lookup that broke out of the block, so the message names
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
