/*
 * Inflates the layout recycler_view_english_corner, or takes a view already inflated from it, and
 * resolves twenty-three child views by id into public final fields. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor, so every instance holds a non-null
 * reference in each field. bind checks the ids one at a time in a fixed order and throws on the
 * first one it cannot find, naming it. No other state is kept; callers read the fields and getRoot
 * once the binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.gcssloop.widget.RCImageView;
import com.dravalin.tingdian.R;

/**
 * Because construction goes only through bind, a binding is either complete or never created;
 * there is no partially filled instance to guard against.
 */
public final class RecyclerViewEnglishCornerBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; bind casts the view it is given to
   * LinearLayout, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final RelativeLayout btnShowTitle;

  @NonNull
  public final RCImageView imgAvatar;

  @NonNull
  public final ImageView imgShowTitle;

  @NonNull
  public final ImageView imgUserShare;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutLikedContainer;

  /**
   * Each field's declared class must match the view's class in the layout, because bind casts
   * every lookup result to these types when it assigns it.
   */
  @NonNull
  public final AutoWrapLineLayout layoutLikedList;

  @NonNull
  public final LinearLayout layoutOriginalVoice;

  @NonNull
  public final AutoWrapLineLayout layoutSentence;

  @NonNull
  public final RelativeLayout layoutSentenceContainer;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final View lineList;

  @NonNull
  public final RecyclerView recyclerViewComments;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtFilmName;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View viewLine;

  /**
   * Only stores references and does no checking of its own; bind has already resolved every
   * argument, and it passes them in the same order as the fields.
   */
  private RecyclerViewEnglishCornerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnMore, @NonNull Button btnRemove,
      @NonNull RelativeLayout btnShowTitle, @NonNull RCImageView imgAvatar,
      @NonNull ImageView imgShowTitle, @NonNull ImageView imgUserShare,
      @NonNull LinearLayout layoutComments, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout layoutLikedContainer, @NonNull AutoWrapLineLayout layoutLikedList,
      @NonNull LinearLayout layoutOriginalVoice, @NonNull AutoWrapLineLayout layoutSentence,
      @NonNull RelativeLayout layoutSentenceContainer, @NonNull LinearLayout layoutVoice,
      @NonNull View lineList, @NonNull RecyclerView recyclerViewComments,
      @NonNull TextView txtContent, @NonNull TextView txtDay, @NonNull TextView txtFilmName,
      @NonNull TextView txtMonth, @NonNull TextView txtName, @NonNull TextView txtTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnRemove = btnRemove;
    this.btnShowTitle = btnShowTitle;
    this.imgAvatar = imgAvatar;
    this.imgShowTitle = imgShowTitle;
    this.imgUserShare = imgUserShare;
    this.layoutComments = layoutComments;
    this.layoutDate = layoutDate;
    this.layoutLikedContainer = layoutLikedContainer;
    this.layoutLikedList = layoutLikedList;
    this.layoutOriginalVoice = layoutOriginalVoice;
    this.layoutSentence = layoutSentence;
    this.layoutSentenceContainer = layoutSentenceContainer;
    this.layoutVoice = layoutVoice;
    this.lineList = lineList;
    this.recyclerViewComments = recyclerViewComments;
    this.txtContent = txtContent;
    this.txtDay = txtDay;
    this.txtFilmName = txtFilmName;
    this.txtMonth = txtMonth;
    this.txtName = txtName;
    this.txtTime = txtTime;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same view that was handed to bind, which for the inflate overloads is the newly
   * inflated root whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes have no parent to build layout params from,
   * and the view is left unattached for the caller to add.
   */
  @NonNull
  public static RecyclerViewEnglishCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the view by hand, so parent still
   * supplies layout params while the value returned is the layout's own root rather than parent;
   * attachToParent true with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static RecyclerViewEnglishCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_english_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the ids, such as one inflated elsewhere; the
   * lookups search the descendants of rootView, and a missing id ends the call with an exception
   * rather than a binding with gaps.
   */
  @NonNull
  public static RecyclerViewEnglishCornerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block lets each failed check jump past the return with a plain break; when every
    // lookup succeeds, the return inside leaves the method and the code after the block never
    // runs.
    missingId: {
      // The order of the checks decides what is reported: if both btn_more and txt_time are
      // missing, id stops at btn_more and only that name reaches the message.
      id = R.id.btn_more;
      // The generic lookup result is cast to the local's type here, so a view that has the right
      // id but a different class raises ClassCastException instead of the missing-view error.
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btn_show_title;
      RelativeLayout btnShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnShowTitle == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RCImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_show_title;
      ImageView imgShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgShowTitle == null) {
        break missingId;
      }

      id = R.id.img_user_share;
      ImageView imgUserShare = ViewBindings.findChildViewById(rootView, id);
      if (imgUserShare == null) {
        break missingId;
      }

      id = R.id.layout_comments;
      LinearLayout layoutComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutComments == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_liked_container;
      LinearLayout layoutLikedContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikedContainer == null) {
        break missingId;
      }

      id = R.id.layout_liked_list;
      AutoWrapLineLayout layoutLikedList = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikedList == null) {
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
      RelativeLayout layoutSentenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentenceContainer == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      LinearLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.line_list;
      View lineList = ViewBindings.findChildViewById(rootView, id);
      if (lineList == null) {
        break missingId;
      }

      id = R.id.recycler_view_comments;
      RecyclerView recyclerViewComments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComments == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_film_name;
      TextView txtFilmName = ViewBindings.findChildViewById(rootView, id);
      if (txtFilmName == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; swapping two of the same
      // type, such as two TextViews, would still compile but bind the wrong views.
      return new RecyclerViewEnglishCornerBinding((LinearLayout) rootView, btnMore, btnRemove,
          btnShowTitle, imgAvatar, imgShowTitle, imgUserShare, layoutComments, layoutDate,
          layoutLikedContainer, layoutLikedList, layoutOriginalVoice, layoutSentence,
          layoutSentenceContainer, layoutVoice, lineList, recyclerViewComments, txtContent, txtDay,
          txtFilmName, txtMonth, txtName, txtTime, viewLine);
    }
    // getResourceName gives the full name, for example "com.dravalin.tingdian:id/btn_more" when
    // btn_more was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an
    // unresolved field; the message is the fixed prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
