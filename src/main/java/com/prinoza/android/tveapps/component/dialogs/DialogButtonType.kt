package com.prinoza.android.tveapps.component.dialogs

/** The button of an [AlertDialogFragment] that was pressed. */
enum class DialogButtonType {
    POSITIVE,
    NEGATIVE,
}
