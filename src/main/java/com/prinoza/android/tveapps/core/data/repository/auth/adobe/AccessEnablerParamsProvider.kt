package com.prinoza.android.tveapps.core.data.repository.auth.adobe

/** What the TV-provider sign-in service is started with. */
interface AccessEnablerParamsProvider {
    /** The app's requestor id at the sign-in service. */
    val requestorId: String

    /** The app's signed statement, from the config; null until the config is loaded. */
    val softwareStatement: String?
}
