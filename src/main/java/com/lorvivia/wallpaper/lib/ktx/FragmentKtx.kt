/*
 * Runs a block only while the fragment is added or visible. The launch variants start a coroutine
 * in a new scope on the given context, and the state is checked once, when that coroutine runs.
 */
package com.lorvivia.wallpaper.lib.ktx

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun Fragment.isAddedCheckedLaunch(
    coroutineContext: CoroutineContext,
    f: () -> Unit
) = CoroutineScope(coroutineContext).launch {
    isAddedWork(f)
}

fun Fragment.isVisibleCheckedLaunch(
    coroutineContext: CoroutineContext,
    f: () -> Unit
) = CoroutineScope(coroutineContext).launch {
    isVisibleWork(f)
}

fun Fragment.isAddedWork(f: () -> Unit) {
    if (isAdded) {
        f()
    }
}

fun Fragment.isVisibleWork(f: () -> Unit) {
    if (isVisible) {
        f()
    }
}
