/*
 * Implements a depth-first walk of a file tree as a sequence generator, yielding each directory
 * before its contents and stopping with an exception on symbolic-link loops.
 */
package unnamed

import java.nio.file.FileSystemLoopException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.PathTreeWalk
import kotlin.io.path.checkFileName
import kotlin.io.path.createsCycle
import kotlin.io.path.keyOf
import kotlin.sequences.SequenceScope

/**
 * Yields the paths under [root] depth first, descending into directories through a stack of
 * directory entry iterators.
 */
suspend fun SequenceScope<Path>.walkSequence(root: PathTreeWalk): Unit {
    // Holds the directories whose entries are still being iterated; the last element is the
    // deepest, so popping it resumes its parent.
    val stack = ArrayDeque<PathNode>()
    val entriesReader = DirectoryEntriesReader(root.followLinks)
    val startPath = root.start
    // The root node has no parent; its key is what loop detection compares against ancestors.
    val startNode = PathNode(startPath, keyOf(startPath, root.linkOptions), null)
    if (Files.isDirectory(startPath, *root.linkOptions)) {
        if (startNode.createsCycle()) {
            throw FileSystemLoopException(startPath.toString())
        }
        if (root.includeDirectories) {
            yield(startPath)
        }
        if (Files.isDirectory(startPath, *root.linkOptions)) {
            startNode.contentIterator = entriesReader.readEntries(startNode).iterator()
            stack.addLast(startNode)
        }
    } else if (Files.exists(startPath, LinkOption.NOFOLLOW_LINKS)) {
        yield(startPath)
    }

    while (!stack.isEmpty()) {
        val iterator = stack.last().contentIterator!!
        // An exhausted iterator means its directory is finished, so the else branch pops it.
        if (iterator.hasNext()) {
            val node = iterator.next()
            val path = node.path
            // Nodes with a parent have their file name checked before use.
            if (node.parent != null) {
                path.checkFileName()
            }
            if (Files.isDirectory(path, *root.linkOptions)) {
                if (node.createsCycle()) {
                    throw FileSystemLoopException(path.toString())
                }
                if (root.includeDirectories) {
                    yield(path)
                }
                if (Files.isDirectory(path, *root.linkOptions)) {
                    node.contentIterator = entriesReader.readEntries(node).iterator()
                    stack.addLast(node)
                }
            } else if (Files.exists(path, LinkOption.NOFOLLOW_LINKS)) {
                yield(path)
            }
        } else {
            stack.removeLast()
        }
    }
}
