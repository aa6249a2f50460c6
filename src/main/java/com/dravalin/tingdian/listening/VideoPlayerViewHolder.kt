/*
 * Lets a ViewHolder expose an optional video player view.
 */
package com.dravalin.tingdian.listening

import com.dravalin.tingdian.view.VideoSimplePlayerView

/**
 * 可选视频播放能力的视频播放的 ViewHolder
 */
interface VideoPlayerViewHolder {
    val videoView: VideoSimplePlayerView?
}
