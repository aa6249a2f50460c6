/*
 * Draws a filled rounded rectangle behind each run of consecutive visible children whose adapter
 * view type is not 0. It draws in onDraw, so the shapes sit behind the items. onDraw scans the
 * attached children in layout order and splits them into runs wherever a type-0 child appears. It
 * passes each run's first and last child index to drawRoundedBackground, which spans the parent's
 * padded width from the first child's top to the last child's bottom.
 */
package com.dravalin.tingdian.listening

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

import androidx.recyclerview.widget.RecyclerView

/**
 * 为指定范围内的 item 绘制圆角背景色块
 */
class RoundedBackgroundDecoration(
    private val bgColor: Int,
    private val radius: Float
) : RecyclerView.ItemDecoration() {

    /**
     * Built once from the constructor color and reused on every draw pass; fill only, no stroke.
     */
    private val paint = Paint().apply {
        color = bgColor
        style = Paint.Style.FILL
    }

    /**
     * 绘制圆角背景
     * @param start 起始 child 下标
     * @param end 结束 child 下标
     */
    private fun drawRoundedBackground(
        c: Canvas,
        parent: RecyclerView,
        start: Int,
        end: Int
    ) {
        // The horizontal extent comes from the RecyclerView width minus its padding, not from the
        // children, so the block spans the full content width even when items are narrower.
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // start and end are indices among the currently attached children, not adapter positions;
        // onDraw only passes a range after setting both, so start <= end.
        val firstChild = parent.getChildAt(start)
        val lastChild = parent.getChildAt(end)

        val top = firstChild.top

        // 确保容器高度与最后 item 一致
        val bottom = lastChild.bottom

        // Example: padding 16 on each side, width 360, first top 100, last bottom 400 gives the
        // rect (16, 100, 344, 400).
        val rectF = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        val path = Path().apply {
            // The same radius is used for x and y on all four corners.
            addRoundRect(rectF, radius, radius, Path.Direction.CW)
        }

        c.drawPath(path, paint)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val childCount = parent.childCount
        // -1 means no run is open.
        var rangeStart = -1
        var rangeEnd = -1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val adapterPos = parent.getChildAdapterPosition(child)
            val type = (parent.adapter as ListeningRetellPartChapterAdapter).getItemViewType(adapterPos)

            // Example: child types [0, 1, 1, 0, 1] give the runs (1, 2) and (4, 4).
            if (type == 0) {
                // 遇到类型 0 的 item，绘制上一段范围
                if (rangeStart != -1) {
                    drawRoundedBackground(c, parent, rangeStart, rangeEnd)
                    rangeStart = -1
                    rangeEnd = -1
                }
            } else {
                if (rangeStart == -1) {
                    // 新段落开始
                    rangeStart = i
                }
                rangeEnd = i
            }
        }

        // 绘制最后一段
        if (rangeStart != -1) {
            // A run still open at the last visible child is closed here; it ends at that child's
            // bottom, so a run cut by the viewport edge gets its rounded corner at the screen
            // edge.
            drawRoundedBackground(c, parent, rangeStart, rangeEnd)
        }
    }
}
