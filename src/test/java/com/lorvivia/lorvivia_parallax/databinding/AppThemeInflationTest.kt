package com.lorvivia.lorvivia_parallax.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.lorvivia.lorvivia_parallax.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppThemeInflationTest {

    // The bottom bar and tabs are Material widgets: they throw on inflation unless the theme is a
    // MaterialComponents one.
    @Test
    fun pagerLayoutInflatesUnderAppTheme() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val binding = ParallaxPagerFragmentBinding.inflate(LayoutInflater.from(context))
        assertSame(binding.bottomAppBar, binding.parallaxTabs.parent)
    }
}
