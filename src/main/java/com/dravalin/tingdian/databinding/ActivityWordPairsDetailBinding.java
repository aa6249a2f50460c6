/*
 * Wraps the activity_word_pairs_detail layout so callers reach its widgets through typed fields
 * instead of repeated lookups. The usual entry is inflate, which builds the view tree and hands
 * its root to bind; bind can also be called on a tree that already exists. bind looks up each
 * required child by id, stops at the first one that is missing, and otherwise passes all of them
 * to the private constructor. The binding holds nothing except references to views in that one
 * tree.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityWordPairsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnAnswer0;

  @NonNull
  public final ImageButton btnAnswer1;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageButton btnVoice;

  @NonNull
  public final ImageView imgAnswer0;

  @NonNull
  public final ImageView imgAnswer1;

  @NonNull
  public final LinearLayout layoutLife;

  /**
   * Typed as a nested binding rather than a View. bind finds the included navbar view and wraps it
   * with NavbarWithHomeBtnBinding.bind before construction.
   */
  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtAnswer0;

  @NonNull
  public final TextView txtAnswer1;

  @NonNull
  public final TextView txtCountCorrect;

  @NonNull
  public final TextView txtCountIncorrect;

  @NonNull
  public final TextView txtPager;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private ActivityWordPairsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnAnswer0, @NonNull ImageButton btnAnswer1, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull ImageButton btnVoice, @NonNull ImageView imgAnswer0,
      @NonNull ImageView imgAnswer1, @NonNull LinearLayout layoutLife,
      @NonNull NavbarWithHomeBtnBinding navbar, @NonNull ProgressBar progressBar,
      @NonNull TextView txtAnswer0, @NonNull TextView txtAnswer1, @NonNull TextView txtCountCorrect,
      @NonNull TextView txtCountIncorrect, @NonNull TextView txtPager) {
    this.rootView = rootView;
    this.btnAnswer0 = btnAnswer0;
    this.btnAnswer1 = btnAnswer1;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnVoice = btnVoice;
    this.imgAnswer0 = imgAnswer0;
    this.imgAnswer1 = imgAnswer1;
    this.layoutLife = layoutLife;
    this.navbar = navbar;
    this.progressBar = progressBar;
    this.txtAnswer0 = txtAnswer0;
    this.txtAnswer1 = txtAnswer1;
    this.txtCountCorrect = txtCountCorrect;
    this.txtCountIncorrect = txtCountIncorrect;
    this.txtPager = txtPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordPairsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordPairsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. attachToRoot stays false, so
    // the call returns the layout's own root rather than parent; otherwise the lookups and the
    // cast in bind would run on the wrong view.
    View root = inflater.inflate(R.layout.activity_word_pairs_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordPairsDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Labeled block: every failed lookup breaks out to the error path below, and only a run where
    // all lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.btn_answer_0;
      // findChildViewById searches beneath rootView for the id and returns null when it is absent.
      // The generic result is assigned as ImageButton here, so a view of another type under this
      // id fails with ClassCastException.
      ImageButton btnAnswer0 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer0 == null) {
        break missingId;
      }

      id = R.id.btn_answer_1;
      ImageButton btnAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer1 == null) {
        break missingId;
      }

      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      ImageButton btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.img_answer_0;
      ImageView imgAnswer0 = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswer0 == null) {
        break missingId;
      }

      id = R.id.img_answer_1;
      ImageView imgAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswer1 == null) {
        break missingId;
      }

      id = R.id.layout_life;
      LinearLayout layoutLife = ViewBindings.findChildViewById(rootView, id);
      if (layoutLife == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always receives the view that was
      // found.
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_answer_0;
      TextView txtAnswer0 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer0 == null) {
        break missingId;
      }

      id = R.id.txt_answer_1;
      TextView txtAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer1 == null) {
        break missingId;
      }

      id = R.id.txt_count_correct;
      TextView txtCountCorrect = ViewBindings.findChildViewById(rootView, id);
      if (txtCountCorrect == null) {
        break missingId;
      }

      id = R.id.txt_count_incorrect;
      TextView txtCountIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (txtCountIncorrect == null) {
        break missingId;
      }

      id = R.id.txt_pager;
      TextView txtPager = ViewBindings.findChildViewById(rootView, id);
      if (txtPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityWordPairsDetailBinding((RelativeLayout) rootView, btnAnswer0, btnAnswer1,
          btnLeft, btnRight, btnVoice, imgAnswer0, imgAnswer1, layoutLife, binding_navbar,
          progressBar, txtAnswer0, txtAnswer1, txtCountCorrect, txtCountIncorrect, txtPager);
    }
    // id still holds the lookup that failed, because each assignment comes before its search. For
    // example, if btn_left is absent, the first two buttons succeed, id equals R.id.btn_left, and
    // the message ends with that resource's full name, of the form package:id/btn_left. Only the
    // first missing view in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
