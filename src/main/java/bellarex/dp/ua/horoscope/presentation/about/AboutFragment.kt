/*
 * Shows a carousel of zodiac signs above four tabbed texts for the sign snapped to the centre, and
 * lets the user share the text of the open tab. Each snap stores the carousel index, asks
 * AboutViewModel for data under that index plus one, and refreshes the sign's name, icon and date;
 * the resulting Content state then fills the tab pager. The sign to scroll to comes from
 * SettingsViewModel, read from one of two flows depending on whether BillingManager reports
 * subscriptions. Sharing is a separate request: a tap asks the view model, its ShareContent state
 * opens the system chooser, and the state is reset to Idle shortly after.
 */
package bellarex.dp.ua.horoscope.presentation.about

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.postDelayed
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import bellarex.dp.ua.horoscope.R
import bellarex.dp.ua.horoscope.databinding.FragmentAboutBinding
import bellarex.dp.ua.horoscope.presentation.horoscope.adapters.CarouselItemDecorator
import bellarex.dp.ua.horoscope.presentation.horoscope.adapters.CarouselLayoutManager
import bellarex.dp.ua.horoscope.presentation.horoscope.adapters.CarouselSnapScroller
import bellarex.dp.ua.horoscope.presentation.horoscope.adapters.DefaultTransformer
import bellarex.dp.ua.horoscope.presentation.horoscope.adapters.HoroscopeTabLayoutAdapter
import bellarex.dp.ua.horoscope.presentation.horoscope.adapters.SignsCarouselAdapter
import bellarex.dp.ua.horoscope.presentation.settings.SettingsViewModel
import bellarex.dp.ua.horoscope.providers.Sign
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.elnebex.billing.manager.BillingManager
import net.elnebex.dictionary.R as DictionaryR
import net.elnebex.droidutils.fragment.showShortToast
import net.elnebex.droidutils.view.gone
import net.elnebex.droidutils.view.visible
import net.elnebex.droidutils.viewBinding.FragmentViewBindingProperty
import net.elnebex.local.db.dto.AboutDTO

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment(R.layout.fragment_about), CarouselSnapScroller.OnSnapPositionChangeListener {

    @Inject
    lateinit var billingManager: BillingManager

    /**
     * Index in signsList of the sign last snapped to, starting at the first sign; plus one, it is
     * the id sent to AboutViewModel.
     */
    private var restorePosition = 0

    private val binding by FragmentViewBindingProperty(this, FragmentAboutBinding::bind)
    private val settingsViewModel: SettingsViewModel by activityViewModels()
    private val aboutViewModel: AboutViewModel by viewModels()
    /**
     * Enum order sets both the carousel order and the index used to look up each sign's name, icon
     * and date.
     */
    private val signsList = Sign.values().toList()
    private val horoscopeCarouselAdapter by lazy { SignsCarouselAdapter() }
    private val horoscopeTabLayoutAdapter by lazy { HoroscopeTabLayoutAdapter() }
    private val snapScroller by lazy { CarouselSnapScroller(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setupCarousel()
        setObservers()
        initTabs()
    }

    override fun onResume() {
        super.onResume()
        // Redraws the header for the stored index; before any snap this is the first sign.
        setSign(restorePosition)
        setTime(restorePosition)
    }

    // Collects the latest values while the fragment is at least started, scoped to the view lifecycle.
    private inline fun <T> Flow<T>.collectWhenStarted(owner: LifecycleOwner, crossinline action: suspend (T) -> Unit) {
        owner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on return, so a StateFlow
            // delivers its current value again after each restart.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@collectWhenStarted.collectLatest { action(it) }
            }
        }
    }

    private fun setObservers() {
        // Subscribers follow signStateFlow, others startedSignIdFlow; in both, -1 means no sign
        // and is ignored, and any other value is used directly as the carousel position.
        if (billingManager.hasSubscriptions()) {
            settingsViewModel.signStateFlow.collectWhenStarted(viewLifecycleOwner) { signId ->
                if (signId != -1) {
                    setSnapPosition(signId)
                }
            }
        }else {
            settingsViewModel.startedSignIdFlow.collectWhenStarted(viewLifecycleOwner) { startedSignId ->
                if (startedSignId != -1) {
                    setSnapPosition(startedSignId)
                }
            }
        }
        aboutViewModel.stateFlow.collectWhenStarted(viewLifecycleOwner) { state ->
            when (state) {
                is AboutViewModel.State.Content -> setSignAbout(state.about)
                is AboutViewModel.State.Error -> bindError(state.error)
                AboutViewModel.State.Idle -> Unit
                // Loading only hides the share icon; it comes back when new tab texts are applied
                // or when the share delay ends.
                AboutViewModel.State.Loading -> showLoading()
                is AboutViewModel.State.ShareContent -> shareContent(state.about)
            }
        }
    }

    /**
     * Jumps to the position, then after the next layout pass measures how far that item's view is
     * from its snap point and scrolls by the offset so it sits as a manual snap would leave it;
     * the post is needed because findViewByPosition returns null until the item is laid out.
     */
    private fun setSnapPosition(position: Int) = with(binding) {
        recyclerCarousel.apply {
            val layoutManager = layoutManager
            scrollToPosition(position)
            post {
                layoutManager?.findViewByPosition(position)?.let {
                    val distances = snapScroller.snapHelper.calculateDistanceToFinalSnap(layoutManager, it)!!
                    if (distances[0] != 0 || distances[1] != 0) {
                        binding.recyclerCarousel.scrollBy(distances[0], distances[1])
                    }
                    scrollToPosition(position)
                }
            }
        }
    }

    private fun initTabs() {
        // Order must match setSignAbout's list and the companion constants: 0 about, 1
        // characteristic, 2 woman, 3 man.
        val tabsName = listOf(getString(DictionaryR.string.about), getString(DictionaryR.string.сharacteristic), getString(DictionaryR.string.woman), getString(DictionaryR.string.man))
        binding.viewPagerTabLayout.apply {
            adapter = horoscopeTabLayoutAdapter
            setPageTransformer(DefaultTransformer())
        }

        TabLayoutMediator(binding.horoscopeTabLayout, binding.viewPagerTabLayout) { tab, position ->
            tab.text = tabsName[position]
        }.attach()
    }

    private fun setListeners() {
        binding.shareImageView.setOnClickListener {
            // Uses the share request so the result arrives as ShareContent rather than Content;
            // carousel index 0, for example, asks for id 1.
            aboutViewModel.getAboutForShare(restorePosition + 1)
        }
    }

    private fun shareContent(about: AboutDTO) {
        val selectedTabPosition = binding.horoscopeTabLayout.selectedTabPosition
        val signName = getString(signsList[restorePosition].naming)
        // Tab 1 gives the characteristic, 2 the female and 3 the male text; tab 0, or -1 when none
        // is selected, falls back to info.
        val horoscopeText = when(selectedTabPosition) {
            CHARACTERISTIC -> about.characteristic
            MALE -> about.male
            FEMALE -> about.female
            else -> about.info
        }
        val shareText = "$signName $horoscopeText"
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, "Horoscope")
        startActivity(shareIntent)
        // After SHARE_DELAY the icon returns and the state becomes Idle; without the reset, a
        // restarted collection would receive ShareContent again and reopen the chooser.
        binding.horoscopeTabLayout.postDelayed(SHARE_DELAY) {
            hideLoading()
            aboutViewModel.stateFlow.value = AboutViewModel.State.Idle
        }
    }

    private fun setupCarousel() {
        binding.recyclerCarousel.apply {
            adapter = horoscopeCarouselAdapter
            layoutManager = CarouselLayoutManager(requireContext())
            addItemDecoration(CarouselItemDecorator())
        }

        // Makes the scroller call onSnapPositionChange on this fragment when the centred item
        // changes.
        snapScroller.attachSnapHelperWithListener(binding.recyclerCarousel)
        horoscopeCarouselAdapter.submitList(signsList)
    }

    private fun setTime(position: Int) {
        binding.signDateTextView.post {
            val date = signsList[position].date
            binding.signDateTextView.setText(date)
        }
    }

    /**
     * Each snap starts a new getAbout load for the centred sign, so the tab texts follow the
     * carousel.
     */
    override fun onSnapPositionChange(position: Int) {
        restorePosition = position
        aboutViewModel.getAbout(restorePosition + 1)
        setSign(position)
        setTime(position)
    }

    private fun setSignAbout(about: AboutDTO) {
        // Order matches the tab titles built in initTabs.
        val list = listOf(about.info, about.characteristic, about.female, about.male)
        binding.horoscopeTabLayout.post {
            // The callback runs once the new list is applied, so the share icon reappears only
            // when the new texts are in place.
            horoscopeTabLayoutAdapter.submitList(list) {
                hideLoading()
            }
        }
    }

    private fun setSign(position: Int) = with(binding) {
        Handler(Looper.getMainLooper()).post {
            signNameTextView.text = getString(signsList[position].naming)
            signIconImageView.setImageResource(signsList[position].icon)
        }
    }

    private fun showLoading() = with(binding) {
        shareImageView.gone()
    }

    private fun hideLoading() = with(binding) {
        shareImageView.visible()
    }

    private fun bindError(error: String) {
        showShortToast(error)
    }

    private companion object {
        const val CHARACTERISTIC = 1
        const val FEMALE = 2
        const val MALE = 3
        /**
         * Milliseconds between opening the chooser and restoring the share icon and Idle state.
         */
        const val SHARE_DELAY = 600L
    }
}
