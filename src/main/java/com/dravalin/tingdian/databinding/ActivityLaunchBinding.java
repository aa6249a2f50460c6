/*
 * Binds the launch screen: a skip button and a RelativeLayout that contains a RollPagerView from
 * the rollviewpager library, all under a RelativeLayout root. The inflate methods inflate
 * activity_launch and pass the root to bind, which looks up the three ids in alphabetical order
 * and throws at the first one missing.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jude.rollviewpager.RollPagerView;
import com.dravalin.tingdian.R;

/**
 * activity的界面的绑定类
 */
public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSkip;

  /**
   * A separate RelativeLayout from the root. swiper is looked up from the root too, not from this
   * container.
   */
  @NonNull
  public final RelativeLayout layoutSwiper;

  /**
   * Typed as the RollPagerView class, so its paging methods can be called without a cast.
   */
  @NonNull
  public final RollPagerView swiper;

  private ActivityLaunchBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSkip,
      @NonNull RelativeLayout layoutSwiper, @NonNull RollPagerView swiper) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.layoutSwiper = layoutSwiper;
    this.swiper = swiper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.layout_swiper;
      RelativeLayout layoutSwiper = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwiper == null) {
        break missingId;
      }

      id = R.id.swiper;
      RollPagerView swiper = ViewBindings.findChildViewById(rootView, id);
      if (swiper == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new ActivityLaunchBinding((RelativeLayout) rootView, btnSkip, layoutSwiper, swiper);
    }
    // Example: with btn_skip present and layout_swiper missing, the swiper id is never looked up
    // and the message names layout_swiper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
