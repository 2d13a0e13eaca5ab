/*
 * Maps a Play Billing purchase to a plan by its product ids; month is checked first, so a purchase
 * listing both ids gives PREMIUM_MONTH, and one listing neither gives null.
 */
package net.elnebex.billing.entity

import com.android.billingclient.api.Purchase
import java.io.Serializable

enum class SubscriptionType : Serializable {

  PREMIUM_MONTH, PREMIUM_YEAR;

  companion object {

    internal fun fromPurchase(purchase: Purchase): SubscriptionType? {
      return when {
        purchase.products.contains(HoroscopePurchases.PREMIUM_MONTH.id) -> {
          PREMIUM_MONTH
        }
        purchase.products.contains(HoroscopePurchases.PREMIUM_YEAR.id) -> {
          PREMIUM_YEAR
        }
        else -> null
      }
    }
  }
}
