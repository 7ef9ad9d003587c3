/*
 * Acts as a one-argument function whose work is chosen by kind: kind 0 turns a Throwable into a
 * new exception built by the target constructor, kind 1 starts a coroutine for a grid preview view
 * and ignores its argument, and any other kind applies a sort item to a video feed fragment.
 */
package unnamed

import com.lorvivia.lorvivia_parallax.model.SortItem
import com.lorvivia.lorvivia_parallax.parallax.engine.gl.ParallaxGridPreviewView
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment

import java.lang.reflect.Constructor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ErrorMapperFunction(target: Any?, kind: Int) : Function1<Any?, Any?> {
   @JvmField
   val kind: Int = kind
   @JvmField
   val target: Any? = target
   override fun invoke(value: Any?): Any? {
      return when (this.kind) {
         0 -> {
            val constructor = this.target as Constructor<*>
            val cause = value as Throwable
            // Example: an IOException with message x becomes an instance of the constructor's
            // class with message x and the IOException as its cause; the constructor must take one
            // String.
            val exception = constructor.newInstance(cause.message) as Throwable
            exception.initCause(cause)
            exception
         }
         1 -> {
            val view = this.target as ParallaxGridPreviewView
            CoroutineScope(Dispatchers.Main).launch(
               block = GridPreviewErrorLambda(view, null) as suspend CoroutineScope.() -> Unit
            )
            Unit
         }
         else -> {
            val fragment = this.target as VideoFeedFragment
            val item = value as SortItem?
            if (fragment.isVisibleInPager()) {
               fragment.applySort(item!!)
            }

            Unit
         }
      }
   }
}
