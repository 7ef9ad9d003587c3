/*
 * Inflates the error layout into itself; the ev_icon attribute replaces the layout's icon only
 * when set, while the message and the retry action are supplied from code.
 */
package com.lorvivia.lorvivia_parallax.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.databinding.LayoutErrorBinding

/** An error state: icon (ev_icon), message and a retry button. */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutErrorBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ErrorView)
        val icon = a.getResourceId(R.styleable.ErrorView_ev_icon, 0)
        // 0 means ev_icon was not set, so the layout's icon stays.
        if (icon != 0) binding.errorIcon.setImageResource(icon)
        a.recycle()
    }

    fun setErrorMessageText(@StringRes message: Int) {
        binding.errorMessage.setText(message)
    }

    fun setErrorRetryButtonClick(onClick: () -> Unit) {
        // Each call replaces the previous handler; before any call the button has none.
        binding.buttonErrorRetry.setOnClickListener { onClick() }
    }
}
