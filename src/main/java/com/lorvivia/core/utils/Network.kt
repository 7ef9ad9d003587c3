package com.lorvivia.core.utils

import com.lorvivia.core.interceptors.UserAgentInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

object Network {

    /**
     * A client builder with the default timeouts; withUserAgent adds the app's User-Agent to every
     * request.
     */
    fun okHttpClient(withUserAgent: Boolean): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .connectTimeout(Constants.DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(Constants.DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(Constants.DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .apply { if (withUserAgent) addInterceptor(UserAgentInterceptor()) }
}
