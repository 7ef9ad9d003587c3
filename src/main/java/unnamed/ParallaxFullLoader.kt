package unnamed

import com.lorvivia.domain.ParallaxImage
import com.lorvivia.lorvivia_parallax.parallax.lib.ParallaxFullProvider

class ParallaxFullLoader(
  private val provider: ParallaxFullProvider,
  private val image: ParallaxImage,
  private val fullscreen: Boolean
) {

  // On any failure the same image is requested again with the last flag set.
  fun load() {
    try {
      provider.loadImage(image, fullscreen, false)
    } catch (error: Throwable) {
      // The retry sits outside the try, so a second failure reaches the caller.
      provider.loadImage(image, fullscreen, true)
    }
  }
}
