/*
 * Binds the fragment_listening_intensive layout, whose FrameLayout root holds a RecyclerView and a
 * word-tip group made of a container, its text and a background view. Inflation always goes
 * through bind, which checks the four ids in order and throws naming the first one that is absent.
 * When it succeeds, the binding holds final references to every view.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class FragmentListeningIntensiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutWordTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvWordTip;

  /**
   * Typed as a plain View, so any view class under view_word_tip_bg satisfies the lookup.
   */
  @NonNull
  public final View viewWordTipBg;

  private FragmentListeningIntensiveBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutWordTip, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvWordTip, @NonNull View viewWordTipBg) {
    this.rootView = rootView;
    this.layoutWordTip = layoutWordTip;
    this.recyclerView = recyclerView;
    this.tvWordTip = tvWordTip;
    this.viewWordTipBg = viewWordTipBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListeningIntensiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListeningIntensiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_listening_intensive, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListeningIntensiveBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_word_tip;
      LinearLayout layoutWordTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordTip == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, so a layout using recycler_view
      // would not match and bind would throw here.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_word_tip;
      TextView tvWordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWordTip == null) {
        break missingId;
      }

      id = R.id.view_word_tip_bg;
      View viewWordTipBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWordTipBg == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type passes every lookup and then throws
      // ClassCastException at this cast.
      return new FragmentListeningIntensiveBinding((FrameLayout) rootView, layoutWordTip,
          recyclerView, tvWordTip, viewWordTipBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
