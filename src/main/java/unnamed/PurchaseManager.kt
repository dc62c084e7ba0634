/*
 * Decides whether the user may use paid features by combining a Play Billing subscription with a
 * redeemed tester code, and exposes that, the subscription product details and the last error text
 * as state flows. Both flags persist in the entitlement SharedPreferences and are restored at
 * construction, so access holds before any billing query. refresh waits for the owned-purchases
 * query, then requests product details whose callback fills the map launchPurchase needs. Purchase
 * results reach onPurchasesUpdated because this object is the client's listener, and each flag
 * change goes through updateEntitlement.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PurchaseManager(
    context: Context,
    @JvmField val scope: CoroutineScope
) : PurchasesUpdatedListener {
    private val appContext: Context = context.applicationContext

    private val prefs: SharedPreferences = context.getSharedPreferences("entitlement", Context.MODE_PRIVATE)

    /**
     * Must be initialized before entitlementFlow, whose initial value combines this with
     * testerFlow.
     */
    private var subscribed = prefs.getBoolean("subscribed", false)
    private val testerFlow = MutableStateFlow(prefs.getBoolean("tester", false))
    val tester: StateFlow<Boolean> = testerFlow

    /** Effektiver Zugriff = belegte Subscription ODER gueltiger Tester-Code. */
    private val entitlementFlow = MutableStateFlow(subscribed || testerFlow.value)
    val entitlement: StateFlow<Boolean> = entitlementFlow

    private val productsFlow = MutableStateFlow<Map<SubscriptionPlan, ProductDetails>>(emptyMap())
    val products: StateFlow<Map<SubscriptionPlan, ProductDetails>> = productsFlow

    private val errorFlow = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorFlow

    /**
     * Registering this object as listener routes the results of launched purchase flows to
     * onPurchasesUpdated; pending purchases are enabled for one-time products.
     */
    private val billingClient: BillingClient =
        BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .build()

    /**
     * Same map as productsFlow, kept as a plain field for launchPurchase; it stays empty until a
     * product details query succeeds.
     */
    private var productDetailsMap: Map<SubscriptionPlan, ProductDetails> = emptyMap()

    /** Bestaetigt einen gekauften, noch nicht bestaetigten Kauf. */
    fun acknowledgeIfNeeded(purchase: Purchase) {
        // Pending and already acknowledged purchases are skipped; the acknowledgement runs as a
        // coroutine in scope and its result is not inspected.
        if (!purchase.isAcknowledged && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            scope.launch {
                billingClient.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                )
            }
        }
    }

    /** Kontext in der eingestellten App-Sprache fuer Fehlermeldungen. */
    fun localizedContext(): Context =
        AppLocale.localizedContext(appContext, AppLocale.currentLanguage())

    fun launchPurchase(activity: Activity, plan: SubscriptionPlan) {
        val details = productDetailsMap[plan]
        // Uses the first offer of the plan's product; a product without offers takes the fallback
        // path just like a missing product.
        val offerToken = details?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        if (details != null && offerToken != null) {
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .setOfferToken(offerToken)
                .build()
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productParams))
                .build()
            val result = billingClient.launchBillingFlow(activity, flowParams)
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                // The message resource receives the debug message and the response code as format
                // arguments.
                errorFlow.value = localizedContext().getString(2131689921, result.debugMessage, result.responseCode)
            }
            return
        }
        // Produktdaten fehlen noch: Meldung setzen und neu verbinden.
        errorFlow.value = localizedContext().getString(2131689934)
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    scope.launch { refresh() }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases == null) return
                // Only the first purchase of one of this app's plans is considered; a pending one
                // leaves the flag unchanged, and this branch never sets it to false.
                val purchase = purchases.firstOrNull { isOwnPurchase(it) }
                if (purchase == null || purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
                setSubscribed(true)
                acknowledgeIfNeeded(purchase)
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> Unit
            // An already owned product counts as subscribed without any acknowledgement here.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> setSubscribed(true)
            else -> {
                val message = localizedContext().getString(2131689915, result.debugMessage, result.responseCode)
                errorFlow.value = message
            }
        }
    }

    fun setSubscribed(value: Boolean) {
        subscribed = value
        // apply writes asynchronously, while the in-memory flag and the entitlement change at
        // once.
        prefs.edit().putBoolean("subscribed", value).apply()
        updateEntitlement()
    }

    fun updateEntitlement() {
        // True if either source grants access, for example subscribed false and tester true gives
        // true.
        entitlementFlow.value = subscribed || testerFlow.value
    }

    fun redeemTesterCode(code: String): Boolean {
        val normalized = TesterCodes.normalize(code)
        // The code must be non-empty after normalization and in the valid set; this method only
        // ever sets the tester flag to true.
        if (normalized.isNotEmpty() && TesterCodes.validCodes.contains(normalized)) {
            errorFlow.value = null
            testerFlow.value = true
            prefs.edit().putBoolean("tester", true).apply()
            updateEntitlement()
            return true
        }
        // A rejected code leaves the tester flag and entitlement unchanged and only sets the error
        // text.
        errorFlow.value = localizedContext().getString(2131689929)
        return false
    }

    /** Aktualisiert die Produktliste + offene Subscription. */
    suspend fun refresh() {
        // Bridges the callback so the owned state is settled before product details are requested;
        // null marks a failed query.
        val ownedDeferred = CompletableDeferred<Boolean?>()
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                val purchase = purchases.firstOrNull {
                    isOwnPurchase(it) && it.purchaseState == Purchase.PurchaseState.PURCHASED
                }
                purchase?.let { acknowledgeIfNeeded(it) }
                ownedDeferred.complete(purchase != null)
            } else {
                ownedDeferred.complete(null)
            }
        }
        val owned = ownedDeferred.await()
        // A failed query keeps the stored flag, so a billing error does not remove access, while a
        // successful query without a matching purchase sets it to false.
        if (owned != null) {
            setSubscribed(owned)
        }

        val productList = SubscriptionPlan.entries.map { plan ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(plan.productId)
                .setProductType("subs")
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()
        // This callback is not awaited, so refresh can return before the product map is filled.
        billingClient.queryProductDetailsAsync(params) { result, detailsList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // Plans missing from the response are left out: if only one plan's productId comes
                // back, the map has one entry and launchPurchase for the other plan takes the
                // fallback path.
                val map = SubscriptionPlan.entries.mapNotNull { plan ->
                    detailsList.firstOrNull { it.productId == plan.productId }?.let { plan to it }
                }.toMap()
                productDetailsMap = map
                productsFlow.value = map
            }
        }
    }

    /**
     * A purchase holding several products counts as own if any one of them is a plan's product.
     */
    companion object {
        /** True, wenn der Kauf eines der eigenen Abo-Produkte enthaelt. */
        @JvmStatic
        fun isOwnPurchase(purchase: Purchase): Boolean =
            purchase.products.any { productId ->
                SubscriptionPlan.entries.any { it.productId == productId }
            }
    }
}
