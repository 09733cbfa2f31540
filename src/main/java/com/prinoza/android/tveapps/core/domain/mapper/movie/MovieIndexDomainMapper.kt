/*
 * Turns the GraphQL section list of a movie index screen into domain list items for display.
 * invoke first swaps list and location sections based on where they sit in the list. It then sends
 * each section by runtime type to a private mapper. Those mappers pass individual entries to the
 * injected featured, list, program or video mappers and take titles from string resources.
 * Sections whose type is not handled, or whose mapper returns null, are left out, so the result
 * can be shorter than the input.
 */
package com.prinoza.android.tveapps.core.domain.mapper.movie

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.dynamicToListSection
import com.prinoza.android.tveapps.core.domain.mapper.common.FeaturedItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.ListScreenItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.ProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.VideoDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.home.ListItemType
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import com.prinoza.android.tveapps.core.utils.toListScreenItem
import com.prinoza.android.tveapps.core.utils.toLocationScreenItem
import com.prinoza.android.tveapps.provider.ResProvider

import graphql.core.model.AllMoviesFilteredByNetworkItem
import graphql.core.model.DynamicSectionAllMovies
import graphql.core.model.DynamicSectionAllMoviesFilteredByGenre
import graphql.core.model.DynamicSectionMoviePreviews
import graphql.core.model.ListEmptyItem
import graphql.core.model.ListFeatureItem
import graphql.core.model.ListScreenItem
import graphql.core.model.LocationsScreenItem
import graphql.core.model.MoviePreviewsFilteredByNetworkItem
import graphql.core.model.ScreenItem

class MovieIndexDomainMapper(
    private val featuredItemDomainMapper: FeaturedItemDomainMapper,
    private val listScreenItemDomainMapper: ListScreenItemDomainMapper,
    private val programDomainMapper: ProgramDomainMapper,
    private val videoDomainMapper: VideoDomainMapper,
    private val resProvider: ResProvider
) : DomainMapper<List<ScreenItem?>, List<ListItem?>> {
    /**
     * Works in two passes. The first rewrites only by position, so a list screen item in first
     * place becomes a location item and a locations item later on becomes a list item. The second
     * maps by type. For example, [ListScreenItem A, LocationsScreenItem B] comes out as a
     * FeaturedList for A followed by whatever list section B maps to. Null entries fall through
     * both passes and are dropped.
     */
    override fun invoke(model: List<ScreenItem?>): List<ListItem?> {
        return model
            .map { screenItem ->
                // Only the first section is shown as a featured location; later location sections become plain lists
                when {
                    screenItem == model.firstOrNull() && screenItem is ListScreenItem -> screenItem.toLocationScreenItem()
                    screenItem != model.firstOrNull() && screenItem is LocationsScreenItem -> screenItem.toListScreenItem()
                    else -> screenItem
                }
            }
            .mapNotNull { screenItem ->
                when (screenItem) {
                    is ListScreenItem -> mapListScreenItem(screenItem)
                    is LocationsScreenItem -> mapLocationsScreenItem(screenItem)
                    is DynamicSectionAllMovies -> mapDynamicSectionAllMovies(screenItem)
                    is DynamicSectionMoviePreviews -> mapDynamicSectionMoviePreviews(screenItem)
                    is DynamicSectionAllMoviesFilteredByGenre -> mapDynamicSectionAllMovies(screenItem)
                    is MoviePreviewsFilteredByNetworkItem -> mapMoviePreviewsFilteredByNetworkItem(screenItem)
                    is AllMoviesFilteredByNetworkItem -> mapAllMoviesFilteredByNetworkItem(screenItem)
                    else -> null
                }
            }
    }

    private fun mapLocationsScreenItem(screenItem: LocationsScreenItem): ListItem? {
        val location = screenItem.location
        // A missing location, lists or items returns null, which drops the whole section rather
        // than producing an empty list.
        val playlistItems = location?.lists?.items ?: return null
        // Empty placeholder entries are filtered out, and entries the featured mapper rejects are
        // skipped. If every entry is removed, the result is a FeaturedList with no items.
        return ListItem.FeaturedList(
            playlistItems.filterNot { it is ListEmptyItem }
                .mapNotNull(featuredItemDomainMapper::invoke)
        )
    }

    private fun mapListScreenItem(screenItem: ListScreenItem): ListItem? {
        // Only the first entry decides the shape. If it is a feature item, the section becomes a
        // one-item FeaturedList and every later entry is ignored.
        val listFeatureItem = screenItem.items?.firstOrNull()
        return when {
            // If the featured mapper returns null, the section is dropped. It does not fall back
            // to the standard list path.
            listFeatureItem is ListFeatureItem -> {
                featuredItemDomainMapper(listFeatureItem)?.let {
                    ListItem.FeaturedList(
                        listOf(
                            it
                        )
                    )
                }
            }

            else -> listScreenItemDomainMapper(screenItem)?.let { (title, boxArtItem) ->
                screenItem.dynamicToListSection(title, boxArtItem, listItemType = ListItemType.STANDARD)
            }
        }
    }


    /**
     * A null items list drops the section, but an empty one still yields a grid with no items.
     * Programs the program mapper rejects are skipped, and the second pair element is always
     * passed as null.
     */
    private fun mapDynamicSectionAllMovies(screenItem: DynamicSectionAllMovies): ListItem? {
        return screenItem.items?.filterNotNull()?.mapNotNull {
            programDomainMapper(Pair(it, null))
        }?.let {
            ListItem.BoxArtGrid(
                title = resProvider.getString(R.string.all_movies_title),
                items = it
            )
        }
    }

    /**
     * Network-filtered movies use the same steps and the same title as the unfiltered all-movies
     * grid.
     */
    private fun mapAllMoviesFilteredByNetworkItem(screenItem: AllMoviesFilteredByNetworkItem): ListItem? {
        return screenItem.items?.filterNotNull()?.mapNotNull {
            programDomainMapper(Pair(it, null))
        }?.let {
            ListItem.BoxArtGrid(
                title = resProvider.getString(R.string.all_movies_title),
                items = it
            )
        }
    }

    /**
     * Unlike the other mappers, this one uses plain map, so every non-null video produces one
     * entry in a List-type standard section.
     */
    private fun mapDynamicSectionMoviePreviews(screenItem: DynamicSectionMoviePreviews): ListItem? {
        return screenItem.items?.filterNotNull()?.let {
            ListItem.StandardSection(
                title = resProvider.getString(R.string.title_movie_previews),
                playlistType = PlaylistType.List,
                items = it.map { video -> videoDomainMapper(Pair(video, null)) }
            )
        }
    }

    /**
     * Previews filtered by network are mapped as programs into a box-art grid, while unfiltered
     * previews are mapped as videos into a standard section.
     */
    private fun mapMoviePreviewsFilteredByNetworkItem(screenItem: MoviePreviewsFilteredByNetworkItem): ListItem? {
        return screenItem.items?.filterNotNull()?.mapNotNull {
            programDomainMapper(Pair(it, null))
        }?.let {
            ListItem.BoxArtGrid(
                title = resProvider.getString(R.string.title_movie_previews),
                items = it
            )
        }
    }

    /**
     * This overload is picked by parameter type for genre-filtered sections. Its title is a
     * literal string rather than a resource string.
     */
    private fun mapDynamicSectionAllMovies(screenItem: DynamicSectionAllMoviesFilteredByGenre): ListItem.BoxArtGrid? {
        return screenItem.items?.filterNotNull()?.mapNotNull {
            programDomainMapper(Pair(it, null))
        }?.let {
            ListItem.BoxArtGrid(
                title = "",
                items = it
            )
        }

    }
}
