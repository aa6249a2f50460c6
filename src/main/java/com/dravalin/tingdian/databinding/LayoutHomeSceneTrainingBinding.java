/*
 * Binds the layout_home_scene_training layout, whose views are inflated straight into a caller's
 * parent, so the parent itself serves as the binding's root. It exposes a RecyclerView and a
 * nested NoDataBinding built from an included view. bind must find both, or it throws naming the
 * missing ID.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

import java.util.Objects;

public final class LayoutHomeSceneTrainingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NoDataBinding layoutNoData;

  @NonNull
  public final RecyclerView rvHomeSceneTraining;

  private LayoutHomeSceneTrainingBinding(@NonNull View rootView,
      @NonNull NoDataBinding layoutNoData, @NonNull RecyclerView rvHomeSceneTraining) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.rvHomeSceneTraining = rvHomeSceneTraining;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSceneTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the inflated views become its children and the parent is
    // then passed to bind as the root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate overload adds the views to the parent, so there is no
    // separate root view to bind.
    inflater.inflate(R.layout.layout_home_scene_training, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeSceneTrainingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The included view is turned into its own binding at once, so anything thrown by
      // NoDataBinding.bind surfaces before the RecyclerView lookup runs.
      NoDataBinding binding_layoutNoData = NoDataBinding.bind(layoutNoData);

      id = R.id.rv_home_scene_training;
      RecyclerView rvHomeSceneTraining = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeSceneTraining == null) {
        break missingId;
      }

      return new LayoutHomeSceneTrainingBinding(rootView, binding_layoutNoData,
          rvHomeSceneTraining);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
