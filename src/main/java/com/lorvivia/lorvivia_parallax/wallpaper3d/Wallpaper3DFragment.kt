/*
 * Previews a 3D wallpaper on a SurfaceView and lets the user favorite it, pick a rendering quality
 * and install it. The wallpaper comes in as a parcelable argument that onCreate reads. A
 * FilamentModel renders it once the surface has first been created and the view is attached; it
 * pauses and resumes with the fragment and is destroyed with the view. The install button either
 * sends non-subscribers of a pro wallpaper to the subscription flow, where an OK result opens the
 * quality sheet, or shows InstallDialog. A fullscreen listener, registered only while the fragment
 * is resumed, shows and hides the tools.
 */
package com.lorvivia.lorvivia_parallax.wallpaper3d

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.service.wallpaper.WallpaperService
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.lorvivia.analytics.Analytics
import com.lorvivia.billing.core.isFree
import com.lorvivia.domain.AssetData
import com.lorvivia.domain.AssetQualityLevel
import com.lorvivia.lorvivia_parallax.MainApplication
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.databinding.FragmentWallpaper3dBinding
import com.lorvivia.lorvivia_parallax.internal.BaseFragment
import com.lorvivia.lorvivia_parallax.internal.delegate.viewBinding
import com.lorvivia.lorvivia_parallax.internal.ktx.clearSurfaceBuffer
import com.lorvivia.lorvivia_parallax.internal.ktx.doOnApplyWindowInsets
import com.lorvivia.lorvivia_parallax.internal.ktx.ViewPaddingState
import com.lorvivia.lorvivia_parallax.internal.ktx.isAddedView
import com.lorvivia.lorvivia_parallax.internal.ktx.setMargins
import com.lorvivia.lorvivia_parallax.internal.util.FullscreenManager

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Wallpaper3DFragment : BaseFragment() {

    /**
     * Sent as the image_type value in the open and quality analytics events.
     */
    override val wallpaperType: String
        get() = "3d"

    companion object {
        const val SET_3D_NOTIFICATION_ID = 332300
        /**
         * Stores the wallpaper under "key_wallpaper", the key onCreate reads with !!, so a
         * fragment built without this factory fails in onCreate.
         */
        fun newInstance(wallpaper: AssetData): Wallpaper3DFragment {
            return Wallpaper3DFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_wallpaper", wallpaper)
                }
            }
        }
    }

    @Inject internal lateinit var viewModel: Wallpaper3DViewModel
    @Inject internal lateinit var fullscreenManager: FullscreenManager

    private lateinit var wallpaper: AssetData
    private val binding by viewBinding(FragmentWallpaper3dBinding::bind)
    /**
     * Kept as one stored reference so that onResume and onPause add and remove the same listener
     * object.
     */
    private val fullscreenListener = ::setToolsVisible

    /**
     * Limits the open event to one per fragment instance, even when onViewCreated runs again for a
     * new view.
     */
    private var analyticsSent = false

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires.
     * RESULT_OK from the subscription flow opens the quality sheet; any other result is ignored.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            showCropScreen()
        }
    }

    /**
     * Invoked with the live wallpaper Intent at the end of install().
     */
    private val chooser = registerChooser()

    /**
     * Null until the surface exists and the view is attached, and null again after onDestroyView.
     * Calls made in those windows use ?. and do nothing.
     */
    private var filamentModel: FilamentModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wallpaper = requireArguments().getParcelable("key_wallpaper")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_wallpaper_3d, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        closeMessageIfNeed()
        // The renderer lives only as long as the view. Clearing the field lets a recreated view
        // build a fresh model, and no later call reaches the destroyed one.
        filamentModel?.destroy()
        filamentModel = null
    }

    override fun onPause() {
        super.onPause()
        filamentModel?.pause()
        fullscreenManager.removeListener(fullscreenListener)
    }

    override fun onResume() {
        super.onResume()
        filamentModel?.resume()
        fullscreenManager.addListener(fullscreenListener)
    }

    private fun setToolsVisible(visible: Boolean) {
        binding.toolsContainer.isVisible = visible
        // The gesture-back hint is fully opaque only while the tools are hidden, and the reverse.
        binding.navGestureBack.alpha = if (visible) 0f else 1f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val surfaceView = binding.surfaceView
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override  fun surfaceCreated(holder: SurfaceHolder) {
                // The callback removes itself on the first surfaceCreated, so one view builds one
                // model even if its surface is recreated later. The old buffer is cleared before
                // the model is created.
                holder.removeCallback(this)
                holder.clearSurfaceBuffer()
                create(surfaceView)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) { }
            override fun surfaceDestroyed(holder: SurfaceHolder) { }
        })

        binding.toolbar.doOnApplyWindowInsets(::updateToolbarMargins)
        // The flag is set before the message is shown, so the hint appears only on the first 3D
        // screen ever opened.
        if (!prefs.is3DHintViewed()) {
            prefs.set3DHintViewed(true)
            showTopMessage(R.string.content_3d_hint)
        }
        binding.toolsContainer.doOnApplyWindowInsets(::updateToolsMargins)
        binding.premiumLabel.isVisible = billing.subscription.isFree

        binding.install.setOnClickListener {
            // A pro wallpaper needs an active subscription. Without one, the subscription screen
            // opens with the wallpaper id and type, and the click ends there without showing the
            // install dialog.
            if (wallpaper.isPro && !billing.subscription.active) {
                navigateSubscription(
                    arrayOf("wallpaper", "install"),
                    mapOf("id" to wallpaper.id, "image_type" to wallpaper.type.toString()),
                    resultLauncher
                )
                return@setOnClickListener
            }
            InstallDialog.presentSafe(childFragmentManager)
        }
        binding.settings.setOnClickListener { showCropScreen() }
        with(binding.toolbar) {
            inflateMenu(R.menu.menu_3d)
            setNavigationOnClickListener {
                navigateBack()
            }
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_item_favorite_toggle -> {
                        // The stored state is read on IO and the icon is flipped on Main before
                        // onFavoritesClick runs. For example, when isFavorite is false the filled
                        // icon appears first, and then the toggle is sent. launchWhenResumed holds
                        // the work until the view lifecycle is resumed.
                        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                            withContext(Dispatchers.IO) {
                                val isFavorite = viewModel.isFavorite(wallpaper.id)
                                withContext(Dispatchers.Main) {
                                    updateFavoriteIcon(!isFavorite)
                                }
                                viewModel.onFavoritesClick(wallpaper.id)
                            }
                        }
                        return@setOnMenuItemClickListener true
                    }
                }
                return@setOnMenuItemClickListener false
            }
        }

        fullscreenManager.setFullscreenView(binding.content)
        binding.content.setOnClickListener {
            fullscreenManager.triggerFullscreen()
        }

        // Loads the initial icon state off the main thread. After that, favoriteState updates keep
        // the icon in sync.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val isFavorite = viewModel.isFavorite(wallpaper.id)
            withContext(Dispatchers.Main) {
                updateFavoriteIcon(isFavorite)
            }
        }
        viewModel.favoriteState.observe(viewLifecycleOwner) {
            updateFavoriteIcon(it)
        }

        // No open event is sent for a recreated fragment or once one has gone out. analyticsSent
        // is set either way, so later view recreations stay silent.
        if (!fragmentReCreated && !analyticsSent) {
            Analytics.send(
                listOf("wallpaper", "open"),
                mapOf("id" to wallpaper.id.toString(), "image_type" to wallpaperType)
            )
        }
        analyticsSent = true
    }

    private fun updateFavoriteIcon(isFavorite: Boolean) {
        // Returns early unless isAddedView holds, so results that arrive late from the coroutines
        // above never touch the toolbar.
        if (!isAddedView) return
        binding.toolbar.menu.findItem(R.id.menu_item_favorite_toggle)?.let { getFavoriteMenuItem ->
            getFavoriteMenuItem.icon = ContextCompat.getDrawable(
                requireContext(),
                if (isFavorite) R.drawable.ic_favorites_fill else R.drawable.ic_favorites_border
            )?.mutate()
            getFavoriteMenuItem.setTitle(
                if (isFavorite) R.string.action_remove_from_favorites
                else R.string.action_add_to_favorites
            )
        }
    }

    // Creates the model right away if the view is attached, otherwise waits for the attach.
    private fun create(view: SurfaceView) {
        if (view.isAttachedToWindow) {
            // When the view is already attached, the model is created and resumed at once.
            filamentModel = createFilamentModel(view).also { it.resume() }
            return
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                filamentModel = createFilamentModel(view)
                filamentModel?.resume()
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }

    private fun createFilamentModel(view: SurfaceView): FilamentModel {
        // Takes the view's display and its size at the moment of creation, and loads the model
        // from assets storage.
        return FilamentModel(
            context = requireContext(),
            surfaceHolder = view.holder,
            display = view.display,
            width = view.width,
            height = view.height,
            model = wallpaper,
            storage = FilamentModel.Companion.Storage.ASSETS,
        )
    }

    private fun blockOpenAppAd() {
        (context?.applicationContext as? MainApplication)?.setForegroundFakeState(true)
    }

    private fun onDismissSettings() {
        setToolsVisible(true)
    }

    private fun onQualitySelected(level: AssetQualityLevel) {
        // The level name is lowercased with Locale.ROOT, so a level named HIGH is reported as
        // "high" whatever the device locale.
        Analytics.send(
            listOf("wallpaper", "click", "quality"),
            mapOf(
                "id" to wallpaper.id.toString(),
                "image_type" to wallpaperType,
                "quality" to level.name.lowercase(Locale.ROOT)
            )
        )
        // Applies the new level to the running renderer, if one exists.
        filamentModel?.setDynamicResolutionQuality(level)
    }

    private fun updateToolbarMargins(view: View, insets: WindowInsetsCompat, padding: ViewPaddingState) {
        // The top margin equals the status bar inset; a 24 px inset puts the toolbar 24 px below
        // the top edge.
        view.setMargins(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
    }

    private fun updateToolsMargins(view: View, insets: WindowInsetsCompat, padding: ViewPaddingState) {
        // The bottom margin equals the navigation bar inset, which keeps the tools above the
        // system navigation.
        view.setMargins(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
    }

    // The quality sheet; the tools hide while it is open.
    private fun showCropScreen() {
        setToolsVisible(false)
        // The sheet starts on the wallpaper's own dynamicResolutionQuality, or on
        // DEFAULT_ASSET_QUALITY when that is null. Dismissing the sheet brings the tools back
        // through onDismissSettings.
        SettingsBottomSheet().apply {
            setOnQualitySelectedListener(
                wallpaper.dynamicResolutionQuality ?: FilamentModel.DEFAULT_ASSET_QUALITY,
                ::onQualitySelected,
                ::onDismissSettings
            )
        }.show(childFragmentManager, SettingsBottomSheet.TAG)
    }

    /**
     * Copies the model's folder to storage, stores the model as the 3D wallpaper and adds it to the
     * history. A running wallpaper of this app reloads it; otherwise the system chooser gets the 3D
     * service.
     */
    internal fun install() = lifecycleScope.launch {
        // Passes the folder of the model file: "models/cat/scene.glb" becomes "models/cat". A name
        // with no slash is passed whole.
        withContext(Dispatchers.IO) { viewModel.saveToStorage(wallpaper.modelFileName.substringBeforeLast('/')) }
        // The preview data and the installed data both point to this wallpaper before the service
        // check runs.
        prefs.filamentWallpaperPreviewData = wallpaper
        prefs.filamentWallpaperData = wallpaper
        viewModel.addToHistory(wallpaper.id)
        // When this app's 3D service is already the live wallpaper, only a success message is
        // shown and no chooser opens.
        if (serviceExist()) {
            showTopMessage(R.string.message_install_live_wallpaper_success)
            return@launch
        }
        blockOpenAppAd()
        // The intent preselects Wallpaper3DLiveWallpaper in the system's live wallpaper picker.
        chooser(
            Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(requireContext(), Wallpaper3DLiveWallpaper::class.java)
            )
        )
    }

    // Checks whether the current live wallpaper is this app's 3D wallpaper.
    private fun serviceExist(): Boolean {
        // Both the service lookup and the component comparison use the application context.
        val wallpaperInfo = (requireContext().applicationContext
            .getSystemService(Context.WALLPAPER_SERVICE) as WallpaperManager).wallpaperInfo
        // wallpaperInfo is null when the current wallpaper is not a live one.
        return wallpaperInfo != null && wallpaperInfo.component ==
            ComponentName(requireContext().applicationContext, Wallpaper3DLiveWallpaper::class.java)
    }
}
