/*
 * One-argument function whose action is chosen by kind. Cases 1, 3 and the default return Unit,
 * while 0 and 2 return what they compute.
 */
package unnamed

import androidx.room.RoomConnectionManager
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

import com.lorvivia.domain.ParallaxImage
import com.lorvivia.domain.VideoWallpaper
import com.lorvivia.lorvivia_parallax.parallax.lib.engine.Engine
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment

import java.lang.reflect.Constructor
import java.util.concurrent.Callable

class DispatchingLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // The cast only checks the argument's type; the connection is not passed to the
            // callable.
            arg as SQLiteConnection
            (target as Callable<*>).call()
        }
        1 -> {
            val engine = target as Engine
            val image = arg as ParallaxImage
            // The double-bang throws NullPointerException if no orientation provider is set,
            // before anything is reset.
            Engine.Companion.orientationProvider!!.reset()
            engine.renderer.reset()
            engine.onImage.invoke(image)
            Unit
        }
        2 -> {
            // target must have a (String, Throwable) constructor. The new exception reuses the
            // cause's message and wraps the original as its cause.
            val cause = arg as Throwable
            (target as Constructor<*>).newInstance(cause.message, cause) as Throwable
        }
        3 -> {
            (target as RoomConnectionManager).g = arg as SupportSQLiteDatabase
            Unit
        }
        else -> {
            val fragment = target as VideoFeedFragment
            @Suppress("UNCHECKED_CAST")
            var list = arg as List<VideoWallpaper>
            // Drop wallpapers that are already shown before updating the adapter
            if (fragment.adapter.itemCount > 0) {
                // subtract compares by equals, keeps first-seen order and also collapses repeats.
                // For example, adapter [A, B] with incoming [B, C, C] gives [C].
                list = list.subtract(fragment.adapter.items.toSet()).toList()
            }
            if (list.isNotEmpty()) {
                fragment.adapter.update(list)
            }
            Unit
        }
    }
}
