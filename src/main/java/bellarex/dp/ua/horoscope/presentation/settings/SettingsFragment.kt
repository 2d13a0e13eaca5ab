/*
 * Shows the settings screen and connects its rows to navigation, external intents and the
 * activity-scoped SettingsViewModel. onViewCreated fills the language and theme labels from
 * LocalProvider and the night mode, then shows the premium or usual layout by subscription state.
 * It also starts collecting the reminder and sign flows, attaches click listeners and refreshes
 * the theme label when a THEME fragment result arrives. The sign row opens the sign dialog only
 * for subscribers; everyone else is sent to the subscription screen.
 */
package bellarex.dp.ua.horoscope.presentation.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import bellarex.dp.ua.horoscope.R
import bellarex.dp.ua.horoscope.databinding.FragmentSettingsBinding
import bellarex.dp.ua.horoscope.providers.Language
import bellarex.dp.ua.horoscope.providers.Sign
import bellarex.dp.ua.horoscope.providers.Theme
import bellarex.dp.ua.horoscope.providers.localprovider.LocalProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.elnebex.billing.manager.BillingManager
import net.elnebex.droidutils.activity.BottomNavListener
import net.elnebex.droidutils.view.gone
import net.elnebex.droidutils.view.visible
import net.elnebex.droidutils.viewBinding.FragmentViewBindingProperty

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(R.layout.fragment_settings) {

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var localProvider: Lazy<LocalProvider>

    @Inject
    lateinit var navBarListener: BottomNavListener

    private val binding by FragmentViewBindingProperty(this, FragmentSettingsBinding::bind)

    /**
     * Scoped to the host activity, so the instance outlives this fragment's view.
     */
    private val settingsViewModel by activityViewModels<SettingsViewModel>()

    /**
     * Labels follow enum declaration order, so index i names Language.values()[i]; setLanguage
     * relies on this alignment.
     */
    private val languages by lazy { Language.values().toList().map { getString(it.naming) } }

    private val themes by lazy { Theme.values() }

    /**
     * Same ordering rule; values from signStateFlow are used directly as indexes into this list.
     */
    private val signs by lazy { Sign.values().toList().map { getString(it.naming) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLanguage()
        setTheme()
        // setInitial is the only place that sets the signGroup click listener, because
        // setListeners never touches signGroup.
        setInitial()
        setObservers()
        setListeners()
        setResultListeners()
    }

    /**
     * Runs on every return to STARTED, so the bottom nav hidden by navigateToSubscriptions comes
     * back when the user returns.
     */
    override fun onStart() {
        super.onStart()
        navBarListener.showBottomNav()
    }

    private fun setInitial() {
        // Subscription state is read once per view creation, and nothing here re-evaluates the
        // layout afterwards.
        if (billingManager.hasSubscriptions()) {
            binding.subscriptionPremiumLayout.root.visible()
            binding.subscriptionUsualLayout.root.gone()
            binding.signGroup.setOnClickListener { navigateSignDialog() }
        } else {
            binding.subscriptionPremiumLayout.root.gone()
            binding.subscriptionUsualLayout.root.visible()
            binding.signGroup.setOnClickListener { navigateToSubscriptions() }
        }
    }

    private fun setListeners() {
        binding.notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            switchReminder(isChecked)
        }
        binding.languageGroup.setOnClickListener { navigateLanguageDialog() }
        binding.themeGroup.setOnClickListener { navigateThemeDialog() }
        binding.emailGroup.setOnClickListener { navigateToEmail() }
        binding.rateGroup.setOnClickListener { navigateToRate() }
        binding.moreGroup.setOnClickListener { navigateOtherApps() }
        binding.subscriptionUsualLayout.subscriptionButton.setOnClickListener { navigateToSubscriptions() }
        binding.subscriptionPremiumLayout.subscriptionButton.setOnClickListener { navigateToSubscriptions() }
    }

    private fun navigateToSubscriptions() {
        // Hidden before leaving; onStart shows it again when this fragment restarts.
        navBarListener.hideBottomNav()
        findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToSubscriptionFragment())
    }

    private fun navigateToEmail() {
        val emailIntent = Intent(
            Intent.ACTION_SENDTO,
            Uri.parse(
                "mailto:support@app.example"
            )
        )
        // The chooser lets the user pick a mail app instead of relying on a default handler.
        startActivity(Intent.createChooser(emailIntent, "Choose app for send mail"))
    }

    private fun navigateToRate() {
        // startActivity throws ActivityNotFoundException when no store app handles the market
        // scheme; runCatching catches it and opens the web page instead.
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=bellarex.dp.ua.horoscope")))
        }.onFailure {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=bellarex.dp.ua.horoscope")
                )
            )
        }
    }

    private fun navigateOtherApps() {
        // Same fallback pattern as navigateToRate, applied to the publisher search.
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExampleStudio")))
        }.onFailure {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/search?q=pub:ExampleStudio")
                )
            )
        }
    }

    private fun navigateLanguageDialog() {
        findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToChooseLanguageDialog())
    }

    private fun navigateThemeDialog() {
        findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToChooseThemeDialog())
    }

    private fun navigateSignDialog() {
        findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToChooseSignDialog())
    }

    /**
     * Updates the status text and pushes the new value to the view model, whether the call comes
     * from the user toggling or from the flow collector.
     */
    private fun switchReminder(isChecked: Boolean) {
        if (isChecked) {
            binding.notificationBottomTextView.text =
                resources.getString(net.elnebex.dictionary.R.string.turned_on)
        } else {
            binding.notificationBottomTextView.text =
                resources.getString(net.elnebex.dictionary.R.string.turned_off)
        }
        settingsViewModel.setReminder(isChecked)
    }

    private fun setObservers() {
        val remindStateFlow = settingsViewModel.remindStateFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches STARTED and is cancelled when it
            // drops below.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                remindStateFlow.collectLatest {
                    // Setting isChecked fires the listener only if the value changes; the explicit
                    // switchReminder call below also covers an unchanged value, so the text is
                    // always refreshed.
                    binding.notificationSwitch.isChecked = it
                    switchReminder(it)
                }
            }
        }
        val signStateFlow = settingsViewModel.signStateFlow
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                signStateFlow.collectLatest { sign ->
                    if (!billingManager.hasSubscriptions()) {
                        binding.signBottomTextView.setText(net.elnebex.dictionary.R.string.not_choosed)
                    } else if (sign != -1) {
                        binding.signBottomTextView.text = signs[sign]
                    }
                }
            }
        }
    }

    private fun setLanguage() {
        // Finds the stored title's position among enum titles; if it matches the third entry,
        // index 2 selects languages[2].
        val list = Language.values().toList().map { it.title }
        val languageTitle = localProvider.get().get()
        binding.languageBottomTextView.text = languages[list.indexOf(languageTitle)]
    }

    private fun setTheme() {
        val list = themes.toList().map { getString(it.naming) }
        val ids = themes.toList().map { it.id }
        // The night-mode constant is matched against each Theme.id; if it equals the second
        // theme's id, the second theme's name is shown.
        val id = AppCompatDelegate.getDefaultNightMode()
        binding.themeBottomText.text = list[ids.indexOf(id)]
    }

    private fun setResultListeners() {
        // Any result posted under THEME re-reads the night mode and refreshes the label; the
        // result bundle is ignored.
        setFragmentResultListener(THEME) { _, _ -> setTheme() }
    }

    companion object {
        /**
         * Request key that a result sender must use for setResultListeners to react.
         */
        const val THEME = "THEME"
    }
}
