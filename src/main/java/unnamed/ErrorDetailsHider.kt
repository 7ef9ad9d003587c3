/*
 * Zero-argument callback whose invocation calls hideDetails through the held error view.
 */
package unnamed

import com.yandex.div.core.view2.errors.ErrorView

class ErrorDetailsHider(val errorView: ErrorView) : () -> Unit {
    override fun invoke() {
        errorView.c.hideDetails()
    }
}
