/*
 * A two-column grid backed by ParallaxFeedViewModel. Its pages arrive through images, and its
 * loading, error and content states arrive through feedState. Paginate asks the view model for the
 * next page when the list nears its end. A pull-to-refresh clears the adapter and reloads from the
 * first page. The app-wide download state reaches the adapter as item updates. The empty text and
 * icon depend on the query's category, and the favorites page reloads silently each time it
 * becomes visible in the pager. The fragment also asks for storage permission on demand and opens
 * the preview of a tapped wallpaper.
 */
package com.lorvivia.lorvivia_parallax.parallax.feed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvivia.billing.core.isPaid
import com.lorvivia.domain.Constants
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.ParallaxPreviewMode
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.databinding.FragmentParallaxGridFeedBinding
import com.lorvivia.lorvivia_parallax.internal.BaseFragment
import com.lorvivia.lorvivia_parallax.internal.delegate.viewBinding
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.paginate.Paginate
import com.lorvivia.paginate.Paginate.PaginateState
import javax.inject.Inject
import unnamed.FeedClickHandler

/**
 * Grid of parallax wallpapers: favorites, history and the similar items of a preview.
 */
class ParallaxGridFeedFragment : BaseFragment(R.layout.fragment_parallax_grid_feed) {

    /**
     * Read in onCreate, so injection must be done by then.
     */
    @Inject
    internal lateinit var viewModel: ParallaxFeedViewModel

    val binding by viewBinding(FragmentParallaxGridFeedBinding::bind)
    lateinit var adapter: ParallaxGridFeedAdapter
    /**
     * Cleared in onDestroyView, so it only exists while the view does.
     */
    var noPaginate: Paginate? = null

    // After an error the next content redraws the whole grid once.
    var needsAdapterRefresh = false

    val imageQuery: ImageQuery? get() = viewModel.imageQuery

    /**
     * Only one pending request is kept. The callback runs only if permission is granted, and it is
     * dropped either way.
     */
    private var onStoragePermission: (() -> Unit)? = null
    private val storagePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onStoragePermission?.invoke()
        onStoragePermission = null
    }

    companion object {
        /**
         * The query is stored under "image_query", which onCreate reads back.
         */
        fun newInstance(imageQuery: ImageQuery) = ParallaxGridFeedFragment().apply {
            arguments = Bundle().apply { putParcelable("image_query", imageQuery) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `!!` throws when the fragment was created without newInstance's arguments.
        viewModel.init(requireArguments().getParcelable("image_query")!!)
        // The adapter is built in onCreate, so it outlives the view and keeps its items across
        // view recreation. The paid check is read each time the lambda runs.
        adapter = ParallaxGridFeedAdapter(
            FeedClickHandler(this),
            viewModel::checkIsLoading,
            { billing.subscription.isPaid }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBottomInsetPadding()
        with(binding) {
            // Only favorites and history get their own empty text and icon; other categories keep
            // the layout's.
            when (imageQuery?.categoryId) {
                Constants.CATEGORY_ID_FAVORITES -> {
                    contentEmptyGrid.setText(getString(R.string.favorites_empty))
                    contentEmptyGrid.setIcon(R.drawable.ic_favorites_fill_feed)
                }
                Constants.CATEGORY_ID_HISTORY -> {
                    contentEmptyGrid.setText(getString(R.string.history_not_found))
                    contentEmptyGrid.setIcon(R.drawable.ic_history)
                }
            }
            errorView.setErrorRetryButtonClick { viewModel.errorRetry() }
            contentRefresh.setColorSchemeResources(R.color.main_white)
            contentRefresh.setProgressBackgroundColorSchemeResource(R.color.main_yellow)
            // The adapter is emptied and the error row cleared before the reload. onRefresh
            // cancels any page still loading and starts again from the first.
            contentRefresh.setOnRefreshListener {
                adapter.clear()
                prepareRefresh()
                viewModel.onRefresh()
            }
            contentListGrid.layoutManager = GridLayoutManager(requireContext(), 2)
            contentListGrid.adapter = adapter
            // The last lambda tells Paginate everything is loaded. Before the first page
            // needLoadMore is false, so no extra page is requested until one has arrived.
            noPaginate = Paginate(contentListGrid, ::loadMore, { viewModel.isLoading }, { !viewModel.needLoadMore })
        }
        // The adapter gets the whole list on each change, not just the new page.
        viewModel.images.observe(viewLifecycleOwner) { adapter.update(it) }
        viewModel.feedState.observe(viewLifecycleOwner, ::showState)
        // A state change is routed to the one item whose id it carries.
        viewModel.feedItemState.observe(viewLifecycleOwner) { adapter.updateItemState(it.id, it) }
    }

    override fun onDestroyView() {
        noPaginate = null
        super.onDestroyView()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        setVisibleInPager(menuVisible)
        // The favorites page lists the favorites anew each time it shows, as the video feed's does.
        if (isVisibleInPager() && this::viewModel.isInitialized && imageQuery?.categoryId == Constants.CATEGORY_ID_FAVORITES) viewModel.load(false, false)
    }

    private fun showState(state: ParallaxFeedState) {
        // With items listed, loading and errors show in the paginator row; with none, full screen.
        val contentPresent = adapter.itemCount > 0
        binding.contentRefresh.isRefreshing = false
        binding.progress.setVisible(state is ParallaxFeedState.Loading && !contentPresent)
        binding.errorView.setVisible(state is ParallaxFeedState.Error && !contentPresent)
        // An empty result shows the plain empty view, or the similar-items one when the query's
        // category is CATEGORY_ID_SIMILAR.
        val isEmpty = state is ParallaxFeedState.Content && state.isEmpty
        val similar = imageQuery?.categoryId == Constants.CATEGORY_ID_SIMILAR
        binding.contentEmptyGrid.setVisible(isEmpty && !similar)
        binding.contentEmptyGridSimilar.setVisible(isEmpty && similar)
        when (state) {
            is ParallaxFeedState.Loading -> noPaginate?.setState(PaginateState.Error(false, ""))
            is ParallaxFeedState.Error -> {
                // Remembered so the next content redraws every cell, not only the changed ones.
                needsAdapterRefresh = true
                // The first argument shows the error row only when items are already listed.
                // Otherwise the full-screen error view takes over.
                noPaginate?.setState(PaginateState.Error(contentPresent, getString(state.errorMessageRes)))
                binding.errorView.setErrorMessageText(state.errorMessageRes)
            }
            is ParallaxFeedState.Content -> {
                noPaginate?.setState(PaginateState.Error(false, ""))
                // The grid is hidden when a page comes back empty, so only the empty view is left.
                binding.contentListGrid.setVisible(!state.isEmpty)
                if (needsAdapterRefresh) adapter.notifyDataSetChanged()
                needsAdapterRefresh = false
            }
        }
    }

    /**
     * Paginate calls this when the list nears its end.
     */
    fun loadMore() = viewModel.loadMore()

    /** Before a refresh: no error row, back at the top. */
    fun prepareRefresh() {
        noPaginate?.setState(PaginateState.Error(false, ""))
        scrollToTop()
    }

    fun scrollToTop() = binding.contentListGrid.scrollToPosition(0)

    /**
     * The message shows only when a download was really cancelled. imageId names a download to
     * leave running, so that item's own download is kept.
     */
    fun cancelDownload(@StringRes message: Int, imageId: Long? = null) {
        if (viewModel.cancelDownload(imageId)) showTopMessage(message)
    }

    /** Runs onGranted once writing to shared storage is allowed (always, from Android 10). */
    fun requestStoragePermission(onGranted: () -> Unit) {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // From Android 10 on, or once granted, onGranted runs at once and no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
        ) return onGranted()
        onStoragePermission = onGranted
        storagePermission.launch(permission)
    }

    /**
     * Nothing happens when the id is not among the loaded wallpapers, or when there is no query.
     */
    fun openParallaxPreviewPage(wallpaperId: Long, mode: ParallaxPreviewMode) {
        val wallpaper = viewModel.getParallaxWallpaper(wallpaperId) ?: return
        getParentNavigation()?.openParallaxPreview(mode, imageQuery ?: return, wallpaper)
    }
}
