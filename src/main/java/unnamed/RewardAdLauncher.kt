/*
 * Holds a number and an argument for one of two uses, picked by constructor. Built with a String,
 * it creates a reward-ad loading fragment from both values. Built with a MediaItem, it replays a
 * media item transition to a player listener, with the number as the reason.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import com.lorvivia.lorvivia_parallax.ads.WallpaperRewardAdLoadingFragment

// Serves either as a screen creator (number, String) or as a media item transition event (MediaItem, reason).
class RewardAdLauncher : ListenerSet.Event<Player.Listener>, Creator<FragmentFactory, Fragment> {

    @JvmField
    val number: Int

    @JvmField
    val argument: Any?

    constructor(number: Int, argument: String) {
        this.number = number
        this.argument = argument
    }

    constructor(argument: MediaItem?, number: Int) {
        this.argument = argument
        this.number = number
    }

    override fun create(factory: FragmentFactory): Fragment {
        // Only valid for instances built with the String constructor; otherwise this cast fails.
        return WallpaperRewardAdLoadingFragment.newInstance(number, argument as String)
    }

    override fun invoke(listener: Player.Listener) {
        listener.onMediaItemTransition(argument as MediaItem?, number)
    }
}
