/*
 * Turns each listing call into a GET on the content API and decodes the JSON with Gson into the
 * requested response type. Each public method supplies only a path, a type token and its query
 * pairs. get builds the URL from baseUrl, enqueues the call on OkHttp and bridges the callback to
 * a Deferred.
 */
package com.lorvivia.data.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lorvivia.domain.Constants
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

/**
 * Client of the content API. Every request carries lang, width and height; ids, where given,
 * ask for exactly those wallpapers, in that order.
 */
class ApiService(private val okHttpClient: OkHttpClient) {

    /**
     * These are sent with every request and read when get builds the URL, so a change affects only
     * later calls.
     */
    var lang: String = "en"
    var width: Int = Constants.DEFAULT_SCREEN_WIDTH
    var height: Int = Constants.DEFAULT_SCREEN_HEIGHT

    /**
     * Date fields in responses, such as a video's min_cost_ends_at, are parsed with
     * Constants.DATE_FORMAT.
     */
    private val gson: Gson = GsonBuilder().setDateFormat(Constants.DATE_FORMAT).create()

    /**
     * A null ids leaves that parameter out. For example, sort "date", offset 0 and ids 5 and 7
     * give sort=date&offset=0&limit=Constants.PAGE&ids=5,7, followed by lang, width and height.
     */
    fun getParallaxWallpapersAsync(sort: String, offset: Int, ids: Array<Long>? = null,
                                   limit: Int = Constants.PAGE): Deferred<ApiPaginatedListResponse<ApiParallaxWallpaper>> =
        get("parallax", object : TypeToken<ApiPaginatedListResponse<ApiParallaxWallpaper>>() {}.type,
            "sort" to sort, "offset" to offset, "limit" to limit, "ids" to ids?.joinToString(","))

    /**
     * The id goes into the path, for example parallax/42/similar for 42, and no sort is sent.
     */
    fun getParallaxWallpapersSimilarAsync(offset: Int, limit: Int, id: Int): Deferred<ApiPaginatedListResponse<ApiParallaxWallpaper>> =
        get("parallax/$id/similar", object : TypeToken<ApiPaginatedListResponse<ApiParallaxWallpaper>>() {}.type,
            "offset" to offset, "limit" to limit)

    /**
     * displayFilter is sent as display_filter, which is "default,special" unless given.
     * idsOfImageToSkip goes out under the same ids name as in the parallax call.
     */
    fun getVideoWallpapersAsync(sort: String, offset: Int, idsOfImageToSkip: Array<Long>? = null,
                                limit: Int = Constants.PAGE,
                                displayFilter: Array<String> = arrayOf("default", "special")): Deferred<ApiVideoWallpapersPaginatedListResponse> =
        get("video", object : TypeToken<ApiVideoWallpapersPaginatedListResponse>() {}.type,
            "sort" to sort, "offset" to offset, "limit" to limit, "ids" to idsOfImageToSkip?.joinToString(","),
            "display_filter" to displayFilter.joinToString(","))

    fun getVideoWallpapersSimilarAsync(offset: Int, limit: Int, id: Int): Deferred<ApiVideoWallpapersPaginatedListResponse> =
        get("video/$id/similar", object : TypeToken<ApiVideoWallpapersPaginatedListResponse>() {}.type,
            "offset" to offset, "limit" to limit)

    /**
     * Fails with an IOException on a network error, and with an IllegalStateException on a status
     * other than 2xx (the server's error, not the connection's). Cancelling the result cancels the call.
     */
    private fun <T> get(path: String, type: Type, vararg params: Pair<String, Any?>): Deferred<T> {
        // addPathSegments splits on "/", so "video/3/similar" adds three segments. toHttpUrl
        // throws IllegalArgumentException when baseUrl is not an http or https URL.
        val url = baseUrl.toHttpUrl().newBuilder().addPathSegments(path)
        (params.toList() + listOf("lang" to lang, "width" to width, "height" to height)).forEach { (name, value) ->
            if (value != null) url.addQueryParameter(name, value.toString())
        }
        val call = okHttpClient.newCall(Request.Builder().url(url.build()).build())
        val result = CompletableDeferred<T>()
        // isCancelled is checked so that a normal or failed completion never cancels. After a
        // cancel, OkHttp reports onFailure, and completing the already cancelled result does
        // nothing.
        result.invokeOnCompletion { if (result.isCancelled) call.cancel() }
        // Callbacks run on OkHttp's dispatcher threads; CompletableDeferred may be completed from
        // any thread.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                result.completeExceptionally(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response on every path, including a decoding exception.
                response.use {
                    // The body is decoded only on a 2xx status. A JSON or type mismatch fails the
                    // Deferred instead of throwing on the OkHttp thread.
                    if (!it.isSuccessful) result.completeExceptionally(IllegalStateException("HTTP ${it.code} from ${it.request.url}"))
                    else runCatching { gson.fromJson<T>(it.body!!.charStream(), type) }
                        .fold({ body -> result.complete(body) }, { e -> result.completeExceptionally(e) })
                }
            }
        })
        return result
    }

    /**
     * baseUrl is read on every request, so assigning it changes only calls made afterwards.
     */
    companion object {
        /**
         * Where the content API is: this machine unless the "api.base.url" system property says
         * otherwise. Tests point it at the stand-in server's port.
         */
        @JvmStatic
        var baseUrl: String = System.getProperty("api.base.url") ?: "http://localhost:8080/"
    }
}
