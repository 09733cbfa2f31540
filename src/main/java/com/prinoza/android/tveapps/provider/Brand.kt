package com.prinoza.android.tveapps.provider

enum class Brand {
    HISTORY,
    AETV,
    LIFETIME,
    FYI,
    LMC,
    HISTORYVAULT,
    CRIMECENTRAL
}
