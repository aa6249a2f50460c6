/*
 * Sends two sentences, given as word arrays, to a compare endpoint and reports which word
 * positions match. Each word goes through WordsUtils.format. The words are joined with single
 * spaces, dropping a trailing hyphen, into sentence1 and sentence2 of a JSON body. The response is
 * read as a JSON array, and each "same" entry that has both pos1 and pos2 becomes a pair. Callers
 * get the pairs through onSuccess, or a fixed message through onError. The request is tagged with
 * the context, so OkGo can cancel it by that tag.
 */
package com.dravalin.tingdian.utils

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.dravalin.tingdian.constant.ApiConstant
import okhttp3.Call
import okhttp3.Response

object SentenceCompareUtils {

    fun compare(context: Context,
                standardSentence: Array<String>,
                userAnswerSentence: Array<String>,
                onSuccess: (List<Pair<Int, Int>>) -> Unit,
                onError: (String) -> Unit) {
        val json = JSONObject()
        json["sentence1"] = standardSentence.map {
            WordsUtils.format(it)
        }.toRequestString()
        json["sentence2"] = userAnswerSentence.map {
            WordsUtils.format(it)
        }.toRequestString()

        OkGo.post<String>(ApiConstant.SENTENCE_COMPARE_URL)
                .upJson(json.toJSONString())
                .tag(context)
                .execute(object : HttpRequestCallback<Any>(context) {
                    override fun onSuccess(t: Any?, call: Call?, response: Response?) {
                        // runCatching turns any parse failure, such as a body that isn't a JSON
                        // array, into null and so into onError instead of a crash.
                        val resultPairList = kotlin.runCatching {
                            val jsonArray = JSON.parseArray(t.toString())
                            val list = ArrayList<Pair<Int, Int>>()
                            (0 until jsonArray.size).forEach { currentIndex ->
                                val obj = jsonArray.getJSONObject(currentIndex)
                                // Entries of other types, and "same" entries lacking a position,
                                // are skipped. For example,
                                // [{"type":"same","pos1":0,"pos2":1},{"type":"diff"}] yields
                                // [(0,1)].
                                val pair = when (obj.getString("type")) {
                                    "same" -> {
                                        val pos1 = obj.getInteger("pos1")
                                        val pos2 = obj.getInteger("pos2")
                                        if (pos1 != null && pos2 != null) {
                                            Pair(pos1, pos2)
                                        } else {
                                            null
                                        }
                                    }
                                    else -> null
                                }
                                if (pair != null) {
                                    list.add(pair)
                                }
                            }
                            // An empty array gives an empty list, which still counts as success.
                            list
                        }.getOrNull()

                        if (resultPairList != null) {
                            onSuccess.invoke(resultPairList)
                        } else {
                            onError("比对失败，请稍后重试")
                        }
                    }

                    override fun onError(call: Call?, response: Response?, e: Exception?) {
                        // Network or HTTP failures report the same message as parse failures, so
                        // callers can't tell them apart.
                        onError("比对失败，请稍后重试")
                    }
                })

    }

    /**
     * Only one trailing hyphen is removed per word. For example, ["well-","done"] becomes "well
     * done", while "a--" becomes "a-".
     */
    private fun List<String>.toRequestString() = joinToString(separator = " ") {
        when {
            it.lastOrNull() == '-' ->
                it.substring(0, it.length - 1)
            else ->
                it
        }
    }
}
