// Stand-in for the Google Play Billing Library (com.android.billingclient) for this project:
// only the members the app's billing code calls, backed by a local store that answers unpaid.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase, read from its JSON. The store never makes one (nothing is bought here); a test may
 * build a purchased one, e.g. {@code new Purchase("{\"productId\":\"month\",\"purchaseToken\":\"t1\"}", "")}.
 *
 * <p>Fields read: {@code productIds} (array) or {@code productId} (string); {@code purchaseToken};
 * {@code purchaseState}, a {@link PurchaseState} value, {@link PurchaseState#PURCHASED} when absent;
 * {@code acknowledged}, false when absent.
 */
public final class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (json.has("productId")) {
            products.add(json.optString("productId"));
        }
        return Collections.unmodifiableList(products);
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken", "");
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState", PurchaseState.PURCHASED);
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", false);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Purchase
                && originalJson.equals(((Purchase) other).originalJson)
                && String.valueOf(signature).equals(String.valueOf(((Purchase) other).signature));
    }

    @Override
    public int hashCode() {
        return originalJson.hashCode();
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
