package com.prinoza.android.tveapps.analytics.experiment

/**
 * Results are plain strings, so callers must map them to typed variants themselves.
 */
interface ExperimentAPI {

    /**
     * Get the variant from an AB test
     */
    suspend fun getVariant(experimentKey: String, variantKey: String): String?
}
