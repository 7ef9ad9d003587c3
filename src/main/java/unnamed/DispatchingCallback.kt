/*
 * One object implements many listener and callback interfaces. Each override casts target to the
 * type that interface expects and forwards the call, so a target of the wrong type fails with
 * ClassCastException on first use. Only onComplete and the no-argument a() read dispatchType;
 * every other override ignores it. The target and dispatchType passed to the constructor must
 * therefore match the interface the instance is registered under.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource
import com.my.target.instreamads.InstreamAd
import com.my.target.nativeads.views.PromoCardRecyclerView
import com.lorvivia.lorvivia_parallax.home.MainActivity
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment
import com.yandex.mobile.ads.impl.dy1

import kotlinx.coroutines.CompletableDeferred

/** Shared callback whose behaviour is chosen by [dispatchType]; [target] is the object it acts on. */
class DispatchingCallback(
    @JvmField val target: Any,
    @JvmField val dispatchType: Int,
) : BreadcrumbSource, com.my.target.l.b, OnCompleteListener<Any?>, com.my.target.r0.a_2,
    ListenerSet.Event<Any?>, ListenerSet.IterationFinishedEvent<Any?>, SwipeRefreshLayout.OnRefreshListener,
    com.yandex.mobile.ads.impl.ae1.b, com.yandex.mobile.ads.impl.a61, com.my.target.o2.b, com.ironsource.d0,
    com.my.target.u7.a_2 {
    override fun a(request: com.ironsource.b0, settings: com.ironsource.h0): com.ironsource.a0 {
        return com.ironsource.pd.b(target as com.ironsource.pd, request, settings)
    }

    /**
     * Wraps the raw flag set in Player.Events, so the listener receives one batched onEvents call
     * with target as the player.
     */
    override fun invoke(obj: Any?, flagSet: FlagSet) {
        val player: SimpleBasePlayer = target as SimpleBasePlayer
        val listener: Player.Listener = obj as Player.Listener
        listener.onEvents(player, Player.Events(flagSet))
    }

    override fun onComplete(task: Task<Any?>) {
        when (dispatchType) {
            // Type 2 marks the in-app review as completed in preferences and clears the running
            // flag, whether or not the task succeeded.
            2 -> {
                val mainActivity: MainActivity = target as MainActivity
                mainActivity.preference.setInAppReviewCompleted()
                mainActivity.isInAppReviewRunning = false
            }
            else -> {
                // Any other type bridges the task into a deferred. An exception wins first, then
                // cancellation, so result is read only from a task that neither failed nor was
                // cancelled.
                val completableDeferred: CompletableDeferred<Any?> = target as CompletableDeferred<Any?>
                val exception: Exception? = task.exception
                if (exception == null) {
                    if (task.isCanceled) {
                        completableDeferred.cancel()
                    } else {
                        completableDeferred.complete(task.result)
                    }
                } else {
                    completableDeferred.completeExceptionally(exception)
                }
            }
        }
    }

    /**
     * Re-initialises the snap paginator and empties the adapter before asking the view model to
     * refresh, so new items are not added after stale ones.
     */
    override fun onRefresh() {
        val videoFeedFragment: VideoFeedFragment = target as VideoFeedFragment
        videoFeedFragment.initSnapPaginator()
        videoFeedFragment.adapter.clear()
        videoFeedFragment.viewModel.onRefresh()
    }

    override fun registerBreadcrumbHandler(breadcrumbHandler: BreadcrumbHandler) {
        val analyticsDeferredProxy: AnalyticsDeferredProxy = target as AnalyticsDeferredProxy
        // Under the proxy's lock, the handler is also queued in d while c is still the disabled
        // placeholder. Either way it is registered with the current c.
        synchronized(analyticsDeferredProxy) {
            if (analyticsDeferredProxy.c is DisabledBreadcrumbSource) {
                analyticsDeferredProxy.d.add(breadcrumbHandler)
            }
            analyticsDeferredProxy.c.registerBreadcrumbHandler(breadcrumbHandler)
        }
    }

    /**
     * Types 3 and 9 have their own calls. Every other value, including unexpected ones, goes to
     * the com.my.target.w2 call.
     */
    override fun a() {
        when (dispatchType) {
            3 -> PromoCardRecyclerView.a(target as PromoCardRecyclerView)
            9 -> dy1.c(target as dy1)
            else -> com.my.target.w2.a(target as com.my.target.w2)
        }
    }

    override fun invoke(obj: Any?) {
        // Sends the playlist metadata held in the target state to the given listener.
        val state: SimpleBasePlayer.State = target as SimpleBasePlayer.State
        val listener: Player.Listener = obj as Player.Listener
        listener.onPlaylistMetadataChanged(state.playlistMetadata)
    }

    override fun a(source: com.my.target.q, data: com.my.target.m) {
        // Narrows source to u2 before forwarding; any other q subtype throws ClassCastException.
        InstreamAd.a(target as InstreamAd, source as com.my.target.u2, data)
    }

    override fun a(source: com.yandex.mobile.ads.impl.ae1, i: Int) {
        com.monetization.ads.exo.offline.c.a(target as com.monetization.ads.exo.offline.c, source, i)
    }

    override fun a(value: Boolean) {
        com.my.target.o2.a(target as com.my.target.o2, value)
    }
}
