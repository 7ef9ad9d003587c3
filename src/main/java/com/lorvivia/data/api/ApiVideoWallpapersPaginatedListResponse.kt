/*
 * A page of video wallpapers, the type getVideoWallpapersAsync decodes.
 */
package com.lorvivia.data.api

typealias ApiVideoWallpapersPaginatedListResponse = ApiPaginatedListResponse<ApiVideoWallpaper>
