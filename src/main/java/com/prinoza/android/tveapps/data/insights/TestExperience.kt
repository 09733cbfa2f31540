/*
 * Picks a test experience per build type: DEV and QA get A, PRODUCTION gets PROD, and forBuildType
 * never returns B.
 */
package com.prinoza.android.tveapps.data.insights

import com.prinoza.android.tveapps.data.device.BuildType

enum class TestExperience(val id: String) {
    A(id = "123456789"),
    B(id = "12345"),
    PROD(id = "");

    companion object {
        /**
         * A null or any other build type throws IllegalStateException.
         */
        fun forBuildType(buildType: BuildType?) =
            when (buildType) {
                BuildType.DEV -> A
                BuildType.QA -> A
                BuildType.PRODUCTION -> PROD
                else -> throw IllegalStateException()
            }
    }
}
