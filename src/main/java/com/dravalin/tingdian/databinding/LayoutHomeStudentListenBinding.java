/*
 * Binds the layout_home_student_listen layout by inflating it into a caller-supplied parent and
 * treating that parent as the root. bind looks up an ImageButton, an included view wrapped as a
 * NoDataBinding, and a RecyclerView, in that order. Any absent child stops the search and raises
 * an exception naming its ID. getRoot returns the view passed to bind, not a view created by this
 * class.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

import java.util.Objects;

public final class LayoutHomeStudentListenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton btnStudentHelp;

  @NonNull
  public final NoDataBinding layoutStudentListenNoData;

  @NonNull
  public final RecyclerView rvHomeStudentListen;

  private LayoutHomeStudentListenBinding(@NonNull View rootView,
      @NonNull ImageButton btnStudentHelp, @NonNull NoDataBinding layoutStudentListenNoData,
      @NonNull RecyclerView rvHomeStudentListen) {
    this.rootView = rootView;
    this.btnStudentHelp = btnStudentHelp;
    this.layoutStudentListenNoData = layoutStudentListenNoData;
    this.rvHomeStudentListen = rvHomeStudentListen;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For bindings made through inflate, this is the caller's parent, which may also hold children
    // that do not belong to this layout.
    return rootView;
  }

  @NonNull
  public static LayoutHomeStudentListenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views are attached during this call, so each call on the same parent adds another set of
    // this layout's views to it.
    inflater.inflate(R.layout.layout_home_student_listen, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeStudentListenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_student_help;
      ImageButton btnStudentHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnStudentHelp == null) {
        break missingId;
      }

      id = R.id.layout_student_listen_no_data;
      View layoutStudentListenNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudentListenNoData == null) {
        break missingId;
      }
      // The found View is wrapped in its own binding, so callers reach its contents through
      // layoutStudentListenNoData rather than through a raw View field.
      NoDataBinding binding_layoutStudentListenNoData = NoDataBinding.bind(layoutStudentListenNoData);

      id = R.id.rv_home_student_listen;
      RecyclerView rvHomeStudentListen = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeStudentListen == null) {
        break missingId;
      }

      return new LayoutHomeStudentListenBinding(rootView, btnStudentHelp,
          binding_layoutStudentListenNoData, rvHomeStudentListen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
