package com.prinoza.android.tveapps.core.domain.usecase.auth

import android.app.Activity

/** Shows Google's own dialog for a missing or outdated Google Play services, where the user can fix it. */
interface IGoogleApiAvailabilityError {
    fun showError(activity: Activity)
}
