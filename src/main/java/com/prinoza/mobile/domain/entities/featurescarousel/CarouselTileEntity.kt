package com.prinoza.mobile.domain.entities.featurescarousel

/**
 * Base of the feature carousel's tiles. Each kind of tile gives its type; the image is set by the
 * mapper or taken over from a matching remote tile.
 */
abstract class CarouselTileEntity {
    open lateinit var type: SUPPORTED_TILES
    var imageUrl: String? = null

    open fun getContentTitle(): String? = null

    protected fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()

    companion object {
        /** Stands in for a tile that could not be built. */
        @JvmField
        val EMPTY: CarouselTileEntity = object : CarouselTileEntity() {}
    }
}
