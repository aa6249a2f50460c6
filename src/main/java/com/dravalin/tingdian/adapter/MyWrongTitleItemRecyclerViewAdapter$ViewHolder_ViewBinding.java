/*
 * Binds the sentence container and word layout fields of the wrong-title row holder by required id
 * lookups, and clears both in unbind(). A missing or mistyped id fails when the holder is created,
 * and a repeated unbind() throws IllegalStateException.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;

public final class MyWrongTitleItemRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyWrongTitleItemRecyclerViewAdapter.ViewHolder target;

    @UiThread
    public MyWrongTitleItemRecyclerViewAdapter$ViewHolder_ViewBinding(MyWrongTitleItemRecyclerViewAdapter.ViewHolder target, View source) {
        this.target = target;

        // The container is the part the adapter hides or shows; the wrapping layout inside it
        // holds the word tiles.
        target.layoutSentenceContainer = Utils.findRequiredViewAsType(source, R.id.layout_sentence_container, "field 'layoutSentenceContainer'", LinearLayout.class);
        target.layoutSentence = Utils.findRequiredViewAsType(source, R.id.layout_sentence, "field 'layoutSentence'", AutoWrapLineLayout.class);
    }

    @Override
    public void unbind() {
        MyWrongTitleItemRecyclerViewAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutSentenceContainer = null;
        target.layoutSentence = null;
    }
}
