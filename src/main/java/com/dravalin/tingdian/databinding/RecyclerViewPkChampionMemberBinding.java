package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class RecyclerViewPkChampionMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChampionAvatar;

  @NonNull
  public final TextView txtChampionName;

  private RecyclerViewPkChampionMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChampionAvatar, @NonNull TextView txtChampionName) {
    this.rootView = rootView;
    this.imgChampionAvatar = imgChampionAvatar;
    this.txtChampionName = txtChampionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewPkChampionMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row gets no parent layout params and is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewPkChampionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_pk_champion_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewPkChampionMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_champion_avatar;
      ImageView imgChampionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgChampionAvatar == null) {
        break missingId;
      }

      id = R.id.txt_champion_name;
      TextView txtChampionName = ViewBindings.findChildViewById(rootView, id);
      if (txtChampionName == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root of another view type fails here with
      // ClassCastException rather than with the missing-id error.
      return new RecyclerViewPkChampionMemberBinding((LinearLayout) rootView, imgChampionAvatar,
          txtChampionName);
    }
    // Reached only through a break; getResourceName turns the saved int id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
