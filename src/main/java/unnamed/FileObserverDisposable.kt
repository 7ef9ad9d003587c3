@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.MulticastFileObserver

import kotlinx.coroutines.DisposableHandle

/**
 * Removes [observer] from the file observer of [path] and stops that file observer once it has no observers left.
 */
internal class FileObserverDisposable(
  private val path: String?,
  private val observer: (String?) -> Unit
) : DisposableHandle {
  override fun dispose() {
    // Lock on MulticastFileObserver.c so removal cannot interleave with observers being added for
    // the same path.
    synchronized(MulticastFileObserver.c) {
      val fileObserver = MulticastFileObserver.fileObservers[path]

      // With no entry for path this does nothing, so repeated dispose calls are harmless.
      if (fileObserver != null) {
        fileObserver.b.remove(observer)

        // The entry goes only when its last observer is removed, so a later subscriber for path
        // gets a fresh file observer.
        if (fileObserver.b.isEmpty()) {
          MulticastFileObserver.fileObservers.remove(path)
          fileObserver.stopWatching()
        }
      }
    }
  }
}
