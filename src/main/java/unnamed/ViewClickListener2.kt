/*
 * Routes a view click by kind: 0 selects the VK network on the debug mediation screen, 1 runs the
 * copy action, and 2 or any other value passes target and the clicked view to static helpers.
 */
package unnamed

import android.view.View
import com.applovin.impl.mediation.debugger.ui.testmode.a_2
import com.lorvivia.lorvivia_parallax.debugmenu.DebugYandexMediation

class ViewClickListener2(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val f = target as DebugYandexMediation
                f.selectNetwork(DebugYandexMediation.Companion.Network.VK)
            }
            1 -> {
                (target as CloseCopyBarView).onCopyAction()
            }
            2 -> {
                a_2.c(target as a_2, v)
            }
            else -> com.yandex.mobile.ads.impl.a8.b(target as com.yandex.mobile.ads.impl.a8, v)
        }
    }
}
