/*
 * Defines the row types a screen list can hold, each a Parcelable wrapper around card, banner,
 * section or text data so that rows can be written to and restored from a Parcel. Each row writes
 * its fields in a fixed order in writeToParcel, and its companion CREATOR reads them back in
 * exactly that order; changing one side without the other shifts every later read and corrupts the
 * restored row. Most wrappers delegate to the wrapped data's own writeToParcel and read with the
 * matching creator. Rows that hold lists write an element count first and then each element.
 */
package com.prinoza.android.tveapps.feature.common.model

import android.os.Parcel
import android.os.Parcelable
import com.prinoza.android.tveapps.base.ui.component.organism.CardData
import com.prinoza.android.tveapps.base.ui.component.organism.ListSection
import com.prinoza.android.tveapps.component.banner.EventBannerView
import com.prinoza.android.tveapps.component.banner.StreamingBannerView
import com.prinoza.android.tveapps.component.button.ribbon.RibbonButton
import com.prinoza.android.tveapps.component.card.BoxArtCard
import com.prinoza.android.tveapps.component.card.StandardCard
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import com.prinoza.android.tveapps.feature.detail.AssetDetailComponent
import com.prinoza.android.tveapps.feature.movieindex.data.MoviesNetwork
import kotlinx.collections.immutable.ImmutableList
import kotlinx.parcelize.parcelableCreator

/**
 * Being sealed, the direct implementations are fixed at compile time, so a when over a
 * ScreenListItem can be exhaustive across the row types.
 */
sealed interface ScreenListItem : Parcelable {
    data class Carousel(
        val list: ImmutableList<PriorityFeatureCard.Data>,
    ) : ScreenListItem {
        /**
         * Returning 0 declares that this wrapper itself reports no special contents, such as file
         * descriptors, to the Parcel.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The list layout belongs to ImmutableListDataParceler, so create in the CREATOR below
            // must use the same parceler to read back what is written here.
            ImmutableListDataParceler.write(list, dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Carousel> {
                override fun createFromParcel(parcel: Parcel) = Carousel(ImmutableListDataParceler.create(parcel))
                override fun newArray(size: Int): Array<Carousel?> = arrayOfNulls(size)
            }
        }
    }

    data class Feature(
        val data: PriorityFeatureCard.Data,
    ) : ScreenListItem {
        override fun describeContents(): Int = 0
        /**
         * Only the wrapped card's fields are written, with no marker for Feature itself; when the
         * row is written with writeParcelable, the class name recorded first is what selects this
         * CREATOR.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = data.writeToParcel(dest, flags)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Feature> {
                // parcelableCreator resolves the CREATOR of the wrapped data class, so reading
                // starts at the same position where data.writeToParcel began writing.
                override fun createFromParcel(parcel: Parcel) = Feature(parcelableCreator<PriorityFeatureCard.Data>().createFromParcel(parcel))
                override fun newArray(size: Int): Array<Feature?> = arrayOfNulls(size)
            }
        }
    }

    data class Hub(
        val data: PriorityFeatureCard.Data,
    ) : ScreenListItem {
        override fun describeContents(): Int = 0
        /**
         * The bytes have the same layout as Feature's, so the two rows can be told apart only by
         * the class name that writeParcelable stores ahead of them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = data.writeToParcel(dest, flags)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Hub> {
                override fun createFromParcel(parcel: Parcel) = Hub(parcelableCreator<PriorityFeatureCard.Data>().createFromParcel(parcel))
                override fun newArray(size: Int): Array<Hub?> = arrayOfNulls(size)
            }
        }
    }

    data class StreamingBanner(
        val data: StreamingBannerView.Data,
    ) : ScreenListItem {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = data.writeToParcel(dest, flags)
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StreamingBanner> {
                // This row reads through the data class's own CREATOR instead of
                // parcelableCreator; either works as long as it pairs with data.writeToParcel.
                override fun createFromParcel(parcel: Parcel) = StreamingBanner(StreamingBannerView.Data.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int): Array<StreamingBanner?> = arrayOfNulls(size)
            }
        }
    }

    data class EventBanner(
        val data: EventBannerView.Data,
    ) : ScreenListItem {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = data.writeToParcel(dest, flags)
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EventBanner> {
                override fun createFromParcel(parcel: Parcel) = EventBanner(parcelableCreator<EventBannerView.Data>().createFromParcel(parcel))
                override fun newArray(size: Int): Array<EventBanner?> = arrayOfNulls(size)
            }
        }
    }

    data class StreamingRibbon(
        val data: RibbonButton.Data,
    ) : ScreenListItem {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = data.writeToParcel(dest, flags)
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StreamingRibbon> {
                override fun createFromParcel(parcel: Parcel) = StreamingRibbon(RibbonButton.Data.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int): Array<StreamingRibbon?> = arrayOfNulls(size)
            }
        }
    }

    data class Sponsor(
        val sponsorImg: String,
        val sponsorText: String,
    ) : ScreenListItem {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The image is written before the text, and the CREATOR relies on that order because
            // both are read with the same readString call.
            dest.writeString(sponsorImg)
            dest.writeString(sponsorText)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Sponsor> {
                // Kotlin evaluates arguments left to right, so the first readString fills
                // sponsorImg; both are non-null when written, which is why !! holds.
                override fun createFromParcel(parcel: Parcel) = Sponsor(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(size: Int): Array<Sponsor?> = arrayOfNulls(size)
            }
        }
    }

    data class LifetimeToggle(
        val network: MoviesNetwork,
    ) : ScreenListItem {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Storing the enum constant's name rather than its ordinal keeps restores correct if
            // constants are reordered.
            dest.writeString(network.name)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LifetimeToggle> {
                // valueOf throws IllegalArgumentException when the stored name matches no current
                // MoviesNetwork constant, for example after a rename.
                override fun createFromParcel(parcel: Parcel) = LifetimeToggle(MoviesNetwork.valueOf(parcel.readString()!!))
                override fun newArray(size: Int): Array<LifetimeToggle?> = arrayOfNulls(size)
            }
        }
    }

    data class BoxArtGridItem(
        val card: BoxArtCard.Data,
        val position: Int,
    ) : GridItem(position) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The card goes first and the position follows it, because the CREATOR reads the card
            // before calling readInt.
            card.writeToParcel(dest, flags)
            dest.writeInt(position)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BoxArtGridItem> {
                // Arguments are evaluated left to right, so the card's fields are consumed before
                // readInt picks up the position written after them.
                override fun createFromParcel(parcel: Parcel) = BoxArtGridItem(parcelableCreator<BoxArtCard.Data>().createFromParcel(parcel), parcel.readInt())
                override fun newArray(size: Int): Array<BoxArtGridItem?> = arrayOfNulls(size)
            }
        }
    }

    data class StandardGridItem(
        val card: StandardCard.Data,
        val position: Int,
    ) : GridItem(position) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The layout matches BoxArtGridItem: the card's fields, then one int for the position.
            card.writeToParcel(dest, flags)
            dest.writeInt(position)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StandardGridItem> {
                override fun createFromParcel(parcel: Parcel) = StandardGridItem(StandardCard.Data.CREATOR.createFromParcel(parcel), parcel.readInt())
                override fun newArray(size: Int): Array<StandardGridItem?> = arrayOfNulls(size)
            }
        }
    }


    data class GridItemV2(
        val cardData: CardData.StandardCardData,
        val gridPosition: Int,
    ) : ScreenListItem {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Unlike the delegating rows, writeParcelable records the class name before the
            // contents, so the reader needs a class loader that can find the concrete card class.
            dest.writeParcelable(cardData, flags)
            dest.writeInt(gridPosition)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GridItemV2> {
                // The class loader of GridItemV2 is passed so the stored class name can be
                // resolved; the !! holds because cardData is a non-null property and is never
                // written as null.
                override fun createFromParcel(parcel: Parcel) = GridItemV2(parcel.readParcelable(GridItemV2::class.java.classLoader)!!, parcel.readInt())
                override fun newArray(size: Int): Array<GridItemV2?> = arrayOfNulls(size)
            }
        }
    }

    data class Title(
        val title: String,
        val relatedToListPosition: Int,
    ) : ScreenListItem {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The title is written before the position, matching the CREATOR's readString then
            // readInt.
            dest.writeString(title)
            dest.writeInt(relatedToListPosition)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Title> {
                override fun createFromParcel(parcel: Parcel) = Title(parcel.readString()!!, parcel.readInt())
                override fun newArray(size: Int): Array<Title?> = arrayOfNulls(size)
            }
        }
    }

    data class GridTitle(
        val title: String,
        val subtitle: String? = null,
        val relatedToListPosition: Int,
    ) : ScreenListItem {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            // A null subtitle is written as a null marker, and the second readString in the
            // CREATOR turns it back into null.
            dest.writeString(subtitle)
            dest.writeInt(relatedToListPosition)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GridTitle> {
                // The nullable subtitle is read without !!, while the title is non-null and keeps
                // it.
                override fun createFromParcel(parcel: Parcel) = GridTitle(parcel.readString()!!, parcel.readString(), parcel.readInt())
                override fun newArray(size: Int): Array<GridTitle?> = arrayOfNulls(size)
            }
        }
    }

    data class Swimlane(
        val title: String,
        val subtitle: String? = null,
        val playlistType: PlaylistType,
        val sponsorImg: String? = null,
        val sponsorText: String? = null,
        val list: List<Card>,
    ) : ScreenListItem {
        override fun describeContents(): Int = 0
        /**
         * The layout is title, subtitle, playlistType, sponsorImg, sponsorText, count, then the
         * cards; with two cards, the int 2 is followed by two parcelables, each written with its
         * class name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeParcelable(playlistType, flags)
            dest.writeString(sponsorImg)
            dest.writeString(sponsorText)
            // The count prefix tells the reader how many parcelables follow, since a Parcel has no
            // end-of-list marker.
            dest.writeInt(list.size)
            list.forEach {
                dest.writeParcelable(it, flags)
            }
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Swimlane> {
                override fun createFromParcel(parcel: Parcel): Swimlane {
                    val title = parcel.readString()!!
                    val subtitle = parcel.readString()
                    // The PlaylistType is written with writeParcelable, so it is read back with a
                    // class loader; it is read third because it was written third.
                    val playlistType = parcel.readParcelable<PlaylistType>(Swimlane::class.java.classLoader)!!
                    val sponsorImg = parcel.readString()
                    val sponsorText = parcel.readString()
                    val size = parcel.readInt()
                    // A size of 0 maps an empty range and gives an empty list, so an empty
                    // swimlane restores without error.
                    val list = (0 until size).map {
                        parcel.readParcelable<Card>(Swimlane::class.java.classLoader)!!
                    }
                    return Swimlane(title, subtitle, playlistType, sponsorImg, sponsorText, list)

                }
                override fun newArray(size: Int): Array<Swimlane?> = arrayOfNulls(size)
            }
        }
    }

    data class OrderedSwimlane(
        val title: String,
        val list: List<Card>,
        val playlistType: PlaylistType,
    ) : ScreenListItem {
        override fun describeContents(): Int = 0
        /**
         * The order here is title, count, cards, then playlistType, which differs from Swimlane,
         * so the two rows do not share a layout even though their fields overlap.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeInt(list.size)
            list.forEach {
                dest.writeParcelable(it, flags)
            }
            dest.writeParcelable(playlistType, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OrderedSwimlane> {
                override fun createFromParcel(parcel: Parcel): OrderedSwimlane {
                    val title = parcel.readString()!!
                    val size = parcel.readInt()
                    val list = (0 until size).map {
                        parcel.readParcelable<Card>(OrderedSwimlane::class.java.classLoader)!!
                    }
                    // playlistType is read only after every card has been consumed, because
                    // writeToParcel puts it after the list.
                    val playlistType = parcel.readParcelable<PlaylistType>(OrderedSwimlane::class.java.classLoader)!!
                    return OrderedSwimlane(title, list, playlistType)
                }
                override fun newArray(size: Int): Array<OrderedSwimlane?> = arrayOfNulls(size)
            }
        }
    }

    data class AssetDetail(
        val data: AssetDetailComponent.Data
    ) : ScreenListItem {
        override fun describeContents(): Int = 0
        /**
         * The wrapped detail data alone defines the bytes, and parcelableCreator of the same type
         * reads them back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = data.writeToParcel(dest, flags)

        companion object {
            @JvmField
            val CREATOR = object: Parcelable.Creator<AssetDetail> {
                override fun createFromParcel(parcel: Parcel) = AssetDetail(parcelableCreator<AssetDetailComponent.Data>().createFromParcel(parcel))
                override fun newArray(size: Int): Array<AssetDetail?> = arrayOfNulls(size)
            }
        }
    }

    data class StandardSectionWrapper(
        val section: ListSection.StandardSection
    ): ScreenListItem {
        override fun describeContents(): Int = 0
        /**
         * The section is written with its class name, so restoring it works through readParcelable
         * with a class loader rather than through a fixed creator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(section, flags)
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StandardSectionWrapper> {
                // The !! holds because section is a non-null property; the class loader of
                // StandardSectionWrapper resolves the section class named in the Parcel.
                override fun createFromParcel(parcel: Parcel): StandardSectionWrapper = StandardSectionWrapper(parcel.readParcelable(StandardSectionWrapper::class.java.classLoader)!!)
                override fun newArray(size: Int): Array<StandardSectionWrapper?> = arrayOfNulls(size)
            }
        }
    }
}
