/*
 * Resolves and manages files beneath a shared root directory and locates the external-storage
 * folders used for media. Most path helpers accept a path that either already starts with
 * rootDirectory or is relative to it, in which case "$rootDirectory/" is prepended. rootDirectory
 * must be assigned before these helpers are used: if it is null, some return an empty or zero
 * result, while deleteFile and removeDirectory throw. The storage-location helpers go through
 * getCheckedExternalPath, which refreshes ExternalStorageInfo and rejects unmounted or unwritable
 * storage before getExternalPath builds the File.
 */
package com.briridor.common.utility

import android.content.Context
import android.text.TextUtils
import com.briridor.common.internal.monitor.ExternalStorageInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.appendingSink
import okio.buffer
import okio.sink
import okio.source

object DiskUtils {

    const val ROOT: String = "virtuoso"
    const val MEDIA_ROOT = "media"
    const val AD_MEDIA_ROOT = "admedia"
    const val NOMEDIA_FILENAME = ".nomedia"
    const val KEYSTORE_ROOT = "ks"

    /**
     * Shared root that every relative path is resolved against; null means it has not been set.
     */
    var rootDirectory: String? = null
    var keystoreRootDirectory: String? = null


    /**
     * Attempts to make the entire directory passed by navigating from the top of the path.
     * @param file the path to create
     * @return true if the entire path exists at the end of this call eg already existed or was created
     */
    @JvmStatic
    fun mkdirs(file: File?): Boolean {
        // Recurses up to the first existing ancestor, then creates each missing level on the way
        // back down; for a/b/c with only a present, b is made and then c.
        if (file != null) {
            val result = file.exists()
            return if (!result) {
                if (mkdirs(file.parentFile)) {
                    // The mkdir result becomes the return value, so a failed creation at any level
                    // reports false.
                    file.mkdir()
                } else {
                    // Reached only when the parent chain could not be made; result is false here.
                    return result
                }
            } else {
                result
            }
        }
        // A null file is also what the recursion reaches above the filesystem root, and it yields
        // false.
        return false
    }

    /**
     * Checks if a particular path exists in a file system
     * @param path
     * @return true if the filepath exists
     */
    @JvmStatic
    fun fileExists(path: String): Boolean {
        if (rootDirectory == null) {
            return false
        }
        val absPath = rootDirectory
        // The prefix check is a plain string comparison; with root "/data/v", "x/y" becomes
        // "/data/v/x/y", while "/data/v/x" is used unchanged.
        val newPath = if (!path.startsWith(absPath!!)) {
            "$absPath/$path"
        } else {
            path
        }
        val f = File(newPath)
        return try {
            f.exists()
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Gets the size of a file. Returns 0 if the file can't be found or an IOException occurs.
     *
     * @param path the file path
     * @return size of the file in bytes
     */
    @JvmStatic
    fun getFileSize(path: String): Long {
        if (rootDirectory == null) {
            return 0
        }
        val absPath = rootDirectory
        val newPath = if (!path.startsWith(absPath!!)) {
            "$absPath/$path"
        } else {
            path
        }
        return getFileSize(File(newPath))
    }

    /**
     * Gets the size of a file. Returns 0 if the file can't be found or an IOException occurs.
     *
     * @param file File to get the size of
     * @return size of the file in bytes
     */
    @JvmStatic
    fun getFileSize(file: File): Long {
        try {
            // A missing file yields 0, the same value as an empty file.
            if (file.exists()) {
                return file.length()
            }
        } catch (e: IOException) {
            Logger.d("getFileSize failed with exception: ${e.message}")
        }
        return 0
    }

    @Throws(FileNotFoundException::class)
    fun getSinkForFile(path: String): BufferedSink {
        // With no root set, an in-memory Buffer is returned, so writes are accepted but nothing
        // reaches disk.
        var dest: BufferedSink = Buffer()
        if (rootDirectory == null) {
            return dest
        }
        val filePath = if (!path.startsWith(rootDirectory!!)) {
            "$rootDirectory/$path"
        } else {
            path
        }
        val f = File(filePath)
        // Parent directories are created before the sink is opened; the result of mkdirs is
        // ignored.
        mkdirs(f.parentFile as File)

        // A new file is opened for writing, while an existing file is appended to so its earlier
        // content is kept; the caller must close the returned sink.
        if (!f.exists()) {
            try {
                dest = f.sink().buffer()
            } catch (e: IOException) {
                Logger.e("Failed to open file to save cache: ${e.message} for filepath $filePath")
                throw e
            }
        } else {
            try {
                dest = f.appendingSink().buffer()
            } catch (e: IOException) {
                Logger.e("Failed to open file to save cache: ${e.message} for filepath $filePath")
                throw e
            }
        }
        return dest
    }

    fun getSourceForFile(path: String): BufferedSource {
        // A missing root, a missing file or a failed open all yield an empty Buffer, so callers
        // read zero bytes instead of handling an error.
        var src: BufferedSource = Buffer()
        if (rootDirectory == null) {
            return src
        }
        val filePath = if (!path.startsWith(rootDirectory!!)) {
            "$rootDirectory/$path"
        } else {
            path
        }
        val file = File(filePath)
        if (file.exists()) {
            try {
                src = FileInputStream(file).source().buffer()
            } catch (e: IOException) {
                // already returning the buffer thats empty
            }
        }
        return src
    }

    fun deleteFile(path: String): Boolean {
        val root = rootDirectory
        // Unlike the helpers above, a null rootDirectory throws NullPointerException here.
        val filePath = if (!path.startsWith(root!!)) {
            "$root/$path"
        } else {
            path
        }
        val file = File(filePath)
        try {
            // Returns false when the file is absent or the delete fails; File.delete removes a
            // directory only if it is empty.
            return (file.exists() && file.delete())
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Delete the directory and all its children
     * @param path path relative to the root download directory
     * @return true if successful, false if failure
     */
    fun removeDirectory(path: String): Boolean {
        val root = rootDirectory
        val filePath = if (!path.startsWith(root!!)) {
            "$root/$path"
        } else {
            path
        }
        val file = File(filePath)
        // deleteRecursively can remove some children and still return false.
        return (file.exists() && file.isDirectory && file.deleteRecursively())
    }

    /**
     * Delete cached files not related to current instance id
     * @param currentCacheInstanceId the instance dir to not delete
     */
    fun cleanupOldCacheFiles(currentCacheInstanceId: String) {
        rootDirectory?.let {
            val dir = File(rootDirectory!!)
            // The filter keeps every entry name except the current instance id, plain files
            // included; removeDirectory resolves each name against the root and skips any entry
            // that is not a directory.
            val files = dir.list { _, name ->
                name != null && name != currentCacheInstanceId
            }
            files?.apply {
                asList().forEach { removeDirectory(it) }
            }
        }
    }

    fun getDownloadMediaRoot(context: Context, settingsPath: String, absolutePath: Boolean): String {
        val f = getCheckedExternalPath(context, settingsPath, absolutePath, "$ROOT/$MEDIA_ROOT")
        // Returns an empty string when storage is unusable or the directory does not exist yet;
        // this method does not create it.
        return if (f != null && f.exists()) f.absolutePath else ""
    }

    fun getAdMediaRoot(context: Context, settingsPath: String, absolutePath: Boolean): String {
        val f = getCheckedExternalPath(context, settingsPath, absolutePath, "$ROOT/$MEDIA_ROOT/$AD_MEDIA_ROOT")
        return if (f != null && f.exists()) f.absolutePath else ""
    }

    fun createNoMediaFile(context: Context, settingsPath: String, absolutePath: Boolean): Boolean {
        val sb = StringBuilder()
        // getRoot may return a path that does not exist; createNewFile then throws IOException,
        // which is reported as false.
        val root = getRoot(context, settingsPath, absolutePath)
        if (TextUtils.isEmpty(root)) {
            return false
        }
        sb.append(root)
        sb.append("/")
        sb.append(NOMEDIA_FILENAME)
        val f = File(sb.toString())
        if (!f.exists()) {
            return try {
                f.createNewFile()
            } catch (e: IOException) {
                false
            }
        }
        return true
    }

    fun getRoot(context: Context, settingsPath: String, absolutePath: Boolean): String {
        val f = getCheckedExternalPath(context, settingsPath, absolutePath, ROOT)
        return if (f != null) f.absolutePath else ""
    }

    private fun getCheckedExternalPath(context: Context?, settingsPath: String, absolutePath: Boolean, relativePath: String?): File? {
        if (absolutePath) {
            // In absolute mode, settingsPath is stored in ExternalStorageInfo before update() is
            // called.
            ExternalStorageInfo.currentStoragePath = settingsPath
        }
        ExternalStorageInfo.update()
        if (!ExternalStorageInfo.isMounted) {
            Logger.w("Issue Retrieving ROOT path . media not mounted. ")
            return null
        }
        if (!ExternalStorageInfo.isWritable) {
            Logger.w("Issue Retrieving ROOT path . media not writable. ")
            return null
        }
        Logger.d("Storage is okay")
        return getExternalPath(context, settingsPath, absolutePath, relativePath)
    }

    private fun getExternalPath(context: Context?, settingsPath: String,
                                absolutePath: Boolean, relativePath: String?): File? {
        val sb = StringBuilder()
        val file: File?

        if (absolutePath) {
            // A trailing slash is ensured before relativePath is appended; "/sdcard/x" becomes
            // "/sdcard/x/".
            file = if (!TextUtils.isEmpty(settingsPath)) {
                val path = if (settingsPath.endsWith("/")) {
                    settingsPath
                } else {
                    "$settingsPath/"
                }
                File(path)
            } else {
                Logger.e("getExternalPath set for absolute path but is null")
                null
            }
        } else {
            if (context != null) {
                Logger.d("Trying to use external cache")
                try {
                    // This is the app-specific external files directory; Android returns null when
                    // shared storage is unavailable.
                    file = context.getExternalFilesDir(null)
                    if (file == null) {
                        Logger.d("getExternalFilesDir no access to root..")
                        return null
                    }
                } catch (e: Throwable) {
                    Logger.e("getExternalFilesDir no access to root..", e)
                    return null
                }

            } else {
                Logger.e("getExternalPath: context is null")
                file = null
            }
        }
        return if (file == null) {
            Logger.d("External Storage not available will return null")
            null
        } else {
            // For a base of "/storage/files" and the relative path "virtuoso/media", this builds
            // "/storage/files/virtuoso/media/"; a null relativePath leaves only the base.
            sb.append(file.absolutePath + "/")
            if (relativePath != null) {
                sb.append("$relativePath/")
            }
            val path = sb.toString()
            Logger.d("Attempt to use path $path")
            File(path)
        }
    }

    enum class InitResult {
        SUCCESS,
        FILE_SYSTEM_UNAVAILABLE,
        ROOT_DIRECTORY_UNAVAILABLE,
        ROOT_CREATION_FAILED
    }

}
