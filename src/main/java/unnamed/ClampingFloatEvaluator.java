/*
 * Interpolates between two Float values with the held FloatEvaluator, and returns exactly zero for
 * any result under 0.1, negatives included.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ClampingFloatEvaluator implements TypeEvaluator {
    /**
     * Must be assigned before evaluate is called.
     */
    public FloatEvaluator evaluator;

    // Values below 0.1 snap to zero
    @Override
    public final Object evaluate(float f, Object startValue, Object endValue) {
        Float start = (Float) startValue;
        Float end = (Float) endValue;
        float floatValue = evaluator.evaluate(f, start, end).floatValue();
        if (floatValue < 0.1f) {
            return Float.valueOf(0.0f);
        }
        return Float.valueOf(floatValue);
    }
}
