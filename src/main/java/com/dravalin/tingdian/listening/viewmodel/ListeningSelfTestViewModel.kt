/*
 * Holds a listening exercise list for one movie part and keeps it in sync with the server. `load`
 * fetches the exercises into `dataList` and then calls `loadSavedAnswer`, which copies saved draft
 * answers onto the matching exercises. `save` and `delDraft` use the `moviePartId` that `load`
 * stored, so they do nothing until `load` has run with a non-null id. Exercises are changed in
 * place, and then the same list is assigned again so observers are notified. Errors while parsing
 * a response are printed and otherwise ignored.
 */
package com.dravalin.tingdian.listening.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravalin.tingdian.constant.ApiConstant
import com.dravalin.tingdian.listening.model.ListeningExerciseModel
import com.dravalin.tingdian.listening.model.ListeningGradeModel
import com.dravalin.tingdian.listening.model.ListeningPaperGradeAnswerModel
import com.dravalin.tingdian.utils.Block
import com.dravalin.tingdian.utils.HttpRequest
import com.dravalin.tingdian.utils.LoadingUtils
import com.dravalin.tingdian.utils.ToastUtils

class ListeningSelfTestViewModel : ViewModel() {
    private val _dataList = MutableLiveData<List<ListeningExerciseModel>>()
    val dataList: LiveData<List<ListeningExerciseModel>> = _dataList

    /**
     * Set only by `load`. `save` and `delDraft` return early while this is null.
     */
    var moviePartId:String? = null
    var playingPosition = 0

    fun load(context: Context?, moviePartId: String?){
        // A null id returns before any state changes or request, so an earlier `moviePartId` and
        // list stay as they were.
        if (moviePartId==null) return
        this.moviePartId = moviePartId
        // Without a context no loading dialog is shown, but the request is still sent.
        val loading = if(context!=null) LoadingUtils.create(context).show() else null
        val params: MutableMap<String, Any> = HashMap()
        params["moviePartId"] = moviePartId
        HttpRequest.request(
            context, "post", ApiConstant.LISTEN_EXERCISES_LIST, 2,
            params, object : Block() {
                override fun callback() {
                    super.callback()
                    loading?.dismiss()
                }
            }, object : Block() {
                override fun callbackWithJSONObject(o: JSONObject) {
                    super.callbackWithJSONObject(o)
                    try {
                        val modelList =
                            Gson().fromJson<List<ListeningExerciseModel>>(
                                o.getJSONObject("data").getJSONArray("value")
                                    .toString(),
                                object : TypeToken<List<ListeningExerciseModel>>() {}.type
                            )
                        // Set the list first, because `loadSavedAnswer` looks up exercises in
                        // `_dataList.value` when its reply arrives.
                        _dataList.value = modelList
                        loadSavedAnswer(context, moviePartId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, null, null)
    }

    /**
     * Matches each saved answer to an exercise by `seq` and sets that exercise's `selectedResult`
     * to the saved `content`. For example, a saved entry with seq 3 and content "B" marks exercise
     * seq 3 as "B".
     */
    fun loadSavedAnswer(context: Context?, moviePartId: String){
        val params = mutableMapOf<String, Any?>()
        params["moviePartId"] = moviePartId
        HttpRequest.request(
            context, "post", ApiConstant.LISTEN_GET_DRAFT, 2,
            params, object : Block() {
                override fun callback() {
                    super.callback()
                }
            }, object : Block() {
                override fun callbackWithJSONObject(o: JSONObject) {
                    super.callbackWithJSONObject(o)
                    try{
                        val modelList =
                            Gson().fromJson<List<ListeningGradeModel>>(
                                o.getJSONObject("data").getJSONArray("value")
                                    .toString(),
                                object : TypeToken<List<ListeningGradeModel>>() {}.type
                            )
                        // Restore saved answers onto the exercises with the same seq
                        for(answered in modelList){
                            // A saved answer with no exercise of the same seq is skipped. If two
                            // exercises share a seq, only the first one is updated.
                            val question = _dataList.value?.find{
                                answered.seq == it.seq
                            } ?: continue
                            question.selectedResult = answered.content
                        }
                        // The items were mutated in place, so assigning the same list again is
                        // what makes LiveData notify observers.
                        _dataList.value = _dataList.value
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }, null, null)
    }

    /**
     * When `submit` is true the answers go to the grades endpoint, otherwise to the draft
     * endpoint. `onSuccess` runs only when the server returns true in `data.value`.
     */
    fun save(context: Context?, submit: Boolean, onSuccess: ()->Unit){
        if(moviePartId == null) return
        val loading = if(context != null) LoadingUtils.create(context).show() else null
        val params = mutableMapOf<String, Any?>()
        params["moviePartId"] = moviePartId
        // Sends only items marked `isExercises == "1"` that have an answer. For example, 5 items
        // with 2 non-exercises and 1 unanswered exercise give 2 answers.
        val answerList = _dataList.value?.filter{
            it.isExercises == "1" && it.selectedResult!=null
        }?.map {
            ListeningPaperGradeAnswerModel(it.exercisesId, it.seq, it.result, it.selectedResult)
        }
        // The answer list is sent as one JSON string field, not as nested parameters.
        params["answerList"] = Gson().toJson(answerList)
        HttpRequest.request(
            context,
            "post",
            if(submit)ApiConstant.LISTEN_SAVE_GRADES else ApiConstant.LISTEN_SAVE_DRAFT,
            2,
            params,
            object : Block() {
                override fun callback() {
                    super.callback()
                    loading?.dismiss()
                }
            }, object : Block() {
                override fun callbackWithJSONObject(o: JSONObject) {
                    super.callbackWithJSONObject(o)
                    try {
                        // A missing field or a non-boolean value throws, which is caught below and
                        // shown as a failure toast with the exception message.
                        val bool = o.getJSONObject("data").getBoolean("value")
                        if (bool) {
                            ToastUtils.info(context, "保存成功")
                            onSuccess.invoke()
                        } else ToastUtils.info(context, "保存失败")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.info(context, "保存失败[${e.message}]")
                    }
                }
            }, null, null
        )
    }

    /**
     * Deletes the stored draft for the current `moviePartId`. The result is only logged, not
     * checked.
     */
    fun delDraft(context: Context?, callback: ()->Unit){
        if(moviePartId == null) return
        val params = mutableMapOf<String, Any?>()
        params["moviePartId"] = moviePartId
        var loading: LoadingUtils? = if(context != null) LoadingUtils.create(context).show() else null
        HttpRequest.request(
            context,
            "post",
            ApiConstant.LISTEN_DEL_DRAFT,
            2,
            params,
            object : Block() {
                override fun callback(){
                    super.callback()
                    loading?.dismiss()
                }
            },
            object : Block() {
                override fun callbackWithJSONObject(o: JSONObject) {
                    super.callbackWithJSONObject(o)
                    try {
                        val movieList =
                            o.getJSONObject("data").getBoolean("value")
                        Log.i("SelfTest", "delDraft $movieList")
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    // Runs after the parse attempt whether or not parsing threw, so the caller
                    // continues even if the response was malformed.
                    callback.invoke()
                }
            }, null, null)
    }

    /**
     * Clears every answer locally only, so the server draft is left as it is.
     */
    fun cleanSelected(){
        _dataList.value?.forEach{
            it.selectedResult = null
        }
        // Assigning the same list again notifies observers of the cleared selections.
        _dataList.value = _dataList.value

    }
}
