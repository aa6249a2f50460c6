/*
 * Binds EnglishCornerFriendsFragment's annotated fields and click methods to views found in the
 * given root view, and undoes that in unbind. The constructor fills the four single-view fields,
 * wires three buttons to the fragment's click methods through debouncing listeners and collects
 * the three tab buttons into radioButtons. unbind nulls the same fields and detaches those three
 * listeners.
 */
package com.dravalin.tingdian.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public class EnglishCornerFriendsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; a null here means the bindings were already
     * cleared.
     */
    private EnglishCornerFriendsFragment target;

    /**
     * Kept only so unbind can remove the click listeners it set.
     */
    private View viewAddFriend;
    private View viewSearchFriend;
    private View viewFilter;

    @UiThread
    public EnglishCornerFriendsFragment_ViewBinding(final EnglishCornerFriendsFragment fragment, View view) {
        this.target = fragment;
        // Each findRequired call fails with the quoted field or method name when the id is absent
        // or of the wrong type, so the layout and the fields must agree.
        fragment.imgFilter = Utils.findRequiredViewAsType(view, R.id.img_filter, "field 'imgFilter'", ImageView.class);
        fragment.viewHasNewFriend = Utils.findRequiredView(view, R.id.view_has_new_friend, "field 'viewHasNewFriend'");
        fragment.layoutActionFriend = Utils.findRequiredViewAsType(view, R.id.layout_action_friend, "field 'layoutActionFriend'", LinearLayout.class);
        fragment.layoutActionEnglishCorner = Utils.findRequiredViewAsType(view, R.id.layout_action_english_corner, "field 'layoutActionEnglishCorner'", LinearLayout.class);

        View view2 = Utils.findRequiredView(view, R.id.btn_add_friend, "method 'btnAddFriendOnClick'");
        viewAddFriend = view2;
        // DebouncingOnClickListener drops repeat clicks until the main thread has handled the
        // first one, so a fast double tap calls the method once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.btnAddFriendOnClick();
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.btn_search_friend, "method 'btnSearchFriendOnClick'");
        viewSearchFriend = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.btnSearchFriendOnClick();
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.btn_filter, "method 'btnFilterOnClick'");
        viewFilter = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.btnFilterOnClick();
            }
        });
        // The argument order pk, tab_0, tab_1 fixes the tab indexes the fragment uses.
        // listFilteringNull leaves out any null entries.
        fragment.radioButtons = Utils.listFilteringNull(Utils.<RadioButton>findRequiredViewAsType(view, R.id.btn_tab_pk, "field 'radioButtons'", RadioButton.class), Utils.<RadioButton>findRequiredViewAsType(view, R.id.btn_tab_0, "field 'radioButtons'", RadioButton.class), Utils.<RadioButton>findRequiredViewAsType(view, R.id.btn_tab_1, "field 'radioButtons'", RadioButton.class));
    }

    @CallSuper
    @Override
    public void unbind() {
        final EnglishCornerFriendsFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imgFilter = null;
        target.viewHasNewFriend = null;
        target.layoutActionFriend = null;
        target.layoutActionEnglishCorner = null;
        target.radioButtons = null;

        // Removing these listeners drops their references to the fragment. The tab buttons' own
        // listeners, set in initView, are not touched here.
        this.viewAddFriend.setOnClickListener(null);
        this.viewAddFriend = null;
        this.viewSearchFriend.setOnClickListener(null);
        this.viewSearchFriend = null;
        this.viewFilter.setOnClickListener(null);
        this.viewFilter = null;
    }
}
