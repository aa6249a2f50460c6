/*
 * Holds one listening question for a movie clip: its text, options, answer, the learner's
 * selection, and the clip time range it covers.
 */
package com.dravalin.tingdian.listening.model

import com.dravalin.tingdian.utils.HelperUtils

class ListeningExerciseModel {
    var endTime: String? = null

    //题目id
    var exercisesId: Long? = null

    //是否是选择题
    var isExercises: String? = null

    //试听时间区间
    var memo: String? = null

    //影片id
    var movieId: Long? = null

    //影片片段id
    var moviePartId: Long? = null

    var selectedResult: String? = null

    //题目选项
    var optList: List<ListeningExerciseOption>? = null

    //题目名称
    var questionDesc: String? = null

    //题目答案
    var result: String? = null
    var seq: Int? = null
    var startTime: String? = null

    // Lazily parsed from endTime and cached
    var endDuration: Int? = null
        get() {
            if (endTime == null) return null
            if (field != null) return field
            // A null parse result is not stored, so later reads parse endTime again.
            field = HelperUtils.getVideoTimeByStr(endTime!!)
            return field
        }

    // Lazily parsed from startTime and cached
    var startDuration: Int? = null
        get() {
            if (startTime == null) return null
            if (field != null) return field
            // Caches the same way as endDuration; once a value is set, changing startTime does not
            // refresh it.
            field = HelperUtils.getVideoTimeByStr(startTime!!)
            return field
        }
}
