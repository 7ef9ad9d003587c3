package com.lorvivia.lorvivia_parallax.internal.ktx

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Whether the fragment is added and still has its view, so its binding may be read. */
fun Fragment.isAddedView(): Boolean = isAdded && view != null

/** Property form of [isAddedView]. */
@get:JvmName("isAddedViewProperty")
val Fragment.isAddedView: Boolean
    get() = isAddedView()

/**
 * Runs [f] in a new scope on [coroutineContext]; isAdded is checked when the coroutine runs, so a
 * fragment detached meanwhile skips [f].
 */
fun Fragment.isAddedCheckedLaunch(coroutineContext: CoroutineContext, f: () -> Unit) =
    CoroutineScope(coroutineContext).launch {
        if (isAdded) f()
    }
