/*
 * Hosts the history screen: a toolbar, tabs and a ViewPager2 with one page per content kind.
 * onViewCreated wires the tabs to the pager and picks the starting page from the image_query
 * argument. It also runs a query that shows the empty state when no kind has any history. The
 * binding is held only between onViewCreated and onDestroyView.
 */
package com.lorvivia.lorvivia_parallax.history

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvivia.analytics.Analytics
import com.lorvivia.domain.ImageQuery
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.databinding.FragmentPagerHistoryBinding
import com.lorvivia.lorvivia_parallax.home.DownloadState
import com.lorvivia.lorvivia_parallax.internal.BaseFragment
import com.lorvivia.lorvivia_parallax.internal.ktx.doOnApplyWindowInsets
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import javax.inject.Inject
import unnamed.InsetsPaddingHandler
import javax.inject.Named
import kotlinx.coroutines.launch

/**
 * The history screen: a tab per content kind, opened on the kind of the query it is given.
 */
class HistoryPagerFragment : BaseFragment(R.layout.fragment_pager_history) {

    @Inject
    @field:Named("download_state")
    lateinit var downloadStateLiveData: MutableLiveData<DownloadState>

    private var binding: FragmentPagerHistoryBinding? = null

    /**
     * Throws NullPointerException before onViewCreated or after onDestroyView, while binding is
     * null.
     */
    fun requireBinding() = binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPagerHistoryBinding.bind(view).also { binding = it }
        // The status bar strip takes the top inset and the app bar is padded below it.
        binding.statusBarBack.doOnApplyWindowInsets(InsetsPaddingHandler(binding.statusBarBack, this))
        binding.toolbar.setTitle(R.string.navigation_item_history)
        binding.toolbar.setNavigationOnClickListener {
            Analytics.send(listOf("history", "close"), mapOf("type" to "system"))
            navigationInterface.toPreviousScreen()
        }
        val adapter = HistoryPagerAdapter(this)
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }.attach()
        // Object type N opens page N-1, clamped to the pager. For example, type 3 opens page 2, a
        // missing argument opens page 0, and type 7 also opens page 2. This runs only on a first
        // creation; after recreation the pager restores its own page.
        val objectType = arguments?.getParcelable<ImageQuery>("image_query")?.objectType ?: 1
        if (savedInstanceState == null) binding.viewPager.setCurrentItem((objectType - 1).coerceIn(0, adapter.itemCount - 1), false)

        viewLifecycleOwner.lifecycleScope.launch {
            // && stops at the first non-empty list, so each later query runs only while every
            // earlier one came back empty.
            val empty = repository.getAllParallaxTasksImageIds().isEmpty() && repository.getAllVideoTasksImageIds().isEmpty() &&
                repository.getAll3DTasksImageIds().isEmpty()
            this@HistoryPagerFragment.binding?.historyEmpty?.setVisible(empty)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
