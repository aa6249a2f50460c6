/*
 * Wraps an iFlytek SpeechRecognizer set up for English dictation, checks recording and storage
 * permissions, and builds one transcript from streamed recognition results. start clears old
 * state, checks permissions, then begins listening. Each onResult is stored in
 * recognizerResultList and, when passResultNow returns true, goes straight to printResult.
 * printResult merges partial results keyed by their "sn" field into mIatResults, drops any range
 * the engine marks for replacement, hands the joined text to the caller's callback and posts the
 * returned sentence id. passPrevResult replays the stored results when they were held back.
 */
package com.dravalin.tingdian.manager

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.orhanobut.logger.Logger
import com.dravalin.tingdian.R
import com.dravalin.tingdian.application.MyApplication
import com.dravalin.tingdian.constant.ApiConstant
import com.dravalin.tingdian.constant.Constant
import com.dravalin.tingdian.utils.HttpRequest
import com.dravalin.tingdian.utils.JsonParser
import com.dravalin.tingdian.utils.ToastUtils
import java.io.File
import java.util.UUID

class RecordManager(val context: Context) {
    /**
     * Raw results from the current session, kept so passPrevResult can replay them. Cleared by
     * start and again at onBeginOfSpeech.
     */
    internal val recognizerResultList: ArrayList<RecognizerResult> = arrayListOf()

    /**
     * Called from printResult for every result it processes, so the same sentence id can be posted
     * several times while partial results keep arriving.
     */
    private fun addXunFeiLog(sentenceId: Long) {
        HttpRequest.request(
            context,
            "post",
            ApiConstant.PUT_VIP_ADD_XUNFEI_LOG,
            2,
            hashMapOf<String, Any>("sentenceId" to sentenceId),
            null,
            null,
            null,
            null
        )
    }

    private fun isSdcardExit(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    /**
     * UUID makes each call unique. From Android 11 (R, API 30) the file goes in the app-private
     * dir from getDir. Below that it goes in the external folder that init creates, if storage is
     * mounted. Otherwise only a bare file name is returned.
     */
    fun getWavFilePath(): String {
        val fileName = "${UUID.randomUUID()}.${Constant.RECORDING_AUDIO_FORMAT}"
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> "${ContextWrapper(context).getDir(Constant.APP_FILES_DIR, Context.MODE_PRIVATE).absolutePath}/$fileName"
            isSdcardExit() -> "${Environment.getExternalStorageDirectory().absolutePath}/${Constant.APP_FILES_DIR}/${Constant.RECORDING_AUDIO_FORMAT}/$fileName"
            else -> fileName
        }
    }

    /**
     * Partial texts keyed by the result's "sn" value. The linked map keeps insertion order, so
     * joining the values follows arrival order. A null key is possible when sn is missing or the
     * JSON fails to parse.
     */
    private val mIatResults = linkedMapOf<String?, String>()
    /**
     * Joins all merged fragments and trims them. onResult uses this to see whether the final
     * result produced any text.
     */
    internal fun getMergedResultText() = with(StringBuilder()) {
        mIatResults.keys.forEach { key ->
            append(mIatResults[key])
        }
        toString().trim()
    }

    /**
     * Parses the display text first, then reads sn/pgs/rg to decide what to overwrite. For
     * example, with pgs "rpl" and rg "[2,4]", keys "2", "3" and "4" are removed before this
     * result's text is stored under its own sn.
     */
    internal fun printResult(results: RecognizerResult, resultCallback: (String) -> Long) {
        val text: String = JsonParser.parseIatResult(results.resultString)
        var sn: String? = null
        // 读取json结果中的sn字段
        try {
            val resultJson = JSON.parseObject(results.resultString)
            sn = resultJson.getString("sn")
            var pgs: String? = null
            var rg: String? = null
            // Nested try, so a failure reading pgs/rg still lets sn be used.
            try {
                pgs = resultJson.getString("pgs")
                rg = resultJson.getString("rg")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Replacement happens only when both fields are present as strings and pgs equals
            // "rpl".
            if (pgs is String && rg is String) {
                if (pgs == "rpl") {
                    // 将"rg"字段中的替换范围的首尾字符转换为int类型
                    val strings: Array<String> =
                        rg.replace("[", "").replace("]", "").split(",".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    // rg is split on commas after the brackets are removed. The first two numbers
                    // are the bounds, and end is inclusive in the loop below.
                    val begin: Int = Integer.parseInt(strings[0])
                    val end: Int = Integer.parseInt(strings[1])

                    // 从字典中删除指定范围的旧数据
                    for (i in begin..end) mIatResults.remove(i.toString() + "")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Runs even if JSON parsing failed. In that case the text is stored under a null key, and
        // a later null-key result overwrites it.
        mIatResults[sn] = text
        val resultBuffer = StringBuffer()
        for (key in mIatResults.keys) {
            resultBuffer.append(mIatResults[key])
        }
        val recordResult = resultBuffer.toString()
        // 调用 resultCallback 并获取结果 sentenceId
        val sentenceId = resultCallback(recordResult)

        // 调用 addXunFeiLog 并将 sentenceId 作为参数传递
        addXunFeiLog(sentenceId)
    }

    /**
     * A null activity returns silently. The explanation dialog appears only if either permission
     * is missing, and both permissions are requested only if the user confirms.
     */
    fun checkPermission(activity: Activity?) {
        activity ?: return
        if (ContextCompat.checkSelfPermission(
                activity, Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            MaterialDialog.Builder(activity)
                .title("录音/存储权限说明")
                .content(
                    String.format(
                        "便于您使用%s 单句复述练习，和闯关测试中的整句盲听复述测试等场景中获取和写入录音内容）",
                        activity.getString(R.string.app_name)
                    )
                )
                .cancelable(true)
                .positiveText("确定")
                .negativeText("取消")
                .positiveColor(ContextCompat.getColor(activity, R.color.color_dialog_highlight))
                .onPositive { _, _ ->
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        Constant.REQUEST_CODE_REQUIRE_RECORD_AUDIO
                    )
                }.show()
        }
    }

    val recognizer: SpeechRecognizer

    init {
        // The SDK must be initialised before createRecognizer below.
        MyApplication.iflySdkInit()
        // Creates the external audio folder so the pre-Android-11 path from getWavFilePath can be
        // written to. Failures are printed and ignored.
        if (Build.VERSION.SDK_INT < 30) {
            try {
                if (isSdcardExit()) {
                    val audioDir =
                        "${Environment.getExternalStorageDirectory().absolutePath}/${Constant.APP_FILES_DIR}/${Constant.RECORDING_AUDIO_FORMAT}"
                    val audioDirFile = File(audioDir)
                    if (!audioDirFile.exists()) audioDirFile.mkdirs()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        recognizer = SpeechRecognizer.createRecognizer(context) { }.apply {
            // 设置结果返回格式，可选[json,plain]，默认json
            setParameter("result_type", "json")
            setParameter("language", "en_us")
            setParameter("accent", "mandarin")
            setParameter("vad_bos", "10000")
            setParameter("vad_eos", "10000")
            setParameter("asr_ptt", "1")
            setParameter("audio_format", Constant.RECORDING_AUDIO_FORMAT)
            // The path is generated once here, so every session of this instance records to the
            // same file, and audioUrl returns that path.
            setParameter("asr_audio_path", getWavFilePath())
        }
    }

    /**
     * Re-runs printResult over the stored results in order. Each call invokes the callback and
     * posts a log entry again.
     */
    fun passPrevResult(
        resultCallback: (String) -> Long
    ) {
        for (recognizerResult in recognizerResultList) {
            printResult(recognizerResult, resultCallback)
        }
    }

    /**
     * If a permission is missing, it is requested, a toast is shown and start returns without
     * listening. The caller has to call start again after the permission is granted. The storage
     * permission is checked only below Android 11.
     */
    fun start(
        activity: Activity,
        passResultNow: () -> Boolean,
        speaking: (volume: Int) -> Unit,
        end: () -> Unit,
        resultCallback: (String) -> Long
    ): Unit {
        // 清除 recognizerResultList 和 mIatResults 集合中的数据
        recognizerResultList.clear()
        mIatResults.clear()
        var flag = ContextCompat.checkSelfPermission(
            activity, Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
        var msg = "录音功能被禁止，请前往应用管理中打开听典“录音”权限！"
        if (!flag) ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            Constant.REQUEST_CODE_REQUIRE_RECORD_AUDIO
        ) else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(
                    activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) flag = true
            else {
                flag = false
                msg = "请在应用管理中打开“内存卡”访问权限！"
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    Constant.REQUEST_CODE_REQUIRE_RECORD_AUDIO
                )
            }
        }
        if (!flag) {
            ToastUtils.info(context, msg)
            return
        }
        recognizer.startListening(object : RecognizerListener {
            override fun onBeginOfSpeech() {
                // Clears results again so only output from this utterance is kept for replay.
                recognizerResultList.clear()
            }

            override fun onEndOfSpeech() = end.invoke()

            override fun onResult(recognizerResult: RecognizerResult?, isLast: Boolean) {
                recognizerResult ?: return
                recognizerResultList.add(recognizerResult)
                // Checked for each result. When it returns false, results only accumulate and are
                // processed later through passPrevResult.
                if (passResultNow()) {
                    printResult(recognizerResult, resultCallback)
                    // The empty-result hint is shown only on the last result, and only when
                    // results are being passed immediately.
                    if (isLast && getMergedResultText().isBlank()) {
                        ToastUtils.info(
                            context, "未识别到语音，请再说一遍吧"
                        )
                    }
                }
            }

            override fun onError(speechError: SpeechError?) {
                Logger.d(speechError.toString())
                // Error code 10118 gets its own message. Every other error, including a null
                // error, gets the generic one.
                if (speechError?.errorCode == 10118) ToastUtils.info(context, "您好像没有说话哦")
                else ToastUtils.info(context, "语音输入错误")
            }

            override fun onEvent(i: Int, i1: Int, i2: Int, bundle: Bundle?) {
            }

            // Forwards each volume level to the caller, for example to drive a level indicator.
            override fun onVolumeChanged(volume: Int, data: ByteArray) = speaking.invoke(volume)
        })
    }

    /**
     * Reads back the path set at init, so it is the same file for every session of this instance.
     */
    val audioUrl: String? get() = recognizer.getParameter("asr_audio_path")
}
