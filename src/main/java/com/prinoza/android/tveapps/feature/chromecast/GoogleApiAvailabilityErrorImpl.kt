/*
 * Checks whether Google Play services are available. Only when they are not, and the user can
 * resolve the problem, it shows the platform's error dialog on the given activity; otherwise
 * nothing happens.
 */
package com.prinoza.android.tveapps.feature.chromecast

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.prinoza.android.tveapps.core.domain.usecase.auth.IGoogleApiAvailabilityError

class GoogleApiAvailabilityErrorImpl : IGoogleApiAvailabilityError {
    override fun showError(activity: Activity) {
        val availability = GoogleApiAvailability.getInstance()
        val status = availability.isGooglePlayServicesAvailable(activity)
        if (status != ConnectionResult.SUCCESS && availability.isUserResolvableError(status)) {
            // getErrorDialog can return null, and nothing is shown then.
            availability.getErrorDialog(activity, status, REQUEST_CODE)?.show()
        }
    }

    private companion object {
        const val REQUEST_CODE = 9000
    }
}
