/*
 * Serves as a one-argument callback whose kind picks the action: 0 retries the grid feed, 1 sets
 * the linear feed's free label from a Boolean, and any other kind binds a Room query to the given
 * statement.
 */
package unnamed

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteStatement
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxGridFeedFragment
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxLinearFeedFragment

class FragmentCallback(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> (target as ParallaxGridFeedFragment).viewModel.errorRetry()
            1 -> (target as ParallaxLinearFeedFragment).adapter.setFreeLabelEnabled(p1 as Boolean)
            else -> (target as RoomSQLiteQuery).bindTo(p1 as SQLiteStatement)
        }
        return Unit
    }

}
