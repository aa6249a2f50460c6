/*
 * Attaches the views of PKActivityOverviewActivity's layout to the activity's fields and sends
 * clicks on the detail text and the back button to its onDetailClick and onBackClick. The
 * one-argument constructor uses the window's decor view as the lookup root. The two-argument
 * constructor finds each id under that root and fails if an id is missing or the view has the
 * wrong type. unbind works once: it clears the fields and the two click listeners, then lets the
 * base binding clear its own.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class PKActivityOverviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PKActivityOverviewActivity target;

  /**
   * Holds the same view as target.txtDetailButton so that unbind can detach its listener after the
   * field has been cleared.
   */
  private View txtDetailButtonView;

  /**
   * The back button has no field on the activity, so this is the only reference unbind can use to
   * detach its listener.
   */
  private View btnNavBackView;

  @UiThread
  public PKActivityOverviewActivity_ViewBinding(PKActivityOverviewActivity target) {
    // Looks views up in the whole window, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PKActivityOverviewActivity_ViewBinding(final PKActivityOverviewActivity target,
      View source) {
    // The base binding wires its own views from the same root before this class assigns the
    // activity's fields.
    super(target, source);

    this.target = target;

    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.txtActivityTitle = Utils.findRequiredViewAsType(source, R.id.txt_activity_title, "field 'txtActivityTitle'", TextView.class);
    target.layoutSponsorsContainer = Utils.findRequiredViewAsType(source, R.id.layout_sponsors_container, "field 'layoutSponsorsContainer'", LinearLayout.class);
    target.webviewRulesContent = Utils.findRequiredViewAsType(source, R.id.webview_rules_content, "field 'webviewRulesContent'", WebView.class);
    View view;
    // The description string only appears in the exception thrown when the id is not found.
    view = Utils.findRequiredView(source, R.id.txt_detail_button, "field 'txtDetailButton' and method 'onDetailClick'");
    target.txtDetailButton = Utils.castView(view, R.id.txt_detail_button, "field 'txtDetailButton'", TextView.class);
    txtDetailButtonView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not call
    // onDetailClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailClick();
      }
    });
    target.txtChampionDesc = Utils.findRequiredViewAsType(source, R.id.txt_champion_desc, "field 'txtChampionDesc'", TextView.class);
    target.txtChampionTeamName = Utils.findRequiredViewAsType(source, R.id.txt_champion_team_name, "field 'txtChampionTeamName'", TextView.class);
    target.recyclerViewChampions = Utils.findRequiredViewAsType(source, R.id.recycler_view_champions, "field 'recyclerViewChampions'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_nav_back, "method 'onBackClick'");
    btnNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    PKActivityOverviewActivity target = this.target;
    // A second unbind throws here instead of failing later on the already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.txtActivityTitle = null;
    target.layoutSponsorsContainer = null;
    target.webviewRulesContent = null;
    target.txtDetailButton = null;
    target.txtChampionDesc = null;
    target.txtChampionTeamName = null;
    target.recyclerViewChampions = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which they capture
    // as target.
    txtDetailButtonView.setOnClickListener(null);
    txtDetailButtonView = null;
    btnNavBackView.setOnClickListener(null);
    btnNavBackView = null;

    super.unbind();
  }
}
