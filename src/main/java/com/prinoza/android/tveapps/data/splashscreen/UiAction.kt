package com.prinoza.android.tveapps.data.splashscreen

/** What the older splash does after an update dialog's answer. */
enum class UiAction { GO_TO_PLAYSTORE, GO_TO_NEXT_SCREEN, FINISH }
