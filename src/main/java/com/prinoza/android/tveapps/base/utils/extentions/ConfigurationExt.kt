/*
 * Orientation checks on a Configuration. The plain functions get their own JVM names because their
 * JVM signatures would otherwise match the extensions'.
 */
package com.prinoza.android.tveapps.base.utils.extentions

import android.content.res.Configuration

fun Configuration.isLandscape() = orientation == Configuration.ORIENTATION_LANDSCAPE

fun Configuration.isPortrait() = orientation == Configuration.ORIENTATION_PORTRAIT

@JvmName("isLandscapeOf")
fun isLandscape(configuration: Configuration) = configuration.isLandscape()

@JvmName("isPortraitOf")
fun isPortrait(configuration: Configuration) = configuration.isPortrait()
