/*
 * Builds navigation actions without arguments from the sign-choice screen to the subscription and
 * horoscope destinations. Each call returns a new ActionOnlyNavDirections that wraps one action
 * id.
 */
package bellarex.dp.ua.horoscope.presentation.choiseSign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import bellarex.dp.ua.horoscope.R

class ChoseSignFragmentDirections private constructor() {
  companion object {
    fun actionChoseSignFragmentToSubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_choseSignFragment_to_subscriptionFragment)

    fun actionChoseSignFragmentToHoroscopeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_choseSignFragment_to_horoscopeFragment)
  }
}
