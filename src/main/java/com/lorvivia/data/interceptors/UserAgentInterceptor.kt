/*
 * OkHttp interceptor that stamps a fixed User-Agent on every outgoing request before passing it
 * down the chain.
 */
package com.lorvivia.data.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any User-Agent already on the request rather than adding a second one.
        val newRequest =
            chain.request().newBuilder().header(USER_AGENT_HEADER_NAME, USER_AGENT_HEADER_VALUE).build()

        return chain.proceed(newRequest)
    }

    companion object {
        const val USER_AGENT_HEADER_NAME = "User-Agent"
        const val USER_AGENT_HEADER_VALUE = "lorvivia-parallax/1.21.0"
    }
}
