/*
 * Lets one target object answer many unrelated callbacks: tab setup, pull-to-refresh, task
 * continuation, deferred analytics and ad results. Each override casts target to the type its
 * callback needs and forwards to it. An instance built for one callback throws ClassCastException
 * if a different one is invoked. kind is read only when an ad result arrives. The analytics path
 * registers a listener, then wires a new breadcrumb receiver and logger into both the listener and
 * the proxy under the proxy's lock.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.my.target.InstreamResearch
import com.my.target.nativeads.NativeAppwallAd
import com.lorvivia.lorvivia_parallax.history.HistoryPagerAdapter
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxGridFeedAdapter
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxGridFeedFragment
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class DispatchingCallback2(val target: Any?, val kind: Int) : Deferred.DeferredHandler<Any?>, HeightCalculatorFactory.GetTabCountFn, Continuation<Any?, Any?>, TabLayoutMediator.TabConfigurationStrategy, com.my.target.f3.b, com.my.target.b7.b, SwipeRefreshLayout.OnRefreshListener, com.applovin.exoplayer2.l.p.a_2, com.my.target.r0.a_2 {
  override fun a() {
    (target as com.my.target.b8).a()
  }

  override fun apply(): Int {
    val divTabs = (target as BaseDivTabbedCardUi<*, *, *>).m
    // A null m counts as zero tabs, not an error.
    return if (divTabs == null) 0 else divTabs.tabs.size
  }

  override fun handle(deferred: Provider<Any?>?) {
    val proxy = target as AnalyticsDeferredProxy?
    Logger.getLogger().d("AnalyticsConnector now available.")
    // A null provider fails here with NullPointerException before anything is registered.
    val analyticsConnector = deferred!!.get() as AnalyticsConnector
    val firebaseOriginAnalyticsEventLogger = CrashlyticsOriginAnalyticsEventLogger(analyticsConnector)
    val analyticsConnectorListener = AnalyticsListener()
    // Registration is tried under the "clx" origin first. A null handle means it failed, so
    // "crash" is tried next; success on that second origin only logs a warning.
    var handle: AnalyticsConnector.AnalyticsConnectorHandle? = analyticsConnector.registerAnalyticsConnectorListener("clx", analyticsConnectorListener)
    if (handle == null) {
      Logger.getLogger().d("Could not register AnalyticsConnectorListener with Crashlytics origin.")
      handle = analyticsConnector.registerAnalyticsConnectorListener("crash", analyticsConnectorListener)
      if (handle != null) {
        Logger.getLogger().w("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.")
      }
    }
    if (handle != null) {
      Logger.getLogger().d("Registered Firebase Analytics listener.")
      val breadcrumbEventReceiver = BreadcrumbAnalyticsEventReceiver()
      // Events from the listener go through this wrapper, which passes them to the origin logger
      // with a 500 millisecond limit.
      val breadcrumbLogger = BlockingAnalyticsEventLogger(firebaseOriginAnalyticsEventLogger, 500, TimeUnit.MILLISECONDS)
      // Under one lock the handlers in d are copied into the receiver, and c and b are then
      // replaced. Code that syncs on the same proxy sees either the old pair or the new pair.
      synchronized(proxy!!) {
        @Suppress("UNCHECKED_CAST")
        for (handler: BreadcrumbHandler in proxy.d as ArrayList<BreadcrumbHandler>) {
          breadcrumbEventReceiver.registerBreadcrumbHandler(handler)
        }
        analyticsConnectorListener.breadcrumbEventReceiver = breadcrumbEventReceiver
        analyticsConnectorListener.analyticsEventLogger = breadcrumbLogger
        proxy.c = breadcrumbEventReceiver
        proxy.b = breadcrumbLogger
      }
    } else {
      Logger.getLogger().w("Could not register Firebase Analytics listener; a listener is already registered.")
    }
  }

  override fun invoke(p1: Any?) {
    com.applovin.exoplayer2.a.a_2.I(target as com.applovin.exoplayer2.a.b.a_2, p1 as com.applovin.exoplayer2.a.b)
  }

  /**
   * The incoming task's result or failure is never read, so target runs either way. A completed
   * task with a null result is returned.
   */
  override fun then(task: Task<Any?>): Any? {
    (target as Runnable).run()
    return Tasks.forResult(null as Any?)
  }

  override fun a(ad: com.my.target.q?, result: com.my.target.m?) {
    when (kind) {
      // kind 4 sends the result to InstreamResearch, and any other kind sends it to
      // NativeAppwallAd. The ad must be the matching subtype or the cast throws.
      4 -> InstreamResearch.a(target as InstreamResearch?, ad as com.my.target.h3, result)
      else -> NativeAppwallAd.a(target as NativeAppwallAd?, ad as com.my.target.e7, result)
    }
  }

  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    val adapter = target as HistoryPagerAdapter
    tab.setText(adapter.getPageTitle(position))
  }

  /**
   * The adapter is emptied and the fragment prepared before the view model is asked to refresh, so
   * old items are gone when the reload starts.
   */
  override fun onRefresh() {
    val fragment: ParallaxGridFeedFragment = target as ParallaxGridFeedFragment
    val adapter: ParallaxGridFeedAdapter = fragment.adapter
    adapter.clear()
    fragment.prepareRefresh()
    fragment.viewModel.onRefresh()
  }
}
