/*
 * A RelativeLayout that shows a paged list of films from ApiConstant.GET_FILM_LIST, filtered by
 * statusFilter and an optional extra sortFilter. On its first loadData call it fills the adapter
 * from the JSON cached in SharedPreferences, then posts a request for page pageIndex. Each
 * successful response overwrites that cache, updates the load-more state on refreshLayout and
 * appends the page to listData, which the adapter also holds. reloadData resets paging, so the
 * next response replaces the list. refreshLayout must be assigned by the host before its
 * animations can be ended.
 */
package com.dravalin.tingdian.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.Logger
import com.dravalin.tingdian.activity.SceneEnglishDetailActivity
import com.dravalin.tingdian.adapter.SceneEnglishRecyclerViewAdapter
import com.dravalin.tingdian.constant.ApiConstant
import com.dravalin.tingdian.databinding.LayoutHomeSceneTrainingBinding
import com.dravalin.tingdian.model.SceneEnglishModel
import com.dravalin.tingdian.model.SortModel
import com.dravalin.tingdian.utils.Block
import com.dravalin.tingdian.utils.HttpRequest
import com.dravalin.tingdian.utils.IntentUtils
import com.dravalin.tingdian.utils.SharedPreferencesUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class SceneTrainingListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    var sortFilter: SortModel? = null
    /**
     * The default status filter sends sortValue "0" as the status parameter.
     */
    var statusFilter: SortModel = SortModel(JSON.parseObject("{'sortName':'所有','sortKey':'status','sortValue':'0'}"))

    private val listData: JSONArray = JSONArray()
    /**
     * The adapter receives the same listData array that responses later clear and append to.
     */
    private val dataAdapter: SceneEnglishRecyclerViewAdapter = SceneEnglishRecyclerViewAdapter(context, listData)

    /**
     * The 1-based page to request next; it advances only after a page that returned items.
     */
    private var pageIndex: Int = 1
    private val pageSize: Int = 10
    private val binding: LayoutHomeSceneTrainingBinding = LayoutHomeSceneTrainingBinding.inflate(LayoutInflater.from(context), this)
    private var firstIn = true
    /**
     * A running total of items received since the last reloadData.
     */
    private var dataSize: Int = 0

    var refreshLayout: SmartRefreshLayout? = null

    private fun setupView() {
        // 绑定控件
        binding.rvHomeSceneTraining.adapter = dataAdapter
        // Clicks on items that are not SceneEnglishModel are ignored; otherwise movieId is passed
        // as a decimal string under "filmId" and nameEn under "name".
        dataAdapter.setOnItemClickListener { _, m ->

            if (m !is SceneEnglishModel) return@setOnItemClickListener

            IntentUtils.showIntent(
                context,
                SceneEnglishDetailActivity::class.java,
                arrayOf("filmId", "name"),
                arrayOf(
                    String.format("%d", m.movieId),
                    m.nameEn
                )
            )
        }
    }

    init {
        setupView()
    }

    fun loadData() {
        // The cache is read only once per view instance, so the list shows something before the
        // first response arrives.
        if (firstIn) {
            // 先加载缓存数据
            val cached = SharedPreferencesUtils.getInstance(context).objectForKey("home_cache_film_list", "") ?: ""
            if (cached.toString().isNotEmpty()) {
                val dataList = JSON.parseArray(cached.toString())
                dataAdapter.setData(dataList)
            }
            firstIn = false
        }

        val data = HashMap<String, Any>()
        data["pageIndex"] = this.pageIndex
        data["pageSize"] = this.pageSize
        data["clientDevice"] = 2
        data["status"] = statusFilter.sortValue // 状态筛选
        // sortKey becomes the request parameter name itself; a null or blank key adds no extra
        // filter.
        val filterId = sortFilter?.sortKey // 其他筛选选项
        if (!filterId.isNullOrBlank()) {
            data[filterId!!] = sortFilter?.sortValue ?: ""
        }
        HttpRequest.request(
            this.context,
            "post",
            ApiConstant.GET_FILM_LIST,
            2,
            data,
            object : Block() {
                // Ends both the refresh and the load-more animations, whichever one triggered the
                // request.
                override fun callback() {
                    super.callback()
                    this@SceneTrainingListView.refreshLayout?.finishRefresh(0);
                    this@SceneTrainingListView.refreshLayout?.finishLoadMore(0)
                }
            },
            object : Block() {
                override fun callbackWithJSONObject(data: JSONObject) {
                    super.callbackWithJSONObject(data)

                    try {
                        val bodyData = data.getJSONObject("data")
                        val listData = bodyData.getJSONArray("movieList")
                        // pageNumber is treated as the page count: with pageNumber 3, pageIndex 1
                        // leaves load-more enabled, and pageIndex 3 marks no more data.
                        val pageNumber = bodyData.getIntValue("pageNumber")
                        // Only the page just received is cached, so after loading page 2 the cache
                        // holds page 2 alone.
                        val cacheFilmList = listData.toJSONString()

                        // 缓存视频列表
                        SharedPreferencesUtils.getInstance(this@SceneTrainingListView.context)
                            .setObject("home_cache_film_list", cacheFilmList)

                        // 加载数据
                        if(pageNumber > this@SceneTrainingListView.pageIndex) {
                            this@SceneTrainingListView.refreshLayout?.setEnableLoadMore(true)
                            this@SceneTrainingListView.refreshLayout?.setNoMoreData(false)
                        } else {
                            this@SceneTrainingListView.refreshLayout?.setNoMoreData(true)
                        }

                        // A first-page response replaces the list instead of appending to it.
                        if (this@SceneTrainingListView.pageIndex == 1) {
                            this@SceneTrainingListView.listData.clear()
                        }

                        // An empty page leaves pageIndex unchanged, and the no-data view is shown
                        // only when page 1 is empty.
                        if (listData.size > 0) {
                            this@SceneTrainingListView.dataSize += listData.size
                            this@SceneTrainingListView.listData.addAll(listData)

                            this@SceneTrainingListView.binding.layoutNoData.root.visibility =
                                View.GONE
                            // 加载页码自增,方便下次翻页
                            this@SceneTrainingListView.pageIndex++
                        } else if (this@SceneTrainingListView.pageIndex == 1) {
                            this@SceneTrainingListView.binding.layoutNoData.root.visibility =
                                View.VISIBLE
                        }

                        this@SceneTrainingListView.dataAdapter.setData(this@SceneTrainingListView.listData)
                    } catch (e: Exception) {
                        // Parse errors are only logged; steps already done, such as the cache
                        // write or clearing the list, are kept.
                        Logger.d(e.message)
                    }
                }
            },
            null,
            null
        )
    }

    fun reloadData() {
        // Resetting to page 1 makes the next response clear listData before adding items.
        this.pageIndex = 1
        this.dataSize = 0
        loadData()
    }
}
