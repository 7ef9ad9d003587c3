/*
 * Hosts the tabbed video pager, which is set up once the view exists. It attaches the adapter,
 * links the tabs to the pages with labels from the adapter, and listens to the main activity's
 * bottom-bar event to return to the first tab. The binding only exists between onCreateView and
 * onDestroyView, so every use of it must fall inside that span.
 */
package com.lorvivia.lorvivia_parallax.video.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.databinding.VideoPagerFragmentBinding
import com.lorvivia.lorvivia_parallax.home.MainActivity
import com.lorvivia.lorvivia_parallax.internal.BaseFragment
import com.lorvivia.lorvivia_parallax.internal.ktx.setMargins

class VideoPagerFragment : BaseFragment() {

    companion object {
        private const val defaultTab = 0
    }

    private lateinit var adapter: VideoPagerAdapter
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after they
     * are destroyed.
     */
    private var binding: VideoPagerFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VideoPagerFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Shows the bottom bar again on each resume, whatever state it was left in.
        binding!!.bottomAppBar.performShow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reserves a bottom margin equal to the toolbar height, so the pager's content ends above
        // that space.
        view.setMargins(
                bottom = resources.getDimensionPixelSize(R.dimen.toolbar_height)
        )

        adapter = VideoPagerAdapter(this)
        binding!!.videoViewPager.adapter = adapter
        // Call attach() after the adapter is set, so the mediator can make one tab per page and
        // label it with that sort item's string resource.
        TabLayoutMediator(binding!!.videoTabs, binding!!.videoViewPager) { tab, position ->
            tab.setText(adapter.getItem(position).nameId)
        }.attach()

        (activity as? MainActivity)?.apply {
            // Tied to viewLifecycleOwner, so the observer stops before the binding is cleared.
            // Each event scrolls smoothly to the first page.
            showBottomAppBarEvent?.observe(viewLifecycleOwner) {
                binding!!.videoViewPager.setCurrentItem(defaultTab, true)
            }
        }
    }
}
