/*
 * Shows one video wallpaper full screen and drives setting it. The video plays through an
 * ExoPlayer that renders to a SurfaceView placed at index 0 of the root; playback follows resume
 * and pause, and the player is released with the view. The set and download buttons run
 * SubscriptionCheckAction2, and proceed starts the download through the view model unless one
 * runs. downloadState then reaches onDownloadState, which on DownloadFinished opens the
 * live-wallpaper chooser for VideoLiveWallpaper. An OK result launches VideoWallpaperSetJob and
 * stores the preview video as the set one. refreshToolsState keeps the tools and buttons in step
 * with fullscreen, the player and any running download.
 */
package com.lorvivia.lorvivia_parallax.video.wall

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorvivia.domain.ImageTypeVideo
import com.lorvivia.domain.VideoWallpaper
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.databinding.FragmentVideoWallpaperBinding
import com.lorvivia.lorvivia_parallax.internal.BaseFragment
import com.lorvivia.lorvivia_parallax.internal.delegate.viewBinding
import com.lorvivia.lorvivia_parallax.internal.ktx.doOnApplyWindowInsets
import com.lorvivia.lorvivia_parallax.internal.ktx.isAddedView
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.internal.util.FullscreenManager
import com.lorvivia.lorvivia_parallax.internal.util.NotifyManager
import com.lorvivia.lorvivia_parallax.video.VideoLiveWallpaper
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedItemState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.SubscriptionCheckAction2
import unnamed.ToolsInsetsListener
import unnamed.VideoWallpaperAction
import unnamed.VideoWallpaperResumeBlock
import unnamed.VideoWallpaperSetJob

/**
 * Preview of one video wallpaper: plays it, toggles it as a favorite, and sets it (download of the
 * MP4, then the system chooser for the video wallpaper service). A premium video is unlocked by a
 * subscription or a rewarded ad.
 */
class VideoWallpaperFragment : BaseFragment(R.layout.fragment_video_wallpaper) {

    @Inject
    internal lateinit var viewModel: VideoWallpaperViewModel

    @Inject
    lateinit var fullscreenManager: FullscreenManager

    @Inject
    lateinit var exHandler: CoroutineExceptionHandler

    val binding: FragmentVideoWallpaperBinding by viewBinding(FragmentVideoWallpaperBinding::bind)

    /**
     * Read from the arguments in onCreate; a missing value throws there.
     */
    lateinit var wallpaper: VideoWallpaper
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Null until loadVideo finds a URL and again after onDestroyView; refreshToolsState shows the
     * tools only while it exists.
     */
    var wallpaperPlayer: ExoPlayer? = null

    override val wallpaperType: String get() = "video"

    /** Set once the screen has been resumed; state updates wait for it. */
    var isReady = false

    /** True for a free video and after a rewarded unlock. */
    @JvmField
    var unlocked = false
    /**
     * Allows one error view and one error event per load; clearError resets it for a retry.
     */
    var errorSent = false
    var isLoadCompletedSent = false
    /**
     * Time summed from each load start to its reported error, across retries. Example: a load that
     * starts at 1000 ms and fails at 4000 ms adds 3000, and a retry from 7000 ms that fails at
     * 9000 ms adds 2000, for 5000 in all.
     */
    var previousLoadTimeMs = 0L

    /** When the video's load started, for the load time of the error event. */
    var startTime = 0L

    /**
     * Kept in a field so that the same instance added in onViewCreated is removed in
     * onDestroyView.
     */
    private val fullscreenListener: (Boolean) -> Unit = { onStateChanged(it) }

    /**
     * Registered when the fragment is constructed; the chooser's result goes to onChooserResult.
     */
    private val chooser = registerChooser { onChooserResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        wallpaper = args.getParcelable(KEY_WALLPAPER)!!
        // An absent flag reads as false, so the video starts locked.
        unlocked = args.getBoolean(KEY_FREE_WALLPAPER)
        viewModel.init(wallpaper)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The video renders under every other view of the screen.
        binding.root.addView(SurfaceView(requireContext()), 0, ViewGroup.LayoutParams(-1, -1))
        // A tap anywhere on the root toggles fullscreen, which calls back into onStateChanged.
        binding.root.setOnClickListener { fullscreenManager.triggerFullscreen() }
        fullscreenManager.setFullscreenView(binding.root)
        fullscreenManager.addListener(fullscreenListener)
        binding.toolbar.setNavigationOnClickListener { navigationInterface.toPreviousScreen() }
        binding.toolbar.inflateMenu(R.menu.menu_video_wallpaper)
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_item_favorite_toggle) viewModel.onFavoritesClick(wallpaper.id.toInt())
            // Returning false leaves the menu click unconsumed even after the favorite toggle.
            false
        }
        binding.root.doOnApplyWindowInsets(ToolsInsetsListener(binding))
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetWrapper.root)
        // The download and set buttons both run the set; a locked video asks for an unlock first.
        binding.bottomSheetWrapper.buttonSet.setOnClickListener { SubscriptionCheckAction2(this).invoke() }
        binding.bottomSheetWrapper.buttonDownload.setOnClickListener { SubscriptionCheckAction2(this).invoke() }
        binding.playerErrorView.setErrorRetryButtonClick { VideoWallpaperAction(this, 0).invoke(null) }
        wallpaper.imageVariations[ImageTypeVideo.PREVIEW]?.let {
            Glide.with(this).load(it.url).into(binding.itemPlayerPreview)
        }

        viewModel.favoriteState.observe(viewLifecycleOwner) { setFavoriteIcon(it) }
        viewModel.errorMessage.observe(viewLifecycleOwner) { showTopMessage(it) }
        viewModel.downloadState.observe(viewLifecycleOwner) { onDownloadState(it) }
        // The block runs once the view lifecycle is resumed and is suspended while it is below
        // that state.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed { VideoWallpaperResumeBlock(this@VideoWallpaperFragment) }
        // Must run after the SurfaceView was inserted at index 0, because loadVideo renders into
        // that child.
        loadVideo()
    }

    override fun onResume() {
        super.onResume()
        // Playback follows the resumed state; before loadVideo has made a player, nothing happens.
        wallpaperPlayer?.playWhenReady = true
    }

    override fun onPause() {
        wallpaperPlayer?.playWhenReady = false
        super.onPause()
    }

    override fun onDestroyView() {
        fullscreenManager.removeListener(fullscreenListener)
        // The player is released with the view, and isReady goes false so updateState does nothing
        // until the screen is ready again.
        wallpaperPlayer?.release()
        wallpaperPlayer = null
        isReady = false
        super.onDestroyView()
    }

    /**
     * Runs on the fragment's lifecycleScope rather than the view's, with exHandler catching
     * failures; it ends when the fragment is destroyed.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(exHandler, block = block)

    /** Plays the video's preview variation in a loop, muted. */
    fun loadVideo() {
        // Tries preview, then portrait, then original; with no URL it returns without a player, so
        // the tools stay hidden.
        val url = (wallpaper.videoVariations[ImageTypeVideo.PREVIEW] ?: wallpaper.videoVariations[ImageTypeVideo.PORTRAIT]
            ?: wallpaper.videoVariations[ImageTypeVideo.ORIGINAL])?.url ?: return
        // A later call such as a retry reuses the existing player and only replaces its media
        // item.
        val player = wallpaperPlayer ?: ExoPlayer.Builder(requireContext()).build().also { player ->
            wallpaperPlayer = player
            player.volume = 0f
            player.repeatMode = Player.REPEAT_MODE_ONE
            player.setVideoSurfaceView(binding.root.getChildAt(0) as SurfaceView)
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) = onPlayerState(state)
                override fun onPlayerError(error: PlaybackException) = showPlayerError(error)
            })
            player.addAnalyticsListener(object : AnalyticsListener {
                override fun onLoadCompleted(time: AnalyticsListener.EventTime, info: LoadEventInfo, data: MediaLoadData) {
                    // Every completed media load is passed on to VideoWallpaperAction with the
                    // load info.
                    VideoWallpaperAction(this@VideoWallpaperFragment, 1).invoke(info)
                }
            })
        }
        // Reset on each load, so the error time counts only the current attempt.
        startTime = System.currentTimeMillis()
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        // Plays at once only if the fragment is resumed; otherwise onResume starts it.
        player.playWhenReady = isResumed
        refreshToolsState()
    }

    fun clearError() {
        errorSent = false
        binding.playerErrorViewWrapper.visibility = View.GONE
    }

    private fun onPlayerState(state: Int) {
        // Player callbacks skip all view work once the view is no longer added.
        if (!isAddedView()) return
        val buffering = state == Player.STATE_BUFFERING
        binding.playerProgress.setVisible(buffering)
        // The still preview stays until the first frames are ready.
        if (state == Player.STATE_READY) binding.itemPlayerPreview.visibility = View.GONE
    }

    private fun showPlayerError(error: PlaybackException) {
        if (errorSent) return
        errorSent = true
        previousLoadTimeMs += System.currentTimeMillis() - startTime
        // The view changes need an added view, but the analytics event below is sent either way.
        if (isAddedView()) {
            binding.playerProgress.visibility = View.GONE
            binding.playerErrorView.setErrorMessageText(R.string.error_retry_file)
            binding.playerErrorViewWrapper.visibility = View.VISIBLE
        }
        // The value is the cause's message cut to 100 characters, or null when there is no cause.
        analytics.sendEventToDifferentServices(
            listOf("wallpaper", "show", "items", "error"),
            mapOf("id" to wallpaper.id.toString(), "image_type" to wallpaperType, "value" to error.cause?.message?.take(100))
        )
    }

    /** Fullscreen listener: false hides the toolbar, tools and subscription panel. */
    fun onStateChanged(showTools: Boolean) {
        if (!isAddedView()) return
        // The top container's visibility also decides whether refreshToolsState shows the tools.
        binding.containerTop.setVisible(showTools)
        binding.subscriptionPanelContainer.setVisible(showTools)
        refreshToolsState()
    }

    /** Tools show while a player exists and the toolbar shows; set waits for a running download. */
    fun refreshToolsState() {
        if (!isAddedView()) return
        // Tools show only with a player and a visible top container, so they stay hidden in
        // fullscreen.
        binding.toolsContainer.setVisible(wallpaperPlayer != null && binding.containerTop.visibility == View.VISIBLE)
        // Both buttons are disabled while the view model reports a download for this wallpaper.
        val idle = !viewModel.isDownloading(wallpaper.id)
        binding.bottomSheetWrapper.buttonSet.isEnabled = idle
        binding.bottomSheetWrapper.buttonDownload.isEnabled = idle
    }

    fun updateState() {
        // Updates made before the screen is ready are dropped, not queued.
        if (isReady) refreshToolsState()
    }

    private fun setFavoriteIcon(favorite: Boolean) {
        binding.toolbar.menu.findItem(R.id.menu_item_favorite_toggle)?.apply {
            setIcon(if (favorite) R.drawable.ic_favorites_fill else R.drawable.ic_favorites_border)
            setTitle(if (favorite) R.string.action_remove_from_favorites else R.string.action_add_to_favorites)
        }
    }

    /** Without a rewarded ad the only unlock left is the subscription screen. */
    fun requestUnlock(unlock: () -> Any?) {
        // With no rewarded adapter the unlock lambda is never called.
        if (ads.getRewardedAdapter() == null) navigationInterface.toSubscriptionScreen() else unlock()
    }

    /** Downloads the video (or takes the stored file) and hands it to the chooser. */
    fun proceed() {
        // A second press during a running download starts nothing.
        if (!viewModel.isDownloading(wallpaper.id)) viewModel.download(wallpaper)
    }

    /** Opens the rewarded ad's loading screen; [rewardCallback] runs when the ad closes after its reward. */
    fun openAdsLoading() = openRewardedAd(wallpaper.id)

    private fun onDownloadState(state: VideoFeedItemState) {
        // Runs for every state, so the buttons are enabled again when a download ends in any way.
        refreshToolsState()
        when (state) {
            is VideoFeedItemState.DownloadFinished -> chooser(
                Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(requireContext(), VideoLiveWallpaper::class.java)
                )
            )
            is VideoFeedItemState.DownloadError -> showTopMessage(R.string.error_retry_file)
            is VideoFeedItemState.DownloadUnable -> showTopMessage(R.string.error_internet)
            is VideoFeedItemState.DownloadCanceled -> showTopMessage(R.string.message_loading_wallpaper_canceled)
            is VideoFeedItemState.DownloadStart -> {}
        }
    }

    private fun onChooserResult(result: ActivityResult) {
        // Any result other than RESULT_OK, such as a cancelled chooser, leaves everything as it
        // was.
        if (result.resultCode == Activity.RESULT_OK) {
            launch(VideoWallpaperSetJob(this, null))
            // The preview video becomes the set one only after the system accepted the chooser.
            viewModel.setPreviewVideoWallpaperAsVideoWallpaper()
            NotifyManager.showSetNotificationVideo(requireContext())
        }
    }

    companion object {
        const val KEY_WALLPAPER = "key_wallpaper"
        /**
         * The argument key read into unlocked in onCreate.
         */
        const val KEY_FREE_WALLPAPER = "free_wallpaper"
    }
}
