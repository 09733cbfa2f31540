/*
 * Turns a GraphQL Movie into the domain Program used by the detail screen. `invoke` picks one
 * clip: the movie's own video, or else its first clip. It builds the texts, images, progress and a
 * MetaInfo from that clip and from `primaryVideo`. It maps the curated lists in `movieExtras` into
 * sections through PlaylistItemDomainMapper. It also passes all of those lists to
 * StreamingRibbonDomainMapper for the ribbons. The private helpers supply the two-genre string,
 * the accessibility description and the build-dependent slug.
 */
package com.prinoza.android.tveapps.core.domain.mapper.common

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.addPlaylistInfo
import com.prinoza.android.tveapps.core.domain.mapper.getCurrentProgress
import com.prinoza.android.tveapps.core.domain.mapper.getExpireDays
import com.prinoza.android.tveapps.core.domain.mapper.getGenresString
import com.prinoza.android.tveapps.core.domain.mapper.getInfoString
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo
import com.prinoza.android.tveapps.core.domain.model.program.Program
import com.prinoza.android.tveapps.core.domain.usecase.detail.getDetailBackgroundUrl
import com.prinoza.android.tveapps.core.domain.usecase.detail.getDetailImage
import com.prinoza.android.tveapps.core.utils.fromHtml
import com.prinoza.android.tveapps.core.utils.durationMillis
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.PlatformProvider
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.model.Millisecond

import graphql.core.model.ListMapCuratedList
import graphql.core.model.Movie

class MovieToProgramDomainMapper(
    private val playlistItemDomainMapper: PlaylistItemDomainMapper,
    private val resProvider: ResProvider,
    private val platformProvider: PlatformProvider,
    private val buildProvider: BuildProvider,
    private val streamingRibbonDomainMapper: StreamingRibbonDomainMapper
) : DomainMapper<Movie, Program> {

    override fun invoke(model: Movie): Program = with(model) {
        val backgroundUri = images.getDetailBackgroundUrl()
        // The movie's own video comes first, and the first entry of `clips` is used only when
        // `getVideo()` gives null. Every clip-derived value below falls back to a default when
        // both are missing.
        val clip = getVideo() ?: clips?.firstOrNull()
        val title = title?.fromHtml() ?: ""
        val spotlightTagline = shortDescription?.fromHtml() ?: ""
        val tagline = description?.fromHtml() ?: ""
        val synopsisShort = longDescription?.fromHtml() ?: ""
        // Passing false here is the only difference from `metaCaptionsInfo` below, which uses the
        // default for the second argument.
        val captionsInfo = clip?.getInfoString(resProvider.getString(R.string.cc), false) ?: ""
        val genresStr = getGenresString(model)
        val durationMinutes = (clip?.getExpireDays() ?: 0)
        val landscapeArtworkUri = platformProvider.getDetailImage(images)
        val watchButtonLabel = displayMetadata?.callToAction?.fromHtml() ?: ""
        val titleLogoUri = images?.sizes?.priorityFeatureTitleLogo ?: ""
        // `getCurrentProgress()` is called on a nullable `clip`, so its receiver accepts null and
        // it still gives a value when there is no clip.
        val percentageViewed = PercentProgress(clip.getCurrentProgress())
        // With no clip, `behindWall` is true, while `isEmailRequired` below is false, because it
        // only tests for an explicit true.
        val behindWall = clip?.isBehindWall ?: true
        // Unlike `genresStr`, which reads the movie's genres, these tags come from the clip,
        // capped by the argument 2.
        val appendingTags = clip?.getGenresString(2) ?: ""
        // The placeholder is empty. The genres slot receives the clip tags, and the description
        // slot receives the short description, not the long one.
        val contentDescription = getDescription(
            placeholder = "",
            titleStr = title,
            genresStr = appendingTags,
            description = spotlightTagline,
            percentageViewed = clip.getCurrentProgress()
        )
        val contentId = clip?.id
        val metaCaptionsInfo = clip?.getInfoString(resProvider.getString(R.string.cc)) ?: ""
        val tagsStr = clip?.getGenresString() ?: ""
        val contentType = ContentType.MOVIE
        val generalTitle = title
        // The favourite asset id is the movie's own id, while `contentId` above is the clip's id.
        val addAsFavorite = model.id
        val isEmailRequired = clip?.isBehindWall == true
        // If primaryVideo or the number is null, the id is an empty string.
        val seasonId = primaryVideo?.tvSeasonNumber?.toString().orEmpty()
        val episodeId = primaryVideo?.tvSeasonEpisodeNumber?.toString().orEmpty()
        val durationMs = primaryVideo?.durationMillis ?: Millisecond.Zero
        val isLongForm = primaryVideo?.isLongForm ?: true
        val slug = getSlug()
        // Fully qualified so it is clearly the domain type; the movie's top logo is unthemed,
        // while section logos below use `isThemed = true`.
        val sponsorLogo = com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo(
            img = sponsorLogo?.img,
            text = sponsorLogo?.text?.fromHtml(),
            isThemed = false
        )
        val network = primaryVideo?.network
        // The first seven arguments are positional: clip id, title, two empty strings, caption
        // info, tags and content type.
        val info = MetaInfo(
            contentId,
            generalTitle,
            "",
            "",
            metaCaptionsInfo,
            tagsStr,
            contentType,
            assetId = addAsFavorite,
            isBehindWall = isEmailRequired,
            episodeNumber = episodeId,
            seasonNumber = seasonId,
            videoDuration = durationMs,
            slug = slug,
            sponsoredLogo = sponsorLogo,
            isLongForm = isLongForm,
            network = network,
        )

        // Curated lists without a playlist or without any mapped items are skipped
        val details = movieExtras?.lists?.filterIsInstance<ListMapCuratedList>()?.mapNotNull { curatedList ->
            val doc = curatedList.doc ?: return@mapNotNull null
            // `displayTitle` is preferred over `title`, and the section title is empty when both
            // are null.
            val sectionTitle = (doc.displayTitle ?: doc.title)?.fromHtml() ?: ""
            // Null entries, and items the playlist mapper returns as null for unsupported kinds,
            // are dropped. Each item gets the list's direct-play flag.
            val sectionItems = doc.items?.mapNotNull { item ->
                item?.let { playlistItemDomainMapper(it to doc.isDirectPlayEnabled) }
            }?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            ListItem.StandardSection(
                sectionTitle,
                PlaylistType.List,
                sectionItems.addPlaylistInfo(
                    sectionTitle, doc.slug,
                    doc.isDirectPlayEnabled, doc.isContinuouslyPlayEnabled
                ),
                doc.subtitle?.fromHtml(),
                SponsorLogo(
                    img = doc.sponsorLogo?.img,
                    text = doc.sponsorLogo?.text?.fromHtml(),
                    isThemed = true
                ),
                doc.slug
            )
        } ?: emptyList()

        val billboardText = getSubscriptionLocation()
        // The ribbon mapper receives every list in `movieExtras`, not only the curated ones
        // filtered above, and it receives null when there are none.
        val ribbons = streamingRibbonDomainMapper(movieExtras?.lists)

        // Positional arguments. The two empty strings sit between the content description and the
        // MetaInfo.
        Program(
            id,
            title,
            tagline,
            spotlightTagline,
            synopsisShort,
            captionsInfo,
            genresStr,
            durationMinutes,
            backgroundUri,
            landscapeArtworkUri,
            watchButtonLabel,
            titleLogoUri,
            percentageViewed,
            behindWall,
            contentDescription,
            "",
            "",
            info,
            details,
            billboardText,
            ribbons
        )
    }

    /**
     * Takes at most two genres joined by ", ", so ["Drama", "Comedy", "Action"] gives "Drama,
     * Comedy". The `primaryVideo` genres are used only when the movie's list is null, so an empty
     * movie list gives "".
     */
    private fun getGenresString(model: Movie): String {
        return model.genres?.take(2)?.joinToString(", ") ?:
        model.primaryVideo?.genres?.take(2)?.joinToString(", ") ?: ""
    }

    /**
     * Chooses one of the `cd_featured_placeholder` templates by progress and fills it with
     * `String.format` in the default locale. The arguments go in the order placeholder, title,
     * genres, description and progress. The array must hold at least three entries.
     */
    private fun getDescription(
        placeholder: String,
        titleStr: String,
        genresStr: String?,
        description: String?,
        percentageViewed: Int
    ): String {
        // Progress 0 and 1 pick their own placeholder variant, anything else uses variant 2
        val state = when (percentageViewed) {
            // For example, progress 45 gives state 2, the third template.
            0 -> 0
            1 -> 1
            else -> 2
        }
        return String.format(
            resProvider.getStringArray(R.array.cd_featured_placeholder)[state],
            placeholder,
            titleStr,
            genresStr,
            description,
            percentageViewed
        )
    }

    /**
     * SVOD builds get an empty slug in MetaInfo, and other builds use the `movie_slug` string
     * resource.
     */
    private fun getSlug(): String {
        return if (buildProvider.isSVODBuild()) {
            ""
        } else {
            resProvider.getString(R.string.movie_slug)
        }
    }
}
