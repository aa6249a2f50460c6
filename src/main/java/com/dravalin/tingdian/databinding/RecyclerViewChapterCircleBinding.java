/*
 * Binds the recycler_view_chapter_circle layout: a RelativeLayout root with a plain View named
 * line, a QuicksandBoldTextView txtNumber and a RobotoRegularTextView txtTitle. Both inflate
 * overloads end in bind, which resolves line, txt_number and txt_title in that order and builds
 * the binding only if all three exist; otherwise it throws with the resource name of the first
 * absent id.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.view.QuicksandBoldTextView;
import com.dravalin.tingdian.view.RobotoRegularTextView;

public final class RecyclerViewChapterCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final QuicksandBoldTextView txtNumber;

  @NonNull
  public final RobotoRegularTextView txtTitle;

  private RecyclerViewChapterCircleBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull QuicksandBoldTextView txtNumber, @NonNull RobotoRegularTextView txtTitle) {
    this.rootView = rootView;
    this.line = line;
    this.txtNumber = txtNumber;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewChapterCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewChapterCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; attachment is left to the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_chapter_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewChapterCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_number;
      // The local's declared type fixes the lookup's result type, so a view with id txt_number
      // that is not a QuicksandBoldTextView throws ClassCastException instead of taking the
      // missing-id path.
      QuicksandBoldTextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txt_title;
      RobotoRegularTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RecyclerViewChapterCircleBinding((RelativeLayout) rootView, line, txtNumber,
          txtTitle);
    }
    // id holds the first id whose lookup returned null, e.g. txt_title when line and txt_number
    // were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
