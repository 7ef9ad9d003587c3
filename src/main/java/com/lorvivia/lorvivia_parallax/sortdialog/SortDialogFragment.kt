/*
 * Shows the sorts of one tab in a bottom sheet and reports the pick to its target fragment.
 * onViewCreated reads the current sort ordinal and the tab name from the arguments, finds that
 * tab's sorts in TabMain.sortable and binds them to SortDialogAdapter. A click marks the new sort,
 * sends its ordinal and whether it differs from the sort shown on opening through the target's
 * onActivityResult, then closes the sheet.
 */
package com.lorvivia.lorvivia_parallax.sortdialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvivia.lorvivia_parallax.databinding.FragmentSortDialogBinding
import com.lorvivia.lorvivia_parallax.home.TabMain
import com.lorvivia.lorvivia_parallax.model.SortItem
import com.lorvivia.lorvivia_parallax.sort.Sortable

/**
 * Bottom sheet listing the sorts of a tab (arguments from Sortable.getSortParametersBundle);
 * the pick goes back to the target fragment as an activity result.
 */
class SortDialogFragment : BottomSheetDialogFragment() {

    private lateinit var adapter: SortDialogAdapter
    /**
     * The ordinal shown on opening; for example opened at 2 and picked 2 gives sortChanged false,
     * so the feed keeps its order.
     */
    private var shownSort = 0

    /** Ordinal of the marked SortItem. */
    var selectedSort = 0

    val sortChanged: Boolean
        get() = selectedSort != shownSort

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSortDialogBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        shownSort = args.getInt(Sortable.KEY_SORT)
        selectedSort = shownSort
        // A missing KEY_TAB throws on the assertion, an unknown name throws in valueOf, and a tab
        // without an entry in TabMain.sortable throws in first.
        val tab = TabMain.valueOf(args.getString(Sortable.KEY_TAB)!!)
        val items = TabMain.sortable.first { it.first == tab }.second.toTypedArray()
        adapter = SortDialogAdapter(items) { onSortClick(it) }
        with(FragmentSortDialogBinding.bind(view).sortList) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SortDialogFragment.adapter
        }
        updateLabels()
    }

    fun updateLabels() {
        adapter.selected = selectedSort
        // The whole list is rebound because both the previously marked row and the new one change.
        adapter.notifyDataSetChanged()
    }

    private fun onSortClick(sort: SortItem) {
        selectedSort = sort.ordinal
        updateLabels()
        val data = Intent().putExtra(Sortable.KEY_SORT, sort.ordinal)
            .putExtra(Sortable.KEY_SORT_CHANGED, sortChanged)
        @Suppress("DEPRECATION")
        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
        dismiss()
    }
}
