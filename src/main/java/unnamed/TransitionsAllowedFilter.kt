/*
 * Keeps an item when its div's transition triggers allow transitions on state change, or when it
 * has no triggers.
 */
package unnamed

import com.yandex.div.core.view2.animations.allowsTransitionsOnStateChange
import com.yandex.div.internal.core.DivItemBuilderResult

object TransitionsAllowedFilter : (DivItemBuilderResult) -> Boolean {

    override fun invoke(item: DivItemBuilderResult): Boolean {
        return item.div.value().transitionTriggers?.allowsTransitionsOnStateChange() ?: true
    }
}
