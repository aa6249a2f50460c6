/*
 * Gives typed access to the job row: a LinearLayout root with a divider view and four TextViews,
 * txtName, txtPublic, txtTime and txtTitle. Both inflate overloads lead into bind. bind resolves
 * the five children by id in a fixed order and throws on the first missing one, so a returned
 * binding always holds every view.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class RecyclerViewMyJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPublic;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after all five lookups passed.
   */
  private RecyclerViewMyJobBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView txtName, @NonNull TextView txtPublic, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.line = line;
    this.txtName = txtName;
    this.txtPublic = txtPublic;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewMyJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout params that parent supplies;
    // attachToParent true with a null parent makes the next addView throw NullPointerException.
    View root = inflater.inflate(R.layout.recycler_view_my_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyJobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is line, txt_name, txt_public, txt_time, txt_title; if txt_public and txt_title
    // are both missing, the exception names txt_public.
    missingId: {
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txt_name);
      if (txtName == null) {
        id = R.id.txt_name;
        break missingId;
      }

      TextView txtPublic = ViewBindings.findChildViewById(rootView, R.id.txt_public);
      if (txtPublic == null) {
        id = R.id.txt_public;
        break missingId;
      }

      TextView txtTime = ViewBindings.findChildViewById(rootView, R.id.txt_time);
      if (txtTime == null) {
        id = R.id.txt_time;
        break missingId;
      }

      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        id = R.id.txt_title;
        break missingId;
      }

      return new RecyclerViewMyJobBinding((LinearLayout) rootView, line, txtName, txtPublic, txtTime,
          txtTitle);
    }
    // Turns the int id into its readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
