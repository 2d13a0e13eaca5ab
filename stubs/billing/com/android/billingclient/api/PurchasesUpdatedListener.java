// Stand-in for the Google Play Billing Library (com.android.billingclient) for this project:
// only the members the app's billing code calls, backed by a local store that answers unpaid.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    /** {@code purchases} is null when the update carries none (e.g. a cancelled flow). */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
