/*
 * Property delegate that holds its value only weakly, so reads return null once the object has
 * been garbage collected.
 */
package unnamed

import java.lang.ref.WeakReference

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class WeakRefProperty<T>(obj: T? = null) : ReadWriteProperty<Any?, T?> {

	var mRef: WeakReference<T?>? = obj?.let { WeakReference(obj) }

	override fun getValue(thisRef: Any?, property: KProperty<*>): T? =
		mRef?.get()

	override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
		// Assigning null clears the reference entirely instead of wrapping null.
		mRef = value?.let { WeakReference(value) }
	}
}
