package com.lorvivia.lorvivia_parallax.internal.ktx

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Padding a view had before any insets were applied to it. */
data class ViewPaddingState(val left: Int, val top: Int, val right: Int, val bottom: Int)

/** Shows the view, or hides it without keeping its space. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Sets the given margins and keeps the others. */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}

/** dp to px at the system density, truncated. */
val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Calls [block] with every new set of window insets and the padding the view had at this call, so
 * the block can add insets to the original padding instead of to its own last result.
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat, ViewPaddingState) -> Unit) {
    val initial = ViewPaddingState(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        block(view, insets, initial)
        insets
    }
    // Insets only come to attached views: ask again once attached.
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}

/**
 * Lets the view reach under the status and navigation bars: a DrawerLayout then gives it the insets
 * instead of margins, and the view takes them as no padding either.
 */
fun View.fitTopAndBottomInDrawerLayout() {
    fitsSystemWindows = true
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets -> insets }
}
