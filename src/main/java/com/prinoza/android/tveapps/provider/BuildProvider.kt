/*
 * Exposes build facts such as name, version, brand and environment, with default helpers that
 * compare the environment string to the qa and prod constants.
 */
package com.prinoza.android.tveapps.provider

interface BuildProvider {
    val appName: String
    val applicationId: String
    val appType: String
    val versionName: String
    val versionCode: Int
    val brand: Brand
    val environment: String

    fun isSVODBuild(): Boolean

    val isAndroidBuild: Boolean

    val isDevOptionsNeeded: Boolean

    fun isProd() = environment == ENVIRONMENT_PROD

    fun isQa() = environment == ENVIRONMENT_QA

    /**
     * Lifetime builds also cover LMC; any brand not listed yields an empty set.
     */
    fun getAppBrands(): Set<Brand> {
        return when (brand) {
            Brand.AETV -> setOf(Brand.AETV)
            Brand.FYI -> setOf(Brand.FYI)
            Brand.HISTORY -> setOf(Brand.HISTORY)
            Brand.LIFETIME -> setOf(Brand.LIFETIME, Brand.LMC)
            else -> emptySet()
        }
    }

    companion object {
        const val ENVIRONMENT_QA = "qa"
        const val ENVIRONMENT_PROD = "prod"
    }
}
