/*
 * Binds the activity_my_records_detail layout to its root RelativeLayout, prev and next image
 * buttons, a month label, a calendar layout and view pair, a linear layout, a recycler view and
 * the included navigation bar. inflate builds the tree and calls bind, which checks each id in
 * order and throws naming the first one missing. Only a full set of found views produces an
 * instance.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dravalin.tingdian.R;

public final class ActivityMyRecordsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrev;

  /**
   * Both the CalendarLayout container and the CalendarView are held, and bind requires both, so
   * the layout must declare each id.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout layoutSentence;

  /**
   * Uses the same nested navigation-bar binding type as the records screen, so both screens read
   * the bar's views through the same fields.
   */
  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtMonth;

  /**
   * Reached only from bind, after all eight lookups have passed.
   */
  private ActivityMyRecordsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnNext, @NonNull ImageButton btnPrev,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull LinearLayout layoutSentence, @NonNull NavbarWithHomeBtnBinding navbar,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtMonth) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.layoutSentence = layoutSentence;
    this.navbar = navbar;
    this.recyclerView = recyclerView;
    this.txtMonth = txtMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRecordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size layout params; the view is attached below just when
    // requested.
    View root = inflater.inflate(R.layout.activity_my_records_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecordsDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in declaration order. Example: if calendar_view is missing, btn_next, btn_prev
    // and calendar_layout are found, the break leaves id at R.id.calendar_view, and that name
    // appears in the exception.
    missingId: {
      id = R.id.btn_next;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      ImageButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.calendar_layout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.layout_sentence;
      LinearLayout layoutSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentence == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Built as soon as the navbar view is found, before recycler_view and txt_month are checked.
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      // Casting rootView requires the tree's root to be a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityMyRecordsDetailBinding((RelativeLayout) rootView, btnNext, btnPrev,
          calendarLayout, calendarView, layoutSentence, binding_navbar, recyclerView, txtMonth);
    }
    // Converts the last assigned id into its resource name for the message; an id unknown to these
    // resources would make getResourceName itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
