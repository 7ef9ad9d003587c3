/*
 * Two fit strategies for resizing between a start box and an end box. VERTICAL makes the two
 * widths equal and lets the heights differ; HORIZONTAL makes the heights equal and lets the widths
 * differ. Each evaluate interpolates the shared dimension over the given range, derives a scale
 * for each box and returns the scaled sizes. startIsLarger and trimBounds then compare and crop
 * using that result.
 */
package unnamed;

import android.graphics.RectF;

public class ResizeStrategies {
    public static final FitStrategy VERTICAL = new FitStrategy() {
        @Override
        public final FitResult evaluate(float fraction, float rangeStart, float rangeEnd, float startWidth, float startHeight, float endWidth, float endHeight) {
            float width = Interpolation.lerp(startWidth, endWidth, rangeStart, rangeEnd, fraction, true);
            // Start and end widths must be nonzero. For example, with a shared width of 150, a 100
            // by 80 start scales by 1.5 to 150 by 120, and a 200 by 300 end scales by 0.75 to 150
            // by 225.
            float startScale = width / startWidth;
            float endScale = width / endWidth;
            return new FitResult(startScale, endScale, width, startHeight * startScale, width, endHeight * endScale);
        }

        @Override
        public final boolean startIsLarger(FitResult result) {
            return result.startHeight > result.endHeight;
        }

        @Override
        public final void trimBounds(RectF rect, float fraction, FitResult result) {
            // Only the bottom edge moves, by the height gap scaled by fraction, so the top edge
            // stays fixed.
            rect.bottom -= Math.abs(result.endHeight - result.startHeight) * fraction;
        }
    };
    public static final FitStrategy HORIZONTAL = new FitStrategy() {
        @Override
        public final FitResult evaluate(float fraction, float rangeStart, float rangeEnd, float startWidth, float startHeight, float endWidth, float endHeight) {
            float height = Interpolation.lerp(startHeight, endHeight, rangeStart, rangeEnd, fraction, true);
            float startScale = height / startHeight;
            float endScale = height / endHeight;
            return new FitResult(startScale, endScale, startWidth * startScale, height, endWidth * endScale, height);
        }

        @Override
        public final boolean startIsLarger(FitResult result) {
            return result.startWidth > result.endWidth;
        }

        @Override
        public final void trimBounds(RectF rect, float fraction, FitResult result) {
            // The width gap is split between both sides to keep the crop centred. For example,
            // widths 120 and 80 at fraction 0.5 move each side in by 10.
            float abs = Math.abs(result.endWidth - result.startWidth) / 2.0f * fraction;
            rect.left += abs;
            rect.right -= abs;
        }
    };

    private ResizeStrategies() {
    }
}
