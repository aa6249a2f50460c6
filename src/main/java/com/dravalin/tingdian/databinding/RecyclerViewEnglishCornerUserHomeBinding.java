/*
 * Inflates the layout recycler_view_english_corner_user_home, or takes a view already inflated
 * from it, and resolves nine child views by id into public final fields. Both inflate overloads
 * end in bind, the only caller of the private constructor, so each field of an instance is
 * non-null. A missing id stops bind with a NullPointerException that names the first one absent in
 * lookup order.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.gcssloop.widget.RCImageView;
import com.dravalin.tingdian.R;

/**
 * Only bind creates instances, and it does so only after all nine lookups succeed.
 */
public final class RecyclerViewEnglishCornerUserHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView imgAvatar;

  @NonNull
  public final LinearLayout layoutOriginalVoice;

  @NonNull
  public final AutoWrapLineLayout layoutSentence;

  /**
   * Declared as LinearLayout here, so the view with id layout_sentence_container in this layout
   * must be a LinearLayout for bind's cast to pass.
   */
  @NonNull
  public final LinearLayout layoutSentenceContainer;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtFilmName;

  @NonNull
  public final TextView txtNickname;

  @NonNull
  public final TextView txtTime;

  /**
   * Stores the resolved views as given, without checks; bind does all validation beforehand.
   */
  private RecyclerViewEnglishCornerUserHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView imgAvatar, @NonNull LinearLayout layoutOriginalVoice,
      @NonNull AutoWrapLineLayout layoutSentence, @NonNull LinearLayout layoutSentenceContainer,
      @NonNull LinearLayout layoutVoice, @NonNull TextView txtContent,
      @NonNull TextView txtFilmName, @NonNull TextView txtNickname, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.layoutOriginalVoice = layoutOriginalVoice;
    this.layoutSentence = layoutSentence;
    this.layoutSentenceContainer = layoutSentenceContainer;
    this.layoutVoice = layoutVoice;
    this.txtContent = txtContent;
    this.txtFilmName = txtFilmName;
    this.txtNickname = txtNickname;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached, with no parent from which its layout params could be built.
   */
  @NonNull
  public static RecyclerViewEnglishCornerUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and then adds the view by hand so the root of this layout is what
   * reaches bind; when attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static RecyclerViewEnglishCornerUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_english_corner_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id among the descendants of rootView, and casts rootView itself to LinearLayout
   * at the end, so any other root class fails there.
   */
  @NonNull
  public static RecyclerViewEnglishCornerUserHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The checks run in this order, so with img_avatar and txt_time both missing only img_avatar
      // is reported.
      id = R.id.img_avatar;
      RCImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layout_original_voice;
      LinearLayout layoutOriginalVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutOriginalVoice == null) {
        break missingId;
      }

      id = R.id.layout_sentence;
      AutoWrapLineLayout layoutSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentence == null) {
        break missingId;
      }

      id = R.id.layout_sentence_container;
      LinearLayout layoutSentenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentenceContainer == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      LinearLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_film_name;
      TextView txtFilmName = ViewBindings.findChildViewById(rootView, id);
      if (txtFilmName == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The arguments follow the constructor order; two swapped TextViews would compile but bind
      // the wrong views.
      return new RecyclerViewEnglishCornerUserHomeBinding((LinearLayout) rootView, imgAvatar,
          layoutOriginalVoice, layoutSentence, layoutSentenceContainer, layoutVoice, txtContent,
          txtFilmName, txtNickname, txtTime);
    }
    // Converts the failed id to its full name, for example "com.dravalin.tingdian:id/txt_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding that has gaps, with the fixed prefix followed by the
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
