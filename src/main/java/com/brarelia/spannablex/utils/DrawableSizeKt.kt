@file:JvmName("DrawableSizeKt")

package com.brarelia.spannablex.utils

import android.graphics.drawable.Drawable
import android.widget.TextView

internal fun Drawable.drawableSize(width: Int, height: Int = width) : Drawable {
    // Bounds start at the origin; the receiver is returned for chaining.
    setBounds(0, 0, width, height)
    return this
}

internal fun <T : TextView> Drawable.configTextViewSize(view: T?) : Drawable {
    // Use the text size of the view when available, otherwise the drawable's intrinsic size
    view?.textSizeInt?.let {
        // Width and height both take the rounded text size, so the drawable is square.
        drawableSize(it, it)
    } ?: drawableSize(intrinsicWidth, intrinsicHeight)
    return this
}

/**
 * Square size, e.g. 24.drawableSize is 24 by 24.
 */
internal val Int.drawableSize: DrawableSize
    get() = DrawableSize(this, this)
