package com.prinoza.mobile.domain.entities.featurescarousel

/**
 * Base of the feature carousel's tiles. Each kind of tile gives its type; the image is set by the
 * mapper or taken over from a matching remote tile.
 */
abstract class CarouselTileEntity {
    open lateinit var type: SUPPORTED_TILES
    var imageUrl: String? = null
    private var action = 0
    private var title: String? = null
    private var subTitle: String? = null

    fun setAction(action: Int) { this.action = action }

    fun setTitle(title: String?) { this.title = title }

    fun setSubTitle(subTitle: String?) { this.subTitle = subTitle }

    open fun getContentTitle(): String? = null

    protected fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()

    companion object {
        /** Stands in for a tile that could not be built. */
        @JvmField
        val EMPTY: CarouselTileEntity = object : CarouselTileEntity() {}
    }
}
