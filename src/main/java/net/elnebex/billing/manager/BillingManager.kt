/*
 * Describes a subscription billing source: two price strings held in state flows, flows of owned
 * subscriptions and of whether any exist, a purchase launcher, and synchronous ownership checks.
 */
package net.elnebex.billing.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import net.elnebex.billing.entity.SubscriptionType

interface BillingManager {
    val monthFlow: MutableStateFlow<String>
    val yearFlow: MutableStateFlow<String>
    val hasPurchaseFlow: Flow<Boolean>
    val purchases: Flow<List<SubscriptionType>>
    fun launchBillingFlow(purchaseId: String)
    fun hasPremiumMonth(): Boolean
    fun hasPremiumYear(): Boolean
    fun hasSubscriptions(): Boolean
}
