/*
 * Abstract base that holds a spec and an indicatorDrawable reference. It declares the canvas work
 * that subclasses must supply: adjusting the canvas for a fraction, filling a track between two
 * fractions in a color, drawing a stop indicator, and reporting a preferred size.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.a_2;

public abstract class ProgressIndicatorDelegate<S extends BaseProgressIndicatorSpec> {
   /**
    * The constructor does not set it, so it stays null until it is assigned from outside.
    */
   public a_2 indicatorDrawable;
   public final S spec;

   public ProgressIndicatorDelegate(S spec) {
      this.spec = spec;
   }

   public abstract void drawStopIndicator(@NonNull Canvas canvas, @NonNull Paint paint);

   public abstract void fillTrack(@NonNull Canvas canvas, @NonNull Paint paint, @FloatRange(from = 0.0D, to = 1.0D) float startFraction, @FloatRange(from = 0.0D, to = 1.0D) float endFraction, @ColorInt int color);

   public abstract int getPreferredHeight();

   public abstract int getPreferredWidth();

   public abstract void validateSpecAndAdjustCanvas(@NonNull Canvas canvas, @FloatRange(from = 0.0D, to = 1.0D) float fraction);
}
