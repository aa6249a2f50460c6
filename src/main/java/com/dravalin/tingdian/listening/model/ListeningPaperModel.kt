/*
 * Describes one movie clip as a listening paper, with its media details and the learner's progress
 * and score counts. It is built either from the primary constructor, where every field defaults to
 * null, or from a fastjson JSONObject through the secondary constructor. Because it is
 * Serializable, it can be written with Java serialization. movieTotalTime formats the clip length
 * for display, and toString lists every field.
 */
package com.dravalin.tingdian.listening.model

import com.alibaba.fastjson.JSONObject
import java.io.Serializable

class ListeningPaperModel(
    var moviePartId: Long? = null,
    var moviePartIcon: String? = null,
    var movieName: String? = null,
    var movieId: Long? = null,
    var moviePartName: String? = null,
    var moviePartSrc: String? = null,
    var moviePartTime: String? = null,
    var description: String? = null,
    var moviePartSize: Int? = null,
    var isCollected: Int? = null,
    var completion: Int? = null,
    var totalSentenceNum: Int? = null,
    var totalTopicNum: Long? = null,
    var sucSentenceNum: Int? = null,
    var rate: String? = null,
    var totalGrade: Int? = null,
    var sucGrade: Int? = null,
    var gradeRate: String? = null,
    var selfTestRate: String? = null,
    ): Serializable {
    /**
     * Starts from all-null defaults, then reads each field by its same-named key using the typed
     * getter that matches its declared type; totalTopicNum is read as a Long, unlike the other
     * counts.
     */
    constructor(jsonObject: JSONObject) :this(){
        this.moviePartId = jsonObject.getLong("moviePartId")
        this.moviePartIcon = jsonObject.getString("moviePartIcon")
        this.movieName = jsonObject.getString("movieName")
        this.movieId = jsonObject.getLong("movieId")
        this.moviePartName = jsonObject.getString("moviePartName")
        this.moviePartSrc = jsonObject.getString("moviePartSrc")
        this.moviePartTime = jsonObject.getString("moviePartTime")
        this.description = jsonObject.getString("description")
        this.moviePartSize = jsonObject.getInteger("moviePartSize")
        this.isCollected = jsonObject.getInteger("isCollected")
        this.completion = jsonObject.getInteger("completion")
        this.totalSentenceNum = jsonObject.getInteger("totalSentenceNum")
        this.totalTopicNum = jsonObject.getLong("totalTopicNum")
        this.sucSentenceNum = jsonObject.getInteger("sucSentenceNum")
        this.rate = jsonObject.getString("rate")
        this.totalGrade = jsonObject.getInteger("totalGrade")
        this.sucGrade = jsonObject.getInteger("sucGrade")
        this.gradeRate = jsonObject.getString("gradeRate")
        this.selfTestRate = jsonObject.getString("selfTestRate")
    }


    // moviePartTime is in seconds; an unparsable value counts as 0
    val movieTotalTime: String get() {
        // For example, "125" parses to 125, giving 2 minutes and 5 seconds; null or "abc" fall
        // back to 0.
        val lm = runCatching { moviePartTime?.toLong() }.getOrNull() ?: 0L
        val minute = lm / 60
        val sec = lm % 60
        // Seconds are not zero-padded, so 125 shows as 2:5 and 0 shows as 0:0.
        return "$minute:$sec"
    }

    override fun toString(): String {
        // Labelled MoviePart rather than the class name, and lists every constructor field in
        // declaration order.
        return "MoviePart(moviePartId=$moviePartId, moviePartIcon=$moviePartIcon, movieName=$movieName" +
                ", movieId=$movieId, moviePartName=$moviePartName, moviePartSrc=$moviePartSrc" +
                ", moviePartTime=$moviePartTime, description=$description, moviePartSize=$moviePartSize" +
                ", isCollected=$isCollected, completion=$completion, totalSentenceNum=$totalSentenceNum" +
                ", totalTopicNum=$totalTopicNum, sucSentenceNum=$sucSentenceNum, rate=$rate" +
                ", totalGrade=$totalGrade, sucGrade=$sucGrade, gradeRate=$gradeRate, selfTestRate=$selfTestRate)"
    }
}
