/*
 * Builds the navigation directions that lead from the settings screen to its theme, sign and
 * language dialogs and to the subscription screen. Each factory wraps one fixed action id in
 * ActionOnlyNavDirections, so no arguments travel with these moves.
 */
package bellarex.dp.ua.horoscope.presentation.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import bellarex.dp.ua.horoscope.R

/**
 * The private constructor blocks instances, which leaves the companion functions as the only way
 * in.
 */
class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionSettingsFragmentToChooseThemeDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_chooseThemeDialog)

        fun actionSettingsFragmentToChooseSignDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_chooseSignDialog)

        fun actionSettingsFragmentToChooseLanguageDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_chooseLanguageDialog)

        fun actionSettingsFragmentToSubscriptionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_subscriptionFragment)
    }
}
