/*
 * Binds R.layout.recycler_view_scene_english_pass_grammar, a RelativeLayout root holding an
 * RCRelativeLayout under color_bar and three TextViews under txt_intro, txt_question and
 * txt_title. bind resolves the four ids in that order and throws NullPointerException with the
 * resource name of the first missing one; only a complete set yields a binding. The inflate
 * overloads create the tree, add it to a parent if asked, and delegate to bind.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;

public final class RecyclerViewSceneEnglishPassGrammarBinding implements ViewBinding {
  /**
   * The root is a plain RelativeLayout, while the RCRelativeLayout is a descendant exposed as
   * colorBar; getRoot never returns colorBar.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCRelativeLayout colorBar;

  @NonNull
  public final TextView txtIntro;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtTitle;

  private RecyclerViewSceneEnglishPassGrammarBinding(@NonNull RelativeLayout rootView,
      @NonNull RCRelativeLayout colorBar, @NonNull TextView txtIntro,
      @NonNull TextView txtQuestion, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.colorBar = colorBar;
    this.txtIntro = txtIntro;
    this.txtQuestion = txtQuestion;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSceneEnglishPassGrammarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSceneEnglishPassGrammarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. A non-null parent is used just for
    // layout params during inflation, and addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.recycler_view_scene_english_pass_grammar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSceneEnglishPassGrammarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.color_bar;
      RCRelativeLayout colorBar = ViewBindings.findChildViewById(rootView, id);
      if (colorBar == null) {
        break missingId;
      }

      id = R.id.txt_intro;
      TextView txtIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RecyclerViewSceneEnglishPassGrammarBinding((RelativeLayout) rootView, colorBar,
          txtIntro, txtQuestion, txtTitle);
    }
    // id still holds the failed lookup's value here; for example, it is R.id.txt_question if
    // txt_intro was found but txt_question was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
