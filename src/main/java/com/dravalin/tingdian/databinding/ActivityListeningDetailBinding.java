/*
 * Binds the views of the activity_listening_detail layout to typed fields, so callers reach them
 * without their own findViewById calls. Both inflate methods build the view tree and hand its root
 * to bind. bind looks up nine children by id in a fixed order, binds the navbar child through
 * NavbarWithBgTransparentBinding, and then calls the private constructor. Since bind is the only
 * caller of that constructor, every field of a returned object holds a found view. If any id is
 * absent, no object is made and a NullPointerException names the first missing id.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.view.ObservableScrollView;

public final class ActivityListeningDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnExpand;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Holds the result of NavbarWithBgTransparentBinding.bind on the view with id navbar, not that
   * view itself.
   */
  @NonNull
  public final NavbarWithBgTransparentBinding navbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObservableScrollView scrollListening;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvListeningName;

  private ActivityListeningDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnExpand, @NonNull ImageView imgCover, @NonNull ImageView ivExpand,
      @NonNull NavbarWithBgTransparentBinding navbar, @NonNull RecyclerView recyclerView,
      @NonNull ObservableScrollView scrollListening, @NonNull TextView tvDescription,
      @NonNull TextView tvExpand, @NonNull TextView tvListeningName) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.imgCover = imgCover;
    this.ivExpand = ivExpand;
    this.navbar = navbar;
    this.recyclerView = recyclerView;
    this.scrollListening = scrollListening;
    this.tvDescription = tvDescription;
    this.tvExpand = tvExpand;
    this.tvListeningName = tvListeningName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast and stored, which is the outermost view of
    // the layout.
    return rootView;
  }

  @NonNull
  public static ActivityListeningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached, and the caller
    // must place it in a window or view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListeningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout parameters. The addView below then
    // attaches it. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_listening_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListeningDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_expand;
      // findChildViewById searches beneath rootView, and its result is cast to the variable's type
      // at this assignment. A view of another class under this id therefore throws
      // ClassCastException instead of taking the missing-view path.
      LinearLayout btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Runs only after navbar was found, so the nested bind never receives null.
      NavbarWithBgTransparentBinding binding_navbar = NavbarWithBgTransparentBinding.bind(navbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_listening;
      ObservableScrollView scrollListening = ViewBindings.findChildViewById(rootView, id);
      if (scrollListening == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_listening_name;
      TextView tvListeningName = ViewBindings.findChildViewById(rootView, id);
      if (tvListeningName == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast requires the layout root to
      // be a RelativeLayout, and any other root type throws ClassCastException.
      return new ActivityListeningDetailBinding((RelativeLayout) rootView, btnExpand, imgCover,
          ivExpand, binding_navbar, recyclerView, scrollListening, tvDescription, tvExpand,
          tvListeningName);
    }
    // Reached only by a break, so id still holds the first id that failed, in the order above.
    // Example: if btn_expand is found but img_cover is not, id is R.id.img_cover and the message
    // ends with a name like com.dravalin.tingdian:id/img_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
