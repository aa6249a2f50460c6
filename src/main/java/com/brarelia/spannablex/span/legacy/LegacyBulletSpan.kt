/*
 * Draws a filled round bullet in a paragraph's leading margin and reserves room for it plus a gap
 * before the text. The circle is drawn only on the line where the span starts, in the span's own
 * color. The shared paint's color and style are put back afterwards.
 */
package com.brarelia.spannablex.span.legacy

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

import androidx.annotation.ColorInt
import androidx.annotation.IntRange

internal class LegacyBulletSpan(
    @ColorInt val color: Int,
    @IntRange(from = 0) val bulletRadius: Int,
    val gapWidth: Int
) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = 2 * bulletRadius + gapWidth


    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int,
        baseline: Int, bottom: Int, text: CharSequence,
        start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        if ((text as Spanned).getSpanStart(this) == start) {
            val oldStyle = paint.style
            val oldColor = paint.color
            paint.color = color
            paint.style = Paint.Style.FILL
            // With dir 1, x 0 and radius 6, the centre lies at 6, midway between top and bottom.
            canvas.drawCircle((x + dir * bulletRadius).toFloat(), (top + bottom) / 2.0f, bulletRadius.toFloat(), paint)
            paint.color = oldColor
            paint.style = oldStyle
        }
    }
}
