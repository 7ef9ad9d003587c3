package com.lorvivia.lorvivia_parallax.wallpaper3d

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorvivia.lorvivia_parallax.R

/**
 * Asks before a 3D model is set as the live wallpaper; shown by the 3D screen over itself.
 */
class InstallDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.action_set)
            .setPositiveButton(R.string.action_set) { _, _ -> (parentFragment as? Wallpaper3DFragment)?.install() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    companion object {
        private const val TAG = "InstallDialog"

        /** Shows the dialog unless the state is saved or it is already shown. */
        fun presentSafe(fragmentManager: FragmentManager) {
            if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(TAG) != null) return
            InstallDialog().show(fragmentManager, TAG)
        }
    }
}
