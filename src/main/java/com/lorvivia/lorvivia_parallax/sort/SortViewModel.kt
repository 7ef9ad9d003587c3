package com.lorvivia.lorvivia_parallax.sort

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

/**
 * Shared by the activity and its sortable feeds: a request to sort reaches only the feed whose
 * view is resumed (the page on screen), and a past request is not replayed to a new view.
 */
class SortViewModel : ViewModel(), LifecycleObserver {

    private val requests = object : LiveData<Unit>() {
        public override fun setValue(value: Unit?) = super.setValue(value)

        override fun observe(owner: LifecycleOwner, observer: Observer<in Unit>) =
            super.observe(owner) {
                if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) observer.onChanged(it)
            }
    }

    val state: LiveData<Unit> = requests

    /** Asks the feed on screen to open its sort dialog. */
    fun openSortDialog() {
        requests.value = Unit
    }
}
