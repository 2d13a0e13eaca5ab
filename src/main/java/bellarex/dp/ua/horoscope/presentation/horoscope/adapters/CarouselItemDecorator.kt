package bellarex.dp.ua.horoscope.presentation.horoscope.adapters

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps carousel items apart: GAP_DP on each side of every item.
 *
 * The gap is the same on both sides of every item, first and last included, so an item's
 * decorated centre (what LinearSnapHelper measures) stays its visible centre. Letting the first
 * and last item reach the middle is CarouselLayoutManager's part: a wider inset on the outer side
 * of those two would move their decorated centres off their visible ones, and the snap helper
 * would then report a neighbour while they are centred.
 */
class CarouselItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = (GAP_DP * parent.resources.displayMetrics.density).toInt()
        outRect.left = gap
        outRect.right = gap
    }

    private companion object {
        const val GAP_DP = 4
    }
}
