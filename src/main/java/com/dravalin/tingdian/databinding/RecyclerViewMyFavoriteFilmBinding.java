/*
 * Binds a favorite film tile made of a cover image and a VIP badge image on a RelativeLayout root.
 * inflate creates the tile and passes it to bind, which finds both images by id and throws if
 * either one is absent.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class RecyclerViewMyFavoriteFilmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final ImageView imgCover;

  private RecyclerViewMyFavoriteFilmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconVip, @NonNull ImageView imgCover) {
    this.rootView = rootView;
    this.iconVip = iconVip;
    this.imgCover = imgCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewMyFavoriteFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyFavoriteFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params during inflation, and the attach flag adds the tile
    // afterwards.
    View root = inflater.inflate(R.layout.recycler_view_my_favorite_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyFavoriteFilmBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The id is updated before each search, so the code after the block knows which lookup failed.
    // If icon_vip is missing, img_cover is never searched and the error names icon_vip.
    missingId: {
      id = R.id.icon_vip;
      ImageView iconVip = ViewBindings.findChildViewById(rootView, id);
      if (iconVip == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // Both images were found, so the binding is built with non-null fields. The root must be a
      // RelativeLayout for the cast.
      return new RecyclerViewMyFavoriteFilmBinding((RelativeLayout) rootView, iconVip, imgCover);
    }
    // The resource name lookup turns the failed id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
