/*
 * Drives the full-screen preview of one parallax wallpaper. onCreate copies the wallpaper, preview
 * mode and unlock flag from the arguments into the fragment and its view model; onViewCreated
 * wires the toolbar, the similar-wallpapers sheet and the GL surface's engine to a
 * ParallaxFullProvider with a preference listener, and only then calls startPreview. startPreview
 * either shows the stored files or downloads them, and showPreview writes the preview preference,
 * marks the image ready and may resume a pending set. onSetClick chooses between the subscription
 * screen, a rewarded unlock, the terms dialog followed by the system chooser, or a new download.
 * onDestroyView removes both listeners and cancels a download that has not finished.
 */
package com.lorvivia.lorvivia_parallax.parallax.fullpreview

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.getSystemService
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorvivia.analytics.Analytics as AnalyticsEvents
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.ParallaxPreviewMode
import com.lorvivia.domain.ParallaxWallpaper
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.databinding.FragmentFullPreviewBinding
import com.lorvivia.lorvivia_parallax.internal.BaseFragment
import com.lorvivia.lorvivia_parallax.internal.delegate.viewBinding
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.internal.util.FullscreenManager
import com.lorvivia.lorvivia_parallax.internal.util.NotifyManager
import com.lorvivia.lorvivia_parallax.navigation.common.BackButtonListener
import com.lorvivia.lorvivia_parallax.parallax.ParallaxLiveWallpaper
import com.lorvivia.lorvivia_parallax.parallax.ParallaxStateContainer
import com.lorvivia.lorvivia_parallax.parallax.ParallaxWallpapersTaskManager
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxGridFeedFragment
import com.lorvivia.lorvivia_parallax.parallax.lib.ParallaxFullProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BatteryOptimizationMenuListener
import unnamed.FeedLambdaDispatch
import unnamed.FragmentAction
import unnamed.ParallaxPreferenceListener
import unnamed.PreviewProgressLambda

/**
 * Full-screen preview of a parallax wallpaper: downloads its full layers and masks, shows them
 * in the GL preview, toggles the favorite and hands the wallpaper service to the system chooser.
 * A bottom sheet lists similar wallpapers.
 */
class FullPreviewFragment : BaseFragment(R.layout.fragment_full_preview), BackButtonListener {

    @Inject
    lateinit var viewModel: FullPreviewViewModel

    @Inject
    lateinit var fullscreenManager: FullscreenManager

    @Inject
    lateinit var exHandler: CoroutineExceptionHandler

    val binding by viewBinding(FragmentFullPreviewBinding::bind)
    lateinit var image: ParallaxWallpaper
    /**
     * Set only by showPreview; with isLocked it enables the set button, and once it is true
     * onDestroyView leaves the download alone.
     */
    var isImageReady = false
    /**
     * Turned on after the first successful set; updateViews reads it to show the battery hint
     * item.
     */
    var shouldShowParallaxHint = false
    /**
     * Assigned in onViewCreated, so isSimilarOpened must not run before the view exists.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /** Set before the screen collapses the similar sheet itself, unlike a drag. */
    var isSimilarClosing = false

    /** True for a free wallpaper (or a paid user) and after a rewarded unlock. */
    var unlocked = false

    /** Set by a rewarded unlock: the set goes on once the preview is shown. */
    private var setAfterUnlock = false

    private var provider: ParallaxFullProvider? = null
    private var listener: ParallaxPreferenceListener? = null
    private val fullscreenListener: (Boolean) -> Unit = { shown ->
        binding.toolbar.setVisible(shown)
        binding.toolsContainer.setVisible(shown)
    }

    /**
     * Receives the end of the view model's download; a result that arrives after the view is gone
     * is dropped, so the binding is never touched without a view.
     */
    val downloadCallback: (Boolean) -> Unit = { ok ->
        if (isAdded && view != null) {
            if (ok) showPreview() else showProgressError()
        }
    }

    /**
     * Receives the chooser result; any result code other than RESULT_OK leaves preferences,
     * history and the views unchanged.
     */
    private val setWallpaper = registerChooser { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerChooser
        lifecycleScope.launch(exHandler) { viewModel.updateWallpaper() }
        NotifyManager.showSetNotificationParallax(requireContext())
        // The hint flag is written here, so the hint item and the battery prompt appear only while
        // the stored flag is unset.
        if (!viewModel.isParallaxHintViewed()) {
            shouldShowParallaxHint = true
            viewModel.setParallaxHintViewed()
            requestIgnoreBatteryOptimizations()
        }
        updateViews()
    }

    override val wallpaperType: String
        get() = "parallax"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        @Suppress("DEPRECATION")
        image = args.getParcelable(KEY_WALLPAPER) ?: ParallaxStateContainer.image!!
        viewModel.wallpaper = image
        // The argument is an ordinal of ParallaxPreviewMode; a missing key reads as 0, the first
        // constant.
        viewModel.previewMode = ParallaxPreviewMode.values()[args.getInt(KEY_VIEW_MODE)]
        unlocked = args.getBoolean(KEY_FREE_WALLPAPER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fullscreenManager.setFullscreenView(binding.root)
        fullscreenManager.addListener(fullscreenListener)
        binding.surfaceGl.setOnClickListener { fullscreenManager.triggerFullscreen() }
        Glide.with(this).load(image.variations.full.thumbnail).into(binding.itemPlayerPreview)

        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetWrapper.root)
        // Adds the similar feed only when the container is empty, so a recreated view keeps the
        // restored child instead of replacing it.
        if (getSimilarFragment() == null) childFragmentManager.beginTransaction()
            .replace(R.id.feed_fragment_container, ParallaxGridFeedFragment.newInstance(ImageQuery.similar(1, image.id.toInt())))
            .commit()
        binding.toolbar.inflateMenu(R.menu.menu_parallax)
        binding.toolbar.menu.findItem(R.id.menu_item_hint).setOnMenuItemClickListener(BatteryOptimizationMenuListener(this))
        binding.toolbar.menu.findItem(R.id.menu_item_favorite_toggle).setOnMenuItemClickListener {
            lifecycleScope.launch(exHandler) { showTopMessage(viewModel.toggleFavorite()) }
            true
        }
        // Swaps the toolbar icon whenever the view model publishes a new favorite state, including
        // the first one from loadFavorite.
        viewModel.favoriteEnableState.observe(viewLifecycleOwner) { favorite ->
            binding.toolbar.menu.findItem(R.id.menu_item_favorite_toggle)
                .setIcon(if (favorite) R.drawable.ic_favorites_fill else R.drawable.ic_favorites_border)
        }
        binding.buttonSet.setOnClickListener { onSetClick() }

        val engine = binding.surfaceGl.engine
        // Both engine callbacks can fire on the provider's loader thread, so each hops to the main
        // dispatcher before touching views.
        engine.onLoad = { CoroutineScope(Dispatchers.Main).launch(block = PreviewProgressLambda(this)) }
        engine.onError = { CoroutineScope(Dispatchers.Main).launch { if (isAdded && view != null) showProgressError() } }
        val provider = ParallaxFullProvider(requireContext(), prefs, engine, true)
        // The listener is kept so onDestroyView can unregister exactly this instance.
        listener = ParallaxPreferenceListener(provider).also { prefs.registerListener(it) }
        this.provider = provider

        lifecycleScope.launch(exHandler) { viewModel.loadFavorite() }
        // Runs last, after the provider and listener exist, so the preference write in showPreview
        // already has a listener to reach.
        startPreview()
    }

    fun isSimilarOpened() = bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED

    fun getSimilarFragment() = childFragmentManager.findFragmentById(R.id.feed_fragment_container) as? ParallaxGridFeedFragment

    /** Back collapses an open similar sheet, else leaves the screen. */
    override fun onBackPressed(): Boolean {
        FeedLambdaDispatch(this, 0)(null)
        // Always reports the press as handled.
        return true
    }

    /** Shows the stored full image, or downloads it first. */
    fun startPreview() {
        val full = image.variations.full
        updateViews()
        // Files already on disk skip the download and its progress indicator.
        if (ParallaxWallpapersTaskManager.checkFiles(requireContext(), full)) {
            showPreview()
        } else {
            binding.surfaceGlProgress.setVisible(true)
            binding.surfaceGlProgress.start()
            viewModel.download(full, downloadCallback)
        }
    }

    private fun showPreview() {
        // Compared before the write below, which replaces the stored preview id.
        val sameImage = prefs.parallaxImagePreview.imageId == image.id
        viewModel.setPrefsParallaxImagePreview(image.variations.full)
        // An unchanged preference raises no change, so the listener would not reload.
        if (sameImage) provider?.reloadImage()
        isImageReady = true
        updateViews()
        // The flag is cleared before onSetClick so a later showPreview does not start a second
        // set.
        if (setAfterUnlock) {
            setAfterUnlock = false
            onSetClick()
        }
    }

    /**
     * Leaves isImageReady false, so the retry label set here leads onSetClick to startPreview for
     * an unlocked, unlocked-by-billing wallpaper.
     */
    private fun showProgressError() {
        binding.surfaceGlProgress.stop()
        binding.surfaceGlProgress.setVisible(false)
        showTopMessage(R.string.message_download_wallpaper_error, errorCode = "download_error")
        binding.buttonSet.setText(R.string.error_retry)
        binding.buttonSet.isEnabled = true
    }

    /**
     * Writing the set label also replaces a retry label left by showProgressError; a locked
     * wallpaper keeps the button enabled so a tap can reach the subscription screen.
     */
    fun updateViews() {
        binding.buttonSet.setText(R.string.action_set)
        binding.buttonSet.isEnabled = isImageReady || viewModel.isLocked
        binding.toolbar.menu.findItem(R.id.menu_item_hint).isVisible = shouldShowParallaxHint
    }

    private fun onSetClick() {
        // The order is a rule: a locked premium wallpaper goes to subscriptions before the unlock
        // check, and an unlocked wallpaper whose image is not ready falls through to startPreview,
        // which is how the retry button works.
        when {
            viewModel.isLocked -> {
                AnalyticsEvents.send(listOf("wallpaper", "click_to_subscriptions"))
                navigationInterface.toSubscriptionScreen()
            }
            !unlocked -> FragmentAction(this, 1)()
            isImageReady -> showTermsOfUserDialog("agree_terms_private_policy") { openChooser() }
            else -> startPreview()
        }
    }

    private fun openChooser() {
        AnalyticsEvents.send(listOf("wallpaper", "set"), mapOf("id" to image.id, "image_type" to wallpaperType))
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(requireContext(), ParallaxLiveWallpaper::class.java))
        setWallpaper(Intent.createChooser(intent, getString(R.string.set_chooser)))
    }

    /** Opens the rewarded ad's loading screen; after the reward the wallpaper is unlocked and [rewardCallback] runs. */
    fun openAdsLoading() {
        // The current callback is captured so the wrapper adds the unlock and still runs it; each
        // call wraps the previous wrapper once more.
        val afterReward = rewardCallback
        rewardCallback = {
            unlocked = true
            setAfterUnlock = true
            afterReward()
        }
        openRewardedAd(image.id)
    }

    /** Asks to lift battery limits, which stop the wallpaper's motion on some devices. */
    fun requestIgnoreBatteryOptimizations(source: String = "set") {
        // Returns quietly when the power service is unavailable.
        val power = requireContext().getSystemService<PowerManager>() ?: return
        // The exemption check exists from API 23, so older systems and apps already exempt never
        // see the dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || power.isIgnoringBatteryOptimizations(requireContext().packageName)) return
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.parallax_ignore_battery_optimizations_message)
            .setPositiveButton(R.string.dialog_agree) { _, _ ->
                AnalyticsEvents.send(listOf("battery_settings", "open"), mapOf("source" to source))
                startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .show()
    }

    /**
     * Forwards the lifecycle to the GL surface so rendering runs only while the fragment is
     * resumed.
     */
    override fun onResume() {
        super.onResume()
        binding.surfaceGl.onResume()
    }

    override fun onPause() {
        binding.surfaceGl.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        listener?.let { prefs.unregisterListener(it) }
        listener = null
        provider = null
        fullscreenManager.removeListener(fullscreenListener)
        // Only a download still in progress is cancelled; a finished one keeps its files for the
        // next visit.
        if (!isImageReady) viewModel.cancelDownload()
        super.onDestroyView()
    }

    /**
     * Argument keys read in onCreate.
     */
    private companion object {
        const val KEY_VIEW_MODE = "view_mode_type"
        const val KEY_WALLPAPER = "key_wallpaper"
        const val KEY_FREE_WALLPAPER = "free_wallpaper"
    }
}
