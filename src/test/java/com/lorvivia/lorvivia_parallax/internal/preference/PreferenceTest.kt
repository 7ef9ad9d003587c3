// Waits here, out of the test build, until Preference compiles: it needs domain.AssetData
// (AssetQualityLevel, LightMultipliers) and domain.ParallaxImage from the data branch; then it
// moves to src/test/java.
package com.lorvivia.lorvivia_parallax.internal.preference

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.lorvivia.lorvivia_parallax.home.TabMain
import com.lorvivia.lorvivia_parallax.model.SortItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun sortPerTabAndFlagsOutliveTheInstance() {
        // Sets each value on one instance, then a second instance must read them back.
        Preference(context).apply {
            feedTab = TabMain.VIDEO
            // sort maps a tab name to a sort name; adding with + keeps the entries already there.
            sort = sort + (TabMain.VIDEO.name to SortItem.NEW.name)
            sort = sort + (TabMain.PARALLAX.name to SortItem.PREMIUM.name)
            set3DHintViewed(true)
            isSubscriptionsScreenViewed = true
        }
        // A fresh Preference on the same context must see every value written above.
        val again = Preference(context)
        assertEquals(TabMain.VIDEO, again.feedTab)
        assertEquals(mapOf("VIDEO" to "NEW", "PARALLAX" to "PREMIUM"), again.sort)
        assertTrue(again.is3DHintViewed())
        // Only the 3D hint was marked as viewed, so the parallax hint still reads false.
        assertFalse(again.isParallaxHintViewed())
        assertTrue(again.isSubscriptionsScreenViewed)
    }
}
