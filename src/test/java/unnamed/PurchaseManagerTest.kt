/*
 * Runs PurchaseManager under Robolectric with no store present and checks that nothing grants
 * entitlement. A refresh, a purchase attempt before any product is loaded and an unknown tester
 * code all leave entitlement false and write no subscribed or tester flag to the entitlement
 * preferences.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Entitlement with the real billing library and no store on the machine: the app stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class PurchaseManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Unconfined starts launched work at once on the calling thread, and SupervisorJob keeps one
     * failed child from cancelling the rest; tearDown cancels the scope after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun refreshWithoutStoreLeavesAppUnpaid() {
        val manager = PurchaseManager(context, scope)
        // The 10 s timeout makes the test fail instead of hanging if refresh never returns;
        // idleMainLooper then runs callbacks posted to the main thread before the checks.
        runBlocking { withTimeout(10_000) { manager.refresh() } }
        ShadowLooper.idleMainLooper()
        assertFalse(manager.entitlement.value)
        assertTrue(manager.products.value.isEmpty())
        assertFalse(context.getSharedPreferences("entitlement", 0).getBoolean("subscribed", false))
    }

    @Test
    fun purchaseWithoutProductsReportsLoadingAndConnectionFailureKeepsUnpaid() {
        val manager = PurchaseManager(context, scope)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        manager.launchPurchase(activity, SubscriptionPlan.Yearly)
        ShadowLooper.idleMainLooper()
        assertEquals(context.getString(2131689934), manager.error.value)
        assertFalse(manager.entitlement.value)
        assertTrue(manager.products.value.isEmpty())
    }

    @Test
    fun unknownTesterCodeIsRefusedAndNotCached() {
        val manager = PurchaseManager(context, scope)
        assertFalse(manager.redeemTesterCode(" abc-123 "))
        assertEquals("Ungültiger Tester-Code.", manager.error.value)
        assertFalse(manager.tester.value)
        assertFalse(manager.entitlement.value)
        assertFalse(context.getSharedPreferences("entitlement", 0).contains("tester"))
        // A second manager on the same context also starts unentitled.
        assertFalse(PurchaseManager(context, scope).entitlement.value)
    }
}
