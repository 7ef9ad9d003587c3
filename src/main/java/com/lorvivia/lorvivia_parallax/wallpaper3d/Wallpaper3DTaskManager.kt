/*
 * Copies a bundled asset file or folder tree into app-specific external storage under LorviVia/3D,
 * keeping the asset paths. copyAssetFolderToExternal recurses over the asset tree: a path whose
 * listing is empty is copied byte for byte, while a non-empty listing creates the matching
 * directory and recurses into each child. saveToStorage only forwards to that copy, so the
 * blocking file I/O runs in whatever coroutine context the caller uses.
 */
package com.lorvivia.lorvivia_parallax.wallpaper3d

import android.content.Context

import com.lorvivia.data.repository.Repository
import com.lorvivia.lorvivia_parallax.analytics.Analytics
import com.lorvivia.lorvivia_parallax.internal.injection.PerActivity

import java.io.File
import java.io.FileOutputStream

@PerActivity
class Wallpaper3DTaskManager(
    val context: Context,
    val repository: Repository,
    val analytics: Analytics
) {

    fun copyAssetFolderToExternal(assetFolderPath: String) {
        val assetManager = context.assets
        val storageDir = getPrivateStorageDir(context)

        // A null listing copies nothing.
        val files = assetManager.list(assetFolderPath)
        if (files != null) {
            // An empty listing is taken as a file, e.g. "models/a.glb" lands at <storage
            // dir>/models/a.glb; a failing open throws to the caller.
            if (files.isEmpty()) {
                val externalFile = File(storageDir, assetFolderPath)
                externalFile.parentFile?.mkdirs() // Ensure parent directory exists
                context.assets.open(assetFolderPath).use { inputStream ->
                    FileOutputStream(externalFile).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            } else {
                val externalFolder = File(storageDir, assetFolderPath) // Use storageDir as the base
                if (!externalFolder.exists()) {
                    externalFolder.mkdirs()
                }
                files.forEach { file ->
                    val assetPath =
                        if (assetFolderPath.isEmpty()) file else "$assetFolderPath/$file"
                    copyAssetFolderToExternal(assetPath)
                }
            }
        }
    }

    companion object {
        const val STORAGE_DIR_NAME = "LorviVia"
        const val WALLPAPER_3D_DIR_NAME = "3D"

        /**
         *  App-specific external storage directory for 3D wallpapers:
         *  <external files dir>/LorviVia/3D/, created if missing.
         */
        fun getPrivateStorageDir(context: Context): File {
            // Joins both folder names with the platform separator, giving <external files
            // dir>/LorviVia/3D.
            val storageDir =
                File(context.getExternalFilesDir(null), "${STORAGE_DIR_NAME}${File.separator}${
                    WALLPAPER_3D_DIR_NAME
                }")

            if (!storageDir.exists()) storageDir.mkdirs()

            return storageDir
        }
    }


    /**
     * No dispatcher switch happens here; callers needing off-main-thread I/O must supply it.
     */
    suspend fun saveToStorage(assetFolderPath: String) {
        copyAssetFolderToExternal(assetFolderPath)
    }


}
