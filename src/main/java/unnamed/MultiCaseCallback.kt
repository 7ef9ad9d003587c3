/*
 * Runs one of nine fixed actions selected by the id given at construction, casting target and,
 * where used, input to the type that branch needs; a mismatched pair throws ClassCastException.
 * The branches set a database locale, load a parallax image into an engine, make fragment
 * navigation and retry calls, invoke a plain function, and show a subscription message. The last
 * two handle a player event and preview teardown for video feed holders, and any id outside 0 to 7
 * takes the teardown path. Only branch 5 returns something other than Unit: the function's own
 * result.
 */
package unnamed

import android.view.View

import androidx.sqlite.db.SupportSQLiteDatabase

import com.lorvivia.domain.ParallaxImage
import com.lorvivia.lorvivia_parallax.home.MainPagerFragment
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxLinearFeedFragment
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment
import com.lorvivia.lorvivia_parallax.parallax.lib.engine.Engine
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedAdapter
import com.lorvivia.lorvivia_parallax.video.feed.VideoGridFeedAdapter

import java.util.Locale

import kotlinx.coroutines.cancel

// Shared callback: [id] selects which action runs against [target].
class MultiCaseCallback(@JvmField val target: Any?, @JvmField val id: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (id) {
            0 -> {
                val locale = target as Locale
                val database = input as SupportSQLiteDatabase
                database.setLocale(locale)
                Unit
            }
            1 -> {
                val engine = target as Engine
                val image = input as ParallaxImage
                // The orientationProvider held on Engine itself and this engine's motion tracker
                // are both reset before the image is handed on; the !! throws if no provider is
                // set.
                Engine.orientationProvider!!.reset()
                engine.motionTracker.reset()
                engine.onImage.invoke(image)
                Unit
            }
            2 -> {
                val fragment = target as FullPreviewFragment
                fragment.onSubscriptionUpdated()
                Unit
            }
            3 -> {
                val fragment = target as MainPagerFragment
                fragment.navigationInterface.toPreviousScreen()
                Unit
            }
            4 -> {
                val fragment = target as ParallaxLinearFeedFragment
                fragment.viewModel.errorRetry()
                Unit
            }
            5 -> {
                val function = target as () -> Any?
                function.invoke()
            }
            6 -> {
                val fragment = target as SubscriptionFragment
                fragment.showTopMessage(input as Int, tag = "active_subscription_not_found")
                Unit
            }
            7 -> {
                val holder = target as VideoFeedAdapter.Holder
                holder.onPlayerLoadEvent()
                Unit
            }
            else -> {
                val holder = target as VideoGridFeedAdapter.Holder
                val binding = holder.binding
                // The preview scope is cancelled and then cleared to null, so a repeat call finds
                // nothing to cancel; after that the progress and preview views are hidden.
                holder.previewScope?.cancel()
                holder.previewScope = null
                binding.progress.visibility = View.GONE
                binding.itemPlayerPreview.visibility = View.GONE
                Unit
            }
        }
    }
}
