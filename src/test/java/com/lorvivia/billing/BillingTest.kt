package com.lorvivia.billing

import android.os.Looper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.lorvivia.billing.core.EmptySubscription
import com.lorvivia.billing.core.isPaid
import com.lorvivia.wallpaper.lib.isParcelablePeriod
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingTest {

    private val billing = Billing(
        RuntimeEnvironment.getApplication(), OkHttpClient(), CoroutineExceptionHandler { _, e -> throw e }, false
    ).also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A purchase as the store's listener would hand it over; state 4 is a pending payment. */
    private fun buy(state: Int) {
        val json = """{"orderId":"GPA.1","productId":"premium_month","purchaseToken":"t1","purchaseState":$state,"acknowledged":true}"""
        val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        billing.onPurchasesUpdated(ok, listOf(Purchase(json, "")))
        idle()
    }

    @Test
    fun withNoStoreNothingIsBought() {
        assertFalse(billing.isReady())
        assertFalse(billing.isPurchased())
        assertSame(EmptySubscription, billing.subscriptionLiveData.value)
        assertSame(EmptySubscription, runBlocking { billing.getSubscription() })
    }

    @Test
    fun aPaidPurchaseOpensPremium() {
        buy(1)
        assertTrue(billing.isPurchased())
        assertTrue(billing.subscriptionLiveData.value!!.isPaid)
        assertEquals("GPA.1", billing.getGpaNumber())
    }

    @Test
    fun aPendingPurchaseKeepsPremiumLocked() {
        buy(4)
        assertFalse(billing.isPurchased())
        assertNotNull(billing.invalidProduct)
    }

    @Test
    fun storePeriodsAreIso8601DatePeriods() {
        assertTrue("P1W".isParcelablePeriod())
        assertTrue("P3M".isParcelablePeriod())
        assertFalse(null.isParcelablePeriod())
        assertFalse("".isParcelablePeriod())
        assertFalse("PT1H".isParcelablePeriod())
    }
}
