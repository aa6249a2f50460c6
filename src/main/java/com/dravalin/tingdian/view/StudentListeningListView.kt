/*
 * A RelativeLayout that shows listening sources from ApiConstant.LISTEN_LIST in a two-column grid
 * and opens ListeningPaperListActivity for a tapped item. loadData asks for page 1 with a page
 * size of 999, so one request brings the whole list. Each successful response clears the adapter's
 * list and rebuilds it from the JSON as StudentListeningModel objects, then notifies the adapter.
 * A help button opens a dialog of HTML-formatted training tips. refreshLayout must be set by the
 * host so that the request callback can end its animations.
 */
package com.dravalin.tingdian.view

import android.app.AlertDialog
import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.Logger
import com.dravalin.tingdian.R
import com.dravalin.tingdian.constant.ApiConstant
import com.dravalin.tingdian.databinding.LayoutHomeStudentListenBinding
import com.dravalin.tingdian.listening.ListeningPaperListActivity
import com.dravalin.tingdian.listening.adapter.StudentListeningAdapter
import com.dravalin.tingdian.listening.model.StudentListeningModel
import com.dravalin.tingdian.utils.Block
import com.dravalin.tingdian.utils.HttpRequest
import com.dravalin.tingdian.utils.IntentUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class StudentListeningListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val dataAdapter: StudentListeningAdapter = StudentListeningAdapter()
    /**
     * This is large enough that one request returns every item, so the view does no paging.
     */
    private val pageSize: Int = 999
    private val binding: LayoutHomeStudentListenBinding = LayoutHomeStudentListenBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Assigned in setupView, which runs from init. The lookup works because binding, declared
     * above init, has already inflated the layout into this view.
     */
    private lateinit var helpButton: ImageButton

    var refreshLayout: SmartRefreshLayout? = null

    private fun setupView() {
        // 绑定控件
        binding.rvHomeStudentListen.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        binding.rvHomeStudentListen.adapter = dataAdapter

        // Help button 点击逻辑
        helpButton = findViewById(R.id.btn_student_help)
        helpButton.setOnClickListener {
            onHelpButtonClick()
        }

        // RecyclerView 点击逻辑
        dataAdapter.setOnItemClickListener {
            // The clicked item is passed to the activity under the key "model".
            IntentUtils.showIntent(
                context,
                ListeningPaperListActivity::class.java,
                "model",
                it
            )
        }
    }

    init {
        setupView()
    }

    private fun showTrainingTipsDialog() {
        val tips = mutableListOf<String>()
        // Each entry becomes one line once joined with "<br/>", and the empty entries produce
        // blank lines between tips.
        tips.add("1. 先在“场景英语”板块，精练完成一部电影，夯实<b>①语音记忆</b>和<b>②语音思维</b>能力")
        tips.add("")
        tips.add("2. 然后用“盲听+复述”模式精练几套权威真题，吃透考题思路；")
        tips.add("")
        tips.add("<b>* 语音记忆</b>：解决“听完就忘无从答题”的困境；<b>语音思维：</b>解决“思维带宽不够用”的问题，为答题争取思考时间。")
        val alertDialog: AlertDialog = AlertDialog.Builder(context).create()
        // Inflated without a parent, so the dialog's own container lays out the view once setView
        // attaches it.
        val dialogView: View =  LayoutInflater.from(context).inflate(R.layout.listening_training_tips, null)
        val txtTips: TextView = dialogView.findViewById(R.id.txt_tips)
        val btnOK: Button = dialogView.findViewById(R.id.btn_confirm)
        // Html.fromHtml turns the <b> tags into bold spans and "<br/>" into line breaks.
        txtTips.text = Html.fromHtml(tips.joinToString("<br/>"))
        // 允许点击链接
        txtTips.movementMethod = LinkMovementMethod.getInstance()
        btnOK.setOnClickListener{
            alertDialog.dismiss()
        }
        alertDialog.setView(dialogView)
        // A transparent window background lets the custom layout's own background and shape show
        // through.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
    }

    /**
     * 获取数据
     */
    fun loadData() {
        val data = HashMap<String, Any>()
        // Always page 1, since pageSize already covers the full list.
        data["pageIndex"] = 1
        data["pageSize"] = this.pageSize
        data["clientDevice"] = 2
        HttpRequest.request(
            this.context,
            "post",
            ApiConstant.LISTEN_LIST,
            2,
            data,
            object : Block() {
                override fun callback() {
                    super.callback()
                    this@StudentListeningListView.refreshLayout?.finishRefresh(0);
                    this@StudentListeningListView.refreshLayout?.finishLoadMore(0);
                }
            },
            object : Block() {
                override fun callbackWithJSONObject(data: JSONObject) {
                    super.callbackWithJSONObject(data)
                    try {
                        val bodyData = data.getJSONObject("data")
                        val listData = bodyData.getJSONArray("listenList")
                        val pageNumber = bodyData.getIntValue("pageNumber")

                        (this@StudentListeningListView.dataAdapter.dataList as MutableList).clear()

                        // The adapter list is cleared before this check, so a missing or empty
                        // listenList leaves the grid empty and shows the no-data view.
                        if (listData != null && listData.size > 0) {
                            // Map each JSONObject to a StudentListeningModel instance
                            val models = runCatching {
                                (0 until listData.size).map { index ->
                                    val jsonObject = listData.getJSONObject(index)
                                    val name = jsonObject.getString("name")
                                    val description = jsonObject.getString("description")
                                    val posterUrl = jsonObject.getString("posterUrl")
                                    val listenSourceCode = jsonObject.getString("listenSourceCode")
                                    // fastjson's getIntValue returns 0 when the key is missing,
                                    // while getString returns null.
                                    val listenSourceId = jsonObject.getIntValue("listenSourceId")

                                    StudentListeningModel(
                                        name,
                                        description,
                                        posterUrl,
                                        listenSourceCode,
                                        listenSourceId
                                    )
                                }
                            }.getOrElse {
                                // If any element fails to convert, the whole batch is discarded
                                // and nothing is added, but the no-data view is still hidden.
                                null
                            }

                            if(models != null) (this@StudentListeningListView.dataAdapter.dataList as MutableList).addAll(models)

                            this@StudentListeningListView.binding.layoutStudentListenNoData.root.visibility =
                                View.GONE
                        } else {
                            this@StudentListeningListView.binding.layoutStudentListenNoData.root.visibility =
                                View.VISIBLE
                        }

                        // A full refresh is needed because the list was cleared and refilled in
                        // place.
                        this@StudentListeningListView.dataAdapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        // Errors are only logged, so whatever the list held at that moment stays
                        // on screen.
                        Logger.d(e.message)
                    }
                }
            },
            null,
            null
        )
    }

    private fun onHelpButtonClick() {
        showTrainingTipsDialog()
    }

    fun reloadData() {
        // There is no paging state to reset, so a reload simply repeats the single request.
        this.loadData()
    }
}
