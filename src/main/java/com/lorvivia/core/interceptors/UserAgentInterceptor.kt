/*
 * Sets a fixed User-Agent on every request passing through the OkHttp chain, replacing any
 * User-Agent already present, then sends that rebuilt copy on down the chain.
 */
package com.lorvivia.core.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
            .header(USER_AGENT_HEADER_NAME, USER_AGENT_HEADER_VALUE)
            .build()
        return chain.proceed(newRequest)
    }

    companion object {
        const val USER_AGENT_HEADER_NAME = "User-Agent"
        const val USER_AGENT_HEADER_VALUE = "lorvivia-parallax/1.24.01"
    }
}
