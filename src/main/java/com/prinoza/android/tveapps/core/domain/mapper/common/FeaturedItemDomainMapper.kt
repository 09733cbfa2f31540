/*
 * Turns playlist items from the GraphQL layer into Feature models for the featured spot. invoke
 * dispatches on the item's subtype. List items get an HTML-decoded CTA and a platform-chosen image
 * here, then go to one of the per-type mappers. Featured items go through mapFeatureItem, which
 * picks the image with getFeatureImageUrl and may override the content type before reusing the
 * same mappers. Across all paths, platformProvider selects images, buildProvider.isSVODBuild()
 * decides whether duration and genres are shown, and resProvider supplies strings and the
 * accessibility templates that buildContentDescription fills. Unknown subtypes and null docs map
 * to null.
 */
package com.prinoza.android.tveapps.core.domain.mapper.common

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.getCurrentProgress
import com.prinoza.android.tveapps.core.domain.mapper.getGenresString
import com.prinoza.android.tveapps.core.domain.mapper.getInfoString
import com.prinoza.android.tveapps.core.domain.mapper.toContentType
import com.prinoza.android.tveapps.core.domain.mapper.toDurationString
import com.prinoza.android.tveapps.core.domain.mapper.toGenresString
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticsSourceType
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.Feature
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo
import com.prinoza.android.tveapps.core.utils.fromHtml
import com.prinoza.android.tveapps.core.utils.durationMillis
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.Platform
import com.prinoza.android.tveapps.provider.PlatformProvider
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.provider.isTv
import com.prinoza.android.tveapps.utils.extentions.let2
import com.prinoza.android.tveapps.utils.extentions.takeIfNotEmpty
import com.prinoza.android.tveapps.utils.model.Millisecond
import graphql.core.model.Episode
import graphql.core.model.FeatureCarousel
import graphql.core.model.FeatureDetail
import graphql.core.model.FeatureEpisode
import graphql.core.model.FeatureHubPriorityTile
import graphql.core.model.FeatureMVPDMessaging
import graphql.core.model.FeatureMovie
import graphql.core.model.FeaturePlaylist
import graphql.core.model.FeaturePriority
import graphql.core.model.FeatureProgramPreview
import graphql.core.model.FeatureSeries
import graphql.core.model.FeatureSpecial
import graphql.core.model.FeatureVideo
import graphql.core.model.Images
import graphql.core.model.ListEpisodeItem
import graphql.core.model.ListFeatureItem
import graphql.core.model.ListMovieItem
import graphql.core.model.ListSeriesItem
import graphql.core.model.ListSpecialItem
import graphql.core.model.ListTopicItem
import graphql.core.model.ListVideoItem
import graphql.core.model.Movie
import graphql.core.model.PlaylistItem
import graphql.core.model.Series
import graphql.core.model.Special
import graphql.core.model.Video
import graphql.core.model.VideoType

/**
 * Holds no state beyond its injected collaborators. The same item can map differently on mobile,
 * tablet and other platforms, and on SVOD and non-SVOD builds.
 */
class FeaturedItemDomainMapper(
    private val videoDomainMapper: VideoDomainMapper,
    private val featureCarouselDomainMapper: FeatureCarouselDomainMapper,
    private val resProvider: ResProvider,
    private val buildProvider: BuildProvider,
    private val platformProvider: PlatformProvider
) : DomainMapper<PlaylistItem, Feature?> {

    /**
     * Returns null for any PlaylistItem subtype not listed. Through the private mappers, it also
     * returns null whenever the item's doc is null. List videos, movies, episodes, series and
     * specials use each mapper's default content type, because no contentType argument is passed.
     */
    override fun invoke(model: PlaylistItem): Feature? =
        when (model) {
            is ListFeatureItem -> {
                mapFeatureItem(model)
            }
            is ListVideoItem -> {
                // The CTA is HTML-decoded and becomes "" when absent. Unlike featured movies,
                // series and specials, list items never fall back to the default_cta string.
                val cta = model.doc?.displayMetadata?.callToAction?.fromHtml().orEmpty()
                val featureImageUrl =
                    model.doc?.getVideoImages()?.sizes?.run {
                        // The three arguments fill getFeaturedPreviewUrl's mobile, tablet and
                        // other-platform slots in that order. For a video, getVideoImages takes
                        // the images from the parent episode, movie or special when the video type
                        // names one.
                        getFeaturedPreviewUrl(
                            hero1x1,
                            noTitle16x9 ?: hero16x9,
                            priorityFeature16x9 ?: video16x9
                        )
                    }
                mapVideoItem(model.doc, cta, featureImageUrl.orEmpty())
            }
            is ListMovieItem -> {
                val cta = model.doc?.displayMetadata?.callToAction?.fromHtml().orEmpty()
                // Same slot pattern as videos, but the images are read from the movie itself.
                // Example on tablet: noTitle16x9 null and hero16x9 "h.jpg" gives "h.jpg".
                val featureImageUrl =
                    model.doc?.images?.sizes?.run {
                        getFeaturedPreviewUrl(
                            hero1x1,
                            noTitle16x9 ?: hero16x9,
                            priorityFeature16x9 ?: video16x9
                        )
                    }
                mapMovieItem(model.doc, cta, featureImageUrl.orEmpty())
            }
            is ListEpisodeItem -> {
                val cta = model.doc?.displayMetadata?.callToAction?.fromHtml().orEmpty()
                // Episodes pass their no-title square image into the mobile slot and noTitle16x9
                // alone into the tablet slot, so there is no hero fallback for them.
                val featureImageUrl = model.doc?.images?.sizes?.run {
                    getFeaturedPreviewUrl(
                        noTitle1x1,
                        noTitle16x9,
                        priorityFeature16x9 ?: video16x9
                    )
                }
                // On tablet, an episode without noTitle16x9 arrives here with "". mapEpisodeItem
                // then falls back to the series' noTitle16x9.
                mapEpisodeItem(model.doc, cta, featureImageUrl.orEmpty())
            }
            is ListSeriesItem -> {
                val cta = model.doc?.displayMetadata?.callToAction?.fromHtml().orEmpty()
                // For series, the other-platform slot tries priorityFeature16x9, then noTitle16x9,
                // then video16x9.
                val featureImageUrl = model.doc?.images?.sizes?.run {
                    getFeaturedPreviewUrl(
                        hero1x1,
                        noTitle16x9 ?: hero16x9,
                        priorityFeature16x9 ?: noTitle16x9 ?: video16x9
                    )
                }
                mapSeriesItem(model.doc, cta, featureImageUrl.orEmpty())
            }
            is ListSpecialItem -> {
                val cta = model.doc?.displayMetadata?.callToAction?.fromHtml().orEmpty()
                // Specials use the same image order as series.
                val featureImageUrl = model.doc?.images?.sizes?.run {
                    getFeaturedPreviewUrl(
                        hero1x1,
                        noTitle16x9 ?: hero16x9,
                        priorityFeature16x9 ?: noTitle16x9 ?: video16x9
                    )
                }
                mapSpecialItem(model.doc, cta, featureImageUrl.orEmpty())
            }
            is ListTopicItem -> {
                // Topics pick their image inside mapTopicItem, on every platform, instead of going
                // through getFeaturedPreviewUrl.
                mapTopicItem(model)
            }
            else -> null
        }

    /**
     * The parameter names describe slots, not image sources: callers also pass no-title images
     * into them. The result is never null, because it ends in orEmpty.
     */
    private fun getFeaturedPreviewUrl(
        hero1x1: String?,
        hero16x9: String?,
        notPortableImage: String?
    ) = when (platformProvider.platform) {
        // Mobile takes the first non-null of all three arguments. Tablet uses only the second
        // argument, so a null there gives "" even when the other two are set.
        Platform.MOBILE -> hero1x1 ?: hero16x9 ?: notPortableImage
        Platform.TABLET -> hero16x9
        else -> notPortableImage
    }.orEmpty()

    /**
     * Branches on the feature detail's runtime type. Subtypes without a branch, including
     * FeatureProgramPreview, map to null here.
     */
    private fun mapFeatureItem(model: ListFeatureItem): Feature? {
        // featureDetail selects the branch. model.doc supplies the content type and, for hub
        // tiles, the source title.
        val featureDetail = model.doc?.featureDetail
        // getFeatureType() may map to null. It is passed by name into every mapper below, so a null
        // here replaces their default content type instead of falling back to it.
        val contentType = model.doc?.getFeatureType()?.toContentType()

        when (featureDetail) {
            is FeatureEpisode -> {
                // The image comes from the platform-specific rules in getFeatureImageUrl. orEmpty
                // keeps the mapper's String parameter non-null, and for episodes a blank value
                // triggers the series-image fallback.
                val featureImageUrl = getFeatureImageUrl(featureDetail).orEmpty()
                return mapEpisodeItem(
                    model = featureDetail.doc,
                    cta = featureDetail.callToAction?.fromHtml().orEmpty(),
                    featureImageUrl = featureImageUrl,
                    featureDescription = featureDetail.description?.fromHtml(),
                    contentType = contentType
                )
            }

            is FeatureMovie -> {
                val featureImageUrl = getFeatureImageUrl(featureDetail).orEmpty()
                // Movies, series and specials fall back to the default_cta resource when the
                // feature carries no CTA. Featured episodes and videos get "" instead.
                return mapMovieItem(
                    model = featureDetail.doc,
                    cta = featureDetail.callToAction?.fromHtml()
                        ?: resProvider.getString(R.string.default_cta),
                    featureImageUrl = featureImageUrl,
                    featureDescription = featureDetail.description?.fromHtml(),
                    contentType = contentType
                )
            }

            is FeaturePlaylist -> {
                val title = featureDetail.doc?.displayTitle?.fromHtml().orEmpty()
                val cta = featureDetail.callToAction?.fromHtml().orEmpty()
                val featureImageUrl = getFeatureImageUrl(featureDetail).orEmpty()
                // Playlists carry no playback, so progress is the default PercentProgress.
                // buildContentDescription gets 0, which selects the first accessibility template.
                // The visible description stays empty while the title and CTA feed the spoken
                // text.
                val percentProgress = PercentProgress()
                val metaInfo = MetaInfo.EMPTY
                val description = buildContentDescription(cta, title, "", "", 0)
                // Playlist features are marked behind the wall and carry MetaInfo.EMPTY, so they
                // have no video or asset id.
                return Feature(
                    label = "",
                    title = title,
                    cta = cta,
                    logo = "",
                    programInfo = "",
                    genres = "",
                    description = "",
                    posterUrl = featureImageUrl,
                    progress = percentProgress,
                    isBehindWall = true,
                    metaInfo = metaInfo,
                    contentDescription = description
                )
            }

            is FeatureSeries -> {
                val featureImageUrl = getFeatureImageUrl(featureDetail).orEmpty()
                return mapSeriesItem(
                    model = featureDetail.doc,
                    cta = featureDetail.callToAction?.fromHtml()
                        ?: resProvider.getString(R.string.default_cta),
                    featureImageUrl = featureImageUrl,
                    featureDescription = featureDetail.description?.fromHtml(),
                    contentType = contentType
                )
            }

            is FeatureSpecial -> {
                val featureImageUrl = getFeatureImageUrl(featureDetail).orEmpty()
                return mapSpecialItem(
                    model = featureDetail.doc,
                    cta = featureDetail.callToAction?.fromHtml()
                        ?: resProvider.getString(R.string.default_cta),
                    featureImageUrl = featureImageUrl,
                    featureDescription = featureDetail.description?.fromHtml(),
                    contentType = contentType
                )
            }

            is FeatureVideo -> {
                val featureImageUrl = getFeatureImageUrl(featureDetail).orEmpty()
                return mapVideoItem(
                    model = featureDetail.doc,
                    cta = featureDetail.callToAction?.fromHtml().orEmpty(),
                    featureImageUrl = featureImageUrl,
                    contentType = contentType
                )
            }

            is FeaturePriority -> {
                // A priority feature without a call-to-action video maps to null and is dropped.
                val video = featureDetail.callToActionVideo ?: return null
                // The slot texts, progress and base meta info all come from videoDomainMapper. The
                // second element of the Pair is passed as null.
                val metaDataVideo = videoDomainMapper(Pair(video, null))
                // Episodes show slot2 and a non-empty slot3 joined together
                var info2 = metaDataVideo.slot2
                // Example: slot2 "S1 E3" and slot3 "Pilot" give "S1 E3 | Pilot". An empty slot3
                // leaves "S1 E3". For non-episode videos, programInfo is slot2 alone.
                if (featureDetail.callToActionVideo?.getVideoType() == VideoType.EPISODE) {
                    info2 = listOf(
                        metaDataVideo.slot2,
                        metaDataVideo.slot3.takeIf { it.isNotEmpty() }
                    ).filterNotNull().joinToString(" | ")
                }
                // videoMetaInfo supplies ids, episode and season numbers, duration, wall,
                // long-form flag and network. Below, the title, episode text, content type,
                // playlist name and assetId (the feature's own id) replace its values.
                val videoMetaInfo = metaDataVideo.metaInfo

                return Feature(
                    label = "",
                    title = featureDetail.title?.fromHtml().orEmpty(),
                    cta = featureDetail.callToActionText?.fromHtml().orEmpty(),
                    logo = featureDetail.logoUrl.orEmpty(),
                    programInfo = info2,
                    genres = if (buildProvider.isSVODBuild()) {
                        // Genres appear on the tile only on SVOD builds. metaInfo.genres below is
                        // filled on every build.
                        featureDetail.callToActionVideo?.getGenresString().orEmpty()
                    } else {
                        ""
                    },
                    description = featureDetail.description?.fromHtml().orEmpty(),
                    posterUrl = getFeatureImageUrl(featureDetail).orEmpty(),
                    progress = metaDataVideo.progress,
                    isBehindWall = featureDetail.callToActionVideo?.isBehindWall ?: true,
                    metaInfo = MetaInfo(
                        videoId = videoMetaInfo.videoId,
                        title = featureDetail.title?.fromHtml().orEmpty(),
                        showName = "",
                        episode = info2,
                        info = featureDetail.callToActionVideo
                            ?.getInfoString(resProvider.getString(R.string.cc)).orEmpty(),
                        genres = featureDetail.callToActionVideo?.getGenresString().orEmpty(),
                        contentType = contentType,
                        assetId = featureDetail.id.orEmpty(),
                        isBehindWall = videoMetaInfo.isBehindWall,
                        playListName = FEATURE_SPOT,
                        episodeNumber = videoMetaInfo.episodeNumber,
                        seasonNumber = videoMetaInfo.seasonNumber,
                        videoDuration = videoMetaInfo.videoDuration,
                        isLongForm = videoMetaInfo.isLongForm,
                        network = videoMetaInfo.network
                    ),
                    contentDescription = buildContentDescription(
                        slot1 = featureDetail.callToActionText?.fromHtml().orEmpty(),
                        slot2 = featureDetail.title?.fromHtml().orEmpty(),
                        slot3 = info2,
                        slot4 = featureDetail.description?.fromHtml().orEmpty(),
                        progress = metaDataVideo.progress.invoke()
                    )
                )
            }

            is FeatureMVPDMessaging -> {
                // A messaging feature without a provider id maps to null.
                if (featureDetail.mvpdProviderId == null) return null
                val title = featureDetail.title?.fromHtml().orEmpty()
                val featureImageUrl = getFeatureImageUrl(featureDetail).orEmpty()
                val percentProgress = PercentProgress()
                val externalUrl = featureDetail.externalUrl.orEmpty()
                // Only the provider id is set on top of the empty meta info. Together with
                // externalUrl, it is what makes this tile actionable.
                val metaInfo = MetaInfo.EMPTY.copy(featuredMvpdProviderId = featureDetail.mvpdProviderId)
                // The accessibility text is the title alone, not a buildContentDescription
                // template.
                val description = featureDetail.title?.fromHtml().orEmpty()
                return Feature(
                    label = "",
                    title = title,
                    cta = "",
                    logo = "",
                    programInfo = "",
                    genres = "",
                    description = "",
                    posterUrl = featureImageUrl,
                    progress = percentProgress,
                    isBehindWall = true,
                    metaInfo = metaInfo,
                    contentDescription = description,
                    externalUrl = externalUrl
                )
            }

            is FeatureHubPriorityTile -> {
                // The content-feed title becomes the visible title. model.doc's own title is used
                // as the analytics source title and as the accessibility fallback when the
                // content-feed title is null.
                val title = featureDetail.contentFeedContentTitle?.fromHtml().orEmpty()
                val featureTitle = model.doc?.title?.fromHtml()
                // Hub tiles are never behind the wall, carry no progress and are flagged
                // long-form. The sponsor logo gets sponsorLogoText as its image value, and
                // analytics records the HUB screen location.
                return Feature(
                    label = "",
                    title = title,
                    cta = featureDetail.overrideCTA.orEmpty(),
                    logo = featureDetail.logoUrl.orEmpty(),
                    programInfo = "",
                    genres = "",
                    description = featureDetail.contentFeedContentDescription?.fromHtml().orEmpty(),
                    posterUrl = getFeatureImageUrl(featureDetail).orEmpty(),
                    progress = PercentProgress(),
                    isBehindWall = false,
                    metaInfo = MetaInfo(
                        videoId = null,
                        title = title,
                        showName = "",
                        episode = "",
                        info = "",
                        genres = "",
                        contentType = contentType,
                        assetId = featureDetail.doc?.id.orEmpty(),
                        isBehindWall = false,
                        playListName = FEATURE_SPOT,
                        sponsoredLogo = SponsorLogo(img = featureDetail.sponsorLogoText, isThemed = false),
                        isLongForm = true
                    ),
                    contentDescription = featureDetail.contentFeedContentTitle?.fromHtml() ?: featureTitle.orEmpty(),
                    externalUrl = null,
                    analyticInfo = AnalyticInfo(
                        seasonNumber = null,
                        episodeNumber = null,
                        tileValue = null,
                        sourceScreenLocation = AnalyticsSourceType.HUB.value,
                        targetTitle = featureDetail.doc?.title?.fromHtml(),
                        sourceTitle = featureTitle
                    )
                )
            }
            is FeatureCarousel -> return featureCarouselDomainMapper(featureDetail)
            else -> return null
        }
    }

    /**
     * contentType defaults to VIDEO for list items. From a featured item it is the feature's
     * mapped type, which may be null.
     */
    private fun mapVideoItem(
        model: Video?,
        cta: String,
        featureImageUrl: String,
        contentType: ContentType? = ContentType.VIDEO
    ): Feature? {
        return model?.let { videoModel ->
            val title = videoModel.title?.fromHtml().orEmpty()
            // Chooses assetId. Example: on an SVOD build with contentType VIDEO, it is the first
            // pplId entry, or "" when pplId is null. With any other type, or on a non-SVOD build,
            // it is the video id. metaInfo.videoId always takes videoModel.id regardless.
            val videoId = if (buildProvider.isSVODBuild()) {
                if (contentType == ContentType.VIDEO) {
                    videoModel.pplId?.first().orEmpty()
                } else {
                    videoModel.id
                }
            } else {
                videoModel.id
            }
            // The parent type is checked in the order series, movie, special, and the first
            // present one wins. It becomes extraContentType; null when the video has no parent.
            val typeInfo = when {
                videoModel.series != null -> ContentType.SHOW
                videoModel.movie != null -> ContentType.MOVIE
                videoModel.special != null -> ContentType.SPECIAL
                else -> null
            }
            val description = videoModel.description?.fromHtml().orEmpty()
            // Duration text and genres are shown only on SVOD builds. metaInfo.genres is filled on
            // every build.
            val contentInfo1 = if (buildProvider.isSVODBuild()) videoModel.duration.toDurationString() else ""
            val contentInfo2 = if (buildProvider.isSVODBuild()) videoModel.getGenresString() else ""
            // The title logo comes from the same parent-or-own images used for the list poster.
            val titleLogoUrl = videoModel.getVideoImages()?.sizes?.priorityFeatureTitleLogo ?: ""
            // getCurrentProgress is read again below, for the template choice in
            // buildContentDescription.
            val percentProgress = PercentProgress(videoModel.getCurrentProgress())

            // A present movie decides the parent id even when its id is missing
            val parentId = videoModel.series?.id ?: run {
                val movie = videoModel.movie
                if (movie != null) movie.id else videoModel.special?.id
            }

            // slot3 is empty for videos. Example: progress 0 selects the first template, 1 the
            // second, and anything else the third.
            val description1 = buildContentDescription(
                slot1 = cta,
                slot2 = title,
                slot3 = "",
                slot4 = description,
                progress = videoModel.getCurrentProgress()
            )

            // isBehindWall and isLongForm default to true when the video leaves them null. On SVOD
            // builds, the meta content type comes from the video's own type and overrides the
            // contentType parameter.
            Feature(
                label = "",
                title = title,
                cta = cta,
                logo = titleLogoUrl,
                programInfo = contentInfo1,
                genres = contentInfo2,
                description = description,
                posterUrl = featureImageUrl,
                progress = percentProgress,
                isBehindWall = videoModel.isBehindWall ?: true,
                metaInfo = MetaInfo(
                    videoId = videoModel.id,
                    title = title,
                    showName = "",
                    episode = "",
                    info = videoModel.getInfoString(resProvider.getString(R.string.cc)),
                    genres = videoModel.getGenresString(),
                    contentType = if (buildProvider.isSVODBuild()) videoModel.getVideoType().toContentType() else contentType,
                    extraContentType = typeInfo,
                    assetId = videoId,
                    seriesId = parentId,
                    isBehindWall = videoModel.isBehindWall ?: true,
                    playListName = FEATURE_SPOT,
                    episodeNumber = videoModel.tvSeasonEpisodeNumber?.toString(),
                    seasonNumber = videoModel.tvSeasonNumber?.toString(),
                    videoDuration = videoModel.durationMillis,
                    isLongForm = videoModel.isLongForm ?: true,
                    network = videoModel.network
                ),
                contentDescription = description1
            )
        }
    }

    private fun mapMovieItem(
        model: Movie?,
        cta: String,
        featureImageUrl: String,
        featureDescription: String? = null,
        contentType: ContentType? = ContentType.MOVIE
    ): Feature? {
        return model?.let { movieModel ->
            val title = movieModel.title?.fromHtml().orEmpty()
            // The movie's own genre list wins. The video's genres are used only when that
            // expression is null.
            val genres = movieModel.genres?.toGenresString(2)
                ?: movieModel.getVideo()?.getGenresString().orEmpty()
            // The short and full descriptions are decoded once and reused for both the visible
            // description and the accessibility slot4.
            val shortDescription = movieModel.shortDescription?.fromHtml()
            val fullDescription = movieModel.description?.fromHtml()
            // Feature description first, then the movie's own descriptions
            val description = featureDescription?.fromHtml()?.takeIfNotEmpty()
                ?: shortDescription?.takeIfNotEmpty()
                ?: fullDescription?.takeIfNotEmpty()
                ?: movieModel.longDescription?.fromHtml()
                ?: ""
            // getVideo supplies progress, CC info, walls and network. Duration and the long-form
            // flag come from primaryVideo instead.
            val video = movieModel.getVideo()
            // Duration and genres reach programInfo and genres only on SVOD builds.
            val contentInfo1 = if (buildProvider.isSVODBuild()) video?.duration?.toDurationString().orEmpty() else ""
            val contentInfo2 = if (buildProvider.isSVODBuild()) {
                genres
            } else {
                ""
            }
            val titleLogoUrl = movieModel.images?.sizes?.priorityFeatureTitleLogo ?: ""

            val percentProgress = PercentProgress(video.getCurrentProgress())

            // slot4 ignores featureDescription, so the visible and spoken descriptions can differ.
            // Example: feature description "Watch now" and short description "A heist" show "Watch
            // now" but read "A heist".
            val description1 = buildContentDescription(
                slot1 = cta,
                slot2 = title,
                slot3 = "",
                slot4 = shortDescription ?: fullDescription ?: "",
                progress = video.getCurrentProgress()
            )

            // Without a video, Feature.isBehindWall defaults to true while metaInfo.isBehindWall
            // defaults to false.
            Feature(
                label = "",
                title = title,
                cta = cta,
                logo = titleLogoUrl,
                programInfo = contentInfo1,
                genres = contentInfo2,
                description = description,
                posterUrl = featureImageUrl,
                progress = percentProgress,
                isBehindWall = video?.isBehindWall ?: true,
                metaInfo = MetaInfo(
                    videoId = video?.id,
                    title = title,
                    showName = "",
                    episode = "",
                    info = video?.getInfoString(resProvider.getString(R.string.cc)).orEmpty(),
                    genres = genres,
                    contentType = contentType,
                    assetId = movieModel.id,
                    isBehindWall = video?.isBehindWall ?: false,
                    playListName = FEATURE_SPOT,
                    videoDuration = movieModel.primaryVideo?.durationMillis
                        ?: Millisecond.Zero,
                    sponsoredLogo = SponsorLogo(
                        img = movieModel.sponsorLogo?.img,
                        text = movieModel.sponsorLogo?.text?.fromHtml(),
                        isThemed = false
                    ),
                    isLongForm = movieModel.primaryVideo?.isLongForm ?: true,
                    network = video?.network
                ),
                contentDescription = description1
            )
        }
    }

    /**
     * contentType defaults to EPISODE. extraContentType is SHOW for every episode.
     */
    private fun mapEpisodeItem(
        model: Episode?,
        cta: String,
        featureImageUrl: String,
        featureDescription: String? = null,
        contentType: ContentType? = ContentType.EPISODE
    ): Feature? {
        return model?.let { episodeDoc ->
            var resultAccessibilityLabel = ""

            // Example: season 2, episode 5 gives the code "S2 E5" and the localized season/episode
            // label. When let2 yields null, the code is "".
            val episodeCode = let2(
                episodeDoc.tvSeasonNumber,
                episodeDoc.tvSeasonEpisodeNumber
            ) { season, episode ->
                resultAccessibilityLabel = resProvider.getString(
                    R.string.cd_season_episode_number_placeholder,
                    season, episode
                )
                "S$season E$episode"
            }.orEmpty()

            val episodeTitle = episodeDoc.title?.fromHtml()
            // Joins the season/episode label and the episode title with " , ". The title is left
            // out when it is null.
            resultAccessibilityLabel = listOfNotNull(resultAccessibilityLabel, episodeTitle)
                .joinToString(" , ")

            // If series show series title, if no series show episode title
            val title = episodeDoc.series?.title?.fromHtml()
                ?: episodeTitle ?: ""
            // The episode's video supplies progress, walls, CC info, genres and network. Duration
            // comes from previewVideo.
            val video = episodeDoc.video
            // The series title, or "", is reused as metaInfo.showName and as accessibility slot2.
            val info1 = episodeDoc.series?.title?.fromHtml().orEmpty()

            val shortDescription = episodeDoc.shortDescription?.fromHtml()
            val fullDescription = episodeDoc.description?.fromHtml()
            // Feature description first, then the episode's own descriptions
            val description = featureDescription?.takeIfNotEmpty()?.fromHtml()
                ?: shortDescription?.takeIfNotEmpty()
                ?: fullDescription?.takeIfNotEmpty()
                ?: episodeDoc.longDescription?.fromHtml()
                ?: ""

            // The poster is featureImageUrl when it is not blank, otherwise the series'
            // noTitle16x9, otherwise "".
            val contentInfo = if (featureImageUrl.isBlank()) {
                (episodeDoc.series?.images?.sizes?.noTitle16x9).orEmpty()
            } else {
                featureImageUrl
            }

            // Example: "S2 E5" and "Pilot" give "S2 E5 | Pilot". A null episode title leaves "S2
            // E5".
            val contentInfo1 = listOfNotNull(
                episodeCode,
                episodeTitle
            ).joinToString(" | ")
            // Genres are shown only on SVOD builds, but metaInfo.genres always takes the video's
            // genres.
            val contentInfo2 = if (buildProvider.isSVODBuild()) video?.getGenresString().orEmpty() else ""
            val titleLogoUrl =
                episodeDoc.series?.images?.sizes?.priorityFeatureTitleLogo ?: ""

            val percentProgress = PercentProgress(video.getCurrentProgress())

            // The spoken text uses the series title and the season/episode label. slot4 uses the
            // episode's own descriptions, not featureDescription.
            val description1 = buildContentDescription(
                slot1 = cta,
                slot2 = info1,
                slot3 = resultAccessibilityLabel,
                slot4 = shortDescription ?: fullDescription ?: "",
                progress = video.getCurrentProgress()
            )

            // Feature.title prefers the series title while metaInfo.title is the episode title.
            // seriesId is "" when there is no series.
            Feature(
                label = "",
                title = title,
                cta = cta,
                logo = titleLogoUrl,
                programInfo = contentInfo1,
                genres = contentInfo2,
                description = description,
                posterUrl = contentInfo,
                progress = percentProgress,
                isBehindWall = video?.isBehindWall ?: true,
                metaInfo = MetaInfo(
                    videoId = video?.id,
                    title = episodeTitle.orEmpty(),
                    showName = info1,
                    episode = episodeCode,
                    info = video?.getInfoString(resProvider.getString(R.string.cc)).orEmpty(),
                    genres = video?.getGenresString().orEmpty(),
                    contentType = contentType,
                    extraContentType = ContentType.SHOW,
                    assetId = episodeDoc.id,
                    seriesId = episodeDoc.series?.id ?: "",
                    isBehindWall = video?.isBehindWall ?: false,
                    playListName = FEATURE_SPOT,
                    episodeNumber = episodeDoc.tvSeasonEpisodeNumber,
                    seasonNumber = episodeDoc.tvSeasonNumber,
                    videoDuration = episodeDoc.previewVideo?.durationMillis
                        ?: Millisecond.Zero,
                    sponsoredLogo = SponsorLogo(
                        img = episodeDoc.sponsorLogo?.img,
                        text = episodeDoc.sponsorLogo?.text?.fromHtml(),
                        isThemed = false
                    ),
                    isLongForm = video?.isLongForm ?: true,
                    network = video?.network
                ),
                contentDescription = description1
            )
        }
    }

    /**
     * contentType defaults to SPECIAL.
     */
    private fun mapSpecialItem(
        model: Special?,
        cta: String,
        featureImageUrl: String,
        featureDescription: String? = null,
        contentType: ContentType? = ContentType.SPECIAL
    ): Feature? {
        return model?.let { specialDoc ->
            val title = specialDoc.title?.fromHtml().orEmpty()
            val video = specialDoc.video
            // The special's own genre list is preferred over its video's genres. It is shown only
            // on SVOD builds but always stored in metaInfo.genres.
            val info1 = specialDoc.genres?.toGenresString(2) ?: video?.getGenresString().orEmpty()

            val shortDescription = specialDoc.shortDescription?.fromHtml()
            val fullDescription = specialDoc.description?.fromHtml()
            // Feature description first, then the special's own descriptions
            val description = featureDescription?.takeIfNotEmpty()?.fromHtml()
                ?: shortDescription?.takeIfNotEmpty()
                ?: specialDoc.description?.takeIfNotEmpty()?.fromHtml()
                ?: specialDoc.longDescription?.fromHtml()
                ?: ""

            // Duration text is shown only on SVOD builds. It is "" when the special has no video
            // or duration.
            val contentInfo1 = if (buildProvider.isSVODBuild()) video?.duration?.toDurationString().orEmpty() else ""
            val contentInfo2 = if (buildProvider.isSVODBuild()) info1 else ""
            val titleLogoUrl = specialDoc.images?.sizes?.priorityFeatureTitleLogo ?: ""

            val percentProgress = PercentProgress(video.getCurrentProgress())

            // slot4 uses the short, then full, description, independent of featureDescription.
            val description1 = buildContentDescription(
                slot1 = cta,
                slot2 = title,
                slot3 = "",
                slot4 = shortDescription ?: fullDescription ?: "",
                progress = video.getCurrentProgress()
            )

            // Walls follow the movie pattern: true on the Feature and false in metaInfo when there
            // is no video. Duration comes from primaryVideo.
            Feature(
                label = "",
                title = title,
                cta = cta,
                logo = titleLogoUrl,
                programInfo = contentInfo1,
                genres = contentInfo2,
                description = description,
                posterUrl = featureImageUrl,
                progress = percentProgress,
                isBehindWall = video?.isBehindWall ?: true,
                metaInfo = MetaInfo(
                    videoId = video?.id,
                    title = title,
                    showName = "",
                    episode = "",
                    info = video?.getInfoString(resProvider.getString(R.string.cc)).orEmpty(),
                    genres = info1,
                    contentType = contentType,
                    assetId = specialDoc.id,
                    isBehindWall = video?.isBehindWall ?: false,
                    playListName = FEATURE_SPOT,
                    videoDuration = specialDoc.primaryVideo?.durationMillis
                        ?: Millisecond.Zero,
                    sponsoredLogo = SponsorLogo(
                        img = specialDoc.sponsorLogo?.img,
                        text = specialDoc.sponsorLogo?.text?.fromHtml(),
                        isThemed = false
                    ),
                    isLongForm = video?.isLongForm ?: true,
                    network = video?.network
                ),
                contentDescription = description1
            )
        }
    }

    /**
     * contentType defaults to SHOW.
     */
    private fun mapSeriesItem(
        model: Series?,
        cta: String,
        featureImageUrl: String,
        featureDescription: String? = null,
        contentType: ContentType? = ContentType.SHOW
    ): Feature? {
        return model?.let { seriesDoc ->
            // Plural text when the count is a number, otherwise the raw value
            val episodesText = seriesDoc.displayMetadata?.episodeCount?.toIntOrNull()?.let { episodeCount ->
                resProvider.getQuantityString(R.plurals.episode, episodeCount, episodeCount)
            } ?: seriesDoc.displayMetadata?.episodeCount.orEmpty()

            val title = seriesDoc.title?.fromHtml().orEmpty()
            // A series has no video of its own. Its latest episode's video supplies genres, CC
            // info, the meta wall flag, long-form and network.
            val video = seriesDoc.latestEpisode?.video
            val info1 = video?.getGenresString().orEmpty()

            val shortDescription = seriesDoc.shortDescription?.fromHtml()
            // Feature description first, then the series' own descriptions
            val description = featureDescription?.takeIfNotEmpty()?.fromHtml()
                ?: shortDescription?.takeIfNotEmpty()
                ?: seriesDoc.description?.takeIfNotEmpty()?.fromHtml()
                ?: seriesDoc.longDescription?.fromHtml()
                ?: ""

            // Genres are shown only on SVOD builds.
            val contentInfo2 = if (buildProvider.isSVODBuild()) info1 else ""
            val titleLogoUrl = seriesDoc.images?.sizes?.priorityFeatureTitleLogo ?: ""

            // Series progress is never tracked: the default PercentProgress is used and 0 goes
            // into the template, so the first template is always chosen.
            val percentProgress = PercentProgress()

            // slot3 carries the episode count text. slot4 takes the full description rather than
            // the short one used on screen.
            val description1 = buildContentDescription(
                slot1 = cta,
                slot2 = title,
                slot3 = episodesText,
                slot4 = seriesDoc.description?.fromHtml().orEmpty(),
                progress = 0
            )

            // Feature.isBehindWall is always false for series, while metaInfo.isBehindWall follows
            // the latest episode's video (false if none). shortDescription is "" when null.
            Feature(
                label = "",
                title = title,
                cta = cta,
                logo = titleLogoUrl,
                programInfo = episodesText,
                genres = contentInfo2,
                description = description,
                posterUrl = featureImageUrl,
                progress = percentProgress,
                isBehindWall = false,
                metaInfo = MetaInfo(
                    videoId = null,
                    title = title,
                    showName = "",
                    episode = "",
                    info = video?.getInfoString(resProvider.getString(R.string.cc)).orEmpty(),
                    genres = info1,
                    contentType = contentType,
                    assetId = seriesDoc.id,
                    isBehindWall = video?.isBehindWall ?: false,
                    playListName = FEATURE_SPOT,
                    isLongForm = video?.isLongForm ?: true,
                    network = video?.network
                ),
                contentDescription = description1,
                shortDescription = shortDescription.orEmpty()
            )
        }
    }

    /**
     * Returns null when the topic doc is null.
     */
    private fun mapTopicItem(model: ListTopicItem): Feature? {
        return model.doc?.let { topicDoc ->
            val featureImageUrl = topicDoc.images?.sizes?.run {
                featured16x9 ?: priorityFeature16x9 ?: noTitle16x9 ?: video16x9
            }.orEmpty()
            val title = topicDoc.title?.fromHtml().orEmpty()
            // The logline serves both as programInfo and as metaInfo.episode. info2 is always
            // empty, so genres are "".
            val info1 = model.doc?.displayMetadata?.logline.orEmpty()
            val info2 = ""
            val titleLogoUrl = topicDoc.images?.sizes?.priorityFeatureTitleLogo ?: ""
            val percentProgress = PercentProgress()

            // Only the title is spoken; progress 0 selects the first template.
            val description1 = buildContentDescription(
                slot1 = "",
                slot2 = title,
                slot3 = "",
                slot4 = "",
                progress = 0
            )

            // Topics always get content type TOPIC, are never behind the wall, are not long-form
            // and have no video id.
            Feature(
                label = "",
                title = title,
                cta = "",
                logo = titleLogoUrl,
                programInfo = info1,
                genres = info2,
                description = "",
                posterUrl = featureImageUrl,
                progress = percentProgress,
                isBehindWall = false,
                metaInfo = MetaInfo(
                    videoId = null,
                    title = title,
                    showName = "",
                    episode = info1,
                    info = "",
                    genres = "",
                    contentType = ContentType.TOPIC,
                    assetId = topicDoc.id,
                    isBehindWall = false,
                    playListName = FEATURE_SPOT,
                    isLongForm = false
                ),
                contentDescription = description1
            )
        }
    }

    /**
     * Shared by every path except the messaging and hub-tile branches. The string array must hold
     * at least three templates, or the index lookup throws. Each template receives slot1 to slot4,
     * then progress, as positional format arguments.
     */
    private fun buildContentDescription(
        slot1: String?,
        slot2: String?,
        slot3: String?,
        slot4: String?,
        progress: Int
    ): String {
        // Progress 0 and 1 have their own templates, any other value uses the third
        val index = when (progress) {
            // Examples: 0 gives index 0, 1 gives 1, 45 gives 2, and -1 gives 2.
            0, 1 -> progress
            else -> 2
        }

        // The template array is read from resources on every call.
        val formatTexts = resProvider.getStringArray(R.array.cd_featured_placeholder)
        val formatText = formatTexts[index]

        // Which slots and whether the progress number appear is decided by the chosen template,
        // not by this method.
        return String.format(formatText, slot1, slot2, slot3, slot4, progress)
    }

    /**
     * Returns a nullable URL; callers apply orEmpty. Detail types without a branch, such as
     * carousels, get null.
     */
    private fun getFeatureImageUrl(featureDetail: FeatureDetail) = when (featureDetail) {
        is FeatureEpisode -> when (platformProvider.platform) {
            // Mobile: the feature's mobileImage, then the series' no-title square, then the
            // series' noTitle16x9.
            Platform.MOBILE -> featureDetail.mobileImage
                ?: featureDetail.doc?.series?.images?.sizes?.noTitle1x1
                ?: featureDetail.doc?.series?.images?.sizes?.noTitle16x9

            // Tablet uses only the series' noTitle16x9. Other platforms use the feature's
            // priorityFeature16x9, then previewUrl.
            Platform.TABLET -> featureDetail.doc?.series?.images?.sizes?.noTitle16x9
            else -> featureDetail.images?.sizes?.priorityFeature16x9
                ?: featureDetail.previewUrl
        }
        is FeatureProgramPreview -> getPriorityFeaturePreviewUrl(featureDetail)
        is FeaturePlaylist -> featureDetail.imageUrl?.url
        is FeaturePriority -> when (platformProvider.platform) {
            // Mobile reads the call-to-action video's images in the order hero1x1, noTitle16x9,
            // hero16x9.
            Platform.MOBILE -> featureDetail.callToActionVideo?.images?.sizes?.run {
                hero1x1 ?: noTitle16x9 ?: hero16x9
            }
            // Tablet and other platforms both prefer mainImageUrl and differ only in the video
            // image they fall back to.
            Platform.TABLET -> featureDetail.mainImageUrl
                ?: featureDetail.callToActionVideo?.images?.sizes?.hero16x9
            else -> featureDetail.mainImageUrl
                ?: featureDetail.callToActionVideo?.images?.sizes?.priorityFeature16x9
        }
        is FeatureMVPDMessaging -> getFeatureMVPDMessagingImage(featureDetail)
        is FeatureHubPriorityTile -> when {
            // isTv is checked before the platform value. TV and tablet share mediaId, and every
            // other platform gets mobileImage.
            platformProvider.isTv() -> featureDetail.mediaId
            platformProvider.platform == Platform.TABLET -> featureDetail.mediaId
            else -> featureDetail.mobileImage
        }
        else -> null
    }

    /**
     * Mobile prefers mobileImageUrl and falls back to imageUrl; tablet and other platforms use
     * imageUrl. The result is null when the chosen image or its url is null.
     */
    private fun getFeatureMVPDMessagingImage(featureDetail: FeatureMVPDMessaging) =
        when (platformProvider.platform) {
            Platform.MOBILE -> {
                val imageUrl = featureDetail.mobileImageUrl ?: featureDetail.imageUrl
                imageUrl?.url
            }
            Platform.TABLET -> featureDetail.imageUrl?.url
            else -> featureDetail.imageUrl?.url
        }

    /**
     * Used only from getFeatureImageUrl. Each platform has its own fallback order ending in
     * previewUrl or noTitle16x9.
     */
    private fun getPriorityFeaturePreviewUrl(featureDetail: FeatureProgramPreview): String? {
        val sizes = featureDetail.images?.sizes
        return when (platformProvider.platform) {
            // Mobile tries five sources: mobileImage, hero1x1, noTitle16x9, hero16x9, previewUrl.
            Platform.MOBILE -> featureDetail.mobileImage ?: sizes?.hero1x1
            ?: sizes?.noTitle16x9
            ?: sizes?.hero16x9
            ?: featureDetail.previewUrl
            // Tablet uses hero16x9, then previewUrl. Other platforms use priorityFeature16x9, then
            // previewUrl, then noTitle16x9.
            Platform.TABLET -> sizes?.hero16x9 ?: featureDetail.previewUrl
            else -> sizes?.priorityFeature16x9
                ?: featureDetail.previewUrl
                ?: sizes?.noTitle16x9
        }
    }

    /**
     * For episode, movie and special types, the parent's images are returned, and a null parent
     * yields null without falling back to the video's own images. Every other type uses the
     * video's own images.
     */
    private fun Video.getVideoImages(): Images? = when (getVideoType()) {
        VideoType.EPISODE -> episode?.images
        VideoType.MOVIE -> movie?.images
        VideoType.SPECIAL -> special?.images
        else -> images
    }

    companion object {
        /**
         * Set as playListName on every MetaInfo this class builds directly. The playlist and
         * messaging branches start from MetaInfo.EMPTY instead.
         */
        private const val FEATURE_SPOT = "Featured Spot"
    }
}
