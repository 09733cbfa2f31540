/*
 * Turns domain list items (sections, grids, promos, hubs, ribbons, banners and watch items) into
 * screen models: legacy Card-based swimlanes and grids, and V2 CardData-based sections and grid
 * items. List and grid mappers walk their items with mapIndexed, so the item's index becomes its
 * analytics itemIndex and, in grids, its 1-based position. Sponsorship is resolved by isSponsored
 * and getSponsorName, where an overriding logo URL outranks the row's own sponsor and drops its
 * name. After mapping, limitListItems caps swimlanes, GridSection.update refreshes card actions
 * for a new login state, and updateAnalyticsData rewrites each row's parentIndex and myListPresent
 * once its final position is known.
 */
package com.prinoza.android.tveapps.utils.extensions

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.component.molecule.CardMetaType
import com.prinoza.android.tveapps.base.ui.component.molecule.CardMetadataData
import com.prinoza.android.tveapps.base.ui.component.organism.CardData
import com.prinoza.android.tveapps.base.ui.component.organism.CardData.StandardCardData.CardType
import com.prinoza.android.tveapps.base.ui.component.organism.ListSection
import com.prinoza.android.tveapps.base.utils.extentions.isLocked
import com.prinoza.android.tveapps.base.utils.extentions.getTimeLeft
import com.prinoza.android.tveapps.base.utils.extentions.toCardMetaType
import com.prinoza.android.tveapps.base.utils.extentions.toLabel
import com.prinoza.android.tveapps.component.LabelData as BannerLabelData
import com.prinoza.android.tveapps.component.banner.EventBannerView
import com.prinoza.android.tveapps.component.banner.StreamingBannerView
import com.prinoza.android.tveapps.component.button.ribbon.RibbonButton
import com.prinoza.android.tveapps.component.card.BoxArtCard
import com.prinoza.android.tveapps.component.card.OrderedCard
import com.prinoza.android.tveapps.component.card.SeeAllCard
import com.prinoza.android.tveapps.component.card.StandardCard
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard
import com.prinoza.android.tveapps.core.domain.mapper.home.ListItemType
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticsSourceType
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.StreamingRibbon
import com.prinoza.android.tveapps.core.utils.updateSeriesMetaInfoForAnalytics
import com.prinoza.android.tveapps.feature.common.model.Card
import com.prinoza.android.tveapps.feature.common.model.GridSection
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.provider.Brand
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.extentions.takeIfNotEmpty

import graphql.core.model.EventBannerActionType

import java.util.Locale

import kotlinx.collections.immutable.toImmutableList

/**
 * Returns the swimlane with its list capped by mapMaxItemCount. Example: 12 cards with limit 10
 * give 10 cards plus one SeeMore card, 11 entries in all. analyticsIndex, myListPresent,
 * continueWatchingPresent and the sponsorship flags are written only into the SeeMore card's
 * analytics. Cards that are kept keep their existing analyticInfo unchanged. Sponsorship follows
 * the same rules as the section mappers. It uses rowSponsorLogo rather than a logo read from the
 * swimlane.
 */
fun ScreenListItem.Swimlane.limitListItems(
    limit: Int, seeAll: String, overwritingSponsorLogoUrl: String? = null, rowSponsorLogo: SponsorLogo? = null, analyticsIndex: Int, myListPresent: Boolean = false, continueWatchingPresent: Boolean = false
): ScreenListItem.Swimlane {

    // Only the list is replaced; title, subtitle, sponsor fields and playlistType come across
    // through copy.
    return copy(
        list = mapMaxItemCount(
            swimLane = this,
            overwritingSponsorLogoUrl = overwritingSponsorLogoUrl,
            parentIndex = analyticsIndex,
            isSponsored = isSponsored(overwritingSponsorLogoUrl, rowSponsorLogo),
            sponsorName = getSponsorName(overwritingSponsorLogoUrl, rowSponsorLogo),
            limit = limit,
            seeAll = seeAll,
            myListPresent = myListPresent,
            continueWatchingPresent = continueWatchingPresent
        )
    )
}

// Keeps the first [limit] cards and appends a "see more" card when the list is longer
private fun mapMaxItemCount(
    swimLane: ScreenListItem.Swimlane, overwritingSponsorLogoUrl: String?, parentIndex: Int, isSponsored: Boolean = false, sponsorName: String? = null, limit: Int, seeAll: String, myListPresent: Boolean, continueWatchingPresent: Boolean
): List<Card> {
    // The comparison is strict, so a list of exactly limit cards is returned as-is with no SeeMore
    // card. A limit of 0 on a non-empty list yields only the SeeMore card. A negative limit makes
    // take throw IllegalArgumentException.
    return if (swimLane.list.size > limit) {
        // The SeeMore card gets itemIndex = limit, the slot right after the last kept card (limit
        // - 1). Its list is the whole untruncated swimlane, so whatever opens it can reach every
        // item. Title and showName in its metaInfo are both the swimlane title.
        swimLane.list.take(limit) + Card.SeeMore(
            SeeAllCard.Data(
                analyticInfo = AnalyticInfo.EMPTY.copy(itemIndex = limit, parentIndex = parentIndex, tileValue = seeAll, myListPresent = myListPresent, continueWatchingPresent = continueWatchingPresent, sourceTitle = swimLane.title, isSponsored = isSponsored, sponsorName = sponsorName),
                list = swimLane,
                overwritingSponsorLogoUrl = overwritingSponsorLogoUrl,
                metaInfo = MetaInfo.EMPTY.copy(title = swimLane.title, showName = swimLane.title)
            )
        )
    } else {
        // The swimlane's own list instance is returned, not a copy.
        swimLane.list
    }
}

/**
 * Builds a legacy swimlane of Card.Standard from a standard section. Sponsorship is worked out
 * once here and shared by every card's analytics. The card's action comes from cardAction, so it
 * depends on both isLogin and the item's isDirectPlayEnabled.
 */
fun ListItem.StandardSection.toListSection(
    isLogin: Boolean, parentPosition: Int, placeholderUrl: String? = null, myListPresent: Boolean = false, continueWatchingPresent: Boolean = false, overwritingSponsorLogoUrl: String? = null, sourceScreenType: String? = null, hideLogo: Boolean = false
): ScreenListItem.Swimlane {

    // isSponsored is true when an overriding URL is present, or else when the section's
    // sponsorLogo has an image or non-empty text.
    val _isSponsored = isSponsored(overwritingSponsorLogoUrl, sponsorLogo)
    // The name is null whenever an overriding URL is given, even if the section has its own
    // sponsor text.
    val _sponsorName = getSponsorName(overwritingSponsorLogoUrl, sponsorLogo)
    // Header logo: with no override, the section's sponsorLogo image is used (null if absent).
    // With an override, hideLogo nulls it, otherwise the override is used. The per-card
    // positionSponsorLogoUrl ignores hideLogo and falls back to "". showProgress treats a null
    // isDirectPlayEnabled as true. tileValue is slot2 trimmed, while the card's slot2 stays
    // untrimmed.
    return ScreenListItem.Swimlane(title = title, subtitle = subtitle, playlistType = playlistType, sponsorImg = if (overwritingSponsorLogoUrl.isNullOrEmpty()) sponsorLogo?.img else if (hideLogo) null else overwritingSponsorLogoUrl, sponsorText = _sponsorName, list = items.mapIndexed { index, item ->
        Card.Standard(
            StandardCard.Data(
                slot1 = item.slot1,//For icon
                slot2 = item.slot2,//title
                slot3 = item.slot3,//Sub title
                previewUrl = item.previewUrls.preview16X9,
                progress = item.progress,
                metaInfo = item.metaInfo,
                analyticInfo = AnalyticInfo(
                    sourceTitle = title,
                    parentIndex = parentPosition,
                    itemIndex = index,
                    tileValue = item.slot2.trim(),
                    myListPresent = myListPresent,
                    continueWatchingPresent = continueWatchingPresent,
                    isSponsored = _isSponsored,
                    sponsorName = _sponsorName,
                    sourceScreenType = sourceScreenType,
                    sourceType = AnalyticsSourceType.LIST,
                    playlistType = playlistType
                ),
                placeholderUrl = placeholderUrl,
                showProgress = item.metaInfo.isDirectPlayEnabled ?: true,
                action = cardAction(item.metaInfo, isLogin, item.metaInfo.isDirectPlayEnabled),
                contentDescription = item.contentDescription,
                positionSponsorLogoUrl = if (overwritingSponsorLogoUrl.isNullOrEmpty()) sponsorLogo?.img ?: "" else overwritingSponsorLogoUrl,
                positionSponsorTxt = _sponsorName ?: "",
            )
        )

    })
}

/**
 * V2 counterpart of toListSection, wrapping a ListSection.StandardSection. Each item's layout
 * hinges on isDirectPlayEnabled == true. True gives TypeDirectPlay with the 16x9 preview and
 * placeholderUrl. False or null gives TypeBoxArt with the 2x3 preview and no placeholder URL. That
 * same card type also drives toCardMetaType and toLabel, so the three stay in step.
 */
fun ListItem.StandardSection.toListSectionV2(
    isLogin: Boolean,
    parentPosition: Int,
    placeholderUrl: String? = null,
    myListPresent: Boolean = false,
    continueWatchingPresent: Boolean = false,
    overwritingSponsorLogoUrl: String? = null,
    sourceScreenType: String? = null,
    hideLogo: Boolean = false,
    resProvider: ResProvider,
    isSvodBuild: Boolean
): ScreenListItem.StandardSectionWrapper {

    // Computed once before mapping, so every card in the row reports the same sponsorship.
    val _isSponsored = isSponsored(overwritingSponsorLogoUrl, sponsorLogo)
    val _sponsorName = getSponsorName(overwritingSponsorLogoUrl, sponsorLogo)
    // The header logo follows the same hideLogo rule as the legacy swimlane. Each card's metaInfo
    // gets a SponsorLogo built from the override or the row image, with "" defaults and hideLogo
    // ignored. isLocked runs on a copy of metaInfo that carries that same SponsorLogo, so the lock
    // check sees the card's effective sponsor. Slots 2 and 3 are trimmed here, unlike the legacy
    // card.
    return ScreenListItem.StandardSectionWrapper(
        ListSection.StandardSection(
            title = title,
            subtitle = subtitle,
            sponsorLogo = SponsorLogo(
                img = if (overwritingSponsorLogoUrl.isNullOrEmpty()) sponsorLogo?.img else if (hideLogo) null else overwritingSponsorLogoUrl,
                text = _sponsorName,
                false
            ),
            list = items.mapIndexed { index, item ->
                CardData.StandardCardData(
                    imgUrl = if (item.metaInfo.isDirectPlayEnabled == true) item.previewUrls.preview16X9 else item.previewUrls.preview2X3,
                    metaInfo = item.metaInfo.copy(sponsoredLogo = SponsorLogo(
                        img = if (overwritingSponsorLogoUrl.isNullOrEmpty()) sponsorLogo?.img ?: "" else overwritingSponsorLogoUrl,
                        text = _sponsorName ?: "",
                        false
                    )),
                    placeholderUrl = if (item.metaInfo.isDirectPlayEnabled == true) placeholderUrl else null,
                    progress = item.progress,
                    cardMeta = CardMetadataData(
                        slot1 = item.slot1,
                        slot2 = item.slot2.trim(),
                        slot3 = item.slot3.trim(),
                        cardMetaType = item.toCardMetaType(if (item.metaInfo.isDirectPlayEnabled == true) CardType.TypeDirectPlay else CardType.TypeBoxArt)
                    ),
                    cardType = if (item.metaInfo.isDirectPlayEnabled == true) CardType.TypeDirectPlay else CardType.TypeBoxArt,
                    contentDescription = item.contentDescription,
                    isLocked = item.metaInfo.copy(
                        sponsoredLogo = SponsorLogo(
                            img = if (overwritingSponsorLogoUrl.isNullOrEmpty()) sponsorLogo?.img ?: "" else overwritingSponsorLogoUrl,
                            text = _sponsorName ?: "",
                            false
                        )
                    ).isLocked(isLogin),
                    placeholder = R.drawable.box_art_placeholder,
                    label = item.toLabel(if (item.metaInfo.isDirectPlayEnabled == true) CardType.TypeDirectPlay else CardType.TypeBoxArt, isSvodBuild),
                    analyticInfo = AnalyticInfo(
                        sourceTitle = title,
                        parentIndex = parentPosition,
                        itemIndex = index,
                        tileValue = item.slot2.trim(),
                        myListPresent = myListPresent,
                        continueWatchingPresent = continueWatchingPresent,
                        isSponsored = _isSponsored,
                        sponsorName = _sponsorName,
                        sourceScreenType = sourceScreenType,
                        sourceType = AnalyticsSourceType.LIST,
                        playlistType = playlistType,
                    ),
                )
            }
        )
    )
}

/**
 * Legacy box-art swimlane using poster images. withTitle = false blanks the card title but not the
 * section title. subtitle takes slot2 only for SHOW, SERIES and EPISODE. episodeTitle takes slot3
 * only for EPISODE, so a movie card gets neither. The analytics carry no sponsor or presence
 * flags.
 */
fun ListItem.BoxArtSection.toListSection(
    parentPosition: Int, placeholderUrl: String? = null, withTitle: Boolean = true
): ScreenListItem.Swimlane {

    // Unlike the standard swimlane, no subtitle or sponsor fields are set on the swimlane itself.
    return ScreenListItem.Swimlane(title = title, playlistType = playlistType,
        list = items.mapIndexed { index, item ->
            Card.BoxArt(
                BoxArtCard.Data(
                    title = if (withTitle) item.slot1 else "",
                    imageUrl = item.previewUrls.poster,
                    metaInfo = item.metaInfo,
                    analyticInfo = AnalyticInfo(
                        sourceTitle = title, parentIndex = parentPosition, itemIndex = index, playlistType = playlistType
                    ),
                    placeholderUrl = placeholderUrl,
                    contentDescription = item.contentDescription,
                    subtitle = if (item.metaInfo.contentType == ContentType.SHOW || item.metaInfo.contentType == ContentType.SERIES || item.metaInfo.contentType == ContentType.EPISODE) item.slot2 else null,
                    episodeTitle = if (item.metaInfo.contentType == ContentType.EPISODE) item.slot3 else null,
                )
            )
        })
}

/**
 * V2 featured box-art row: every card is TypeFeature with the 2x3 preview. Cards carry no
 * progress, no cardMeta and a null placeholder URL. Sponsorship handling matches
 * StandardSection.toListSectionV2: the header honours hideLogo, while the per-card SponsorLogo and
 * the lock check do not. The analytics carry sponsorship but no tileValue, sourceType or presence
 * flags.
 */
fun ListItem.FeaturedBoxArtSection.toListSectionV2(
    parentPosition: Int,
    placeholderUrl: String? = null,
    resProvider: ResProvider,
    isSvodBuild: Boolean,
    overwritingSponsorLogoUrl: String? = null,
    hideLogo: Boolean = false,
    isLogin: Boolean
): ScreenListItem.StandardSectionWrapper {

    // Same sponsor resolution as the other section mappers, shared by all cards in this row.
    val _isSponsored = isSponsored(overwritingSponsorLogoUrl, sponsorLogo)
    val _sponsorName = getSponsorName(overwritingSponsorLogoUrl, sponsorLogo)
    // sponsorLogo's third argument is passed as false, as at every SponsorLogo built in this file.
    return ScreenListItem.StandardSectionWrapper(
        ListSection.StandardSection(title = title, subtitle = subtitle, sponsorLogo = SponsorLogo(img = if (overwritingSponsorLogoUrl.isNullOrEmpty()) sponsorLogo?.img else if (hideLogo) null else overwritingSponsorLogoUrl, text = _sponsorName, false), list = items.mapIndexed { index, item ->
            CardData.StandardCardData(
                imgUrl = item.previewUrls.preview2X3,
                metaInfo = item.metaInfo.copy(sponsoredLogo = SponsorLogo(
                    img = if (overwritingSponsorLogoUrl.isNullOrEmpty()) sponsorLogo?.img ?: "" else overwritingSponsorLogoUrl,
                    text = _sponsorName ?: "",
                    false
                )),
                placeholderUrl = null,
                progress = null,
                cardMeta = null,
                cardType = CardType.TypeFeature,
                contentDescription = item.contentDescription,
                isLocked = item.metaInfo.copy(
                    sponsoredLogo = SponsorLogo(
                        img = if (overwritingSponsorLogoUrl.isNullOrEmpty()) sponsorLogo?.img ?: "" else overwritingSponsorLogoUrl,
                        text = _sponsorName ?: "",
                        false
                    )
                ).isLocked(isLogin),
                placeholder = R.drawable.box_art_placeholder,
                label = item.toLabel(CardType.TypeFeature, isSvodBuild),
                analyticInfo = AnalyticInfo(
                    sourceTitle = title,
                    parentIndex = parentPosition,
                    itemIndex = index,
                    isSponsored = _isSponsored,
                    sponsorName = _sponsorName,
                    playlistType = playlistType
                ),
            )
        })
    )
}

/**
 * V2 plain box-art row. It has no header sponsor logo, and every card is TypeBoxArt with the 2x3
 * preview. metaInfo passes through untouched, so isLocked sees the item's own sponsor data. Cards
 * carry no progress or cardMeta.
 */
fun ListItem.BoxArtSection.toListSectionV2(
    parentPosition: Int,
    placeholderUrl: String? = null,
    resProvider: ResProvider,
    isSvodBuild: Boolean,
    isLogin: Boolean
): ScreenListItem.StandardSectionWrapper {
    // Analytics hold only title, positions and playlistType, so isSponsored keeps whatever
    // AnalyticInfo defaults to.
    return ScreenListItem.StandardSectionWrapper(
        ListSection.StandardSection(
            title = title, sponsorLogo = null,
            list = items.mapIndexed { index, item ->
                CardData.StandardCardData(
                    imgUrl = item.previewUrls.preview2X3,
                    metaInfo = item.metaInfo,
                    placeholderUrl = placeholderUrl,
                    progress = null,
                    cardMeta = null,
                    cardType = CardType.TypeBoxArt,
                    contentDescription = item.contentDescription,
                    isLocked = item.metaInfo.isLocked(isLogin),
                    placeholder = R.drawable.box_art_placeholder,
                    label = item.toLabel(CardType.TypeBoxArt, isSvodBuild),
                    analyticInfo = AnalyticInfo(sourceTitle = title, parentIndex = parentPosition, itemIndex = index, playlistType = playlistType),
                )
            }
        )
    )
}

/**
 * Ordered (numbered) row. number is index + 1, so the first card shows 1 while its analytics
 * itemIndex is 0. Images come from previewUrls.orderedImage. isSponsored is fixed to false.
 * listStyle is passed through into analytics.
 */
fun ListItem.OrderedListSection.toListSection(
    parentPosition: Int, placeholderUrl: String? = null, continueWatchingPresent: Boolean = false, myListPresent: Boolean = false, withTitle: Boolean = true
) = ScreenListItem.OrderedSwimlane(
    title = title, playlistType = playlistType, list = items.mapIndexed { index, item ->
        Card.Ordered(
            OrderedCard.Data(
                title = if (withTitle) item.slot1 else "",
                imageUrl = item.previewUrls.orderedImage,
                metaInfo = item.metaInfo,
                analyticInfo = AnalyticInfo(
                    sourceTitle = title, parentIndex = parentPosition, itemIndex = index,
                    continueWatchingPresent = continueWatchingPresent,
                    myListPresent = myListPresent,
                    isSponsored = false,
                    playlistType = playlistType,
                    listStyle = listStyle
                ),
                placeholderUrl = placeholderUrl,
                contentDescription = item.contentDescription,
                number = index + 1
            )
        )
    }
)

/**
 * Legacy box-art grid returned as a title plus items, leaving the caller to place the title. The
 * title's relatedToListPosition is fixed at 0, not parentPosition. Each card's analytics
 * sourceTitle is the item's slot1, not the grid title. showLock is true only for content behind
 * the wall while not logged in. subtitle is kept for SHOW and SERIES but not EPISODE.
 */
fun ListItem.BoxArtGrid.toListSection(
    parentPosition: Int, placeholderUrl: String?, isLogin: Boolean, withTitle: Boolean = true
): Pair<ScreenListItem.Title, List<ScreenListItem.BoxArtGridItem>> {

    val gridTitle = ScreenListItem.Title(title = title, relatedToListPosition = 0)
    val gridItems = items.mapIndexed { index, item ->
        ScreenListItem.BoxArtGridItem(
            card = BoxArtCard.Data(
                title = if (withTitle) item.slot1 else "",
                imageUrl = item.previewUrls.poster,
                metaInfo = item.metaInfo,
                analyticInfo = AnalyticInfo(sourceTitle = item.slot1, parentIndex = parentPosition, itemIndex = index),
                placeholderUrl = placeholderUrl,
                showLock = (item.metaInfo.isBehindWall) && (!isLogin),
                contentDescription = item.contentDescription,
                subtitle = if (item.metaInfo.contentType == ContentType.SHOW || item.metaInfo.contentType == ContentType.SERIES) item.slot2 else null,
            ), position = index + 1
        )
    }
    // Kotlin's to builds the Pair, title first.
    return gridTitle to gridItems

}

/**
 * V2 box-art grid. Image, placeholder, card type and label follow the isDirectPlayEnabled == true
 * rule used in toListSectionV2. cardMeta carries only its type, with no slots, so grid cards show
 * no slot text. gridPosition is index + 1, and the title's relatedToListPosition is 0.
 */
fun ListItem.BoxArtGrid.toListSectionV2(
    parentPosition: Int, placeholderUrl: String?, isLogin: Boolean, resProvider: ResProvider, isSvodBuild: Boolean
): Pair<ScreenListItem.GridTitle, List<ScreenListItem.GridItemV2>> {
    val gridTitle = ScreenListItem.GridTitle(title = title, relatedToListPosition = 0)
    val gridItems = items.mapIndexed { index, item ->
        ScreenListItem.GridItemV2(
            cardData = CardData.StandardCardData(
                imgUrl = if (item.metaInfo.isDirectPlayEnabled == true) item.previewUrls.preview16X9 else item.previewUrls.preview2X3,
                metaInfo = item.metaInfo,
                placeholderUrl = if (item.metaInfo.isDirectPlayEnabled == true) placeholderUrl else null,
                progress = item.progress,
                cardMeta = CardMetadataData(
                    cardMetaType = item.toCardMetaType(if (item.metaInfo.isDirectPlayEnabled == true) CardType.TypeDirectPlay else CardType.TypeBoxArt),
                ),
                cardType = if (item.metaInfo.isDirectPlayEnabled == true) CardType.TypeDirectPlay else CardType.TypeBoxArt,
                contentDescription = item.contentDescription,
                isLocked = item.metaInfo.isLocked(isLogin),
                placeholder = R.drawable.box_art_placeholder,
                label = item.toLabel(if (item.metaInfo.isDirectPlayEnabled == true) CardType.TypeDirectPlay else CardType.TypeBoxArt, isSvodBuild),
                analyticInfo = AnalyticInfo(sourceTitle = item.slot1, parentIndex = parentPosition, itemIndex = index),
            ), gridPosition = index + 1
        )
    }
    // Returned as a Pair so callers can drop or reposition the GridTitle, as isGridTitleNotEmpty
    // allows.
    return gridTitle to gridItems
}

/**
 * V2 continue-watching row. Every card is TypeContinueWatching with the 16x9 preview and the
 * item's progress. slot4 holds getTimeLeft(), or "" when that returns null. Sponsorship comes from
 * each item's own sponsoredLogo rather than a row sponsor. Any non-null img, even "", counts as
 * sponsored. The sponsor name is that logo's text.
 */
fun ListItem.ContinueWatchingSection.toListSectionV2(
    parentPosition: Int,
    isLogin: Boolean,
    placeholderUrl: String? = null,
    myListPresent: Boolean,
    continueWatchingPresent: Boolean,
    resProvider: ResProvider,
    isSvodBuild: Boolean
): ScreenListItem.StandardSectionWrapper {
    // No header sponsor logo, and the analytics omit sourceType and playlistType.
    return ScreenListItem.StandardSectionWrapper(
        ListSection.StandardSection(
            title = title, sponsorLogo = null,
            list = items.mapIndexed { index, item ->
                CardData.StandardCardData(
                    imgUrl = item.previewUrls.preview16X9,
                    metaInfo = item.metaInfo,
                    placeholderUrl = placeholderUrl,
                    progress = item.progress,
                    cardMeta = CardMetadataData(
                        slot1 = item.slot1,
                        slot2 = item.slot2.trim(),
                        slot3 = item.slot3.trim(),
                        slot4 = item.getTimeLeft() ?: "",
                        cardMetaType = item.toCardMetaType(CardType.TypeContinueWatching)
                    ),
                    cardType = CardType.TypeContinueWatching,
                    contentDescription = item.contentDescription,
                    isLocked = item.metaInfo.isLocked(isLogin),
                    placeholder = R.drawable.box_art_placeholder,
                    label = item.toLabel(CardType.TypeContinueWatching, isSvodBuild),
                    analyticInfo = AnalyticInfo(
                        sourceTitle = title,
                        parentIndex = parentPosition, itemIndex = index,
                        tileValue = item.slot2.trim(),
                        myListPresent = myListPresent,
                        continueWatchingPresent = continueWatchingPresent,
                        isSponsored = item.metaInfo.sponsoredLogo?.img != null,
                        sponsorName = item.metaInfo.sponsoredLogo?.text,
                    ),
                )
            }
        )
    )
}

/**
 * Builds a standalone GridSection from a standard section. parentIndex is null because the grid is
 * not part of a parent list. Grid positions start at 1. showProgress applies the same flag to all
 * cards, while action is still worked out per item from isLogin.
 */
fun ListItem.StandardSection.toGridListSection(
    isLogin: Boolean, placeholderUrl: String? = null, showProgress: Boolean = true
): GridSection {

    // The title row always sits at relatedToListPosition 0.
    val gridTitle = ScreenListItem.Title(title = title, relatedToListPosition = 0)
    val gridItems = items.mapIndexed { index, item ->
        ScreenListItem.StandardGridItem(
            card = StandardCard.Data(
                slot1 = item.slot1,//For icon
                slot2 = item.slot2,//title
                slot3 = item.slot3,//Sub title
                previewUrl = item.previewUrls.preview16X9,
                progress = item.progress,
                metaInfo = item.metaInfo,
                analyticInfo = AnalyticInfo(sourceTitle = title, parentIndex = null, itemIndex = index),
                placeholderUrl = placeholderUrl,
                showProgress = showProgress,
                action = cardAction(item.metaInfo, isLogin, item.metaInfo.isDirectPlayEnabled),
                contentDescription = item.contentDescription
            ), position = index + 1
        )
    }
    return GridSection(
        title = gridTitle, items = gridItems
    )
}

/**
 * Refreshes a grid after the login state changes. StandardGridItems get a new action from
 * cardAction using the new isLogin. BoxArtGridItems are copied with their card unchanged. The
 * title and item order are preserved.
 */
fun GridSection.update(isLogin: Boolean): GridSection {
    val gridTitle = title
    val gridItems = items.map { item ->
        if (item is ScreenListItem.BoxArtGridItem) item.copy(
            card = item.card
        ) else {
            // Precondition: every item that is not a BoxArtGridItem must be a StandardGridItem,
            // otherwise this cast throws ClassCastException. The cast also smart-casts item for
            // the copy below.
            item as ScreenListItem.StandardGridItem
            item.copy(
                card = item.card.copy(
                    action = cardAction(item.card.metaInfo, isLogin, item.card.metaInfo.isDirectPlayEnabled)
                )
            )
        }
    }

    // Builds a fresh GridSection, so the receiver is left unchanged.
    return GridSection(gridTitle, gridItems)
}


/**
 * Box-art counterpart of toGridListSection, using posters. subtitle takes slot2 only for SHOW and
 * SERIES. parentIndex is null and positions start at 1.
 */
fun ListItem.BoxArtSection.toGridListSection(
    placeholderUrl: String? = null, withTitle: Boolean = true
): GridSection {

    val gridTitle = ScreenListItem.Title(title = title, relatedToListPosition = 0)
    val gridItems = items.mapIndexed { index, item ->

        ScreenListItem.BoxArtGridItem(
            card = BoxArtCard.Data(
                title = if (withTitle) item.slot1 else "",
                imageUrl = item.previewUrls.poster,
                metaInfo = item.metaInfo,
                analyticInfo = AnalyticInfo(
                    sourceTitle = title, parentIndex = null, itemIndex = index
                ),
                placeholderUrl = placeholderUrl,
                contentDescription = item.contentDescription,
                subtitle = if (item.metaInfo.contentType == ContentType.SHOW || item.metaInfo.contentType == ContentType.SERIES) item.slot2 else null,
            ), position = index + 1
        )
    }
    return GridSection(
        title = gridTitle, items = gridItems
    )
}

/**
 * Legacy standard grid. Unlike BoxArtGrid, its title's relatedToListPosition is parentPosition.
 * showProgress is not passed, so StandardCard.Data's default applies. Analytics carry no sponsor
 * fields.
 */
fun ListItem.StandardGrid.toListSection(
    isLogin: Boolean, parentPosition: Int, placeholderUrl: String?
): GridSection {

    // Because relatedToListPosition is parentPosition here, code grouping rows by that value ties
    // this title to its parent row.
    val gridTitle = ScreenListItem.Title(title = title, relatedToListPosition = parentPosition)
    val gridItems = items.mapIndexed { index, item ->

        ScreenListItem.StandardGridItem(
            card = StandardCard.Data(
                slot1 = item.slot1,//For icon
                slot2 = item.slot2,//title
                slot3 = item.slot3,//Sub title
                previewUrl = item.previewUrls.preview16X9,
                progress = item.progress,
                metaInfo = item.metaInfo,
                analyticInfo = AnalyticInfo(sourceTitle = title, parentIndex = parentPosition, itemIndex = index),
                placeholderUrl = placeholderUrl,
                action = cardAction(item.metaInfo, isLogin, item.metaInfo.isDirectPlayEnabled),
                contentDescription = item.contentDescription
            ), position = index + 1
        )
    }
    return GridSection(
        title = gridTitle, items = gridItems
    )
}

/**
 * V2 standard grid returning a full GridSection whose items are GridItemV2. The title is the
 * legacy Title type rather than GridTitle. Slots are passed untrimmed. Card type, image and label
 * follow the isDirectPlayEnabled == true rule.
 */
fun ListItem.StandardGrid.toListSectionV2(
    isLogin: Boolean, parentPosition: Int, placeholderUrl: String?, resProvider: ResProvider, isSvodBuild: Boolean
): GridSection {

    val gridTitle = ScreenListItem.Title(title = title, relatedToListPosition = parentPosition)
    val gridItems = items.mapIndexed { index, item ->

        ScreenListItem.GridItemV2(
            cardData = CardData.StandardCardData(
                imgUrl = if (item.metaInfo.isDirectPlayEnabled == true) item.previewUrls.preview16X9 else item.previewUrls.preview2X3,
                metaInfo = item.metaInfo,
                placeholderUrl = if (item.metaInfo.isDirectPlayEnabled == true) placeholderUrl else null,
                progress = item.progress,
                cardMeta = CardMetadataData(
                    slot1 = item.slot1,
                    slot2 = item.slot2,
                    slot3 = item.slot3,
                    cardMetaType = item.toCardMetaType(if (item.metaInfo.isDirectPlayEnabled == true) CardType.TypeDirectPlay else CardType.TypeBoxArt),
                ),
                cardType = if (item.metaInfo.isDirectPlayEnabled == true) CardType.TypeDirectPlay else CardType.TypeBoxArt,
                contentDescription = item.contentDescription,
                isLocked = item.metaInfo.isLocked(isLogin),
                placeholder = R.drawable.box_art_placeholder,
                label = item.toLabel(if (item.metaInfo.isDirectPlayEnabled == true) CardType.TypeDirectPlay else CardType.TypeBoxArt, isSvodBuild),
                analyticInfo = AnalyticInfo(sourceTitle = title, parentIndex = parentPosition, itemIndex = index),
            ), gridPosition = index + 1
        )
    }
    return GridSection(
        title = gridTitle, items = gridItems
    )
}

/**
 * Legacy standard grid items plus title, with sponsorship. Analytics use isSponsored and
 * getSponsorName with the grid's sponsorLogo. positionSponsorLogoUrl uses only the overriding URL
 * (or ""), so a grid with only its own sponsorLogo shows no per-card logo but still reports
 * sponsorship.
 */
fun ListItem.StandardGrid.toGridItem(
    isLogin: Boolean, parentPosition: Int, placeholderUrl: String?, overwritingSponsorLogoUrl: String? = null
): Pair<ScreenListItem.Title, List<ScreenListItem.StandardGridItem>> {

    // With a null override and a sponsorLogo holding only text, _isSponsored is true and
    // _sponsorName is that text.
    val _isSponsored = isSponsored(overwritingSponsorLogoUrl, sponsorLogo)
    val _sponsorName = getSponsorName(overwritingSponsorLogoUrl, sponsorLogo)
    val gridTitle = ScreenListItem.Title(title = title, relatedToListPosition = parentPosition)
    val gridItems = items.mapIndexed { index, item ->

        ScreenListItem.StandardGridItem(
            card = StandardCard.Data(
                slot1 = item.slot1,//For icon
                slot2 = item.slot2,//title
                slot3 = item.slot3,//Sub title
                previewUrl = item.previewUrls.preview16X9,
                progress = item.progress,
                metaInfo = item.metaInfo,
                analyticInfo = AnalyticInfo(sourceTitle = title, parentIndex = parentPosition, itemIndex = index, isSponsored = _isSponsored, sponsorName = _sponsorName),
                placeholderUrl = placeholderUrl,
                action = cardAction(item.metaInfo, isLogin, item.metaInfo.isDirectPlayEnabled),
                contentDescription = item.contentDescription,
                positionSponsorLogoUrl = overwritingSponsorLogoUrl ?: "",
                positionSponsorTxt = _sponsorName ?: ""
            ), position = index + 1
        )
    }
    return gridTitle to gridItems
}

/**
 * V2 standard grid items, where sponsorship depends only on overwritingSponsorLogoUrl. The grid's
 * own sponsorLogo is not consulted.
 */
fun ListItem.StandardGrid.toGridItemV2(
    isLogin: Boolean, parentPosition: Int, placeholderUrl: String?, overwritingSponsorLogoUrl: String? = null, resProvider: ResProvider, isSvodBuild: Boolean
): Pair<ScreenListItem.GridTitle, List<ScreenListItem.GridItemV2>> {

    // isNullOrBlank means a whitespace-only URL counts as unsponsored, unlike the isNullOrEmpty
    // checks elsewhere. When sponsored, each card's sponsoredLogo is replaced by SponsorLogo(url,
    // null, false). Otherwise the item's own sponsoredLogo stays. Analytics sponsorName is always
    // null.
    val _isSponsored = !overwritingSponsorLogoUrl.isNullOrBlank()
    val gridTitle = ScreenListItem.GridTitle(title = title, relatedToListPosition = parentPosition)
    val gridItems = items.mapIndexed { index, item ->

        ScreenListItem.GridItemV2(
            cardData = CardData.StandardCardData(
                imgUrl = if (item.metaInfo.isDirectPlayEnabled == true) item.previewUrls.preview16X9 else item.previewUrls.preview2X3,
                metaInfo = item.metaInfo.copy(sponsoredLogo = if (!_isSponsored) item.metaInfo.sponsoredLogo else SponsorLogo(overwritingSponsorLogoUrl, null, false)),
                placeholderUrl = if (item.metaInfo.isDirectPlayEnabled == true) placeholderUrl else null,
                progress = item.progress,
                cardMeta = CardMetadataData(
                    slot1 = item.slot1,
                    slot2 = item.slot2,
                    slot3 = item.slot3,
                    cardMetaType = item.toCardMetaType(if (item.metaInfo.isDirectPlayEnabled == true) CardType.TypeDirectPlay else CardType.TypeBoxArt),
                ),
                cardType = if (item.metaInfo.isDirectPlayEnabled == true) CardType.TypeDirectPlay else CardType.TypeBoxArt,
                contentDescription = item.contentDescription,
                isLocked = item.metaInfo.isLocked(isLogin),
                placeholder = R.drawable.box_art_placeholder,
                label = item.toLabel(if (item.metaInfo.isDirectPlayEnabled == true) CardType.TypeDirectPlay else CardType.TypeBoxArt, isSvodBuild),
                analyticInfo = AnalyticInfo(sourceTitle = title, parentIndex = parentPosition, itemIndex = index, isSponsored = _isSponsored, sponsorName = null),
            ), gridPosition = index + 1
        )
    }
    return gridTitle to gridItems
}

/**
 * Wraps a promo as a legacy standard grid item. It starts from StandardCard.defaultData with
 * progress hidden and the promo image as preview. index is used as the position directly, with no
 * + 1, so the caller supplies the final position.
 */
fun ListItem.Promo.toGridItem(index: Int): ScreenListItem.StandardGridItem {
    return ScreenListItem.StandardGridItem(
        StandardCard.defaultData.copy(
            showProgress = false,
            promo = StandardCard.Promo(
                webSite = this.webSite, appPackage = this.appPackage,
            ), previewUrl = image
        ), index
    )
}

/**
 * Wraps a promo as a V2 box-art grid item with empty meta and analytics, NO_DATA card meta, no
 * label and no lock. contentDescription is set on the promo only, not on the card. gridPosition is
 * index as given.
 */
fun ListItem.Promo.toGridItemV2(index: Int): ScreenListItem.GridItemV2 {
    return ScreenListItem.GridItemV2(
        cardData = CardData.StandardCardData(
            metaInfo = MetaInfo.EMPTY,
            label = null,
            analyticInfo = AnalyticInfo.EMPTY,
            cardMeta = CardMetadataData(
                cardMetaType = CardMetaType.NO_DATA
            ),
            promo = CardData.Promo(
                webSite = this.webSite,
                appPackage = this.appPackage,
                contentDescription = this.contentDescription
            ),
            placeholder = R.drawable.box_art_placeholder,
            isLocked = false,
            imgUrl = this.image,
            progress = null,
            cardType = CardType.TypeBoxArt
        ), gridPosition = index
    )
}

/**
 * Promo as a legacy box-art grid item with a blank title, no lock and empty meta and analytics.
 * placeholderUrl is passed through, and index becomes the position unchanged.
 */
fun ListItem.Promo.toListSection(placeholderUrl: String?, index: Int): ScreenListItem.BoxArtGridItem {
    return ScreenListItem.BoxArtGridItem(
        BoxArtCard.Data(
            promo = BoxArtCard.Promo(webSite = this.webSite, appPackage = this.appPackage, contentDescription = this.contentDescription), imageUrl = image,
            metaInfo = MetaInfo.EMPTY,
            analyticInfo = AnalyticInfo.EMPTY,
            title = "",
            placeholderUrl = placeholderUrl,
            showLock = false,
            contentDescription = contentDescription
        ), index
    )
}

/**
 * Same V2 promo item as toGridItemV2, except the card's own contentDescription is also set.
 * placeholderUrl is accepted but not placed in the card.
 */
fun ListItem.Promo.toListSectionV2(placeholderUrl: String?, index: Int): ScreenListItem.GridItemV2 {
    return ScreenListItem.GridItemV2(
        cardData = CardData.StandardCardData(
            metaInfo = MetaInfo.EMPTY,
            label = null,
            analyticInfo = AnalyticInfo.EMPTY,
            cardMeta = CardMetadataData(
                cardMetaType = CardMetaType.NO_DATA
            ),
            promo = CardData.Promo(
                webSite = this.webSite,
                appPackage = this.appPackage,
                contentDescription = this.contentDescription
            ),
            placeholder = R.drawable.box_art_placeholder,
            isLocked = false,
            imgUrl = this.image,
            progress = null,
            cardType = CardType.TypeBoxArt,
            contentDescription = this.contentDescription
        ), gridPosition = index
    )
}


/**
 * Flattens a GridSection into one list of screen rows in display order.
 */
fun GridSection.toList(): List<ScreenListItem> {
    val list = mutableListOf<ScreenListItem>()

    // An empty title is dropped, so a title-less grid becomes only its items.
    if (title.title.isNotEmpty()) {
        list.add(title)
    }

    // Items follow the title in their stored order.
    list.addAll(items)

    return list
}

/**
 * The BuildProvider context supplies brand for the default itemType. Brand.LMC defaults to
 * BOX_ART, and any other brand defaults to STANDARD.
 */
context(BuildProvider)
/**
 * Maps watch items into legacy cards of one layout chosen by itemType. index becomes itemIndex,
 * and title is the analytics sourceTitle, defaulting to "". sponsorImg and sponsorText reach only
 * standard cards, as per-card logo and text.
 */
fun List<WatchItem>.toMyListCards(
    itemType: ListItemType = if (brand == Brand.LMC) ListItemType.BOX_ART else ListItemType.STANDARD,
    isLogin: Boolean,
    parentPosition: Int,
    placeholderUrl: String? = null,
    myListPresent: Boolean = false,
    continueWatchingPresent: Boolean = false,
    sponsorImg: String? = null,
    sponsorText: String? = null,
    title: String = ""
): List<Card> {
    return mapIndexed { index: Int, item: WatchItem ->

        when (itemType) {

            // Box-art branch: the title is always slot1 here. subtitle is slot2 for SHOW and
            // SERIES only. The analytics carry no tileValue, presence flags or sponsor data.
            ListItemType.BOX_ART -> {
                Card.BoxArt(
                    BoxArtCard.Data(
                        title = item.slot1,
                        imageUrl = item.previewUrls.poster,
                        metaInfo = item.metaInfo,
                        analyticInfo = AnalyticInfo(
                            sourceTitle = title, parentIndex = parentPosition, itemIndex = index
                        ),
                        placeholderUrl = placeholderUrl,
                        contentDescription = item.contentDescription,
                        subtitle = if (item.metaInfo.contentType == ContentType.SHOW || item.metaInfo.contentType == ContentType.SERIES) item.slot2 else null,
                    )
                )


            }
            // Standard branch: action comes from cardAction with isLogin and isDirectPlayEnabled.
            // tileValue is slot2 trimmed. Null sponsor values become "".
            ListItemType.STANDARD -> {
                Card.Standard(
                    StandardCard.Data(
                        slot1 = item.slot1,//For icon
                        slot2 = item.slot2,//title
                        slot3 = item.slot3,//Sub title
                        previewUrl = item.previewUrls.preview16X9,
                        progress = item.progress,
                        metaInfo = item.metaInfo,
                        analyticInfo = AnalyticInfo(
                            sourceTitle = title,
                            parentIndex = parentPosition,
                            itemIndex = index,
                            tileValue = item.slot2.trim(),
                            myListPresent = myListPresent,
                            continueWatchingPresent = continueWatchingPresent
                        ),
                        placeholderUrl = placeholderUrl,
                        action = cardAction(item.metaInfo, isLogin, item.metaInfo.isDirectPlayEnabled),
                        contentDescription = item.contentDescription,
                        positionSponsorLogoUrl = sponsorImg ?: "",
                        positionSponsorTxt = sponsorText ?: "",
                    )
                )
            }

        }
    }
}

/**
 * Builds the hub feature card from the first hub only; any further items are ignored.
 */
fun ListItem.FeaturedHub.toListSection(
    parentPosition: Int, placeholderUrl: String?, cta: String
): ScreenListItem.Hub {
    // An empty items list gives null here, leading to defaultData.
    val hub = items.firstOrNull()
    val data = if (hub != null) {
        // saveSourceScreen runs with the hub title only when a hub exists, and before the card
        // data is built.
        saveSourceScreen(hub.title)
        // The background prefers mobileImageUrl, then imageUrl, then "". Progress is fixed at 0,
        // with no buttons or labels. Analytics use the fixed sourceTitle "Hub Feature Tile" and
        // itemIndex 0.
        PriorityFeatureCard.Data(
            title = hub.title,
            backgroundUrl = hub.mobileImageUrl ?: hub.imageUrl ?: "",
            cta = cta,
            titleUrl = hub.hubLogoUrl ?: "",
            slot1 = hub.label,
            progress = PercentProgress(0),
            buttons = emptyList(),
            labels = emptyList(),
            metaInfo = MetaInfo.EMPTY.copy(title = hub.title),
            analyticInfo = AnalyticInfo(sourceTitle = "Hub Feature Tile", parentIndex = parentPosition, itemIndex = 0),
            contentDescription = hub.title,
            placeholder = placeholderUrl,
            sponsorLogoUrl = hub.logoUrl ?: ""
        )
    } else {
        // With no hub, defaultData is used and nothing is saved.
        PriorityFeatureCard.defaultData
    }
    // The same Hub wrapper is returned in both cases, so the row always exists.
    return ScreenListItem.Hub(data)
}

/**
 * Wraps a ribbon, passing the overriding sponsor URL into the StreamingRibbon model along with the
 * source fields.
 */
fun ListItem.StreamingRibbon.toListSection(
    parentPosition: Int, myListPresent: Boolean = false, continueWatchingPresent: Boolean = false, overwritingSponsorLogoUrl: String? = null
): ScreenListItem.StreamingRibbon {
    val ribbon = StreamingRibbon(mobileImageUrl, imageUrl, text, id, slug, target, type, analyticInfo, overwritingSponsorLogoUrl)
    // A null ribbon text becomes an empty title.
    val ribbonMetaInfo = MetaInfo.EMPTY.copy(title = ribbon.text ?: "")
    // Starts from AnalyticInfo.EMPTY, so only parentIndex, the ribbon's own tileValue, the
    // presence flags and tileType are set. tileType is the target enum's name, or null when there
    // is no target.
    val ribbonAnalyticInfo = AnalyticInfo.EMPTY.copy(
        parentIndex = parentPosition,
        tileValue = ribbon.analyticInfo.tileValue,
        myListPresent = myListPresent,
        continueWatchingPresent = continueWatchingPresent,
        tileType = ribbon.target?.name
    )
    return ScreenListItem.StreamingRibbon(RibbonButton.Data(ribbon, ribbonMetaInfo, ribbonAnalyticInfo))
}

/**
 * Builds an event banner: logo, analytics, play state and buttons.
 */
fun ListItem.EventBanner.toListSection(
    parentPosition: Int, resProvider: ResProvider, enablePlaySighInLock: Boolean, overwritingSponsorLogoUrl: String?
): ScreenListItem.EventBanner {
    // A non-empty override wins. Otherwise sponsorLogoUrl is used, or "" when null.
    val logoUrl = if (overwritingSponsorLogoUrl.isNullOrEmpty()) sponsorLogoUrl ?: "" else overwritingSponsorLogoUrl
    // isSponsored follows whichever logo was chosen, so a banner with neither override nor
    // sponsorLogoUrl reports false.
    val bannerAnalyticInfo = AnalyticInfo(
        sourceTitle = "",
        parentIndex = parentPosition,
        itemIndex = null,
        sourceType = AnalyticsSourceType.EVENT_BANNER,
        targetTitle = title,
        isSponsored = logoUrl.isNotEmpty()
    )
    // Branch order decides the result: MORE_INFO disables play even when a video exists. Next,
    // behind-wall content asks for sign-in only when enablePlaySighInLock is true. Example: action
    // PLAY, behind the wall, flag false and videoId present gives PLAY.
    val playState = when {
        actionType == EventBannerActionType.MORE_INFO -> EventBannerView.PlayState.DISABLED
        enablePlaySighInLock && metaInfo.isBehindWall -> EventBannerView.PlayState.SIGN_IN
        metaInfo.videoId != null -> EventBannerView.PlayState.PLAY
        else -> EventBannerView.PlayState.DISABLED
    }
    // The info button needs a non-blank extraAssetId and an action of MORE_INFO or PLAY.
    val showInfo = !metaInfo.extraAssetId.isNullOrBlank() &&
        (actionType == EventBannerActionType.MORE_INFO || actionType == EventBannerActionType.PLAY)
    // The preview play label is passed only for PREVIEW content. videoMetaInfo is passed only when
    // extraContentType is EPISODE. Otherwise null is passed.
    val buttons = EventBannerView.ButtonsFactory(resProvider).buildButtonsList(
        playState,
        if (metaInfo.contentType == ContentType.PREVIEW) resProvider.getString(R.string.play_preview) else null,
        if (metaInfo.extraContentType == ContentType.EPISODE) videoMetaInfo else null,
        showInfo
    )
    // A null title becomes "". The last argument is true when no override was given, so the
    // banner's own logo came from sponsorLogoUrl.
    return ScreenListItem.EventBanner(
        EventBannerView.Data(
            title ?: "",
            logoUrl,
            mobileBackgroundImageUrl ?: "",
            actionType,
            metaInfo,
            bannerAnalyticInfo,
            buttons,
            overwritingSponsorLogoUrl.isNullOrEmpty()
        )
    )
}

/**
 * Builds a streaming banner. It works out labels, sponsorship, play state, call to action, buttons
 * and analytics, each from metaInfo and the override logo.
 */
fun ListItem.StreamingBanner.toListSection(
    parentPosition: Int,
    myListPresent: Boolean = false,
    continueWatchingPresent: Boolean = false,
    resProvider: ResProvider,
    enablePlaySighInLock: Boolean,
    overwritingSponsorLogo: SponsorLogo?,
    placeholderUrl: String? = null
): ScreenListItem.StreamingBanner {
    // Labels are added in order: lock icon first, then the text label.
    val labels = ArrayList<BannerLabelData>()
    // The lock label appears only when the sign-in lock is enabled and extraBehindWall is true.
    // null counts as false.
    if (enablePlaySighInLock && metaInfo.extraBehindWall == true) {
        labels.add(BannerLabelData(iconRes = R.drawable.lock_keyhole))
    }
    // An empty label string adds nothing.
    if (label.isNotEmpty()) {
        labels.add(BannerLabelData(label))
    }
    // The override counts only when its image is non-empty; override text alone does not.
    val isOverwritingSponsored = !overwritingSponsorLogo?.img.isNullOrEmpty()
    // The banner's own sponsoredLogo counts when its img is non-null, even "".
    val _isSponsored = isOverwritingSponsored || metaInfo.sponsoredLogo?.img != null
    // Takes the name from whichever source won. Example: an override with img "x" and text null
    // gives null, even if metaInfo has sponsor text. With no override and sponsor text "Acme", the
    // name is "Acme".
    val _sponsorName = if (_isSponsored) {
        if (!isOverwritingSponsored && !metaInfo.sponsoredLogo?.text.isNullOrEmpty()) {
            metaInfo.sponsoredLogo?.text
        } else if (isOverwritingSponsored && !overwritingSponsorLogo?.text.isNullOrEmpty()) {
            overwritingSponsorLogo?.text
        } else {
            null
        }
    } else {
        null
    }
    // Play is disabled for unknown or locked content and for content that opens a page instead of a player
    val playDisabled = metaInfo.contentType == null ||
        (enablePlaySighInLock && metaInfo.isBehindWall) ||
        metaInfo.contentType in listOf(ContentType.HUB, ContentType.SHOW, ContentType.CHANNEL_GUIDE, ContentType.CHANNEL)
    // Picks the logo from the same winner as the sponsor name, defaulting to "".
    val logoUrl = if (!isOverwritingSponsored) metaInfo.sponsoredLogo?.img ?: "" else overwritingSponsorLogo?.img ?: ""
    // The mobile background is used only when takeIfNotEmpty returns it. The fallback is
    // placeholderUrl, then "".
    val backgroundUrl = mobileBackgroundImageUrl?.takeIfNotEmpty() ?: placeholderUrl ?: ""
    // The call to action depends on extraContentType, not contentType.
    val cta = getCallToAction(metaInfo.extraContentType, enablePlaySighInLock, metaInfo, resProvider, callToAction)
    // The analytics meta info comes from updateSeriesMetaInfoForAnalytics on this banner. Its
    // result, not metaInfo, is what StreamingBannerView.Data receives.
    val analyticsMetaInfo = updateSeriesMetaInfoForAnalytics()
    // Builds on the banner's own analyticInfo. targetTitle is callToAction unless takeIfNotEmpty
    // yields null, then title.
    val bannerAnalyticInfo = analyticInfo.copy(
        sourceTitle = "",
        parentIndex = parentPosition,
        itemIndex = null,
        myListPresent = myListPresent,
        continueWatchingPresent = continueWatchingPresent,
        sourceType = AnalyticsSourceType.STREAMING_BANNER,
        targetTitle = callToAction.takeIfNotEmpty() ?: title,
        isSponsored = _isSponsored,
        sponsorName = _sponsorName
    )
    // Play is enabled only when not disabled above and a videoId exists.
    val playState = if (playDisabled) {
        StreamingBannerView.PlayState.DISABLED
    } else if (metaInfo.videoId != null) {
        StreamingBannerView.PlayState.PLAY
    } else {
        StreamingBannerView.PlayState.DISABLED
    }
    val showInfo = showInfoBtn(metaInfo)
    val playLabel = getOverwritingPlayLabel(metaInfo, resProvider)
    val additionalText = getAdditionalText(metaInfo.extraContentType)
    // The last three flags ask for hub, channel-guide and channel buttons. The hub flag also needs
    // a non-blank extraAssetId.
    val buttons = StreamingBannerView.ButtonsFactory(resProvider).buildButtonsList(
        playState,
        playLabel,
        showInfo,
        additionalText,
        !metaInfo.extraAssetId.isNullOrBlank() && metaInfo.contentType == ContentType.HUB,
        metaInfo.contentType == ContentType.CHANNEL_GUIDE,
        metaInfo.contentType == ContentType.CHANNEL
    )
    // The eighth argument is true when the logo came from the banner's own metadata.
    return ScreenListItem.StreamingBanner(
        StreamingBannerView.Data(
            title,
            titleUrl,
            logoUrl,
            backgroundUrl,
            analyticsMetaInfo,
            bannerAnalyticInfo,
            buttons,
            !isOverwritingSponsored,
            labels,
            cta
        )
    )
}

/**
 * Returns a watch-preview label for PREVIEW content, or for SHOW content that is not long-form.
 * null means no override label.
 */
private fun getOverwritingPlayLabel(metaInfo: MetaInfo, resProvider: ResProvider): String? {
    if (metaInfo.contentType == ContentType.PREVIEW) {
        return resProvider.getString(R.string.watch_preview)
    }
    if (metaInfo.contentType == ContentType.SHOW && !metaInfo.isLongForm) {
        return resProvider.getString(R.string.watch_preview)
    }
    return null
}

/**
 * Works out the banner's call-to-action text. Rules are checked in order, first match wins.
 */
private fun getCallToAction(
    contentType: ContentType?, enablePlaySighInLock: Boolean, metaInfo: MetaInfo, resProvider: ResProvider, callToAction: String
): String {
    // Episodes get an empty call to action, even when locked.
    if (contentType == ContentType.EPISODE) {
        return ""
    }
    if (enablePlaySighInLock && metaInfo.extraBehindWall == true) {
        // Uppercased with Locale.US so the result does not depend on the device locale.
        return resProvider.getString(R.string.link_provider).uppercase(Locale.US)
    }
    // Otherwise the banner's own text is used unchanged.
    return callToAction
}

/**
 * The info button needs a non-blank extraAssetId and an extraContentType of MOVIE, SPECIAL,
 * EPISODE or SHOW. A null type fails.
 */
private fun showInfoBtn(metaInfo: MetaInfo): Boolean {
    val types = setOf(ContentType.MOVIE, ContentType.SPECIAL, ContentType.EPISODE, ContentType.SHOW)
    return !metaInfo.extraAssetId.isNullOrBlank() && metaInfo.extraContentType in types
}

/**
 * Episodes and movies get their own text. Anything else, including null, reads "SHOW".
 */
private fun getAdditionalText(contentType: ContentType?): String {
    return when (contentType) {
        ContentType.EPISODE -> "EPISODE"
        ContentType.MOVIE -> "MOVIE"
        else -> "SHOW"
    }
}

/**
 * Any non-empty override means sponsored. Without one, the row is sponsored if its sponsor has a
 * non-null img or non-empty text. Example: null override with SponsorLogo(img = null, text = "")
 * gives false. A null sponsor also gives false, since both checks pass on null.
 */
private fun isSponsored(overwritingSponsorLogoUrl: String?, playlistSponsor: SponsorLogo?): Boolean {
    if (overwritingSponsorLogoUrl.isNullOrEmpty()) {
        if (playlistSponsor?.img == null && playlistSponsor?.text.isNullOrEmpty()) {
            return false
        }
    }
    return true
}

/**
 * A non-empty override suppresses the name. Otherwise the row sponsor's text is returned, which
 * may be null.
 */
private fun getSponsorName(overwritingSponsorLogoUrl: String?, playlistSponsor: SponsorLogo?): String? {
    if (!overwritingSponsorLogoUrl.isNullOrEmpty()) {
        return null
    }
    return playlistSponsor?.text
}

/**
 * Rewrites parentIndex and myListPresent in the analytics of a row and everything inside it. It
 * covers each card of a swimlane, each carousel entry, single grid items, features, ribbons and
 * banners. Other row types come back unchanged, so V2 wrappers and titles keep their analytics.
 * The carousel result is converted back to an immutable list.
 */
fun ScreenListItem.updateAnalyticsData(index: Int, myListPresent: Boolean): ScreenListItem {
    return when (this) {
        is ScreenListItem.Swimlane -> copy(
            list = list.map { card ->
                when (card) {
                    is Card.Standard -> card.copy(
                        data = card.data.copy(
                            analyticInfo = card.data.analyticInfo.copy(parentIndex = index, myListPresent = myListPresent)
                        )
                    )
                    is Card.BoxArt -> card.copy(
                        data = card.data.copy(
                            analyticInfo = card.data.analyticInfo.copy(parentIndex = index, myListPresent = myListPresent)
                        )
                    )
                    is Card.Ordered -> card.copy(
                        data = card.data.copy(
                            analyticInfo = card.data.analyticInfo.copy(parentIndex = index, myListPresent = myListPresent)
                        )
                    )
                    is Card.ContinueWatching -> card.copy(
                        data = card.data.copy(
                            analyticInfo = card.data.analyticInfo.copy(parentIndex = index, myListPresent = myListPresent)
                        )
                    )
                    is Card.SeeMore -> card.copy(
                        data = card.data.copy(
                            analyticInfo = card.data.analyticInfo.copy(parentIndex = index, myListPresent = myListPresent)
                        )
                    )
                }
            }
        )
        is ScreenListItem.Feature -> copy(
            data = data.copy(
                analyticInfo = data.analyticInfo.copy(parentIndex = index, myListPresent = myListPresent)
            )
        )
        is ScreenListItem.Carousel -> copy(
            list = list.map { data ->
                data.copy(
                    analyticInfo = data.analyticInfo.copy(parentIndex = index, myListPresent = myListPresent)
                )
            }.toImmutableList()
        )
        is ScreenListItem.StandardGridItem -> copy(
            card = card.copy(
                analyticInfo = card.analyticInfo.copy(parentIndex = index, myListPresent = myListPresent)
            )
        )
        is ScreenListItem.BoxArtGridItem -> copy(
            card = card.copy(
                analyticInfo = card.analyticInfo.copy(parentIndex = index, myListPresent = myListPresent)
            )
        )
        is ScreenListItem.StreamingRibbon -> copy(
            data = data.copy(
                analyticInfo = data.analyticInfo.copy(parentIndex = index, myListPresent = myListPresent)
            )
        )
        is ScreenListItem.EventBanner -> copy(
            data = data.copy(
                analyticInfo = data.analyticInfo.copy(parentIndex = index, myListPresent = myListPresent)
            )
        )
        is ScreenListItem.StreamingBanner -> copy(
            data = data.copy(
                analyticInfo = data.analyticInfo.copy(parentIndex = index, myListPresent = myListPresent)
            )
        )
        else -> this
    }
}

/**
 * True for a Title or GridTitle whose text is non-empty. Any other row type gives false.
 */
fun isGridTitleNotEmpty(title: ScreenListItem): Boolean {
    return (title is ScreenListItem.Title && title.title.isNotEmpty()) ||
        (title is ScreenListItem.GridTitle && title.title.isNotEmpty())
}

/**
 * The badge of a standard card: a lock on content behind the wall while signed out, a play badge
 * on direct-play content, none otherwise.
 */
fun cardAction(metaInfo: MetaInfo, isLogin: Boolean, isDirectPlayEnabled: Boolean?): StandardCard.Action = when {
    // Lock is checked first, so a locked direct-play item shows Lock, not Play.
    metaInfo.isLocked(isLogin) -> StandardCard.Action.Lock
    // A null isDirectPlayEnabled counts as not direct-play.
    isDirectPlayEnabled == true -> StandardCard.Action.Play
    else -> StandardCard.Action.None
}

/** Programs and hubs carry a sponsor's logo on their feature card; other content does not. */
fun MetaInfo.supportsSponsorship(): Boolean = contentType in listOf(
    ContentType.EPISODE, ContentType.MOVIE, ContentType.SPECIAL, ContentType.SHOW, ContentType.SERIES, ContentType.HUB
)
