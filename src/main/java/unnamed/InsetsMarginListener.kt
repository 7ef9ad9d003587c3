/*
 * Gathers unrelated callbacks in one class: an insets listener that turns system window insets
 * into top and bottom margins, three interface methods that only forward to other factories, and
 * static helpers.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.applovin.exoplayer2.ax
import com.applovin.exoplayer2.g_2
import com.yandex.mobile.ads.impl.gi
import com.yandex.mobile.ads.impl.j80
import com.yandex.mobile.ads.impl.uv
import com.yandex.mobile.ads.impl.x21

class InsetsMarginListener : OnApplyWindowInsetsListener, g_2.a_2, gi.a_2, j80.a_2 {
  override fun a(s: String): Any? {
    return x21.c(s)
  }

  override fun fromBundle_2(bundle: Bundle): g_2 {
    return ax.b(bundle)
  }

  /**
   * The view must sit in a FrameLayout, or the cast throws. Left and right margins are reset to 0,
   * and the insets are returned unchanged so they can still reach other views.
   */
  override fun onApplyWindowInsets(
    v: View,
    insets: WindowInsetsCompat
  ): WindowInsetsCompat {
    (v.layoutParams as FrameLayout.LayoutParams).setMargins(
      0, insets.systemWindowInsetTop, 0, insets.systemWindowInsetBottom
    )
    return insets
  }

  override fun fromBundle_3(bundle: Bundle): gi {
    return uv.d.b(bundle)
  }

  companion object {
    @JvmStatic
    fun dpToPx(value: Float): Int {
      return com.mbridge.msdk.foundation.tools.ai.a(com.mbridge.msdk.foundation.controller.c.m().c(), value)
    }

    @JvmStatic
    fun getAppSetting(manager: com.mbridge.msdk.c.h): com.mbridge.msdk.c.g? {
      return manager.b(com.mbridge.msdk.foundation.controller.c.m().k())
    }

    /**
     * concat(3, "px") gives "3px"; a null text gives "3null" through string templating.
     */
    @JvmStatic
    fun concat(number: Int, text: String?): String {
      return "$number$text"
    }
  }
}
