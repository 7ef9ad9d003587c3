package com.lorvivia.domain

import android.os.Parcel
import com.lorvivia.lorvivia_parallax.model.StateHistoryStack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageQueryTest {

    @Test
    fun queryKeepsItsFieldsThroughAParcel() {
        val query = ImageQuery.video("popular", queryId = 42).apply { query = "sea" }
        val parcel = Parcel.obtain()
        query.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(query, ImageQuery.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun historyStackPeeksTheLastQueryAndPosition() {
        val stack = StateHistoryStack()
        assertNull(stack.peekImageQuery())
        assertEquals(0, stack.peekLastPosition())
        val similar = ImageQuery.similar(objectType = 2, queryId = 7)
        stack.push(ImageQuery.parallax("date") to 3)
        stack.push(similar to 11)
        assertEquals(similar, stack.peekImageQuery())
        assertEquals(11, stack.peekLastPosition())
    }
}
