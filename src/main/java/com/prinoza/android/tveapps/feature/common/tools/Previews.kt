/*
 * Each annotation class carries one Compose @Preview setup, so tagging a preview composable with
 * it draws that composable on a black background at that device or size. Named devices use Android
 * Studio's device ids, and the spec entries give width, height and density directly.
 */
package com.prinoza.android.tveapps.feature.common.tools

import androidx.compose.ui.tooling.preview.Preview

/** Device previews the screens and components are drawn in (Android Studio only). */
@Preview(name = "Pixel 4", device = "id:pixel_4", showBackground = true, backgroundColor = 0xFF000000)
annotation class Pixel4Preview

@Preview(name = "Pixel C", device = "id:pixel_c", showBackground = true, backgroundColor = 0xFF000000)
annotation class PixelCPreview

@Preview(name = "Tablet portrait", device = "spec:width=800dp,height=1280dp,dpi=240", showBackground = true, backgroundColor = 0xFF000000)
annotation class TabletPortraitPreview

/**
 * This is the only spec that sets landscape orientation, so its 800 by 1340 dp is drawn wide.
 */
@Preview(name = "Samsung Tab A9", device = "spec:width=800dp,height=1340dp,dpi=240,orientation=landscape", showBackground = true, backgroundColor = 0xFF000000)
annotation class SamsungTabA9Preview

@Preview(name = "Small phone Galaxy A", device = "spec:width=360dp,height=640dp,dpi=320", showBackground = true, backgroundColor = 0xFF000000)
annotation class SmallPhoneGalaxyAPreview

/**
 * No device is given, so the tool's default size is used.
 */
@Preview(name = "Black screen", showBackground = true, backgroundColor = 0xFF000000)
annotation class BlackScreenPreviews
