/*
 * Models the kinds of sections a list screen can show and makes each one Parcelable by hand. Each
 * variant writes its fields to a Parcel in a fixed order, and its companion CREATOR reads them
 * back in the same order, passing each card to that card type's own CREATOR. The swimlane variants
 * share a title, an optional subtitle, an optional sponsor logo and a card list, written as a
 * count followed by the cards. The carousel writes only the count and cards, and the ribbon and
 * banner write just their single card.
 */
package com.prinoza.android.tveapps.base.ui.component.organism

import android.os.Parcel
import android.os.Parcelable
import com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo

/**
 * No variant writes a type marker into the parcel, so whoever reads one back must already know
 * which concrete section's CREATOR to call.
 */
sealed interface ListSection<T: CardData>: Parcelable {
    

    /**
     * Common shape of the ordered, standard and grid sections, so code that only needs a heading
     * and cards can take any of them.
     */
    interface ListSectionSwimlane<T: CardData>:ListSection<T> {
        val title: String
        val subtitle: String?
        val sponsorLogo: SponsorLogo?
        val list: List<T>
    }

    data class CarouselSection(
        val list: List<CardData.FeaturedComponentData>,
    ) : ListSection<CardData.FeaturedComponentData> {
        /**
         * The count goes first so createFromParcel knows how many cards follow; an empty list
         * writes just 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel,flags) }
        }

        /**
         * Returns 0 because this type does not declare any file descriptors in its contents.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CarouselSection> {
            override fun createFromParcel(parcel: Parcel): CarouselSection {
                val length = parcel.readInt()
                // The list is pre-sized to the stored count; a negative count read from an
                // out-of-step parcel makes the ArrayList constructor throw
                // IllegalArgumentException.
                val list = ArrayList<CardData.FeaturedComponentData>(length)
                repeat(length){
                    // Each card consumes its own bytes in sequence, so a count of 3 means three
                    // back-to-back card reads, and every card's layout must match its writer
                    // exactly.
                    list.add(CardData.FeaturedComponentData.CREATOR.createFromParcel(parcel))
                }

                return CarouselSection(list)
            }

            override fun newArray(size: Int): Array<CarouselSection?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class OrderedSection(
        override val title: String,
        override val subtitle: String? = null,
        override val sponsorLogo: SponsorLogo? = null,
        override val list: List<CardData.OrderedCardData>,
    ) : ListSectionSwimlane<CardData.OrderedCardData> {
        /**
         * The write order is title, subtitle, logo, count, then cards, and it must match
         * createFromParcel step for step because a Parcel holds no field names.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subtitle)
            // A null logo is written as a null marker, which readParcelable turns back into null.
            parcel.writeParcelable(sponsorLogo, flags)

            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OrderedSection> {
            override fun createFromParcel(parcel: Parcel): OrderedSection {
                // The title is non-null in the model, so `!!` throws NullPointerException if this
                // position holds a null string, for example when reads fall out of step with
                // writes.
                val title = parcel.readString()!!
                val subtitle = parcel.readString()
                // This class's class loader is used to find SponsorLogo's creator while reading.
                val sponsorLogo = parcel.readParcelable<SponsorLogo>(OrderedSection::class.java.classLoader)

                val listSize = parcel.readInt()
                // The list grows as cards are appended; a count of 0 yields an empty list.
                val list = mutableListOf<CardData.OrderedCardData>()
                repeat(listSize) {
                    list.add(CardData.OrderedCardData.CREATOR.createFromParcel(parcel))
                }

                return OrderedSection(title, subtitle, sponsorLogo, list)
            }

            override fun newArray(size: Int): Array<OrderedSection?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike OrderedSection, sponsorLogo has no default here, so callers must pass it, even if
     * only as null.
     */
    data class StandardSection(
        override val title: String,
        override val subtitle: String? = null,
        override val sponsorLogo: SponsorLogo?,
        override val list: List<CardData.StandardCardData>,
    ) : ListSectionSwimlane<CardData.StandardCardData> {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeParcelable(sponsorLogo, flags)

            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }


        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StandardSection> {
            override fun createFromParcel(parcel: Parcel): StandardSection {
                val title = parcel.readString()!!
                val subtitle = parcel.readString()
                val sponsorLogo = parcel.readParcelable<SponsorLogo>(StandardSection::class.java.classLoader)

                val listSize = parcel.readInt()
                val list = mutableListOf<CardData.StandardCardData>()
                repeat(listSize) {
                    list.add(CardData.StandardCardData.CREATOR.createFromParcel(parcel))
                }

                return StandardSection(title, subtitle, sponsorLogo, list)
            }

            override fun newArray(size: Int): Array<StandardSection?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Fields and parcel layout are identical to StandardSection, so bytes written by one can be
     * read by the other's CREATOR. Only the declared type tells them apart.
     */
    data class StandardGrid(
        override val title: String,
        override val subtitle: String? = null,
        override val sponsorLogo: SponsorLogo?,
        override val list: List<CardData.StandardCardData>,
    ) : ListSectionSwimlane<CardData.StandardCardData> {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeParcelable(sponsorLogo, flags)

            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StandardGrid> {
            override fun createFromParcel(parcel: Parcel): StandardGrid {
                val title = parcel.readString()!!
                val subtitle = parcel.readString()
                val sponsorLogo = parcel.readParcelable<SponsorLogo>(StandardGrid::class.java.classLoader)

                val listSize = parcel.readInt()
                val list = mutableListOf<CardData.StandardCardData>()
                repeat(listSize) {
                    list.add(CardData.StandardCardData.CREATOR.createFromParcel(parcel))
                }

                return StandardGrid(title, subtitle, sponsorLogo, list)
            }

            override fun newArray(size: Int): Array<StandardGrid?> {
                return arrayOfNulls(size)
            }
        }
    }


    data class StreamingRibbon(
        val data: CardData.StreamingRibbonData
    ) : ListSection<CardData.StreamingRibbonData> {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The ribbon adds no header of its own, so its parcel form is exactly the card's
            // bytes.
            data.writeToParcel(parcel,flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StreamingRibbon> {
            override fun createFromParcel(parcel: Parcel): StreamingRibbon {
                // Reading relies on the card's CREATOR consuming exactly what the card's
                // writeToParcel wrote.
                return StreamingRibbon(CardData.StreamingRibbonData.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<StreamingRibbon?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class StreamingBanner(
        val data: CardData.StreamingBannerData
    ) : ListSection<CardData.StreamingBannerData> {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // As with the ribbon, only the wrapped card is written, so the banner and its card
            // share one parcel layout.
            data.writeToParcel(parcel,flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StreamingBanner> {
            override fun createFromParcel(parcel: Parcel): StreamingBanner {
                return StreamingBanner(CardData.StreamingBannerData.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<StreamingBanner?> {
                return arrayOfNulls(size)
            }
        }
    }

}
