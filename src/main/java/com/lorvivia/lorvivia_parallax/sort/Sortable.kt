package com.lorvivia.lorvivia_parallax.sort

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.model.SortItem
import com.lorvivia.lorvivia_parallax.model.SortableContent
import com.lorvivia.lorvivia_parallax.sortdialog.SortDialogFragment

/**
 * A feed the sort dialog can sort. Implementers add their tab (KEY_TAB) to
 * getSortParametersBundle and pass onActivityResult on to onSortActivityResult. The sort is kept
 * under the content's name, which is also the name of its TabMain.
 */
interface Sortable {
    val fragment: Fragment
    val sortableContent: SortableContent

    /** Whether the chosen sort is kept in Preference for the tab. */
    val isPersistent: Boolean
    var currentSort: SortItem

    /** The sort kept for the tab, or the content's default. */
    val initialSort: SortItem
        get() {
            val kept = Preference(fragment.requireContext()).sort[sortableContent.name]
            return SortItem.values().firstOrNull { it.name == kept } ?: sortableContent.defaultOption
        }

    /** The dialog's arguments: the current sort; implementers add the tab. */
    fun getSortParametersBundle(): Bundle = Bundle().apply { putInt(KEY_SORT, currentSort.ordinal) }

    fun onSort(value: SortItem, isSortChanged: Boolean)

    fun saveSort(item: SortItem) {
        if (!isPersistent) return
        val preference = Preference(fragment.requireContext())
        preference.sort = preference.sort + (sortableContent.name to item.name)
    }

    /** Opens the sort dialog, unless it is already open. */
    fun selectSort(bundle: Bundle) {
        val manager = fragment.parentFragmentManager
        if (manager.findFragmentByTag(TAG_SORT_DIALOG) != null) return
        val dialog = SortDialogFragment()
        dialog.arguments = bundle
        @Suppress("DEPRECATION")
        dialog.setTargetFragment(fragment, REQUEST_SORT)
        dialog.show(manager, TAG_SORT_DIALOG)
    }

    /** Applies the dialog's pick; the order already shown changes nothing. */
    fun onSortActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_SORT || resultCode != Activity.RESULT_OK || data == null) return
        if (!data.getBooleanExtra(KEY_SORT_CHANGED, false)) return
        currentSort = SortItem.values()[data.getIntExtra(KEY_SORT, currentSort.ordinal)]
        onSort(currentSort, true)
    }

    fun closeSortDialogIfNeeded() {
        (fragment.parentFragmentManager.findFragmentByTag(TAG_SORT_DIALOG) as? DialogFragment)
            ?.dismissAllowingStateLoss()
    }

    companion object {
        const val REQUEST_SORT = 501
        const val KEY_SORT = "key_sort"
        const val KEY_SORT_CHANGED = "key_sort_changed"
        const val KEY_TAB = "key_tab"
        private const val TAG_SORT_DIALOG = "sort_dialog"
    }
}
