/*
 * Wraps the activity_photo_choose layout, exposing a grid, a directory list, an arrow image, a
 * directory title container, a layer view and the navbar pieces as typed final fields. The inflate
 * overloads build the tree and pass its root to bind. bind finds the ten child IDs in a fixed
 * order and throws on the first absent one, naming it. Unlike the user info bindings, this navbar
 * has no nested binding: its back view, title and right button are separate fields found directly
 * from the root.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityPhotoChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, not Button, so callers treat it as a container when attaching handlers.
   */
  @NonNull
  public final LinearLayout btnNavBack;

  @NonNull
  public final Button btnNavRight;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgNavBack;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View layer;

  @NonNull
  public final LinearLayout layoutDirTitle;

  @NonNull
  public final ListView listviewDirs;

  /**
   * A plain LinearLayout rather than a nested binding, so its child views have their own fields
   * here.
   */
  @NonNull
  public final LinearLayout navbar;

  @NonNull
  public final TextView txtNavTitle;

  /**
   * Private; callers obtain instances from inflate or bind, which supply only views that were
   * found.
   */
  private ActivityPhotoChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnNavBack, @NonNull Button btnNavRight, @NonNull GridView gridview,
      @NonNull ImageView imgArrow, @NonNull ImageView imgNavBack, @NonNull View layer,
      @NonNull LinearLayout layoutDirTitle, @NonNull ListView listviewDirs,
      @NonNull LinearLayout navbar, @NonNull TextView txtNavTitle) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.btnNavRight = btnNavRight;
    this.gridview = gridview;
    this.imgArrow = imgArrow;
    this.imgNavBack = imgNavBack;
    this.layer = layer;
    this.layoutDirTitle = layoutDirTitle;
    this.listviewDirs = listviewDirs;
    this.navbar = navbar;
    this.txtNavTitle = txtNavTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityPhotoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the parent without attaching it,
    // so the call below does the only add.
    View root = inflater.inflate(R.layout.activity_photo_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and kept on failure, so the first missing ID is reported. For
    // example, with btn_nav_back and btn_nav_right present but gridview absent, the error names
    // gridview.
    missingId: {
      id = R.id.btn_nav_back;
      LinearLayout btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_nav_right;
      Button btnNavRight = ViewBindings.findChildViewById(rootView, id);
      if (btnNavRight == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_nav_back;
      ImageView imgNavBack = ViewBindings.findChildViewById(rootView, id);
      if (imgNavBack == null) {
        break missingId;
      }

      id = R.id.layer;
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.layout_dir_title;
      LinearLayout layoutDirTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutDirTitle == null) {
        break missingId;
      }

      id = R.id.listview_dirs;
      ListView listviewDirs = ViewBindings.findChildViewById(rootView, id);
      if (listviewDirs == null) {
        break missingId;
      }

      id = R.id.navbar;
      LinearLayout navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.txt_nav_title;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityPhotoChooseBinding((RelativeLayout) rootView, btnNavBack, btnNavRight,
          gridview, imgArrow, imgNavBack, layer, layoutDirTitle, listviewDirs, navbar, txtNavTitle);
    }
    // Converts the failed ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
