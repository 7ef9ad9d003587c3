/*
 * Specialises FileSystemException without adding state; the second file and the reason default to
 * null.
 */
package unnamed

import java.io.File

import kotlin.io.FileSystemException

class FileSystemFailure(file: File, other: File? = null, reason: String? = null) : FileSystemException(file, other, reason)
