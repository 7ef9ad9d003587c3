/*
 * Lazily builds an error message for an empty collection, listing the given types separated by
 * commas.
 */
package unnamed

import java.util.LinkedHashSet

class EmptyCollectionMessage<T>(
     types: LinkedHashSet<T>
) : (() -> String) {
    private val types: LinkedHashSet<T> = types
    override operator fun invoke(): String {
        return "This collections cannot be empty! input types: " + types.joinToString()
    }

}
