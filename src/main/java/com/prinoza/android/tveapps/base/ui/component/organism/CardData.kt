/*
 * Defines the data behind the UI's cards as a sealed interface with five parcelable variants:
 * standard, streaming ribbon, streaming banner, featured and ordered cards. Each variant writes
 * its own Parcel layout in writeToParcel and reads it back through a CREATOR, so both sides must
 * list the same fields in the same order. Nullable nested objects are preceded by an int flag (1
 * present, 0 absent), and booleans travel as 0/1 ints. Card types and aspect ratios are @Parcelize
 * singletons and go through writeParcelable. Nested action-state and action-text objects are
 * written inline through their own writeToParcel.
 */
package com.prinoza.android.tveapps.base.ui.component.organism

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.prinoza.android.tveapps.base.ui.component.molecule.CardMetadataData
import com.prinoza.android.tveapps.base.ui.component.molecule.LabelData
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.StreamingRibbonTargetType
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

/**
 * Generic interface for Card Data.
 */
sealed interface CardData : Parcelable {
    /**
     * A helper carried inside StandardCardData, not a CardData variant itself. It is written
     * inline after a presence flag rather than through writeParcelable, so no class name precedes
     * its three strings.
     */
    data class Promo(val webSite: String, val appPackage: String, val contentDescription: String) :
        Parcelable {
        override fun describeContents() = 0
        /**
         * Writes the three strings in constructor order, which is the order createFromParcel reads
         * them back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(webSite)
            writeString(appPackage)
            writeString(contentDescription)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Promo> {
                // Reads the strings in write order; swapping lines here or in writeToParcel
                // silently swaps fields. The !! asserts each string is present, which holds
                // because every field is a non-null String.
                override fun createFromParcel(parcel: Parcel) = Promo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                // Required by Parcelable.Creator for typed arrays; every slot starts null.
                override fun newArray(size: Int) = arrayOfNulls<Promo>(size)
            }
        }
    }

    /**
     * Card Data for the standard card layouts
     */
    data class StandardCardData(
        val imgUrl: String,
        @DrawableRes val placeholder: Int,
        val progress: PercentProgress?,
        val cardMeta: CardMetadataData?,
        val label: LabelData?,
        val isLocked: Boolean,
        val metaInfo: MetaInfo,
        val analyticInfo: AnalyticInfo,
        val cardType: CardType,
        val promo: Promo? = null,
        val placeholderUrl: String? = null,
        val contentDescription: String? = null,
    ) : CardData {

        @Parcelize
        sealed class CardType(val isDirectPlay: Boolean, val aspectRatio: AspectRatio) : Parcelable {
            /**
             * value is width divided by height, e.g. 16f / 9f ≈ 1.7778 for 16:9 and 2f / 3f ≈
             * 0.6667 for 2:3.
             */
            @Parcelize
            sealed class AspectRatio(val value: Float) : Parcelable {
                /** Ratio value: 1.77778 */
                @Parcelize
                object Ratio16x9 : AspectRatio(16f / 9f)

                /** Ratio value: 1 */
                @Parcelize
                object Ratio1x1 : AspectRatio(1f)

                /** Ratio value: 0.666667 */
                @Parcelize
                object Ratio2x3 : AspectRatio(2f / 3f)
            }

            /** Standard Card Type + Aspect Ratio: 16:9. */
            @Parcelize
            object TypeStandard : CardType(false, AspectRatio.Ratio16x9)

            /** DirectPlay Card Type + Aspect Ratio: 16:9 */
            @Parcelize
            object TypeDirectPlay : CardType(true, AspectRatio.Ratio16x9)

            /** ContinueWatching Card Type + Aspect Ratio: 16:9 */
            @Parcelize
            object TypeContinueWatching : CardType(true, AspectRatio.Ratio16x9)

            /** Feature Card Type + Aspect Ratio: 2:3 */
            @Parcelize
            object TypeFeature : CardType(false, AspectRatio.Ratio2x3)

            /** BoxArt Card Type + Aspect Ratio: 2:3 */
            @Parcelize
            object TypeBoxArt : CardType(false, AspectRatio.Ratio2x3)

            /** Square Card Type + Aspect Ratio: 1:1 */
            @Parcelize
            object TypeSquare : CardType(false, AspectRatio.Ratio1x1)
        }

        /**
         * Returns 0 because none of the written content holds file descriptors.
         */
        override fun describeContents() = 0

        /**
         * The write order is the contract with createFromParcel below: imgUrl, placeholder,
         * progress, cardMeta flag+body, label flag+body, isLocked, metaInfo, analyticInfo,
         * cardType, promo flag+body, placeholderUrl, contentDescription. Any new field must be
         * added at the same position on both sides.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(imgUrl)
            writeInt(placeholder)
            // writeParcelable accepts a null progress and records it so readParcelable returns
            // null, so no extra flag is needed here.
            writeParcelable(progress, flags)
            // Writes a presence flag, then the body through its own writeToParcel with no class
            // name. This is why the reader must know the concrete type and uses
            // parcelableCreator<CardMetadataData>().
            cardMeta?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
            label?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
            // Stored as 1 or 0; the reader treats any non-zero int as true.
            writeInt(if (isLocked) 1 else 0)
            writeParcelable(metaInfo, flags)
            writeParcelable(analyticInfo, flags)
            // Through writeParcelable the object's class name is recorded, so the reader gets back
            // the same CardType singleton and with it the same isDirectPlay and aspectRatio.
            writeParcelable(cardType, flags)
            // The same flag-then-body pattern as cardMeta; the reader uses Promo.CREATOR directly
            // when the flag is non-zero.
            promo?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
            // writeString accepts null, and readString returns it, so these optional strings need
            // no flag.
            writeString(placeholderUrl)
            writeString(contentDescription)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StandardCardData> {
                // Consumes the parcel strictly in write order. Example: with cardMeta null, the
                // writer put 0, the readInt here returns 0, yields null and leaves the position at
                // the label flag. A mismatch shifts every later read.
                override fun createFromParcel(parcel: Parcel) = StandardCardData(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readParcelable(StandardCardData::class.java.classLoader),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<CardMetadataData>().createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<LabelData>().createFromParcel(parcel)
                    },
                    parcel.readInt() != 0,
                    parcel.readParcelable<MetaInfo>(StandardCardData::class.java.classLoader)!!,
                    parcel.readParcelable<AnalyticInfo>(StandardCardData::class.java.classLoader)!!,
                    parcel.readParcelable<CardType>(StandardCardData::class.java.classLoader)!!,
                    if (parcel.readInt() != 0) Promo.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<StandardCardData>(size)
            }
        }
    }

    /**
     * Card Data for the streaming ribbon layout
     */
    data class StreamingRibbonData(
        val id: String,
        val text: String,
        val slug: String,
        val imageUrl: String,
        val target: StreamingRibbonTargetType?,
        val metaInfo: MetaInfo,
        val analyticInfo: AnalyticInfo
    ) : CardData {
        /**
         * Returns true when the ribbon has no target or the target is UNKNOWN; any other enum
         * value makes it false.
         */
        fun isLink(): Boolean {
            return target == null || target == StreamingRibbonTargetType.UNKNOWN
        }

        override fun describeContents() = 0

        /**
         * The write order is id, text, slug, imageUrl, target flag+name, metaInfo, analyticInfo,
         * matching the CREATOR below.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeString(id)
                writeString(text)
                writeString(slug)
                writeString(imageUrl)
                // The enum is sent as its name after a 1 flag; the reader rebuilds it with
                // valueOf, which throws IllegalArgumentException if the name is not a constant of
                // StreamingRibbonTargetType.
                target?.let {
                    writeInt(1)
                    writeString(it.name)
                } ?: writeInt(0)
                writeParcelable(metaInfo, flags)
                writeParcelable(analyticInfo, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StreamingRibbonData> {
                // Reads four required strings, then the target flag; the name string is read only
                // when the flag is non-zero, mirroring the writer.
                override fun createFromParcel(parcel: Parcel) = StreamingRibbonData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else StreamingRibbonTargetType.valueOf(parcel.readString()!!),
                    parcel.readParcelable<MetaInfo>(StreamingRibbonData::class.java.classLoader)!!,
                    parcel.readParcelable<AnalyticInfo>(StreamingRibbonData::class.java.classLoader)!!
                )

                override fun newArray(size: Int) = arrayOfNulls<StreamingRibbonData>(size)
            }
        }
    }

    /**
     * Card Data for the streaming banner card layout
     */
    data class StreamingBannerData(
        val title: String,
        val titleUrl: String?,
        val callToAction: String,
        val shortDescription: String,
        val label: String,
        val backgroundImageUrl: String?,
        val metaInfo: MetaInfo = MetaInfo.EMPTY,
        val analyticInfo: AnalyticInfo = AnalyticInfo.EMPTY,
        val actionState: ActionState,
        val actionText: ActionText,
        val fallbackImageUrl: String?
    ) : CardData {

        override fun describeContents() = 0

        /**
         * actionState and actionText are written inline with no presence flag, which relies on
         * both being non-null types. They follow metaInfo and analyticInfo, and fallbackImageUrl
         * comes last.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeString(title)
                writeString(titleUrl)
                writeString(callToAction)
                writeString(shortDescription)
                writeString(label)
                writeString(backgroundImageUrl)
                writeParcelable(metaInfo, flags)
                writeParcelable(analyticInfo, flags)
                actionState.writeToParcel(this, flags)
                actionText.writeToParcel(this, flags)
                writeString(fallbackImageUrl)
            }
        }

        /**
         * Both texts default to an empty string. A banner built without them still has text fields
         * that round-trip through the parcel.
         */
        data class ActionText(
            val playText: String = "",
            val infoText: String = ""
        ) : Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.run {
                    writeString(playText)
                    writeString(infoText)
                }
            }

            companion object CREATOR : Parcelable.Creator<ActionText> {
                override fun createFromParcel(parcel: Parcel): ActionText {
                    // Reads playText then infoText, the order writeToParcel uses.
                    return ActionText(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<ActionText?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class ActionState(
            val hasPlay: Boolean = false,
            val hasLock: Boolean = false,
            val hasInfo: Boolean = false
        ) : Parcelable {
            override fun describeContents() = 0

            /**
             * Writes the three flags in the order hasPlay, hasLock, hasInfo. The reader below maps
             * the ints back positionally, so the order must stay fixed.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.run {
                    writeInt(if (hasPlay) 1 else 0)
                    writeInt(if (hasLock) 1 else 0)
                    writeInt(if (hasInfo) 1 else 0)
                }
            }

            companion object CREATOR : Parcelable.Creator<ActionState> {
                override fun createFromParcel(parcel: Parcel): ActionState {
                    return ActionState(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<ActionState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StreamingBannerData> {
                // titleUrl, backgroundImageUrl and fallbackImageUrl are read without !! because
                // they may be null. The nested action objects are decoded directly from the
                // current position, right after analyticInfo, as written.
                override fun createFromParcel(parcel: Parcel): StreamingBannerData = StreamingBannerData(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readParcelable<MetaInfo>(StreamingBannerData::class.java.classLoader)!!,
                    parcel.readParcelable<AnalyticInfo>(StreamingBannerData::class.java.classLoader)!!,
                    ActionState.CREATOR.createFromParcel(parcel),
                    ActionText.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                )

                override fun newArray(size: Int) = arrayOfNulls<StreamingBannerData>(size)
            }
        }
    }

    /**
     * Card Data for the featured card layout
     */
    data class FeaturedComponentData(
        val label: String,
        val title: String,
        val titleUrl: String?,
        val shortDescription: String,
        val callToAction: String,
        val backgroundImageUrl: String,
        val actionState: ActionState,
        val actionText: ActionText,
        val metaInfo: MetaInfo,
        val analyticInfo: AnalyticInfo
    ) : CardData {
        /**
         * This is a separate class from StreamingBannerData.ActionState and has different flags
         * (hasLock, hasInfo, hasCollection). Inside FeaturedComponentData the unqualified names
         * resolve to these nested types.
         */
        data class ActionState(
            val hasLock: Boolean = false,
            val hasInfo: Boolean = false,
            val hasCollection: Boolean = false
        ) : Parcelable {
            override fun describeContents() = 0

            /**
             * Writes the flags in the order hasLock, hasInfo, hasCollection, matching the
             * positional reads in createFromParcel.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.run {
                    writeInt(if (hasLock) 1 else 0)
                    writeInt(if (hasInfo) 1 else 0)
                    writeInt(if (hasCollection) 1 else 0)
                }
            }

            companion object CREATOR : Parcelable.Creator<ActionState> {
                override fun createFromParcel(parcel: Parcel): ActionState {
                    return ActionState(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<ActionState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class ActionText(
            val infoText: String = ""
        ) : Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // A single string is the whole layout; createFromParcel reads it back with !!
                // because infoText is non-null.
                dest.writeString(infoText)
            }

            companion object CREATOR : Parcelable.Creator<ActionText> {
                override fun createFromParcel(parcel: Parcel): ActionText {
                    return ActionText(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<ActionText?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        /**
         * Unlike the banner, the action objects are written before metaInfo and analyticInfo. The
         * CREATOR below follows this same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeString(label)
                writeString(title)
                writeString(titleUrl)
                writeString(shortDescription)
                writeString(callToAction)
                writeString(backgroundImageUrl)
                actionState.writeToParcel(this, flags)
                actionText.writeToParcel(this, flags)
                writeParcelable(metaInfo, flags)
                writeParcelable(analyticInfo, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FeaturedComponentData> {
                // Only titleUrl may be null; every other string is asserted with !!.
                // ActionState.createFromParcel and ActionText.createFromParcel call the companion
                // CREATOR objects directly.
                override fun createFromParcel(parcel: Parcel): FeaturedComponentData = FeaturedComponentData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ActionState.createFromParcel(parcel),
                    ActionText.createFromParcel(parcel),
                    parcel.readParcelable<MetaInfo>(FeaturedComponentData::class.java.classLoader)!!,
                    parcel.readParcelable<AnalyticInfo>(FeaturedComponentData::class.java.classLoader)!!
                )

                override fun newArray(size: Int) = arrayOfNulls<FeaturedComponentData>(size)
            }
        }
    }

    /**
     * Card Data for the ordered card layout
     */
    data class OrderedCardData(
        val number: String,
        val imageUrl: String,
        val metaInfo: MetaInfo,
        val analyticInfo: AnalyticInfo
    ) : CardData {
        override fun describeContents() = 0

        /**
         * The layout is number, imageUrl, metaInfo, analyticInfo. number is a String, so it is
         * written as text rather than as an int.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(number)
            writeString(imageUrl)
            writeParcelable(metaInfo, flags)
            writeParcelable(analyticInfo, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OrderedCardData> {
                // Reads the fields in write order; the !! on the two parcelables relies on the
                // writer always having supplied non-null values.
                override fun createFromParcel(parcel: Parcel): OrderedCardData = OrderedCardData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable<MetaInfo>(OrderedCardData::class.java.classLoader)!!,
                    parcel.readParcelable<AnalyticInfo>(OrderedCardData::class.java.classLoader)!!
                )

                override fun newArray(size: Int) = arrayOfNulls<OrderedCardData>(size)
            }
        }
    }
}
