/*
 * Connects SceneEnglishWordListActivity to its layout. The constructor fills radioButtons with the
 * word-list tab and then the new-word tab. unbind clears that field once and throws on a repeated
 * call.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class SceneEnglishWordListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SceneEnglishWordListActivity target;

    @UiThread
    public SceneEnglishWordListActivity_ViewBinding(SceneEnglishWordListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SceneEnglishWordListActivity_ViewBinding(final SceneEnglishWordListActivity target, View source) {
        super(target, source);
        this.target = target;
        // Order matters: the activity uses each button's index to pick the fragment at the same
        // index, so the word-list tab must stay first.
        target.radioButtons = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.btn_tab_word_list, "field 'radioButtons'", RadioButton.class),
                Utils.findRequiredViewAsType(source, R.id.btn_tab_new_word, "field 'radioButtons'", RadioButton.class));
    }

    @Override
    public void unbind() {
        SceneEnglishWordListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling target first makes a second unbind throw rather than run twice.
        target.radioButtons = null;

        super.unbind();
    }
}
