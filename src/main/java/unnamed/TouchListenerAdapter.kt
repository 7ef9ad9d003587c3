/*
 * Routes touch events to one of four handlers chosen by type and casts owner to the matching
 * class. Type 0 goes to a web view container and type 1 to a popup window. Type 2 goes to Q3, and
 * any other value to x1.a with a ya owner.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.inmobi.media.Q3
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.yandex.div.core.util.SafePopupWindow

class TouchListenerAdapter(val owner: Any, val type: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (this.type) {
            0 -> {
                return AndroidWebViewContainer.a(this.owner as AndroidWebViewContainer, v, event)
            }
            1 -> {
                val action = event.action
                val popupWindow = this.owner as SafePopupWindow
                // 4 is MotionEvent.ACTION_OUTSIDE
                var dismiss = action == 4
                // Only a touch outside the popup dismisses it and reports the event as consumed;
                // every other event returns false, so normal dispatch goes on.
                if (dismiss) {
                    popupWindow.dismiss()
                }
                dismiss
            }
            2 -> {
                return Q3.a(this.owner as Q3, v, event)
            }
            else -> {
                return com.chartboost.sdk.impl.x1.a(this.owner as com.chartboost.sdk.impl.ya, v, event)
            }
        }
    }

}
