/*
 * Deferred action that, when run, reports the stored page position to the tabs event manager as
 * displayed.
 */
package unnamed

import com.yandex.div.core.view2.divs.tabs.DivTabsEventManager

class PageDisplayedAction(val eventManager: DivTabsEventManager, val position: Int) : () -> Unit {
   override fun invoke() {
      this.eventManager.onPageDisplayed(this.position)
   }
}
