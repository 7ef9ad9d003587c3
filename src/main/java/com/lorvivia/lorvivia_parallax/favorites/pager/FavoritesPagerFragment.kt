/*
 * Shows the favorites pager: onCreateView inflates the binding, onViewCreated attaches a
 * FavoritesPagerAdapter and a TabLayoutMediator and subscribes to the activity's bottom-bar event,
 * and onDestroyView undoes this before the view goes away. The binding is non-null only between
 * onCreateView and onDestroyView, so every binding!! call assumes the view exists.
 */
package com.lorvivia.lorvivia_parallax.favorites.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.databinding.FavoritesPagerFragmentBinding
import com.lorvivia.lorvivia_parallax.home.MainActivity
import com.lorvivia.lorvivia_parallax.internal.BaseFragment
import com.lorvivia.lorvivia_parallax.internal.ktx.setMargins
import unnamed.BottomAppBarShowObserver
import unnamed.FavoritesTabConfigurator

class FavoritesPagerFragment : BaseFragment() {

    companion object {
        const val initialPage = 0
    }

    internal var binding: FavoritesPagerFragmentBinding? = null
    internal lateinit var pagerAdapter: FavoritesPagerAdapter
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FavoritesPagerFragmentBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    /**
     * Detaches the mediator and clears the pager adapter before dropping the binding, so the tabs
     * and pager hold no links into a destroyed view.
     */
    override fun onDestroyView() {
        tabMediator?.detach()
        tabMediator = null
        binding?.favoritesViewPager?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-shows the bottom app bar whenever the fragment resumes.
        binding!!.bottomAppBar.performShow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setMargins(bottom = resources.getDimensionPixelSize(R.dimen.toolbar_height))

        // A new adapter is built for each view, and it uses this fragment's child fragment manager
        // for the pages.
        pagerAdapter = FavoritesPagerAdapter(this)

        binding!!.favoritesViewPager.adapter = pagerAdapter
        tabMediator = TabLayoutMediator(
            binding!!.favoritesTabs,
            binding!!.favoritesViewPager,
            FavoritesTabConfigurator(this, 3)
        ).apply { attach() }

        (activity as? MainActivity)?.showBottomAppBarEvent?.observe(
            viewLifecycleOwner,
            BottomAppBarShowObserver(this)
        )
    }

}
