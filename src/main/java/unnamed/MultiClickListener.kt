/*
 * Dispatches a view click to one of several owners, selected by multiplierId. Case 0 toggles a
 * full preview's fullscreen mode and logs it once the image is loaded. Case 2 starts one of two
 * animators based on which overflow button was clicked, and case 3 logs a subscribe tap and starts
 * ad removal. The remaining cases pass the owner and the view to a static method on the owner's
 * class. The owner must match the type cast in the chosen branch.
 */
package unnamed

import android.view.View
import com.google.android.exoplayer2.ui.b
import com.vungle.ads.NativeAd
import com.lorvivia.analytics.Analytics
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment

class MultiClickListener(private val owner: Any, private val multiplierId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (multiplierId) {
            0 -> {
                with(owner as FullPreviewFragment) {
                    // The toggle runs before logging, so the sent "type" reflects the mode after
                    // the click.
                    fullscreenManager.toggle()
                    // image is a lateinit property; nothing is sent until it has been set
                    val wallpaper = try {
                        image
                    } catch (e: UninitializedPropertyAccessException) {
                        // Without a loaded image, the mode still toggles but no analytics event is
                        // sent.
                        null
                    }
                    wallpaper?.let {
                        Analytics.send(
                            listOf("wallpaper", "change", "view_mode"),
                            mapOf(
                                "id" to it.id,
                                "image_type" to wallpaperType,
                                "type" to if (fullscreenManager.fullscreen) "fullscreen" else "standard"
                            )
                        )
                    }
                }
            }
            1 -> {
                NativeAd.c(owner as NativeAd, view)
            }
            2 -> {
                with(owner as b) {
                    // g() runs for every click in this case, before the view id is checked.
                    g()
                    // Clicks from any other view, or with a null view, run only g().
                    if (view?.id == com.google.android.exoplayer2.ui.R.id.exo_overflow_show) {
                        q.start()
                    } else if (view?.id == com.google.android.exoplayer2.ui.R.id.exo_overflow_hide) {
                        r.start()
                    }
                }
            }
            3 -> {
                with(owner as SubscriptionFragment) {
                    Analytics.send(listOf("subscription", "click", "subscribe"), mapOf(
                        "id" to subscriptionViewModel.currentDetailsItem.value?.id
                    ))
                    // Ad removal needs an Activity, so it is skipped when the fragment is
                    // detached, though the click event is already logged.
                    activity?.let { subscriptionViewModel.removeAds(it) }
                }
            }
            else -> {
                com.inmobi.media.x2.a(owner as com.inmobi.media.x2, view)
            }
        }
    }
}
