package com.lorvivia.lorvivia_parallax.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.databinding.LayoutRoundButtonBinding

/** A round button with its icon (rv_image) inside a hexagon progress; the whole view takes the clicks. */
class RoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        val binding = LayoutRoundButtonBinding.inflate(LayoutInflater.from(context), this, true)
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundView)
        binding.download.setImageResource(a.getResourceId(R.styleable.RoundView_rv_image, 0))
        a.recycle()
    }
}
