/*
 * Sets every line the span covers to the given pixel height by rescaling the font metrics, so
 * descent keeps its share of the height.
 */
package com.brarelia.spannablex.span.legacy

import android.graphics.Paint
import android.text.style.LineHeightSpan

import androidx.annotation.IntRange
import androidx.annotation.Px

import kotlin.math.roundToInt

/**
 * 行高 span，用于调整文本行高
 *
 * @param height 行高，单位为 px，必须大于 0
 *
 */
internal class LegacyLineHeightSpan(@IntRange(from = 1) @Px val height: Int) : LineHeightSpan {

    override fun chooseHeight(
        text: CharSequence, start: Int, end: Int, spanstartv: Int,
        lineHeight: Int, fm: Paint.FontMetricsInt
    ) {
        var fontHeight = fm.descent - fm.ascent
        if (fontHeight <= 0) {
            return
        }

        // Example: height 60, ascent -40 and descent 10 give fontHeight 50, then descent
        // round(12.0) = 12 and ascent 12 - 60 = -48.
        fontHeight = (fm.descent * (height * 1.0f / fontHeight)).roundToInt()

        fm.descent = fontHeight
        fm.ascent = fm.descent - height
    }

}
