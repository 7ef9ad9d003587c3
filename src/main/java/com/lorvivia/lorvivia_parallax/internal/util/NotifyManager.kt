/*
 * Posts a notification that a wallpaper was set. Both public calls go through show with a
 * different message. show checks the notification permission, creates the channel and posts under
 * one fixed id.
 */
package com.lorvivia.lorvivia_parallax.internal.util

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.lorvivia.lorvivia_parallax.R

/** Notifications that a wallpaper was set; a tap opens the app. */
object NotifyManager {

    private const val CHANNEL_ID = "wallpaper_set"
    /**
     * With a fixed id, a newer notification replaces the previous one instead of stacking.
     */
    private const val NOTIFICATION_ID = 1

    fun showSetNotificationParallax(context: Context) = show(context, R.string.message_install_live_wallpaper_success)

    fun showSetNotificationVideo(context: Context) = show(context, R.string.message_install_video_wallpaper_success)

    private fun show(context: Context, message: Int) {
        // From Android 13, nothing is posted without POST_NOTIFICATIONS; earlier versions need no
        // runtime grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return
        val manager = NotificationManagerCompat.from(context)
        // Creating a channel that already exists is allowed, so this runs on every call.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.app_name)).build()
        )
        // Null when the package has no launch activity; the notification then has no tap action.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(message))
            .setAutoCancel(true)
            .setContentIntent(launch?.let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE) })
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }
}
