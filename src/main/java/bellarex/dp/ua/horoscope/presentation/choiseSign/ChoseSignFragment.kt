/*
 * Shows the list of zodiac signs, or skips straight to the horoscope screen for a subscriber who
 * already has a stored sign. The billing month flow is combined with the settings sign state, and
 * the view-lifecycle collector either navigates or reveals the list. A second collector watches
 * the auth count and shows the offer dialog to non-subscribers on every multiple of
 * SUBSCRIPTION_COUNT. Choosing a sign writes the activity-scoped settings flows. The dialog's
 * result listener opens the subscription screen.
 */
package bellarex.dp.ua.horoscope.presentation.choiseSign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import bellarex.dp.ua.horoscope.R
import bellarex.dp.ua.horoscope.databinding.FragmentChoseSignBinding
import bellarex.dp.ua.horoscope.presentation.choiseSign.adapters.ChoseSignAdapter
import bellarex.dp.ua.horoscope.presentation.choiseSign.dialogs.OfferDialogFragment
import bellarex.dp.ua.horoscope.presentation.settings.SettingsViewModel
import bellarex.dp.ua.horoscope.providers.Sign
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import net.elnebex.billing.manager.BillingManager
import net.elnebex.droidutils.activity.BottomNavListener
import net.elnebex.droidutils.view.visible
import net.elnebex.droidutils.viewBinding.FragmentViewBindingProperty
import net.elnebex.utils.filterNotEmpty
import javax.inject.Inject

@AndroidEntryPoint
class ChoseSignFragment : Hilt_ChoseSignFragment(R.layout.fragment_chose_sign) {

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var navBarListener: BottomNavListener

    /**
     * The binding is tied to the fragment's view, so it is used only between onViewCreated and
     * view destruction.
     */
    private val binding by FragmentViewBindingProperty(this, FragmentChoseSignBinding::bind)

    private val settingsViewModel: SettingsViewModel by activityViewModels()

    /**
     * Each row click passes its sign id to navigateToMainScreen.
     */
    private val adapter by lazy { ChoseSignAdapter(::navigateToMainScreen) }
    private val signsList = enumValues<Sign>().toList()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result listener is registered before the observers, so a dialog shown by
        // setObservers already has a receiver.
        setResultListeners()
        setObservers()
        setRecycler()

        // combine emits only after both sources have emitted once, so nothing is decided until the
        // filtered month flow produces a value.
        val subFlow = combine(
            billingManager.monthFlow.filterNotEmpty(),
            settingsViewModel.signStateFlow
        ) { month, signState -> month to signState }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                subFlow
                    .collectLatest { (_, signState) ->
                        if (billingManager.hasSubscriptions() && signState != -1) {
                            findNavController().navigate(ChoseSignFragmentDirections.actionChoseSignFragmentToHoroscopeFragment())
                        } else {
                            binding.signRecycler.visible()
                        }
                    }
            }
        }
    }


    private fun setObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                settingsViewModel.authCountFlow.collectLatest {
                    // A count of -1 is skipped. Counts 0, 4 and 8 show the offer, while 5 does
                    // not. Raising the count first moves it off the multiple, so the same value
                    // cannot show the dialog again.
                    if (it != -1 && it % SUBSCRIPTION_COUNT == 0 && !billingManager.hasSubscriptions()) {
                        settingsViewModel.authCountFlow.value++
                        OfferDialogFragment().show(parentFragmentManager, OfferDialogFragment.TAG)
                    }
                }
            }
        }
    }

    private fun setRecycler() {
        binding.signRecycler.adapter = adapter
        // keepOnScreen is cleared only after the list has been applied.
        adapter.submitList(signsList) {
            settingsViewModel.keepOnScreen = false
        }
    }

    private fun navigateToMainScreen(signId: Int) {
        // The started id is written before the sign state changes, so it is already set when the
        // collector reacts.
        settingsViewModel.startedSignIdFlow.value = signId
        settingsViewModel.signStateFlow.value = 0
        if (billingManager.hasSubscriptions())
            settingsViewModel.signStateFlow.value = signId
        settingsViewModel.firstCheck = true
        // For a subscriber, the new sign state has already made the collector above navigate.
        if (!billingManager.hasSubscriptions())
            findNavController().navigate(ChoseSignFragmentDirections.actionChoseSignFragmentToHoroscopeFragment())

    }

    private fun setResultListeners() {
        // The dialog posts this result key to request the subscription screen.
        setFragmentResultListener(OfferDialogFragment.NAVIGATE_TO_SUBSCRIPTIONS) { _, _ ->
            findNavController().navigate(ChoseSignFragmentDirections.actionChoseSignFragmentToSubscriptionFragment())
        }
    }

    companion object {
        const val SUBSCRIPTION_COUNT = 4
    }

}
