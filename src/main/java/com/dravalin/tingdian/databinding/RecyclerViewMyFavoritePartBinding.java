/*
 * Binds a favorite part row: a more button, an item number, a sentence and a title on a
 * RelativeLayout root. inflate loads the row and calls bind. bind checks the four children in
 * order, stops at the first id that is absent, and reports it by name. A returned binding
 * therefore always carries all four views.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class RecyclerViewMyFavoritePartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as ImageButton, so the btn_more view in this layout must be one, or the
   * lookup's cast fails.
   */
  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final TextView txtItemNo;

  @NonNull
  public final TextView txtSentence;

  @NonNull
  public final TextView txtTitle;

  private RecyclerViewMyFavoritePartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnMore, @NonNull TextView txtItemNo, @NonNull TextView txtSentence,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.txtItemNo = txtItemNo;
    this.txtSentence = txtSentence;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewMyFavoritePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyFavoritePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and adding to it is done only when the
    // caller sets the attach flag.
    View root = inflater.inflate(R.layout.recycler_view_my_favorite_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyFavoritePartBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Storing each id before searching lets a single error path serve all four lookups. For
    // example, a row lacking txt_sentence breaks out with id set to R.id.txt_sentence, and
    // txt_title is not looked up.
    missingId: {
      id = R.id.btn_more;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.txt_item_no;
      TextView txtItemNo = ViewBindings.findChildViewById(rootView, id);
      if (txtItemNo == null) {
        break missingId;
      }

      id = R.id.txt_sentence;
      TextView txtSentence = ViewBindings.findChildViewById(rootView, id);
      if (txtSentence == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All four children exist here. The cast ties this binding to a layout whose root is a
      // RelativeLayout.
      return new RecyclerViewMyFavoritePartBinding((RelativeLayout) rootView, btnMore, txtItemNo,
          txtSentence, txtTitle);
    }
    // The failed id is converted to its resource name before being placed in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
