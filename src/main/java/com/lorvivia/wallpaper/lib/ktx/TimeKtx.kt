/*
 * Formats milliseconds as a timer, so 3725000 gives 01:02:05, or 1:02:05 with shortcut, and under
 * an hour shortcut keeps only minutes and seconds, so 125000 gives 02:05.
 */
package com.lorvivia.wallpaper.lib.ktx

import java.util.concurrent.TimeUnit

fun Long.toStringTimer(shortcut: Boolean = false): String {
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this)
    return String.format(
        if (!shortcut) "%02d:%02d:%02d"
        else if (hours>0) "%d:%02d:%02d" else "%2\$02d:%3\$02d",
        hours,
        minutes - TimeUnit.HOURS.toMinutes(hours),
        TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MINUTES.toSeconds(minutes)
    )
}
