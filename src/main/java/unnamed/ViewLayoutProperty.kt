/*
 * Property delegate for a view. It stores a value, optionally passes each assignment through
 * transform, and requests a new layout only when the stored value actually changes.
 */
package unnamed

import android.view.View

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/*
 * Triggers request of view layout when delegated property changes value.
 */
class ViewLayoutProperty<T>(
    var value: T,
    val transform: ((T) -> T)?
) : ReadWriteProperty<View, T> {
    override fun getValue(thisRef: View, property: KProperty<*>): T = value

    override fun setValue(thisRef: View, property: KProperty<*>, value: T) {
        // If transform returns null, the unmodified value is used instead.
        val newValue = transform?.invoke(value) ?: value
        if (this.value != newValue) {
            this.value = newValue
            thisRef.requestLayout()
        }
    }
}
