package com.prinoza.android.tveapps.base.feature.auth.data

/** The images the roadblock and FAQ screens show, loaded ahead by the splash screen. */
interface RoadblockImagesProvider {
    fun imageUrls(): List<String>

    fun roadblockBackgroundUrl(): String

    fun faqBackgroundUrl(): String
}
