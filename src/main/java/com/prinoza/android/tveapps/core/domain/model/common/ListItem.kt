/*
 * Defines the parcelable row models a screen list can hold, with each subtype writing and reading
 * its own fields by hand, plus helpers for channel schedule display. Each subtype pairs
 * writeToParcel with a nested Creator whose createFromParcel reads the same values in the same
 * order, exposed as a static CREATOR field. Lists are written as a count followed by each element,
 * and optional nested objects are preceded by a 1 or 0 presence flag. A change to field order or
 * type on one side must be mirrored on the other, or every later read shifts and misreads the
 * bytes.
 */
package com.prinoza.android.tveapps.core.domain.model.common

import android.os.Parcel
import android.os.Parcelable

import com.prinoza.android.tveapps.core.domain.model.streamingribbon.RibbonType
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.StreamingRibbonTargetType

import graphql.core.model.EventBannerActionType
import kotlin.ranges.coerceIn
import kotlinx.parcelize.parcelableCreator

/**
 * Sealed, so every row kind is declared in this interface and when-expressions over ListItem can
 * be exhaustive; being Parcelable, any row can be put into a Bundle or saved state.
 */
sealed interface ListItem : Parcelable {

    /**
     * A row holding a channel list; its parcel layout is the channel count followed by each
     * channel's own fields.
     */
    data class ChannelSchedule(
        val channels: List<Channel>
    ) : ListItem {
        class Creator : Parcelable.Creator<ChannelSchedule> {
            override fun createFromParcel(parcel: Parcel): ChannelSchedule {
                // The count written first by writeToParcel sizes the list and bounds the read
                // loop; a count of 0 yields an empty schedule.
                val channelCount = parcel.readInt()
                val channels = ArrayList<Channel>(channelCount)

                // Elements are read through Channel.CREATOR directly because writeToParcel writes
                // each channel with no class-name header, so readParcelable would misread them.
                repeat(channelCount) { index ->
                    channels.add(index, Channel.CREATOR.createFromParcel(parcel))
                }

                return ChannelSchedule(channels)
            }

            /**
             * The framework uses newArray to allocate typed arrays; arrayOfNulls returns slots
             * that it fills later.
             */
            override fun newArray(size: Int): Array<ChannelSchedule?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Nothing here writes file descriptors, so the content flags are 0; every subtype below
         * returns 0 for the same reason.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The size goes first so the Creator knows how many channel records follow.
            dest.writeInt(channels.size)
            channels.forEach { it.writeToParcel(dest, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChannelSchedule> = Creator()
        }
    }

    /**
     * Parcel order: four nullable strings, the action type's name, videoMetaInfo, then the
     * MetaInfo fields inline.
     */
    data class EventBanner(
        val backgroundImageUrl: String?,
        val mobileBackgroundImageUrl: String?,
        val sponsorLogoUrl: String?,
        val title: String?,
        val actionType: EventBannerActionType,
        val videoMetaInfo: String?,
        val metaInfo: MetaInfo
    ) : ListItem {
        class Creator : Parcelable.Creator<EventBanner> {
            override fun createFromParcel(parcel: Parcel): EventBanner {
                return EventBanner(
                    backgroundImageUrl = parcel.readString(),
                    mobileBackgroundImageUrl = parcel.readString(),
                    sponsorLogoUrl = parcel.readString(),
                    title = parcel.readString(),
                    actionType = EventBannerActionType.valueOf(parcel.readString()!!),
                    videoMetaInfo = parcel.readString(),
                    metaInfo = MetaInfo.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<EventBanner?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(backgroundImageUrl)
            dest.writeString(mobileBackgroundImageUrl)
            dest.writeString(sponsorLogoUrl)
            dest.writeString(title)
            // Storing the name rather than the ordinal keeps the value readable if constants are
            // reordered, and it matches valueOf in the Creator.
            dest.writeString(actionType.name)
            dest.writeString(videoMetaInfo)
            // MetaInfo is written inline with no presence flag, so metaInfo must be non-null and
            // is read last through MetaInfo.CREATOR.
            metaInfo.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EventBanner> = Creator()
        }
    }

    /**
     * The first four strings are read back with !!, relying on the writer never emitting null for
     * these non-null fields; the two image URLs and shortDescription may be null.
     */
    data class StreamingBanner(
        val title: String,
        val titleUrl: String,
        val callToAction: String,
        val label: String,
        val backgroundImageUrl: String?,
        val mobileBackgroundImageUrl: String?,
        val metaInfo: MetaInfo = MetaInfo.EMPTY,
        val analyticInfo: AnalyticInfo = AnalyticInfo.EMPTY,
        val shortDescription: String?
    ) : ListItem {
        class Creator : Parcelable.Creator<StreamingBanner> {
            override fun createFromParcel(parcel: Parcel): StreamingBanner {
                return StreamingBanner(
                    title = parcel.readString()!!,
                    titleUrl = parcel.readString()!!,
                    callToAction = parcel.readString()!!,
                    label = parcel.readString()!!,
                    backgroundImageUrl = parcel.readString(),
                    mobileBackgroundImageUrl = parcel.readString(),
                    metaInfo = MetaInfo.CREATOR.createFromParcel(parcel),
                    analyticInfo = AnalyticInfo.CREATOR.createFromParcel(parcel),
                    shortDescription = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<StreamingBanner?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(titleUrl)
            dest.writeString(callToAction)
            dest.writeString(label)
            dest.writeString(backgroundImageUrl)
            dest.writeString(mobileBackgroundImageUrl)
            metaInfo.writeToParcel(dest, flags)
            analyticInfo.writeToParcel(dest, flags)
            // shortDescription comes last; writeString accepts null and readString returns it as
            // null.
            dest.writeString(shortDescription)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StreamingBanner> = Creator()
        }
    }

    /**
     * A grid of watch items with an optional sponsor logo; the layout is title, item count, each
     * item, then a presence flag and, if set, the logo.
     */
    data class StandardGrid(
        val title: String,
        val items: List<WatchItem>,
        val sponsorLogo: SponsorLogo? = null
    ) : ListItem {
        class Creator : Parcelable.Creator<StandardGrid> {
            override fun createFromParcel(parcel: Parcel): StandardGrid {
                return StandardGrid(
                    title = parcel.readString()!!,
                    items = parcel.readInt().let { size ->
                        List(size) {
                            WatchItem.CREATOR.createFromParcel(parcel)
                        }
                    },
                    sponsorLogo = parcel.readInt().let { isNotNull ->
                        if (isNotNull != 0) {
                            SponsorLogo.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<StandardGrid?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeInt(items.size)
            items.forEach { it.writeToParcel(dest, flags) }
            // When sponsorLogo is null the let is skipped and the elvis writes 0; when it is
            // present, let returns Unit, which is non-null, so the elvis branch does not also run.
            sponsorLogo?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: dest.writeInt(0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StandardGrid> = Creator()
        }
    }

    /**
     * Same fields and parcel layout as StandardGrid; only the type differs, so code can branch on
     * which grid it holds.
     */
    data class BoxArtGrid(
        val title: String,
        val items: List<WatchItem>,
        val sponsorLogo: SponsorLogo? = null
    ) : ListItem {
        class Creator : Parcelable.Creator<BoxArtGrid> {
            override fun createFromParcel(parcel: Parcel): BoxArtGrid {
                return BoxArtGrid(
                    title = parcel.readString()!!,
                    items = parcel.readInt().let { size ->
                        List(size) {
                            WatchItem.CREATOR.createFromParcel(parcel)
                        }
                    },
                    sponsorLogo = parcel.readInt().let { isNotNull ->
                        if (isNotNull != 0) {
                            SponsorLogo.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<BoxArtGrid?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeInt(items.size)
            items.forEach { it.writeToParcel(dest, flags) }
            sponsorLogo?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: dest.writeInt(0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BoxArtGrid> = Creator()
        }
    }

    /**
     * Also a Playlist; playlistType goes through writeParcelable, which records its class name so
     * readParcelable can choose the right creator, unlike the items written inline.
     */
    data class BoxArtSection(
        val title: String,
        override val playlistType: PlaylistType,
        val items: List<WatchItem>,
        val sponsorLogo: SponsorLogo? = null
    ) : ListItem, Playlist {
        class Creator : Parcelable.Creator<BoxArtSection> {
            override fun createFromParcel(parcel: Parcel): BoxArtSection {
                return BoxArtSection(
                    title = parcel.readString()!!,
                    playlistType = parcel.readParcelable(BoxArtSection::class.java.classLoader)!!,
                    items = parcel.readInt().let { size ->
                        List(size) {
                            WatchItem.CREATOR.createFromParcel(parcel)
                        }
                    },
                    sponsorLogo = parcel.readInt().let { isNotNull ->
                        if (isNotNull != 0) {
                            SponsorLogo.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<BoxArtSection?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeParcelable(playlistType, flags)
            dest.writeInt(items.size)
            items.forEach { it.writeToParcel(dest, flags) }
            sponsorLogo?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: dest.writeInt(0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BoxArtSection> = Creator()
        }
    }

    /**
     * All four strings are non-null and read back with !!, in the order image, webSite,
     * appPackage, contentDescription.
     */
    data class Promo(
        val image: String,
        val webSite: String,
        val appPackage: String,
        val contentDescription: String
    ) : ListItem {
        class Creator : Parcelable.Creator<Promo> {
            override fun createFromParcel(parcel: Parcel): Promo {
                return Promo(
                    image = parcel.readString()!!,
                    webSite = parcel.readString()!!,
                    appPackage = parcel.readString()!!,
                    contentDescription = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Promo?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(image)
            dest.writeString(webSite)
            dest.writeString(appPackage)
            dest.writeString(contentDescription)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Promo> = Creator()
        }
    }

    data class FeaturedList(
        val items: List<Feature>
    ) : ListItem {
        class Creator : Parcelable.Creator<FeaturedList> {
            override fun createFromParcel(parcel: Parcel): FeaturedList {
                val itemCount = parcel.readInt()
                val items = ArrayList<Feature>(itemCount)

                repeat(itemCount) { index ->
                    items.add(index, parcelableCreator<Feature>().createFromParcel(parcel))
                }

                return FeaturedList(items)
            }

            override fun newArray(size: Int): Array<FeaturedList?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(items.size)
            items.forEach { it.writeToParcel(dest, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FeaturedList> = Creator()
        }
    }

    /**
     * Same count-then-items layout as FeaturedList, with elements read through FeatureHub.CREATOR.
     */
    data class FeaturedHub(
        val items: List<FeatureHub>
    ) : ListItem {
        class Creator : Parcelable.Creator<FeaturedHub> {
            override fun createFromParcel(parcel: Parcel): FeaturedHub {
                val itemCount = parcel.readInt()
                val items = ArrayList<FeatureHub>(itemCount)

                repeat(itemCount) { index ->
                    items.add(index, FeatureHub.CREATOR.createFromParcel(parcel))
                }

                return FeaturedHub(items)
            }

            override fun newArray(size: Int): Array<FeaturedHub?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(items.size)
            items.forEach { it.writeToParcel(dest, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FeaturedHub> = Creator()
        }
    }

    /**
     * Holds two lists whose elements can be any ListItem subtype; because the element types vary,
     * each element is written with writeParcelable, which prefixes its class name.
     */
    data class LifetimeNetworks(
        val lifetime: List<ListItem>,
        val lmn: List<ListItem>
    ) : ListItem {

        class Creator : Parcelable.Creator<LifetimeNetworks> {
            /**
             * The suppression covers the casts at the end from ArrayList<ListItem?> to
             * List<ListItem>, which the compiler cannot check.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): LifetimeNetworks {
                val lifetimeCount = parcel.readInt()
                val lifetime = ArrayList<ListItem?>(lifetimeCount)

                repeat(lifetimeCount) { index ->
                    lifetime.add(index, parcel.readParcelable(LifetimeNetworks::class.java.classLoader))
                }

                // The lmn count is read only after every lifetime element has been consumed,
                // mirroring the write order.
                val lmnCount = parcel.readInt()
                val lmn = ArrayList<ListItem?>(lmnCount)

                repeat(lmnCount) { index ->
                    lmn.add(index, parcel.readParcelable(LifetimeNetworks::class.java.classLoader))
                }

                return LifetimeNetworks(lifetime as List<ListItem>, lmn as List<ListItem>)
            }

            override fun newArray(size: Int): Array<LifetimeNetworks?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(lifetime.size)
            lifetime.forEach { dest.writeParcelable(it, flags) }
            dest.writeInt(lmn.size)
            lmn.forEach { dest.writeParcelable(it, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LifetimeNetworks> = Creator()
        }
    }

    /**
     * Layout: title, playlistType through writeParcelable, item count and items, subtitle, logo
     * flag and logo, then slug.
     */
    data class StandardSection(
        val title: String,
        override val playlistType: PlaylistType,
        val items: List<WatchItem>,
        val subtitle: String? = null,
        val sponsorLogo: SponsorLogo? = null,
        val slug: String? = null
    ) : ListItem, Playlist {
        class Creator : Parcelable.Creator<StandardSection> {
            override fun createFromParcel(parcel: Parcel): StandardSection {
                return StandardSection(
                    title = parcel.readString()!!,
                    playlistType = parcel.readParcelable(StandardSection::class.java.classLoader)!!,
                    items = parcel.readInt().let { size ->
                        List(size) {
                            WatchItem.CREATOR.createFromParcel(parcel)
                        }
                    },
                    subtitle = parcel.readString(),
                    sponsorLogo = parcel.readInt().let { isNotNull ->
                        if (isNotNull != 0) {
                            SponsorLogo.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        }
                    },
                    slug = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<StandardSection?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeParcelable(playlistType, flags)
            dest.writeInt(items.size)
            items.forEach { it.writeToParcel(dest, flags) }
            dest.writeString(subtitle)
            sponsorLogo?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: dest.writeInt(0)
            dest.writeString(slug)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StandardSection> = Creator()
        }
    }

    /**
     * Holds only a title and items; unlike the other sections it has no playlistType or logo.
     */
    data class ContinueWatchingSection(
        val title: String,
        val items: List<WatchItem>
    ) : ListItem {
        class Creator : Parcelable.Creator<ContinueWatchingSection> {
            override fun createFromParcel(parcel: Parcel): ContinueWatchingSection {
                return ContinueWatchingSection(
                    title = parcel.readString()!!,
                    items = parcel.readInt().let { size ->
                        List(size) {
                            WatchItem.CREATOR.createFromParcel(parcel)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ContinueWatchingSection?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeInt(items.size)
            items.forEach { it.writeToParcel(dest, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ContinueWatchingSection> = Creator()
        }
    }

    /**
     * Here subtitle follows title directly, before playlistType, unlike StandardSection where it
     * comes after the items; the Creator must keep this order.
     */
    data class FeaturedBoxArtSection(
        val title: String,
        val subtitle: String?,
        override val playlistType: PlaylistType,
        val items: List<WatchItem>,
        val sponsorLogo: SponsorLogo? = null
    ) : ListItem, Playlist {
        class Creator : Parcelable.Creator<FeaturedBoxArtSection> {
            override fun createFromParcel(parcel: Parcel): FeaturedBoxArtSection {
                return FeaturedBoxArtSection(
                    title = parcel.readString()!!,
                    subtitle = parcel.readString(),
                    playlistType = parcel.readParcelable(FeaturedBoxArtSection::class.java.classLoader)!!,
                    items = parcel.readInt().let { size ->
                        List(size) {
                            WatchItem.CREATOR.createFromParcel(parcel)
                        }
                    },
                    sponsorLogo = parcel.readInt().let { isNotNull ->
                        if (isNotNull != 0) {
                            SponsorLogo.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<FeaturedBoxArtSection?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeParcelable(playlistType, flags)
            dest.writeInt(items.size)
            items.forEach { it.writeToParcel(dest, flags) }
            sponsorLogo?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: dest.writeInt(0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FeaturedBoxArtSection> = Creator()
        }
    }

    /**
     * Five non-null strings lead the layout, then target as a flag plus enum name, MetaInfo and
     * AnalyticInfo inline, and finally type's name.
     */
    data class StreamingRibbon(
        val id: String,
        val text: String,
        val slug: String,
        val imageUrl: String,
        val mobileImageUrl: String,
        val target: StreamingRibbonTargetType?,
        val metaInfo: MetaInfo = MetaInfo.EMPTY,
        val analyticInfo: AnalyticInfo = AnalyticInfo.EMPTY,
        val type: RibbonType = RibbonType.UNKNOWN
    ) : ListItem {
        class Creator : Parcelable.Creator<StreamingRibbon> {
            override fun createFromParcel(parcel: Parcel): StreamingRibbon {
                return StreamingRibbon(
                    id = parcel.readString()!!,
                    text = parcel.readString()!!,
                    slug = parcel.readString()!!,
                    imageUrl = parcel.readString()!!,
                    mobileImageUrl = parcel.readString()!!,
                    target = parcel.readInt().let { isNotNull ->
                        if (isNotNull != 0) {
                            StreamingRibbonTargetType.valueOf(parcel.readString()!!)
                        } else {
                            null
                        }
                    },
                    metaInfo = MetaInfo.CREATOR.createFromParcel(parcel),
                    analyticInfo = AnalyticInfo.CREATOR.createFromParcel(parcel),
                    type = RibbonType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<StreamingRibbon?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(text)
            dest.writeString(slug)
            dest.writeString(imageUrl)
            dest.writeString(mobileImageUrl)
            target?.let {
                dest.writeInt(1)
                dest.writeString(it.name)
            } ?: dest.writeInt(0)
            metaInfo.writeToParcel(dest, flags)
            analyticInfo.writeToParcel(dest, flags)
            dest.writeString(type.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StreamingRibbon> = Creator()
        }
    }

    /**
     * listStyle is written last by enum name and read back with valueOf, so it cannot be null.
     */
    data class OrderedListSection(
        val title: String,
        override val playlistType: PlaylistType,
        val items: List<WatchItem>,
        val listStyle: ListStyle
    ) : ListItem, Playlist {

        class Creator : Parcelable.Creator<OrderedListSection> {
            override fun createFromParcel(parcel: Parcel): OrderedListSection {
                return OrderedListSection(
                    title = parcel.readString()!!,
                    playlistType = parcel.readParcelable(OrderedListSection::class.java.classLoader)!!,
                    items = parcel.readInt().let { size ->
                        List(size) {
                            WatchItem.CREATOR.createFromParcel(parcel)
                        }
                    },
                    listStyle = ListStyle.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<OrderedListSection?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeParcelable(playlistType, flags)
            dest.writeInt(items.size)
            items.forEach { it.writeToParcel(dest, flags) }
            dest.writeString(listStyle.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OrderedListSection> = Creator()
        }
    }
}


/**
 * True only when the program exists and its title, description and time are all non-empty; after
 * this != null the receiver is smart-cast, so the later terms can read its fields.
 */
fun Channel.ScheduleProgram?.isMetainfoAvailable(): Boolean {
    return this != null &&
            title.isNotEmpty() &&
            description.isNotEmpty() &&
            time.isNotEmpty()
}

/**
 * A null receiver or an empty description returns false.
 */
fun Channel.ScheduleProgram?.isDescriptionAvailable(): Boolean {
    return this != null &&
            description.isNotEmpty()
}

/**
 * Returns null for a null slot; otherwise returns the elapsed share of the slot as a whole percent
 * from 0 to 100, measured against the device clock.
 */
fun Channel.TimeSlot?.getProgressPercent(): Int? {
    if (this == null) return null

    // startTime.value and endTime.value are compared directly with the current time in
    // milliseconds, so they must be on the same scale.
    val now = System.currentTimeMillis()
    val start = startTime.value
    val end = endTime.value

    // Before the start gives 0 and at or after the end gives 100, so the division below runs only
    // while now lies inside the slot.
    if (now < start) {
        return 0
    } else if (now >= end) {
        return 100
    }

    // Example: start 1000, end 5000, now 2000 gives elapsed 1000 over duration 4000, which is 0.25
    // times 100, so the result is 25.
    val duration = end - start
    val elapsedTime = now - start

    // toInt truncates toward zero, so 99.9 percent reports 99, and coerceIn keeps the result
    // within 0 to 100.
    return if (duration <= 0) {
        0
    } else {
        ((elapsedTime.toFloat() / duration) * 100).toInt().coerceIn(0, 100)
    }
}
