/*
 * Gathers exceptions from file operations. When path is set, each kept exception is wrapped in a
 * FileSystemException naming that path.
 */
package unnamed

import java.nio.file.FileSystemException
import java.nio.file.Path

class FileErrorCollector(flags: Int) {
        var count = 0
        var path: Path? = null
        val maxSize = 64
        val exceptions = ArrayList<Exception>()

        constructor() : this(0)

        // Counts every exception but keeps at most maxSize of them
        fun recordException(e: Exception) {
            // count keeps growing past maxSize, so count minus exceptions.size gives the number
            // dropped: 70 failures leave 64 stored and 6 dropped.
            count++
            if (exceptions.size < maxSize) {
                var e2: Exception = e
                path?.let {
                    FileSystemSupport.ensureAvailable()
                    // The original exception becomes the cause, so its stack trace stays under the
                    // wrapper that names the path.
                    e2 = FileExceptions.fileSystemException(it.toString()).initCause(e) as FileSystemException
                }
                exceptions.add(e2)
            }
        }
    }
