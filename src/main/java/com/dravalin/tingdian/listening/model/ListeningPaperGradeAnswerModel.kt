/*
 * Immutable per-question record of id, seq, result and answer values.
 */
package com.dravalin.tingdian.listening.model

class ListeningPaperGradeAnswerModel(val exercisesId: Long?, val seq: Int?, val result: String?, val answer: String?)
