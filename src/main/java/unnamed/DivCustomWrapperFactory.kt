/*
 * Returns a new DivCustomWrapper built on the creator's context on every createView call; this
 * class keeps no instance for reuse.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.DivViewCreator
import com.yandex.div.core.view2.divs.widgets.DivCustomWrapper
import com.yandex.div.internal.viewpool.ViewFactory

class DivCustomWrapperFactory(val creator: DivViewCreator) : ViewFactory<View> {
   override fun createView(): View {
      val companion: DivViewCreator.Companion = DivViewCreator.Companion
      return DivCustomWrapper(creator.context)
   }
}
