package com.lorvivia.lorvivia_parallax.welcome

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lorvivia.analytics.Analytics
import com.lorvivia.data.Screen
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.ads.Ads

/**
 * The first-launch consent dialog: the user accepts the terms and the privacy policy by picking an
 * age group. Shown with [show], which makes the pick the ads age.
 */
class ConsentDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        Analytics.send(listOf(Screen.WELCOME_AGE, "open"))
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.welcome_age_title)
            .setItems(R.array.welcome_ages) { _, which ->
                Analytics.send(listOf(Screen.WELCOME_AGE, "select"), mapOf("value" to AGES[which]))
                parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(KEY_AGE to AGES[which]))
            }
            .create()
    }

    companion object {
        private const val TAG = "consent_dialog"
        private const val REQUEST_KEY = "consent"
        private const val KEY_AGE = "age"

        /** The ages kept for the groups of R.array.welcome_ages. */
        private val AGES = intArrayOf(12, 16, 18)

        /** Opens the dialog (once); the chosen age is set on ads, which keeps it, then onDone runs. */
        fun show(activity: FragmentActivity, ads: Ads, onDone: () -> Unit) {
            val manager = activity.supportFragmentManager
            manager.setFragmentResultListener(REQUEST_KEY, activity) { _, result ->
                ads.age = result.getInt(KEY_AGE)
                onDone()
            }
            if (manager.findFragmentByTag(TAG) == null) ConsentDialogFragment().show(manager, TAG)
        }
    }
}
