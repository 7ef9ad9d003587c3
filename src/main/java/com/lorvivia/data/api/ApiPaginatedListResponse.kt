/*
 * Holds one page of API items together with count, shuffle key and first and last published ids.
 */
package com.lorvivia.data.api

import com.lorvivia.domain.ApiObject
import java.util.Calendar
import java.util.Date

/**
 * Every field has a default, so an empty page can be built with no arguments.
 */
data class ApiPaginatedListResponse<T : ApiObject>(
        var response_time: Date = Calendar.getInstance().time,
        var items: List<T> = emptyList(),
        var count: Int = 0,
        var shuffle_key: Int? = null,
        var coming_unpublished_images: Int? = null,
        var last_published_id: Long = 0,
        var first_published_id: Long = 0
) : ApiObject
