/*
 * Reports this build's identity from the installed package and from fixed values; the package info
 * is read once, when the provider is built, and every field is fixed then.
 */
package com.prinoza.android.tveapps.utils.providers

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.prinoza.android.tveapps.provider.AppType
import com.prinoza.android.tveapps.provider.Brand
import com.prinoza.android.tveapps.provider.BuildProvider

/**
 * This build: the History TVE app for Android phones and tablets, on production; name, id and
 * version come from the installed package.
 */
class MobileBuildProvider(context: Context) : BuildProvider {
    /**
     * Flags 0 asks only for the basic package info, which includes the version name and code.
     */
    private val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

    override val appName: String = context.applicationInfo.loadLabel(context.packageManager).toString()
    override val applicationId: String = context.packageName
    override val appType: String = AppType.TVE.id
    override val versionName: String = packageInfo.versionName.orEmpty()
    /**
     * Only the low 32 bits of the long version code are kept, which is the whole code while it
     * fits in an Int.
     */
    override val versionCode: Int = PackageInfoCompat.getLongVersionCode(packageInfo).toInt()
    override val brand: Brand = Brand.HISTORY
    override val environment: String = BuildProvider.ENVIRONMENT_PROD
    override val isAndroidBuild: Boolean = true
    override val isDevOptionsNeeded: Boolean = !isProd()

    override fun isSVODBuild() = false
}
