package com.prinoza.android.tveapps.analytics.adobe

import com.adobe.mobile.Visitor

/**
 * The Adobe visitor id (marketing cloud id) that other trackers report beside their own ids; null
 * until the SDK has one.
 */
class AdobeConfig {
    val marketingCloudId: String?
        get() = Visitor.getMarketingCloudId()
}
