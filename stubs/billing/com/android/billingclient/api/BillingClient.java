// Stand-in for the Google Play Billing Library (com.android.billingclient) for this project:
// only the members the app's billing code calls, backed by a local store that answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A billing client whose store is local: it connects at once, sells the subscriptions
 * {@code month} ("$1.99") and {@code year} ("$14.99") with one offer each, reports that nothing
 * has been bought, and lets every purchase attempt end as cancelled by the user. Every answer
 * reaches its listener on the main thread.
 */
public final class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    /** The store: product id, formatted price of its single offer. */
    private static final String[][] SUBSCRIPTIONS = {
            {"month", "$1.99"},
            {"year", "$14.99"},
    };

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * This stub always finishes with OK and never calls onBillingServiceDisconnected; the library
     * reports a failed setup through this listener and calls that method when the connection
     * drops.
     */
    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, "Connected to the stand-in store"));
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            ProductDetails details = storeProduct(product.getProductId(), product.getProductType());
            if (details != null) {
                found.add(details);
            }
        }
        post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /** Nothing has been bought: the answer is always an empty list. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        // The params are ignored here. The library answers with the user's purchases of the
        // product type the params name.
        BillingResult result = ready ? result(BillingResponseCode.OK, "") : disconnected();
        post(() -> listener.onQueryPurchasesResponse(result, new ArrayList<>()));
    }

    /**
     * The flow "opens" (OK) and then ends as cancelled by the user: the update listener gets
     * USER_CANCELED and no purchases.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        for (BillingFlowParams.ProductDetailsParams item : params.getProductDetailsParamsList()) {
            ProductDetails details = item.getProductDetails();
            if (storeProduct(details.getProductId(), details.getProductType()) == null) {
                return result(BillingResponseCode.DEVELOPER_ERROR, "Unknown product " + details.getProductId());
            }
        }
        post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED, "The stand-in store completes no purchase"), null));
        return result(BillingResponseCode.OK, "Billing flow launched");
    }

    /**
     * Once connected, this stub answers OK for any token and sends nothing anywhere; the library
     * sends the acknowledgement to Google Play.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!ready) {
            post(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        String token = params.getPurchaseToken();
        post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, "Acknowledged " + token)));
    }

    private static ProductDetails storeProduct(String productId, String productType) {
        if (!ProductType.SUBS.equals(productType)) {
            return null;
        }
        for (String[] subscription : SUBSCRIPTIONS) {
            if (subscription[0].equals(productId)) {
                ProductDetails.PricingPhases phases = new ProductDetails.PricingPhases(
                        Collections.singletonList(new ProductDetails.PricingPhase(subscription[1])));
                ProductDetails.SubscriptionOfferDetails offer =
                        new ProductDetails.SubscriptionOfferDetails(productId + "-offer", phases);
                return new ProductDetails(productId, productType, Collections.singletonList(offer));
            }
        }
        return null;
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "The client is not connected");
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * This stub does nothing here, and build() never checks for it; the library's build()
         * throws when pending purchases were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Context must be set");
            }
            if (listener == null) {
                throw new IllegalArgumentException("A PurchasesUpdatedListener must be set");
            }
            return new BillingClient(listener);
        }
    }
}
