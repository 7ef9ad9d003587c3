/*
 * Shows SettingsBottomSheet over a plain themed activity and checks its quality radio group. Given
 * VERY_HIGH as the current level, the sheet must check R.id.ultra without reporting that first
 * check as a choice. A real touch on the low button must then report LOW exactly once.
 */
package com.lorvivia.lorvivia_parallax.wallpaper3d

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.lorvivia.domain.AssetQualityLevel
import com.lorvivia.lorvivia_parallax.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsBottomSheetTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Dispatches a down/up touch pair rather than calling performClick, so the radio button gets
     * the same path a finger takes. Idling runs the click handling posted afterwards.
     */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    @Test
    fun theSheetChecksTheModelsQualityAndReportsATappedOne() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so that the sheet's views inflate with the app theme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val chosen = mutableListOf<AssetQualityLevel>()
        val sheet = SettingsBottomSheet().apply {
            // VERY_HIGH is the current level, and each reported level is appended to chosen.
            setOnQualitySelectedListener(AssetQualityLevel.VERY_HIGH, { chosen += it }, {})
        }
        sheet.show(activity.supportFragmentManager, SettingsBottomSheet.TAG)
        idle()

        assertEquals(R.id.ultra, sheet.requireView().findViewById<RadioGroup>(R.id.quality)!!.checkedRadioButtonId)
        // The initial check made from VERY_HIGH must not be reported as a selection.
        assertEquals(emptyList<AssetQualityLevel>(), chosen)
        tap(sheet.requireView().findViewById(R.id.low)!!)
        assertEquals(listOf(AssetQualityLevel.LOW), chosen)
    }
}
