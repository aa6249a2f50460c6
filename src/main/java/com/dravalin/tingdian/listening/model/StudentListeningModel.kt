/*
 * Holds one listening source's name, description, poster link, code and id; it is Serializable so
 * it can travel as an Intent extra.
 */
package com.dravalin.tingdian.listening.model

import java.io.Serializable

class StudentListeningModel(
    val name: String,
    val desc: String,
    val posterUrl: String,
    val listenSourceCode: String,
    val listenSourceId: Int
) : Serializable
