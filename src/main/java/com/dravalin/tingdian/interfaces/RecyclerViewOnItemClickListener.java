/*
 * Callback for a tapped list item, receiving the tapped view and its bound data object.
 */
package com.dravalin.tingdian.interfaces;

import android.view.View;

public interface RecyclerViewOnItemClickListener {
    void onItemClick(View view, Object o);
}
