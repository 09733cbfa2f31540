/*
 * Contract for loading, hiding and querying a policy view, with an optional close callback.
 */
package com.prinoza.android.tveapps.core.data.repository.privacypolicy

interface PolicyManager {
    var callback: Callback?

    fun dispose()
    fun loadMessage()
    fun loadPrivacyManager()
    fun hidePolicyView()
    fun isPolicyViewVisible(): Boolean
    fun clearData()

    interface Callback {
        // Empty default body, so implementers may skip overriding it.
        fun onCloseAction() {}
    }
}
