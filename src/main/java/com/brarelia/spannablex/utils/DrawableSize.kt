/*
 * Holds a width and height in pixels, and height defaults to width for square sizes.
 */
package com.brarelia.spannablex.utils

import androidx.annotation.IntRange
import androidx.annotation.Keep

@Keep
internal data class DrawableSize(
    @IntRange(from = 0) val width: Int,
    @IntRange(from = 0) val height: Int = width
)
