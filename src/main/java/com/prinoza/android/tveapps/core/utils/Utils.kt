package com.prinoza.android.tveapps.core.utils

import timber.log.Timber

object Utils {
    /** * getVersionCode function
     * Purpose: Extracts and returns a version code from a version name string.
     * Features: Handles possible errors (such as invalid formats) and returns a default value to avoid crashes.*/
    fun getVersionCode(versionName: String): Long{
        return try {
            // Strings with no dot give 0.
            if (versionName.isEmpty() || !versionName.contains("."))
                return 0
            // Drops any suffix after "-" or "_", so "3.12.5-beta" gives 3*10000 + 12*100 + 5 =
            // 31205. Parts after the third are ignored.
            versionName.replace("-", "_").split("_").firstOrNull()?.split(".")?.map { it.toLong() }?.let {
                var versionCode = 0L
                if (it.isNotEmpty()) versionCode += it.getOrElse(0) { 0 } * 10000
                if (it.size > 1) versionCode += it.getOrElse(1) { 0 } * 100
                if (it.size > 2) versionCode +=  it.getOrElse(2) { 0 }
                versionCode
            }?: 0
        } catch (ex: Exception) {
            Timber.e(ex)
            -1
        }
    }
}
