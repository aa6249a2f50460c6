/*
 * Drives a sentence-by-sentence retell exercise for one movie part. init stores the paper model
 * and starts two independent post requests: one for the retell sentences and one for the part's
 * second-pass audio list. When the sentence list arrives it replaces sentenceList, resets the
 * index to 0 and then asks for saved progress, which may move the index to the stored sentence.
 * sentenceLiveIndex is the single position state; sentenceLiveModel maps it to a cached
 * SceneEnglishSentenceModel, and sentenceModel reads that mapped value, so it stays null until
 * something observes sentenceLiveModel. submitAnswer compares the typed answer with the current
 * sentence, reports a highlighted result, marks correct sentences and records the attempt on the
 * server.
 */
package com.dravalin.tingdian.listening.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.Logger
import com.dravalin.tingdian.constant.ApiConstant
import com.dravalin.tingdian.constant.Constant
import com.dravalin.tingdian.listening.model.ListeningPaperModel
import com.dravalin.tingdian.model.MessageEventModel
import com.dravalin.tingdian.model.SceneEnglishSentenceModel
import com.dravalin.tingdian.utils.Block
import com.dravalin.tingdian.utils.HttpRequest
import com.dravalin.tingdian.utils.JsonUtils
import com.dravalin.tingdian.utils.LoadingUtils
import com.dravalin.tingdian.utils.SentenceCompareUtils
import com.dravalin.tingdian.utils.SentenceUtils
import com.dravalin.tingdian.utils.ToastUtils
import com.dravalin.tingdian.utils.WordsUtils

import org.greenrobot.eventbus.EventBus

class ListeningRetellViewModel() : ViewModel() {
    /**
     * Set by init before the context check, so getVideoUrl and the part id sent by addRetell and
     * updateRetellProgress are available even when no request was started; null until init.
     */
    private var model: ListeningPaperModel? = null
    /**
     * Filled only by loadAllList's success handler; until then getSecondPassAudioSrc finds nothing
     * and returns null.
     */
    private var moviePartList = JSONArray()

    /**
     * Replaced wholesale by loadRetellSentence; the index, the cache keys and isLastSentenceIndex
     * all refer to positions in this array.
     */
    var sentenceList = JSONArray(); private set
    private val sentenceLiveIndex = MediatorLiveData<Int>()
    /**
     * Keyed by list position, not sentence id, so it must be cleared whenever sentenceList is
     * replaced, as loadRetellSentence does before assigning the new list.
     */
    private val sentenceModelCache = HashMap<Int, SceneEnglishSentenceModel>()
    /**
     * Transformations.map recomputes only while this LiveData has an active observer, and each
     * change of sentenceLiveIndex runs a fresh lookup through sentenceModelFor.
     */
    val sentenceLiveModel: LiveData<SceneEnglishSentenceModel> =
        Transformations.map(sentenceLiveIndex) { sentenceModelFor(sentenceLiveIndex.value) }
    /**
     * Posted only from updateFavoriteStatus, when the toggled sentence is the one currently shown.
     */
    val liveFavorite = MutableLiveData<Boolean>()
    var fragmentHasShow = false

    fun getVideoUrl(): String? {
        return model?.moviePartSrc
    }

    val sentenceIndex: Int?
        get() = sentenceLiveIndex.value

    val sentenceModel: SceneEnglishSentenceModel? get() {
        return sentenceLiveModel.value
    }

    // Falls back to an empty model when the current index has no sentence
    private fun sentenceModelFor(integer: Int?): SceneEnglishSentenceModel {
        // The key is the current sentenceLiveIndex value with null read as 0, not the argument;
        // e.g. index 2 returns the model cached for position 2 if one was built earlier.
        sentenceModelCache[sentenceLiveIndex.value ?: 0]?.let { return it }
        var jObj: JSONObject?
        try {
            // A model is built from the JSON once per index and then reused, so flags set on a
            // model object survive when the user moves away and back.
            jObj = sentenceList.getJSONObject(sentenceLiveIndex.value ?: 0)
        } catch (e: Throwable) {
            // An index outside the list, such as -1 after moveToPrevSentenceIndex at 0, throws
            // from getJSONObject and lands here, so an empty model is built and then cached under
            // that index.
            jObj = JSONObject()
        }
        return SceneEnglishSentenceModel(jObj).also { sentenceModelCache[sentenceLiveIndex.value ?: 0] = it }
    }

    fun getSecondPassAudioSrc(seq: Int?): String? {
        if (seq == null) {
            return null
        }

        // Linear scan for the first entry whose soundSeq equals seq; fastjson's getIntValue yields
        // 0 for a missing key, so seq 0 also matches entries without soundSeq.
        val findObj = (0 until moviePartList.size)
            .map { moviePartList.getJSONObject(it) }
            .firstOrNull { it.getIntValue("soundSeq") == seq }
        // Null when no entry matches or the list has not loaded yet.
        return findObj?.getString("sentenceSrc")
    }

    fun init(context: Context?, model: ListeningPaperModel) {
        this.model = model
        context ?: return
        // The two requests are independent, so the sentence list and moviePartList may arrive in
        // either order.
        loadRetellSentence(context, model.moviePartId)
        loadAllList(context, model.moviePartId)
    }

    private fun loadRetellSentence(context: Context?, partId: Long?) {
        // A null partId skips the request entirely, leaving sentenceList empty.
        partId?.also {
            val loading = LoadingUtils.create(context).show()
            val params = HashMap<String, Any>()
            params["moviePartId"] = it
            HttpRequest.request(
                context,
                "post",
                ApiConstant.GET_FILM_RETELL_SENTENCE_LIST,
                2,
                params, object : Block() {
                    override fun callback() {
                        super.callback()
                        loading.dismiss()
                    }
                }, object : Block() {
                    override fun callbackWithJSONObject(jObj: JSONObject) {
                        super.callbackWithJSONObject(jObj)
                        try {
                            val data = jObj.getJSONObject("data")
                            val list = JsonUtils.getJSONArray(data, "value")
                            // Clearing before swapping the list keeps models built for old
                            // positions from being returned for new sentences.
                            sentenceModelCache.clear()
                            sentenceList = list
                            // Setting 0 first shows the first sentence; loadRetellProgress then
                            // runs against the new list and may move the index to the saved
                            // sentence.
                            sentenceLiveIndex.value = 0
                            loadRetellProgress(context, it)
                        } catch (e: Exception) {
                            // A failure here is only logged; no retry is made.
                            Log.e("App Error", Log.getStackTraceString(e))
                        }
                    }
                }, null, null
            )
        }
    }

    private fun loadRetellProgress(context: Context?, partId: Long) {
        val params = HashMap<String, Any>()
        params["filmFragmentId"] = partId
        HttpRequest.request(
            context,
            "post",
            ApiConstant.GET_VIP_RETELL_PROGRESS,
            2,
            params, null, object : Block() {
                override fun callbackWithJSONObject(jObj: JSONObject) {
                    super.callbackWithJSONObject(jObj)
                    try {
                        val data = jObj.getJSONObject("data")
                        // getLongValue gives 0 when value is absent; updateSentenceIndex then
                        // moves only if some sentence has that id, otherwise the index stays at 0.
                        val sentenceId = data.getLongValue("value")
                        updateSentenceIndex(sentenceId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, null, null
        )
    }

    private fun loadAllList(context: Context?, partId: Long?) {
        if (partId == null) {
            return
        }
        val params = HashMap<String, Any>()
        params["moviePartId"] = partId
        HttpRequest.request(
            context,
            "post",
            ApiConstant.LISTEN_GET_SECOND_RETELL,
            2,
            params, object : Block() {
                override fun callback() {
                    super.callback()
                }

            }, object : Block() {
                override fun callbackWithJSONObject(jObj: JSONObject) {
                    super.callbackWithJSONObject(jObj)
                    try {
                        val data = jObj.getJSONObject("data")
                        val list = data.getJSONArray("value")
                        // Replaces the whole list; a failed parse keeps the previous one.
                        moviePartList = list

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, null, null
        )
    }

    fun submitAnswer(
        context: Context?,
        userAnswer: String,
        comparedResult: (String, Array<String>, List<Pair<Int, Int>>, Boolean) -> Unit,
        signed: () -> Unit
    ) {
        context ?: return

        val userAnswerArr = SentenceUtils.split(userAnswer)
        // Both sides become word arrays before comparing; an unset sentenceModel compares against
        // an empty sentence.
        val sentence = sentenceModel?.sentence ?: arrayOf()
        val standardSentence = WordsUtils.formatSentence(sentence)

        Logger.d("userAnswerArr : ${userAnswerArr.contentToString()}")
        Logger.d("standardSentence : ${standardSentence.contentToString()}")

        // The comparison reports through callbacks: success passes the matched index pairs to
        // compared, failure shows its message as a toast and nothing is recorded.
        SentenceCompareUtils.compare(
            context,
            standardSentence,
            userAnswerArr,
            { sameIndexList ->
                compared(
                    context,
                    userAnswer,
                    standardSentence,
                    userAnswerArr,
                    sameIndexList,
                    comparedResult,
                    signed
                )
            },
            { msg ->
                ToastUtils.info(context, msg)
            }
        )
    }

    private fun compared(
        context: Context,
        userAnswer: String,
        standardSentence: Array<String>,
        userAnswerArr: Array<String>,
        sameIndexList: List<Pair<Int, Int>>,
        comparedResult: (String, Array<String>, List<Pair<Int, Int>>, Boolean) -> Unit,
        signed: () -> Unit
    ) {
        val result = StringBuilder()
        val userAnswerSet = mutableSetOf<Int>()
        val standardSet = mutableSetOf<Int>()
        // Each pair's first value goes into userAnswerSet and its second into standardSet; sets
        // drop duplicates, so an index matched twice counts once.
        for ((x, y) in sameIndexList) {
            userAnswerSet.add(x)
            standardSet.add(y)
        }
        // Words of the answer without a match are shown in red
        for (i in userAnswerArr.indices) {
            // A word is printed plain only when its position appears among the pairs' second
            // values.
            var text = "<font color=red>%s</font>".format(userAnswerArr[i])
            if (standardSet.contains(i)) {
                text = userAnswerArr[i]
            }
            result.append(text)
            // A word ending in a hyphen is joined to the next without a space, e.g. "well-" and
            // "known" render as "well-known ".
            if (!userAnswerArr[i].endsWith("-")) {
                result.append(" ")
            }
        }
        // Correct only when the counts line up both ways: a 3-word sentence and 3-word answer with
        // pairs (0,0),(1,1),(2,2) give sizes 3 and 3 and pass, while a 4-word answer with the same
        // pairs fails because standardSet has 3 entries against 4 answer words.
        val isCorrectly =
            userAnswerSet.size == standardSentence.size && standardSet.size == userAnswerArr.size


        val text = result.toString()
        // The caller gets the result before the attempt is sent, so the UI does not wait on
        // addRetell.
        comparedResult(text, standardSentence, sameIndexList, isCorrectly)

        if (isCorrectly) {
            // sentenceModel is the object held in the cache, so the cached model reflects the flag
            // at once.
            sentenceModel?.retellCorrectly = true

            // The flag is also written into sentenceList, so a model rebuilt from the list keeps
            // retellCorrectly.
            for (b in sentenceList) {
                val bObj = b as JSONObject
                // Matches by sentenceId, so every list entry with that id is marked, not just the
                // current position.
                if (bObj.getLongValue("sentenceId") == sentenceModel?.sentenceId) {
                    bObj["retellCorrectly"] = 1
                }
            }
        }

        // Sent for both correct and wrong answers.
        addRetell(context, userAnswer, isCorrectly, signed)
    }

    private fun addRetell(
        context: Context?,
        answer: String,
        result: Boolean,
        signed: () -> Unit
    ) {
        val params = HashMap<String, Any>()
        // A missing part or sentence id is sent as an empty string rather than omitted.
        params["filmFragmentId"] = model?.moviePartId ?: ""
        params["sourceId"] = sentenceModel?.sentenceId ?: ""
        params["answer"] = answer
        params["result"] = result
        HttpRequest.request(
            context,
            "post",
            ApiConstant.PUT_VIP_RETELL,
            2,
            params,
            null,
            object : Block() {
                override fun callbackWithJSONObject(jObj: JSONObject) {
                    super.callbackWithJSONObject(jObj)
                    try {
                        val data = jObj.getJSONObject("data")
                        val first = data.getBooleanValue("isTodayFirst")
                        // isTodayFirst lets the caller react to the day's first retell through
                        // signed.
                        if (first) {
                            signed.invoke()
                        }

                        // Only correct attempts post the reload event, so EventBus subscribers
                        // refresh the part list after a sentence is passed.
                        if (result) {
                            EventBus.getDefault()
                                .post(MessageEventModel(Constant.MSG_EVENT_RELOAD_PART_LIST))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, null, null
        )
    }

    val isFirstSentenceIndex: Boolean get() {
        // False while the index is unset.
        return sentenceLiveIndex.value == 0
    }

    val isLastSentenceIndex: Boolean get() {
        // With an empty list this compares against -1, so it is false for index 0.
        return sentenceLiveIndex.value == sentenceList.size - 1
    }

    fun updateSentenceIndex(sentenceId: Long) {
        // First matching position wins; an unknown id leaves the index unchanged.
        for (i in 0 until sentenceList.size) {
            val data = sentenceList.getJSONObject(i)
            if (data.getLongValue("sentenceId") == sentenceId) {
                sentenceLiveIndex.value = i
                break
            }
        }
    }

    fun moveToNextSentenceIndex() {
        // No bounds check here; moving past either end selects a position for which
        // sentenceModelFor builds an empty model.
        val index = sentenceLiveIndex.value ?: 0
        moveToSentenceIndex(index + 1)
    }

    fun moveToPrevSentenceIndex() {
        val index = sentenceLiveIndex.value ?: 0
        moveToSentenceIndex(index - 1)
    }

    fun moveToSentenceIndex(index: Int) {
        // setValue must be called on the main thread; each call makes sentenceLiveModel look up
        // the model again, even if the index is unchanged.
        sentenceLiveIndex.value = index
    }

    fun updateRetellProgress(context: Context?) {
        // Fire-and-forget: no callbacks are passed, so failures are not reported.
        val params = HashMap<String, Any>()
        params["filmFragmentId"] = model?.moviePartId ?: ""
        params["sentenceId"] = sentenceModel?.sentenceId ?: ""
        HttpRequest.request(
            context,
            "post",
            ApiConstant.PUT_VIP_RETELL_PROGRESS,
            2, params,
            null, null, null, null
        )
    }

    fun hasSecondPass(model: SceneEnglishSentenceModel) : Boolean {
        // A positive secondSeq is taken to mean the sentence has a second pass; zero or negative
        // means it has none.
        return model.secondSeq > 0
    }

    fun updateFavoriteStatus(context: Context?, sentence: SceneEnglishSentenceModel? = this.sentenceModel, favoriteChanged: (Boolean) -> Unit) {
        // Returns without a request when there is no sentence, e.g. before the list has loaded.
        val sentenceModel = sentence ?: return

        val loading = LoadingUtils.create(context).show()
        val params = HashMap<String, Any>()
        params["sentenceId"] = sentenceModel.sentenceId
        // Sends the target state: 0 to remove a favourite, 1 to add one.
        params["isCollected"] = if (sentenceModel.isFavorite) 0 else 1
        HttpRequest.request(
            context,
            "post",
            ApiConstant.PUT_VIP_SENTENCE_COLLECTION,
            2,
            params,
            object : Block() {
                override fun callback() {
                    super.callback()
                    loading.dismiss()
                }
            },
            object : Block() {
                override fun callbackWithJSONObject(jObj: JSONObject) {
                    super.callbackWithJSONObject(jObj)
                    // The toast is chosen from the state before flipping: an info toast when
                    // removing, a success toast when adding.
                    if (sentenceModel.isFavorite) {
                        ToastUtils.info(context, "已取消复习")
                    } else {
                        ToastUtils.success(context, "已加入复习")
                    }
                    // The flag is flipped on the passed model only after the server succeeds.
                    sentenceModel.isFavorite = !sentenceModel.isFavorite
                    favoriteChanged(sentenceModel.isFavorite)
                    // Only the retell tab's own sentence updates its favourite button.
                    if (sentenceModel.sentenceId == this@ListeningRetellViewModel.sentenceModel?.sentenceId) {
                        // The passed model may be a different object with the same id, so the
                        // current one is updated too before liveFavorite is posted.
                        this@ListeningRetellViewModel.sentenceModel?.isFavorite = sentenceModel.isFavorite
                        liveFavorite.value = sentenceModel.isFavorite
                    }
                }
            }, null, null
        )
    }
}
