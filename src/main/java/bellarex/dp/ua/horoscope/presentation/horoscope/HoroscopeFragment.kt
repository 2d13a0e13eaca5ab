/*
 * Shows a carousel of zodiac signs and, for the sign snapped to the centre, tabbed horoscope texts
 * (yesterday, today, tomorrow, week, month) with a share button. When the carousel snaps,
 * onSnapPositionChange stores the position, redraws the name, icon and date, and asks the shared
 * HoroscopeViewModel for that sign. The view model's state flow then drives the loading, content
 * or error display. A second flow from SettingsViewModel scrolls the carousel to a preset sign;
 * which flow is used depends on whether billing reports subscriptions. The carousel, observers and
 * tabs are wired in onViewCreated, the share listener in onStart, and the last position is redrawn
 * in onResume.
 */
package bellarex.dp.ua.horoscope.presentation.horoscope

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import bellarex.dp.ua.horoscope.R
import bellarex.dp.ua.horoscope.databinding.FragmentHoroscopeBinding
import bellarex.dp.ua.horoscope.presentation.horoscope.adapters.CarouselItemDecorator
import bellarex.dp.ua.horoscope.presentation.horoscope.adapters.CarouselLayoutManager
import bellarex.dp.ua.horoscope.presentation.horoscope.adapters.CarouselSnapScroller
import bellarex.dp.ua.horoscope.presentation.horoscope.adapters.DefaultTransformer
import bellarex.dp.ua.horoscope.presentation.horoscope.adapters.HoroscopeTabLayoutAdapter
import bellarex.dp.ua.horoscope.presentation.horoscope.adapters.SignsCarouselAdapter
import bellarex.dp.ua.horoscope.presentation.settings.SettingsViewModel
import bellarex.dp.ua.horoscope.providers.Sign
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import net.elnebex.billing.manager.BillingManager
import net.elnebex.dictionary.R.string
import net.elnebex.droidutils.activity.BottomNavListener
import net.elnebex.droidutils.fragment.showShortToast
import net.elnebex.droidutils.view.gone
import net.elnebex.droidutils.view.visible
import net.elnebex.droidutils.viewBinding.FragmentViewBindingProperty
import net.elnebex.entity.SignsEntity

@AndroidEntryPoint
class HoroscopeFragment : Hilt_HoroscopeFragment(R.layout.fragment_horoscope), CarouselSnapScroller.OnSnapPositionChangeListener {

    @Inject lateinit var billingManager: BillingManager
    @Inject lateinit var navBarListener: BottomNavListener

    /**
     * Last snapped carousel index. It starts at 0, the first Sign entry, and onResume redraws the
     * name, icon and date from it.
     */
    private var restorePosition: Int = 0

    private val binding by FragmentViewBindingProperty(this, FragmentHoroscopeBinding::bind)
    private val horoscopeViewModel by activityViewModels<HoroscopeViewModel>()
    internal val settingsViewModel by activityViewModels<SettingsViewModel>()
    private val horoscopeCarouselAdapter by lazy { SignsCarouselAdapter() }
    private val horoscopeTabLayoutAdapter by lazy { HoroscopeTabLayoutAdapter() }
    /**
     * Carousel order is the Sign enum's declaration order, and every position in this class
     * indexes into this list.
     */
    private val signsList = Sign.values().toList()
    private val snapScroller by lazy { CarouselSnapScroller(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCarousel()
        setObservers()
        initTabs()
    }

    override fun onStart() {
        super.onStart()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        setSignData(restorePosition)
        setTime(restorePosition)
    }

    private fun setObservers() {
        // Each collector restarts whenever the lifecycle reaches STARTED, and collectLatest drops
        // the handling of an older value when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                horoscopeViewModel.stateFlow.collectLatest { onStateChange(it) }
            }
        }
        // The subscription check runs once per view creation, so only one of the two sign flows is
        // collected for this view. A value of -1 means there is no sign to jump to.
        if(billingManager.hasSubscriptions()) {
            viewLifecycleOwner.lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    settingsViewModel.signStateFlow.collectLatest {
                        if (it != -1) setSnapPosition(it)
                    }
                }
            }
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    settingsViewModel.startedSignIdFlow.collectLatest {
                        if (it != -1) setSnapPosition(it)
                    }
                }
            }
        }
    }

    /**
     * Jumps to the position without animation. After layout, it measures the offset still left to
     * the snap target and scrolls by it so the item ends up centred. If no view exists yet for
     * that position, nothing more happens, and the bottom nav is not shown from here.
     */
    internal fun setSnapPosition(position: Int) {
        val layoutManager = binding.recyclerCarousel.layoutManager
        binding.recyclerCarousel.scrollToPosition(position)
        binding.recyclerCarousel.post {
            layoutManager?.findViewByPosition(position)?.let { view ->
                val snapDistance = snapScroller.snapHelper.calculateDistanceToFinalSnap(layoutManager, view)
                if (snapDistance!![0] != 0 || snapDistance[1] != 0) {
                    binding.recyclerCarousel.scrollBy(snapDistance[0], snapDistance[1])
                }
                binding.recyclerCarousel.scrollToPosition(position)
                // About 200 ms after settling, this shows the bottom navigation and clears
                // keepOnScreen.
                binding.recyclerCarousel.postDelayed({
                    navBarListener.showBottomNav()
                    settingsViewModel.keepOnScreen = false
                }, SHOW_BOTTOM_NAV_DELAY)
            }
        }
    }

    /**
     * CarouselSnapScroller calls this when the centred item changes; it also starts loading the
     * horoscope for the new sign.
     */
    override fun onSnapPositionChange(position: Int) {
        restorePosition = position
        setSignData(position)
        getSign(position)
        setTime(position)
    }

    private fun setupCarousel() {
        with(binding.recyclerCarousel) {
            adapter = horoscopeCarouselAdapter
            layoutManager = CarouselLayoutManager(requireContext())
            addItemDecoration(CarouselItemDecorator())
            // The snap helper is attached to this same RecyclerView, and setSnapPosition later
            // reuses that helper to measure snap distances.
            snapScroller.attachSnapHelperWithListener(this)
        }
        horoscopeCarouselAdapter.submitList(signsList)
    }

    private fun initTabs() {
        val titles = listOf(
            getString(string.yesterday),
            getString(string.today),
            getString(string.tomorrow),
            getString(string.week),
            getString(string.month)
        )
        with(binding) {
            viewPagerTabLayout.adapter = horoscopeTabLayoutAdapter
            viewPagerTabLayout.setPageTransformer(DefaultTransformer())
            // Tab titles are looked up by page index, so the tab adapter must hold no more than
            // these five items; setTabs always submits exactly five.
            TabLayoutMediator(horoscopeTabLayout, viewPagerTabLayout) { tab, position -> tab.text = titles[position] }.attach()
        }
    }

    private fun setTime(position: Int) {
        with(binding.signDateTextView) {
            // Posting defers the text change until the view's message queue runs, after any layout
            // pending from the snap.
            post { binding.signDateTextView.setText(signsList[position].date) }
        }
    }

    private fun getSign(position: Int) {
        // View model sign ids start at 1, so carousel position 0 maps to id 1.
        horoscopeViewModel.getHoroscopeLocal(position + 1)
    }

    private fun setListeners() {
        binding.shareImageView.setOnClickListener { shareContent() }
    }

    private fun setSignData(position: Int) {
        with(binding) {
            // The update is queued on the main looper rather than applied inline.
            Handler(Looper.getMainLooper()).post {
                this.signNameTextView.text = getString(signsList[position].naming)
                this.signIconImageView.setImageResource(signsList[position].icon)
            }
        }
    }

    internal fun onStateChange(state: HoroscopeViewModel.State) {
        when (state) {
            is HoroscopeViewModel.State.Idle -> Unit
            is HoroscopeViewModel.State.Content -> showData(state.sign)
            // Loading is matched as a single object, without an is-check.
            HoroscopeViewModel.State.Loading -> showLoading()
            is HoroscopeViewModel.State.Error -> bindError(state.error)
        }
    }

    private fun shareContent() {
        // Shares the text of the currently selected tab, using the tab index as the adapter
        // position.
        val textTab: String = horoscopeTabLayoutAdapter.getItemByPosition(binding.horoscopeTabLayout.selectedTabPosition)
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, textTab)
        sendIntent.type = "text/plain"

        val shareIntent = Intent.createChooser(sendIntent, "Horoscope")
        startActivity(shareIntent)
        // Once the chooser has started, a posted step shows the content views and resets the state
        // to Idle. onStateChange ignores Idle, so a stored Content is not rebound when collection
        // restarts.
        with(binding.horoscopeTabLayout) {
            post {
                hideLoading()
                horoscopeViewModel.stateFlow.value = HoroscopeViewModel.State.Idle
            }
        }
    }

    private fun setTabs(sign: SignsEntity) {
        // Empty texts are replaced with the no_info string. The order must match the titles in
        // initTabs.
        val textTabs = listOf(
            sign.yesterday.ifEmpty { null } ?: getString(string.no_info),
            sign.today.ifEmpty { null } ?: getString(string.no_info),
            sign.tomorrow.ifEmpty { null } ?: getString(string.no_info),
            sign.week.ifEmpty { null } ?: getString(string.no_info),
            sign.month.ifEmpty { null } ?: getString(string.no_info)
        )
        // After the list is committed, the adapter rebinds every page. A posted step then selects
        // page 1 (today) without animation and hides the progress indicator.
        horoscopeTabLayoutAdapter.submitList(textTabs) {
            horoscopeTabLayoutAdapter.notifyDataSetChanged()
            binding.viewPagerTabLayout.post {
                binding.viewPagerTabLayout.setCurrentItem(1, false)
                hideLoading()
            }
        }
    }

    private fun showData(sign: SignsEntity) {
        setTabs(sign)
    }

    /**
     * Hides the share button and the tabs while a sign is loading, so sharing is not possible
     * until content arrives.
     */
    private fun showLoading() {
        with(binding) {
            shareImageView.gone()
            horoscopeTabLayout.gone()
            viewPagerTabLayout.gone()
            progress.visible()
        }
    }

    private fun hideLoading() {
        with(binding) {
            progress.gone()
            shareImageView.visible()
            horoscopeTabLayout.visible()
            viewPagerTabLayout.visible()
        }
    }

    private fun bindError(error: String) {
        // Errors appear only as a short toast, and the views keep their current visibility.
        showShortToast(error)
    }

    private companion object {
        /**
         * Delay in milliseconds before the bottom navigation is shown after a programmatic snap.
         */
        const val SHOW_BOTTOM_NAV_DELAY = 200L
    }
}
