/*
 * Holds the graded result and content of one question with its seq number.
 */
package com.dravalin.tingdian.listening.model

class ListeningGradeModel {
    var seq: Int? = null
    var result: String? = null
    var content: String? = null
}
