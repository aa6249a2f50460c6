package com.brarelia.spannablex

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorInt

/**
 * Chained builder for styled text: set the text, then colour or underline the parts that a
 * [ReplaceRule] picks, then take the result from [spannable].
 */
class Span private constructor() {

    /**
     * Picks occurrences of [text] in the span's text. [ignoreCase] compares without case; [count]
     * is the number of occurrences styled from the start, 0 or less meaning every occurrence.
     */
    class ReplaceRule internal constructor(
        val text: String,
        val ignoreCase: Boolean,
        val count: Int
    )

    private var text: CharSequence = ""
    private val styles = mutableListOf<Pair<ReplaceRule, () -> Any>>()

    fun text(text: CharSequence): Span {
        this.text = text
        return this
    }

    fun color(@ColorInt color: Int, rule: ReplaceRule): Span {
        styles.add(rule to { ForegroundColorSpan(color) })
        return this
    }

    fun underline(rule: ReplaceRule): Span {
        styles.add(rule to { UnderlineSpan() })
        return this
    }

    fun spannable(): CharSequence {
        val builder = SpannableStringBuilder(text)
        val source = text.toString()
        for ((rule, style) in styles) {
            // An empty pattern would match everywhere, so it picks nothing.
            if (rule.text.isEmpty()) continue
            var from = 0
            var found = 0
            while (rule.count <= 0 || found < rule.count) {
                val start = source.indexOf(rule.text, from, rule.ignoreCase)
                if (start < 0) break
                val end = start + rule.text.length
                builder.setSpan(style(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                from = end
                found++
            }
        }
        return builder
    }

    companion object {
        @JvmStatic
        fun create(): Span = Span()

        @JvmStatic
        fun toReplaceRule(text: String, ignoreCase: Boolean, count: Int): ReplaceRule =
            ReplaceRule(text, ignoreCase, count)
    }
}
