package graphql.core.model

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

// Picks the ScheduleProgram subtype from the "__typename" field
val ScheduleProgramAdapter: PolymorphicJsonAdapterFactory<ScheduleProgram> =
    PolymorphicJsonAdapterFactory.of(ScheduleProgram::class.java, "__typename")
        .withSubtype(ScheduleProgramFast::class.java, "LiveChannels_ScheduleProgram_Fast")
        .withSubtype(ScheduleProgramLinear::class.java, "LiveChannels_ScheduleProgram_Linear")
