/*
 * Before each draw, shrinks the text view's maxLines to the lines that fit its inner height and
 * cancels that frame so the layout is redone. Once every line fits, it unregisters the listener
 * the helper holds.
 */
package unnamed

import android.view.ViewTreeObserver

import com.yandex.div.internal.widget.AutoEllipsizeHelper
import com.yandex.div.internal.widget.lineAt
import com.yandex.div.internal.widget.textHeight

class EllipsizeDrawListener(val helper: AutoEllipsizeHelper): ViewTreeObserver.OnPreDrawListener { 
 override public fun onPreDraw(): Boolean {
     val enabled = helper.b
     val textView = helper.a
     if (enabled) {
         // Example: a height of 200 with 10 and 10 of compound padding leaves 180 pixels for text.
         val availableHeight = textView.height - textView.compoundPaddingTop - textView.compoundPaddingBottom
         var visibleLines = textView.lineAt(availableHeight)
         val nextLines = visibleLines + 1
         // The line below the cut still fits entirely
         if (availableHeight >= textView.textHeight(nextLines)) {
             visibleLines = nextLines
         }
         if (visibleLines < textView.lineCount) {
             textView.maxLines = visibleLines
             return false
         }
         if (helper.c != null) {
             textView.viewTreeObserver.removeOnPreDrawListener(helper.c)
             helper.c = null
         }
     }
     return true
 }
}
