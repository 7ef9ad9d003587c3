/*
 * Shows a vertically snapping, paged feed of 3D wallpapers for one ImageQuery, and lets the user
 * open an item in a separate 3D screen. The query travels through the arguments Bundle from
 * newInstance to onCreate, which starts the injected view model. onViewCreated wires the list,
 * refresh, error and empty views, then observes items and feed state from the view model.
 * SnapPaginator asks the view model for more pages as the user snaps, while snapped and
 * onStart/onStop keep only the holder at currentPosition resumed. A favorites-changed flag on
 * MainActivity is cleared either in onCreate or, with a reload, in onResume.
 */
package com.lorvivia.lorvivia_parallax.wallpaper3d.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.analytics.Analytics
import com.lorvivia.data.getFeedSort
import com.lorvivia.data.getType
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.lorvivia.domain.AssetData
import com.lorvivia.domain.Constants
import com.lorvivia.domain.ImageQuery
import com.lorvivia.lorvivia_parallax.model.FeedState
import com.lorvivia.lorvivia_parallax.wallpaper3d.Wallpaper3DFragment
import com.lorvivia.multisnaprecyclerview.OnSnapListener
import com.lorvivia.multisnaprecyclerview.SnapGravity
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.databinding.FragmentWallpaper3dFeedBinding
import com.lorvivia.lorvivia_parallax.home.MainActivity
import com.lorvivia.lorvivia_parallax.internal.BaseFragment
import com.lorvivia.lorvivia_parallax.internal.adapter.SnapPaginator
import com.lorvivia.lorvivia_parallax.internal.delegate.viewBinding
import com.lorvivia.lorvivia_parallax.internal.ktx.fitTopAndBottomInDrawerLayout
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.internal.util.LinearSpacingItemDecoration
import com.lorvivia.lorvivia_parallax.internal.util.ScreenUtils
import javax.inject.Inject

class Wallpaper3DFeedFragment : BaseFragment(), OnSnapListener {
    @Inject
    internal lateinit var viewModel: Wallpaper3DFeedViewModel

    /**
     * Starts at 0, so the first item counts as the active page before any snap happens; the
     * adapter predicate reads this field live.
     */
    private var currentPosition = 0
    private val binding by viewBinding(FragmentWallpaper3dFeedBinding::bind)

    private lateinit var adapter: Wallpaper3DFeedAdapter

    /**
     * Nullable so onDestroyView can release it and bindPaginator can replace it with a fresh one.
     */
    private var snapPaginator: SnapPaginator? = null
    private lateinit var imageQuery: ImageQuery

    /**
     * Returns early without a view, because binding needs one. It unbinds any previous paginator
     * so only one drives loading. onLoadMore fetches the next page only while needLoadMore is
     * true, and onSnapReset passes its own loadMore flag through.
     */
    private fun bindPaginator() {
        if (view == null) return
        snapPaginator?.unbind()
        snapPaginator = createSnapPaginate(
            binding.contentList,
            onLoadMore = { _, _ ->
                if (viewModel.needLoadMore) viewModel.load(true)
            }, onSnapReset = { loadMore, _ ->
                viewModel.load(loadMore)
            }, onReady = { _, _ -> }
        )
    }

    companion object {
        /**
         * The "image_query" key must match the one read in onCreate, so the fragment has to be
         * created here for imageQuery to be set.
         */
        fun newInstance(imageQuery: ImageQuery) = Wallpaper3DFeedFragment().apply {
            arguments = Bundle().apply {
                putParcelable("image_query", imageQuery)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Throws if the argument is absent.
            imageQuery = getParcelable("image_query")!!
            viewModel.init(imageQuery, supportLiveWallpapers)
        }
        // The flag is cleared here for a newly created favorites feed, so the reload branch in
        // onResume doesn't also fire for it on first resume.
        if ((activity as? MainActivity)?.shouldUpdateFavorites?.contains(
                MainActivity.Companion.UpdateFavoritesType.WALLPAPER_3D
            ) == true && imageQuery.categoryId == Constants.CATEGORY_ID_FAVORITES
        ) {
            (activity as? MainActivity)?.removeShouldUpdateFavorites(MainActivity.Companion.UpdateFavoritesType.WALLPAPER_3D)
        }
        // The predicate lets a holder ask whether its position is the active one.
        adapter = Wallpaper3DFeedAdapter(this::openWallpaper) { it == currentPosition }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_wallpaper_3d_feed, container, false)

    /**
     * Both are released before super so the binding still reaches the list, and so the adapter,
     * which outlives the view, drops the old RecyclerView.
     */
    override fun onDestroyView() {
        snapPaginator?.unbind()
        snapPaginator = null
        binding.contentList.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        Analytics.send(
            listOf("feed", "open"),
            mapOf("type" to imageQuery.getType(), "sort" to imageQuery.getFeedSort())
        )
        if (isVisibleInPager()) {
            binding.contentList.setVisible(false)
            binding.contentList.setVisible(true)
        }

        // Reloads only when this pager page is visible and the feed is favorites. The flag is
        // cleared first, the paginator is rebound to restart its state, and the list is emptied
        // before a non-paged load.
        if ((activity as? MainActivity)?.shouldUpdateFavorites?.contains(
                MainActivity.Companion.UpdateFavoritesType.WALLPAPER_3D
            ) == true && isVisibleInPager()
        ) {
            if (imageQuery.categoryId == Constants.CATEGORY_ID_FAVORITES) {
                (activity as? MainActivity)?.removeShouldUpdateFavorites(MainActivity.Companion.UpdateFavoritesType.WALLPAPER_3D)
                bindPaginator()
                adapter.clear()
                viewModel.load(false, false)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // findViewHolderForAdapterPosition gives null when that row isn't laid out, and the safe
        // cast then skips the call.
        if (currentPosition != RecyclerView.NO_POSITION) {
            (binding.contentList.findViewHolderForAdapterPosition(currentPosition) as? Wallpaper3DFeedAdapter.Holder)?.resume()
        }
    }

    /**
     * Mirrors onStart so the active holder stops while the fragment is hidden.
     */
    override fun onStop() {
        super.onStop()
        if (currentPosition != RecyclerView.NO_POSITION) {
            (binding.contentList.findViewHolderForAdapterPosition(currentPosition) as? Wallpaper3DFeedAdapter.Holder)?.pause()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.fitTopAndBottomInDrawerLayout()

        view.setBottomInsetPadding()

        binding.run {
            // Other categories keep the layout's default empty text and icon.
            if (imageQuery.categoryId == Constants.CATEGORY_ID_FAVORITES) {
                contentEmpty.text = resources.getString(R.string.favorites_empty)
                contentEmpty.setIcon(R.drawable.ic_favorites_fill_feed)
            }
            if (imageQuery.categoryId == Constants.CATEGORY_ID_HISTORY) {
                contentEmpty.setIcon(R.drawable.ic_history)
                contentEmpty.text = getString(R.string.history_not_found)
            }
            errorView.setErrorRetryButtonClick {
                viewModel.load(true)
            }
            contentRefresh.setColorSchemeResources(R.color.main_white)
            contentRefresh.setProgressBackgroundColorSchemeResource(R.color.main_yellow)
            contentRefresh.setOnRefreshListener { viewModel.onRefresh() }
            contentList.adapter = adapter
            // With no animator, updates delivered through adapter.update show no change
            // animations.
            contentList.itemAnimator = null
            contentList.setHasFixedSize(true)
            contentList.addItemDecoration(LinearSpacingItemDecoration(0, ScreenUtils.getNavigationBarHeight(requireContext())))
            contentList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.contentList.setOnSnapListener(this@Wallpaper3DFeedFragment)
            bindPaginator()
            // Observers use viewLifecycleOwner, so they stop at onDestroyView and a recreated view
            // registers fresh ones.
            viewModel.items.observe(viewLifecycleOwner, adapter::update)
            viewModel.feedState.observe(viewLifecycleOwner, ::observeFeedState)
        }
    }

    // Opens the 3D screen of the tapped model.
    private fun openWallpaper(item: AssetData, position: Int) {
        viewModel.feedClickImage(item.id, position)
        (activity as? MainActivity)?.showOpenInterstitial()
        (activity as? MainActivity)?.router?.navigateTo(FragmentScreen { Wallpaper3DFragment.newInstance(item) })
    }

    /**
     * Every state stops the refresh spinner. For example, Content with isEmpty false hides both
     * the error and empty views.
     */
    private fun observeFeedState(state: FeedState) {
        binding.contentRefresh.isRefreshing = false
        binding.errorView.setVisible(state is FeedState.Error)
        binding.contentEmpty.setVisible(state is FeedState.Content && state.isEmpty)
        if (state is FeedState.Error) binding.errorView.setErrorMessageText(state.errorMessageRes)
    }

    /**
     * The pager calls this to mark its visible page; onResume reads the stored value through
     * isVisibleInPager.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        setVisibleInPager(menuVisible)
    }

    /**
     * Pause the old page and resume the new one only when the snapped position changes; NO_POSITION
     * is skipped.
     */
    override fun snapped(position: Int) {
        if (currentPosition != position && position != RecyclerView.NO_POSITION) {
            (binding.contentList.findViewHolderForAdapterPosition(currentPosition) as? Wallpaper3DFeedAdapter.Holder)?.pause()
            (binding.contentList.findViewHolderForAdapterPosition(position) as? Wallpaper3DFeedAdapter.Holder)?.resume()
            // Updated only after the pause call, because that call needs the old position to find
            // the holder to pause.
            currentPosition = position
        }

        // With more than two items, the last item snaps to END and every other item to CENTER. For
        // example, with 5 items, position = 4 uses END.
        if (adapter.itemCount > 2) {
            // With two or fewer items the gravity is never changed here, so it keeps its last
            // value.
            if (position == adapter.itemCount - 1) binding.contentList.changeSnapGravity(SnapGravity.END)
            else binding.contentList.changeSnapGravity(SnapGravity.CENTER)
        }
    }
}
