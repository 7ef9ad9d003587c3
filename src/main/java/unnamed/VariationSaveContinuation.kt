/*
 * Coroutine state for ParallaxWallpapersFetcher.saveVariation. The spilled fields hold that
 * function's locals across a suspension, result holds the resumed value, and label records where
 * it stopped. invokeSuspend calls saveVariation again with this object so it can go on from that
 * point.
 */
package unnamed

import android.os.Parcelable
import com.lorvivia.data.repository.fetchprocessor.ParallaxWallpapersFetcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class VariationSaveContinuation(val fetcher: ParallaxWallpapersFetcher, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {

    var spilledObject: Any? = null
    var spilledParcelable: Parcelable? = null
    var spilledFirstLong: Long = 0
    var spilledSecondLong: Long = 0
    var spilledThirdLong: Long = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the outcome of the awaited call so saveVariation can read it after it re-enters.
        this.result = result
        // the sign bit marks this call as a resumption of the suspended saveVariation
        this.label = this.label or Int.MIN_VALUE
        // Passes this continuation, so the resumed call takes its position and locals from label
        // and the spilled fields, not from the other arguments.
        return fetcher.saveVariation(0L, null, null, this)
    }
}
