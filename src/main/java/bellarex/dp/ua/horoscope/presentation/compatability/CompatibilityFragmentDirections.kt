/*
 * Builds the navigation action from the compatibility screen to the sign result screen, packing
 * two sign indices and two names into a Bundle. The keys womanSign, manSign, woman and man must
 * match the ones ComputeSignsFragmentArgs reads back.
 */
package bellarex.dp.ua.horoscope.presentation.compatability

import android.os.Bundle
import androidx.navigation.NavDirections
import bellarex.dp.ua.horoscope.R

class CompatibilityFragmentDirections private constructor() {
  private data class ActionCompatibilityFragmentToComputeSignsFragment(
    val womanSign: Int,
    val manSign: Int,
    val woman: String,
    val man: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_compatibilityFragment_to_computeSignsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("womanSign", this.womanSign)
      result.putInt("manSign", this.manSign)
      result.putString("woman", this.woman)
      result.putString("man", this.man)
      return result
    }
  }

  companion object {
    /**
     * The private constructor leaves this factory as the only way to obtain the action.
     */
    public fun actionCompatibilityFragmentToComputeSignsFragment(
      womanSign: Int,
      manSign: Int,
      woman: String,
      man: String
    ): NavDirections =
        ActionCompatibilityFragmentToComputeSignsFragment(womanSign, manSign, woman, man)
  }
}
