/*
 * Binds an organizer card whose root is a RelativeLayout to typed fields for a logo image and
 * three text views. The inflate overloads inflate the layout without attaching, add it to the
 * parent only when asked, and pass the new root to bind. bind finds the four children by ID in a
 * fixed order and builds the binding only if all exist. Otherwise it throws a NullPointerException
 * naming the first missing ID's resource name.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

/**
 * Created only through bind, so every field holds a non-null view found under the same root.
 */
public final class ViewPkOrganizerCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOrganizerLogo;

  @NonNull
  public final TextView txtOrganizerIntro;

  @NonNull
  public final TextView txtOrganizerName;

  @NonNull
  public final TextView txtViewWebsite;

  private ViewPkOrganizerCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgOrganizerLogo, @NonNull TextView txtOrganizerIntro,
      @NonNull TextView txtOrganizerName, @NonNull TextView txtViewWebsite) {
    this.rootView = rootView;
    this.imgOrganizerLogo = imgOrganizerLogo;
    this.txtOrganizerIntro = txtOrganizerIntro;
    this.txtOrganizerName = txtOrganizerName;
    this.txtViewWebsite = txtViewWebsite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPkOrganizerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPkOrganizerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the inflated root is what
    // bind receives.
    View root = inflater.inflate(R.layout.view_pk_organizer_card, parent, false);
    // A null parent with attachToParent true throws here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches under rootView, not rootView itself, and returns null
   * when no descendant has the ID.
   */
  @NonNull
  public static ViewPkOrganizerCardBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // A failed lookup breaks out of this block with id holding the ID that failed; for example, if
    // only txt_view_website is absent, id is R.id.txt_view_website after three successful lookups.
    missingId: {
      id = R.id.img_organizer_logo;
      ImageView imgOrganizerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgOrganizerLogo == null) {
        break missingId;
      }

      id = R.id.txt_organizer_intro;
      TextView txtOrganizerIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtOrganizerIntro == null) {
        break missingId;
      }

      id = R.id.txt_organizer_name;
      TextView txtOrganizerName = ViewBindings.findChildViewById(rootView, id);
      if (txtOrganizerName == null) {
        break missingId;
      }

      id = R.id.txt_view_website;
      TextView txtViewWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWebsite == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise, even when
      // all four children were found.
      return new ViewPkOrganizerCardBinding((RelativeLayout) rootView, imgOrganizerLogo,
          txtOrganizerIntro, txtOrganizerName, txtViewWebsite);
    }
    // Gives the full resource name for the message, such as
    // "com.dravalin.tingdian:id/txt_view_website".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
