package com.lorvivia.lorvivia_parallax.internal.preference

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lorvivia.domain.AssetData
import com.lorvivia.lorvivia_parallax.home.TabMain
import com.lorvivia.lorvivia_parallax.internal.injection.PerApplication

import java.io.File
import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * The app's settings and flags, kept in the default SharedPreferences (shared with the settings
 * screen). Wallpaper services build their own instance; every instance reads the same file.
 */
@PerApplication
class Preference @Inject constructor(context: Context) {

    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val gson = Gson()

    /** The main pager tab last shown; PARALLAX until one is stored. */
    var feedTab: TabMain
        get() = TabMain.values().firstOrNull { it.name == prefs.getString(KEY_FEED_TAB, null) } ?: TabMain.PARALLAX
        set(value) = prefs.edit { putString(KEY_FEED_TAB, value.name) }

    /** The chosen sort per tab: TabMain name to SortItem name. */
    var sort: Map<String, String>
        get() = try {
            val json = JSONObject(prefs.getString(KEY_SORT, null) ?: "{}")
            json.keys().asSequence().associateWith { json.getString(it) }
        } catch (e: JSONException) {
            emptyMap()
        }
        set(value) = prefs.edit { putString(KEY_SORT, JSONObject(value).toString()) }

    var isSubscriptionsScreenViewed: Boolean
        get() = prefs.getBoolean(KEY_SUBSCRIPTIONS_SCREEN_VIEWED, false)
        set(value) = prefs.edit { putBoolean(KEY_SUBSCRIPTIONS_SCREEN_VIEWED, value) }

    /** The analytics id of this installation, once it has been received. */
    var userPseudoId: String?
        get() = prefs.getString(KEY_USER_PSEUDO_ID, null)
        set(value) = prefs.edit { putString(KEY_USER_PSEUDO_ID, value) }

    /** The image the parallax wallpaper shows. */
    var parallaxImage: ParallaxImagePreference
        get() = read(KEY_PARALLAX_IMAGE, ParallaxImagePreference::class.java) ?: ParallaxImagePreference()
        set(value) = write(KEY_PARALLAX_IMAGE, value)

    /** The image the parallax wallpaper shows in the system preview. */
    var parallaxImagePreview: ParallaxImagePreference
        get() = read(KEY_PARALLAX_IMAGE_PREVIEW, ParallaxImagePreference::class.java) ?: ParallaxImagePreference()
        set(value) = write(KEY_PARALLAX_IMAGE_PREVIEW, value)

    /** The model the 3D wallpaper shows. */
    var filamentWallpaperData: AssetData?
        get() = read(KEY_FILAMENT_WALLPAPER_DATA, AssetData::class.java)
        set(value) = write(KEY_FILAMENT_WALLPAPER_DATA, value)

    /** The model the 3D wallpaper shows in the system preview. */
    var filamentWallpaperPreviewData: AssetData?
        get() = read(KEY_FILAMENT_WALLPAPER_PREVIEW_DATA, AssetData::class.java)
        set(value) = write(KEY_FILAMENT_WALLPAPER_PREVIEW_DATA, value)

    /** The MP4 the set video wallpaper plays. */
    var videoWallpaperFile: File?
        get() = prefs.getString(KEY_VIDEO_WALLPAPER_FILE, null)?.let(::File)
        set(value) = prefs.edit { putString(KEY_VIDEO_WALLPAPER_FILE, value?.path) }

    fun is3DHintViewed(): Boolean = prefs.getBoolean(KEY_3D_HINT_VIEWED, false)

    fun set3DHintViewed(viewed: Boolean) = prefs.edit { putBoolean(KEY_3D_HINT_VIEWED, viewed) }

    fun isParallaxHintViewed(): Boolean = prefs.getBoolean(KEY_PARALLAX_HINT_VIEWED, false)

    fun setParallaxHintViewed(viewed: Boolean) = prefs.edit { putBoolean(KEY_PARALLAX_HINT_VIEWED, viewed) }

    fun isInAppReviewCompleted(): Boolean = prefs.getBoolean(KEY_IN_APP_REVIEW_COMPLETED, false)

    fun setInAppReviewCompleted() = prefs.edit { putBoolean(KEY_IN_APP_REVIEW_COMPLETED, true) }

    /** The terms of use were accepted before a wallpaper was first set. */
    var isTermsOfUseAccepted: Boolean
        get() = prefs.getBoolean(KEY_TERMS_OF_USE_ACCEPTED, false)
        set(value) = prefs.edit { putBoolean(KEY_TERMS_OF_USE_ACCEPTED, value) }

    /** The listener is held weakly by SharedPreferences: the caller keeps a reference. */
    fun registerListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        prefs.registerOnSharedPreferenceChangeListener(listener)

    fun unregisterListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        prefs.unregisterOnSharedPreferenceChangeListener(listener)

    // A value stored by an older, incompatible version reads as absent.
    private fun <T> read(key: String, type: Class<T>): T? = try {
        prefs.getString(key, null)?.let { gson.fromJson(it, type) }
    } catch (e: JsonParseException) {
        null
    }

    private fun write(key: String, value: Any?) = prefs.edit {
        if (value == null) remove(key) else putString(key, gson.toJson(value))
    }

    companion object {
        private const val KEY_FEED_TAB = "feed_tab"
        private const val KEY_SORT = "sort"
        private const val KEY_SUBSCRIPTIONS_SCREEN_VIEWED = "subscriptions_screen_viewed"
        private const val KEY_USER_PSEUDO_ID = "user_pseudo_id"
        // ParallaxPreferenceListener reloads the wallpaper on changes of these two keys.
        const val KEY_PARALLAX_IMAGE = "parallax_image"
        const val KEY_PARALLAX_IMAGE_PREVIEW = "parallax_image_preview"
        const val KEY_FILAMENT_WALLPAPER_DATA = "filament_wallpaper_data"
        const val KEY_FILAMENT_WALLPAPER_PREVIEW_DATA = "filament_wallpaper_preview_data"
        private const val KEY_VIDEO_WALLPAPER_FILE = "video_wallpaper_file"
        private const val KEY_3D_HINT_VIEWED = "3d_hint_viewed"
        private const val KEY_PARALLAX_HINT_VIEWED = "parallax_hint_viewed"
        private const val KEY_IN_APP_REVIEW_COMPLETED = "in_app_review_completed"
        private const val KEY_TERMS_OF_USE_ACCEPTED = "terms_of_use_accepted"
    }
}
