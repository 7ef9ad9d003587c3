/*
 * Fragment-scoped view model for the main pager that exposes the subscriptions-screen flag, logs
 * the parallax tab once registered as a lifecycle observer, and expands sortable tabs into
 * tab-sort pairs.
 */
package com.lorvivia.lorvivia_parallax.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.lorvivia.analytics.Analytics
import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.model.SortItem
import javax.inject.Inject
import kotlin.Pair

@PerFragment
class MainPagerFragmentViewModel @Inject constructor(
    private val preference: Preference
): ViewModel(), DefaultLifecycleObserver {

    fun isSubscriptionsScreenViewed() = preference.isSubscriptionsScreenViewed

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val tab = TabMain.PARALLAX
        // The value joins the tab's string name with its stored sort, lowercased; a missing sort
        // becomes the text null.
        Analytics.send(
            listOf("main", "select", "tab"),
            mapOf("value" to "${tab.stringName}_${preference.sort[tab.name]?.lowercase()}")
        )
    }

    fun getTabs(): List<Pair<TabMain, SortItem>> {
        // Emits one pair per sort, in order, so a tab with two sorts yields two entries.
        return TabMain.sortable.flatMap { (tab, sorts) ->
            sorts.map {
                Pair(tab, it)
            }
        }
    }
}
