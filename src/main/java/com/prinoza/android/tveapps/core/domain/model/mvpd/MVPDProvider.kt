package com.prinoza.android.tveapps.core.domain.model.mvpd

/** A TV provider offered for sign-in: its id, its site, its phone logo and the name it is listed by. */
data class MVPDProvider(
    val id: String,
    val providerUrl: String?,
    val logoUrl: String?,
    val displayName: String
)
