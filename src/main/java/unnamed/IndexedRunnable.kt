package unnamed

import com.lorvivia.lorvivia_parallax.welcome.WelcomeFragment

// Runs the deferred step chosen by index on target
class IndexedRunnable(val target: Any, val index: Int) : Runnable {
    override fun run() {
        when (index) {
            // The welcome animation has ended: the consent dialog opens, unless the screen is gone.
            9 -> (target as WelcomeFragment).takeIf { it.isAdded }?.navigationInterface?.toConsentDialog()
            else -> throw IllegalArgumentException("index $index")
        }
    }
}
