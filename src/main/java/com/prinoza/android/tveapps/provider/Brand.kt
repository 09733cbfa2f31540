package com.prinoza.android.tveapps.provider

/** The app's brands; [id] is the lowercase name the API and the themes use. */
enum class Brand(val id: String) {
    HISTORY("history"),
    AETV("aetv"),
    LIFETIME("lifetime"),
    FYI("fyi"),
    LMC("lmc"),
    HISTORYVAULT("historyvault"),
    CRIMECENTRAL("aecc")
}
