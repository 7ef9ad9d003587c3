/*
 * Contract, usable from API 21, for building a ShapePathSpec from seven floats, checking whether a
 * spec is valid, and adding a spec's path into a rectangle at a given fraction.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public interface ShapePathBuilder {
   void addPathToRect(RectF rect, float fraction, ShapePathSpec path);

   boolean isValidPath(ShapePathSpec path);

   ShapePathSpec createPath(float first, float second, float third, float fourth, float fifth, float sixth, float seventh);
}
