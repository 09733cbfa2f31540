package com.prinoza.android.tveapps.core.domain.model.mvpd

/** What the TV-provider sign-in tells of its user: the provider's id for the user, and whether it signed in at home (HBA). */
data class Data(
    val userId: String? = null,
    val hbaStatus: Boolean? = null,
)
