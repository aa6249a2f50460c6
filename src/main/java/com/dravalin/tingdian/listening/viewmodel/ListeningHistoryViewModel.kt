/*
 * Fetches the grade history for one movie part and publishes it as historyRecords. A null id
 * returns before anything happens. A null context still sends the request but shows no loader, so
 * the dismiss call in the first Block becomes a no-op.
 */
package com.dravalin.tingdian.listening.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravalin.tingdian.constant.ApiConstant
import com.dravalin.tingdian.listening.model.ListeningPaperGradeModel
import com.dravalin.tingdian.utils.Block
import com.dravalin.tingdian.utils.HttpRequest
import com.dravalin.tingdian.utils.LoadingUtils
import java.lang.reflect.Type

class ListeningHistoryViewModel : ViewModel() {
    private val _historyRecords = MutableLiveData<List<ListeningPaperGradeModel>>()
    val historyRecords: LiveData<List<ListeningPaperGradeModel>> = _historyRecords
    fun load(context: Context?, moviePartId: String?) {
        if (moviePartId == null) return
        // A loader is only created when a context is available.
        val loadingUtils = context?.let {
            LoadingUtils.create(it).show()
        }
        val params = HashMap<String, Any>()
        params["moviePartId"] = moviePartId
        HttpRequest.request(context, "post", ApiConstant.LISTEN_GET_HIS_GRADES, 2, params,
            object : Block() {
                override fun callback() {
                    super.callback()
                    loadingUtils?.dismiss()
                }
            },
            object : Block() {
                override fun callbackWithJSONObject(data: JSONObject) {
                    super.callbackWithJSONObject(data)
                    try {
                        val dataObject = data.getJSONObject("data")
                        // The "value" array is turned back into a JSON string and handed to Gson.
                        // The TypeToken keeps the list's element type, so each entry becomes a
                        // ListeningPaperGradeModel.
                        val valueArray = dataObject.getJSONArray("value")
                        val valueType: Type =
                            object : TypeToken<List<ListeningPaperGradeModel?>?>() {}.type
                        val listeningPaperGradeModelList: List<ListeningPaperGradeModel> =
                            Gson().fromJson<List<ListeningPaperGradeModel>>(
                                valueArray.toString(), valueType
                            )
                        // Any parse failure lands in the catch below, and the previously published
                        // list stays in place.
                        _historyRecords.value = listeningPaperGradeModelList
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
            null, null)
    }
}
