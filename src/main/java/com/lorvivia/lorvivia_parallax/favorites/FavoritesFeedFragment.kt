/*
 * Hosts the favorites tab: a pager that shows one feed page for the current sort, wired into the
 * shared sorting flow through Sortable. onCreate reads the image query from arguments and picks
 * the initial sort, and onViewCreated builds the adapter. onResume pushes the current sort into
 * the adapter, while losing menu visibility empties it. The query is written back into arguments
 * on save so it is present again after recreation.
 */
package com.lorvivia.lorvivia_parallax.favorites

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvivia.domain.Constants
import com.lorvivia.domain.ImageQuery
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.home.TabMain
import com.lorvivia.lorvivia_parallax.internal.BaseFragment
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.model.SortItem
import com.lorvivia.lorvivia_parallax.model.SortableContent
import com.lorvivia.lorvivia_parallax.sort.Sortable
import androidx.viewpager.widget.ViewPager
import com.lorvivia.lorvivia_parallax.ui.views.EmptyView

class FavoritesFeedFragment : BaseFragment(), Sortable {


    /**
     * Set in onCreate from the arguments; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageQuery: ImageQuery
    /**
     * Created in onViewCreated; setMenuVisibility checks isInitialized because it may run before
     * the view exists.
     */
    lateinit var favoritesPagerAdapter: FavoritesPagerAdapter

    override lateinit var currentSort: SortItem

    override val fragment: BaseFragment = this
    override val sortableContent: SortableContent = SortableContent.FAVORITES
    override val isPersistent: Boolean = true

    /**
     * Tags the base sort parameters with the FAVORITES tab name under key_tab.
     */
    override fun getSortParametersBundle(): Bundle {
        val bundle = super.getSortParametersBundle()
        bundle.putString("key_tab", TabMain.FAVORITES.name)
        return bundle
    }

    override fun isCalledFromNestedFragment(): Boolean {
        return true
    }

    /**
     * Passes each activity result on to the Sortable sort handling after the base class has seen
     * it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onSortActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments are null, imageQuery stays unset and the next line throws. If the bundle
        // has no image_query, the !! throws NullPointerException.
        arguments?.let { imageQuery = it.getParcelable("image_query")!! }
        // For example, a query whose sort matches no SortItem gets sortableContent.defaultOption.
        currentSort = SortItem.findBySort(imageQuery.sort) ?: sortableContent.defaultOption
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_favorites, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This is false only when the saved feed tab is FAVORITES; any other tab passes true.
        val withUserInteraction = prefs.feedTab.ordinal != TabMain.FAVORITES.ordinal
        // Runs on every resume, so the adapter is rebuilt with the current sort each time the
        // fragment returns.
        onSort(currentSort, withUserInteraction)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the query into arguments rather than outState, so onCreate finds it there after
        // recreation.
        arguments?.putParcelable("image_query", imageQuery)
    }

    override fun onSort(value: SortItem, isSortChanged: Boolean) {
        // requireView throws if onSort is called while there is no view.
        requireView().findViewById<View>(R.id.progress)!!.setVisible(false)
        // Replaces the adapter's single page with the chosen sort; the adapter must already exist
        // from onViewCreated.
        favoritesPagerAdapter.update(value)
        saveSort(value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val view_pager = view.findViewById<ViewPager>(R.id.view_pager)!!
        val content_empty = view.findViewById<EmptyView>(R.id.content_empty)!!
        favoritesPagerAdapter = FavoritesPagerAdapter(requireContext(), childFragmentManager)
        // Keeps one neighbouring page alive, although the adapter holds at most one page.
        view_pager.offscreenPageLimit = 1
        view_pager.adapter = favoritesPagerAdapter

        // History category
        if (imageQuery.categoryId == Constants.CATEGORY_ID_HISTORY) {
            // For the history category, the empty view shows the history icon and message.
            content_empty.setIcon(R.drawable.ic_history)
            content_empty.setText(getString(R.string.history_not_found))
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        setVisibleInPager(menuVisible)

        // Hiding the page empties the adapter; the next onResume refills it through onSort.
        if (!menuVisible && this::favoritesPagerAdapter.isInitialized) {
            favoritesPagerAdapter.clear()
        }
    }

    companion object {
        /**
         * onCreate depends on the image_query argument set here, so the fragment should be created
         * through this method.
         */
        fun newInstance(imageQuery: ImageQuery): FavoritesFeedFragment {
            val fragment = FavoritesFeedFragment()
            val args = Bundle()
            args.putParcelable("image_query", imageQuery)
            fragment.arguments = args
            return fragment
        }
    }
}
