/*
 * Converts integer dp and sp values to pixels using the system display density, rounding to the
 * nearest pixel. It also parses color strings and rounds a TextView's text size.
 */
@file:JvmName("SpanUtilsKt")

package com.brarelia.spannablex.utils

import android.content.res.Resources
import android.graphics.Color
import android.widget.TextView

import kotlin.math.roundToInt

internal val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

internal val Int.sp: Int
    get() = (this * Resources.getSystem().displayMetrics.scaledDensity).roundToInt()

internal val String.color: Int
    get() = try {
        Color.parseColor(this)
    } catch (_: Exception) {
        // A color string that cannot be parsed gives red instead of throwing.
        Color.RED
    }

internal val TextView.textSizeInt: Int
    get() {
        return textSize.roundToInt()
    }
