/*
 * Pairs a view with a Div as read-only properties.
 */
package unnamed

import android.view.View
import com.yandex.div2.Div

class DivViewPair(view: View, val div: Div) {
    val view = view
}
