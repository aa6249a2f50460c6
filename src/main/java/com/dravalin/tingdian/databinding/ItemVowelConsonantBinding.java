/*
 * Gives typed access to the views of the item_vowel_consonant layout, whose root must be a
 * RelativeLayout holding two LinearLayouts, one name TextView and twenty TextViews numbered 0 to
 * 19. Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated view to bind, and both paths end in bind. bind looks up every child by id and only then
 * calls the private constructor. The constructor just stores references, so once an instance
 * exists every field is non-null and fixed for its lifetime. A layout lacking any one of the ids
 * makes bind throw instead of returning a partial object.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

/**
 * Immutable holder: all fields are final and set only by the private constructor, which only bind
 * calls.
 */
public final class ItemVowelConsonantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idHeadView;

  @NonNull
  public final LinearLayout idMoveLayout;

  @NonNull
  public final TextView idName;

  /**
   * The twenty txtCompose fields cover indexes 0 to 19 with no gaps, and each one is looked up
   * under the matching txt_compose_N id.
   */
  @NonNull
  public final TextView txtCompose0;

  @NonNull
  public final TextView txtCompose1;

  @NonNull
  public final TextView txtCompose10;

  @NonNull
  public final TextView txtCompose11;

  @NonNull
  public final TextView txtCompose12;

  @NonNull
  public final TextView txtCompose13;

  @NonNull
  public final TextView txtCompose14;

  @NonNull
  public final TextView txtCompose15;

  @NonNull
  public final TextView txtCompose16;

  @NonNull
  public final TextView txtCompose17;

  @NonNull
  public final TextView txtCompose18;

  @NonNull
  public final TextView txtCompose19;

  @NonNull
  public final TextView txtCompose2;

  @NonNull
  public final TextView txtCompose3;

  @NonNull
  public final TextView txtCompose4;

  @NonNull
  public final TextView txtCompose5;

  @NonNull
  public final TextView txtCompose6;

  @NonNull
  public final TextView txtCompose7;

  @NonNull
  public final TextView txtCompose8;

  @NonNull
  public final TextView txtCompose9;

  /**
   * Stores the arguments without checking them; the non-null guarantee comes from bind having
   * tested each lookup before calling here.
   */
  private ItemVowelConsonantBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout idHeadView, @NonNull LinearLayout idMoveLayout,
      @NonNull TextView idName, @NonNull TextView txtCompose0, @NonNull TextView txtCompose1,
      @NonNull TextView txtCompose10, @NonNull TextView txtCompose11,
      @NonNull TextView txtCompose12, @NonNull TextView txtCompose13,
      @NonNull TextView txtCompose14, @NonNull TextView txtCompose15,
      @NonNull TextView txtCompose16, @NonNull TextView txtCompose17,
      @NonNull TextView txtCompose18, @NonNull TextView txtCompose19, @NonNull TextView txtCompose2,
      @NonNull TextView txtCompose3, @NonNull TextView txtCompose4, @NonNull TextView txtCompose5,
      @NonNull TextView txtCompose6, @NonNull TextView txtCompose7, @NonNull TextView txtCompose8,
      @NonNull TextView txtCompose9) {
    this.rootView = rootView;
    this.idHeadView = idHeadView;
    this.idMoveLayout = idMoveLayout;
    this.idName = idName;
    this.txtCompose0 = txtCompose0;
    this.txtCompose1 = txtCompose1;
    this.txtCompose10 = txtCompose10;
    this.txtCompose11 = txtCompose11;
    this.txtCompose12 = txtCompose12;
    this.txtCompose13 = txtCompose13;
    this.txtCompose14 = txtCompose14;
    this.txtCompose15 = txtCompose15;
    this.txtCompose16 = txtCompose16;
    this.txtCompose17 = txtCompose17;
    this.txtCompose18 = txtCompose18;
    this.txtCompose19 = txtCompose19;
    this.txtCompose2 = txtCompose2;
    this.txtCompose3 = txtCompose3;
    this.txtCompose4 = txtCompose4;
    this.txtCompose5 = txtCompose5;
    this.txtCompose6 = txtCompose6;
    this.txtCompose7 = txtCompose7;
    this.txtCompose8 = txtCompose8;
    this.txtCompose9 = txtCompose9;
  }

  /**
   * Returns the same root view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static ItemVowelConsonantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVowelConsonantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params for the
    // root from the parent's type, and leaves attaching to the next step.
    View root = inflater.inflate(R.layout.item_vowel_consonant, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVowelConsonantBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return inside means all 23 views were found.
    missingId: {
      id = R.id.id_head_view;
      // A null result stops the lookups at the first missing view and skips all later ones.
      LinearLayout idHeadView = ViewBindings.findChildViewById(rootView, id);
      if (idHeadView == null) {
        break missingId;
      }

      id = R.id.id_move_layout;
      LinearLayout idMoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (idMoveLayout == null) {
        break missingId;
      }

      id = R.id.id_name;
      TextView idName = ViewBindings.findChildViewById(rootView, id);
      if (idName == null) {
        break missingId;
      }

      id = R.id.txt_compose_0;
      TextView txtCompose0 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompose0 == null) {
        break missingId;
      }

      id = R.id.txt_compose_1;
      TextView txtCompose1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompose1 == null) {
        break missingId;
      }

      // The ids are visited in string order of their names, so txt_compose_10 through
      // txt_compose_19 come before txt_compose_2, because the character 1 sorts before 2.
      id = R.id.txt_compose_10;
      TextView txtCompose10 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompose10 == null) {
        break missingId;
      }

      id = R.id.txt_compose_11;
      TextView txtCompose11 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompose11 == null) {
        break missingId;
      }

      id = R.id.txt_compose_12;
      TextView txtCompose12 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompose12 == null) {
        break missingId;
      }

      id = R.id.txt_compose_13;
      TextView txtCompose13 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompose13 == null) {
        break missingId;
      }

      id = R.id.txt_compose_14;
      TextView txtCompose14 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompose14 == null) {
        break missingId;
      }

      id = R.id.txt_compose_15;
      TextView txtCompose15 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompose15 == null) {
        break missingId;
      }

      id = R.id.txt_compose_16;
      TextView txtCompose16 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompose16 == null) {
        break missingId;
      }

      id = R.id.txt_compose_17;
      TextView txtCompose17 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompose17 == null) {
        break missingId;
      }

      id = R.id.txt_compose_18;
      TextView txtCompose18 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompose18 == null) {
        break missingId;
      }

      id = R.id.txt_compose_19;
      TextView txtCompose19 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompose19 == null) {
        break missingId;
      }

      id = R.id.txt_compose_2;
      TextView txtCompose2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompose2 == null) {
        break missingId;
      }

      id = R.id.txt_compose_3;
      TextView txtCompose3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompose3 == null) {
        break missingId;
      }

      id = R.id.txt_compose_4;
      TextView txtCompose4 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompose4 == null) {
        break missingId;
      }

      id = R.id.txt_compose_5;
      TextView txtCompose5 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompose5 == null) {
        break missingId;
      }

      id = R.id.txt_compose_6;
      TextView txtCompose6 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompose6 == null) {
        break missingId;
      }

      id = R.id.txt_compose_7;
      TextView txtCompose7 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompose7 == null) {
        break missingId;
      }

      id = R.id.txt_compose_8;
      TextView txtCompose8 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompose8 == null) {
        break missingId;
      }

      id = R.id.txt_compose_9;
      TextView txtCompose9 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompose9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs only
      // after every child lookup has succeeded.
      return new ItemVowelConsonantBinding((RelativeLayout) rootView, idHeadView, idMoveLayout,
          idName, txtCompose0, txtCompose1, txtCompose10, txtCompose11, txtCompose12, txtCompose13,
          txtCompose14, txtCompose15, txtCompose16, txtCompose17, txtCompose18, txtCompose19,
          txtCompose2, txtCompose3, txtCompose4, txtCompose5, txtCompose6, txtCompose7, txtCompose8,
          txtCompose9);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException instead of being returned as null, so
    // callers never receive a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
