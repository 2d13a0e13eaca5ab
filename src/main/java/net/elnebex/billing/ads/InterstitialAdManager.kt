/*
 * Shows a full-screen ad and reports back when it ends.
 */
package net.elnebex.billing.ads

interface InterstitialAdManager {
  fun show(onHide: () -> Unit)
}
