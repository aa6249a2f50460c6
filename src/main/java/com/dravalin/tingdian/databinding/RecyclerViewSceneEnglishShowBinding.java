/*
 * Binds the views of the recycler_view_scene_english_show layout to typed public final fields, so
 * callers reach each child without their own lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind resolves seventeen child IDs in a fixed order and calls the private
 * constructor only after every lookup succeeds, so a returned binding never holds a null field. If
 * any child is absent, bind throws instead of returning a partial binding. getRoot hands back the
 * RelativeLayout at the top of the layout.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.dravalin.tingdian.R;

/**
 * Each field is set once in the constructor and never reassigned, so one instance always refers to
 * one inflated tree.
 */
public final class RecyclerViewSceneEnglishShowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower RelativeLayout type
   * instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final Button btnRemove;

  /**
   * bind assigns whatever view sits at img_avatar to this RCImageView type, so a view of another
   * class at that ID makes bind throw ClassCastException.
   */
  @NonNull
  public final RCImageView imgAvatar;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final RelativeLayout layoutComments;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final RelativeLayout layoutVoiceContainer;

  /**
   * Typed as plain View, so any view class at the line ID satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerViewComments;

  @NonNull
  public final TextView txtCommentCount;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtLikedCount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtVoiceLength;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor stores them without checking again.
   */
  private RecyclerViewSceneEnglishShowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnComment, @NonNull LinearLayout btnLike, @NonNull Button btnRemove,
      @NonNull RCImageView imgAvatar, @NonNull ImageView imgLike, @NonNull ImageView imgVoice,
      @NonNull RelativeLayout layoutComments, @NonNull LinearLayout layoutVoice,
      @NonNull RelativeLayout layoutVoiceContainer, @NonNull View line,
      @NonNull RecyclerView recyclerViewComments, @NonNull TextView txtCommentCount,
      @NonNull TextView txtContent, @NonNull TextView txtLikedCount, @NonNull TextView txtName,
      @NonNull TextView txtTime, @NonNull TextView txtVoiceLength) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnRemove = btnRemove;
    this.imgAvatar = imgAvatar;
    this.imgLike = imgLike;
    this.imgVoice = imgVoice;
    this.layoutComments = layoutComments;
    this.layoutVoice = layoutVoice;
    this.layoutVoiceContainer = layoutVoiceContainer;
    this.line = line;
    this.recyclerViewComments = recyclerViewComments;
    this.txtCommentCount = txtCommentCount;
    this.txtContent = txtContent;
    this.txtLikedCount = txtLikedCount;
    this.txtName = txtName;
    this.txtTime = txtTime;
    this.txtVoiceLength = txtVoiceLength;
  }

  /**
   * Returns the stored root itself, so changes made through it affect the same tree the fields
   * point into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have nothing to resolve against and
   * the caller must attach and size the root itself.
   */
  @NonNull
  public static RecyclerViewSceneEnglishShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only so the root gets layout parameters suited to it. attach is always false
   * so that inflate returns the layout's own root rather than parent, and attaching is then done
   * by hand.
   */
  @NonNull
  public static RecyclerViewSceneEnglishShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_scene_english_show, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly and
    // a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, but rootView must be a RelativeLayout or the cast in
   * the final constructor call throws ClassCastException.
   */
  @NonNull
  public static RecyclerViewSceneEnglishShowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The checks run in a fixed order, so when several children are missing the earliest one in
      // this sequence is reported; with both btn_like and txt_time absent, the message names
      // btn_like.
      id = R.id.btn_comment;
      LinearLayout btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_like;
      LinearLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RCImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_voice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.layout_comments;
      RelativeLayout layoutComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutComments == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      LinearLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.layout_voice_container;
      RelativeLayout layoutVoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceContainer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view_comments;
      RecyclerView recyclerViewComments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComments == null) {
        break missingId;
      }

      id = R.id.txt_comment_count;
      TextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_liked_count;
      TextView txtLikedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikedCount == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_voice_length;
      TextView txtVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceLength == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; this cast is the only place
      // where the type of rootView itself is checked.
      return new RecyclerViewSceneEnglishShowBinding((RelativeLayout) rootView, btnComment, btnLike,
          btnRemove, imgAvatar, imgLike, imgVoice, layoutComments, layoutVoice,
          layoutVoiceContainer, line, recyclerViewComments, txtCommentCount, txtContent,
          txtLikedCount, txtName, txtTime, txtVoiceLength);
    }
    // At this point id still holds the ID of the lookup that failed, and getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned, so a layout mismatch surfaces at bind time rather than
    // later, at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
