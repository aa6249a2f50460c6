/*
 * Corrects English speech-recognition text by asking a remote text-generation model to fix it,
 * using words from a reference sentence as hints. execute formats the reference words, drops those
 * the word table scores below 5, and builds a prompt from what remains. It then posts the prompt
 * and hands the callback either the model's text or the unchanged asrText. The word map is shared
 * state: execute fills it through updateWords on first use, and any later updateWords call
 * rebuilds it.
 */
package com.dravalin.tingdian.manager

import android.content.Context
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.dravalin.tingdian.application.MyApplication
import com.dravalin.tingdian.constant.ApiConstant
import com.dravalin.tingdian.utils.HttpRequestCallback
import com.dravalin.tingdian.utils.WordsUtils
import okhttp3.Call
import okhttp3.Response
import org.apache.commons.lang3.StringUtils
import java.util.Locale

object AICorrectManager {
    /**
     * Maps each lowercased word to its value string, which is kept as text and parsed only when
     * filtering.
     */
    private var words: Map<String, String> = emptyMap()

    fun execute(
        context: Context,
        asrText: String,
        standardSentence: Array<String>,
        callback: (String) -> Unit
    ) {
        val correctKeywords = if (standardSentence.isNotEmpty()) {
            // If the table yields no entries, the map stays empty and is reloaded on every call.
            if (words.isEmpty()) updateWords()
            // Example: a reference word "Apple" whose table entry is "apple_3" is dropped, while
            // "apple_7" or no entry keeps it. The hash set removes duplicates, so the keyword
            // order is not guaranteed.
            standardSentence.map { WordsUtils.format(it) }
                //保留不在词表中或数值不小于5的单词
                .filter { keyword ->
                    val key = keyword.lowercase(Locale.ROOT)
                    if (!words.containsKey(key)) {
                        return@filter true
                    }
                    (words[key]?.toIntOrNull() ?: 0) >= 5
                }
                .toHashSet()
                .joinToString(",")
        } else {
            ""
        }
        // No request is made when the sentence is empty or every word was filtered out. The text
        // comes back unchanged.
        if (correctKeywords.isBlank()) {
            callback(asrText)
            return
        }
        val systemPrompt = """
You are a professional English transcription correction assistant.

This tool only processes English speech recognition results.
If the ASR text is Chinese or any other non-English language, return an empty string.

The following text comes from automatic speech recognition and may contain mistakes caused by accent, pronunciation, or unclear word boundaries.

Your task:
1. First check whether the text is English.
   - If it is not English, return an empty string.
2. Use the keyword list below only as a correction reference for names and difficult vocabulary.
3. Correct a word only when the ASR word clearly sounds similar to a provided keyword or is an obvious misspelling of it.
4. Do not rewrite the sentence beyond keyword-related corrections.
5. Do not insert any keyword that is not supported by the ASR text.
6. Keep the original meaning and wording as much as possible.
7. Output only the corrected English text.
Keywords:
$correctKeywords
""".trimIndent()
        // Triple quotes mark where the ASR text starts and ends inside the prompt.
        val prompt = buildString {
            append(systemPrompt)
            append("\n\nASR text:\n\"\"\"")
            append(asrText)
            append("\"\"\"\n")
        }
        // The request is tagged with the context, so it can be cancelled by that tag. A
        // temperature of 0.1 keeps the output close to deterministic.
        OkGo.post<Any>(ApiConstant.DASHSCOPE_GENERATION_URL)
            .headers("Authorization", "Bearer " + "YOUR_DASHSCOPE_API_KEY")
            .upJson(
                Gson().toJson(
                    mapOf(
                        "model" to "qwen-plus",
                        "input" to mapOf("prompt" to prompt),
                        "parameters" to mapOf("temperature" to 0.1)
                    )
                )
            )
            .tag(context)
            .execute(object : HttpRequestCallback<Any>(context) {
                override fun onSuccess(s: Any?, call: Call?, response: Response?) {
                    var correctedText = asrText
                    try {
                        val data = JSON.parseObject(s.toString())
                        val output = data.getJSONObject("output")
                        // A missing output object makes this line throw, and the catch then keeps
                        // asrText. Because the prompt asks for an empty string on non-English
                        // input, an empty result can reach the callback.
                        if (!output.isEmpty()) correctedText = output.getString("text")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    callback(correctedText)
                }

                override fun onError(call: Call?, response: Response?, e: Exception?) {
                    // Network or server failures fall back to the uncorrected text.
                    callback(asrText)
                }
            })
    }

    //从"单词_数值"格式的词表重建单词映射
    fun updateWords() {
        // Example: "apple_7" becomes "apple" to "7". Entries without a second part, such as
        // "apple", are skipped. For duplicate words, the later entry wins.
        words = WordsUtils.getWords(MyApplication.applicationContext, false)
            .map { StringUtils.split(it, "_") }
            .filter { it.size > 1 }
            .associate { it[0].lowercase(Locale.ROOT) to it[1] }
    }
}
