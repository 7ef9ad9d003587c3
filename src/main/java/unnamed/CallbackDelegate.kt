/*
 * Adapts one stored object to several unrelated callback interfaces. Each override casts target to
 * the type that callback needs, then forwards to it or to a static helper, so an instance only
 * works through the interface that matches what target really is. A wrong type throws
 * ClassCastException. Overrides that cast to a nullable type let a null target through, while
 * then, onRefresh, onMenuItemClick and c fail on null.
 */
package unnamed

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.my.target.nativeads.NativeBannerAd
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.video.feed.VideoGridFeedFragment
import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment

import java.util.concurrent.Callable

class CallbackDelegate(val target: Any?) : Continuation<Any?, Task<Any?>>, com.my.target.l.b, SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener, com.yandex.mobile.ads.impl.tz.b, com.my.target.z0.a, com.yandex.mobile.ads.impl.fe1.b, com.ironsource.ue {
    /**
     * The incoming task's result or failure is never read. The callable runs synchronously, and
     * its return value becomes the result of an already completed task.
     */
    override fun then(task: Task<Any?>): Task<Any?> = Tasks.forResult((target as Callable<*>).call())

    override fun a(feedback: com.my.target.q?, eventFeedback: com.my.target.m?) {
        NativeBannerAd.a(target as NativeBannerAd?, feedback as com.my.target.u6?, eventFeedback)
    }

    override fun a(adResult: Any?) {
        com.yandex.mobile.ads.impl.ot0.b(target as com.yandex.mobile.ads.impl.ot0.a?, adResult as String?)
    }

    override fun onRefresh() {
        (target as VideoGridFeedFragment).also {
            it.adapter.clear()
            it.reloadItems()
            it.viewModel.onRefresh()
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Any other item is ignored, and false is returned in every case, so the click is never
        // reported as consumed.
        if (item.itemId == R.id.menu_item_favorite_toggle) (target as VideoWallpaperFragment).also {
            it.viewModel.onFavoritesClick(it.wallpaper.id.toInt())
        }
        return false
    }

    override fun a(adjustAdUnit: com.ironsource.qe?) {
        com.ironsource.sdk.controller.v.j(target as com.ironsource.sdk.controller.v?, adjustAdUnit)
    }

    override fun c() {
        (target as com.my.target.n4).h()
    }

    override fun a(jj: com.yandex.mobile.ads.impl.jj?): com.yandex.mobile.ads.impl.tz? = com.yandex.mobile.ads.impl.mu1.c(target as com.yandex.mobile.ads.impl.tz?, jj)
}
