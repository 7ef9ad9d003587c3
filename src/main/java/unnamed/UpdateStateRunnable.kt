/*
 * Writes the given state id for a card and path into the div state store, timestamped with the
 * current wall-clock time.
 */
package unnamed

import com.yandex.div.state.DivStateCacheImpl
import com.yandex.div.state.db.DivStateEntity

class UpdateStateRunnable(
    private val cache: DivStateCacheImpl,
    private val cardId: String,
    private val path: String,
    private val stateId: String
) : Runnable {
    override fun run() {
        cache.a.divStateDao.updateState(
            DivStateEntity(
                0, cardId, path, stateId,
                System.currentTimeMillis()
            )
        )
    }
}
