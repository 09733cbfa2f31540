// Stand-in for the download SDK's storage monitor (com.briridor.common.internal.monitor.ExternalStorageInfo):
// the state and free space of the storage that downloads go to, read again on update().
package com.briridor.common.internal.monitor

import android.os.Environment
import android.os.StatFs
import java.io.File

object ExternalStorageInfo {
    /** The absolute download path the settings give, or null for the shared external storage. */
    @Volatile var currentStoragePath: String? = null

    @Volatile var isMounted = false
        private set

    @Volatile var isWritable = false
        private set

    @Volatile var bytesFree = 0L
        private set

    fun update() {
        val dir = currentStoragePath?.let { File(it) } ?: Environment.getExternalStorageDirectory()
        val state = Environment.getExternalStorageState(dir)
        isMounted = state == Environment.MEDIA_MOUNTED || state == Environment.MEDIA_MOUNTED_READ_ONLY
        isWritable = state == Environment.MEDIA_MOUNTED
        var existing: File? = dir
        while (existing != null && !existing.exists()) existing = existing.parentFile
        bytesFree = existing?.let { StatFs(it.path).availableBytes } ?: 0L
    }
}
