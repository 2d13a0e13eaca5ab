/*
 * Tracks the snapped item of a second carousel in the same way, calling onSnapPositionChangeWoman
 * instead. LinearSnapHelper picks the settled view, and the listener receives its adapter position
 * only when that position changes. attachSnapHelperWithListener must run once per RecyclerView
 * before any notifications arrive. Behavior selects checks on every frame or only at idle.
 */
package bellarex.dp.ua.horoscope.presentation.compatability.adapters

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class CarouselSnapScrollerWoman(
    private var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null,
    private var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL
) : RecyclerView.OnScrollListener() {
    private val snapHelper = LinearSnapHelper()
    /**
     * Starts as NO_POSITION, so the first item found after attaching is always reported.
     */
    private var snapPosition: Int = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val snapPosition = getSnapPosition(snapHelper, recyclerView)
        // This check removes repeats: frames that keep item 5 centred send nothing after the
        // first. Losing the snap view sends NO_POSITION.
        val snapPositionChanged = this.snapPosition != snapPosition
        if (snapPositionChanged) {
            onSnapPositionChangeListener?.onSnapPositionChangeWoman(snapPosition)
            this.snapPosition = snapPosition
        }
    }

    fun attachSnapHelperWithListener(recyclerView: RecyclerView) {
        // If this listener were added without attaching the helper, scrolls would not settle on
        // one item.
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(this)
    }

    private fun getSnapPosition(helper: SnapHelper, recyclerView: RecyclerView): Int {
        // If there is no layout manager, or nothing can be snapped, the result is NO_POSITION and
        // no exception is thrown.
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = helper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    interface OnSnapPositionChangeListener {
        fun onSnapPositionChangeWoman(position: Int)
    }
}
