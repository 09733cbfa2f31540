package com.prinoza.android.tveapps.core.data.repository.downloads

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.OperationCanceledException

import androidx.core.content.ContentResolverCompat

import timber.log.Timber

/**
 * Utility class to fetch Cursor for Virtuoso Download DB
 */
class VirtuosoCursorFetcher(
    private val context: Context,
    private val uri: Uri
) {
    companion object {
        private const val TAG = "VirtuosoCursorFetcher"

        /**
         * Only these columns are queried; any column read from the returned cursor must be listed
         * here.
         */
        val PROJECTION = arrayOf(
            "_id",
            "uuid",
            "contentType",
            "assetId",
            "errorType",
            "errorCount",
            "description",
            "eap",
            "ead",
            "endWindow",
            "firstPlayTime",
            "completeTime",
            "activePercentOfDownloads"
        )
    }

    /**
     * Fetch the current Cursor from the Virtuoso Download DB
     *
     * @return The Cursor that was returned from query, or null if canceled.
     */
    fun fetchCursor(): Cursor? {
        try {
            return ContentResolverCompat.query(
                context.contentResolver,
                uri,
                PROJECTION,
                null,
                null,
                null,
                null as android.os.CancellationSignal?
            )?.apply {
                // If counting or registering fails, the cursor is closed before rethrowing so it
                // is not leaked.
                try {
                    // Forces the query to execute before the cursor is handed out
                    count
                    // Lets observers of the cursor be told when data under this uri changes.
                    setNotificationUri(context.contentResolver, uri)
                } catch (e: RuntimeException) {
                    close()
                    throw e
                }
            }
        } catch (ex: OperationCanceledException) {
            Timber.tag(TAG).e(ex)
            return null
        }
    }
}
