package com.lorvivia.lorvivia_parallax.internal

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.analytics.Analytics as AnalyticsEvents
import com.lorvivia.billing.Billing
import com.lorvivia.data.repository.Repository
import com.lorvivia.lorvivia_parallax.MainApplication
import com.lorvivia.lorvivia_parallax.ads.Ads
import com.lorvivia.lorvivia_parallax.ads.rewarded.RewardListener
import com.lorvivia.lorvivia_parallax.analytics.Analytics
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.databinding.LayoutFlashbarBinding
import com.lorvivia.lorvivia_parallax.databinding.LayoutTermsOfUseBinding
import com.lorvivia.lorvivia_parallax.internal.adapter.SnapPaginator
import com.lorvivia.lorvivia_parallax.internal.ktx.doOnApplyWindowInsets
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.navigation.NavigationInterface
import com.lorvivia.lorvivia_parallax.navigation.Screens
import com.lorvivia.lorvivia_parallax.navigation.common.RouterProvider
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Base of the app's screens: the injected app services, navigation through the activity, the
 * message bar at the top, bottom insets and the list paginator.
 */
abstract class BaseFragment(@LayoutRes layout: Int = 0) : DaggerFragment(layout) {

    @Inject
    lateinit var prefs: Preference

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var billing: Billing

    @Inject
    lateinit var ads: Ads

    /** The content type named in analytics events. */
    open val wallpaperType: String
        get() = "parallax"

    /** The navigation bar height, kept from the last insets. */
    var bottomInset = 0

    private var visibleInPager = true

    private var topMessage: View? = null

    /** True when the fragment was created again from saved state. */
    var fragmentReCreated = false
        private set

    val navigationInterface: NavigationInterface
        get() = requireActivity() as NavigationInterface

    val supportLiveWallpapers: Boolean
        get() = requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER)

    fun getParentNavigation(): NavigationInterface? = activity as? NavigationInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentReCreated = savedInstanceState != null
    }

    fun navigateBack() = navigationInterface.toPreviousScreen()

    /**
     * Sends the event of the locked action and opens the subscription screen. That screen is a
     * fragment, so the launcher gets no result from it.
     */
    fun navigateSubscription(path: Array<String>, params: Map<String, Any?>, launcher: ActivityResultLauncher<Intent>) {
        AnalyticsEvents.send(path.toList(), params)
        navigationInterface.toSubscriptionScreen()
    }

    /** True for a feed shown inside another screen's pager. */
    open fun isCalledFromNestedFragment(): Boolean = false

    fun setVisibleInPager(visible: Boolean) {
        visibleInPager = visible
    }

    fun isVisibleInPager(): Boolean = visibleInPager

    fun showTopMessage(@StringRes message: Int, tag: String? = null, errorCode: String? = null) {
        if (isAdded) showTopMessage(getString(message), tag, errorCode)
    }

    /**
     * Shows the message in a bar over the top of the screen until it is closed or times out. A
     * tagged message is not shown twice at once; an error code is reported to analytics.
     */
    fun showTopMessage(message: String, tag: String? = null, errorCode: String? = null) {
        val root = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        if (tag != null && root.findViewWithTag<View>(tag) != null) return
        errorCode?.let { AnalyticsEvents.send(listOf("error", "show"), mapOf("value" to it, "image_type" to wallpaperType)) }
        val bar = LayoutFlashbarBinding.inflate(LayoutInflater.from(root.context), root, false)
        bar.root.tag = tag
        bar.textMessage.text = message
        bar.buttonClose.setOnClickListener { root.removeView(bar.root) }
        root.addView(bar.root)
        topMessage = bar.root
        Handler(Looper.getMainLooper()).postDelayed({ root.removeView(bar.root) }, MESSAGE_DURATION)
    }

    /** Removes the message bar this screen shows, if any. */
    fun closeMessageIfNeed() {
        topMessage?.let { (it.parent as? ViewGroup)?.removeView(it) }
        topMessage = null
    }

    /** Runs when a rewarded ad has given its reward. */
    var rewardCallback: () -> Any? = {}

    /** Opens the rewarded ad's loading screen for wallpaper [id]; [rewardCallback] runs when the ad closes after its reward. */
    fun openRewardedAd(id: Long) {
        val adapter = ads.getRewardedAdapter() ?: return
        var rewarded = false
        adapter.replaceRewardListener(object : RewardListener {
            override fun onOpened(action: String) {}
            override fun onFailed(message: String?, action: String) = showTopMessage(R.string.error_unknown)
            override fun onReward() {
                rewarded = true
            }

            override fun onClosed(action: String) {
                if (rewarded) rewardCallback()
            }
        })
        (requireActivity() as RouterProvider).router.navigateTo(Screens.RewardAd(id.toInt(), wallpaperType))
    }

    /**
     * Registers the system chooser of a live wallpaper; [onResult] gets its result. Coming back
     * from the chooser is no return to the app, so no app-open ad shows for it.
     */
    fun registerChooser(onResult: (ActivityResult) -> Unit = {}): (Intent) -> Unit {
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            (requireContext().applicationContext as? MainApplication)?.setForegroundFakeStateShouldFinish(true)
            onResult(result)
        }
        return { intent ->
            (requireContext().applicationContext as? MainApplication)?.setForegroundFakeState(true)
            launcher.launch(intent)
        }
    }

    /** Keeps the view's own bottom padding and adds the navigation bar's height to it. */
    /** Asks once for the terms of use before a wallpaper is set; [onAccepted] runs once they are. */
    fun showTermsOfUserDialog(type: String, onAccepted: () -> Unit) {
        if (prefs.isTermsOfUseAccepted) return onAccepted()
        val terms = LayoutTermsOfUseBinding.inflate(layoutInflater)
        terms.errorLicence.setText(R.string.licence_terms_of_use)
        terms.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) terms.errorLicence.setVisible(true)
            }
        }
        terms.webView.loadUrl(getString(R.string.terms_of_use_link))
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.terms_of_use)
            .setView(terms.root)
            .setPositiveButton(R.string.dialog_agree) { _, _ ->
                prefs.isTermsOfUseAccepted = true
                AnalyticsEvents.send(listOf("terms", "accepted"), mapOf("type" to type))
                onAccepted()
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .show()
    }

    fun View.setBottomInsetPadding() {
        doOnApplyWindowInsets { view, insets, padding ->
            bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            view.setPadding(padding.left, padding.top, padding.right, padding.bottom + bottomInset)
        }
    }

    fun createSnapPaginate(
        recyclerView: RecyclerView,
        loadMore: () -> Unit,
        isLoading: () -> Boolean,
        hasLoadedAllItems: () -> Boolean
    ): SnapPaginator = SnapPaginator(recyclerView, loadMore, isLoading, hasLoadedAllItems)

    /**
     * A paginator for feeds whose view model keeps the paging state: it asks onLoadMore for the
     * next page near the end of the list and onSnapReset on retry after an error, passing whether
     * more is to load and whether another load runs; onReady hands the view model those states.
     */
    fun createSnapPaginate(
        recyclerView: RecyclerView,
        onLoadMore: (Boolean, Boolean) -> Unit,
        onSnapReset: (Boolean, Boolean) -> Unit,
        onReady: (Boolean, Boolean) -> Unit
    ): SnapPaginator {
        lateinit var paginator: SnapPaginator
        paginator = SnapPaginator(recyclerView, { onLoadMore(true, paginator.isLoading) }, { paginator.isLoading }, { false })
        paginator.stateListener.onRetry = {
            paginator.showError(false)
            onSnapReset(true, paginator.isLoading)
        }
        onReady(true, paginator.isLoading)
        return paginator
    }

    companion object {
        private const val MESSAGE_DURATION = 3000L
    }
}
