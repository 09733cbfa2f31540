/*
 * Extension functions that work out how a card presents watch metadata: a remaining-time label,
 * the card type and the metadata layout. toCardType chooses between direct play and standard cards
 * using isDirectPlayEnabled, isDirectPlayable and isDetailSupported, and toCardMetaType then picks
 * a layout from that card type and the content type. The WatchItem overloads delegate to their
 * metaInfo.
 */
package com.prinoza.android.tveapps.base.utils.extentions

import com.prinoza.android.tveapps.base.ui.component.molecule.CardMetaType
import com.prinoza.android.tveapps.base.ui.component.molecule.LabelData
import com.prinoza.android.tveapps.base.ui.component.organism.CardData.StandardCardData
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.domain.model.program.Episode
import com.prinoza.android.tveapps.utils.model.Millisecond
import com.prinoza.android.tveapps.utils.model.times

/**
 * Returns null when there is no duration or no time left, and reads progress() as a percentage: a
 * duration of 7,200,000 ms at 25 leaves 5400 s, which gives "1 HR 30 MIN LEFT"; 90 s gives "1 MIN
 * LEFT" and 45 s gives "< 1 MIN LEFT".
 */
fun WatchItem.getTimeLeft(): String? {

  val metaInfo = metaInfo
  val duration = metaInfo.videoDuration ?: return null
  val playPosition = (progress() * duration) / 100
  // Clamping at zero makes progress above 100 return null instead of a negative label, and the
  // division truncates to whole seconds.
  val timeLeft = (duration - playPosition).coerceAtLeast(Millisecond.zero).value / 1000
  if (timeLeft <= 0) return null

  val hours = timeLeft / 3600
  val mins = timeLeft % 3600 / 60

  return when {
    // Minutes are left out at whole hours, so 3600 s gives "1 HR LEFT".
    hours > 0 -> buildList {
      add("$hours HR")
      if (mins > 0) {
        add("$mins MIN")
      }
    }.joinToString(" ") + " LEFT"

    mins > 0 -> "$mins MIN LEFT"
    else -> "< 1 MIN LEFT"
  }
}

fun WatchItem.toCardType(episodeDetailAvailable: Boolean): StandardCardData.CardType = metaInfo.toCardType(episodeDetailAvailable)

/**
 * A null isDirectPlayEnabled counts as false. When it is on, playable types get direct play and
 * the others get standard cards; when it is off, types with a detail page get standard cards and
 * the rest get direct play, so an EPISODE without episodeDetailAvailable becomes TypeDirectPlay.
 */
fun MetaInfo.toCardType(episodeDetailAvailable: Boolean): StandardCardData.CardType {
  if (isDirectPlayEnabled == true) {
    if (isDirectPlayable()) {
      return StandardCardData.CardType.TypeDirectPlay
    }

    return StandardCardData.CardType.TypeStandard
  }

  if (isDetailSupported(episodeDetailAvailable)) {
    return StandardCardData.CardType.TypeStandard
  }

  return StandardCardData.CardType.TypeDirectPlay
}

fun WatchItem.toCardMetaType(cardType: StandardCardData.CardType): CardMetaType = metaInfo.toCardMetaType(cardType)

/**
 * This when has no else, so it must stay exhaustive over CardType, and a new card type fails to
 * compile until it is mapped here.
 */
fun MetaInfo.toCardMetaType(cardType: StandardCardData.CardType) = when (cardType) {
  StandardCardData.CardType.TypeStandard -> when (contentType) {
    ContentType.TOPIC -> CardMetaType.TITLE_WITH_DETAILS
    else -> CardMetaType.NO_DATA
  }

  StandardCardData.CardType.TypeSquare -> CardMetaType.TAG_WITH_TITLE
  StandardCardData.CardType.TypeBoxArt -> CardMetaType.NO_DATA
  StandardCardData.CardType.TypeContinueWatching -> CardMetaType.TITLE_WITH_TIME_AND_DETAILS
  StandardCardData.CardType.TypeDirectPlay -> when (contentType) {
    ContentType.PREVIEW -> CardMetaType.TAG_WITH_TITLE
    ContentType.CLIP -> CardMetaType.TITLE_WITH_DETAILS
    ContentType.SCENE_LIFT -> CardMetaType.TITLE_WITH_DETAILS
    ContentType.VIDEO -> CardMetaType.TITLE_ONLY
    ContentType.EPISODE -> CardMetaType.TITLE_WITH_DETAILS
    ContentType.MOVIE -> CardMetaType.TITLE_ONLY
    ContentType.EXTRA -> CardMetaType.TITLE_WITH_DETAILS
    ContentType.SPECIAL -> CardMetaType.TITLE_ONLY
    else -> CardMetaType.NO_DATA
  }

  StandardCardData.CardType.TypeFeature -> CardMetaType.NO_DATA
}

/**
 * Locked only for a user who is not logged in, on content behind the wall.
 */
fun MetaInfo.isLocked(isLogged: Boolean) = isLogged.not() && isBehindWall

fun MetaInfo.isDirectPlayable() = when (contentType) {
  ContentType.PREVIEW -> true
  ContentType.CLIP -> true
  ContentType.SCENE_LIFT -> true
  ContentType.VIDEO -> true
  ContentType.EXTRA -> true
  ContentType.EPISODE -> true
  ContentType.MOVIE -> true
  ContentType.SPECIAL -> true
  else -> false
}

/**
 * EPISODE depends on the caller's flag; every other type has a fixed answer.
 */
fun MetaInfo.isDetailSupported(episodeDetailAvailable: Boolean) = when (contentType) {
  ContentType.SHOW -> true
  ContentType.TOPIC -> true
  ContentType.EPISODE -> episodeDetailAvailable
  ContentType.SERIES -> true
  ContentType.MOVIE -> true
  ContentType.SPECIAL -> true
  else -> false
}

fun WatchItem.toLabel(cardType: StandardCardData.CardType, isSvod: Boolean): LabelData? {
  return null
}

fun Episode.toLabel(cardType: StandardCardData.CardType, isSvod: Boolean): LabelData? {
  return null
}
