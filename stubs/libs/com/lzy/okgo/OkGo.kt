// Stand-in for OkGo (com.lzy.okgo, not served here), written from the app's calls; it runs requests on okhttp3.
package com.lzy.okgo

import android.app.Application
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.request.GetRequest
import com.lzy.okgo.request.PostRequest
import okhttp3.Call
import okhttp3.OkHttpClient

class OkGo private constructor() {
    private var context: Application? = null
    /** Sent with every request; a request's own headers of the same name win. */
    val commonHeaders = HttpHeaders()
    val okHttpClient: OkHttpClient = OkHttpClient()

    fun init(app: Application): OkGo {
        context = app
        return this
    }

    fun addCommonHeaders(headers: HttpHeaders): OkGo {
        commonHeaders.headers.putAll(headers.headers)
        return this
    }

    /** Calls started and not yet answered on the main thread. */
    private val pending = LinkedHashSet<Call>()

    fun track(call: Call) = synchronized(pending) { pending.add(call) }

    fun untrack(call: Call) = synchronized(pending) { pending.remove(call) }

    /** Cancels the calls tagged [tag] that have not answered yet; their callbacks are not delivered. */
    fun cancelTag(tag: Any?) {
        if (tag == null) return
        synchronized(pending) { pending.filter { tag == it.request().tag() }.forEach { it.cancel() } }
    }

    fun cancelAll() {
        synchronized(pending) { pending.forEach { it.cancel() } }
    }

    companion object {
        private val instance = OkGo()

        @JvmStatic
        fun getInstance(): OkGo = instance

        @JvmStatic
        fun get(url: String): GetRequest = GetRequest(url)

        @JvmStatic
        fun <T> post(url: String): PostRequest<T> = PostRequest(url)

        /** Lets Kotlin write a plain `post(url)`, where nothing would fix the type argument. */
        @JvmStatic
        @JvmName("postAny")
        fun post(url: String): PostRequest<Any> = PostRequest(url)
    }
}
