/*
 * Holds one subscription's product id, price text and enabled flag.
 */
package net.elnebex.billing.entity

data class Subscription(val id: String, val price: String, val isEnabled: Boolean)
