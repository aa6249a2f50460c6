/*
 * Brings a RecyclerView item into view and tries to align its top with the list's top edge. A
 * smooth scroll starts first. The target is then compared with the visible range of the
 * LinearLayoutManager: the code either jumps to the item or scrolls by the item's top offset.
 * Items not yet laid out are aligned later by a scroll listener that runs once.
 */
package com.dravalin.tingdian.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewUtils {

    fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
        // Negative positions do nothing.
        if (position >= 0) {
            recyclerView.smoothScrollToPosition(position)
            // Without a layout manager, only the smooth scroll above runs.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            if (layoutManager != null) {
                val firstPos = layoutManager.findFirstVisibleItemPosition()
                val lastPos = layoutManager.findLastVisibleItemPosition()

                // Targets at or above the first visible item are handled by a direct jump.
                if (position <= firstPos) {
                    recyclerView.scrollToPosition(position)
                } else if (position <= lastPos) {
                    // The item's top offset in pixels is the distance to scroll. For example, top
                    // 240 scrolls 240 px so the item reaches the top. A view not found gives 0,
                    // and nothing more happens.
                    val top = layoutManager.findViewByPosition(position)?.top ?: 0
                    if (top != 0) {
                        recyclerView.scrollBy(0, top)
                    }
                } else {
                    // Jumping lays the item out, so its offset can be read in the listener below.
                    recyclerView.scrollToPosition(position)
                    // Once the target item is laid out, align it to the top and stop listening
                    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            val top = layoutManager.findViewByPosition(position)?.top ?: 0
                            if (top != 0) {
                                recyclerView.scrollBy(0, top)
                            }
                            // The listener removes itself after the first onScrolled call, even if
                            // the view was not found.
                            recyclerView.removeOnScrollListener(this)
                        }
                    })
                }
            }
        }
    }
}
