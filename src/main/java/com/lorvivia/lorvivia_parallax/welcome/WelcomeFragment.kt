/*
 * Plays the first-launch intro. onViewCreated adds the logo layout centred in the root, and after
 * a one-second delay three animations start. The animation on the live app name ends by running an
 * IndexedRunnable built from this fragment. getViewOffset measures how far each view sits above
 * the screen's bottom edge, so each name image slides down by exactly that distance.
 */
package com.lorvivia.lorvivia_parallax.welcome

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import com.lorvivia.analytics.Analytics
import com.lorvivia.data.Screen
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.databinding.ContentWelcomeLogoBinding
import com.lorvivia.lorvivia_parallax.internal.BaseFragment
import unnamed.IndexedRunnable

/**
 * First-launch screen: the logo shows, the app name slides away, then the consent dialog opens
 * (IndexedRunnable 9).
 */
class WelcomeFragment : BaseFragment(R.layout.fragment_welcome) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.send(listOf(Screen.WELCOME, "open"))
        // Inflated without attaching, so addView can apply its own centred FrameLayout params; the
        // cast needs the fragment's root view to be a ViewGroup.
        val logo = ContentWelcomeLogoBinding.inflate(layoutInflater, view as ViewGroup, false)
        view.addView(logo.root, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
        ))
        // The isAdded check skips the animation when the fragment is no longer added once the
        // delay ends.
        view.postDelayed({ if (isAdded) animateLogo(logo) }, LOGO_DELAY)
    }

    /** The distance from the view's top left to the screen's bottom right (vertical, horizontal). */
    fun getViewOffset(view: View): Pair<Int, Int> {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val metrics = resources.displayMetrics
        // Example: a view at y 1500 on a 2000-pixel-high screen gives 500 as the first value.
        return Pair(metrics.heightPixels - location[1], metrics.widthPixels - location[0])
    }

    // The logo rises by a quarter of its offset; the name slides down and fades.
    private fun animateLogo(logo: ContentWelcomeLogoBinding) {
        // Example: an offset of 800 moves the logo up by 200 pixels over 450 ms.
        logo.imageLogo.animate().setInterpolator(AccelerateInterpolator())
            .translationYBy(-getViewOffset(logo.imageLogo).first / 4f).setDuration(DURATION).start()
        logo.imageAppName.animate().setInterpolator(AccelerateInterpolator())
            .translationYBy(getViewOffset(logo.imageAppName).first.toFloat()).alpha(0f).setDuration(DURATION).start()
        // Only this animation has the end action; all three start together and share the same
        // duration.
        logo.imageAppNameLive.animate().setInterpolator(AccelerateInterpolator())
            .translationYBy(getViewOffset(logo.imageAppNameLive).first.toFloat()).alpha(0f).setDuration(DURATION)
            .withEndAction(IndexedRunnable(this, 9)).start()
    }

    private companion object {
        const val LOGO_DELAY = 1000L
        const val DURATION = 450L
    }
}
