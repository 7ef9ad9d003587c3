package unnamed

import android.view.PixelCopy
import com.inmobi.media.S9
import kotlin.jvm.internal.Ref

/**
 * Forwards a PixelCopy completion result, together with the shared copyFinished flag and the
 * callback, to the static S9.a method.
 */
class PixelCopyListener(private val copyFinished: Ref.BooleanRef, private val callback: S9) :  PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        S9.a(copyFinished, callback, copyResult)
    }
}
