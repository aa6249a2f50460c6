/*
 * Graded summary of one movie part's paper: right and wrong counts, submit time, and per-question
 * grades.
 */
package com.dravalin.tingdian.listening.model

class ListeningPaperGradeModel {
    var moviePartId: Long? = null
    var errorCount: Long? = null
    var rightCount: Long? = null
    var submitTime: String? = null
    var gradesList: List<ListeningGradeModel>? = null
}
