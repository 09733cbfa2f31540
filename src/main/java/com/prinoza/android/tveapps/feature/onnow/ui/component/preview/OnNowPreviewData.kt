/*
 * Builds a fixed, in-memory list of five sample channels that the ProgramGuideScreen previews in
 * this package pass straight to the screen, with no repository or network involved. The list is
 * held in a companion object, so it is built once, when that object is first initialized, and
 * every reader shares the same instance. Each channel carries an onNow and an onNext schedule
 * entry with identical description, episode, rating and title text and a time slot of 60.second
 * that starts when the list is built. FAST channels use ScheduleProgramFast entries and the one
 * LINEAR channel uses ScheduleProgramLinear. The entries differ mainly in the fields that affect
 * how a tile looks or reacts.
 */
package com.prinoza.android.tveapps.feature.onnow.ui.component.preview

import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.core.domain.model.common.FastChannelType
import com.prinoza.android.tveapps.core.domain.model.common.OnNowNavigationType
import com.prinoza.android.tveapps.core.domain.model.common.SourceType
import com.prinoza.android.tveapps.utils.extentions.toMillis
import com.prinoza.android.tveapps.utils.model.Millisecond
import com.prinoza.android.tveapps.utils.model.millis
import com.prinoza.android.tveapps.utils.model.second

/**
 * Has no constructor parameters or instance members. Every use goes through the companion, as in
 * OnNowPreviewData.channels, so creating an instance adds nothing.
 */
class OnNowPreviewData {
    /**
     * Because channels is a val here, every Channel and every System.currentTimeMillis() call
     * below runs once, when the companion is first initialized. Later readers, including each
     * recomposition of a preview, get the same list with the same start times, and those times
     * fall further into the past the longer the process runs. PROGRAM_ID and CHANNEL_TITLE are
     * compile-time constants, so their values are inlined at each use rather than read during that
     * initialization.
     */
    companion object {
    /**
     * Reused as programId on every schedule, the linear ones included.
     */
    private const val PROGRAM_ID = "fast-program-1"
    /**
     * Every entry shares this title and slug "channel-1". Entries can be told apart only by
     * id, logo, type, source, navigationType and the isNew flags. The fifth entry
     * repeats the first entry's arguments exactly, id "1" included, so anything keyed on id sees
     * that id twice.
     */
    private const val CHANNEL_TITLE = "Channel 1"
    /**
     * Entries 1 and 5 are FAST channels from WURL with a new onNow and a non-new onNext. Entry 2
     * is the same, but neither of its programs is new. Entry 3 differs from entry 2 only by id,
     * logo and AUTO_SELECT navigation. Entry 4 is LINEAR, with both programs new, a null source
     * and an empty logo. Every entry has an empty videoUrl and a null epgUrl. Each TimeSlot reads
     * the clock once for startTime and again for endTime, so the gap is 60.second.toMillis() plus
     * whatever time passed between the two reads. The time text stays the fixed string "11:00 AM -
     * 12:00 PM" whatever the slot holds.
     */
    val channels = listOf(
        Channel(
            id = "1",
            logo = "https://example.com/logo1.png",
            videoUrl = "",
            type = SourceType.FAST,
            slug = "channel-1",
            epgUrl = null,
            title = CHANNEL_TITLE,
            source = FastChannelType.WURL,
            navigationType = OnNowNavigationType.NONE,
            onNow = Channel.ScheduleProgramFast(
                description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
                episodeNumber = 1,
                episodeTitle = "S# E# | Episode Title",
                rating = "TV-14",
                seasonNumber = 2,
                timeSlot = Channel.TimeSlot(
                    startTime = System.currentTimeMillis().millis,
                    endTime = (System.currentTimeMillis().millis + (60.second.toMillis())),
                    duration = 60.second
                ),
                title = "Show Title Goes Here",
                subtitle = "Episode Title",
                time = "11:00 AM - 12:00 PM",
                isNew = true,
                programId = PROGRAM_ID),
            onNext = Channel.ScheduleProgramFast(
                description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
                episodeNumber = 1,
                episodeTitle = "S# E# | Episode Title",
                rating = "TV-14",
                seasonNumber = 2,
                timeSlot = Channel.TimeSlot(
                    startTime = System.currentTimeMillis().millis,
                    endTime = (System.currentTimeMillis().millis + (60.second.toMillis())),
                    duration = 60.second
                ),
                title = "Show Title Goes Here",
                subtitle = "Episode Title",
                time = "11:00 AM - 12:00 PM",
                isNew = false,
                programId = PROGRAM_ID),
        ),
        Channel(
            id = "2",
            logo = "https://example.com/logo2.png",
            videoUrl = "",
            type = SourceType.FAST,
            slug = "channel-1",
            epgUrl = null,
            title = CHANNEL_TITLE,
            source = FastChannelType.WURL,
            navigationType = OnNowNavigationType.NONE,
            onNow = Channel.ScheduleProgramFast(
                description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
                episodeNumber = 1,
                episodeTitle = "S# E# | Episode Title",
                rating = "TV-14",
                seasonNumber = 2,
                timeSlot = Channel.TimeSlot(
                    startTime = System.currentTimeMillis().millis,
                    endTime = (System.currentTimeMillis().millis + (60.second.toMillis())),
                    duration = 60.second
                ),
                title = "Show Title Goes Here",
                subtitle = "Episode Title",
                time = "11:00 AM - 12:00 PM",
                isNew = false,
                programId = PROGRAM_ID),
            onNext = Channel.ScheduleProgramFast(
                description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
                episodeNumber = 1,
                episodeTitle = "S# E# | Episode Title",
                rating = "TV-14",
                seasonNumber = 2,
                timeSlot = Channel.TimeSlot(
                    startTime = System.currentTimeMillis().millis,
                    endTime = (System.currentTimeMillis().millis + (60.second.toMillis())),
                    duration = 60.second
                ),
                title = "Show Title Goes Here",
                subtitle = "Episode Title",
                time = "11:00 AM - 12:00 PM",
                isNew = false,
                programId = PROGRAM_ID),
        ),
        Channel(
            id = "3",
            logo = "https://example.com/logo3.png",
            videoUrl = "",
            type = SourceType.FAST,
            slug = "channel-1",
            epgUrl = null,
            title = CHANNEL_TITLE,
            source = FastChannelType.WURL,
            navigationType = OnNowNavigationType.AUTO_SELECT,
            onNow = Channel.ScheduleProgramFast(
                description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
                episodeNumber = 1,
                episodeTitle = "S# E# | Episode Title",
                rating = "TV-14",
                seasonNumber = 2,
                timeSlot = Channel.TimeSlot(
                    startTime = System.currentTimeMillis().millis,
                    endTime = (System.currentTimeMillis().millis + (60.second.toMillis())),
                    duration = 60.second
                ),
                title = "Show Title Goes Here",
                subtitle = "Episode Title",
                time = "11:00 AM - 12:00 PM",
                isNew = false,
                programId = PROGRAM_ID),
            onNext = Channel.ScheduleProgramFast(
                description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
                episodeNumber = 1,
                episodeTitle = "S# E# | Episode Title",
                rating = "TV-14",
                seasonNumber = 2,
                timeSlot = Channel.TimeSlot(
                    startTime = System.currentTimeMillis().millis,
                    endTime = (System.currentTimeMillis().millis + (60.second.toMillis())),
                    duration = 60.second
                ),
                title = "Show Title Goes Here",
                subtitle = "Episode Title",
                time = "11:00 AM - 12:00 PM",
                isNew = false,
                programId = PROGRAM_ID),
        ),
        Channel(
            id = "4",
            logo = "",
            videoUrl = "",
            type = SourceType.LINEAR,
            slug = "channel-1",
            epgUrl = null,
            title = CHANNEL_TITLE,
            source = null,
            navigationType = OnNowNavigationType.NONE,
            onNow = Channel.ScheduleProgramLinear(
                description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
                episodeNumber = 1,
                episodeTitle = "S# E# | Episode Title",
                rating = "TV-14",
                seasonNumber = 2,
                timeSlot = Channel.TimeSlot(
                    startTime = System.currentTimeMillis().millis,
                    endTime = (System.currentTimeMillis().millis + (60.second.toMillis())),
                    duration = 60.second
                ),
                title = "Show Title Goes Here",
                subtitle = "Episode Title",
                time = "11:00 AM - 12:00 PM",
                isNew = true,
                programId = PROGRAM_ID),
            onNext = Channel.ScheduleProgramLinear(
                description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
                episodeNumber = 1,
                episodeTitle = "S# E# | Episode Title",
                rating = "TV-14",
                seasonNumber = 2,
                timeSlot = Channel.TimeSlot(
                    startTime = System.currentTimeMillis().millis,
                    endTime = (System.currentTimeMillis().millis + (60.second.toMillis())),
                    duration = 60.second
                ),
                title = "Show Title Goes Here",
                subtitle = "Episode Title",
                time = "11:00 AM - 12:00 PM",
                isNew = true,
                programId = PROGRAM_ID),
            ),
        Channel(
            id = "1",
            logo = "https://example.com/logo1.png",
            videoUrl = "",
            type = SourceType.FAST,
            slug = "channel-1",
            epgUrl = null,
            title = CHANNEL_TITLE,
            source = FastChannelType.WURL,
            navigationType = OnNowNavigationType.NONE,
            onNow = Channel.ScheduleProgramFast(
                description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
                episodeNumber = 1,
                episodeTitle = "S# E# | Episode Title",
                rating = "TV-14",
                seasonNumber = 2,
                timeSlot = Channel.TimeSlot(
                    startTime = System.currentTimeMillis().millis,
                    endTime = (System.currentTimeMillis().millis + (60.second.toMillis())),
                    duration = 60.second
                ),
                title = "Show Title Goes Here",
                subtitle = "Episode Title",
                time = "11:00 AM - 12:00 PM",
                isNew = true,
                programId = PROGRAM_ID),
            onNext = Channel.ScheduleProgramFast(
                description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
                episodeNumber = 1,
                episodeTitle = "S# E# | Episode Title",
                rating = "TV-14",
                seasonNumber = 2,
                timeSlot = Channel.TimeSlot(
                    startTime = System.currentTimeMillis().millis,
                    endTime = (System.currentTimeMillis().millis + (60.second.toMillis())),
                    duration = 60.second
                ),
                title = "Show Title Goes Here",
                subtitle = "Episode Title",
                time = "11:00 AM - 12:00 PM",
                isNew = false,
                programId = PROGRAM_ID),
        ),
    )
    }
}
