/*
 * Binds the recycler_view_my_records_sentence layout: a LinearLayout root with LinearLayouts
 * layout_original_voice, layout_user_voice and layout_sentence_container, an AutoWrapLineLayout
 * with id layout_sentence, and a txt_item_no TextView. bind resolves the five ids in the order
 * shown below. On success it yields an instance whose public fields expose each child; on failure
 * it raises a NullPointerException naming the first id not found.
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

import com.dravalin.tingdian.R;

public final class RecyclerViewMyRecordsSentenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOriginalVoice;

  /**
   * This child is an AutoWrapLineLayout rather than a platform widget. A layout that declares a
   * different class under layout_sentence makes the typed assignment in bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final AutoWrapLineLayout layoutSentence;

  @NonNull
  public final LinearLayout layoutSentenceContainer;

  @NonNull
  public final LinearLayout layoutUserVoice;

  @NonNull
  public final TextView txtItemNo;

  private RecyclerViewMyRecordsSentenceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOriginalVoice, @NonNull AutoWrapLineLayout layoutSentence,
      @NonNull LinearLayout layoutSentenceContainer, @NonNull LinearLayout layoutUserVoice,
      @NonNull TextView txtItemNo) {
    this.rootView = rootView;
    this.layoutOriginalVoice = layoutOriginalVoice;
    this.layoutSentence = layoutSentence;
    this.layoutSentenceContainer = layoutSentenceContainer;
    this.layoutUserVoice = layoutUserVoice;
    this.txtItemNo = txtItemNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewMyRecordsSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a parent; the returned root is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyRecordsSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater does not add the root itself. That way bind always
    // receives the layout's own root rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.recycler_view_my_records_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyRecordsSentenceBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_original_voice;
      LinearLayout layoutOriginalVoice = ViewBindings.findChildViewById(rootView, id);
      // Breaking out of the labelled block skips the constructor call, so no partly filled binding
      // can be returned.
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

      id = R.id.layout_user_voice;
      LinearLayout layoutUserVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserVoice == null) {
        break missingId;
      }

      id = R.id.txt_item_no;
      TextView txtItemNo = ViewBindings.findChildViewById(rootView, id);
      if (txtItemNo == null) {
        break missingId;
      }

      return new RecyclerViewMyRecordsSentenceBinding((LinearLayout) rootView,
          layoutOriginalVoice, layoutSentence, layoutSentenceContainer, layoutUserVoice, txtItemNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
