/*
 * Describes a mutable, parcelable request for an image listing: its category id, sort key,
 * optional text query, query id, content-type flags and object type. Companion factories preset
 * the category from Constants and an object type for common listings. The same companion is also
 * the Parcelable creator. Reading and writing the parcel must use the same field order. updateFrom
 * copies every field of another query in place.
 */
package com.lorvivia.domain

import android.os.Parcel
import android.os.Parcelable

data class ImageQuery(
    var categoryId: Int = Constants.CATEGORY_ID_PARALLAX_WALLPAPPER,
    var sort: String = "date",
    var query: String? = null,
    var queryId: Int = Constants.DEFAULT_ID,
    var contentTypesFlags: Int = ContentType.ALL,
    var objectType: Int = 1
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: an int, a string, a nullable string, then three
     * ints. A null sort falls back to "date".
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "date",
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    companion object CREATOR : Parcelable.Creator<ImageQuery> {

        // Uses the similar category with the given object type and query id, sorted by date, and
        // keeps all content types.
        fun similar(
            objectType: Int,
            queryId: Int
        ) = ImageQuery(
            categoryId = Constants.CATEGORY_ID_SIMILAR,
            sort = "date",
            queryId = queryId,
            objectType = objectType
        )

        fun parallax(sort: String,
                     queryId: Int = Constants.DEFAULT_ID
        ) = ImageQuery(
            categoryId = Constants.CATEGORY_ID_PARALLAX_WALLPAPPER,
            sort = sort,
            queryId = queryId
        )

        // Video listings use object type 2. wallpaper3D below uses object type 3 and keeps the
        // default query id of -1.
        fun video(sort: String,
                  queryId: Int = Constants.DEFAULT_ID
        ) = ImageQuery(
            categoryId = Constants.CATEGORY_ID_VIDEO_WALLPAPPER,
            sort = sort,
            queryId = queryId,
            objectType = 2
        )

        fun wallpaper3D(sort: String) = ImageQuery(
            categoryId = Constants.CATEGORY_ID_WALLPAPER_3D,
            sort = sort,
            objectType = 3
        )

        // Sort defaults to "position". Like favorites, this leaves queryId at DEFAULT_ID, which is
        // -1.
        fun history(
            objectType: Int,
            sort: String = "position"
        ): ImageQuery {
            return ImageQuery(
                categoryId = Constants.CATEGORY_ID_HISTORY,
                sort = sort,
                objectType =  objectType
            )
        }

        fun favorites(
            sort: String = "favorites",
            objectType: Int = 1
        ): ImageQuery {
            return ImageQuery(
                categoryId = Constants.CATEGORY_ID_FAVORITES,
                sort = sort,
                objectType = objectType
            )
        }

        override fun createFromParcel(parcel: Parcel): ImageQuery {
            return ImageQuery(parcel)
        }

        override fun newArray(size: Int): Array<ImageQuery?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Compares all six fields. The javaClass check returns false for null and for any other class.
     * Every field is a var, so changing a query that is already a map or set key changes its
     * equality and its hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImageQuery

        if (categoryId != other.categoryId) return false
        if (sort != other.sort) return false
        if (query != other.query) return false
        if (queryId != other.queryId) return false
        if (contentTypesFlags != other.contentTypesFlags) return false
        if (objectType != other.objectType) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31, in the same order equals checks them. A null query adds
     * 0, so queries that are equal get the same hash.
     */
    override fun hashCode(): Int {
        var result = categoryId
        result = 31 * result + sort.hashCode()
        result = 31 * result + (query?.hashCode() ?: 0)
        result = 31 * result + queryId
        result = 31 * result + contentTypesFlags
        result = 31 * result + objectType
        return result
    }

    /**
     * Overwrites all six fields in place. A null argument leaves this query unchanged.
     */
    fun updateFrom(imageQuery: ImageQuery?) {
        if (imageQuery == null) return
        categoryId = imageQuery.categoryId
        sort = imageQuery.sort
        query = imageQuery.query
        queryId = imageQuery.queryId
        contentTypesFlags = imageQuery.contentTypesFlags
        objectType = imageQuery.objectType
    }

    /**
     * The write order must match the Parcel constructor. The flags are ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeString(sort)
        parcel.writeString(query)
        parcel.writeInt(queryId)
        parcel.writeInt(contentTypesFlags)
        parcel.writeInt(objectType)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

}
