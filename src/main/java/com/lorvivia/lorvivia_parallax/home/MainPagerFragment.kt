/*
 * Builds the home pager and keeps it in step with Preference.feedTab. onViewCreated picks the page
 * list from the special-content test case, wires the toolbar menu, links the tab strip to the
 * ViewPager2 and, on a fresh start, opens the saved tab. Every page change writes its tab back, so
 * the next fresh start reopens it. A failed download in the shared download state shows a retry
 * message at the top.
 */
package com.lorvivia.lorvivia_parallax.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvivia.analytics.Analytics
import com.lorvivia.core.firebase.abtesting.testcase.SpecialContentABTestCaseHelper
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.home.adapters.MainPagerAdapter
import com.lorvivia.lorvivia_parallax.internal.BaseFragment
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.settings.SettingsActivity
import com.lorvivia.lorvivia_parallax.sort.SortViewModel
import unnamed.MainPagerTabConfigurator
import javax.inject.Inject
import javax.inject.Named

/**
 * The home screen: one page per tab and sort, or one pager screen per tab when the special-content
 * test case is active. It opens on the tab last shown.
 */
class MainPagerFragment : BaseFragment(R.layout.main_pager_fragment) {

    /**
     * Read for the tab to open on and for the user id in the support mail; written on every page
     * change.
     */
    @Inject
    lateinit var preference: Preference

    /**
     * Bound under the same name as the download state in MainActivityViewModel; only its Failed
     * state is acted on here.
     */
    @Inject
    @field:Named("download_state")
    lateinit var downloadStateLiveData: MutableLiveData<DownloadState>

    /**
     * Created on first access, which is in onCreate, so the injected preference is already set
     * when the factory passes it in.
     */
    val viewModel: MainPagerFragmentViewModel by viewModels {
        viewModelFactory { initializer { MainPagerFragmentViewModel(preference) } }
    }

    /**
     * Holds (tab, sort) pairs; they are read back by position to save and restore the shown tab.
     */
    lateinit var pagerAdapter: MainPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets this fragment's lifecycle events, so it must be a LifecycleObserver.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view, so the adapter mode and page list stay fixed while this view lives.
        val special = SpecialContentABTestCaseHelper.active
        pagerAdapter = MainPagerAdapter(this, special)
        // In the special case each sortable tab gets one page with its first sort: PARALLAX with
        // POPULAR, VIDEO with POPULAR, WALLPAPERS3D with NEW, FAVORITES with PARALLAX, four pages
        // in all.
        pagerAdapter.setTabs(
            if (special) TabMain.sortable.map { (tab, sorts) -> Pair(tab, sorts.first()) } else viewModel.getTabs()
        )
        with(ViewCompat.requireViewById<Toolbar>(view, R.id.toolbar)) {
            inflateMenu(R.menu.menu_main)
            // Returns false, so the click is not reported as handled.
            setOnMenuItemClickListener { onMenuItemClick(it.itemId); false }
        }
        val pager = ViewCompat.requireViewById<ViewPager2>(view, R.id.view_pager)
        pager.adapter = pagerAdapter
        val tabs = ViewCompat.requireViewById<TabLayout>(view, R.id.tabs)
        // attach needs the pager's adapter, so it must come after the adapter is set.
        TabLayoutMediator(tabs, pager, MainPagerTabConfigurator(this)).attach()
        // Tapping the shown tab again opens the sort dialog of its feed, when the feed is sortable.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Asks the activity-scoped SortViewModel, the instance every fragment of this activity
            // gets, to open its dialog.
            override fun onTabReselected(tab: TabLayout.Tab) = ViewModelProvider(requireActivity())[SortViewModel::class.java].openSortDialog()
        })
        // After re-creation ViewPager2 restores its own page, so the saved tab is applied only on
        // a fresh start.
        if (savedInstanceState == null) {
            // With several sorts per tab this finds that tab's first page; if no page has the
            // saved tab, null falls back to page 0.
            val first = (0 until pagerAdapter.itemCount).firstOrNull { pagerAdapter.getItem(it).first == preference.feedTab }
            // false jumps there without a smooth scroll.
            pager.setCurrentItem(first ?: 0, false)
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                preference.feedTab = pagerAdapter.getItem(position).first
            }
        })
        // Observed with the view's lifecycle, so a new view adds no second observer; LiveData
        // replays its latest value, so a Failed state set earlier shows again on each new view.
        downloadStateLiveData.observe(viewLifecycleOwner) {
            if (it is DownloadState.Failed) showTopMessage(R.string.error_retry_file)
        }
    }

    /** The toolbar menu: the subscription, history, settings and support (a mail with the user id). */
    private fun onMenuItemClick(id: Int) {
        // Any other id does nothing.
        when (id) {
            R.id.menu_item_settings -> {
                Analytics.send(listOf("main", "click", "settings"))
                startActivity(Intent(requireContext(), SettingsActivity::class.java))
            }
            R.id.menu_item_subscription -> {
                Analytics.send(listOf("main", "click", "subscribe"))
                navigationInterface.toSubscriptionScreen()
            }
            R.id.menu_item_history -> {
                Analytics.send(listOf("main", "click", "history"))
                navigationInterface.toHistoryScreen(1)
            }
            R.id.menu_item_support -> {
                Analytics.send(listOf("main", "click", "support"))
                // ACTION_SENDTO with a bare mailto: URI limits the targets to mail apps; the
                // address and the body with the user id come from string resources.
                val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.support_email)))
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.support_mail_text, preference.userPseudoId))
                // With no mail app nothing opens.
                if (mail.resolveActivity(requireContext().packageManager) != null) startActivity(Intent.createChooser(mail, null))
            }
        }
    }
}
