/*
 * Shows the subscription screen, with a tab layout and ViewPager2 offering month and year plans,
 * and keeps it in step with the billing manager's purchases flow. Each emission sets the status
 * and recommendation labels, rebuilds the two-entry plan list and jumps the pager to the owned
 * plan. Page and tab selection both resize the pager to the measured height of the visible page.
 * onViewCreated must run setObservers, setListeners and initTabs once per view, after which the
 * collectors run only while the lifecycle is at least STARTED.
 */
package bellarex.dp.ua.horoscope.presentation.subscription

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import bellarex.dp.ua.horoscope.databinding.FragmentSubscriptionsBinding
import bellarex.dp.ua.horoscope.presentation.horoscope.adapters.DefaultTransformer
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.elnebex.billing.entity.Subscription
import net.elnebex.billing.entity.SubscriptionType
import net.elnebex.billing.manager.BillingManager
import net.elnebex.dictionary.R
import net.elnebex.droidutils.view.gone
import net.elnebex.droidutils.view.visible
import net.elnebex.droidutils.viewBinding.FragmentViewBindingProperty

@AndroidEntryPoint
class SubscriptionFragment : Hilt_SubscriptionFragment(bellarex.dp.ua.horoscope.R.layout.fragment_subscriptions) {

    @Inject
    lateinit var billingManager: BillingManager

    internal val binding by FragmentViewBindingProperty(this, FragmentSubscriptionsBinding::bind)

    /**
     * Lazy, so the injected lateinit billingManager is read only on first use, in initTabs or
     * setTabs. openBilling is handed to the adapter as its first argument.
     */
    private val adapter by lazy {
        PremiumTabLayoutAdapter(
            ::openBilling,
            this,
            billingManager
        )
    }

    /**
     * Page swipes and programmatic setCurrentItem calls both reach this callback, so the pager
     * height follows any page change.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            recalculate(position)
        }
    }

    /**
     * On each tab selection, this resizes the pager after layout and updates the recommendation
     * label for that tab.
     */
    private val onTabChangedCallback = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            selectTab(tab.position)
            check(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) { }

        override fun onTabReselected(tab: TabLayout.Tab) { }
    }

    /**
     * setObservers runs before initTabs, but collection starts only once STARTED is reached, after
     * this method returns. By then the adapter is attached to the pager.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setInitial()
        setObservers()
        setListeners()
        initTabs()
    }

    private fun setInitial() {
        // FROM_HTML_MODE_LEGACY exists only from API 24 (N). Older devices use the single-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.informationTextView.text =
                Html.fromHtml(getString(R.string.subscription_info), Html.FROM_HTML_MODE_LEGACY)
            binding.subscriptionUsualLayout.informationTextView.text =
                Html.fromHtml(getString(R.string.subscription_starter_sub), Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.informationTextView.text = Html.fromHtml(getString(R.string.subscription_info))
            binding.subscriptionUsualLayout.informationTextView.text =
                Html.fromHtml(getString(R.string.subscription_starter_sub))
        }
    }

    private fun setObservers() {
        with(billingManager) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled below STARTED and restarted from the flow's next
                // emission when STARTED is reached again. collectLatest drops an unfinished
                // handler if a newer purchase list arrives.
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    purchases
                        .collectLatest { purchases ->
                            when {
                                // No purchases: both plans are enabled as false, the status text
                                // shows, and the premium card reads as recommended.
                                purchases.isEmpty() -> {
                                    with(binding.subscriptionUsualLayout) {
                                        statusTextView.visible()
                                    }
                                    with(binding.subscriptionPremiumLayout) {
                                        recommendedTextView.setText(R.string.subscription_recomended)
                                    }
                                    setTabs(monthEnabled = false, yearEnabled = false)
                                }
                                // The year case is checked before the month case, so owning both
                                // shows the year page. A non-empty list with neither type changes
                                // nothing.
                                purchases.contains(SubscriptionType.PREMIUM_YEAR) -> {
                                    with(binding.subscriptionUsualLayout) {
                                        statusTextView.gone()
                                    }
                                    with(binding.subscriptionPremiumLayout) {
                                        recommendedTextView.setText(R.string.subscription_choosed)
                                    }
                                    setTabs(monthEnabled = true, yearEnabled = true)
                                    // Index 1 is the year page, following the list order in
                                    // setTabs. false jumps without a scroll animation.
                                    binding.subscriptionPremiumLayout.viewPager.setCurrentItem(1, false)
                                }
                                // Owning only the month plan enables the month entry and shows
                                // page 0.
                                purchases.contains(SubscriptionType.PREMIUM_MONTH) -> {
                                    with(binding.subscriptionUsualLayout) {
                                        statusTextView.gone()
                                    }
                                    with(binding.subscriptionPremiumLayout) {
                                        recommendedTextView.setText(R.string.subscription_choosed)
                                    }
                                    setTabs(monthEnabled = true, yearEnabled = false)
                                    binding.subscriptionPremiumLayout.viewPager.setCurrentItem(0, false)
                                }
                            }
                        }
                }
            }
        }
    }

    private fun initTabs() {
        val tabNames = listOf(
            getString(R.string.subscription_on_month),
            getString(R.string.subscription_on_year)
        )
        binding.subscriptionPremiumLayout.viewPager.adapter = adapter
        binding.subscriptionPremiumLayout.viewPager.setPageTransformer(DefaultTransformer())
        // The mediator creates one tab per adapter item and titles it from tabNames by position.
        // It therefore expects no more than two items, matching setTabs.
        TabLayoutMediator(
            binding.subscriptionPremiumLayout.tabLayout,
            binding.subscriptionPremiumLayout.viewPager
        ) { tab, position ->
            tab.text = tabNames[position]
        }.attach()
        binding.subscriptionPremiumLayout.viewPager.registerOnPageChangeCallback(
            onPageChangeCallback
        )
        binding.subscriptionPremiumLayout.tabLayout.addOnTabSelectedListener(onTabChangedCallback)
    }

    /**
     * Posting defers recalculate until the tab layout's queued work has run, so the newly selected
     * page is more likely laid out and findable.
     */
    private fun selectTab(position: Int) {
        with(binding) {
            subscriptionPremiumLayout.tabLayout.post {
                recalculate(position)
            }
        }
    }

    /**
     * Relies on ViewPager2 keeping its internal RecyclerView as child 0. If it does not, the cast
     * throws ClassCastException.
     */
    private val layoutManager: LinearLayoutManager
        get() {
            return ((binding.subscriptionPremiumLayout.viewPager
                .getChildAt(0) as RecyclerView)
                .layoutManager as LinearLayoutManager)
        }

    // Resizes the pager to the page height, interpolated towards the next page by the offset.
    private fun recalculate(position: Int, percent: Float = 0.0f) {
        with(binding) {
            // A page that is not laid out yet has no view, so the pager keeps its current height.
            val currPage = layoutManager.findViewByPosition(position) ?: return@with
            val nextPage = layoutManager.findViewByPosition(position + 1)
            val viewPager = subscriptionPremiumLayout.viewPager
            val currentHeight = currPage.getMeasuredViewHeightFor()
            val nextHeight = nextPage?.getMeasuredViewHeightFor() ?: currentHeight
            val params = viewPager.layoutParams
            // Example: currentHeight 400, nextHeight 600 and percent 0.25 give 400 + (200 × 0.25)
            // = 450. With the default percent of 0, the result is just currentHeight.
            params.height = if (nextPage == null) {
                currentHeight
            } else {
                val transitionHeight = (nextHeight - currentHeight) * percent
                currentHeight + transitionHeight.toInt()
            }
            viewPager.layoutParams = params
            viewPager.invalidate()
        }
    }

    /**
     * Measures at the view's current width, exactly, with an unbounded height, so the result is
     * the height its content wants rather than its laid-out height.
     */
    private fun View.getMeasuredViewHeightFor(): Int {
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(widthMeasureSpec, heightMeasureSpec)
        return measuredHeight
    }

    /**
     * Order matters: month at index 0 and year at index 1 match the tab names and the
     * setCurrentItem indices. The third argument carries the enabled flag for each plan.
     */
    internal fun setTabs(monthEnabled: Boolean, yearEnabled: Boolean) {
        val subscriptions = listOf(
            Subscription("month", "1", monthEnabled),
            Subscription("year", "10", yearEnabled)
        )
        // Submitting a new list lets the adapter rebind both pages with the current purchase
        // state.
        adapter.submitList(subscriptions)
    }

    private fun setListeners() {
        binding.infoImageView.setOnClickListener {
            findNavController().navigate(
                SubscriptionFragmentDirections.actionSubscriptionFragmentToAboutSubscriptionFragment()
            )
        }
        // Closes the screen by popping it off the navigation back stack.
        binding.exitImageView.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Forwards the plan id from the adapter's callback to the billing manager's purchase flow.
     */
    internal fun openBilling(id: String) = with (billingManager) {
        launchBillingFlow(id)
    }

    /**
     * Collects purchases while STARTED. If the month plan is owned, tab 0 shows the chosen label
     * and any other tab shows the recommended one. Without the month plan, the label is left
     * unchanged.
     */
    fun check(pos:Int){
        val purchasesFlow = billingManager.purchases
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                purchasesFlow.collectLatest { purchases ->
                    when {
                        purchases.contains(SubscriptionType.PREMIUM_MONTH) -> {
                            if(pos==0) binding.subscriptionPremiumLayout.recommendedTextView.setText(R.string.subscription_choosed)
                            else binding.subscriptionPremiumLayout.recommendedTextView.setText(R.string.subscription_recomended)
                        }
                    }
                }
            }
        }
    }
}
