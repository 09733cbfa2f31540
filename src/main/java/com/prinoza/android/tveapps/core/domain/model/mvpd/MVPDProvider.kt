package com.prinoza.android.tveapps.core.domain.model.mvpd

/** A TV provider offered for sign-in: its id, its site and its phone logo. */
data class MVPDProvider(
    val id: String,
    val providerUrl: String?,
    val logoUrl: String?
)
