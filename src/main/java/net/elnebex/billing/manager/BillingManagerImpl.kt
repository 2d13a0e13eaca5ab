/*
 * Connects the Play Billing library to the app's subscription state, driven by the activity
 * lifecycle. When the activity whose class name is ACTIVITY_CLASS is created, the object remembers
 * it, builds a new BillingClient and starts a connection. A successful setup then queries product
 * details and owned subscriptions. The library calls back into this same object, which fills the
 * price flows from the product details, publishes the purchased subscription types to _purchases
 * and acknowledges the purchases it receives. launchBillingFlow needs a ready client, loaded
 * product details and a remembered activity to show the purchase screen on.
 */
package net.elnebex.billing.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlin.properties.Delegates
import net.elnebex.billing.entity.HoroscopePurchases
import net.elnebex.billing.entity.SubscriptionType

/**
 * Serves as its own listener for every callback it hands to the library, so all billing state
 * lives in the fields below.
 */
class BillingManagerImpl(
    private val application: Application
) : BillingManager,
    BillingClientStateListener,
    PurchasesUpdatedListener,
    ProductDetailsResponseListener,
    PurchasesResponseListener,
    Application.ActivityLifecycleCallbacks {

    companion object {
        private const val TAG = "BillingManagerImpl"
        /**
         * Compared against the exact runtime class of each created or destroyed activity, so a
         * subclass does not match.
         */
        private const val ACTIVITY_CLASS = "bellarex.dp.ua.horoscope.presentation.main.MainActivity"
    }

    /**
     * Has no value until onActivityCreated runs initBillingClient; any read before that, as in
     * launchBillingFlow or the query methods, throws IllegalStateException.
     */
    private var billingClient: BillingClient by Delegates.notNull()
    /**
     * Keyed by product id and empty until the first successful details response, so until then
     * launchBillingFlow returns early for every id.
     */
    private var productDetails: Map<String, ProductDetails> = mapOf()
    /**
     * Null means no purchase result has arrived yet, which keeps "unknown" apart from "owns
     * nothing", since an empty list is a real answer.
     */
    private val _purchases = MutableStateFlow<List<SubscriptionType>?>(null)
    /**
     * Formatted price of the first pricing phase of the monthly product's first offer; stays empty
     * until details arrive, or if any step of that chain is missing.
     */
    override val monthFlow = MutableStateFlow<String>("")
    override val yearFlow = MutableStateFlow<String>("")
    /**
     * Skips the initial null, so collectors get nothing until the first purchase result and then
     * every later list.
     */
    override val purchases: Flow<List<SubscriptionType>>
        get() = _purchases.filterNotNull()
    /**
     * For example, a list holding only PREMIUM_YEAR maps to true, and an empty list maps to false.
     */
    override val hasPurchaseFlow: Flow<Boolean>
        get() = purchases.map { it.isNotEmpty() }

    /**
     * Registered here, so only activities created after this object exists are seen.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Only logs and returns unless the client is connected, details for purchaseId have loaded,
     * the product has a subscription offer and an activity is held.
     */
    override fun launchBillingFlow(purchaseId: String) {
        if (!billingClient.isReady) {
            Log.d(TAG, "launchBillingFlow: BillingClient is not ready")
            return
        }
        val productDetails = productDetails[purchaseId]
        if (productDetails == null) {
            Log.d(TAG, "launchBillingFlow: SkuDetails not found for $purchases")
            return
        }
        // Uses the first offer's token; a product with no subscription offers returns without
        // logging.
        val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: return
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
            .build()
        // The activity is cleared when it is destroyed, so a call after that launches nothing; the
        // outcome of a launch arrives later in onPurchasesUpdated.
        activity?.let {
            val responseCode = billingClient.launchBillingFlow(it, billingFlowParams)
            Log.d(TAG, "launchBillingFlow: BillingResponse ${responseCode.responseCode} ${responseCode.debugMessage}")
        }
    }

    /**
     * These read the current value, so all three return false before the first purchase result as
     * well as when nothing is owned.
     */
    override fun hasPremiumMonth(): Boolean = _purchases.value?.contains(SubscriptionType.PREMIUM_MONTH) == true
    override fun hasPremiumYear(): Boolean = _purchases.value?.contains(SubscriptionType.PREMIUM_YEAR) == true
    override fun hasSubscriptions(): Boolean = _purchases.value?.isNotEmpty() == true

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
    }

    /**
     * Both queries run only after an OK setup, and their answers arrive asynchronously in
     * onProductDetailsResponse and onQueryPurchasesResponse.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d(TAG, "onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            queryProductDetails()
            queryPurchases()
        }
    }

    /**
     * Builds a fresh client on every call and makes this object the listener for purchase updates.
     */
    private fun initBillingClient() {
        // Создаём сам BillingClient
        billingClient = BillingClient
            .newBuilder(application)
            .enablePendingPurchases()
            .setListener(this)
            .build()
    }

    /**
     * Asks only for subscription purchases; onQueryPurchasesResponse replaces _purchases with the
     * answer.
     */
    private fun queryPurchases() {
        val listParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        billingClient.queryPurchasesAsync(listParams, this)
    }

    private fun queryProductDetails() {
        Log.d(TAG, "querySkuDetails")
        val query = QueryProductDetailsParams.newBuilder()
            .setProductList(HoroscopePurchases.products)
            .build()

        billingClient.queryProductDetailsAsync(query, this)
    }

    /**
     * Any non-OK result, such as a user cancel, leaves _purchases unchanged.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Log.d(TAG, "Purchases received code: ${billingResult.responseCode} message: ${billingResult.debugMessage}")
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        // Only completed purchases count, so pending ones are left out of both the published list
        // and the acknowledgements.
        val purchased = purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        // Replaces the list instead of merging into it, and a null list becomes empty. For
        // example, one PURCHASED and one PENDING purchase give at most one type, and none if
        // fromPurchase returns null.
        _purchases.value = purchased?.mapNotNull { SubscriptionType.fromPurchase(it) } ?: emptyList()
        // Each completed purchase is acknowledged, and the result is only logged.
        purchased?.forEach {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(it.purchaseToken)
                .build()
            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                Log.d(TAG, "purchaseUpdate: ${billingResult.responseCode} ${billingResult.debugMessage}")
            }
        }
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        Log.d(TAG, "onQueryPurchasesResponse: ${billingResult.responseCode} ${billingResult.debugMessage} $purchases")

        // Uses the same filter and mapping as onPurchasesUpdated, so both paths publish lists of
        // the same shape.
        _purchases.value = purchases
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .mapNotNull { SubscriptionType.fromPurchase(it) }

        purchases.forEach {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(it.purchaseToken)
                .build()
            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                Log.d(TAG, "purchaseUpdate: ${billingResult.responseCode} ${billingResult.debugMessage}")
            }
        }
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: MutableList<ProductDetails>
    ) {
        Log.d(TAG, "onSkuDetailsResponse: ${billingResult.responseCode} ${billingResult.debugMessage} $productDetailsList")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Re-keys the list by productId, and each OK response fully replaces the earlier map.
            productDetails = productDetailsList.associateBy { it.productId }
            // Path: the month product, then its first offer, then that offer's first pricing
            // phase; if any link is absent, orEmpty() stores an empty string.
            monthFlow.value = productDetails[HoroscopePurchases.PREMIUM_MONTH.id]
                ?.subscriptionOfferDetails
                ?.firstOrNull()
                ?.pricingPhases
                ?.pricingPhaseList
                ?.firstOrNull()
                ?.formattedPrice.orEmpty()

            yearFlow.value = productDetails[HoroscopePurchases.PREMIUM_YEAR.id]
                ?.subscriptionOfferDetails
                ?.firstOrNull()
                ?.pricingPhases
                ?.pricingPhaseList
                ?.firstOrNull()
                ?.formattedPrice.orEmpty()
        }
    }

    /**
     * Holds only the ACTIVITY_CLASS activity, set when it is created and cleared when it is
     * destroyed; launchBillingFlow launches purchases on it.
     */
    private var activity: Activity? = null
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Other activities are ignored; a recreated instance, as after a configuration change,
        // runs setup again and replaces the client.
        if (activity::class.java != Class.forName(ACTIVITY_CLASS)) return
        this.activity = activity
        try {
            initBillingClient()
            // A freshly built client has not connected yet, so this starts the connection, and its
            // result comes back in onBillingSetupFinished.
            if (!billingClient.isReady) {
                Log.d(TAG, "Start connection")
                billingClient.startConnection(this)
            }
        } catch (e: Throwable) {
            Log.d(TAG, e.toString())
            onBillingServiceDisconnected()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity::class.java != Class.forName(ACTIVITY_CLASS)) return
        // Clearing the reference keeps a destroyed activity from being used to launch a purchase.
        this.activity = null
    }

    /**
     * The remaining lifecycle events need no action.
     */
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

}
