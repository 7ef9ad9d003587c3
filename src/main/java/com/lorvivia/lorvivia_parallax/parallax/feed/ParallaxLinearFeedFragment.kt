/*
 * A vertical list of parallax wallpapers backed by ParallaxFeedViewModel, with a SnapPaginator
 * loading the next page as the list nears its end. Tapping an item logs the click, cancels any
 * other running download, then opens the preview through the parent navigation. feedState drives
 * the spinner, error and empty views, while the download states of items go to
 * DownloadStateObserver. The paginator is unbound with the view, while the adapter and view model
 * outlive it.
 */
package com.lorvivia.lorvivia_parallax.parallax.feed

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.ParallaxPreviewMode
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.databinding.FragmentParallaxFeedBinding
import com.lorvivia.lorvivia_parallax.internal.BaseFragment
import com.lorvivia.lorvivia_parallax.internal.adapter.SnapPaginator
import com.lorvivia.lorvivia_parallax.internal.delegate.viewBinding
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.parallax.feed.adapter.ParallaxWallpapersAdapter
import javax.inject.Inject
import unnamed.DownloadStateObserver

/**
 * List of parallax wallpapers of one sort: the parallax tab and the pages of its pager.
 */
class ParallaxLinearFeedFragment : BaseFragment(R.layout.fragment_parallax_feed) {

    @Inject
    internal lateinit var viewModel: ParallaxFeedViewModel

    val binding by viewBinding(FragmentParallaxFeedBinding::bind)
    lateinit var adapter: ParallaxWallpapersAdapter
    /**
     * Only set between onViewCreated and onDestroyView.
     */
    var paginator: SnapPaginator? = null

    companion object {
        fun newInstance(imageQuery: ImageQuery) = ParallaxLinearFeedFragment().apply {
            arguments = Bundle().apply { putParcelable("image_query", imageQuery) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `!!` throws when the fragment was not built by newInstance with an "image_query"
        // argument.
        viewModel.init(requireArguments().getParcelable("image_query")!!)
        adapter = ParallaxWallpapersAdapter(billing)
        adapter.checkIsLoading = viewModel::checkIsLoading
        // The tapped id is passed to cancelDownload, so a download of that same wallpaper keeps
        // running. Any other download is stopped before the preview opens.
        adapter.clickListener = { id, position, mode ->
            viewModel.feedClickImage(id, position)
            cancelDownload(R.string.message_loading_wallpaper_previous_canceled, id)
            openParallaxPreviewPage(id, mode)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBottomInsetPadding()
        with(binding) {
            errorView.setErrorRetryButtonClick { viewModel.errorRetry() }
            contentRefreshParallax.setColorSchemeResources(R.color.main_white)
            contentRefreshParallax.setProgressBackgroundColorSchemeResource(R.color.main_yellow)
            // The adapter is emptied and the error row cleared first. onRefresh then drops any
            // load in flight and starts from the first page.
            contentRefreshParallax.setOnRefreshListener {
                adapter.clear()
                prepareRefresh()
                viewModel.onRefresh()
            }
            contentList.layoutManager = LinearLayoutManager(requireContext())
            contentList.adapter = adapter
            // The last lambda reports that all pages are loaded. It is true before the first page
            // arrives, so no load-more fires then.
            paginator = createSnapPaginate(contentList, viewModel::loadMore, { viewModel.isLoading }, { !viewModel.needLoadMore })
        }
        viewModel.images.observe(viewLifecycleOwner) { adapter.update(it) }
        viewModel.feedState.observe(viewLifecycleOwner, ::showState)
        viewModel.feedItemState.observe(viewLifecycleOwner, DownloadStateObserver(this))
    }

    override fun onDestroyView() {
        // Unbinding first detaches the paginator from the list before the reference is dropped.
        paginator?.unbind()
        paginator = null
        super.onDestroyView()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Unlike the grid feed, becoming visible in the pager does not reload anything here.
        setVisibleInPager(menuVisible)
    }

    private fun showState(state: ParallaxFeedState) {
        // With items listed, loading and errors show in the paginator row; with none, full screen.
        val hasItems = adapter.itemCount > 0
        binding.contentRefreshParallax.isRefreshing = false
        // The paginator's loading row is used only when items are listed; otherwise the
        // full-screen spinner shows.
        paginator?.showLoading(state is ParallaxFeedState.Loading && hasItems)
        binding.progress.setVisible(state is ParallaxFeedState.Loading && !hasItems)
        binding.errorView.setVisible(state is ParallaxFeedState.Error && !hasItems)
        // One empty view serves every category, with no special case for similar items.
        binding.contentEmpty.setVisible(state is ParallaxFeedState.Content && state.isEmpty)
        when (state) {
            is ParallaxFeedState.Loading -> Unit
            is ParallaxFeedState.Error -> {
                paginator?.showError(hasItems, state.errorMessageRes)
                binding.errorView.setErrorMessageText(state.errorMessageRes)
            }
            is ParallaxFeedState.Content -> {
                // The list stays visible even when empty, and the empty view shows over it.
                paginator?.showError(false)
                binding.contentList.setVisible(true)
            }
        }
    }

    /** Before a refresh: no error row, back at the top. */
    fun prepareRefresh() {
        // Clears the error row and jumps to the first item, so the reloaded first page starts at
        // the top.
        paginator?.showError(false)
        binding.contentList.scrollToPosition(0)
    }

    fun cancelDownload(@StringRes message: Int, imageId: Long? = null) {
        if (viewModel.cancelDownload(imageId)) showTopMessage(message)
    }

    /**
     * Nothing opens when the id is not in the loaded list or the view model has no query.
     */
    private fun openParallaxPreviewPage(wallpaperId: Long, mode: ParallaxPreviewMode) {
        val wallpaper = viewModel.getParallaxWallpaper(wallpaperId) ?: return
        getParentNavigation()?.openParallaxPreview(mode, viewModel.imageQuery ?: return, wallpaper)
    }
}
