/*
 * Holds the four arguments of the sign result screen and converts them to and from a Bundle or a
 * SavedStateHandle, using the same keys as CompatibilityFragmentDirections. Both from methods are
 * strict: each key must be present and hold a non-null value, or an IllegalArgumentException is
 * thrown, so no instance is built from partial arguments.
 */
package bellarex.dp.ua.horoscope.presentation.compatability

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ComputeSignsFragmentArgs(
  val womanSign: Int,
  val manSign: Int,
  val woman: String,
  val man: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("womanSign", this.womanSign)
    result.putInt("manSign", this.manSign)
    result.putString("woman", this.woman)
    result.putString("man", this.man)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // The handle starts empty, so after these calls it holds exactly these four keys.
    val result = SavedStateHandle()
    result.set("womanSign", this.womanSign)
    result.set("manSign", this.manSign)
    result.set("woman", this.woman)
    result.set("man", this.man)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ComputeSignsFragmentArgs {
      // Setting the class loader before any read lets the Bundle unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(ComputeSignsFragmentArgs::class.java.classLoader)
      val __womanSign : Int
      if (bundle.containsKey("womanSign")) {
        // getInt returns 0 for a missing key, so presence is checked first to tell absence from a
        // real 0.
        __womanSign = bundle.getInt("womanSign")
      } else {
        throw IllegalArgumentException("Required argument \"womanSign\" is missing and does not have an android:defaultValue")
      }
      val __manSign : Int
      if (bundle.containsKey("manSign")) {
        __manSign = bundle.getInt("manSign")
      } else {
        throw IllegalArgumentException("Required argument \"manSign\" is missing and does not have an android:defaultValue")
      }
      val __woman : String?
      if (bundle.containsKey("woman")) {
        // A key that is present but holds null is rejected separately from an absent key, with a
        // different message.
        __woman = bundle.getString("woman")
        if (__woman == null) {
          throw IllegalArgumentException("Argument \"woman\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"woman\" is missing and does not have an android:defaultValue")
      }
      val __man : String?
      if (bundle.containsKey("man")) {
        __man = bundle.getString("man")
        if (__man == null) {
          throw IllegalArgumentException("Argument \"man\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"man\" is missing and does not have an android:defaultValue")
      }
      // __woman and __man are smart-cast to String here because every path that leaves them null
      // throws first.
      return ComputeSignsFragmentArgs(__womanSign, __manSign, __woman, __man)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ComputeSignsFragmentArgs {
      // SavedStateHandle holds boxed values, so the ints are read as Int? and a stored null is
      // rejected before the instance is built.
      val __womanSign : Int?
      if (savedStateHandle.contains("womanSign")) {
        __womanSign = savedStateHandle["womanSign"]
        if (__womanSign == null) {
          throw IllegalArgumentException("Argument \"womanSign\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"womanSign\" is missing and does not have an android:defaultValue")
      }
      val __manSign : Int?
      if (savedStateHandle.contains("manSign")) {
        __manSign = savedStateHandle["manSign"]
        if (__manSign == null) {
          throw IllegalArgumentException("Argument \"manSign\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"manSign\" is missing and does not have an android:defaultValue")
      }
      val __woman : String?
      if (savedStateHandle.contains("woman")) {
        __woman = savedStateHandle["woman"]
        if (__woman == null) {
          throw IllegalArgumentException("Argument \"woman\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"woman\" is missing and does not have an android:defaultValue")
      }
      val __man : String?
      if (savedStateHandle.contains("man")) {
        __man = savedStateHandle["man"]
        if (__man == null) {
          throw IllegalArgumentException("Argument \"man\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"man\" is missing and does not have an android:defaultValue")
      }
      return ComputeSignsFragmentArgs(__womanSign, __manSign, __woman, __man)
    }
  }
}
