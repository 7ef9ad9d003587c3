/*
 * Callback that shows a delivered Bitmap in a DivImageView; any argument that is not a Bitmap
 * makes the cast throw.
 */
package unnamed

import android.graphics.Bitmap
import com.yandex.div.core.view2.divs.widgets.DivImageView

class ImageBitmapSetterLambda(
    private val imageView: DivImageView
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        imageView.setImageBitmap(obj as Bitmap)
    }
}
