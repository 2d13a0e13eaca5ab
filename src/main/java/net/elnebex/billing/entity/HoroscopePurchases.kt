/*
 * Names the subscription product ids and turns them into Play Billing product queries; products is
 * rebuilt on each read, with one SUBS entry per enum value in declaration order.
 */
package net.elnebex.billing.entity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams

enum class HoroscopePurchases(val id: String) {
  PREMIUM_MONTH("month"),
  PREMIUM_YEAR("year");

  companion object {
    val products: List<QueryProductDetailsParams.Product>
      get() = HoroscopePurchases.values().map {
        QueryProductDetailsParams.Product.newBuilder()
          .setProductType(BillingClient.ProductType.SUBS)
          .setProductId(it.id)
          .build()
      }
  }
}
