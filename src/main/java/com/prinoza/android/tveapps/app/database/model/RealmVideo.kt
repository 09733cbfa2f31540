/*
 * Stores one video in the local Realm database and converts between that stored form and the
 * GraphQL Video model. fromEntity copies a fetched Video into a new RealmVideo, and toEntity
 * builds a Video back from the stored fields. The trip does not keep everything: only the 16x9
 * image URL is saved, and Video fields without a stored counterpart return as null.
 */
package com.prinoza.android.tveapps.app.database.model

import graphql.core.model.ImageSizes
import graphql.core.model.Images
import graphql.core.model.Video
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class RealmVideo : RealmObject() {

    /**
     * Realm keys each stored row by id, so two videos with the same id map to one row; the empty
     * default from init must be replaced before saving.
     */
    @PrimaryKey
    var id: String

    var title: String? = null
    var description: String? = null
    var type: String? = null
    var isBehindWall = false
    var imageUrl: String? = null
    var rating: String? = null
    var network: String? = null
    var publicUrl: String? = null
    var isLongForm = false
    /**
     * Neither mapping touches this, so it keeps the time the object was constructed.
     */
    var updatedAt: Date? = null
    var programId: String? = null
    var originalAirDate: Long? = null

    var seriesId: String? = null
    var seasonNumber: Int? = null
    var episodeNumber: Int? = null
    var supplierName: String? = null
    var isFastFollow = false
    var airDate: Long? = null
    var expirationDate: Long? = null
    var duration: Long = 0
    var endCreditsStartTime: Long? = null
    var analyticsMediaTitle: String? = null
    var analyticsVideoCategory: String? = null
    /**
     * Neither fromEntity nor toEntity sets or reads this field.
     */
    var watched: Date? = null
    var cuePoints: RealmList<RealmChapter>

    /**
     * The init block gives id and cuePoints their required initial values and sets the zero
     * defaults. fromEntity then overwrites most of them, including with null when the Video lacks
     * the value.
     */
    init {
        id = ""
        endCreditsStartTime = 0
        airDate = 0
        originalAirDate = 0
        expirationDate = 0
        seasonNumber = 0
        episodeNumber = 0
        cuePoints = RealmList()
        updatedAt = Date()
    }

    companion object {

        fun fromEntity(entity: Video): RealmVideo {

            val realmVideo = RealmVideo()
            realmVideo.id = entity.id
            // A missing flag is stored as false. The same applies to
            // isLongForm and isFastFollow below.
            realmVideo.isBehindWall = entity.isBehindWall ?: false
            realmVideo.title = entity.title
            realmVideo.publicUrl = entity.publicUrl
            realmVideo.description = entity.description
            realmVideo.type = entity.videoType
            realmVideo.programId = entity.programId
            realmVideo.imageUrl = entity.images?.sizes?.video16x9
            realmVideo.rating = entity.rating
            realmVideo.network = entity.network
            // Only duration and endCreditsStartTime fall back to 0 here; airDate, expirationDate
            // and the season and episode numbers take the Video's value even when it is null.
            realmVideo.duration = entity.duration ?: 0
            realmVideo.endCreditsStartTime = entity.endCreditsStartTime ?: 0
            // airDate and originalAirDate both come from the Video's originalAirDate, and toEntity
            // returns airDate as originalAirDate.
            realmVideo.airDate = entity.originalAirDate
            realmVideo.expirationDate = entity.expirationDate
            realmVideo.seriesId = entity.seriesId
            realmVideo.seasonNumber = entity.tvSeasonNumber
            realmVideo.episodeNumber = entity.tvSeasonEpisodeNumber
            realmVideo.originalAirDate = entity.originalAirDate
            realmVideo.isLongForm = entity.isLongForm ?: false
            realmVideo.isFastFollow = entity.isFastFollow ?: false
            realmVideo.supplierName = entity.supplierName
            realmVideo.analyticsMediaTitle = entity.analyticsMediaTitle
            realmVideo.analyticsVideoCategory = entity.analyticsVideoCategory
            // cuePoints starts empty from init, so after this it holds exactly the converted
            // chapters in order, or nothing when chapters is null.
            realmVideo.cuePoints.addAll(
                    entity.chapters?.map {
                        RealmChapter.fromCuepoint(it)
                    } ?: emptyList())
            return realmVideo
        }
    }

    fun toEntity(): Video {
        // The unnamed null arguments are positional, so each one must sit at the same index as its
        // parameter in Video's constructor; adding, removing or reordering Video parameters shifts
        // them onto the wrong fields.
        return Video(
                id = id,
                videoType = type,
                title = title,
                description = description,
                null,
                null,
                null,
                expirationDate = expirationDate,
                rating = rating,
                ratingAdvisories = emptyList(),
                analyticsMediaTitle = analyticsMediaTitle,
                analyticsVideoCategory = analyticsVideoCategory,
                seriesId = seriesId,
                programId = programId,
                null,
                isBehindWall = isBehindWall,
                null,
                isFastFollow = isFastFollow,
                null,
                isLongForm = isLongForm,
                null,
                network = network,
                originalAirDate = airDate,
                null,
                null,
                null,
                publicUrl = publicUrl,
                duration = duration,
                endCreditsStartTime = endCreditsStartTime,
                null,
                null,
                null,
                null,
                tvSeasonNumber = seasonNumber,
                tvSeasonEpisodeNumber = episodeNumber,
                supplierName = supplierName,
                null,
                null,
                null,
                images = Images(
                        ImageSizes(
                                video16x9 = imageUrl,
                                artwork300x375 = null,
                                artwork360x640 = null,
                                artwork270x480 = null,
                                artwork1200x900 = null,
                                artwork768x480 = null,
                                artwork640x360 = null,
                                profile240x240 = null)),
                chapters = cuePoints.map {
                    // Each stored chapter converts back in list order, so the chapters in the
                    // result match the order they were saved in.
                    it.toCuePoint()
                },
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null)
    }
}
