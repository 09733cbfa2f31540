package com.prinoza.android.tveapps.feature.onnow.ui.component.preview

import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.core.domain.model.common.FastChannelType
import com.prinoza.android.tveapps.core.domain.model.common.OnNowNavigationType
import com.prinoza.android.tveapps.core.domain.model.common.SourceType
import com.prinoza.android.tveapps.utils.extentions.toMillis
import com.prinoza.android.tveapps.utils.model.Millisecond
import com.prinoza.android.tveapps.utils.model.getMillis
import com.prinoza.android.tveapps.utils.model.getSecond

/**
 * Fixed sample channels for previews. The list is built once, when the companion object is first
 * accessed, so every timestamp below is frozen at that moment and does not advance between
 * recompositions.
 */
class OnNowPreviewData {
    companion object {
    /**
     * Reused as wurlChannelId on every schedule, the linear ones included.
     */
    private const val PROGRAM_ID = "fast-program-1"
    /**
     * Every entry shares this title and channelId "channel-1". Entries can be told apart only by
     * id, logo, type, fastType, navigationType and the isScheduleValid flags. The fifth entry
     * repeats the first entry's arguments exactly, id "1" included, so anything keyed on id sees
     * that id twice.
     */
    private const val CHANNEL_TITLE = "Channel 1"
    val channels = listOf(
        Channel(
            id = "1",
            logo = "https://example.com/logo1.png",
            hq = "",
            type = SourceType.FAST,
            channelId = "channel-1",
            networkId = null,
            title = CHANNEL_TITLE,
            fastType = FastChannelType.WURL,
            navigationType = OnNowNavigationType.NONE,
            currentSchedule = Channel.ScheduleProgramFast(
                description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
                id = 1,
                programId = "S# E# | Episode Title",
                rating = "TV-14",
                programDayNumber = 2,
                timeSlot = Channel.TimeSlot(
                    startTime = System.currentTimeMillis().getMillis(),
                    endTime = (System.currentTimeMillis().getMillis() + (60.getSecond().toMillis())),
                    duration = 60.getSecond()
                ),
                title = "Show Title Goes Here",
                episodeTitle = "Episode Title",
                timing = "11:00 AM - 12:00 PM",
                isScheduleValid = true,
                wurlChannelId = PROGRAM_ID),
            nextSchedule = Channel.ScheduleProgramFast(
                description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
                id = 1,
                programId = "S# E# | Episode Title",
                rating = "TV-14",
                programDayNumber = 2,
                timeSlot = Channel.TimeSlot(
                    startTime = System.currentTimeMillis().getMillis(),
                    endTime = (System.currentTimeMillis().getMillis() + (60.getSecond().toMillis())),
                    duration = 60.getSecond()
                ),
                title = "Show Title Goes Here",
                episodeTitle = "Episode Title",
                timing = "11:00 AM - 12:00 PM",
                isScheduleValid = false,
                wurlChannelId = PROGRAM_ID),
        ),
        Channel(
            id = "2",
            logo = "https://example.com/logo2.png",
            hq = "",
            type = SourceType.FAST,
            channelId = "channel-1",
            networkId = null,
            title = CHANNEL_TITLE,
            fastType = FastChannelType.WURL,
            navigationType = OnNowNavigationType.NONE,
            currentSchedule = Channel.ScheduleProgramFast(
                description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
                id = 1,
                programId = "S# E# | Episode Title",
                rating = "TV-14",
                programDayNumber = 2,
                timeSlot = Channel.TimeSlot(
                    startTime = System.currentTimeMillis().getMillis(),
                    endTime = (System.currentTimeMillis().getMillis() + (60.getSecond().toMillis())),
                    duration = 60.getSecond()
                ),
                title = "Show Title Goes Here",
                episodeTitle = "Episode Title",
                timing = "11:00 AM - 12:00 PM",
                isScheduleValid = false,
                wurlChannelId = PROGRAM_ID),
            nextSchedule = Channel.ScheduleProgramFast(
                description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
                id = 1,
                programId = "S# E# | Episode Title",
                rating = "TV-14",
                programDayNumber = 2,
                timeSlot = Channel.TimeSlot(
                    startTime = System.currentTimeMillis().getMillis(),
                    endTime = (System.currentTimeMillis().getMillis() + (60.getSecond().toMillis())),
                    duration = 60.getSecond()
                ),
                title = "Show Title Goes Here",
                episodeTitle = "Episode Title",
                timing = "11:00 AM - 12:00 PM",
                isScheduleValid = false,
                wurlChannelId = PROGRAM_ID),
        ),
        Channel(
            id = "3",
            logo = "https://example.com/logo3.png",
            hq = "",
            type = SourceType.FAST,
            channelId = "channel-1",
            networkId = null,
            title = CHANNEL_TITLE,
            fastType = FastChannelType.WURL,
            navigationType = OnNowNavigationType.AUTO_SELECT,
            currentSchedule = Channel.ScheduleProgramFast(
                description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
                id = 1,
                programId = "S# E# | Episode Title",
                rating = "TV-14",
                programDayNumber = 2,
                timeSlot = Channel.TimeSlot(
                    startTime = System.currentTimeMillis().getMillis(),
                    endTime = (System.currentTimeMillis().getMillis() + (60.getSecond().toMillis())),
                    duration = 60.getSecond()
                ),
                title = "Show Title Goes Here",
                episodeTitle = "Episode Title",
                timing = "11:00 AM - 12:00 PM",
                isScheduleValid = false,
                wurlChannelId = PROGRAM_ID),
            nextSchedule = Channel.ScheduleProgramFast(
                description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
                id = 1,
                programId = "S# E# | Episode Title",
                rating = "TV-14",
                programDayNumber = 2,
                timeSlot = Channel.TimeSlot(
                    startTime = System.currentTimeMillis().getMillis(),
                    endTime = (System.currentTimeMillis().getMillis() + (60.getSecond().toMillis())),
                    duration = 60.getSecond()
                ),
                title = "Show Title Goes Here",
                episodeTitle = "Episode Title",
                timing = "11:00 AM - 12:00 PM",
                isScheduleValid = false,
                wurlChannelId = PROGRAM_ID),
        ),
        Channel(
            id = "4",
            logo = "",
            hq = "",
            type = SourceType.LINEAR,
            channelId = "channel-1",
            networkId = null,
            title = CHANNEL_TITLE,
            fastType = null,
            navigationType = OnNowNavigationType.NONE,
            currentSchedule = Channel.ScheduleProgramLinear(
                description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
                id = 1,
                programId = "S# E# | Episode Title",
                rating = "TV-14",
                programDayNumber = 2,
                timeSlot = Channel.TimeSlot(
                    startTime = System.currentTimeMillis().getMillis(),
                    endTime = (System.currentTimeMillis().getMillis() + (60.getSecond().toMillis())),
                    duration = 60.getSecond()
                ),
                title = "Show Title Goes Here",
                episodeTitle = "Episode Title",
                timing = "11:00 AM - 12:00 PM",
                isScheduleValid = true,
                wurlChannelId = PROGRAM_ID),
            nextSchedule = Channel.ScheduleProgramLinear(
                description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
                id = 1,
                programId = "S# E# | Episode Title",
                rating = "TV-14",
                programDayNumber = 2,
                timeSlot = Channel.TimeSlot(
                    startTime = System.currentTimeMillis().getMillis(),
                    endTime = (System.currentTimeMillis().getMillis() + (60.getSecond().toMillis())),
                    duration = 60.getSecond()
                ),
                title = "Show Title Goes Here",
                episodeTitle = "Episode Title",
                timing = "11:00 AM - 12:00 PM",
                isScheduleValid = true,
                wurlChannelId = PROGRAM_ID),
            ),
        Channel(
            id = "1",
            logo = "https://example.com/logo1.png",
            hq = "",
            type = SourceType.FAST,
            channelId = "channel-1",
            networkId = null,
            title = CHANNEL_TITLE,
            fastType = FastChannelType.WURL,
            navigationType = OnNowNavigationType.NONE,
            currentSchedule = Channel.ScheduleProgramFast(
                description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
                id = 1,
                programId = "S# E# | Episode Title",
                rating = "TV-14",
                programDayNumber = 2,
                timeSlot = Channel.TimeSlot(
                    startTime = System.currentTimeMillis().getMillis(),
                    endTime = (System.currentTimeMillis().getMillis() + (60.getSecond().toMillis())),
                    duration = 60.getSecond()
                ),
                title = "Show Title Goes Here",
                episodeTitle = "Episode Title",
                timing = "11:00 AM - 12:00 PM",
                isScheduleValid = true,
                wurlChannelId = PROGRAM_ID),
            nextSchedule = Channel.ScheduleProgramFast(
                description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
                id = 1,
                programId = "S# E# | Episode Title",
                rating = "TV-14",
                programDayNumber = 2,
                timeSlot = Channel.TimeSlot(
                    startTime = System.currentTimeMillis().getMillis(),
                    endTime = (System.currentTimeMillis().getMillis() + (60.getSecond().toMillis())),
                    duration = 60.getSecond()
                ),
                title = "Show Title Goes Here",
                episodeTitle = "Episode Title",
                timing = "11:00 AM - 12:00 PM",
                isScheduleValid = false,
                wurlChannelId = PROGRAM_ID),
        ),
    )
    }
}
