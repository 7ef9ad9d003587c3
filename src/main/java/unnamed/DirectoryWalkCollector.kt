/*
 * Collects directories during a recursive path walk: each pre-visit is delegated with all captured
 * walk values, and the directory joins the shared result list depending on the status returned.
 */
package unnamed

import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes
import java.util.ArrayList
import kotlin.io.path.PathsKt__PathRecursiveFunctionsKt

class DirectoryWalkCollector(
        val result: ArrayList<Path>,
        val onPreVisitDirectory: Function3<Any?, Any?, Any?, Any?>,
        val start: Path,
        val destination: Path,
        val destinationRoot: Path,
        val onPostVisitDirectory: Function3<Any?, Any?, Any?, Any?>
) : Function2<Path, BasicFileAttributes, FileVisitResult> {
    // Visits the directory and remembers it when the walk goes on into it
    override fun invoke(directory: Path, attributes: BasicFileAttributes): FileVisitResult {
        // The status comes from b, which gets the result list, both callbacks, the three paths and
        // the directory now being visited.
        val status = PathsKt__PathRecursiveFunctionsKt.b(
            result,
            onPreVisitDirectory,
            start,
            destination,
            destinationRoot,
            onPostVisitDirectory,
            directory
        )
        // Only CONTINUE adds the directory; SKIP_SUBTREE, SKIP_SIBLINGS and TERMINATE are returned
        // without recording it.
        if (status === FileVisitResult.CONTINUE) {
            result.add(directory)
        }
        return status
    }
}
