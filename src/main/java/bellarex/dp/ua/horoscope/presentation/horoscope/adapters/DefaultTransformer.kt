/*
 * Page transformer that leaves every ViewPager2 page unchanged at any scroll position.
 */
package bellarex.dp.ua.horoscope.presentation.horoscope.adapters

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class DefaultTransformer : ViewPager2.PageTransformer {
	override fun transformPage(page: View, position: Float) {
	}



}
