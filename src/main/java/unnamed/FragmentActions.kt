/*
 * Wraps three no-argument actions in one Function0, with the type choosing which: iterating a char
 * array, starting a full preview once the fragment is resumed, or retrying a failed grid feed
 * load.
 */
package unnamed

import androidx.lifecycle.lifecycleScope

import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxGridFeedFragment
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment

class FragmentActions(val target: Any, val type: Int): kotlin.jvm.functions.Function0<Any> { 
 override public operator fun invoke(): Any = when(type) 
 {
 
 0 -> (this.target as CharArray).iterator()
1 -> {
            val fragment = this.target as FullPreviewFragment
            fragment.lifecycleScope.launchWhenResumed { fragment.startPreview() }
            Unit
        }
else -> {
            (this.target as ParallaxGridFeedFragment).viewModel.errorRetry()
            Unit
        }
} 
}
