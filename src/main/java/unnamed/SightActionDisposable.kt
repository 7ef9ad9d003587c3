/*
 * Disposable whose close removes the view's entry from observer.c and cancels observing the
 * removed actions.
 */
package unnamed

import android.view.View

import com.yandex.div.core.Disposable
import com.yandex.div.core.view2.SightActionIsEnabledObserver

class SightActionDisposable(val observer: SightActionIsEnabledObserver, val view: View) :
    Disposable {

    override fun close() {
        val actionsByView = observer.c
        val removedActions = actionsByView.remove(view)

        // A second close, or a view never registered, finds nothing and cancels an empty set.
        observer.cancelObserving(removedActions ?: emptySet())
    }
}
