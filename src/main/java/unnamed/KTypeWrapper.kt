/*
 * Wraps a KType, forwarding its arguments, classifier, nullability and annotations, and defines
 * its own equality, hash and text form.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KClassifier

class KTypeWrapper(val origin: KType) : KType {

	override val arguments: List<KTypeProjection>
		get() = this.origin.arguments

	override val classifier: KClassifier?
		get() = this.origin.classifier

	override val isMarkedNullable: Boolean
		get() = this.origin.isMarkedNullable

	override fun equals(other: Any?): Boolean {
		if (other == null)
			return false

		// Anything other than a wrapper gives null here, which differs from origin, so false is
		// returned.
		val kotlinType = (other as? KTypeWrapper)?.origin
		if (this.origin != kotlinType)
			return false


		// Once the origins are equal, classifiers are compared again. Non-class classifiers use
		// plain equality, and class classifiers compare their Java classes.
		val left = this.origin.classifier
		val right = (other as? KType)?.classifier

		return when {

			left !is KClass<*> -> left == right

			right == null -> false
			right !is KClass<*> -> false
			else -> left.java == right.java

		}
	}
	/**
	 * Hashing the origin stays consistent with equals, because equal wrappers always have equal
	 * origins.
	 */
	override fun hashCode(): Int = origin.hashCode()

	override fun toString(): String = "KTypeWrapper: $origin"

	override val annotations: List<Annotation>
		get() = this.origin.annotations

}
