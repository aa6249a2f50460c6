/*
 * Binds the recycler_view_chapter_circle_vertical layout, which carries the same three ids and
 * view types as RecyclerViewChapterCircleBinding: a plain View line, a QuicksandBoldTextView
 * txtNumber and a RobotoRegularTextView txtTitle under a RelativeLayout root. inflate builds the
 * tree and hands it to bind, which checks each id in turn and returns the binding only when none
 * is missing.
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

/**
 * Fields are final and assigned once by the private constructor, which bind calls only after every
 * lookup succeeds.
 */
public final class RecyclerViewChapterCircleVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final QuicksandBoldTextView txtNumber;

  @NonNull
  public final RobotoRegularTextView txtTitle;

  private RecyclerViewChapterCircleVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull View line, @NonNull QuicksandBoldTextView txtNumber,
      @NonNull RobotoRegularTextView txtTitle) {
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
  public static RecyclerViewChapterCircleVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewChapterCircleVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout resource differs from the chapter-circle binding's inflate; attachToRoot is
    // false and any attaching is done by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_view_chapter_circle_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewChapterCircleVerticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The search order line, txt_number, txt_title decides which id is reported when several are
      // missing: with none present the message names line.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_number;
      QuicksandBoldTextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txt_title;
      RobotoRegularTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after every lookup has succeeded.
      return new RecyclerViewChapterCircleVerticalBinding((RelativeLayout) rootView, line, txtNumber,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
