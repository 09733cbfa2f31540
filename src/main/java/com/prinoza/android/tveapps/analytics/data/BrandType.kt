package com.prinoza.android.tveapps.analytics.data

/**
 * isTVE: a brand watched through a TV provider sign-in; the others are subscription (SVOD) brands.
 */
enum class BrandType(val isTVE: Boolean) {
    HISTORY(true),
    AETV(true),
    LIFETIME(true),
    FYI(true),
    LMC(false),
    CRIME_CENTRAL(false),
    HISTORY_VAULT(false)
}
