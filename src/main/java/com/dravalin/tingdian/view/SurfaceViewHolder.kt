/*
 * Contract for holders that release their resources and later recover them.
 */
package com.dravalin.tingdian.view

interface SurfaceViewHolder {
    // 释放
    fun release()

    // 恢复
    fun recovery()
}
