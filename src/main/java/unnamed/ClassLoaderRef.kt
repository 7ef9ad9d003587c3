package unnamed

import java.lang.ref.WeakReference

// Identity key for a class loader that holds it weakly.
class ClassLoaderRef(classLoader: ClassLoader) {
    val loaderRef = WeakReference(classLoader)
    /**
     * The hash is taken once at construction, so it stays fixed after the loader is collected.
     */
    val identityHash = System.identityHashCode(classLoader)

    override fun equals(other: Any?): Boolean =
        other is ClassLoaderRef && loaderRef.get() === other.loaderRef.get()

    override fun hashCode(): Int = identityHash

    override fun toString(): String = loaderRef.get()?.toString() ?: "<null>"
}
