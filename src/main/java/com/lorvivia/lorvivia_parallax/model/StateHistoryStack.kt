/*
 * Keeps a parcelable stack of query and position pairs; the peek helpers return null or 0 on an
 * empty stack instead of throwing as Stack.peek does.
 */
package com.lorvivia.lorvivia_parallax.model

import android.os.Parcelable
import com.lorvivia.domain.ImageQuery
import kotlinx.android.parcel.Parcelize
import java.util.Stack

@Parcelize
class StateHistoryStack : Stack<Pair<ImageQuery, Int>>(), Parcelable {

    companion object {
        private val serialVersionUID = -3745524754484098863L
    }

    fun peekImageQuery(): ImageQuery? = if (isNotEmpty()) super.peek().first else null

    fun peekLastPosition(): Int = if (isNotEmpty()) super.peek().second else 0

    override fun describeContents(): Int {
        return 0
    }
}
