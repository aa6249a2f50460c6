/*
 * Binds the listening-input view tree to typed fields: an edit box, record, repeat, read and more
 * icons, navigation and submit labels, and a few plain views. inflate inflates the layout into an
 * existing parent and hands that parent to bind, so getRoot returns the parent rather than a view
 * created here. bind checks sixteen children by ID in a fixed order and builds the binding only
 * when all of them are found. When one is absent it throws a NullPointerException whose message
 * carries the resource name of that ID. Calls must run in that order: inflate first, or bind on a
 * tree that already holds these children.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.listening.view.RecordPressView;

import java.util.Objects;

/**
 * Only bind creates instances, and the fields never change after construction, so a binding stays
 * tied to the one tree it was built from.
 */
public final class ViewListeningInputBinding implements ViewBinding {
  /**
   * Typed as View with no cast, so any view given to bind, usually the inflate parent, is accepted
   * as root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etListenEdit;

  @NonNull
  public final ImageView ivListenMore;

  @NonNull
  public final ImageView ivListenRead;

  /**
   * Typed as the project's RecordPressView, so bind requires the view with ID iv_listen_record to
   * be that class or a subclass of it.
   */
  @NonNull
  public final RecordPressView ivListenRecord;

  @NonNull
  public final ImageView ivListenRepeat;

  @NonNull
  public final LinearLayout layoutAudioEffect;

  @NonNull
  public final ConstraintLayout layoutListenEdit;

  @NonNull
  public final TextView tvListenAudioToText;

  @NonNull
  public final TextView tvListenEdit;

  @NonNull
  public final TextView tvListenNext;

  @NonNull
  public final TextView tvListenPrev;

  @NonNull
  public final TextView tvListenRecord;

  @NonNull
  public final TextView tvListenRepeat;

  @NonNull
  public final TextView tvListenSubmit;

  @NonNull
  public final View vListenEdit;

  @NonNull
  public final View vListenEditArrow;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private ViewListeningInputBinding(@NonNull View rootView, @NonNull EditText etListenEdit,
      @NonNull ImageView ivListenMore, @NonNull ImageView ivListenRead,
      @NonNull RecordPressView ivListenRecord, @NonNull ImageView ivListenRepeat,
      @NonNull LinearLayout layoutAudioEffect, @NonNull ConstraintLayout layoutListenEdit,
      @NonNull TextView tvListenAudioToText, @NonNull TextView tvListenEdit,
      @NonNull TextView tvListenNext, @NonNull TextView tvListenPrev,
      @NonNull TextView tvListenRecord, @NonNull TextView tvListenRepeat,
      @NonNull TextView tvListenSubmit, @NonNull View vListenEdit,
      @NonNull View vListenEditArrow) {
    this.rootView = rootView;
    this.etListenEdit = etListenEdit;
    this.ivListenMore = ivListenMore;
    this.ivListenRead = ivListenRead;
    this.ivListenRecord = ivListenRecord;
    this.ivListenRepeat = ivListenRepeat;
    this.layoutAudioEffect = layoutAudioEffect;
    this.layoutListenEdit = layoutListenEdit;
    this.tvListenAudioToText = tvListenAudioToText;
    this.tvListenEdit = tvListenEdit;
    this.tvListenNext = tvListenNext;
    this.tvListenPrev = tvListenPrev;
    this.tvListenRecord = tvListenRecord;
    this.tvListenRepeat = tvListenRepeat;
    this.tvListenSubmit = tvListenSubmit;
    this.vListenEdit = vListenEdit;
    this.vListenEditArrow = vListenEditArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListeningInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always inflated into a parent here, so a null parent is rejected at once with
    // the message "parent" instead of failing inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent whenever parent is non-null, so the new children
    // are added to it directly and the return value is ignored.
    inflater.inflate(R.layout.view_listening_input, parent);
    // Passing parent rather than an inflated child means every existing child of parent is
    // searched too, and a matching ID among them can be found first.
    return bind(parent);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which walks the children of rootView and
   * their subtrees, never matching rootView itself, and yields null on no match.
   */
  @NonNull
  public static ViewListeningInputBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed. For
    // example, with et_listen_edit, iv_listen_more and iv_listen_read found but iv_listen_record
    // absent, control leaves with id set to R.id.iv_listen_record.
    missingId: {
      id = R.id.et_listen_edit;
      EditText etListenEdit = ViewBindings.findChildViewById(rootView, id);
      if (etListenEdit == null) {
        break missingId;
      }

      id = R.id.iv_listen_more;
      ImageView ivListenMore = ViewBindings.findChildViewById(rootView, id);
      if (ivListenMore == null) {
        break missingId;
      }

      id = R.id.iv_listen_read;
      ImageView ivListenRead = ViewBindings.findChildViewById(rootView, id);
      if (ivListenRead == null) {
        break missingId;
      }

      id = R.id.iv_listen_record;
      // The result is cast to RecordPressView on assignment, so a plain ImageView under this ID
      // throws ClassCastException rather than being reported as missing.
      RecordPressView ivListenRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivListenRecord == null) {
        break missingId;
      }

      id = R.id.iv_listen_repeat;
      ImageView ivListenRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivListenRepeat == null) {
        break missingId;
      }

      id = R.id.layout_audio_effect;
      LinearLayout layoutAudioEffect = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudioEffect == null) {
        break missingId;
      }

      id = R.id.layout_listen_edit;
      ConstraintLayout layoutListenEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutListenEdit == null) {
        break missingId;
      }

      id = R.id.tv_listen_audio_to_text;
      TextView tvListenAudioToText = ViewBindings.findChildViewById(rootView, id);
      if (tvListenAudioToText == null) {
        break missingId;
      }

      id = R.id.tv_listen_edit;
      TextView tvListenEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvListenEdit == null) {
        break missingId;
      }

      id = R.id.tv_listen_next;
      TextView tvListenNext = ViewBindings.findChildViewById(rootView, id);
      if (tvListenNext == null) {
        break missingId;
      }

      id = R.id.tv_listen_prev;
      TextView tvListenPrev = ViewBindings.findChildViewById(rootView, id);
      if (tvListenPrev == null) {
        break missingId;
      }

      id = R.id.tv_listen_record;
      TextView tvListenRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvListenRecord == null) {
        break missingId;
      }

      id = R.id.tv_listen_repeat;
      TextView tvListenRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvListenRepeat == null) {
        break missingId;
      }

      id = R.id.tv_listen_submit;
      TextView tvListenSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvListenSubmit == null) {
        break missingId;
      }

      id = R.id.v_listen_edit;
      View vListenEdit = ViewBindings.findChildViewById(rootView, id);
      if (vListenEdit == null) {
        break missingId;
      }

      id = R.id.v_listen_edit_arrow;
      View vListenEditArrow = ViewBindings.findChildViewById(rootView, id);
      if (vListenEditArrow == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so no constructor argument is null.
      return new ViewListeningInputBinding(rootView, etListenEdit, ivListenMore, ivListenRead,
          ivListenRecord, ivListenRepeat, layoutAudioEffect, layoutListenEdit, tvListenAudioToText,
          tvListenEdit, tvListenNext, tvListenPrev, tvListenRecord, tvListenRepeat, tvListenSubmit,
          vListenEdit, vListenEditArrow);
    }
    // Gives the full resource name for the message, such as
    // "com.dravalin.tingdian:id/et_listen_edit".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first failing ID is reported, because the lookups after it are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
