/*
 * Builds a typed holder for the views of a second activity layout, following the same pattern.
 * inflate produces the view tree and passes its root to bind, which finds each required child by
 * id in order. At the first absent child it throws with that id's resource name; otherwise it
 * passes every view to the private constructor. The included navbar is wrapped in its own nested
 * binding. The resulting object only holds references: getRoot returns the root and each public
 * final field returns one child.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

/**
 * The public fields are assigned once in the constructor and never reassigned, so holding one of
 * these objects keeps every bound view reachable for as long as the binding lives.
 */
public final class ActivitySceneEnglishPassThroughShareBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton btnShareEnglishCorner;

  @NonNull
  public final ImageButton btnShareFriend;

  @NonNull
  public final ImageButton btnShareWechat;

  @NonNull
  public final ImageButton btnShareWechatCircle;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final ImageView imgShare;

  /**
   * imgStar0 through imgStar5 are six separate fields rather than an array, so code that updates
   * them by index must map each index to a field itself.
   */
  @NonNull
  public final ImageView imgStar0;

  @NonNull
  public final ImageView imgStar1;

  @NonNull
  public final ImageView imgStar2;

  @NonNull
  public final ImageView imgStar3;

  @NonNull
  public final ImageView imgStar4;

  @NonNull
  public final ImageView imgStar5;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutShareImage;

  /**
   * Holds the nested binding of the included bar, whose binding type differs from the one used by
   * the sentence screen's navbar.
   */
  @NonNull
  public final NavbarWithNoRightBarBinding navbar;

  @NonNull
  public final TextView txtFilmName;

  @NonNull
  public final TextView txtScoreDouban;

  @NonNull
  public final TextView txtScoreImdb;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only once all 21
   * views have been found.
   */
  private ActivitySceneEnglishPassThroughShareBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull ImageButton btnShareEnglishCorner,
      @NonNull ImageButton btnShareFriend, @NonNull ImageButton btnShareWechat,
      @NonNull ImageButton btnShareWechatCircle, @NonNull ImageView imgCover,
      @NonNull ImageView imgQrcode, @NonNull ImageView imgShare, @NonNull ImageView imgStar0,
      @NonNull ImageView imgStar1, @NonNull ImageView imgStar2, @NonNull ImageView imgStar3,
      @NonNull ImageView imgStar4, @NonNull ImageView imgStar5, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutShareImage, @NonNull NavbarWithNoRightBarBinding navbar,
      @NonNull TextView txtFilmName, @NonNull TextView txtScoreDouban,
      @NonNull TextView txtScoreImdb, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShareEnglishCorner = btnShareEnglishCorner;
    this.btnShareFriend = btnShareFriend;
    this.btnShareWechat = btnShareWechat;
    this.btnShareWechatCircle = btnShareWechatCircle;
    this.imgCover = imgCover;
    this.imgQrcode = imgQrcode;
    this.imgShare = imgShare;
    this.imgStar0 = imgStar0;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.imgStar5 = imgStar5;
    this.layoutBottom = layoutBottom;
    this.layoutShareImage = layoutShareImage;
    this.navbar = navbar;
    this.txtFilmName = txtFilmName;
    this.txtScoreDouban = txtScoreDouban;
    this.txtScoreImdb = txtScoreImdb;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind unchanged; nothing is inflated again.
    return rootView;
  }

  @NonNull
  public static ActivitySceneEnglishPassThroughShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no container layout params
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishPassThroughShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not the parent;
    // attaching happens separately below when requested.
    View root = inflater.inflate(R.layout.activity_scene_english_pass_through_share, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout at the top of this layout; any other root type makes the
   * cast before the constructor throw ClassCastException.
   */
  @NonNull
  public static ActivitySceneEnglishPassThroughShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves id holding the lookup that failed. For example, if img_star_3 is absent,
    // the error names img_star_3, and img_star_4 and the later views are never searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_share_english_corner;
      ImageButton btnShareEnglishCorner = ViewBindings.findChildViewById(rootView, id);
      if (btnShareEnglishCorner == null) {
        break missingId;
      }

      id = R.id.btn_share_friend;
      ImageButton btnShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFriend == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat;
      ImageButton btnShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWechat == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat_circle;
      ImageButton btnShareWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWechatCircle == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_star_0;
      ImageView imgStar0 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar0 == null) {
        break missingId;
      }

      id = R.id.img_star_1;
      ImageView imgStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar1 == null) {
        break missingId;
      }

      id = R.id.img_star_2;
      ImageView imgStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar2 == null) {
        break missingId;
      }

      id = R.id.img_star_3;
      ImageView imgStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar3 == null) {
        break missingId;
      }

      id = R.id.img_star_4;
      ImageView imgStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar4 == null) {
        break missingId;
      }

      id = R.id.img_star_5;
      ImageView imgStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar5 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_share_image;
      RelativeLayout layoutShareImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareImage == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The nested binding is created right after the navbar view is found, before the text views
      // are searched, so its failures surface first.
      NavbarWithNoRightBarBinding binding_navbar = NavbarWithNoRightBarBinding.bind(navbar);

      id = R.id.txt_film_name;
      TextView txtFilmName = ViewBindings.findChildViewById(rootView, id);
      if (txtFilmName == null) {
        break missingId;
      }

      id = R.id.txt_score_douban;
      TextView txtScoreDouban = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreDouban == null) {
        break missingId;
      }

      id = R.id.txt_score_imdb;
      TextView txtScoreImdb = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreImdb == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after every check passed; the argument order must match the constructor's
      // parameter list exactly.
      return new ActivitySceneEnglishPassThroughShareBinding((RelativeLayout) rootView, btnCancel,
          btnShareEnglishCorner, btnShareFriend, btnShareWechat, btnShareWechatCircle, imgCover,
          imgQrcode, imgShare, imgStar0, imgStar1, imgStar2, imgStar3, imgStar4, imgStar5,
          layoutBottom, layoutShareImage, binding_navbar, txtFilmName, txtScoreDouban,
          txtScoreImdb, txtTitle);
    }
    // Turns the numeric id into its "package:type/entry" name, so the message shows which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
