package com.prinoza.android.tveapps.core.domain.usecase.auth

import android.content.Context
import com.prinoza.android.tveapps.core.domain.usecase.CommonUseCase
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.Platform
import com.prinoza.android.tveapps.provider.PlatformProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Whether Google Play services can be used (for casting): Android builds only, never on Fire TV,
 * and only where the services report themselves available.
 */
class GooglePlayServicesUseCase(
    private val context: Context,
    private val googleApiAvailability: GoogleApiAvailability,
    private val buildProvider: BuildProvider,
    private val platformProvider: PlatformProvider,
) : CommonUseCase<Unit, Boolean>() {
    override fun run(params: Unit): Boolean =
        buildProvider.isAndroidBuild && platformProvider.platform != Platform.FIRE_TV &&
            googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
