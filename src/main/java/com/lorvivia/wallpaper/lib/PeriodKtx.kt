package com.lorvivia.wallpaper.lib

import org.threeten.bp.Period
import org.threeten.bp.format.DateTimeParseException

/** True for an ISO-8601 date period the store gives, e.g. "P1W", "P3M", "P1Y". */
fun String?.isParcelablePeriod(): Boolean {
    if (isNullOrEmpty()) return false
    return try {
        Period.parse(this)
        true
    } catch (e: DateTimeParseException) {
        false
    }
}
