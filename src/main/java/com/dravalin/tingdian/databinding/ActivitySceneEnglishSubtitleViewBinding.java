/*
 * Turns the subtitle-view layout into a holder of typed view references for twenty-two required
 * children. inflate builds the view tree from the layout resource, optionally attaches it, then
 * hands the root to bind. bind looks up each child by resource ID in declaration order, at any
 * depth below the root, and keeps each view it finds. After the last lookup it passes all of them
 * to the private constructor. The first lookup that returns null stops the sequence and throws a
 * NullPointerException with that child's resource name, so a partly bound object is never
 * returned.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;

public final class ActivitySceneEnglishSubtitleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Typed as LinearLayout; like the next six fields, the lookup only requires a LinearLayout with
   * this ID.
   */
  @NonNull
  public final LinearLayout btnOptionAddFavorite;

  @NonNull
  public final LinearLayout btnOptionAddNewWord;

  @NonNull
  public final LinearLayout btnSendToCircle;

  @NonNull
  public final LinearLayout btnSendToEnglishCorner;

  @NonNull
  public final LinearLayout btnSendToFriend;

  @NonNull
  public final LinearLayout btnSendToShow;

  @NonNull
  public final LinearLayout btnSendToWechat;

  @NonNull
  public final Button btnShareCancel;

  /**
   * The two tabs are RadioButton views; the binding records them but sets no checked state or
   * grouping.
   */
  @NonNull
  public final RadioButton btnTabShow;

  @NonNull
  public final RadioButton btnTabViewSubtitle;

  /**
   * btnWordOptionSubmit and btnShareCancel are plain Button views, unlike the LinearLayout fields
   * whose names start with btn.
   */
  @NonNull
  public final Button btnWordOptionSubmit;

  @NonNull
  public final ImageView imgOptionAddFavorite;

  @NonNull
  public final ImageView imgOptionAddNewWord;

  @NonNull
  public final ImageView imgTxtOptionLeft;

  @NonNull
  public final ImageView imgTxtOptionRight;

  /**
   * Plain View type, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View layer;

  @NonNull
  public final RelativeLayout layerShare;

  /**
   * A FrameLayout; the binding keeps the reference only and adds no child views.
   */
  @NonNull
  public final FrameLayout layoutFragment;

  /**
   * Its type comes from the com.gcssloop.widget library; the binding only stores the reference.
   */
  @NonNull
  public final RCRelativeLayout layoutShare;

  @NonNull
  public final LinearLayout layoutWordOptions;

  @NonNull
  public final RelativeLayout layoutWordOptionsContainer;

  /**
   * Arguments are positional, and several adjacent ones share a type (seven LinearLayouts and four
   * ImageViews in a row). Swapping two of them in bind would still compile and would bind the
   * wrong views.
   */
  private ActivitySceneEnglishSubtitleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClose, @NonNull LinearLayout btnOptionAddFavorite,
      @NonNull LinearLayout btnOptionAddNewWord, @NonNull LinearLayout btnSendToCircle,
      @NonNull LinearLayout btnSendToEnglishCorner, @NonNull LinearLayout btnSendToFriend,
      @NonNull LinearLayout btnSendToShow, @NonNull LinearLayout btnSendToWechat,
      @NonNull Button btnShareCancel, @NonNull RadioButton btnTabShow,
      @NonNull RadioButton btnTabViewSubtitle, @NonNull Button btnWordOptionSubmit,
      @NonNull ImageView imgOptionAddFavorite, @NonNull ImageView imgOptionAddNewWord,
      @NonNull ImageView imgTxtOptionLeft, @NonNull ImageView imgTxtOptionRight,
      @NonNull View layer, @NonNull RelativeLayout layerShare, @NonNull FrameLayout layoutFragment,
      @NonNull RCRelativeLayout layoutShare, @NonNull LinearLayout layoutWordOptions,
      @NonNull RelativeLayout layoutWordOptionsContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOptionAddFavorite = btnOptionAddFavorite;
    this.btnOptionAddNewWord = btnOptionAddNewWord;
    this.btnSendToCircle = btnSendToCircle;
    this.btnSendToEnglishCorner = btnSendToEnglishCorner;
    this.btnSendToFriend = btnSendToFriend;
    this.btnSendToShow = btnSendToShow;
    this.btnSendToWechat = btnSendToWechat;
    this.btnShareCancel = btnShareCancel;
    this.btnTabShow = btnTabShow;
    this.btnTabViewSubtitle = btnTabViewSubtitle;
    this.btnWordOptionSubmit = btnWordOptionSubmit;
    this.imgOptionAddFavorite = imgOptionAddFavorite;
    this.imgOptionAddNewWord = imgOptionAddNewWord;
    this.imgTxtOptionLeft = imgTxtOptionLeft;
    this.imgTxtOptionRight = imgTxtOptionRight;
    this.layer = layer;
    this.layerShare = layerShare;
    this.layoutFragment = layoutFragment;
    this.layoutShare = layoutShare;
    this.layoutWordOptions = layoutWordOptions;
    this.layoutWordOptionsContainer = layoutWordOptionsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneEnglishSubtitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are generated from one, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishSubtitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToRoot is false so that attachment can be done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_scene_english_subtitle_view, parent, false);
    // Requires a non-null parent; a null one with attachToParent true makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after attachment, so if a child is missing the exception is thrown with the
    // root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEnglishSubtitleViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it names the child
    // that was missing.
    missingId: {
      // Checks run in this order, so only the earliest gap is reported. With btn_close and
      // layout_share both absent, id is R.id.btn_close at the break, and the other twenty-one
      // lookups are skipped.
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_option_add_favorite;
      LinearLayout btnOptionAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionAddFavorite == null) {
        break missingId;
      }

      id = R.id.btn_option_add_new_word;
      LinearLayout btnOptionAddNewWord = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionAddNewWord == null) {
        break missingId;
      }

      id = R.id.btn_send_to_circle;
      LinearLayout btnSendToCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnSendToCircle == null) {
        break missingId;
      }

      id = R.id.btn_send_to_english_corner;
      LinearLayout btnSendToEnglishCorner = ViewBindings.findChildViewById(rootView, id);
      if (btnSendToEnglishCorner == null) {
        break missingId;
      }

      id = R.id.btn_send_to_friend;
      LinearLayout btnSendToFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnSendToFriend == null) {
        break missingId;
      }

      id = R.id.btn_send_to_show;
      LinearLayout btnSendToShow = ViewBindings.findChildViewById(rootView, id);
      if (btnSendToShow == null) {
        break missingId;
      }

      id = R.id.btn_send_to_wechat;
      LinearLayout btnSendToWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnSendToWechat == null) {
        break missingId;
      }

      id = R.id.btn_share_cancel;
      Button btnShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCancel == null) {
        break missingId;
      }

      id = R.id.btn_tab_show;
      RadioButton btnTabShow = ViewBindings.findChildViewById(rootView, id);
      if (btnTabShow == null) {
        break missingId;
      }

      id = R.id.btn_tab_view_subtitle;
      RadioButton btnTabViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (btnTabViewSubtitle == null) {
        break missingId;
      }

      id = R.id.btn_word_option_submit;
      Button btnWordOptionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnWordOptionSubmit == null) {
        break missingId;
      }

      id = R.id.img_option_add_favorite;
      ImageView imgOptionAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionAddFavorite == null) {
        break missingId;
      }

      id = R.id.img_option_add_new_word;
      ImageView imgOptionAddNewWord = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionAddNewWord == null) {
        break missingId;
      }

      id = R.id.img_txt_option_left;
      ImageView imgTxtOptionLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgTxtOptionLeft == null) {
        break missingId;
      }

      id = R.id.img_txt_option_right;
      ImageView imgTxtOptionRight = ViewBindings.findChildViewById(rootView, id);
      if (imgTxtOptionRight == null) {
        break missingId;
      }

      id = R.id.layer;
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      // layer_share must be a RelativeLayout and layout_share an RCRelativeLayout. The generic
      // lookup result is cast to the declared type, so a different view class under either ID
      // throws ClassCastException.
      id = R.id.layer_share;
      RelativeLayout layerShare = ViewBindings.findChildViewById(rootView, id);
      if (layerShare == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.layout_share;
      RCRelativeLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_word_options;
      LinearLayout layoutWordOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordOptions == null) {
        break missingId;
      }

      id = R.id.layout_word_options_container;
      RelativeLayout layoutWordOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordOptionsContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, which throws ClassCastException for any other
      // root type; argument order must match the constructor exactly.
      return new ActivitySceneEnglishSubtitleViewBinding((RelativeLayout) rootView, btnClose,
          btnOptionAddFavorite, btnOptionAddNewWord, btnSendToCircle, btnSendToEnglishCorner,
          btnSendToFriend, btnSendToShow, btnSendToWechat, btnShareCancel, btnTabShow,
          btnTabViewSubtitle, btnWordOptionSubmit, imgOptionAddFavorite, imgOptionAddNewWord,
          imgTxtOptionLeft, imgTxtOptionRight, layer, layerShare, layoutFragment, layoutShare,
          layoutWordOptions, layoutWordOptionsContainer);
    }
    // Reached only by a break; getResourceName gives the full package:type/name form, so the
    // message identifies the child by name rather than by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
