/*
 * Hosts the navigation graph behind a splash screen and a bottom navigation bar, and shows
 * interstitial ads to users without subscriptions. onCreate initializes the ad SDK and binds the
 * bar to the NavController, then setBottomNavigation adds the listeners. Reaching the
 * compute-signs destination or selecting the about item shows an ad. It also covers the screen
 * with a progress overlay until the ad's callback calls onHideAd. Fragments show or hide the bar
 * through the BottomNavListener methods.
 */
package bellarex.dp.ua.horoscope.presentation.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController

import com.google.android.gms.ads.MobileAds

import dagger.hilt.android.AndroidEntryPoint

import bellarex.dp.ua.horoscope.R
import bellarex.dp.ua.horoscope.databinding.ActivityMainBinding
import bellarex.dp.ua.horoscope.presentation.settings.SettingsViewModel

import javax.inject.Inject

import net.elnebex.billing.ads.InterstitialAdManager
import net.elnebex.billing.manager.BillingManager
import net.elnebex.droidutils.activity.BottomNavListener
import net.elnebex.droidutils.view.gone
import net.elnebex.droidutils.view.visible
import net.elnebex.droidutils.viewBinding.ActivityViewBindingProperty

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), BottomNavListener {

	private val settingsViewModel: SettingsViewModel by viewModels()

	@Inject
	lateinit var billingManager: BillingManager

	@Inject
	lateinit var interstitialAdManager: InterstitialAdManager

	private val binding: ActivityMainBinding by ActivityViewBindingProperty(this, ActivityMainBinding::inflate)

	private lateinit var navController: NavController

	override fun onCreate(savedInstanceState: Bundle?) {
		// Must run before super.onCreate; the splash stays up for as long as the view model's
		// keepOnScreen reads true.
		installSplashScreen().setKeepOnScreenCondition {
			settingsViewModel.keepOnScreen
		}
		super.onCreate(savedInstanceState)
		setContentView(binding.root)

		MobileAds.initialize(this) // Инициализация MobileAds SDK

		val navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHost.navController

		binding.bottomNavView.setupWithNavController(navController)
		setBottomNavigation()
    }

	private fun setBottomNavigation() {
		// Fires on any navigation to the compute-signs destination, not only bar taps, and marks
		// the bar's item at position 2 as checked.
		navController.addOnDestinationChangedListener { _, destination, _ ->
			if (destination.id == R.id.computeSignsFragment) {
				if (!billingManager.hasSubscriptions()) {
					interstitialAdManager.show {
						onHideAd()
					}
					blockScreenOnAdLoading()
				}
				binding.bottomNavView.menu.getItem(MENU_ITEM_COUPLE_ID).isChecked = true
			}
		}

		// Переходить на началную страницу при ребселекте жмении на определенную страницу
		binding.bottomNavView.setOnItemReselectedListener {
			navController.popBackStack(it.itemId, false)
		}

		binding.bottomNavView.setOnItemSelectedListener { item ->
			when (item.itemId) {
				// Selecting this item navigates nowhere by itself; only the popBackStack below
				// returns to it, and only if it is already on the back stack.
				R.id.horoscopeFragment -> {
				}
				R.id.aboutFragment -> {
					NavigationUI.onNavDestinationSelected(item, navController)
					if (!billingManager.hasSubscriptions()) {
						interstitialAdManager.show {
							onHideAd()
						}
						blockScreenOnAdLoading()
					}
				}
				else -> NavigationUI.onNavDestinationSelected(item, navController)
			}
			// Pops back to the selected destination when it is on the back stack, so the tab shows
			// that destination rather than a screen stacked above it.
			navController.popBackStack(item.itemId, false)
			return@setOnItemSelectedListener true
		}
	}

	fun onHideAd() {
		binding.progress.gone()
		binding.progressBackground.gone()
	}

	private fun blockScreenOnAdLoading() {
		binding.progress.visible()
		binding.progressBackground.visible()
		// An empty click listener makes the background consume taps, so views beneath it cannot be
		// used while the ad loads.
		binding.progressBackground.setOnClickListener { }
	}

	override fun showBottomNav() {
		binding.bottomNavView.visible()
	}

	override fun hideBottomNav() {
		binding.bottomNavView.gone()
	}

	companion object {
		private const val MENU_ITEM_COUPLE_ID = 2
	}
}
