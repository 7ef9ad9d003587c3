/*
 * Implements three unrelated callback interfaces on one object that holds a single untyped owner.
 * Each callback casts owner to the type it needs, so calling a callback that does not fit the
 * owner throws ClassCastException. For tabs, it builds one custom view per position from the pager
 * adapter's item at that position.
 */
package unnamed

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvivia.lorvivia_parallax.databinding.ItemTabBinding
import com.lorvivia.lorvivia_parallax.home.MainPagerFragment

import java.util.Locale

// Shared callback object; the owner's type decides which of the roles below is used.
class MainPagerTabConfigurator(val owner: Any?) : TabLayoutMediator.TabConfigurationStrategy,
	com.ironsource.d0, com.applovin.exoplayer2.h.s.a {

	/**
	 * Passes owner, request and listener to l6.m and returns its result.
	 */
	override fun a(request: com.ironsource.b0, listener: com.ironsource.h0): com.ironsource.a0 =
		com.ironsource.l6.m(owner as com.ironsource.l6, request, listener)

	/**
	 * Builds a new object from owner on every call.
	 */
	override fun createProgressiveMediaExtractor(): com.applovin.exoplayer2.h.s =
		com.applovin.exoplayer2.h.c(owner as com.applovin.exoplayer2.e.l)

	override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
		val fragment = owner as MainPagerFragment
		// Inflating with a null parent and no attachment leaves attachment to setCustomView.
		val binding = ItemTabBinding.inflate(fragment.layoutInflater, null, false)
		val item = fragment.pagerAdapter.getItem(position)
		// If the tab still has no custom view, the labels are left unset.
		tab.setCustomView(binding.root).customView ?: return

		// Both labels are upper-cased with Locale.ROOT, so the result does not depend on the
		// device language; item.first supplies the title and item.second the sort name.
		binding.tabTitle.text = fragment.getString(item.first.titleResId).uppercase(Locale.ROOT)
		binding.tabSort.text = fragment.getString(item.second.nameId).uppercase(Locale.ROOT)
	}

}
