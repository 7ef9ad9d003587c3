/*
 * Shows favorites in a tabbed pager and keeps the bottom app bar visible. When the view is
 * created, a FavoritesPagerAdapter is set on the view pager, and a TabLayoutMediator names each
 * tab from the adapter item's nameId. The bar is shown again on every resume and whenever the
 * hosting MainActivity fires showBottomAppBarEvent. When the view is destroyed, the mediator is
 * detached and the adapter cleared, before the superclass call.
 */
package com.lorvivia.lorvivia_parallax.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayoutMediator
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.databinding.FavoritesPagerFragmentBinding
import com.lorvivia.lorvivia_parallax.favorites.pager.FavoritesPagerAdapter
import com.lorvivia.lorvivia_parallax.home.MainActivity
import com.lorvivia.lorvivia_parallax.internal.BaseFragment
import com.lorvivia.lorvivia_parallax.internal.delegate.viewBinding

class FavoritesPagerFragment : BaseFragment() {

    private val binding by viewBinding(FavoritesPagerFragmentBinding::bind)
    private lateinit var pagerAdapter: FavoritesPagerAdapter
    /**
     * Nullable so each view lifecycle attaches its own mediator and onDestroyView only detaches
     * one that exists.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.favorites_pager_fragment, container, false)
    }

    override fun onDestroyView() {
        tabMediator?.detach()
        tabMediator = null

        // Cleared before super.onDestroyView so the pager stops referring to the adapter built for
        // this view.
        binding.favoritesViewPager.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding.bottomAppBar.performShow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pagerAdapter = FavoritesPagerAdapter(this)
        binding.favoritesViewPager.adapter = pagerAdapter
        // attach() fills the tabs right away, and each label comes from a string resource id on
        // the adapter item at that position.
        tabMediator = TabLayoutMediator(
            binding.favoritesTabs,
            binding.favoritesViewPager
        ) { tab, position ->
            tab.setText(pagerAdapter.getItem(position).nameId)
        }.apply { attach() }

        (activity as? MainActivity)?.showBottomAppBarEvent?.observe(viewLifecycleOwner) {
            // Tied to viewLifecycleOwner so the callback stops with the view, and nothing is
            // observed if the host is not a MainActivity.
            binding.bottomAppBar.performShow()
        }
    }
}
