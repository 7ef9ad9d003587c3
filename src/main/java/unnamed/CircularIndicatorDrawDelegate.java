/*
 * Draws a circular progress indicator. adjustCanvas must run first for each frame: it moves the
 * origin to the circle's centre, turns the canvas so angle 0 points up, and sets the thickness,
 * corner radius, arc radius and direction fields. fillTrack, fillIndicator and drawRoundedEnd then
 * read those fields. fillTrack strokes a whole ring in the track colour, while fillIndicator
 * strokes the arc between two fractional positions and adds rounded caps when a corner radius is
 * set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

public final class CircularIndicatorDrawDelegate extends ProgressIndicatorDelegate<CircularProgressIndicatorSpec> {
    /**
     * Track thickness scaled by the current show or hide fraction; it is written only by
     * adjustCanvas.
     */
    public float displayedTrackThickness;
    public float displayedCornerRadius;
    /**
     * Radius of the stroke's centre line; at full thickness the stroke's outer edge lands exactly
     * on indicatorSize / 2.
     */
    public float arcRadius;
    /**
     * Set to 1 when spec direction is 0, giving clockwise sweeps on the canvas, and -1 otherwise;
     * it multiplies every sweep angle.
     */
    public int arcDirectionFactor = 1;

    public CircularIndicatorDrawDelegate(@NonNull CircularProgressIndicatorSpec circularProgressIndicatorSpec) {
        super(circularProgressIndicatorSpec);
    }

    @Override
    public final int getPreferredHeight() {
        CircularProgressIndicatorSpec spec = this.spec;
        // Width and height are the same: the diameter plus the inset on both sides, so size 40
        // with inset 4 gives 48.
        return spec.indicatorSize + (spec.indicatorInset * 2);
    }

    @Override
    public final int getPreferredWidth() {
        CircularProgressIndicatorSpec spec = this.spec;
        return spec.indicatorSize + (spec.indicatorInset * 2);
    }

    @Override
    public final void adjustCanvas(@NonNull Canvas canvas, @FloatRange(from = 0.0d, to = 1.0d) float f) {
        CircularProgressIndicatorSpec spec = this.spec;
        // f3 is half the preferred size, so translating by it centres the origin, and the clip
        // keeps drawing inside the square from -f3 to f3.
        float f3 = spec.indicatorSize / 2.0f + spec.indicatorInset;
        canvas.translate(f3, f3);
        canvas.rotate(-90.0f);
        float f4 = -f3;
        canvas.clipRect(f4, f4, f3, f3);
        this.arcDirectionFactor = spec.indicatorDirection == 0 ? 1 : -1;
        int trackThickness = spec.trackThickness;
        // f is the show or hide fraction in 0..1; thickness 10 at f 0.5 is drawn 5 wide.
        this.displayedTrackThickness = trackThickness * f;
        this.displayedCornerRadius = spec.trackCornerRadius * f;
        // Uses the full thickness, so the branches below must move the radius to keep one edge of
        // the thinner stroke fixed.
        this.arcRadius = (spec.indicatorSize - trackThickness) / 2.0f;
        // Showing with behaviour 2, or hiding with behaviour 1, pins the outer edge: size 40,
        // thickness 10 and f 0.5 give 15 + 2.5 = 17.5, and a 5-wide stroke then spans 15..20.
        if ((this.indicatorDrawable.isShowing() && spec.showAnimationBehavior == 2) || (this.indicatorDrawable.isHiding() && spec.hideAnimationBehavior == 1)) {
            float f5 = this.arcRadius;
            this.arcRadius = f5 + ((spec.trackThickness * (1.0f - f)) / 2.0f);
        } else if ((this.indicatorDrawable.isShowing() && spec.showAnimationBehavior == 1) || (this.indicatorDrawable.isHiding() && spec.hideAnimationBehavior == 2)) {
            float f6 = this.arcRadius;
            this.arcRadius = f6 - ((spec.trackThickness * (1.0f - f)) / 2.0f);
        }
    }

    @Override
    public final void fillTrack(@NonNull Canvas canvas, @NonNull Paint paint) {
        // Combines the track colour's alpha with the drawable's current alpha, so fades apply to
        // the track as well.
        int compositeARGBWithAlpha = MaterialColors.compositeARGBWithAlpha(this.spec.trackColor, this.indicatorDrawable.getAlpha());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setColor(compositeARGBWithAlpha);
        paint.setStrokeWidth(this.displayedTrackThickness);
        float f = this.arcRadius;
        float f2 = -f;
        // Sweeps a full 360 degrees; a closed ring has no ends, so the BUTT cap leaves no gap.
        canvas.drawArc(new RectF(f2, f2, f, f), 0.0f, 360.0f, false, paint);
    }

    @Override
    public final void fillIndicator(@NonNull Canvas canvas, @NonNull Paint paint, @FloatRange(from = 0.0d, to = 1.0d) float f, @FloatRange(from = 0.0d, to = 1.0d) float f2, @ColorInt int i) {
        // Equal start and end fractions mean an empty arc, so nothing is drawn.
        if (f != f2) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.BUTT);
            paint.setAntiAlias(true);
            paint.setColor(i);
            paint.setStrokeWidth(this.displayedTrackThickness);
            float f4 = this.arcDirectionFactor;
            float f5 = f * 360.0f * f4;
            // The sweep wraps past 1: start 0.8 and end 0.1 give (0.1 + 1) - 0.8 = 0.3, which is
            // 108 degrees, then the direction factor is applied.
            float f6 = f2 >= f ? f2 - f : (f2 + 1.0f) - f;
            float f7 = 360.0f * f6 * f4;
            float f8 = this.arcRadius;
            float f9 = -f8;
            canvas.drawArc(new RectF(f9, f9, f8, f8), f5, f7, false, paint);
            // Caps are added only when the corner radius is positive and the arc is partial; a
            // full ring has no ends to round.
            if (this.displayedCornerRadius > 0.0f && Math.abs(f7) < 360.0f) {
                paint.setStyle(Paint.Style.FILL);
                float f10 = this.displayedCornerRadius;
                RectF rectF = new RectF(-f10, -f10, f10, f10);
                // One cap is drawn at the start angle (z true) and one at the end angle f5 + f7.
                // Both reuse rectF, a square of side twice the corner radius centred on the
                // origin.
                drawRoundedEnd(canvas, paint, this.displayedTrackThickness, this.displayedCornerRadius, f5, true, rectF);
                drawRoundedEnd(canvas, paint, this.displayedTrackThickness, this.displayedCornerRadius, f5 + f7, false, rectF);
            }
        }
    }

    /**
     * Rotates so the arc end lies on the positive x-axis. It then fills a rectangle as wide as the
     * stroke minus two corner radii and one corner radius deep on one side of that axis. A
     * quarter-circle wedge is drawn at each of its inner and outer ends, together making a rounded
     * cap. z and arcDirectionFactor choose which side of the axis the cap falls on, and save and
     * restore undo the rotation and translations.
     */
    public final void drawRoundedEnd(Canvas canvas, Paint paint, float f, float f2, float f3, boolean z, RectF rectF) {
        float f4 = z ? -1.0f : 1.0f;
        canvas.save();
        canvas.rotate(f3);
        canvas.drawRect(this.arcRadius - (f / 2.0f) + f2, Math.min(0.0f, this.arcDirectionFactor * f4 * f2), this.arcRadius + (f / 2.0f) - f2, Math.max(0.0f, f4 * f2 * this.arcDirectionFactor), paint);
        canvas.translate(this.arcRadius - (f / 2.0f) + f2, 0.0f);
        canvas.drawArc(rectF, 180.0f, (-f4) * 90.0f * this.arcDirectionFactor, true, paint);
        canvas.translate(f - (f2 * 2.0f), 0.0f);
        canvas.drawArc(rectF, 0.0f, f4 * 90.0f * this.arcDirectionFactor, true, paint);
        canvas.restore();
    }
}
