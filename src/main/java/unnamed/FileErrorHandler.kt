/*
 * Adapts an error callback that returns an OnErrorAction into one that returns nothing. TERMINATE
 * becomes a thrown FileSystemFailure for that file; any other action lets the caller continue.
 */
package unnamed

import java.io.File
import java.io.IOException
import kotlin.io.OnErrorAction

class FileErrorHandler(private val action: (File, IOException) -> OnErrorAction) : (File, IOException) -> Unit {
    override operator fun invoke(file: File, e: IOException) {
        if (action(file, e) == OnErrorAction.TERMINATE) {
            throw FileSystemFailure(file)
        }
    }
}
