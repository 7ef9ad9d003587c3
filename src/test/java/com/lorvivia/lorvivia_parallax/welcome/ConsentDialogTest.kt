/*
 * Robolectric test that shows ConsentDialogFragment in a bare AppCompatActivity and picks the
 * third entry of its list. It then checks that the completion callback ran and that age 18 reached
 * both the Ads instance and the stored AdPreferences.
 */
package com.lorvivia.lorvivia_parallax.welcome

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.ads.AdPreferences
import com.lorvivia.lorvivia_parallax.ads.Ads
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsentDialogTest {

    @Test
    fun ageChoiceIsKeptAndSetsTheAdsAge() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so the activity and its AlertDialog are created under the
        // app's AppCompat theme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val ads = Ads(activity.application, 0)
        var done = false

        ConsentDialogFragment.show(activity, ads) { done = true }
        // Idling runs the pending fragment transaction, so the tag lookup below finds the dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("consent_dialog") as ConsentDialogFragment
        (dialog.dialog as AlertDialog).listView.performItemClick(null, 2, 0) // 18 or older
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(done)
        assertEquals(18, ads.age)
        assertEquals(18, AdPreferences(activity).age)
    }
}
