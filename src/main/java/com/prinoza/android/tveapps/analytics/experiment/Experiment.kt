/*
 * Sealed base for A/B tests that pairs an experiment key and variant key with a typed variant
 * looked up by string.
 */
package com.prinoza.android.tveapps.analytics.experiment

/**
 * Base experiment for AB tests
 */
sealed class Experiment<V: Experiment.ExperimentVariant>(val experimentKey: String, val variantKey: String) {

    interface ExperimentVariant {
        val variantKey: String
    }

    abstract fun getVariant(variantKey: String): V
}
