/*
 * Shows a vertically scrolling feed of video wallpapers in which the item snapped into view plays
 * and the previous one pauses. onCreate reads the arguments built by newInstance to fix the query
 * and the starting sort, initialises the view model and builds the adapter. onViewCreated then
 * wires the list, a paginator that asks the view model for more items, and LiveData observers that
 * push state into the adapter. A sort choice arrives through onSort, which resets playback, paging
 * and the list before asking the view model to re-sort. currentPosition is shared by the snap,
 * lifecycle and teardown code to find the playing holder.
 */
package com.lorvivia.lorvivia_parallax.video.feed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.analytics.Analytics
import com.lorvivia.data.getFeedSort
import com.lorvivia.data.getType
import com.lorvivia.domain.Constants
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.VideoWallpaper
import com.lorvivia.multisnaprecyclerview.OnSnapListener
import com.lorvivia.multisnaprecyclerview.SnapGravity
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.databinding.FragmentVideoFeedBinding
import com.lorvivia.lorvivia_parallax.internal.BaseFragment
import com.lorvivia.lorvivia_parallax.internal.adapter.SnapPaginator
import com.lorvivia.lorvivia_parallax.internal.delegate.viewBinding
import com.lorvivia.lorvivia_parallax.internal.ktx.fitTopAndBottomInDrawerLayout
import com.lorvivia.lorvivia_parallax.internal.util.LinearSpacingItemDecoration
import com.lorvivia.lorvivia_parallax.internal.util.ScreenUtils
import com.lorvivia.lorvivia_parallax.model.SortItem
import com.lorvivia.lorvivia_parallax.model.SortableContent
import com.lorvivia.lorvivia_parallax.navigation.NavigationInterface
import com.lorvivia.lorvivia_parallax.sort.SortViewModel
import com.lorvivia.lorvivia_parallax.sort.Sortable
import javax.inject.Inject
import unnamed.FeedStateHandler

/**
 * Fragment showing a vertically snapping feed of video wallpapers.
 */
class VideoFeedFragment : BaseFragment(), OnSnapListener, Sortable {

    override val fragment: VideoFeedFragment = this
    override val sortableContent: SortableContent = SortableContent.VIDEO
    @Inject
    internal lateinit var viewModel: VideoFeedViewModel
    internal val binding: FragmentVideoFeedBinding by viewBinding(FragmentVideoFeedBinding::bind)
    /**
     * Adapter position treated as the playing item; it starts at 0, so the first item counts as
     * current before any snap happens.
     */
    private var currentPosition = 0
    internal lateinit var adapter: VideoFeedAdapter
    /**
     * Nullable so onDestroy can unbind and drop it; onFreeLabelChanged treats null as "list not
     * set up".
     */
    internal var snapPaginator: SnapPaginator? = null
    private lateinit var sortViewModel: SortViewModel
    private lateinit var imageQuery: ImageQuery

    /**
     * When true, tapping an item goes back instead of opening a single preview.
     */
    private var isSingle = false

    //sort
    override val isPersistent = true
    override lateinit var currentSort: SortItem

    companion object {

        /**
         * Creates an instance of this fragment for the given query.
         */
        fun newInstance(
            imageQuery: ImageQuery,
            isSingle: Boolean = false,
            isInitialSort: Boolean = false
        ): VideoFeedFragment {
            // Values go into the arguments Bundle under the keys that onCreate reads back, so they
            // are kept when the fragment is recreated.
            val fragment = VideoFeedFragment()
            val args = Bundle()

            args.putParcelable("image_query", imageQuery)
            args.putBoolean("is_single", isSingle)
            args.putBoolean("is_initial_sort", isInitialSort)

            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Returns early without a view because binding needs one. The old paginator is unbound before
     * a new one is created, so only one paginator drives loadMore. The lambdas read the view model
     * each time they are called, so paging sees the current loading and end-of-list state.
     */
    private fun initSnapPaginator() {
        if (view == null) return
        snapPaginator?.unbind()
        snapPaginator = createSnapPaginate(
            binding.contentList,
            { viewModel.loadMore() },
            { viewModel.isLoading },
            { viewModel.hasLoadedAllItems }
        )
    }

    /**
     * The message shows only when the view model reports that it cancelled something; with no
     * imageId, null is passed on.
     */
    fun cancelDownload(@StringRes message: Int, imageId: Long? = null) {
        if (viewModel.cancelDownload(imageId)) {
            showTopMessage(message)
        }
    }

    private fun changePlayingPosition(position: Int) {
        // Example: current 0, snapped to 3 pauses holder 0, resumes holder 3 and stores 3. The
        // same position or NO_POSITION changes nothing. A position with no bound Holder gives null
        // from the cast, so no call is made for it.
        if (currentPosition != position && position != RecyclerView.NO_POSITION) {
            (binding.contentList.findViewHolderForAdapterPosition(currentPosition) as? VideoFeedAdapter.Holder)?.pause()
            (binding.contentList.findViewHolderForAdapterPosition(position) as? VideoFeedAdapter.Holder)?.resume()
            currentPosition = position
        }
    }

    /**
     * Playback moves to item 0 while the old holders still exist, and the paginator is replaced
     * before the adapter is cleared and the view model re-sorts. The chosen sort is stored last.
     */
    private fun applySort(item: SortItem) {
        changePlayingPosition(0)
        initSnapPaginator()
        adapter.clear()
        viewModel.sort(item.sort)
        // set last sort
        saveSort(item)
    }

    /**
     * Adds the tab key so the sort dialog knows it serves the video tab.
     */
    override fun getSortParametersBundle(): Bundle {
        return super.getSortParametersBundle().apply {
            putString("key_tab", "VIDEO")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onSortActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sortViewModel = ViewModelProviders.of(requireActivity()).get(SortViewModel::class.java)
        lifecycle.addObserver(sortViewModel)
        arguments?.let {
            val arg: ImageQuery? = it.getParcelable("image_query")
            // The query is required; !! throws if the arguments lack it.
            imageQuery = it.getParcelable<ImageQuery>("image_query")!!
            // Example: with is_initial_sort true, initialSort is used. Otherwise a "sort" string
            // saved by onSaveInstanceState wins over the query's own sort. A string that matches
            // no SortItem falls back to the default option for VIDEO.
            currentSort = if (it.getBoolean("is_initial_sort")) {
                initialSort
            } else {
                SortItem.findBySort(it.getString("sort") ?: imageQuery.sort) ?: sortableContent.defaultOption
            }
            // The query takes the resolved sort so the query and currentSort agree before the view
            // model is initialised.
            imageQuery.sort = currentSort.sort

            isSingle = it.getBoolean("is_single", isSingle)

            viewModel.init(imageQuery, supportLiveWallpapers)
        }
        if (context is NavigationInterface) {
            viewModel.setNavigation(context as NavigationInterface)
        }
        val requireContext = requireContext()
        val subscriptionState = billing.subscription
        // The adapter is built once here rather than with the view, so it outlives view recreation
        // and is reattached in onViewCreated.
        adapter = VideoFeedAdapter(
            requireContext,
            subscriptionState,
            { item ->
                if (isSingle) {
                    requireActivity().onBackPressed()
                } else {
                    // The preview gets the view model's current query and the sort now held in
                    // imageQuery.
                    getParentNavigation()?.openSinglePreview(
                        viewModel.getImageQuery(), item, sort = imageQuery.sort
                    )
                }
            },
            { item, imageId ->
                viewModel.download(item, imageId)
            },
            { item, both -> viewModel.applyWallpaper(item, both) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_video_feed, container, false)
    }

    override fun isCalledFromNestedFragment(): Boolean = true

    override fun onDestroy() {
        snapPaginator?.unbind()
        snapPaginator = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Any pending download is cancelled with a message before the view goes away.
        cancelDownload(R.string.message_loading_wallpaper_canceled)
        closeSortDialogIfNeeded()
        // Releases players in the range currentPosition-1..currentPosition+1; for position 0 that
        // is -1..1, and -1 finds no holder.
        for (i in currentPosition - 1..currentPosition + 1) {
            (binding.contentList.findViewHolderForAdapterPosition(i) as? VideoFeedAdapter.Holder)?.releasePlayer()
        }
        viewModel.freeLabelVisibleLiveData.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        Analytics.send(
            listOf("feed", "open"),
            mapOf(
                "type" to imageQuery.getType(),
                "sort" to imageQuery.getFeedSort()
            )
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The sort is written into the arguments rather than outState, because onCreate reads
        // "sort" from the arguments.
        arguments?.putString("sort", viewModel.sort)
    }

    override fun onSort(value: SortItem, isSortChanged: Boolean) {
        applySort(value)
    }

    override fun onStart() {
        super.onStart()
        // Resumes the current video when the fragment becomes visible again; onStop pauses it the
        // same way.
        if (currentPosition != RecyclerView.NO_POSITION) {
            (binding.contentList.findViewHolderForAdapterPosition(currentPosition) as? VideoFeedAdapter.Holder)?.resume()
        }
    }

    override fun onStop() {
        super.onStop()
        if (currentPosition != RecyclerView.NO_POSITION) {
            (binding.contentList.findViewHolderForAdapterPosition(currentPosition) as? VideoFeedAdapter.Holder)?.pause()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.fitTopAndBottomInDrawerLayout()
        view.setBottomInsetPadding()

        with(binding) {
            // Only favorites and history set their own empty-state text and icon; other categories
            // keep the layout's default.
            when (imageQuery.categoryId) {
                Constants.CATEGORY_ID_FAVORITES -> {
                    contentEmpty.setText(resources.getString(R.string.favorites_empty))
                    contentEmpty.setIcon(R.drawable.ic_favorites_fill_feed)
                }
                Constants.CATEGORY_ID_HISTORY -> {
                    contentEmpty.setIcon(R.drawable.ic_history)
                    contentEmpty.setText(getString(R.string.history_not_found))
                }
            }

            errorView.setErrorRetryButtonClick { viewModel.retry() }
            contentRefresh.setColorSchemeResources(R.color.main_white)
            contentRefresh.setProgressBackgroundColorSchemeResource(R.color.main_yellow)
            contentRefresh.setOnRefreshListener { viewModel.refresh() }

            with(contentList) {
                adapter = this@VideoFeedFragment.adapter
                itemAnimator = null
                setHasFixedSize(true)
                // Adds bottom spacing equal to the navigation bar height so the last item is not
                // covered.
                addItemDecoration(
                    LinearSpacingItemDecoration(
                        0,
                        ScreenUtils.getNavigationBarHeight(requireContext())
                    )
                )
                layoutManager = LinearLayoutManager(this@VideoFeedFragment.context, LinearLayoutManager.VERTICAL, false)
                // Registers this fragment so snapped() drives playback and snap gravity.
                setOnSnapListener(this@VideoFeedFragment)
            }
            // Created after the adapter and layout manager are set, since the paginator binds to
            // the configured list.
            initSnapPaginator()
        }

        viewModel.feedState.observe(viewLifecycleOwner) { state -> FeedStateHandler(this, 4)(state) }
        viewModel.feedItemState.observe(viewLifecycleOwner) { state -> adapter.updateItemState(state) }
        viewModel.downloadStateLiveData.observe(viewLifecycleOwner) { state -> adapter.setDownloadState(state) }
        viewModel.errorFeedMessage.observe(viewLifecycleOwner) { message -> showTopMessage(message) }
        viewModel.items.observe(viewLifecycleOwner) { items -> setItems(items) }
        // Any change in sort state reopens sort selection with this tab's bundle.
        sortViewModel.state.observe(viewLifecycleOwner) { selectSort(getSortParametersBundle()) }
        viewModel.freeLabelVisibleLiveData.observe(viewLifecycleOwner) { isVisible -> onFreeLabelChanged(isVisible) }
    }

    private fun setItems(items: List<VideoWallpaper>) {
        adapter.setItems(items)
        setPosition()
    }

    private fun setPosition() {
        // Fix scroll position of first element to top
        if (binding.contentList.layoutManager?.canScrollVertically() != true) {
            binding.contentList.smoothScrollToPosition(0)
        }
    }

    private fun onFreeLabelChanged(isVisible: Boolean) {
        // Skipped when the list has no paginator; otherwise playback moves to item 0 and the list
        // jumps there after the adapter updates the label.
        if (snapPaginator != null) {
            changePlayingPosition(0)
            adapter.onFreeLabelChanged(isVisible)
            binding.contentList.scrollToPosition(0)
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        setVisibleInPager(menuVisible)
        // The initialisation check guards calls made before onCreate has set the query; only the
        // favorites category reloads when it becomes visible in the pager.
        if (isVisibleInPager() && this::imageQuery.isInitialized) {
            when(imageQuery.categoryId) {
                Constants.CATEGORY_ID_FAVORITES -> viewModel.load(false, false)
            }
        }
    }

    override fun snapped(position: Int) {
        changePlayingPosition(position)
        // Example: with 5 items, snapping to 4 sets END so the last item aligns to the end, and
        // any other position sets CENTER. With 2 or fewer items the gravity is left unchanged.
        if (adapter.itemCount > 2) {
            if (position == adapter.itemCount - 1) {
                binding.contentList.changeSnapGravity(SnapGravity.END)
            } else {
                binding.contentList.changeSnapGravity(SnapGravity.CENTER)
            }
        }
    }
}
