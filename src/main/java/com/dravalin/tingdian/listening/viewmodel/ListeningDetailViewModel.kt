/*
 * Reads the listening source passed in the Intent under "model" and publishes it as detail. It
 * then posts that source's code to the fragment list endpoint and publishes the parsed papers as
 * paperList. A loading indicator is shown for the request, and the first Block dismisses it when
 * HttpRequest invokes that block.
 */
package com.dravalin.tingdian.listening.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSONObject
import com.dravalin.tingdian.constant.ApiConstant
import com.dravalin.tingdian.listening.model.ListeningPaperModel
import com.dravalin.tingdian.listening.model.StudentListeningModel
import com.dravalin.tingdian.utils.Block
import com.dravalin.tingdian.utils.HttpRequest
import com.dravalin.tingdian.utils.LoadingUtils

class ListeningDetailViewModel : ViewModel() {
    private val _detail = MutableLiveData<StudentListeningModel>()
    val detail: LiveData<StudentListeningModel> = _detail
    private val _paperList = MutableLiveData<List<ListeningPaperModel>>()
    val paperList: LiveData<List<ListeningPaperModel>> = _paperList

    fun load(data: Intent?, context: Context) {
        // A missing or wrong-typed extra gives null. In that case detail is set to null and the
        // request is still sent, with an empty code.
        val detail = data?.getSerializableExtra("model") as? StudentListeningModel
        this._detail.value = detail
        val loadingUtils = LoadingUtils.create(context).show()
        val params = HashMap<String, Any>()
        params["listenSourceCode"] = detail?.listenSourceCode ?: ""
        params["pageIndex"] = 1
        // Page 1 with a size of 999 asks for up to 999 papers in a single request.
        params["pageSize"] = 999
        HttpRequest.request(context, "post", ApiConstant.LISTEN_FRAGMENT_LIST, 2, params,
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
                        val dataObject = data.getJSONObject("data")
                        // If moviePartList is missing or any element fails to build, an empty list
                        // is published instead. A missing "data" object falls to the outer catch
                        // and leaves paperList unchanged.
                        val paperList = runCatching {
                            val array = dataObject.getJSONArray("moviePartList")
                            List(array.size) { index ->
                                ListeningPaperModel(array.getJSONObject(index))
                            }
                        }.getOrElse {
                            it.printStackTrace()
                            listOf()
                        }
                        _paperList.value = paperList
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
            null, null)
    }
}
