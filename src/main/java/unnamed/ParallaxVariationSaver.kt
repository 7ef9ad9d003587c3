/*
 * Suspending block, run with a coroutine scope, that saves a batch of wallpapers one by one in
 * list order. For each wallpaper the image row is upserted first, then the preview and full
 * variations are saved under the wallpaper's id with the matching image type name. An empty list
 * returns at once without touching the database.
 */
package unnamed

import com.lorvivia.data.api.ApiParallaxImageType
import com.lorvivia.data.api.ApiParallaxWallpaper
import com.lorvivia.data.db.model.ImageEntity
import com.lorvivia.data.repository.fetchprocessor.ParallaxWallpapersFetcher
import kotlinx.coroutines.CoroutineScope

class ParallaxVariationSaver(val fetcher: ParallaxWallpapersFetcher, val wallpapers: List<ApiParallaxWallpaper>) :
   suspend (CoroutineScope) -> Unit {
   // Stores every wallpaper together with its preview and full variations
   override suspend fun invoke(scope: CoroutineScope) {
      val iterator = wallpapers.iterator()

      while (true) {
         if (iterator.hasNext()) {
            val wallpaper = iterator.next()
            this.fetcher.database.imageDao().upsert(ImageEntity(wallpaper))
            this.fetcher.saveVariation(wallpaper.id, wallpaper.variations.preview, ApiParallaxImageType.PREVIEW.stringName)
            this.fetcher.saveVariation(wallpaper.id, wallpaper.variations.full, ApiParallaxImageType.FULL.stringName)
            continue
         }

         return
      }
   }
}
