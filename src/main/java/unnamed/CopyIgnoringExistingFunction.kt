/*
 * Copy action for kotlin.io.path recursive copying that copies each source path to its target
 * while tolerating a target directory that already exists.
 */
package unnamed

import java.nio.file.Path
import kotlin.io.path.CopyActionContext
import kotlin.io.path.CopyActionResult

class CopyIgnoringExistingFunction(private val overwrite: Boolean) : Function3<CopyActionContext, Path, Path, CopyActionResult> {

    override fun invoke(p1: CopyActionContext, p2: Path, p3: Path): CopyActionResult {
        // with(p1) is needed because copyToIgnoringExistingDirectory is a member extension
        // declared inside CopyActionContext.
        return with(p1) { p2.copyToIgnoringExistingDirectory(p3, overwrite) }
    }

}
