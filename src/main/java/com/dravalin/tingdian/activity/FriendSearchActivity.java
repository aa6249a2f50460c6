/*
 * Shows a search overlay that opens and closes without a visible transition, because both
 * directions use the at_rest animation. The screen closes when the cancel button or the layer view
 * is tapped, or whenever the keyboard detector reports the keyboard as hidden.
 */
package com.dravalin.tingdian.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.utils.KeyboardStatusDetector;

public class FriendSearchActivity extends BaseActivity {

    @BindView(R.id.root_view)
    RelativeLayout rootView;

    @Override
    protected void initParams() {
        // Sets the opening transition to at_rest as the activity starts.
        overridePendingTransition(R.anim.at_rest, R.anim.at_rest);
    }


    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing transition also uses at_rest.
        overridePendingTransition(R.anim.at_rest, R.anim.at_rest);
    }

    @OnClick(R.id.btn_search_cancel)
    public void btnSearchCancelOnClick(){
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_search;
    }

    @OnClick(R.id.layer)
    public void layerOnClick(){
        finish();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        // Watches rootView for keyboard changes. Any report of the keyboard as not visible
        // finishes the activity, so dismissing the keyboard also dismisses the search.
        KeyboardStatusDetector keyboardStatusDetector = new KeyboardStatusDetector();
        keyboardStatusDetector.registerView(rootView)
                .setVisibilityListener(new KeyboardStatusDetector.KeyboardVisibilityListener() {
                    @Override
                    public void onVisibilityChanged(boolean keyboardVisible) {
                        if (!keyboardVisible){
                            finish();
                        }
                    }
                });
    }
}
