/*
 * A predicate that keeps every Div except the Div.State variant.
 */
package unnamed

import com.yandex.div2.Div

object NonStateDivFilter : (Div) -> Boolean {

    override fun invoke(div: Div): Boolean = div !is Div.State
}
