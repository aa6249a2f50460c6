/*
 * Binds the recycler_view_comments layout, a LinearLayout root holding a Button btnRemove and a
 * TextView txtComment. Either inflate overload creates the tree and passes the root to bind, which
 * finds btn_remove then txt_comment and returns the binding, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class RecyclerViewCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final TextView txtComment;

  private RecyclerViewCommentsBinding(@NonNull LinearLayout rootView, @NonNull Button btnRemove,
      @NonNull TextView txtComment) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.txtComment = txtComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is attached at most once, by the addView below; passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_remove;
      // The result type follows this local, so a view with id btn_remove that is not a Button
      // throws ClassCastException, not the missing-id error.
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      return new RecyclerViewCommentsBinding((LinearLayout) rootView, btnRemove, txtComment);
    }
    // The message uses the full resource name, e.g. "com.dravalin.tingdian:id/txt_comment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
