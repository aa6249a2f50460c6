/*
 * Callback for a long-pressed list item, receiving the pressed view and its bound data object.
 */
package com.dravalin.tingdian.interfaces;

import android.view.View;

public interface RecyclerViewOnItemLongClickListener {
    void onItemLongClick(View view, Object o);
}
