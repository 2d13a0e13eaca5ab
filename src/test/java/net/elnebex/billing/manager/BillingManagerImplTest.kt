/*
 * Tests the billing manager that MainActivity connects. It checks the loaded month and year
 * prices, the absence of purchases at first, and how a purchase update is handled. An update with
 * one bought and one pending purchase must mark only the year as owned, and only the bought token
 * may be acknowledged.
 */
package net.elnebex.billing.manager

import bellarex.dp.ua.horoscope.TestSupport
import bellarex.dp.ua.horoscope.presentation.main.MainActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BillingManagerImplTest {

    /**
     * Keeps only the acknowledgement lines; any other messages under the same tag are ignored.
     */
    private fun acknowledgeLogs() = ShadowLog.getLogsForTag("BillingManagerImpl")
        .map { it.msg }.filter { it.startsWith("purchaseUpdate:") }

    @Test
    fun connectsWithMainActivityLoadsPricesAndAcknowledgesAPurchase() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val billing = activity.billingManager as BillingManagerImpl

        // Polls on the year price; once it is loaded, the month price is checked as well.
        TestSupport.waitUntil { billing.yearFlow.value.isNotEmpty() }
        assertEquals("$1.99", billing.monthFlow.value)
        assertEquals("$14.99", billing.yearFlow.value)
        // The two-second timeout makes a flow that never emits fail the test rather than hang it.
        assertFalse(runBlocking { withTimeout(2000) { billing.hasPurchaseFlow.first() } })
        assertFalse(billing.hasSubscriptions())

        // Test-only purchases: a bought year and a pending month.
        val year = Purchase("""{"productId":"year","purchaseToken":"t1","purchaseState":1}""", "")
        val pending = Purchase("""{"productId":"month","purchaseToken":"t2","purchaseState":2}""", "")
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // Calls the purchases listener directly, as the store would after a purchase.
        billing.onPurchasesUpdated(ok, mutableListOf(year, pending))

        assertTrue(billing.hasSubscriptions())
        assertTrue(billing.hasPremiumYear())
        assertFalse(billing.hasPremiumMonth())
        TestSupport.waitUntil { acknowledgeLogs().isNotEmpty() }
        // Exactly one line for token t1: the pending t2 purchase is neither counted as owned nor
        // acknowledged.
        assertEquals(listOf("purchaseUpdate: 0 Acknowledged t1"), acknowledgeLogs())
    }
}
