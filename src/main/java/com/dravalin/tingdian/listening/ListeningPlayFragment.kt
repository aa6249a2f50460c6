/*
 * Hosts one video player for a URL passed in the fragment arguments. The instance factory stores
 * the video and cover URLs in a Bundle. onCreateView inflates the layout, keeps the binding and
 * lets initView hand the player a proxied URL, so playback streams through the local caching
 * proxy. The binding is released in onDestroyView and the player is paused in onPause. videoView
 * exposes the player through VideoPlayerViewHolder and returns null while no view exists.
 */
package com.dravalin.tingdian.listening

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.danikula.videocache.HttpProxyCacheServer
import com.dravalin.tingdian.application.MyApplication
import com.dravalin.tingdian.databinding.LayoutListenPlayBinding
import com.dravalin.tingdian.view.VideoSimplePlayerView

class ListeningPlayFragment : Fragment(), VideoPlayerViewHolder {

    /**
     * Created on first access, so a context must be attached by then; here that first access
     * happens from onCreateView.
     */
    private val proxy: HttpProxyCacheServer by lazy { MyApplication.getProxy(context) }

    companion object {

        private const val ARG_VIDEO_URL = "ARG_VIDEO_URL"
        private const val ARG_COVER_URL = "ARG_COVER_URL"

        /**
         * Arguments are kept in a Bundle so the framework can restore them when it recreates the
         * fragment, which constructor parameters would not survive.
         */
        fun instance(
            videoUrl: String?,
            coverUrl: String? = null
        ): ListeningPlayFragment {
            val fragment = ListeningPlayFragment()
            val bun = Bundle()
            bun.putString(ARG_VIDEO_URL, videoUrl)
            bun.putString(ARG_COVER_URL, coverUrl)
            fragment.arguments = bun
            return fragment
        }
    }

    private var binding: LayoutListenPlayBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LayoutListenPlayBinding.inflate(inflater, container, false).also {
            this.binding = it
            // The URLs are read from the arguments set by instance; a fragment created without
            // them gets nulls here.
            initView(it, arguments?.getString(ARG_VIDEO_URL), arguments?.getString(ARG_COVER_URL))
            return it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        binding?.videoView?.pause()
    }

    private fun initView(binding: LayoutListenPlayBinding, videoUrl: String?, coverUrl: String?) {
        // With a null URL the player is left without data.
        if (videoUrl != null) {
            // Play through the local caching proxy
            binding.videoView.initData(viewLifecycleOwner, proxy.getProxyUrl(videoUrl))
        }
    }

    override val videoView: VideoSimplePlayerView? get() = binding?.videoView
}
