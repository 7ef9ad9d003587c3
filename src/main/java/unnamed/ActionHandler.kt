/*
 * Adapts several unrelated callbacks to one Function1. The constructor's type picks a branch of
 * invoke, which casts target and the argument to what that branch expects, so a mismatched pair
 * fails with ClassCastException. Branch 3 returns a Boolean and every other branch returns Unit.
 */
package unnamed

import androidx.lifecycle.lifecycleScope

import com.lorvivia.billing.core.Subscription
import com.lorvivia.lorvivia_parallax.analytics.AnalyticsPresenter
import com.lorvivia.lorvivia_parallax.home.MainActivity
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment
import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment

import java.util.ArrayList

import kotlinx.coroutines.launch

class ActionHandler(val target: Any, val type: Int): kotlin.jvm.functions.Function1<Any?, Any> { 
 override public operator fun invoke(p: Any?): Any = when(type) 
 {
 
 0 -> {
            val presenter = this.target as AnalyticsPresenter
            val value = p as Long
            if (value != presenter.lastValue) {
                presenter.lastValue = value
            }
            Unit
        }
1 -> {
            (this.target as ArrayList<String>).add(p as String)
            Unit
        }
2 -> {
            val activity = this.target as MainActivity
            (p as Subscription)
            // The update runs in the activity's lifecycle scope, so it is cancelled if the
            // activity is destroyed first.
            activity.lifecycleScope.launch { activity.updateAnalyticsUserProperties() }
            Unit
        }
3 -> {
            val fragment = this.target as VideoFeedFragment
            // The argument must be an Int, and the Boolean result is true only when it equals the
            // fragment's current position.
            p as Int == fragment.currentPosition
        }
else -> {
            (this.target as VideoWallpaperFragment).onStateChanged(p as Boolean)
            Unit
        }
} 
}
