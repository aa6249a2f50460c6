package com.dravalin.tingdian.listening

import android.widget.TextView
import com.dravalin.tingdian.R

/**
 * When favourited, shows the remove icon and 取消. Otherwise shows the add icon and 复习.
 */
fun TextView.updateFavorite(isFavorite: Boolean) {
    setCompoundDrawablesWithIntrinsicBounds(
        if (isFavorite) {
            R.drawable.icon_listen_remove_mark
        } else {
            R.drawable.icon_listen_add_mark
        }, 0, 0, 0
    )

    text = if (isFavorite) {
        "取消"
    } else {
        "复习"
    }
}
