/*
 * Shows the video wallpapers of one query as a paged grid. onCreate starts the view model with the
 * ImageQuery argument and the live-wallpaper support flag, and it builds the adapter, whose clicks
 * open the single preview through the parent navigation. onViewCreated wires retry,
 * pull-to-refresh, the grid layout and Paginate to the view model. The observers then pass feed
 * states to FeedStateHandler and item lists to the adapter. The Paginate lives with the view and
 * is dropped in onDestroyView.
 */
package com.lorvivia.lorvivia_parallax.video.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvivia.domain.ImageQuery
import com.lorvivia.paginate.Paginate
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.databinding.FragmentVideoGridFeedBinding
import com.lorvivia.lorvivia_parallax.internal.BaseFragment
import com.lorvivia.lorvivia_parallax.internal.delegate.viewBinding
import javax.inject.Inject
import unnamed.FeedStateHandler

/**
 * Fragment showing the video wallpapers of a query as a paged grid.
 */
class VideoGridFeedFragment : BaseFragment() {

    /**
     * The field has to be injected before onCreate runs, because onCreate calls init on it at
     * once.
     */
    @Inject
    internal lateinit var viewModel: VideoFeedViewModel
    internal val binding: FragmentVideoGridFeedBinding by viewBinding(FragmentVideoGridFeedBinding::bind)
    /**
     * Created in onCreate, so the same adapter and its loadedIds outlive a recreated view.
     */
    internal lateinit var adapter: VideoGridFeedAdapter
    /**
     * Holds the scroll pagination while a view exists and is null otherwise, so updatePaginate
     * does nothing without a view.
     */
    internal var noPaginate: Paginate? = null

    companion object {
        /**
         * The query goes into the arguments under the key that onCreate reads back.
         */
        fun newInstance(imageQuery: ImageQuery) = VideoGridFeedFragment().apply {
            arguments = bundleOf("image_query" to imageQuery)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument throws here, and init starts the first load, which returns at once
        // without live-wallpaper support.
        viewModel.init(requireArguments().getParcelable("image_query")!!, supportLiveWallpapers)
        adapter = VideoGridFeedAdapter { item ->
            getParentNavigation()?.openSinglePreview(viewModel.getImageQuery(), item, viewModel.sort)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_video_grid_feed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBottomInsetPadding()
        with(binding) {
            errorView.setErrorRetryButtonClick { viewModel.retry() }
            contentRefresh.setColorSchemeResources(R.color.main_white)
            contentRefresh.setProgressBackgroundColorSchemeResource(R.color.main_yellow)
            contentRefresh.setOnRefreshListener { viewModel.refresh() }
            // Uses the same SPAN_COUNT the adapter uses to size its cells.
            contentListGrid.layoutManager = GridLayoutManager(context, VideoGridFeedAdapter.SPAN_COUNT)
            contentListGrid.adapter = adapter
            // Paginate asks for pages with loadMore and is held back by isLoading and
            // hasLoadedAllItems, while loadMore also refuses when a load runs or all items are in.
            noPaginate = Paginate(contentListGrid, { viewModel.loadMore() }, { viewModel.isLoading }, { viewModel.hasLoadedAllItems })
        }
        // Each feed state goes to a FeedStateHandler built for this fragment.
        viewModel.feedState.observe(viewLifecycleOwner) { state -> FeedStateHandler(this, 5)(state) }
        // Every item update replaces the whole adapter list.
        viewModel.items.observe(viewLifecycleOwner) { items -> adapter.update(items) }
    }

    override fun onDestroyView() {
        // Dropped before the view goes, so no pagination check reaches a destroyed grid.
        noPaginate = null
        super.onDestroyView()
    }

    /** Asks for the next page if the end of the grid shows and more is left. */
    fun updatePaginate() {
        // Does nothing before the view exists or after it is destroyed.
        noPaginate?.checkScroll()
    }
}
