package com.prinoza.android.tveapps.feature.player

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * The player's option dialogs: the window spans the screen's width; the subclass places it
 * (gravity) and fills it.
 */
open class FullscreenDialogFragment : DialogFragment() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
