/*
 * Reports which carousel item has snapped into place. A LinearSnapHelper finds the view it would
 * settle on, and this scroll listener passes that view's adapter position to
 * onSnapPositionChangeMan, but only when it differs from the last position passed on. Call
 * attachSnapHelperWithListener once to connect both the helper and this listener to the
 * RecyclerView. Behavior decides whether the check runs on every scroll frame or only when
 * scrolling stops.
 */
package bellarex.dp.ua.horoscope.presentation.compatability.adapters

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class CarouselSnapScrollerMan(
    private var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null,
    private var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL
) : RecyclerView.OnScrollListener() {
    private val snapHelper = LinearSnapHelper()
    /**
     * Last position passed to the listener. It starts as NO_POSITION, so the first real snap at
     * index 0 or above always notifies.
     */
    private var snapPosition: Int = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // In idle mode a fling that ends on item 3 gives one check, instead of one check per
        // intermediate frame.
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val snapPosition = getSnapPosition(snapHelper, recyclerView)
        // A scroll that stays on item 2 for many frames reports 2 only once. A NO_POSITION result
        // also counts as a change and is stored.
        val snapPositionChanged = this.snapPosition != snapPosition
        if (snapPositionChanged) {
            onSnapPositionChangeListener?.onSnapPositionChangeMan(snapPosition)
            this.snapPosition = snapPosition
        }
    }

    fun attachSnapHelperWithListener(recyclerView: RecyclerView) {
        // Attaching the helper makes scrolls settle on a single item, and that item is the
        // position reported later.
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(this)
    }

    private fun getSnapPosition(helper: SnapHelper, recyclerView: RecyclerView): Int {
        // Returns NO_POSITION when no layout manager is set or the helper finds no view to snap
        // to, for example in an empty list.
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = helper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    interface OnSnapPositionChangeListener {
        fun onSnapPositionChangeMan(position: Int)
    }
}
