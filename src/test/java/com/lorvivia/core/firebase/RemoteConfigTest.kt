package com.lorvivia.core.firebase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.lorvivia.core.firebase.abtesting.identifier.SpecialContentABTestCaseIdentifier
import com.lorvivia.core.firebase.abtesting.identifier.SpecialContentABTestCaseIdentifierHelper
import com.lorvivia.core.firebase.abtesting.testcase.SpecialContentABTestCaseHelper
import com.lorvivia.core.firebase.remoteconfig.parameters.AppCheckDisabledRemoteConfigParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    @Before
    fun startFirebase() {
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext<Context>())
    }

    @Test
    fun offlineTheSpecialContentTestStaysOnItsDefaultCase() {
        SpecialContentABTestCaseHelper.init()
        assertEquals(SpecialContentABTestCaseIdentifier.DEFAULT, SpecialContentABTestCaseHelper.value)
        assertFalse(SpecialContentABTestCaseHelper.active)
        assertFalse(AppCheckDisabledRemoteConfigParameter().parsedValue)
    }

    @Test
    fun unknownRawValueFallsBackToTheDefaultCase() {
        val helper = SpecialContentABTestCaseIdentifierHelper()
        assertEquals(SpecialContentABTestCaseIdentifier.VARIANT_A, helper.fromRawValue("variant_a"))
        assertEquals(SpecialContentABTestCaseIdentifier.DEFAULT, helper.fromRawValue("variant_b"))
    }
}
