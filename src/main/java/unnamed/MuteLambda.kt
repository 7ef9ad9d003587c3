/*
 * Casts its argument to Boolean and sets the player's mute state to it; a non-Boolean value throws
 * ClassCastException.
 */
package unnamed

import com.yandex.div.core.player.DivPlayer

class MuteLambda internal constructor(
  val player: DivPlayer,
) : (Any) -> Unit {
  override fun invoke(v: Any) {
    val aBoolean = v as Boolean
    this.player.setMuted(aBoolean)
  }
}
