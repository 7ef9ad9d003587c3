/*
 * Registers one class under many callback interfaces; each override casts target to the type its
 * callback expects and forwards to it, so an instance works only for the interface it was made
 * for. kind is read only by invoke, the ListenerSet event form, where it picks track selection
 * parameters, video size or the last branch. Other overrides cover a reward listener, token
 * refresh retries after failure, a fragment creator, a pull-to-refresh handler and several ad SDK
 * callbacks.
 */
package unnamed

import android.os.Bundle
import android.view.Display
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.terrakok.cicerone.androidx.Creator
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.lorvivia.domain.ImageQuery
import com.lorvivia.lorvivia_parallax.ads.rewarded.AdMobRewardedAdapter
import com.lorvivia.lorvivia_parallax.ads.rewarded.AdRewardedAdapter
import com.lorvivia.lorvivia_parallax.ads.rewarded.RewardListener
import com.lorvivia.lorvivia_parallax.history.HistoryPagerFragment
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxLinearFeedFragment
import com.yandex.mobile.ads.impl.hz1
import java.util.concurrent.TimeUnit

class MultiCallbackAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : OnUserEarnedRewardListener,
   OnFailureListener, ListenerSet.Event<Any?>, SwipeRefreshLayout.OnRefreshListener,
   Creator<FragmentFactory, Fragment>, com.yandex.mobile.ads.impl.bp0.a, com.ironsource.d0, hz1.b.a,
   com.yandex.mobile.ads.impl.wj0.a, com.my.target.l.b, com.ironsource.h9.d {
   override fun a(input: com.ironsource.b0, callback: com.ironsource.h0): com.ironsource.a0 {
      return com.ironsource.fn.m(this.target as com.ironsource.fn, input, callback)
   }

   override fun onUserEarnedReward(rewardItem: RewardItem) {
      val adapter: AdRewardedAdapter = this.target as AdMobRewardedAdapter
      val iterator = adapter.rewardListeners.iterator()

      // Every registered RewardListener is called in list order for one earned reward, and the
      // RewardItem itself is not passed on.
      while (iterator.hasNext()) {
         val listener = iterator.next() as RewardListener
         listener.onReward()
      }

   }

   override fun a(event: com.ironsource.te) {
      com.ironsource.sdk.controller.v.l(this.target as com.ironsource.sdk.controller.v, event)
   }

   override fun create(argument: FragmentFactory): Fragment {
      val imageQuery = this.target as ImageQuery
      val fragment: Fragment = HistoryPagerFragment()
      val bundle = Bundle()
      // The query goes into the fragment's arguments bundle under the image_query key, so it is
      // kept when the fragment is recreated.
      bundle.putParcelable("image_query", imageQuery)
      fragment.arguments = bundle
      return fragment
   }

   override fun onFailure(it: Exception) {
      val refresher = this.target as DefaultTokenRefresher
      refresher.cancel()
      // Retry delay: 30 s first, then doubled up to 960 s
      refresher.e = if (refresher.e == -1L) 30L else if (refresher.e * 2L < 960L) refresher.e * 2L else 960L
      // Worked steps: starting from -1, the delay goes 30, 60, 120, 240, 480; 480 times 2 is not
      // below 960, so the next is 960, and it stays 960 after every later failure.
      refresher.d = refresher.c.schedule(RefreshTask(refresher, 0), refresher.e, TimeUnit.SECONDS)
   }

   override fun invoke(listener: Any?) {
      when (this.kind) {
         2 -> {
            val parameters = this.target as TrackSelectionParameters
            (listener as Player.Listener).onTrackSelectionParametersChanged(parameters)
         }
         5 -> {
            val state = this.target as SimpleBasePlayer.State
            (listener as Player.Listener).onVideoSizeChanged(state.videoSize)
         }
         else -> {
            // Any kind other than 2 and 5 takes this branch, so target and listener must then have
            // the ja.a and ja types.
            com.yandex.mobile.ads.impl.ku.R(
               this.target as com.yandex.mobile.ads.impl.ja.a,
               listener as com.yandex.mobile.ads.impl.ja
            )
         }
      }

   }

   override fun onRefresh() {
      val fragment = this.target as ParallaxLinearFeedFragment
      // The adapter is emptied first, so the list holds no old items when prepareRefresh and the
      // view model's refresh run.
      fragment.adapter.clear()
      fragment.prepareRefresh()
      fragment.viewModel.onRefresh()
   }

   override fun a(source: com.my.target.q, result: com.my.target.m) {
      com.my.target.t9.a(this.target as com.my.target.t9, source as com.my.target.w9, result)
   }

   override fun a(display: Display) {
      hz1.a(this.target as hz1, display)
   }

   override fun a(value: com.yandex.mobile.ads.impl.cw0) {
      com.yandex.mobile.ads.impl.dy0.c(this.target as com.yandex.mobile.ads.impl.dy0, value)
   }
}
