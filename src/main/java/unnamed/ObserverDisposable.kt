/*
 * Closing looks up v in vlc.c and detaches observer vo from the result; a null lookup makes close
 * do nothing.
 */
package unnamed

import com.yandex.div.core.Disposable
import com.yandex.div.core.expression.variables.VariableControllerImpl

class VariableDisposable2(val vlc: VariableControllerImpl, val v: String, val vo: (Any?) -> Unit) : Disposable {

	override fun close() {
		val m = vlc.c[v]
		m?.removeObserver(vo)
	}

}
