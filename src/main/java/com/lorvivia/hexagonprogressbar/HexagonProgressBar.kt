/*
 * Builds the hexagon path and its PathMeasure in onSizeChanged. Each frame draws that path as a
 * faint track and, while the animator runs, cuts the moving stroke out of it by distance. The
 * animator's 0-to-1 phase sets where the stroke begins, and stop resets it so the next start
 * begins at the first vertex.
 */
package com.lorvivia.hexagonprogressbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A hexagon outline (hp_color, hp_stroke_width) along which a stroke of a third of its length runs
 * between [start] and [stop].
 */
class HexagonProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    /**
     * This copy predates the styled attributes; init copies paint again once they are read.
     */
    private val track = Paint(paint)
    private val hexagon = Path()
    private val segment = Path()
    private val measure = PathMeasure()
    private var phase = 0f

    /**
     * One loop per 1.2 seconds at even speed; phase 0.5 starts the stroke halfway round.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1200L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidate()
        }
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.HexagonProgressBar)
        paint.color = a.getColor(R.styleable.HexagonProgressBar_hp_color, Color.WHITE)
        paint.strokeWidth = a.getDimension(
            R.styleable.HexagonProgressBar_hp_stroke_width, 3 * resources.displayMetrics.density
        )
        a.recycle()
        track.set(paint)
        // A quarter of the alpha: 255 becomes 63.
        track.alpha = paint.alpha / 4
    }

    fun start() {
        if (!animator.isStarted) animator.start()
    }

    fun stop() {
        animator.cancel()
        phase = 0f
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Pointy top, inside the padding and the stroke.
        val cx = (paddingLeft + w - paddingRight) / 2f
        val cy = (paddingTop + h - paddingBottom) / 2f
        // Example: a 100 by 60 content area with a 3-pixel stroke gives radius 60 / 2 - 3 = 27.
        val radius = min(w - paddingLeft - paddingRight, h - paddingTop - paddingBottom) / 2f - paint.strokeWidth
        hexagon.reset()
        for (i in 0 until 6) {
            // Screen y grows downward, so vertices go clockwise from -90 to 210 degrees.
            val angle = Math.toRadians(-90.0 + 60 * i)
            val x = cx + radius * cos(angle).toFloat()
            val y = cy + radius * sin(angle).toFloat()
            if (i == 0) hexagon.moveTo(x, y) else hexagon.lineTo(x, y)
        }
        hexagon.close()
        measure.setPath(hexagon, true)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(hexagon, track)
        if (!animator.isStarted) return
        val length = measure.length
        val from = phase * length
        val to = from + length / 3
        segment.reset()
        // Example: length 300 and phase 0.9 give from 270 and to 370; this takes 270 to 300, and
        // the next line adds 0 to 70.
        measure.getSegment(from, min(to, length), segment, true)
        // The stroke goes on past the first corner.
        if (to > length) measure.getSegment(0f, to - length, segment, true)
        canvas.drawPath(segment, paint)
    }

    override fun onDetachedFromWindow() {
        // Without the cancel, update callbacks would keep invalidating the detached view.
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
