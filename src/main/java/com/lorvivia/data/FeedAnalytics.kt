/*
 * Reports feed events to Analytics.send as a path of words plus an optional map of parameters. One
 * shared timestamp times the loads: call startFetch before a fetch begins, then feedLoaded or
 * feedError reports the milliseconds since that call. The other methods send click and refresh
 * events and do not read the timer.
 */
package com.lorvivia.data

import com.lorvivia.analytics.Analytics
import com.lorvivia.domain.Constants
import com.lorvivia.domain.ImageQuery

object FeedAnalytics {
    /**
     * Set when the object is first used and reset by startFetch. It is shared by all feeds, so a
     * second startFetch before the first result moves the start time for both.
     */
    private var startTime = System.currentTimeMillis()

    fun startFetch() {
        startTime = System.currentTimeMillis()
    }

    fun feedClickRetry() {
        Analytics.send(listOf("feed", "click", "retry"))
    }

    /**
     * A null count is sent as 0. wallpaper_id holds the query id only for the similar category and
     * is null otherwise.
     */
    fun feedClickImage(imageQuery: ImageQuery, position: Int, imageId: Long, count: Int? = null) {
        Analytics.send(
            listOf("feed", "click", "image"),
            mutableMapOf(
                "type" to imageQuery.getType(),
                "offset" to position,
                "sort" to imageQuery.getFeedSort(),
                "count" to (count ?: 0),
                "value" to imageId.toString(),
                "wallpaper_id" to if (imageQuery.categoryId == Constants.CATEGORY_ID_SIMILAR) imageQuery.queryId.toString() else null
            ),
        )
    }

    fun feedClickAdStub(type: String) {
        Analytics.send(listOf("feed", "click", "ad", "stub"), mapOf("type" to type))
    }

    fun feedClickBanner(type: String, id: String) {
        Analytics.send(listOf("feed", "click", "banner"), mapOf("type" to type, "id" to id))
    }

    /**
     * A refresh always reports offset 0, because it reloads from the top.
     */
    fun feedRefresh(imageQuery: ImageQuery, count: Int? = null) {
        Analytics.send(
            listOf("feed", "refresh"),
            mutableMapOf(
                "type" to imageQuery.getType(),
                "offset" to 0,
                "count" to (count ?: 0),
                "sort" to imageQuery.getFeedSort()
            ),
        )
    }

    /**
     * With startFetch at 1000 ms and the error at 1350 ms, time is 350. value is the throwable's
     * message, which may be null.
     */
    fun feedError(imageQuery: ImageQuery, offset: Int, t: Throwable, totalCount: Int = 0) {
        Analytics.send(
            listOf("feed", "error"),
            mutableMapOf(
                "type" to imageQuery.getType(),
                "time" to (System.currentTimeMillis() - startTime),
                "sort" to imageQuery.getFeedSort(),
                "offset" to offset,
                "count" to totalCount,
                "value" to t.message
            ),
        )
    }

    /**
     * A fetchType of 0 sends cache "true". Any other value, including the default 1, sends
     * "false".
     */
    fun feedLoaded(imageQuery: ImageQuery, offset: Int, fetchType: Int = 1, totalCount: Int = 0) {
        Analytics.send(
            listOf("feed", "loaded"),
            mutableMapOf(
                "type" to imageQuery.getType(),
                "time" to (System.currentTimeMillis() - startTime),
                "offset" to offset,
                "sort" to imageQuery.getFeedSort(),
                "count" to totalCount,
                "cache" to (fetchType == 0).toString()
            ),
        )
    }
}
