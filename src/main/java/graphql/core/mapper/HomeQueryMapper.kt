/*
 * Turns the home-screen query result into a list of ScreenItem models, one per screen section. It
 * reads each GraphQL __typename and sends the entry to a section helper or to one of the injected
 * fragment mappers. invoke walks the top-level sections; mapList and the three dynamic-section
 * helpers convert nested items, and mapListFeatureItem picks a detail mapper by the feature's enum
 * type. Location sections go down through mapLocation, mapLists and mapItems. The class keeps no
 * state beyond the injected mappers, so calls need no order; a missing section or fragment mostly
 * yields null, which the collecting mapNotNull or filterNotNull drops, while a few cases keep a
 * placeholder instead.
 */
package graphql.core.mapper

import com.brarelix.appsvcs.graphql.GetHomeScreenAndProgressQuery
import com.brarelix.appsvcs.graphql.type.FeatureType

import graphql.core.mapper.fragment.EpisodePreviewFragmentMapper
import graphql.core.mapper.fragment.FeatureCarouselFragmentMapper
import graphql.core.mapper.fragment.FeatureEpisodeNoProgressFragmentMapper
import graphql.core.mapper.fragment.FeatureHubPriorityTileFragmentMapper
import graphql.core.mapper.fragment.FeatureMVPDMessagingFragmentMapper
import graphql.core.mapper.fragment.FeatureMovieNoProgressFragmentMapper
import graphql.core.mapper.fragment.FeaturePriorityFragmentMapper
import graphql.core.mapper.fragment.FeatureSeriesNoProgressFragmentMapper
import graphql.core.mapper.fragment.FeatureSpecialNoProgressFragmentMapper
import graphql.core.mapper.fragment.FeatureVideoNoProgressFragmentMapper
import graphql.core.mapper.fragment.ListEpisodeItemFragmentMapper
import graphql.core.mapper.fragment.ListFeatureItemFragmentMapper
import graphql.core.mapper.fragment.ListMovieItemFragmentMapper
import graphql.core.mapper.fragment.ListSeriesItemFragmentMapper
import graphql.core.mapper.fragment.ListSpecialItemFragmentMapper
import graphql.core.mapper.fragment.ListTopicItemFragmentMapper
import graphql.core.mapper.fragment.ListVideoItemFragmentMapper
import graphql.core.mapper.fragment.MoviePreviewFragmentMapper
import graphql.core.mapper.fragment.SeriesPreviewFragmentMapper
import graphql.core.mapper.fragment.SpecialPreviewFragmentMapper
import graphql.core.mapper.fragment.StreamingBannerFragmentMapper
import graphql.core.model.ContinueWatchingScreenItem
import graphql.core.model.DynamicSectionLeavingSoon
import graphql.core.model.DynamicSectionPersonalizedRecommendations
import graphql.core.model.DynamicSectionPopularRecommendations
import graphql.core.model.DynamicSectionRecentlyAdded
import graphql.core.model.DynamicSectionTrendingRecommendations
import graphql.core.model.Feature
import graphql.core.model.ListEmptyItem
import graphql.core.model.ListFeatureItem
import graphql.core.model.ListScreenItem
import graphql.core.model.LocationList
import graphql.core.model.LocationListItem
import graphql.core.model.LocationsScreenItem
import graphql.core.model.MyListScreenItem
import graphql.core.model.PlaylistItem
import graphql.core.model.PremieresProgramsScreenItem
import graphql.core.model.ScreenItem
import graphql.core.model.SponsorLogo
import graphql.core.model.UnknownScreenItem

/**
 * Each injected mapper is called only where its matching typename or FeatureType is seen, so a new
 * item shape needs both a mapper here and a branch in the relevant when.
 */
class HomeQueryMapper(
    private val listMovieItemFragmentMapper: ListMovieItemFragmentMapper,
    private val moviePreviewFragmentMapper: MoviePreviewFragmentMapper,
    private val episodePreviewFragmentMapper: EpisodePreviewFragmentMapper,
    private val specialPreviewFragmentMapper: SpecialPreviewFragmentMapper,
    private val seriesPreviewFragmentMapper: SeriesPreviewFragmentMapper,
    private val listFeatureItemFragmentMapper: ListFeatureItemFragmentMapper,
    private val listVideoItemFragmentMapper: ListVideoItemFragmentMapper,
    private val listEpisodeItemFragmentMapper: ListEpisodeItemFragmentMapper,
    private val listSeriesItemFragmentMapper: ListSeriesItemFragmentMapper,
    private val listTopicItemFragmentMapper: ListTopicItemFragmentMapper,
    private val listSpecialItemFragmentMapper: ListSpecialItemFragmentMapper,
    private val featurePriorityFragmentMapper: FeaturePriorityFragmentMapper,
    private val featureHubPriorityTileFragmentMapper: FeatureHubPriorityTileFragmentMapper,
    private val streamingRibbonMapper: StreamingRibbonMapper,
    private val streamingBannerFragmentMapper: StreamingBannerFragmentMapper,
    private val featureSeriesNoProgressFragmentMapper: FeatureSeriesNoProgressFragmentMapper,
    private val featureSpecialNoProgressFragmentMapper: FeatureSpecialNoProgressFragmentMapper,
    private val featureVideoNoProgressFragmentMapper: FeatureVideoNoProgressFragmentMapper,
    private val featureMovieNoProgressFragmentMapper: FeatureMovieNoProgressFragmentMapper,
    private val featureEpisodeNoProgressFragmentMapper: FeatureEpisodeNoProgressFragmentMapper,
    private val featureMVPDMessagingFragmentMapper: FeatureMVPDMessagingFragmentMapper,
    private val featureCarouselFragmentMapper: FeatureCarouselFragmentMapper
) : Mapper<GetHomeScreenAndProgressQuery.Data, List<ScreenItem>> {

    // The returned list keeps the server's screenItems order, and each element is mapped on its
    // own. A null element is not dropped: its __typename is null, so it falls to the else branch
    // and becomes UnknownScreenItem, as does any unrecognised typename. Only a recognised typename
    // whose inline fragment is absent is removed, because its helper returns null and mapNotNull
    // discards it.
    override fun invoke(model: GetHomeScreenAndProgressQuery.Data): List<ScreenItem> {
        // Personalized, continue-watching, trending, popular and my-list sections take no data
        // from this query and come out as placeholders with null fields. Example: ["List" with
        // onList, null, "DynamicSectionMyList", "Locations" with onLocations null] maps to
        // [ListScreenItem, UnknownScreenItem, MyListScreenItem(null)]; the Locations entry is
        // dropped.
        val screenItems = model.screens?.screenItems
            ?.mapNotNull { screenItem: GetHomeScreenAndProgressQuery.ScreenItem? ->
                when (screenItem?.__typename) {
                    "DynamicSectionRecentlyAdded" -> mapDynamicSectionRecentlyAdded(
                        screenItem.onDynamicSectionRecentlyAdded
                    )

                    "DynamicSectionPersonalizedRecommendations" -> DynamicSectionPersonalizedRecommendations(null, null)
                    "DynamicSectionContinueWatching" -> ContinueWatchingScreenItem(null)
                    "DynamicSectionPremieresPrograms" -> mapDynamicSectionPremieresPrograms(
                        screenItem.onDynamicSectionPremieresPrograms
                    )

                    "DynamicSectionTrendingRecommendations" -> DynamicSectionTrendingRecommendations(null, null, null)
                    "DynamicSectionPopularRecommendations" -> DynamicSectionPopularRecommendations(null, null, null)
                    "DynamicSectionMyList" -> MyListScreenItem(null)
                    "DynamicSectionLeavingSoon" -> mapDynamicSectionLeavingSoon(
                        screenItem.onDynamicSectionLeavingSoon
                    )

                    "Locations" -> mapLocationsScreenItem(screenItem.onLocations)
                    "List" -> mapList(screenItem.onList)
                    else -> UnknownScreenItem
                }
            }

        // If screens or its screenItems is null, the chain yields null and the caller gets an
        // empty list instead.
        return screenItems ?: emptyList()
    }

    // Returns null when the inline fragment is absent, so invoke drops the section. Items are
    // removed when their typename is not Series, Special, Movie or Episode, or when their preview
    // fragment is missing. A null items field stays null rather than becoming an empty list.
    // Example: [Movie with preview, Series without preview, Topic] gives a one-element list.
    private fun mapDynamicSectionRecentlyAdded(section: GetHomeScreenAndProgressQuery.OnDynamicSectionRecentlyAdded?): ScreenItem? {
        return section?.let {
            DynamicSectionRecentlyAdded(
                title = it.customTitle,
                items = it.items?.mapNotNull { item ->
                    when (item?.__typename) {
                        "Series" -> item.onSeries?.seriesPreview?.let { seriesPreviewFragmentMapper(it) }
                        "Special" -> item.onSpecial?.specialPreview?.let { specialPreviewFragmentMapper(it) }
                        "Movie" -> item.onMovie?.moviePreview?.let { moviePreviewFragmentMapper(it) }
                        "Episode" -> item.onEpisode?.episodePreview?.let { episodePreviewFragmentMapper(it) }
                        else -> null
                    }
                },
                isOrderedList = it.orderedList
            )
        }
    }

    // Uses the same item mapping as mapDynamicSectionRecentlyAdded, but the premieres model has no
    // title, so customTitle is not read.
    private fun mapDynamicSectionPremieresPrograms(section: GetHomeScreenAndProgressQuery.OnDynamicSectionPremieresPrograms?): ScreenItem? {
        return section?.let {
            PremieresProgramsScreenItem(
                items = it.items?.mapNotNull { item ->
                    when (item?.__typename) {
                        "Series" -> item.onSeries?.seriesPreview?.let { seriesPreviewFragmentMapper(it) }
                        "Special" -> item.onSpecial?.specialPreview?.let { specialPreviewFragmentMapper(it) }
                        "Movie" -> item.onMovie?.moviePreview?.let { moviePreviewFragmentMapper(it) }
                        "Episode" -> item.onEpisode?.episodePreview?.let { episodePreviewFragmentMapper(it) }
                        else -> null
                    }
                },
                isOrderedList = it.orderedList
            )
        }
    }

    // Matches mapDynamicSectionRecentlyAdded field for field and differs only in the model type
    // built. The item branches in the three dynamic-section helpers are separate copies and have
    // to be kept in step by hand.
    private fun mapDynamicSectionLeavingSoon(section: GetHomeScreenAndProgressQuery.OnDynamicSectionLeavingSoon?): ScreenItem? {
        return section?.let {
            DynamicSectionLeavingSoon(
                title = it.customTitle,
                items = it.items?.mapNotNull { item ->
                    when (item?.__typename) {
                        "Series" -> item.onSeries?.seriesPreview?.let { seriesPreviewFragmentMapper(it) }
                        "Special" -> item.onSpecial?.specialPreview?.let { specialPreviewFragmentMapper(it) }
                        "Movie" -> item.onMovie?.moviePreview?.let { moviePreviewFragmentMapper(it) }
                        "Episode" -> item.onEpisode?.episodePreview?.let { episodePreviewFragmentMapper(it) }
                        else -> null
                    }
                },
                isOrderedList = it.orderedList
            )
        }
    }

    // Builds a ListScreenItem from the inline List fragment, or returns null (dropped by invoke)
    // when that fragment is absent. Unlike mapItems, this drops children with unknown or null
    // typenames instead of turning them into ListEmptyItem. ListFeatureItem children are built by
    // mapListFeatureItem from the inline feature fields rather than through
    // listFeatureItemFragmentMapper.
    private fun mapList(asList: GetHomeScreenAndProgressQuery.OnList?): ScreenItem? {
        return asList?.let {
            // slug is never null in the result, because a missing slug becomes an empty string.
            // sponsorLogo is always a SponsorLogo object; when the query has no sponsor logo, both
            // img and text are null rather than the whole field being null.
            ListScreenItem(
                id = asList.listId,
                displayTitle = asList.displayTitle,
                slug = asList.slug ?: "",
                items = asList.items?.mapNotNull { screenItemChild ->
                    when (screenItemChild?.__typename) {
                        "ListEpisodeItem" -> screenItemChild.onListEpisodeItem?.listEpisodeItem?.let(
                            listEpisodeItemFragmentMapper::invoke
                        )

                        "ListTopicItem" -> screenItemChild.onListTopicItem?.listTopicItem?.let(
                            listTopicItemFragmentMapper::invoke
                        )

                        "ListSpecialItem" -> screenItemChild.onListSpecialItem?.listSpecialItem?.let(
                            listSpecialItemFragmentMapper::invoke
                        )

                        "ListSeriesItem" -> screenItemChild.onListSeriesItem?.listSeriesItem?.let(
                            listSeriesItemFragmentMapper::invoke
                        )

                        "ListFeatureItem" -> mapListFeatureItem(screenItemChild.onListFeatureItem)
                        "ListMovieItem" -> screenItemChild.onListMovieItem?.listMovieItem?.let(
                            listMovieItemFragmentMapper::invoke
                        )

                        "ListVideoItem" -> screenItemChild.onListVideoItem?.listVideoItem?.let(
                            listVideoItemFragmentMapper::invoke
                        )

                        else -> null
                    }
                },
                subtitle = asList.subtitle,
                sponsorLogo = SponsorLogo(
                    img = asList.sponsorLogo?.img,
                    text = asList.sponsorLogo?.text
                ),
                isDirectPlayEnabled = asList.directPlay,
                isContinuouslyPlayEnabled = asList.continuouslyPlay,
                isOrderedList = asList.orderedList
            )
        }
    }

    // Returns null only when the inline fragment is null. Otherwise it always creates a
    // ListFeatureItem with its first two constructor arguments null, and doc is null when the
    // fragment carries no doc.
    private fun mapListFeatureItem(onListFeatureItem: GetHomeScreenAndProgressQuery.OnListFeatureItem1?): PlaylistItem? {
        return onListFeatureItem?.let { featureItem ->
            ListFeatureItem(
                null,
                null,
                doc = featureItem.doc?.let {
                    // featureType keeps the enum's raw string, while featureDetail is chosen by
                    // the enum itself, so each branch reads only the inline fragment that matches
                    // its type. If the type and the fragment the server sent disagree, the detail
                    // is null. For example, featureType show with only onFeaturePriority present
                    // gives a Feature whose featureDetail is null.
                    Feature(
                        id = it.id,
                        title = it.title,
                        featureType = it.featureType?.rawValue,
                        featureDetail = when (it.featureType) {
                            // A null featureType, or any FeatureType value not listed in these
                            // branches, falls to the final else, which reads the priority
                            // fragment. So a feature with no type but with onFeaturePriority still
                            // gets a priority detail.
                            FeatureType.mvpd_messaging -> it.onFeature.featureDetail?.onFeatureMVPDMessaging?.featureMVPDMessaging?.let(
                                featureMVPDMessagingFragmentMapper::invoke
                            )

                            FeatureType.priority_feature -> it.onFeature.featureDetail?.onFeaturePriority?.featurePriority?.let(
                                featurePriorityFragmentMapper::invoke
                            )

                            FeatureType.hub_priority_tile -> it.onFeature.featureDetail?.onFeatureHubPriorityTile?.featureHubPriorityTile?.let(
                                featureHubPriorityTileFragmentMapper::invoke
                            )

                            // The ribbon goes through StreamingRibbonMapper from this package
                            // rather than a fragment-package mapper, but its result fills
                            // featureDetail the same way.
                            FeatureType.streaming_ribbon -> it.onFeature.featureDetail?.onFeatureStreamingRibbon?.featureStreamingRibbon?.let(
                                streamingRibbonMapper::invoke
                            )

                            FeatureType.streaming_banner -> it.onFeature.featureDetail?.onFeatureStreamingBanner?.featureStreamingBanner?.let(
                                streamingBannerFragmentMapper::invoke
                            )

                            FeatureType.carousel_feature -> it.onFeature.featureDetail?.onFeatureCarousel?.featureCarousel?.let(
                                featureCarouselFragmentMapper::invoke
                            )

                            // FeatureType.show reads the series fragment; this is the one branch
                            // where the enum name and the fragment name differ.
                            FeatureType.show -> it.onFeature.featureDetail?.onFeatureSeries?.featureSeriesNoProgress?.let(
                                featureSeriesNoProgressFragmentMapper::invoke
                            )

                            FeatureType.special -> it.onFeature.featureDetail?.onFeatureSpecial?.featureSpecialNoProgress?.let(
                                featureSpecialNoProgressFragmentMapper::invoke
                            )

                            FeatureType.video -> it.onFeature.featureDetail?.onFeatureVideo?.featureVideoNoProgress?.let(
                                featureVideoNoProgressFragmentMapper::invoke
                            )

                            FeatureType.movie -> it.onFeature.featureDetail?.onFeatureMovie?.featureMovieNoProgress?.let(
                                featureMovieNoProgressFragmentMapper::invoke
                            )

                            FeatureType.episode -> it.onFeature.featureDetail?.onFeatureEpisode?.featureEpisodeNoProgress?.let(
                                featureEpisodeNoProgressFragmentMapper::invoke
                            )

                            else -> it.onFeature.featureDetail?.onFeaturePriority?.featurePriority?.let(
                                featurePriorityFragmentMapper::invoke
                            )
                        }
                    )
                }
            )
        }
    }


    // Returns null when the inline Locations fragment is absent, and invoke then drops the
    // section. location is mapped through mapLocation and may itself be null.
    private fun mapLocationsScreenItem(onLocations: GetHomeScreenAndProgressQuery.OnLocations?): LocationsScreenItem? {
        return onLocations?.let {
            LocationsScreenItem(
                id = it.locationId,
                title = it.title,
                slug = it.slug,
                location = mapLocation(it.location)
            )
        }
    }

    // A null location gives null; otherwise the id is copied and lists goes through mapLists,
    // which can also return null.
    private fun mapLocation(location: GetHomeScreenAndProgressQuery.Location?): LocationListItem? {
        return location?.let {
            LocationListItem(
                id = it.id,
                lists = mapLists(it.lists)
            )
        }
    }

    // A list with null items still yields a LocationList with a null items field. Items whose
    // known typename lacks its fragment map to null and are left out.
    private fun mapLists(lists: GetHomeScreenAndProgressQuery.Lists?): LocationList? {
        // Returns null when lists is null. Example: items [episode with fragment, null entry,
        // ListTopicItem without fragment] become [episode item, ListEmptyItem, null] in mapItems,
        // and then [episode item, ListEmptyItem] after filterNotNull here.
        return lists?.let {
            LocationList(
                id = it.id,
                displayTitle = it.displayTitle,
                title = it.title,
                isDirectPlayEnabled = it.directPlay,
                isContinuouslyPlayEnabled = it.continuouslyPlay,
                listType = it.listType,
                items = mapItems(it.items)?.filterNotNull()
            )
        }
    }

    // Unknown typenames become ListEmptyItem; a known typename without its fragment maps to null.
    private fun mapItems(items: List<GetHomeScreenAndProgressQuery.Item?>?): List<PlaylistItem?>? {
        // map is used instead of mapNotNull so there is one output per input and the caller's
        // filterNotNull decides what to drop. A null entry has a null __typename, so it also
        // becomes ListEmptyItem. ListFeatureItem children here go through
        // listFeatureItemFragmentMapper on the listFeatureItem fragment, not through
        // mapListFeatureItem.
        return items?.map { screenItemChild ->
            when (screenItemChild?.__typename) {
                "ListEpisodeItem" -> screenItemChild.onListEpisodeItem?.listEpisodeItem?.let(
                    listEpisodeItemFragmentMapper::invoke
                )

                "ListTopicItem" -> screenItemChild.onListTopicItem?.listTopicItem?.let(
                    listTopicItemFragmentMapper::invoke
                )

                "ListSpecialItem" -> screenItemChild.onListSpecialItem?.listSpecialItem?.let(
                    listSpecialItemFragmentMapper::invoke
                )

                "ListSeriesItem" -> screenItemChild.onListSeriesItem?.listSeriesItem?.let(
                    listSeriesItemFragmentMapper::invoke
                )

                "ListFeatureItem" -> screenItemChild.onListFeatureItem?.listFeatureItem?.let(
                    listFeatureItemFragmentMapper::invoke
                )

                "ListMovieItem" -> screenItemChild.onListMovieItem?.listMovieItem?.let(
                    listMovieItemFragmentMapper::invoke
                )

                "ListVideoItem" -> screenItemChild.onListVideoItem?.listVideoItem?.let(
                    listVideoItemFragmentMapper::invoke
                )

                else -> ListEmptyItem()
            }
        }
    }
}
