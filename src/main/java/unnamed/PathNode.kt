/*
 * A tree node linking a path and value to its parent node.
 */
package unnamed

import java.nio.file.Path

class PathNode(val path: Path, val value: Any?, val parent: PathNode?) {
    var children: Iterator<PathNode>? = null
}
