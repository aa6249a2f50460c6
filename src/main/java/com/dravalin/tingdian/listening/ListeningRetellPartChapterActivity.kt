/*
 * Shows a five-column grid of the retell sentences, which arrive as a JSON array string extra,
 * grouped under titles. initData expects sentenceList to be already parsed by initViews and closes
 * the screen if it is empty. It builds a mixed list of group-title Strings and sentence
 * JSONObjects, each sentence numbered from 1. The adapter draws that list, and a tap returns the
 * chosen sentence to the caller. The screen slides down in on open and up out on finish.
 */
package com.dravalin.tingdian.listening

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dravalin.tingdian.R
import com.dravalin.tingdian.base.BaseActivity
import com.dravalin.tingdian.utils.HelperUtils
import com.dravalin.tingdian.utils.StatusBarUtils
import com.warkiz.widget.SizeUtils

class ListeningRetellPartChapterActivity : BaseActivity() {

    private var sentenceList: JSONArray = JSONArray()

    /**
     * The exit animation is applied after super.finish, so it also runs when the adapter finishes
     * the activity.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.at_rest, R.anim.up_out)
    }

    override fun initViews() {
        intent.getStringExtra("sentenceList")?.also {
            sentenceList = JSON.parseArray(it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing or empty extra leaves the list empty, and the screen closes at once.
        if (sentenceList.size == 0) {
            finish()
            return
        }

        findViewById<View>(R.id.txt_desc).visibility = View.GONE

        findViewById<View>(R.id.txt_setting).visibility = View.GONE

        findViewById<View>(R.id.btn_close).setOnClickListener {
            finish()
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.addItemDecoration(
            RoundedBackgroundDecoration(
                Color.parseColor("#FF2B2B2B"),
                SizeUtils.dp2px(this,8f).toFloat()
            )
        )

        val newList = mutableListOf<Any>()

        // Insert a group title before each new "listenGroup"
        var lastPart: String? = null
        // A title is added whenever listenGroup changes: groups A, A, B give [A, s1, s2, B, s3]
        // with positions 1, 2 and 3.
        for (i in 0 until sentenceList.size) {
            val item = sentenceList.getJSONObject(i)
            val part = item.getString("listenGroup")
            if (lastPart == null || part != lastPart) {
                lastPart = part
                newList.add(lastPart)
            }

            // The 1-based position is written into the sentence object itself, so the number is
            // also part of the JSON returned on selection.
            item["position"] = i + 1

            newList.add(item)
        }

        val adapter = ListeningRetellPartChapterAdapter(newList)

        HelperUtils.dip2px(activity, 16f)
        val layoutManager = GridLayoutManager(activity, 5)
        // Titles span the full row, chapters take one cell
        layoutManager.setSpanSizeLookup(object: GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Sentence objects take one of the five columns, and every other entry (a title)
                // spans the whole row.
                return if (adapter.dataList.getOrNull(position) is JSONObject) 1 else 5
            }
        })
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = adapter
    }

    override fun getLayoutId(): Int = R.layout.activity_listen_sentence_chapter

    override fun setStatusBar() {
        StatusBarUtils.setTranslucentStatusAndDark(activity)
    }

    override fun initParams() {
        overridePendingTransition(R.anim.down_in, R.anim.at_rest)
    }
}
