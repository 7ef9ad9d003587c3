/*
 * Shows a bottom-sheet dialog with a radio group for picking an asset quality level, reporting the
 * picked level to a caller callback and signalling when the sheet closes. The caller passes the
 * starting level and both callbacks through setOnQualitySelectedListener, which must run before
 * the view is created for the starting level to appear checked. onViewCreated checks the matching
 * button, then maps each user tap back to a level, and onDismiss runs the close callback.
 */
package com.lorvivia.lorvivia_parallax.wallpaper3d

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvivia.domain.AssetQualityLevel
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.databinding.BottomSheet3dSettingsBinding
import com.lorvivia.lorvivia_parallax.internal.delegate.viewBinding

class SettingsBottomSheet : BottomSheetDialogFragment() {
    private val binding by viewBinding(BottomSheet3dSettingsBinding::bind)

    private var qualityListener: ((AssetQualityLevel) -> Unit)? = null

    private var dismissCallback: (() -> Unit)? = null

    /**
     * Read only in onViewCreated, so changing it after the view exists does not move the checked
     * button.
     */
    private var quality: AssetQualityLevel = FilamentModel.DEFAULT_ASSET_QUALITY

    override fun getTheme(): Int {
        return R.style.Settings3DBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_3d_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mapping is shifted: VERY_HIGH checks the ultra button and ULTRA checks no_scaling.
        // The reverse table below must stay its exact inverse.
        binding.quality.check(when(quality) {
            AssetQualityLevel.LOW       -> R.id.low
            AssetQualityLevel.MEDIUM    -> R.id.medium
            AssetQualityLevel.HIGH      -> R.id.high
            AssetQualityLevel.VERY_HIGH -> R.id.ultra
            AssetQualityLevel.ULTRA     -> R.id.no_scaling
        })
        // Registered after the initial check() and filtered on the tapped button's isPressed (the
        // group itself is never pressed), so only a user tap reports a level.
        binding.quality.setOnCheckedChangeListener { view, id ->
            if (view.findViewById<View>(id)?.isPressed == true) {
                // An id outside the five buttons falls back to MEDIUM.
                val result = when (id) {
                    R.id.low       -> AssetQualityLevel.LOW
                    R.id.medium    -> AssetQualityLevel.MEDIUM
                    R.id.high      -> AssetQualityLevel.HIGH
                    R.id.ultra     -> AssetQualityLevel.VERY_HIGH
                    R.id.no_scaling-> AssetQualityLevel.ULTRA
                    else -> AssetQualityLevel.MEDIUM
                }
                qualityListener?.invoke(result)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether or not a level was chosen, and does nothing if no
        // callback was set.
        dismissCallback?.invoke()
    }

    fun setOnQualitySelectedListener(
        initialQuality: AssetQualityLevel,
        listener: (AssetQualityLevel) -> Unit,
        onDismissCallback: () -> Unit
    ) {
        quality = initialQuality
        dismissCallback = onDismissCallback
        qualityListener = listener
    }

    companion object {
        const val TAG = "SettingsBottomSheet"
    }
}
