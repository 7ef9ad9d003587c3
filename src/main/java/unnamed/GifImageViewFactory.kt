/*
 * Supplies the view pool with a new DivGifImageView per createView call, constructed from the
 * creator's a value.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.DivViewCreator
import com.yandex.div.core.view2.divs.widgets.DivGifImageView
import com.yandex.div.internal.viewpool.ViewFactory

class GifImageViewFactory(private val div2ViewCreator: DivViewCreator) : ViewFactory {
  override fun createView(): View = DivGifImageView(div2ViewCreator.a)
}
