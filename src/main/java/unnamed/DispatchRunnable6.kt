/*
 * Runs one of five deferred actions picked by type, casting the four captured values to the types
 * that branch expects. Branch 0 saves a parallax layer bitmap to a file and always calls the saved
 * callback. Branch 1 reports a cancelled media load. The other branches only forward the four
 * values to a static helper.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.webkit.MimeTypeMap
import com.google.android.exoplayer2.MediaSourceList
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.my.target.ca
import com.my.tracker.personalize.PersonalizeApiClient
import com.my.tracker.personalize.PersonalizeRequest
import com.lorvivia.domain.ParallaxLayerTask
import java.io.File

/**
 * Deferred action; [type] selects which one runs with the four captured values.
 */
public class DispatchRunnable6(
  @JvmField public val type: Int,
  @JvmField public val first: Object?,
  @JvmField public val second: Object?,
  @JvmField public val `third`: Object?,
  @JvmField public val fourth: Object?
) : Runnable {
  public override fun run() {
    when(type) {
      0-> {
        val file = first as File
        val onSaved = second as LayerSavedCallback
        val task = third as ParallaxLayerTask
        val bitmap = fourth as Bitmap
        try {
          // The callback runs inside use, before the stream is closed, and use closes the stream
          // even if compress throws.
          file.outputStream().use { it->
            // PNG layers stay lossless, everything else is written as JPEG
            val (format, quality) = if ("png" == MimeTypeMap.getFileExtensionFromUrl(task.url)) {
              Pair(Bitmap.CompressFormat.PNG, 100)
            } else {
              Pair(Bitmap.CompressFormat.JPEG, 85)
            }
            bitmap.compress(format, quality, it)
            onSaved.invoke()
          }
        } catch (e: Exception) {
          // Any failure, including opening the file, still calls the callback, so the caller hears
          // back either way but cannot tell a save from a failure.
          onSaved.invoke()
        }
      }
      1-> {
        val listener = first as MediaSourceList.a_2
        val eventParameters = second as android.util.Pair<*, *>
        // The pair holds the window index first and the media period id second, and the
        // cancellation goes to the h field of the list that encloses the listener.
        val loadEventInfo = third as LoadEventInfo?
        val mediaLoadData = fourth as MediaLoadData?
        listener.`this$0`.h.onLoadCanceled(
          eventParameters.first as Int,
          eventParameters.second as MediaSource.MediaPeriodId?,
          loadEventInfo,
          mediaLoadData
        )
      }
      2-> PersonalizeApiClient.a(first as PersonalizeApiClient, second as PersonalizeApiClient.OnCompleteListener?, third as PersonalizeRequest?, fourth as String?)
      3-> ca.a(first as ca, second as List<*>?, third as Map<*, *>?, fourth as Context?)
      else-> com.applovin.exoplayer2.h.q.a_2.c(first as com.applovin.exoplayer2.h.q.a_2, second as com.applovin.exoplayer2.h.q?, third as com.applovin.exoplayer2.h.j?, fourth as com.applovin.exoplayer2.h.m?)
    }
  }
}
