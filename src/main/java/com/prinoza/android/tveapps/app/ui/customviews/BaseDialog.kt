/*
 * Base for dialog fragments that appear at most once per tag: show removes any fragment already
 * under dialogTag and adds the new dialog to the back stack in one transaction.
 */
package com.prinoza.android.tveapps.app.ui.customviews

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseDialog : AppCompatDialogFragment() {

    abstract val dialogTag: String

    fun show(fragmentManager: FragmentManager) {
        fragmentManager
            .beginTransaction()
            .apply { // remove any instance of itself
                fragmentManager.findFragmentByTag(dialogTag)
                    ?.let {
                        remove(it)
                    }
            }
            .apply {
                addToBackStack(null)
            }.also {
                show(it, dialogTag)
            }
    }
}
