package bellarex.dp.ua.horoscope.presentation.horoscope.adapters

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.min

/**
 * Horizontal carousel whose first and last items can reach the centre.
 *
 * It lays the items out as if the RecyclerView had (width - item width) / 2 more padding on each
 * side, so scrolled to either end the first or last item sits in the middle. Padding (unlike item
 * decoration insets) stays outside the items' decorated bounds, which is what LinearSnapHelper
 * measures: its centre stays the RecyclerView's centre, and the item shown there is the one it
 * reports. The RecyclerView's own padding is unchanged, so nothing is clipped at the sides.
 *
 * Items shrink with their distance from the centre, down to 1 - MAX_SHRINK at the edges.
 */
class CarouselLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    private var centringPadding = 0

    override fun getPaddingLeft(): Int = super.getPaddingLeft() + centringPadding

    override fun getPaddingRight(): Int = super.getPaddingRight() + centringPadding

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Worked out before the items are placed, so this pass already uses it. The pre-layout of
        // an animation keeps the last value.
        if (!state.isPreLayout) {
            centringPadding = computeCentringPadding(recycler, state)
        }
        super.onLayoutChildren(recycler, state)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    private fun computeCentringPadding(recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (state.itemCount == 0 || width == 0) return 0
        // All items share one layout, so any laid-out item gives the width; with none laid out yet
        // (the first layout) the first item is measured.
        val itemWidth = getChildAt(0)?.let { decoratedWidth(it) } ?: measureFirstItem(recycler)
        val space = width - super.getPaddingLeft() - super.getPaddingRight()
        return ((space - itemWidth) / 2).coerceAtLeast(0)
    }

    private fun measureFirstItem(recycler: RecyclerView.Recycler): Int {
        val view = recycler.getViewForPosition(0)
        measureChildWithMargins(view, 0, 0)
        val itemWidth = decoratedWidth(view)
        recycler.recycleView(view)
        return itemWidth
    }

    private fun decoratedWidth(view: View): Int {
        val params = view.layoutParams as RecyclerView.LayoutParams
        return getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
    }

    private fun scaleChildren() {
        val centre = width / 2f
        if (centre == 0f) return
        for (index in 0 until childCount) {
            val child = getChildAt(index) ?: continue
            val childCentre = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val scale = 1f - MAX_SHRINK * min(1f, abs(childCentre - centre) / centre)
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    private companion object {
        const val MAX_SHRINK = 0.25f
    }
}
