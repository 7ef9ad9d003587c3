/*
 * Pairs a popup window with a mutable preloader ticket, which starts null, and a dismissed flag,
 * which starts false.
 */
package unnamed

import com.yandex.div.core.DivPreloader
import com.yandex.div.core.util.SafePopupWindow
import com.yandex.div2.Div

class PopupState(
    @JvmField val popupWindow: SafePopupWindow,
    div: Div,
) {
    @JvmField
    var ticket: DivPreloader.Ticket? = null
    @JvmField
    var isDismissed: Boolean = false
}
