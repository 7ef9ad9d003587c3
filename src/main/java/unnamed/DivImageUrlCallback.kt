/*
 * Turns a Uri callback into a rebind call. The received Uri is ignored; each invocation passes the
 * stored view, binding context, image and error collector to the binder's a method.
 */
package unnamed

import android.net.Uri
import com.yandex.div.core.view2.BindingContext
import com.yandex.div.core.view2.divs.DivImageBinder
import com.yandex.div.core.view2.divs.widgets.DivImageView
import com.yandex.div.core.view2.errors.ErrorCollector
import com.yandex.div2.DivImage

class DivImageUrlCallback(
    private val binder: DivImageBinder,
    private val view: DivImageView,
    private val context: BindingContext,
    private val image: DivImage,
    private val collector: ErrorCollector
) : (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        binder.a(view, context, image, collector)
    }
}
