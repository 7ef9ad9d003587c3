/*
 * Callback that forwards each DivVideoScale value it receives to the player view's setScale.
 */
package unnamed

import com.yandex.div.core.player.DivPlayerView
import com.yandex.div2.DivVideoScale

class SetScaleLambda(private val playerView: DivPlayerView) : Function1<DivVideoScale, Unit> {
    override operator fun invoke(it: DivVideoScale) = playerView.setScale(it)
}
