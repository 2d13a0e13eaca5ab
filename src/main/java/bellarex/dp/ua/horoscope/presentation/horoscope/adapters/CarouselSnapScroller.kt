/*
 * Tracks which adapter position a LinearSnapHelper centers in a RecyclerView and reports it to a
 * callback only when it changes. attachSnapHelperWithListener attaches the helper and this scroll
 * listener to the same list. Depending on Behavior, every scroll event or only the settle to idle
 * looks up the snapped view's position and compares it with the last one reported.
 */
package bellarex.dp.ua.horoscope.presentation.horoscope.adapters

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class CarouselSnapScroller(
    private var onSnapPositionChangeListener: (OnSnapPositionChangeListener)? = null,
    private var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL
) : RecyclerView.OnScrollListener() {

    val snapHelper = LinearSnapHelper()
    /**
     * Last position passed to the listener; starting at NO_POSITION makes the first real snap
     * position always notify.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (Behavior.NOTIFY_ON_SCROLL == behavior) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if ((Behavior.NOTIFY_ON_SCROLL_STATE_IDLE == behavior) && (newState == RecyclerView.SCROLL_STATE_IDLE)) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val snapPosition = snapHelper.getSnapPosition(recyclerView)
        // Filters the many onScrolled calls, so dragging from item 0 to item 1 notifies once, when
        // the snap view becomes item 1; losing the snap view reports NO_POSITION as a change too.
        val snapPositionChanged = this.snapPosition != snapPosition
        if (snapPositionChanged) {
            onSnapPositionChangeListener?.onSnapPositionChange(snapPosition)
            this.snapPosition = snapPosition
        }
    }

    fun attachSnapHelperWithListener(
        recyclerView: RecyclerView
    ) {
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(this)
    }

    /**
     * Turns the view the helper would snap to into its adapter position, falling back to
     * NO_POSITION when there is no layout manager or no view to snap to.
     */
    private fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }

    interface OnSnapPositionChangeListener {
        fun onSnapPositionChange(position: Int)
    }

}
