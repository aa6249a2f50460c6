/*
 * Shows one listening paper, passed as the serialized "model" extra, as three tabs (self-test,
 * intensive, retell) above a video player that streams the paper's source through the HTTP proxy
 * cache. switchFragment keeps at most one fragment per tab in fragmentHolder, hides the others and
 * caps their lifecycle. The retell tab's label and the sentence picker both work through
 * ListeningRetellViewModel, whose sentence index the picker's result moves. A back press on the
 * first tab is offered to the self-test fragment first.
 */
package com.dravalin.tingdian.listening

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.alibaba.fastjson.JSON
import com.danikula.videocache.HttpProxyCacheServer
import com.dravalin.tingdian.R
import com.dravalin.tingdian.application.MyApplication
import com.dravalin.tingdian.base.BaseActivity
import com.dravalin.tingdian.databinding.ActivityListeningExerciseBinding
import com.dravalin.tingdian.listening.model.ListeningPaperModel
import com.dravalin.tingdian.listening.viewmodel.ListeningRetellViewModel
import com.dravalin.tingdian.utils.IntentUtils
import com.dravalin.tingdian.view.VideoSimplePlayerView

class ListeningExerciseActivity : BaseActivity(), VideoPlayerViewHolder {
    companion object {
        const val REQUEST_CODE_PART_SELECTION = 203
    }

    private lateinit var binding: ActivityListeningExerciseBinding
    /**
     * Slot i belongs to tab i and stays null until that tab is first shown or its fragment is
     * found again under the tag "tab<i>".
     */
    private val fragmentHolder = arrayOfNulls<Fragment?>(3)

    private val retellViewModel: ListeningRetellViewModel by viewModels()

    private val proxy: HttpProxyCacheServer by lazy {
        MyApplication.getProxy(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_listening_exercise
    override fun initData(savedInstanceState: Bundle?) {
        // Without a model extra the method returns at once, so no listeners, view model or player
        // are set up.
        var model = intent?.getSerializableExtra("model") as? ListeningPaperModel ?: return
        setTitle(model.moviePartName)
        binding.btnTab0.setOnClickListener { switchFragment(0) }
        binding.btnTab1.setOnClickListener { switchFragment(1) }
        // Tapping the retell tab while it is already selected opens the sentence picker instead of
        // switching again.
        binding.btnTab2.setOnClickListener {
            if (binding.btnTab2.isSelected) {
                binding.imgArrowDown.performClick()
            } else {
                switchFragment(2)
            }
        }
        switchFragment(0)

        binding.imgArrowDown.setOnClickListener {
            IntentUtils.showIntent(
                activity,
                ListeningRetellPartChapterActivity::class.java,
                arrayOf("sentenceList"),
                arrayOf(retellViewModel.sentenceList.toJSONString()),
                REQUEST_CODE_PART_SELECTION
            )
        }
        retellViewModel.sentenceLiveModel.observe(this) {
            // The label is rewritten only while the retell tab is selected, and a null index shows
            // as 1.
            val index = retellViewModel.sentenceIndex ?: 0
            if (binding.btnTab2.isSelected) {
                binding.txtTab2.text = "精 练 ${index + 1}"
            }
        }
        retellViewModel.init(this@ListeningExerciseActivity, model)
        binding.navbar.txtNavOption.setOnClickListener {
            IntentUtils.showIntent(
                this, ListeningHistoryActivity::class.java, "moviePartId",
                model.moviePartId.toString()
            )
        }
        binding.playerExercise.initData(
            this@ListeningExerciseActivity, proxy.getProxyUrl(model.moviePartSrc)
        )
    }

    /**
     * Each tab's fragment receives a copy of every activity extra, so all of them see the same
     * "model".
     */
    private val fragmentFactory: (Int) -> Fragment = { index: Int ->
        val f: Fragment = when (index) {
            1 -> ListeningIntensiveFragment()
            2 -> ListeningRetellFragment()
            else -> ListeningSelfTestFragment()
        }
        f.arguments = Bundle().apply {
            putAll(intent?.extras ?: Bundle())
        }
        f
    }

    private fun switchFragment(index: Int) {
        binding.navbar.txtNavOption.text = if (index == 0) "历史成绩" else ""
        val color0 = Color.parseColor("#FF333333")
        val color1 = Color.WHITE
        val texts: Array<RelativeLayout> =
            arrayOf(binding.btnTab0, binding.btnTab1, binding.btnTab2)
        val titles: Array<TextView> = arrayOf(binding.txtTab0, binding.txtTab1, binding.txtTab2)
        val texts2: Array<TextView?> = arrayOf(null, null, binding.txtTabDesc2)
        for (i in 0..2) {
            texts[i].isSelected = false
            titles[i].setTextColor(color0)
            texts2[i]?.setTextColor(color0)
            if (i == index) {
                with(texts[i]) {
                    isSelected = true
                }
                titles[i].setTextColor(color1)
                texts2[i]?.setTextColor(color1)
            }
        }
        // This runs after the loop, so the numbered label appears only when index is 2; for
        // example, sentence index 4 shows "精练 5".
        if (binding.btnTab2.isSelected) {
            val index = retellViewModel.sentenceIndex ?: 0
            binding.txtTab2.text = "精练 ${index + 1}"
        } else {
            binding.txtTab2.text = "精练"
        }
        binding.imgArrowDown.visibility = if (index == 2) View.VISIBLE else View.GONE
        val ft = supportFragmentManager.beginTransaction()
        // After the activity is recreated, the fragment manager may already hold fragments while
        // the array is empty; looking them up by tag refills the array so the tab is not added
        // twice. Hidden tabs are capped at CREATED so they do not stay resumed in the background.
        fragmentHolder.forEachIndexed { key, fragment ->
            (fragment ?: supportFragmentManager.findFragmentByTag("tab$key")
                ?.also { fragmentHolder[key] = it })?.apply {
                if (key != index) {
                    ft.setMaxLifecycle(this, Lifecycle.State.CREATED)
                    ft.hide(this)
                }
            }
        }
        // A slot that is still null after the lookup gets a new fragment, added with the same tag
        // the lookup uses.
        fragmentHolder.getOrNull(index)?.let {
            ft.setMaxLifecycle(it, Lifecycle.State.RESUMED)
            ft.show(it)
        } ?: run {
            val f = fragmentFactory(index)
            fragmentHolder[index] = f
            ft.add(R.id.fragment_container, f, "tab$index")
        }
        // Allowing state loss lets a tab switch be committed even after the activity's state has
        // been saved.
        ft.commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PART_SELECTION && resultCode == RESULT_OK) {
            val jsonString = data?.getStringExtra("data")
            val index = JSON.parseObject(jsonString).getIntValue("position")
            // The picker's position is taken as one-based, so position 3 moves the view model to
            // sentence index 2.
            retellViewModel.moveToSentenceIndex(index - 1)
        }
    }

    override fun onBackPressed() {
        if (binding.btnTab0.isSelected) {
            // The self-test fragment may intercept back and finish later via the callback
            val fragment = fragmentHolder[0] as? ListeningSelfTestFragment
            // A true result goes back at once; otherwise the passed lambda is left for the
            // fragment to call.
            if (fragment == null || fragment.onBackPressed {
                    super.onBackPressed()
                }) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun setContentView(layoutResID: Int) {
        // The layout id is ignored and the view binding is built here, so binding exists before
        // initData touches it.
        this@ListeningExerciseActivity.useDelayedInit = false
        binding = ActivityListeningExerciseBinding.inflate(layoutInflater)
        // Preselecting the first tab makes onBackPressed route to the self-test fragment even
        // before the first switch.
        binding.btnTab0.isSelected = true
        super.setContentView(binding.root)
    }

    /**
     * Finishing goes through onBackPressed so the self-test fragment can still intercept it.
     */
    override fun finishCurrentActivity() {
        this@ListeningExerciseActivity.onBackPressed()
    }

    override val videoView: VideoSimplePlayerView? get() {
        return binding.playerExercise
    }
}
