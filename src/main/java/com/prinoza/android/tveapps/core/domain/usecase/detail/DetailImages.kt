package com.prinoza.android.tveapps.core.domain.usecase.detail

import com.prinoza.android.tveapps.provider.Platform
import com.prinoza.android.tveapps.provider.PlatformProvider
import graphql.core.model.Images

/** The wide art behind a detail screen: the hero crop, else the untitled one; "" when neither is set. */
fun Images?.getDetailBackgroundUrl(): String =
    this?.sizes?.hero16x9 ?: this?.sizes?.noTitle16x9 ?: ""

/**
 * The detail screen's key art for the device: phones take the square hero, tablets the wide hero,
 * TVs the untitled wide crop; each falls back to the wide hero, and "" when nothing is set.
 */
fun PlatformProvider.getDetailImage(images: Images?): String {
    val sizes = images?.sizes
    return when (platform) {
        Platform.MOBILE -> sizes?.hero1x1 ?: sizes?.hero16x9
        Platform.TABLET -> sizes?.hero16x9
        else -> sizes?.noTitle16x9 ?: sizes?.hero16x9
    }.orEmpty()
}
