/*
 * Lets the user pick two signs on two snapping carousels and opens the compatibility calculation
 * for the pair. Each carousel has its own adapter and snap scroller. A snap arrives through the
 * man or woman listener callback, which stores the position and refreshes the matching name and
 * icon. The stored positions index signsList, the same list given to both adapters. They are
 * passed, with the lowercase sign names, when the button navigates.
 */
package bellarex.dp.ua.horoscope.presentation.compatability

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import bellarex.dp.ua.horoscope.R
import bellarex.dp.ua.horoscope.databinding.FragmentCompatibilityBinding
import bellarex.dp.ua.horoscope.presentation.compatability.adapters.CarouselSnapScrollerMan
import bellarex.dp.ua.horoscope.presentation.compatability.adapters.CarouselSnapScrollerWoman
import bellarex.dp.ua.horoscope.presentation.compatability.adapters.SignsCarouselAdapterSmall
import bellarex.dp.ua.horoscope.presentation.horoscope.adapters.CarouselItemDecorator
import bellarex.dp.ua.horoscope.presentation.horoscope.adapters.CarouselLayoutManager
import bellarex.dp.ua.horoscope.providers.Sign

import java.util.Locale

import javax.inject.Inject

import net.elnebex.billing.manager.BillingManager
import net.elnebex.droidutils.viewBinding.FragmentViewBindingProperty

@AndroidEntryPoint
class CompatibilityFragment : Hilt_CompatibilityFragment(R.layout.fragment_compatibility),
    CarouselSnapScrollerMan.OnSnapPositionChangeListener,
    CarouselSnapScrollerWoman.OnSnapPositionChangeListener {

  @Inject
  lateinit var billingManager: BillingManager

  private val binding: FragmentCompatibilityBinding by FragmentViewBindingProperty(
      this, FragmentCompatibilityBinding::bind)
  /**
   * Sign values in declaration order. Positions from both carousels index into this list, so both
   * adapters must receive this same list.
   */
  private val signsList: List<Sign> = Sign.values().toList()

  /**
   * Both positions start at 0, the first sign, and change only through the snap callbacks.
   */
  private var currentWomanPosition: Int = 0
  private var currentManPosition: Int = 0

  private val horoscopeCarouselAdapterWomen by lazy {
    SignsCarouselAdapterSmall()
  }

  private val horoscopeCarouselAdapterMan by lazy {
    SignsCarouselAdapterSmall()
  }

  private val snapScrollerMan by lazy {
    CarouselSnapScrollerMan(this)
  }

  private val snapScrollerWoman by lazy {
    CarouselSnapScrollerWoman(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setListeners()
    setupCarousel()
    // Runs after setupCarousel, so the labels show the stored positions once the carousels exist.
    restoreState()
  }

  private fun setListeners() {
    binding.materialButton.setOnClickListener {
      navigateToComputeFragment()
    }
  }

  private fun navigateToComputeFragment() {
    // For example, with the woman carousel snapped at 0 and the man carousel at 1, this sends 0
    // and 1 plus the names of signsList[0] and signsList[1]. The names are lowercased with
    // Locale.ROOT so the text does not vary with the device locale.
    findNavController().navigate(
        CompatibilityFragmentDirections.actionCompatibilityFragmentToComputeSignsFragment(
            currentWomanPosition, currentManPosition,
            signsList[currentWomanPosition].name.lowercase(Locale.ROOT),
            signsList[currentManPosition].name.lowercase(Locale.ROOT))
    )
  }

  private fun setupCarousel() {
    binding.recyclerCarouselWomen.apply {
      adapter = horoscopeCarouselAdapterWomen
      layoutManager = CarouselLayoutManager(requireContext())
      addItemDecoration(CarouselItemDecorator())
      snapScrollerWoman.attachSnapHelperWithListener(binding.recyclerCarouselWomen)
      horoscopeCarouselAdapterWomen.submitList(signsList)
    }

    binding.recyclerCarouselMan.apply {
      adapter = horoscopeCarouselAdapterMan
      layoutManager = CarouselLayoutManager(requireContext())
      addItemDecoration(CarouselItemDecorator())
      snapScrollerMan.attachSnapHelperWithListener(binding.recyclerCarouselMan)
      horoscopeCarouselAdapterMan.submitList(signsList)
    }
  }

  private fun restoreState() {
    // The label updates are posted to the main looper, so they run after the current view-setup
    // pass instead of inline.
    Handler(Looper.getMainLooper()).post {
      binding.signNameTextViewMan.setText(signsList[currentManPosition].naming)
      binding.signIconImageViewMan.setImageResource(signsList[currentManPosition].icon)
    }
    Handler(Looper.getMainLooper()).post {
      binding.signNameTextViewWomen.setText(signsList[currentWomanPosition].naming)
      binding.signIconImageViewWomen.setImageResource(signsList[currentWomanPosition].icon)
    }
  }

  override fun onSnapPositionChangeMan(position: Int) {
    // The position is stored right away, so a button tap uses it even before the posted label
    // update has run.
    currentManPosition = position
    Handler(Looper.getMainLooper()).post {
      binding.signNameTextViewMan.setText(signsList[position].naming)
      binding.signIconImageViewMan.setImageResource(signsList[position].icon)
    }
  }

  override fun onSnapPositionChangeWoman(position: Int) {
    // Same order as the man carousel: store first, then post the UI refresh for the woman's name
    // and icon.
    currentWomanPosition = position
    Handler(Looper.getMainLooper()).post {
      binding.signNameTextViewWomen.setText(signsList[position].naming)
      binding.signIconImageViewWomen.setImageResource(signsList[position].icon)
    }
  }
}
