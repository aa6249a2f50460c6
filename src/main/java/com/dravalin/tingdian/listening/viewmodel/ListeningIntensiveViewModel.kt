/*
 * Holds the sentences of one listening paper for intensive practice. init stores the paper and,
 * when given a context, loads the sentences for its moviePartId into sentenceList.
 * updateFavoriteStatus flips a flag on one of those sentence objects and re-emits the same list so
 * observers redraw. sentenceIndex is plain state for the screen; this class never changes it.
 */
package com.dravalin.tingdian.listening.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dravalin.tingdian.constant.ApiConstant
import com.dravalin.tingdian.listening.model.ListeningPaperModel
import com.dravalin.tingdian.model.SceneEnglishSentenceModel
import com.dravalin.tingdian.utils.Block
import com.dravalin.tingdian.utils.HttpRequest
import com.dravalin.tingdian.utils.JsonUtils
import com.dravalin.tingdian.utils.LoadingUtils

class ListeningIntensiveViewModel : ViewModel() {
    private val _sentenceList = MediatorLiveData<List<SceneEnglishSentenceModel>>()
    val sentenceList: LiveData<List<SceneEnglishSentenceModel>> = _sentenceList
    private var model: ListeningPaperModel? = null
    // 当前语句
    var sentenceIndex = 0

    private fun loadSentence(context: Context, moviePartId: Long?) {
        if (moviePartId == null) return
        val loadingUtils = LoadingUtils.create(context).show()
        val params = HashMap<String, Any>()
        params["moviePartId"] = moviePartId
        HttpRequest.request(context, "post", ApiConstant.LISTEN_GET_FILM_INTENSIVE_LIST, 2, params,
            object : Block() {
                override fun callback() {
                    super.callback()
                    loadingUtils.dismiss()
                }
            },
            object : Block() {
                override fun callbackWithJSONObject(data: JSONObject) {
                    super.callbackWithJSONObject(data)
                    try {
                        val dataArray: JSONArray  = JsonUtils.getJSONArray(data.getJSONObject("data"), "value")
                        // Each successful response replaces the whole list. Any failure only logs
                        // the error and keeps the old list.
                        _sentenceList.value = List(dataArray.size) { index ->
                            SceneEnglishSentenceModel(dataArray.getJSONObject(index))
                        }
                    } catch (e: Exception) {
                        Log.e("App Error", Log.getStackTraceString(e))
                    }
                }
            },
            null, null)
    }

    fun init(context: Context?, model: ListeningPaperModel) {
        this.model = model
        // Without a context the model is still stored, but no sentences are loaded.
        context?.let { loadSentence(it, this.model?.moviePartId) }
    }

    fun updateFavoriteStatus(sentenceId: Long?, favorite: Boolean) {
        if (sentenceId == null) return
        val currentList = _sentenceList.value ?: return
        // find returns the first match, so if ids repeat, only the first sentence is updated.
        val targetModel = currentList.find { it.sentenceId == sentenceId }
        if (targetModel != null) {
            targetModel.isFavorite = favorite
        } else {
            return
        }
        // Setting the same list instance again makes LiveData notify observers, because setValue
        // dispatches without comparing values. That is how the in-place flag change reaches the
        // UI.
        _sentenceList.value = _sentenceList.value
    }
}
