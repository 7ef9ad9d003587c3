/*
 * Backs a View property that calls invalidate() on its owner only when the stored value actually
 * changes.
 */
package unnamed

import android.view.View
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class InvalidatingViewProperty<T>(
    private var value: T,
    private val onChange: ((newValue: T) -> T?)?
) : ReadWriteProperty<View, T> {

    override fun getValue(thisRef: View, property: KProperty<*>): T {
        return value
    }

    override fun setValue(thisRef: View, property: KProperty<*>, newValue: T) {
        // onChange may adjust the value; when it returns null, or there is no mapper, newValue is
        // kept as given.
        val v = onChange?.invoke(newValue) ?: newValue
        // Values are compared with equals, so setting an equal value skips both the store and the
        // redraw.
        if (value != v) {
            value = v
            thisRef.invalidate()
        }
    }
}
