/*
 * Stores a text-size level in shared preferences and maps it to a size: level 1 gives 18, level 2
 * gives 21, and any other level, including the default 0, gives 15. The size is cached in memory.
 * setLevel refreshes the cache, and preferences are read only while the cache is empty.
 */
package com.dravalin.tingdian.manager

import android.content.Context
import com.dravalin.tingdian.utils.SharedPreferencesUtils

object ChangeableTextSizeManager {
    private var textSize: Int? = null

    fun setLevel(context: Context, level: Int) {
        SharedPreferencesUtils.getInstance(context).setObject("textSizeLevel", level)
        textSize = getTextSize(level)
    }

    private fun getTextSize(level: Int): Int {
        return when (level) {
            1 -> 18
            2 -> 21
            else -> 15
        }
    }

    fun getLevel(context: Context): Int {
        // The cast assumes the stored value is an Int.
        return SharedPreferencesUtils.getInstance(context).objectForKey("textSizeLevel", 0) as Int
    }

    fun getTextSize(context: Context): Float {
        return (textSize ?: getTextSize(getLevel(context)).also { textSize = it }).toFloat()
    }
}
