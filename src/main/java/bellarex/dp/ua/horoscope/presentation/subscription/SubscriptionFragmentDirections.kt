/*
 * Supplies navigation directions from the subscription screen: its companion builds an
 * argument-free action leading to the about-subscription destination.
 */
package bellarex.dp.ua.horoscope.presentation.subscription

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import bellarex.dp.ua.horoscope.R

class SubscriptionFragmentDirections private constructor() {
  companion object {
    fun actionSubscriptionFragmentToAboutSubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionFragment_to_aboutSubscriptionFragment)
  }
}
