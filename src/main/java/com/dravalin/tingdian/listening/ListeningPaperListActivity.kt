/*
 * Shows a listening item's header (name, description, cover) above its paper list. The view model
 * is loaded from the intent in `initViews`. `initData` then sets up the description expand toggle,
 * a navbar that fades in on scroll, and the paper adapter, and subscribes to `detail` and
 * `paperList`. Each new `detail` also triggers a measurement after layout that decides whether the
 * expand button is needed.
 */
package com.dravalin.tingdian.listening

import android.graphics.Color
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dravalin.tingdian.R
import com.dravalin.tingdian.base.BaseActivity
import com.dravalin.tingdian.databinding.ActivityListeningDetailBinding
import com.dravalin.tingdian.listening.adapter.ListeningPaperAdapter
import com.dravalin.tingdian.listening.viewmodel.ListeningDetailViewModel
import com.warkiz.widget.SizeUtils
import kotlin.math.roundToInt

// 听力试题列表页面
class ListeningPaperListActivity : BaseActivity() {

    private lateinit var binding: ActivityListeningDetailBinding
    private val viewModel: ListeningDetailViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_listening_detail

    override fun setContentView(layoutResID: Int) {
        binding = ActivityListeningDetailBinding.inflate(layoutInflater)
        super.setContentView(binding.root)
    }

    override fun initViews() {
        super.initViews()
        viewModel.load(intent, this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.btnExpand.setOnClickListener {
            // This is true only while the button is visible with the "展开" label, meaning the text
            // is clamped; a click then unclamps it, and any other state re-clamps it to two lines.
            val expanded = binding.btnExpand.visibility == View.VISIBLE && binding.tvExpand.text == "展开"
            if (!expanded) {
                binding.tvExpand.text = "展开"
                binding.ivExpand.setImageResource(R.mipmap.icon_down)
                binding.tvDescription.maxLines = 2
            } else {
                binding.tvExpand.text = "收起"
                binding.ivExpand.setImageResource(R.mipmap.icon_up)
                binding.tvDescription.maxLines = Int.MAX_VALUE
            }
        }

        binding.scrollListening.setScrollViewListener { _, _, scrollY, _, _ ->
            val alpha = when {
                scrollY <= 0   -> 0
                scrollY > 500  -> 255
                else           -> (scrollY - 0) * 255 / 500
            }
            // At alpha zero the navbar becomes fully transparent and its title is cleared, so the
            // header's own name is the only one visible.
            if (alpha <= 0) {
                binding.navbar.root.setBackgroundColor(Color.argb(0, 255, 255, 255))
                setNavTitle("")
            } else {
                binding.navbar.root.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                // The title is read from the current `detail` value and is null if nothing has
                // loaded yet.
                setNavTitle(viewModel.detail.value?.name)
                binding.navbar.txtNavTitle.setTextColor(Color.argb(alpha, 0, 0, 0))
            }
        }

        // 试题列表适配器
        val paperAdapter = ListeningPaperAdapter()
        binding.recyclerView.adapter = paperAdapter

        observeViewModel(paperAdapter)
    }

    // 订阅 ViewModel 数据变化
    private fun observeViewModel(paperAdapter: ListeningPaperAdapter) {
        // `detail` may be null, in which case the name and description are set to null.
        viewModel.detail.observe(this) { detail ->
            binding.tvListeningName.text = detail?.name
            binding.tvDescription.text = detail?.desc

            // 加载封面图
            Glide.with(binding.imgCover).load(detail?.posterUrl).apply(
                RequestOptions().dontAnimate().apply(
                    RequestOptions().transforms(RoundedCorners(SizeUtils.dp2px(this@ListeningPaperListActivity, 6f)))
                ).error(R.drawable.background_listening)
                    .placeholder(R.drawable.background_listening)
            ).into(binding.imgCover)

            // 判断是否需要展开按钮
            binding.tvDescription.post {
                // Inside `post`, this runs after layout, so the width is the measured width rather
                // than zero.
                val width = binding.tvDescription.width
                val paint = binding.tvDescription.paint
                val staticLayout = StaticLayout.Builder.obtain(
                    detail?.desc ?: "", 0, detail?.desc?.length ?: 0, paint, width
                )
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(0f, binding.tvDescription.lineSpacingMultiplier)
                    .setIncludePad(false)
                    .build()
                // The line count is estimated by dividing the laid-out height by the font's line
                // height. For example, 180 px / 60 px gives 3, so the button is shown.
                val lineCount = (staticLayout.height / (paint.descent() - paint.ascent())).roundToInt()
                // Two lines or fewer fit within the collapsed maxLines of 2, so no toggle is
                // needed.
                binding.btnExpand.visibility = if (lineCount <= 2) View.GONE else View.VISIBLE
            }
        }

        // Each emitted list replaces the adapter's data.
        viewModel.paperList.observe(this) { list ->
            paperAdapter.setData(list)
        }
    }

}
