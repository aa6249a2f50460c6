/*
 * Holds typed references to the avatar, divider and three text views of one business list row,
 * looked up once so that code filling the row can reach them directly. inflate builds the layout
 * from resources and passes the result to bind. bind looks up each child by id in a fixed order
 * and either returns a complete binding or throws, so every public field is non-null once an
 * instance exists.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.dravalin.tingdian.R;

public final class RecyclerViewMyBusinessListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView imgAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtDueDate;

  @NonNull
  public final TextView txtIntro;

  @NonNull
  public final TextView txtName;

  private RecyclerViewMyBusinessListBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView imgAvatar, @NonNull View line, @NonNull TextView txtDueDate,
      @NonNull TextView txtIntro, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.line = line;
    this.txtDueDate = txtDueDate;
    this.txtIntro = txtIntro;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewMyBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from it,
    // and the optional addView below attaches the row.
    View root = inflater.inflate(R.layout.recycler_view_my_business_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyBusinessListBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // In this labeled block, each step stores its id before searching, so on the first miss the
    // break skips the constructor and the code after the block reports that id. For example, if
    // img_avatar is found but line is absent, id still holds R.id.line when the break runs.
    missingId: {
      id = R.id.img_avatar;
      // The lookup searches below the root view, and the result is cast to the declared type, so a
      // view with this id of another class would throw ClassCastException rather than give null.
      RCImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_due_date;
      TextView txtDueDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDueDate == null) {
        break missingId;
      }

      id = R.id.txt_intro;
      TextView txtIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // This is reached only when all five lookups have succeeded. The root cast needs the
      // layout's top element to be a RelativeLayout.
      return new RecyclerViewMyBusinessListBinding((RelativeLayout) rootView, imgAvatar, line,
          txtDueDate, txtIntro, txtName);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the error
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
