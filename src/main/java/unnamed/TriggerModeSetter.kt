/*
 * Callback that stores each received trigger mode in owner.mode.
 */
package unnamed

import com.yandex.div2.DivTrigger

class TriggerModeSetter(val owner: TriggerHolder) : Function1<DivTrigger.Mode, Unit> {
    override operator fun invoke(mode: DivTrigger.Mode) {
        owner.mode = mode
    }
}
