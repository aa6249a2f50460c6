/*
 * Holds typed references to the nineteen required views of the activity_number_video_detail
 * layout, whose root is a RelativeLayout. Either inflate method produces the tree and passes its
 * root to bind, which searches for each child by id in a fixed order. The included navbar is
 * wrapped in NavbarWithHomeBtnBinding before the search continues. The private constructor
 * receives every result, so a returned binding has no null fields; the first absent id instead
 * ends the search with a NullPointerException that names it.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;

public final class ActivityNumberVideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a RelativeLayout, not a Button, so the layout must declare a RelativeLayout under
   * btn_eyes or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnEyes;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView iconEyes;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final EditText inputAnswer;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final LinearLayout layoutBar;

  @NonNull
  public final RelativeLayout layoutPlayer;

  /**
   * The layout must declare the AutoWrapLineLayout class from the cn.wolfspider library for this
   * id, since the lookup result is assigned to that type.
   */
  @NonNull
  public final AutoWrapLineLayout layoutWords;

  @NonNull
  public final LinearLayout layoutWordsContainer;

  @NonNull
  public final View line;

  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  @NonNull
  public final SeekBar seekbarVideo;

  /**
   * A SurfaceView is bound directly, so the surface it owns is reached through this field.
   */
  @NonNull
  public final SurfaceView svPlayer;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtBuffer;

  @NonNull
  public final TextView txtTime;

  /**
   * Called only from bind, after all nineteen lookups have succeeded; it stores the references and
   * adds no checks of its own.
   */
  private ActivityNumberVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnEyes, @NonNull ImageButton btnPlay, @NonNull Button btnSubmit,
      @NonNull ImageView iconEyes, @NonNull ImageView imgCover, @NonNull ImageView imgResult,
      @NonNull EditText inputAnswer, @NonNull LinearLayout inputContainer,
      @NonNull LinearLayout layoutBar, @NonNull RelativeLayout layoutPlayer,
      @NonNull AutoWrapLineLayout layoutWords, @NonNull LinearLayout layoutWordsContainer,
      @NonNull View line, @NonNull NavbarWithHomeBtnBinding navbar, @NonNull SeekBar seekbarVideo,
      @NonNull SurfaceView svPlayer, @NonNull TextView txtAnswer, @NonNull TextView txtBuffer,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnEyes = btnEyes;
    this.btnPlay = btnPlay;
    this.btnSubmit = btnSubmit;
    this.iconEyes = iconEyes;
    this.imgCover = imgCover;
    this.imgResult = imgResult;
    this.inputAnswer = inputAnswer;
    this.inputContainer = inputContainer;
    this.layoutBar = layoutBar;
    this.layoutPlayer = layoutPlayer;
    this.layoutWords = layoutWords;
    this.layoutWordsContainer = layoutWordsContainer;
    this.line = line;
    this.navbar = navbar;
    this.seekbarVideo = seekbarVideo;
    this.svPlayer = svPlayer;
    this.txtAnswer = txtAnswer;
    this.txtBuffer = txtBuffer;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityNumberVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater hands back the inflated root itself, so bind receives
    // this layout and not the parent.
    View root = inflater.inflate(R.layout.activity_number_video_detail, parent, false);
    // When attaching, parent must be non-null, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView in the order of the statements below; the order only decides which
   * id is named when several are missing.
   */
  @NonNull
  public static ActivityNumberVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned ahead of each lookup so a break leaves it on the id just tried; if
      // btn_eyes and btn_play exist but btn_submit does not, id ends as R.id.btn_submit.
      id = R.id.btn_eyes;
      RelativeLayout btnEyes = ViewBindings.findChildViewById(rootView, id);
      if (btnEyes == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.icon_eyes;
      ImageView iconEyes = ViewBindings.findChildViewById(rootView, id);
      if (iconEyes == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_result;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.input_answer;
      EditText inputAnswer = ViewBindings.findChildViewById(rootView, id);
      if (inputAnswer == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.layout_bar;
      LinearLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.layout_player;
      RelativeLayout layoutPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayer == null) {
        break missingId;
      }

      id = R.id.layout_words;
      // Assigning to an AutoWrapLineLayout local casts the found view, so a view of another class
      // under this id throws ClassCastException instead of reaching the missing-view report.
      AutoWrapLineLayout layoutWords = ViewBindings.findChildViewById(rootView, id);
      if (layoutWords == null) {
        break missingId;
      }

      id = R.id.layout_words_container;
      LinearLayout layoutWordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordsContainer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The navbar binding is created right after its view is found, before the seekbar, surface
      // and text lookups run.
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      id = R.id.seekbar_video;
      SeekBar seekbarVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVideo == null) {
        break missingId;
      }

      id = R.id.sv_player;
      SurfaceView svPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svPlayer == null) {
        break missingId;
      }

      id = R.id.txt_answer;
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txt_buffer;
      TextView txtBuffer = ViewBindings.findChildViewById(rootView, id);
      if (txtBuffer == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of any other type throws ClassCastException
      // even after every child was found.
      return new ActivityNumberVideoDetailBinding((RelativeLayout) rootView, btnEyes, btnPlay,
          btnSubmit, iconEyes, imgCover, imgResult, inputAnswer, inputContainer, layoutBar,
          layoutPlayer, layoutWords, layoutWordsContainer, line, binding_navbar, seekbarVideo,
          svPlayer, txtAnswer, txtBuffer, txtTime);
    }
    // getResourceName gives the absent id's full resource name, so the exception text points at
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
