/*
 * Shows a dialog in which the user taps up to five words of a sentence and asks a chat-completion
 * service what they mean in that sentence. onCreateView builds one toggleable TextView per word
 * passed in the arguments and starts the model-code lookup early. Confirming chains
 * loadAIModelType into loadAIResult, and the answer then replaces this dialog with a DialogUtils
 * popup. The model code is cached in aiType after the first successful lookup, so later lookups
 * skip the request.
 */
package com.dravalin.tingdian.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.dravalin.tingdian.R
import com.dravalin.tingdian.constant.ApiConstant
import com.dravalin.tingdian.utils.Block
import com.dravalin.tingdian.utils.DialogUtils
import com.dravalin.tingdian.utils.HttpRequest
import com.dravalin.tingdian.utils.HttpRequestCallback
import com.dravalin.tingdian.utils.LoadingUtils
import com.dravalin.tingdian.utils.ToastUtils
import okhttp3.Call
import okhttp3.Response

class SentenceAiSelectionDialogFragment : DialogFragment() {
    companion object {
        /**
         * Key of the string-array argument holding the sentence already split into words; the
         * sentence sent to the service is rebuilt by joining them with single spaces.
         */
        const val ARG_WORDS = "ARG_WORDS"
    }

    /**
     * Model code from the server, null until a lookup yields a first entry; failed lookups leave
     * it null, so the next call requests again.
     */
    private var aiType: String? = null
    /**
     * Hands b the cached code at once, or requests the AI_MODEL_TYPE_ANDROID code type while a
     * loading indicator shows; b receives the codeValue of the first element of data.value, or
     * null when that array is empty, parsing throws, or the third block runs.
     */
    private fun loadAIModelType(b: (code: String?) -> Unit) {
        if (aiType != null) b(aiType)
        else {
            val utils = LoadingUtils(context).show()
            HttpRequest.request(
                context,
                "post",
                ApiConstant.GET_CODE_TYPE,
                2,
                HashMap<String, Any>().apply { put("codeType", "AI_MODEL_TYPE_ANDROID") },
                object : Block() {
                    override fun callback() {
                        super.callback()
                        utils.dismiss()
                    }
                },
                object : Block() {
                    override fun callbackWithJSONObject(data: JSONObject) {
                        super.callbackWithJSONObject(data)
                        try {
                            // Expects {"data":{"value":[{"codeValue":...}]}}; a missing level ends
                            // in an exception that the catch below turns into null.
                            val value: JSONArray = data.getJSONObject("data").getJSONArray("value")
                            if (value.size > 0) {
                                val json = value.getJSONObject(0)
                                aiType = json.getString("codeValue")
                                b(aiType)
                            } else b(null)
                        } catch (err: Exception) {
                            b(null)
                        }
                    }
                },
                object : Block() {
                    override fun callback() {
                        super.callback()
                        b(null)
                    }
                },
                null
            )
        }
    }

    /**
     * A null model falls back to qwen-plus, and only qwen-plus goes to the DashScope URL; any
     * other code goes to the DeepSeek URL, with the code itself sent as the model. The callback
     * gets that endpoint flag plus the first choice's content, or null on empty choices, parse
     * failure or request error.
     */
    private fun loadAIResult(aiModel: String?, selectedWords: String, sentence: String, callback: (isAI: Boolean, result: String?) -> Unit) {
        val utils = LoadingUtils(context).show()
        val isBaliYun = (aiModel ?: "qwen-plus") == "qwen-plus"
        val apiKey = if (isBaliYun) "YOUR_DASHSCOPE_API_KEY" else "YOUR_DEEPSEEK_API_KEY"
        val url: String = if (isBaliYun) ApiConstant.DASHSCOPE_CHAT_URL else ApiConstant.DEEPSEEK_CHAT_URL
        // Words "river" and "bank" selected in "we sat by the river bank" give “river,bank” in “we
        // sat by the river bank”; no markdown is asked for so the text can be shown as is.
        val question: String = String.format("""What is the meaning of “%s” in “%s”？Please give me the English answer directly without markdown grammar.""", selectedWords, sentence)
        // the question is JSON-escaped so quotes in the sentence cannot break the request body
        val body = """
            {"model":"${aiModel ?: "qwen-plus"}","messages":[{"role":"system","content":"You are a helpful assistant"},{"role":"user","content":${JSON.toJSONString(question)}}]}
        """.trimIndent()
        // Tagged with the context, so pending calls can be cancelled by that tag.
        OkGo.post(url)
            .headers("Authorization", "Bearer ${apiKey}")
            .upJson(body)
            .tag(context)
            .execute(object : HttpRequestCallback<Any>(context) {
                override fun onSuccess(result: Any?, call: Call?, response: Response?) {
                    utils.dismiss()
                    try {
                        // The answer text is read from choices[0].message.content.
                        val json = JSON.parseObject(result.toString())
                        val choices: JSONArray = json.getJSONArray("choices")
                        if (choices.size > 0) {
                            val firstChoice: JSONObject = choices.getJSONObject(0)
                            val message: JSONObject = firstChoice.getJSONObject("message")
                            val content: String = message.getString("content")
                            callback(isBaliYun, content)
                        } else callback(isBaliYun, null)
                    } catch (err: Exception) {
                        err.printStackTrace()
                        callback(isBaliYun, null)
                    }
                }

                // Failures still reach the callback, so the caller always closes this dialog.
                override fun onError(call: Call?, response: Response?, e: Exception?) {
                    utils.dismiss()
                    callback(isBaliYun, null)
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Starts the lookup as soon as the view is created, so the cached code is usually ready by
        // the time Confirm is tapped; the empty lambda ignores the result.
        loadAIModelType{ /* preload */ }
        val view = inflater.inflate(R.layout.fragment_dialog_sentence_ai_selection, container, false) as ConstraintLayout
        val flowWords = view.findViewById<Flow>(R.id.flow_sentence_ai)
        val sentenceWords = arguments?.getStringArray(ARG_WORDS)
        val selectedViews = mutableListOf<TextView>()
        // Each word view gets a generated id and is added to the ConstraintLayout as well as the
        // Flow, because Flow only arranges referenced views that are children of the same
        // ConstraintLayout.
        sentenceWords?.let {
            selectedViews.addAll(sentenceWords.map { word ->
                (inflater.inflate(R.layout.item_sentence_ai_word, view, false) as TextView).apply {
                    id = View.generateViewId()
                    text = word
                    setOnClickListener {
                        // Deselecting always works, but with five words selected, tapping an
                        // unselected word only shows the toast.
                        if (!isSelected && selectedViews.count { it.isSelected } >= 5) {
                            ToastUtils.info(this@SentenceAiSelectionDialogFragment.context, "最多选择五个单词")
                            return@setOnClickListener
                        }
                        isSelected = !isSelected
                    }
                    view.addView(this)
                    flowWords.addView(this)
                }
            })
        }
        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
        view.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // Selected words keep sentence order, not tap order, because selectedViews follows the
            // argument array.
            val selectedWords: String = selectedViews.filter { it.isSelected }.map { it.text }.joinToString(",") { it.toString() }
            val sentence: String = sentenceWords?.joinToString(" ") ?: ""
            // A null code still proceeds, and loadAIResult then uses qwen-plus.
            loadAIModelType { code ->
                loadAIResult(code, selectedWords, sentence){ isAI, result ->
                    dismissAllowingStateLoss()
                    // The notice is wrapped in 【】 when the DashScope endpoint answered and in （）
                    // otherwise; this dialog is dismissed first, with state loss allowed.
                    DialogUtils.show(
                        context,
                        Html.fromHtml("<span style=\"background-color: #DDDDDD\">${if(isAI) "【" else "（"}注意：以下释义内容由AI生成，仅供参考！${if(isAI) "】" else "）"}</span>"),
                        result?.trim()
                    )
                }
            }
        }
        return view
    }
}
