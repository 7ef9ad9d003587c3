/*
 * Attaches a LinearSnapHelper whose snap choice and snap distance both come from distance(), which
 * is a child's offset from the start edge, the end edge or the centre, as gravity picks. When
 * scrolling goes idle, the same choice names the resting child and its adapter position goes to
 * the listener.
 */
package com.lorvivia.multisnaprecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A RecyclerView that snaps to the start, center or end of its items (a fling may pass several) and
 * reports the item it comes to rest on.
 */
class MultiSnapRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var gravity = SnapGravity.CENTER
    private var listener: OnSnapListener? = null

    private val snapHelper = object : LinearSnapHelper() {
        override fun calculateDistanceToFinalSnap(layoutManager: LayoutManager, targetView: View): IntArray {
            val distance = distance(layoutManager, targetView)
            // Only the scrolling axis moves: the offset goes in y for a vertical layout manager
            // and in x otherwise.
            return if (layoutManager.canScrollVertically()) intArrayOf(0, distance) else intArrayOf(distance, 0)
        }

        // Looks only at attached children and picks the smallest absolute offset; with no children
        // it returns null, so nothing snaps or is reported.
        override fun findSnapView(layoutManager: LayoutManager): View? =
            (0 until layoutManager.childCount).mapNotNull { layoutManager.getChildAt(it) }
                .minByOrNull { abs(distance(layoutManager, it)) }
    }

    init {
        snapHelper.attachToRecyclerView(this)
    }

    fun setOnSnapListener(listener: OnSnapListener) {
        this.listener = listener
    }

    /** Used from the next snap on. */
    fun changeSnapGravity(gravity: SnapGravity) {
        this.gravity = gravity
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != SCROLL_STATE_IDLE) return
        val layoutManager = layoutManager ?: return
        val view = snapHelper.findSnapView(layoutManager) ?: return
        val position = getChildAdapterPosition(view)
        // Children without an adapter position are not reported.
        if (position != NO_POSITION) listener?.snapped(position)
    }

    // How far the view is from its snap place, along the scroll direction.
    private fun distance(layoutManager: LayoutManager, view: View): Int {
        val helper = if (layoutManager.canScrollVertically()) OrientationHelper.createVerticalHelper(layoutManager)
        else OrientationHelper.createHorizontalHelper(layoutManager)
        return when (gravity) {
            // A positive value means the view sits past its snap place, so scrolling by that
            // amount brings it back there.
            SnapGravity.START -> helper.getDecoratedStart(view) - helper.startAfterPadding
            SnapGravity.END -> helper.getDecoratedEnd(view) - helper.endAfterPadding
            // Example for CENTER: with padding 0 and total space 1000, a 300-pixel item starting
            // at 400 has its centre at 550, so the distance is 50.
            SnapGravity.CENTER -> helper.getDecoratedStart(view) + helper.getDecoratedMeasurement(view) / 2 -
                (helper.startAfterPadding + helper.totalSpace / 2)
        }
    }
}
