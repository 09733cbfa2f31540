/*
 * Builds a Locations row from a GraphQL LocationsScreenItem and turns GraphQL Feature details into
 * carousel tiles. toLocations keeps the docs of ListFeatureItem entries, converts each with
 * toPriorityFeatureTile, then keeps only the first movie, episode, series or specials tile, so the
 * row holds zero or one tile. toCarouselTile is a wider public converter that also handles link,
 * MVPD messaging and playlist features. Both converters return CarouselTileEntity.EMPTY when a
 * create function returns null or the detail type is unhandled.
 */
package com.prinoza.android.tveapps.data.home

import com.prinoza.android.tveapps.data.carousel.createEpisodeTile
import com.prinoza.android.tveapps.data.carousel.createLinkTile
import com.prinoza.android.tveapps.data.carousel.createMovieTile
import com.prinoza.android.tveapps.data.carousel.createMvpdMessagingTile
import com.prinoza.android.tveapps.data.carousel.createPlaylistTile
import com.prinoza.android.tveapps.data.carousel.createSeriesTile
import com.prinoza.android.tveapps.data.carousel.createSpecialTile
import com.prinoza.mobile.domain.entities.featurescarousel.CarouselTileEntity
import com.prinoza.mobile.domain.entities.featurescarousel.EpisodeTileEntity
import com.prinoza.mobile.domain.entities.featurescarousel.MovieTileEntity
import com.prinoza.mobile.domain.entities.featurescarousel.SeriesTileEntity
import com.prinoza.mobile.domain.entities.featurescarousel.SpecialsTileEntity

import graphql.core.model.Feature
import graphql.core.model.FeatureEpisode
import graphql.core.model.FeatureLink
import graphql.core.model.FeatureMVPDMessaging
import graphql.core.model.FeatureMovie
import graphql.core.model.FeaturePlaylist
import graphql.core.model.FeatureSeries
import graphql.core.model.FeatureSpecial
import graphql.core.model.ListFeatureItem
import graphql.core.model.LocationsScreenItem

data class Locations(
    override val slug: String,
    val title: String,
    val carouselTileEntities: List<CarouselTileEntity>
) : ScreensItem() {

    companion object {
        /**
         * Convert LocationsScreenItem and return the first movie, episode, series or special tile
         * in the list of tiles
         */
        fun toLocations(item: LocationsScreenItem, isTablet: Boolean): Locations {
            // Example: items [link feature, non-feature item, series feature, movie feature] drop
            // the non-feature item, map the link to EMPTY and the others to tiles, and the series
            // tile, as the first qualifying entry, becomes the only element. A null location,
            // lists or items gives an empty list.
            return Locations(
                slug = item.slug.orEmpty(),
                title = item.title.orEmpty(),
                carouselTileEntities = item.location?.lists?.items?.mapNotNull { screenListItem ->
                    (screenListItem as? ListFeatureItem)?.doc
                }?.map { it.toPriorityFeatureTile(isTablet) }?.getFirstNotEmptyTile() ?: listOf()
            )
        }

        /**
         * Provide the first movie, episode, series or special tile in List<CarouselTileEntity>
         */
        private fun List<CarouselTileEntity?>?.getFirstNotEmptyTile(): List<CarouselTileEntity> {
            // firstOrNull stops at the first match. Null entries never pass the is checks, and a
            // null list or one without a match yields an empty list rather than null.
            return this?.firstOrNull {
                it is MovieTileEntity ||
                        it is EpisodeTileEntity ||
                        it is SeriesTileEntity ||
                        it is SpecialsTileEntity
            }?.let { listOf(it) } ?: listOf()

        }

        /**
         * Only the four content detail types produce a real tile here. Link, MVPD messaging and
         * playlist details fall to the else branch and become EMPTY.
         */
        private fun Feature.toPriorityFeatureTile(isTablet: Boolean = false): CarouselTileEntity {
            return when (this.featureDetail) {
                is FeatureSeries -> {
                    // The when subject is the featureDetail property, not a local value, so each
                    // branch casts it explicitly before passing it on.
                    createSeriesTile(this.featureDetail as FeatureSeries,
                        isTablet
                    ) ?: CarouselTileEntity.EMPTY
                }
                is FeatureEpisode -> {
                    createEpisodeTile(this.featureDetail as FeatureEpisode,
                        isTablet
                    ) ?: CarouselTileEntity.EMPTY
                }
                is FeatureMovie -> {
                    createMovieTile(this.featureDetail as FeatureMovie,
                        isTablet
                    ) ?: CarouselTileEntity.EMPTY
                }
                is FeatureSpecial -> {
                    createSpecialTile(this.featureDetail as FeatureSpecial,
                        isTablet
                    ) ?: CarouselTileEntity.EMPTY
                }
                else -> {
                    CarouselTileEntity.EMPTY
                }
            }
        }

        /**
         * Unlike toPriorityFeatureTile, this accepts a null receiver, which makes the subject null
         * and returns EMPTY from the else branch. It also converts link, MVPD messaging and
         * playlist details, whose create functions take no isTablet flag.
         */
        fun Feature?.toCarouselTile(isTablet: Boolean = false): CarouselTileEntity {
            return when (this?.featureDetail) {
                is FeatureEpisode -> {
                    createEpisodeTile(this.featureDetail as FeatureEpisode,
                        isTablet
                    ) ?: CarouselTileEntity.EMPTY
                }
                is FeatureMovie -> {
                    createMovieTile(this.featureDetail as FeatureMovie,
                        isTablet
                    ) ?: CarouselTileEntity.EMPTY
                }
                is FeatureSeries -> {
                    createSeriesTile(this.featureDetail as FeatureSeries, isTablet) ?: CarouselTileEntity.EMPTY
                }
                is FeatureSpecial -> {
                    createSpecialTile(this.featureDetail as FeatureSpecial,
                        isTablet
                    ) ?: CarouselTileEntity.EMPTY
                }
                is FeatureLink -> {
                    createLinkTile(this.featureDetail as FeatureLink) ?: CarouselTileEntity.EMPTY
                }
                is FeatureMVPDMessaging -> {
                    createMvpdMessagingTile(this.featureDetail as FeatureMVPDMessaging) ?: CarouselTileEntity.EMPTY
                }
                is FeaturePlaylist -> {
                    createPlaylistTile(this.featureDetail as FeaturePlaylist) ?: CarouselTileEntity.EMPTY
                }
                else -> {
                    CarouselTileEntity.EMPTY
                }
            }
        }
    }
}
