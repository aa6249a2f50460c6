/*
 * Holds one answer option of a listening question, linked to that question by exercisesId.
 */
package com.dravalin.tingdian.listening.model

class ListeningExerciseOption {
    //选项
    var code: String? = null

    //题目id
    var exercisesId: Long? = null

    //选项id
    var exercisesOptId: Long? = null

    //选项内容
    var content: String? = null

    //内容解析
    var memo: String? = null
}
