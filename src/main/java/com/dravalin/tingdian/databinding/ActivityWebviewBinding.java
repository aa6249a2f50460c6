/*
 * Holds typed references for the activity_webview layout: the root, the navbar's own binding, a
 * WebView and its progress bar. inflate builds the tree and passes it to bind, which looks up each
 * child by id. bind builds an instance only when all children are found, and otherwise throws with
 * the missing id's name.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns it by casting the root, so the two fields always refer
   * to one view.
   */
  @NonNull
  public final RelativeLayout activityWebview;

  /**
   * Holds the NavbarWithNoRightBarBinding built from the navbar view, not that view itself.
   */
  @NonNull
  public final NavbarWithNoRightBarBinding navbar;

  @NonNull
  public final WebView webview;

  @NonNull
  public final ProgressBar webviewProgressbar;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityWebview, @NonNull NavbarWithNoRightBarBinding navbar,
      @NonNull WebView webview, @NonNull ProgressBar webviewProgressbar) {
    this.rootView = rootView;
    this.activityWebview = activityWebview;
    this.navbar = navbar;
    this.webview = webview;
    this.webviewProgressbar = webviewProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken by cast, not by lookup, since findChildViewById searches only below
      // rootView. A root that is not a RelativeLayout fails here with ClassCastException before
      // any id is checked.
      RelativeLayout activityWebview = (RelativeLayout) rootView;

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Runs before webview is checked, so an exception here leaves bind before the remaining
      // lookups.
      NavbarWithNoRightBarBinding binding_navbar = NavbarWithNoRightBarBinding.bind(navbar);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_progressbar;
      ProgressBar webviewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgressbar == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((RelativeLayout) rootView, activityWebview, binding_navbar,
          webview, webviewProgressbar);
    }
    // Reached only through a break, with id holding the first of navbar, webview and
    // webview_progressbar that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
