/*
 * Shows the parallax pager: onCreateView inflates the binding, onViewCreated attaches a
 * ParallaxPagerAdapter and a TabLayoutMediator and subscribes to the activity's bottom-bar event,
 * and onDestroyView drops the binding. The binding is non-null only while the view exists, so each
 * binding!! relies on that.
 */
package com.lorvivia.lorvivia_parallax.parallax.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.databinding.ParallaxPagerFragmentBinding
import com.lorvivia.lorvivia_parallax.home.MainActivity
import com.lorvivia.lorvivia_parallax.internal.BaseFragment
import com.lorvivia.lorvivia_parallax.internal.ktx.setMargins
import unnamed.ParallaxBottomAppBarShowObserver
import unnamed.ParallaxTabConfigurator

class ParallaxPagerFragment : BaseFragment() {

    companion object {
        const val initialPage = 0
    }

    internal var binding: ParallaxPagerFragmentBinding? = null
    internal lateinit var pagerAdapter: ParallaxPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ParallaxPagerFragmentBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-shows the bottom app bar each time the fragment resumes.
        binding!!.bottomAppBar.performShow()
    }

    /**
     * The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed.
     * Nothing is registered when the activity is not a MainActivity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Insets the content from the bottom by the toolbar height dimension.
        view.setMargins(bottom = resources.getDimensionPixelSize(R.dimen.toolbar_height))

        pagerAdapter = ParallaxPagerAdapter(this)

        binding!!.parallaxViewPager.adapter = pagerAdapter

        // The mediator is attached without being stored in a field.
        TabLayoutMediator(
            binding!!.parallaxTabs,
            binding!!.parallaxViewPager,
            ParallaxTabConfigurator(this, 2)
        ).attach()

        (activity as? MainActivity)?.showBottomAppBarEvent?.observe(
            viewLifecycleOwner,
            ParallaxBottomAppBarShowObserver(this)
        )
    }

}
