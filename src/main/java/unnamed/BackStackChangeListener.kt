/*
 * Keeps the header fragment's b enabled only while its child fragment manager's back stack is
 * empty, re-checked on every back stack change.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat

/**
 * Listen for back stack changes in the fragment.
 */
class BackStackChangeListener(val headerFragment: PreferenceHeaderFragmentCompat) :
    FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        // Throws if b is still null when a change arrives.
        headerFragment.b!!.isEnabled = headerFragment.childFragmentManager.backStackEntryCount == 0
    }
}
