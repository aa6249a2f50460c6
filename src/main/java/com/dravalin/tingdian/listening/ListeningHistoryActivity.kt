/*
 * Shows a list of past listening scores: the layout comes from a view binding, a vertical
 * RecyclerView displays every list that the view model's history LiveData emits, and loading
 * starts from the "moviePartId" intent extra once the observer is registered.
 */
package com.dravalin.tingdian.listening

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravalin.tingdian.R
import com.dravalin.tingdian.base.BaseActivity
import com.dravalin.tingdian.databinding.ActivityListeningHistoryBinding
import com.dravalin.tingdian.listening.adapter.ListeningHistoryAdapter
import com.dravalin.tingdian.listening.viewmodel.ListeningHistoryViewModel

// 听力历史成绩页面
class ListeningHistoryActivity : BaseActivity() {

    private lateinit var binding: ActivityListeningHistoryBinding
    private val viewModel: ListeningHistoryViewModel by viewModels()
    private val adapter = ListeningHistoryAdapter()

    override fun getLayoutId(): Int = R.layout.activity_listening_history

    /**
     * The resource id passed in is ignored, and the inflated binding's root becomes the content
     * view, so `binding` stays unset until this runs.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityListeningHistoryBinding.inflate(layoutInflater)
        super.setContentView(binding.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setNavTitle("历史成绩")

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        viewModel.historyRecords.observe(this) { list ->
            adapter.submitList(list)
        }

        // If the extra is absent, `getStringExtra` returns null, and null is passed through
        // unchanged.
        viewModel.load(this, intent.getStringExtra("moviePartId"))
    }
}
