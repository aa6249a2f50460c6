/*
 * Connects PanoramaExerciseActivity to its layout. The constructor assigns seven view fields and
 * attaches debouncing click listeners to ten views. btn_play_type_row, col, custom and all all
 * call btnPlayTypeRowOnClick with the clicked view cast to ViewGroup, and layer is both a field
 * and a click target. Each clickable view is also kept in a private field, so that unbind can
 * detach its listener after clearing the activity's fields; a second unbind throws.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;
import com.dravalin.tingdian.view.WordsTableRecyclerView;

public class PanoramaExerciseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PanoramaExerciseActivity target;

  /**
   * These view fields exist only so that unbind can reach the clickable views again and remove
   * their listeners.
   */
  private View layerView;

  private View btnPlayView;

  private View btnPlayModeView;

  private View btnPlayLoopView;

  private View btnPlayTypeRowView;

  private View btnPlayTypeColView;

  private View btnPlayTypeCustomView;

  private View btnPlayTypeAllView;

  private View btnTestView;

  private View btnNavHelpView;

  @UiThread
  public PanoramaExerciseActivity_ViewBinding(PanoramaExerciseActivity target) {
    // Searches the whole decor view, so the layout must contain every id looked up below.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    PanoramaExerciseActivity target = this.target;
    // A second call fails here rather than dereferencing the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPlay = null;
    target.txtPlayMode = null;
    target.imgPlayMode = null;
    target.mRecyclerView = null;
    target.layer = null;
    target.layoutMenus = null;
    target.imgPlayLoop = null;

    // Listeners are set to null before the references are dropped, so no view keeps the activity
    // reachable after unbind.
    layerView.setOnClickListener(null);
    layerView = null;
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    btnPlayModeView.setOnClickListener(null);
    btnPlayModeView = null;
    btnPlayLoopView.setOnClickListener(null);
    btnPlayLoopView = null;
    btnPlayTypeRowView.setOnClickListener(null);
    btnPlayTypeRowView = null;
    btnPlayTypeColView.setOnClickListener(null);
    btnPlayTypeColView = null;
    btnPlayTypeCustomView.setOnClickListener(null);
    btnPlayTypeCustomView = null;
    btnPlayTypeAllView.setOnClickListener(null);
    btnPlayTypeAllView = null;
    btnTestView.setOnClickListener(null);
    btnTestView = null;
    btnNavHelpView.setOnClickListener(null);
    btnNavHelpView = null;

    super.unbind();
  }

  @UiThread
  public PanoramaExerciseActivity_ViewBinding(PanoramaExerciseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.txtPlayMode = Utils.findRequiredViewAsType(source, R.id.txt_play_mode, "field 'txtPlayMode'", TextView.class);
    target.imgPlayMode = Utils.findRequiredViewAsType(source, R.id.img_play_mode, "field 'imgPlayMode'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", WordsTableRecyclerView.class);
    // layer is looked up once and then cast separately because it is both an assigned field and a
    // click source; the description names both uses in any missing-view error.
    view = Utils.findRequiredView(source, R.id.layer, "field 'layer' and method 'layerOnClick'");
    target.layer = Utils.castView(view, R.id.layer, "field 'layer'", RelativeLayout.class);
    layerView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so layerOnClick cannot run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layerOnClick();
      }
    });
    target.layoutMenus = Utils.findRequiredViewAsType(source, R.id.layout_menus, "field 'layoutMenus'", RelativeLayout.class);
    target.imgPlayLoop = Utils.findRequiredViewAsType(source, R.id.img_play_loop, "field 'imgPlayLoop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_play, "method 'btnPlayOnClick'");
    btnPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPlayOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_play_mode, "method 'btnPlayModeOnClick'");
    btnPlayModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPlayModeOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_play_loop, "method 'btnPlayLoopOnClick'");
    btnPlayLoopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPlayLoopOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_play_type_row, "method 'btnPlayTypeRowOnClick'");
    btnPlayTypeRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to ViewGroup only when the click happens, so a button that is
        // not a ViewGroup in the layout fails on tap, not at bind time.
        target.btnPlayTypeRowOnClick(Utils.castParam(p0, "doClick", 0, "btnPlayTypeRowOnClick", 0, ViewGroup.class));
      }
    });
    // The column button reuses btnPlayTypeRowOnClick; the handler can tell the four type buttons
    // apart only through the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_play_type_col, "method 'btnPlayTypeRowOnClick'");
    btnPlayTypeColView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPlayTypeRowOnClick(Utils.castParam(p0, "doClick", 0, "btnPlayTypeRowOnClick", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_play_type_custom, "method 'btnPlayTypeRowOnClick'");
    btnPlayTypeCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPlayTypeRowOnClick(Utils.castParam(p0, "doClick", 0, "btnPlayTypeRowOnClick", 0, ViewGroup.class));
      }
    });
    // The "all" button follows the same path as the row, column and custom buttons, so a change to
    // btnPlayTypeRowOnClick's signature affects all four listeners.
    view = Utils.findRequiredView(source, R.id.btn_play_type_all, "method 'btnPlayTypeRowOnClick'");
    btnPlayTypeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPlayTypeRowOnClick(Utils.castParam(p0, "doClick", 0, "btnPlayTypeRowOnClick", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test, "method 'btnTestOnClick'");
    btnTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTestOnClick();
      }
    });
    // This is the last required lookup; a layout without btn_nav_help throws here, after all the
    // earlier listeners are already attached.
    view = Utils.findRequiredView(source, R.id.btn_nav_help, "method 'btnNavHelpOnClick'");
    btnNavHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNavHelpOnClick();
      }
    });
  }
}
