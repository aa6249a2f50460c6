/*
 * Binds the activity_monosyllable_detail layout to seventeen required children. These are left and
 * right buttons, a voice button, a result image, two linear containers, a navbar, a progress bar,
 * upper and lower lists, and seven text views. inflate builds the tree from that resource and
 * passes the root to bind. bind tests each id in declaration order and returns a holder with every
 * field set, or throws on the first missing one. The navbar is wrapped in a
 * NavbarWithHomeBtnBinding, the same nested type the Bak binding uses.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityMonosyllableDetailBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; its RelativeLayout type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageButton btnVoice;

  @NonNull
  public final ImageView imgResult;

  /**
   * inputContainer and layoutLife are both LinearLayout. A different view type under either id
   * throws ClassCastException at assignment in bind.
   */
  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final LinearLayout layoutLife;

  /**
   * Holds the nested binding built from the navbar view, not the view itself; the navbar's own
   * children are reached through it.
   */
  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewDown;

  @NonNull
  public final RecyclerView recyclerViewUp;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtConsonant;

  @NonNull
  public final TextView txtCountCorrect;

  @NonNull
  public final TextView txtCountIncorrect;

  @NonNull
  public final TextView txtPager;

  @NonNull
  public final TextView txtSyllable;

  @NonNull
  public final TextView txtVowel;

  /**
   * Private constructor taking eighteen views, root included. Only bind calls it, after all
   * seventeen lookups pass, so none of these fields is null.
   */
  private ActivityMonosyllableDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull ImageButton btnVoice,
      @NonNull ImageView imgResult, @NonNull LinearLayout inputContainer,
      @NonNull LinearLayout layoutLife, @NonNull NavbarWithHomeBtnBinding navbar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewDown,
      @NonNull RecyclerView recyclerViewUp, @NonNull TextView txtAnswer,
      @NonNull TextView txtConsonant, @NonNull TextView txtCountCorrect,
      @NonNull TextView txtCountIncorrect, @NonNull TextView txtPager,
      @NonNull TextView txtSyllable, @NonNull TextView txtVowel) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnVoice = btnVoice;
    this.imgResult = imgResult;
    this.inputContainer = inputContainer;
    this.layoutLife = layoutLife;
    this.navbar = navbar;
    this.progressBar = progressBar;
    this.recyclerViewDown = recyclerViewDown;
    this.recyclerViewUp = recyclerViewUp;
    this.txtAnswer = txtAnswer;
    this.txtConsonant = txtConsonant;
    this.txtCountCorrect = txtCountCorrect;
    this.txtCountIncorrect = txtCountIncorrect;
    this.txtPager = txtPager;
    this.txtSyllable = txtSyllable;
    this.txtVowel = txtVowel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonosyllableDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonosyllableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached every time; parent is used only for the root's layout params.
    View root = inflater.inflate(R.layout.activity_monosyllable_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand here needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    // Routing both inflate overloads through bind means a layout lacking any of the seventeen ids
    // fails at inflation, not later at first field access.
    return bind(root);
  }

  @NonNull
  public static ActivityMonosyllableDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order matters only for reporting. With img_result and txt_pager both missing, bind stops at
    // img_result, the fourth lookup, and txt_pager is never checked.
    missingId: {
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

      id = R.id.img_result;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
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
      // The navbar view is turned into its nested binding right after its own lookup, before
      // progress_bar is checked.
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_down;
      RecyclerView recyclerViewDown = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDown == null) {
        break missingId;
      }

      id = R.id.recycler_view_up;
      RecyclerView recyclerViewUp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUp == null) {
        break missingId;
      }

      id = R.id.txt_answer;
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txt_consonant;
      TextView txtConsonant = ViewBindings.findChildViewById(rootView, id);
      if (txtConsonant == null) {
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

      id = R.id.txt_syllable;
      TextView txtSyllable = ViewBindings.findChildViewById(rootView, id);
      if (txtSyllable == null) {
        break missingId;
      }

      id = R.id.txt_vowel;
      TextView txtVowel = ViewBindings.findChildViewById(rootView, id);
      if (txtVowel == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup succeeds, so a root that is not a
      // RelativeLayout is reported as a ClassCastException here.
      return new ActivityMonosyllableDetailBinding((RelativeLayout) rootView, btnLeft, btnRight,
          btnVoice, imgResult, inputContainer, layoutLife, binding_navbar, progressBar,
          recyclerViewDown, recyclerViewUp, txtAnswer, txtConsonant, txtCountCorrect,
          txtCountIncorrect, txtPager, txtSyllable, txtVowel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partial holder escapes; the message carries the full resource name of the first missing
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
