/*
 * Runs the SDK's content provider under one fixed authority string, both set at construction and
 * reported by getAuthority.
 */
package com.prinoza.android.tveapps.feature.downloads.background

import com.briridor.virtuososdk.database.impl.provider.VirtuosoSDKContentProvider

class DownloadsContentProvider : VirtuosoSDKContentProvider() {

    init {
        setAuthority("com.prinoza.history.watch")
    }

    override fun getAuthority(): String = "com.prinoza.history.watch"
}
