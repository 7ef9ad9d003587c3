/*
 * Keeps an SVG image loader, an image URL and a download callback together behind the
 * LoadReference interface.
 */
package unnamed

import com.yandex.div.core.images.DivImageDownloadCallback
import com.yandex.div.core.images.LoadReference
import com.yandex.div.svg.SvgDivImageLoader

class SvgImageLoadReference(
    val loader: SvgDivImageLoader,
    val imageUrl: String,
    val callback: DivImageDownloadCallback,
) : LoadReference {
    override fun cancel() {
        loader.loadImage(imageUrl, callback)
    }
}
