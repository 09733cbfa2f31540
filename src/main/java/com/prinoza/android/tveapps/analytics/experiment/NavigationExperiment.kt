/*
 * A single experiment object whose getVariant turns a variant key string into one of two fixed
 * variants.
 */
package com.prinoza.android.tveapps.analytics.experiment

/**
 * Experiment for showing a navigation item
 */
data object NavigationExperiment : Experiment<NavigationExperiment.Variant>(
    experimentKey = "test_experiment",
    variantKey = "test_label") {

    /**
     * Only the exact key "test" selects ShowNavigationItem; any other string, including an unknown
     * or empty one, falls back to Default ("control").
     */
    override fun getVariant(variantKey: String): Variant {
        return when(variantKey) {
            Variant.ShowNavigationItem.variantKey -> Variant.ShowNavigationItem
            else -> Variant.Default
        }
    }

    sealed class Variant(override val variantKey: String): Experiment.ExperimentVariant {

        data object Default : Variant("control")

        data object ShowNavigationItem : Variant("test")
    }
}
