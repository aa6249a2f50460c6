package com.dravalin.tingdian.view

// 记录全屏按退出键退出原因类型
// none: 默认未主动退出
// userExitFull: 用户退出界面前，已经退出全屏
// userEnterFull: 用户退出的时候，视频仍处在全屏状态
enum class VideoExitState {
    /**
     * valueOf and name use these exact lowercase spellings.
     */
    none,
    userExitFull,
    userEnterFull
}
