/*
 * Shows the subscription purchase screen and forwards user actions to SubscriptionViewModel.
 * onCreate starts the view model, registers it as a lifecycle observer and creates the list
 * adapter. onViewCreated binds the views and observes the view model's LiveData: viewState decides
 * which block is visible, and currentDetailsItem and pendingPurchase refresh the header. The
 * header is drawn by updatePurchaseState from the billing paid flag, so several observers call it.
 * Picking a plan in the adapter writes to currentDetailsItem, and buttonRemoveAds then buys that
 * plan.
 */
package com.lorvivia.lorvivia_parallax.subscription

import android.animation.LayoutTransition
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvivia.analytics.Analytics
import com.lorvivia.billing.core.isPaid
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.databinding.FragmentSubscriptionBinding
import com.lorvivia.lorvivia_parallax.internal.BaseFragment
import com.lorvivia.lorvivia_parallax.internal.delegate.viewBinding
import com.lorvivia.lorvivia_parallax.internal.ktx.doOnApplyWindowInsets
import com.lorvivia.lorvivia_parallax.internal.ktx.ViewPaddingState
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.internal.util.DynamicParams
import com.lorvivia.lorvivia_parallax.internal.util.LinearSpacingItemDecoration
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren

class SubscriptionFragment : BaseFragment(), CoroutineScope {

    /**
     * Handler for uncaught exceptions in coroutines started in this fragment's scope; it is joined
     * with the main dispatcher in coroutineContext.
     */
    @Inject lateinit var exHandler: CoroutineExceptionHandler
    @Inject lateinit var subscriptionViewModel: SubscriptionViewModel

    private lateinit var subscriptionsAdapter: SubscriptionsAdapter

    /**
     * Bound to the view inflated in onCreateView, so it can only be used from onViewCreated up to
     * the view's destruction.
     */
    val binding by viewBinding(FragmentSubscriptionBinding::bind)

    /**
     * Runs before the view exists; the adapter must be created here because onViewCreated attaches
     * it to the recycler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptionViewModel.init()

        Analytics.send(listOf("subscription", "open"))
        lifecycle.addObserver(subscriptionViewModel)

        // Any selection in the list becomes the offer to buy and refreshes the header, including
        // the one made automatically on update.
        subscriptionsAdapter = SubscriptionsAdapter { subscriptionViewModel.currentDetailsItem.value = it }
        SimpleDateFormat(getString(R.string.date_format), Locale(DynamicParams.lang))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_subscription, container, false)

    override fun onDestroy() {
        coroutineContext.cancelChildren()
        coroutineContext.cancel()
        super.onDestroy()
    }

    /**
     * Drops the pending-purchase observer added in onViewCreated; it is only added again when the
     * view is next created.
     */
    override fun onStop() {
        subscriptionViewModel.pendingPurchase.removeObservers(viewLifecycleOwner)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbar) {
            // Moves the toolbar down below the status bar on every insets pass.
            doOnApplyWindowInsets(this@SubscriptionFragment::applyStatusBarInsets)
        }

        binding.toolbar.setNavigationOnClickListener { closeScreen() }

        val dimens = resources.getDimensionPixelSize(R.dimen.purchases_items_margin)
        with(binding.recycler) {
            layoutManager = LinearLayoutManager(requireActivity())
            addItemDecoration(LinearSpacingItemDecoration(dimens))
            adapter = subscriptionsAdapter
            isNestedScrollingEnabled = false
        }

        // Draws the header once before the first state arrives, so it is correct while loading.
        updatePurchaseState()

        // Swallows clicks while the overlap is shown
        binding.overlap.setOnClickListener { }

        // Both retry buttons, inline and overlay, run the same full reload through init.
        binding.buttonErrorRetry.setOnClickListener { subscriptionViewModel.init() }
        binding.buttonErrorRetryOverlap.setOnClickListener { subscriptionViewModel.init() }

        // The billing purchase flow is given the activity it runs on; which plan is bought is the
        // one last set in currentDetailsItem.
        binding.buttonRemoveAds.setOnClickListener { subscriptionViewModel.purchase(requireActivity()) }
        // Animates size changes inside the no-subscription block, for example when the list fills
        // in.
        binding.contentNoActive.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        binding.terms.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://terms.example/live/terms"))
            requireActivity().startActivity(browserIntent)
        }
        binding.restore.setOnClickListener {
            subscriptionViewModel.restorePurchases()
        }


        // Every visibility flag is worked out again for each state, so only the views for the
        // current state stay on screen. Example: ProgressError shows the overlay with its error
        // view and message and hides the spinner; Loading hides the overlay and shows only
        // progress. Only ContentEmptySubscription fills the adapter, and filling it selects a
        // plan, which in turn fires the currentDetailsItem observer.
        subscriptionViewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (state is SubscriptionViewState.ContentEmptySubscription) {
                subscriptionsAdapter.update(state.detailsList)
            }
            with(binding) {
                progress.setVisible(state is SubscriptionViewState.Loading)
                contentActive.setVisible(state is SubscriptionViewState.ContentActiveSubscription)
                contentNoActive.setVisible(state is SubscriptionViewState.ContentEmptySubscription)
                errorView.setVisible(state is SubscriptionViewState.Error)
                (state as? SubscriptionViewState.Error)?.let { textErrorMessage.setText(it.messageRes) }
                overlap.setVisible(state is SubscriptionViewState.Progress || state is SubscriptionViewState.ProgressError)
                progressOverlap.setVisible(state is SubscriptionViewState.Progress)
                errorViewOverlap.setVisible(state is SubscriptionViewState.ProgressError)
                (state as? SubscriptionViewState.ProgressError)?.let { errorMessageOverlap.setText(it.messageRes) }
            }
            updatePurchaseState()
        }

        subscriptionViewModel.currentDetailsItem.observe(viewLifecycleOwner) { updatePurchaseState() }
        subscriptionViewModel.message.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }

        // A true value also shows a top message telling the user the purchase is pending; true or
        // false, the header is drawn again.
        subscriptionViewModel.pendingPurchase.observe(viewLifecycleOwner) { pending ->
            if (pending) showTopMessage(R.string.purchases_pending)
            updatePurchaseState()
        }

        // Tied to this fragment's lifecycle and enabled from the start, so while the fragment is
        // active the system back action goes through closeScreen.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) { closeScreen() }
    }

    /**
     * Shows the paid look when isPaid is true: marked icons for all four benefits and the
     * purchased title. It also hides the restore link and its divider, which are shown only while
     * unpaid.
     */
    private fun updatePurchaseState() {
        val paid = billing.subscription.isPaid
        val imageRes = if (paid) R.drawable.ic_premium_marked else R.drawable.ic_premium
        binding.title.setText(if (paid) R.string.purchases_title_purchased else R.string.purchases_title)
        with(binding) {
            purchasesBenefit1Icon.setImageResource(imageRes)
            purchasesBenefit2Icon.setImageResource(imageRes)
            purchasesBenefit3Icon.setImageResource(imageRes)
            purchasesBenefit4Icon.setImageResource(imageRes)
        }
        val isVisible = !paid
        binding.restore.setVisible(isVisible)
        binding.linksDivider.setVisible(isVisible)
    }

    /**
     * Built again on each read from the main dispatcher and exHandler, so coroutines in this scope
     * run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + exHandler


    companion object {

        private const val EX_IMAGE_ID = "com.lorvivia.imagesId.EX_IMAGE_ID"


        /**
         * Stores imageId in the arguments bundle; -1 is used when no id is given.
         */
        fun getInstance(imageId: Int = -1) = SubscriptionFragment().apply {
            arguments = Bundle().apply { putInt(EX_IMAGE_ID, imageId) }
        }
    }

    /**
     * Adds the status bar height to the view's saved padding rather than to its current padding,
     * so repeated passes don't add up. Example: saved top 16px and a 24px status bar give top
     * padding 40px.
     */
    private fun applyStatusBarInsets(view: View, insets: WindowInsetsCompat, padding: ViewPaddingState) {
        view.setPadding(padding.left, padding.top + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, padding.right, padding.bottom)
    }

    private fun closeScreen() = navigateBack()
}
