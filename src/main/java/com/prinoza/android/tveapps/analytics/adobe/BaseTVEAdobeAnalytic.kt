package com.prinoza.android.tveapps.analytics.adobe

import com.prinoza.android.tveapps.analytics.data.AnalyticParams

/**
 * What the TVE Adobe trackers share on top of [BaseAdobeAnalytic]: the TV provider sign-in state.
 */
abstract class BaseTVEAdobeAnalytic<T : AnalyticParams>(params: T) : BaseAdobeAnalytic<T>(params) {
    private var isTveAuthenticated = false

    protected fun setTveAuthenticated(isAuthenticated: Boolean) {
        isTveAuthenticated = isAuthenticated
    }

    override fun addGlobalVariables(values: MutableMap<String, String>) {
        super.addGlobalVariables(values)
        values["tveAuthenticated"] = if (isTveAuthenticated) "1" else "0"
    }
}
