/*
 * Builds in code a dark overlay bar: a narrow column with a close icon above a copy icon, then a
 * text view. The icons call the hider and copier passed in, and callers fill the public textView
 * with the details to show.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.yandex.div.R
import com.yandex.div.core.view2.divs.dpToPx

/**
 * Only this (context, actions) constructor exists, so the view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class CloseCopyBarView(
    context: Context,
    val onCloseAction: ErrorDetailsHider,
    val onCopyAction: ErrorDetailsCopier
) : LinearLayout(context) {
    val textView: AppCompatTextView = AppCompatTextView(context).apply {
        setTextColor(Color.WHITE)
        // LEFT rather than START keeps the text on the left in right-to-left layouts too.
        gravity = Gravity.LEFT
    }

    init {
        val padding = dpToPx(8, resources.displayMetrics)
        setPadding(padding, padding, padding, padding)
        orientation = HORIZONTAL
        // Alpha 186 of 255 makes the black background about 73% opaque.
        setBackgroundColor(Color.argb(160 + 26, 0, 0, 0))
        elevation = resources.getDimension(
            R.dimen.div_shadow_elevation
        )
        val iconsContainer = LinearLayout(context).apply {
            // With the 32dp column width and this 8dp right padding, the icons get 24dp. At
            // density 2.0 that is 64px in all, with 48px for the icons.
            setPadding(0, 0, padding, 0)
            orientation = VERTICAL
            val closeIcon = ImageView(context).apply {
                setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                setOnClickListener { onCloseAction.hideErrorDetails() }
            }
            val copyIcon = ImageView(context).apply {
                setImageResource(android.R.drawable.ic_menu_save)
                setOnClickListener { onCopyAction.copyErrorDetails() }
            }
            addView(closeIcon, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(copyIcon, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        val iconContainerWidth = dpToPx(32, resources.displayMetrics)
        addView(iconsContainer, LayoutParams(
            iconContainerWidth, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(textView, LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
