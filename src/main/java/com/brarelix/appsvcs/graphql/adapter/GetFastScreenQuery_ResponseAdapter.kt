/*
 * Converts the JSON response of GetFastScreenQuery into its Kotlin model objects and back again,
 * with one Adapter object for each model class. Reading starts at Data, which goes to Screens,
 * then to each ScreenItem, then to channel metadata and the nowPlaying and upNext programs, and
 * finally to their time slots, episodes and seasons. Some nested objects can be one of several
 * concrete types. For these, the adapter reads __typename first, rewinds the reader, and reads the
 * same JSON object a second time with the adapter for the matching type. Every fromJson builds its
 * result from local variables only, so the objects hold no state between calls.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetFastScreenQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "RedundantCompanionReference",
    "RemoveExplicitTypeArguments", "ReplaceArrayEqualityOpWithArraysEquals",
    "KotlinRedundantDiagnosticSuppress", "RedundantSemicolon")
/**
 * The nested objects are stateless singletons. The wrappers obj(), nullable() and list() add
 * object framing, null handling and arrays around them, so adapters can be combined and called
 * from any thread.
 */
object GetFastScreenQuery_ResponseAdapter {

  // Type: GetFastScreenQuery
  object Data : Adapter<GetFastScreenQuery.Data> {
    /**
     * The order of names here fixes the index that selectName returns, and the when branches below
     * depend on it. If a name is inserted or reordered here, the matching branch must move too.
     */
    val RESPONSE_NAMES: List<String> = listOf("screens")

    /**
     * Reads the root of the response. A missing or null "screens" key gives Data with screens =
     * null rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.Data {
      var screens: GetFastScreenQuery.Screens? = null

      // The same pattern runs through this file: selectName reads the next key and returns its
      // position in RESPONSE_NAMES. Any other result ends the loop. A key that appears more than
      // once keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the call to Screens.fromJson.
          // nullable() accepts a literal JSON null.
          0 -> screens = Screens.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No "!!" appears here because screens is nullable in the model.
      return GetFastScreenQuery.Data(
        screens = screens
      )
    }

    /**
     * The caller must have opened the enclosing JSON object already. This method writes only the
     * name and value pairs inside it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.Data) {
      writer.name("screens")
      // A null screens is written as an explicit JSON null, not left out, so a round trip keeps
      // the key.
      Screens.obj().nullable().toJson(writer, customScalarAdapters, value.screens)
    }
  }

  // Type: EndTime
  object EndTime : Adapter<GetFastScreenQuery.EndTime> {
    /**
     * Describes the end time of a program in two forms: an ISO string and a number of milliseconds
     * read as a Double. TimeSlot uses this adapter for nowPlaying.
     */
    val RESPONSE_NAMES: List<String> = listOf("iso", "millisTimestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.EndTime {
      var iso: String? = null
      var millisTimestamp: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter does not accept null. A JSON null here fails while reading, not later at
          // the "!!".
          0 -> iso = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> millisTimestamp = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. If either key is missing from the object, "!!" throws a
      // NullPointerException and parsing stops.
      return GetFastScreenQuery.EndTime(
        iso = iso!!,
        millisTimestamp = millisTimestamp!!
      )
    }

    /**
     * Keys are written in a fixed order, iso and then millisTimestamp, whatever order they had in
     * the input.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.EndTime) {
      writer.name("iso")
      StringAdapter.toJson(writer, customScalarAdapters, value.iso)

      writer.name("millisTimestamp")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.millisTimestamp)
    }
  }

  // Type: EndTime
  object EndTime1 : Adapter<GetFastScreenQuery.EndTime1> {
    /**
     * Does the same as EndTime but builds the separate EndTime1 model. It is reached only through
     * TimeSlot1, so upNext and nowPlaying keep distinct types.
     */
    val RESPONSE_NAMES: List<String> = listOf("iso", "millisTimestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.EndTime1 {
      var iso: String? = null
      var millisTimestamp: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iso = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> millisTimestamp = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFastScreenQuery.EndTime1(
        iso = iso!!,
        millisTimestamp = millisTimestamp!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.EndTime1) {
      writer.name("iso")
      StringAdapter.toJson(writer, customScalarAdapters, value.iso)

      writer.name("millisTimestamp")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.millisTimestamp)
    }
  }

  // Type: Episode
  object Episode : Adapter<GetFastScreenQuery.Episode> {
    /**
     * The Episode model for nowPlaying. number is required and title may be null.
     */
    val RESPONSE_NAMES: List<String> = listOf("number", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.Episode {
      var number: Int? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing number both end in failure: IntAdapter rejects null, and "!!"
          // rejects a missing key.
          0 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter turns a JSON null into a Kotlin null. A missing title also gives
          // null.
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFastScreenQuery.Episode(
        number = number!!,
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.Episode) {
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  // Type: Episode
  object Episode1 : Adapter<GetFastScreenQuery.Episode1> {
    /**
     * Matches Episode field for field, but is used only by UpNext, through Episode1.obj().
     */
    val RESPONSE_NAMES: List<String> = listOf("number", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.Episode1 {
      var number: Int? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFastScreenQuery.Episode1(
        number = number!!,
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.Episode1) {
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  // Type: Logo
  object Logo : Adapter<GetFastScreenQuery.Logo> {
    /**
     * Holds a single required url string. Metadata wraps it as a nullable object.
     */
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.Logo {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without a "url" key, this throws at "!!". A logo that is absent altogether is handled one
      // level up as null.
      return GetFastScreenQuery.Logo(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.Logo) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  // Type: Metadata
  object Metadata : Adapter<GetFastScreenQuery.Metadata> {
    /**
     * There are eight keys, at indexes 0 to 7. For example, a key "streamUrl" returns 5 and fills
     * streamUrl.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "slug", "epgUrl", "logo", "source",
        "streamUrl", "title", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.Metadata {
      var id: String? = null
      var slug: String? = null
      var epgUrl: String? = null
      var logo: GetFastScreenQuery.Logo? = null
      var source: String? = null
      var streamUrl: String? = null
      var title: String? = null
      // The channel type is an enum from the schema's type package. Its own response adapter
      // converts it.
      var type: com.brarelix.appsvcs.graphql.type.LiveChannels_Channel_Type? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          // epgUrl, source, streamUrl and title all accept null, so only id and slug can make this
          // object fail.
          2 -> epgUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> streamUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null gives type = null. It is not
          // passed on to the enum conversion.
          7 -> type =
              com.brarelix.appsvcs.graphql.type.adapter.LiveChannels_Channel_Type_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and slug are the only required fields here. If either key is missing, "!!" throws.
      return GetFastScreenQuery.Metadata(
        id = id!!,
        slug = slug!!,
        epgUrl = epgUrl,
        logo = logo,
        source = source,
        streamUrl = streamUrl,
        title = title,
        type = type
      )
    }

    /**
     * Writes all eight keys. Null fields are written as explicit JSON nulls, so the output always
     * has the same set of keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.Metadata) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("epgUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.epgUrl)

      writer.name("logo")
      Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)

      writer.name("source")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)

      writer.name("streamUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streamUrl)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("type")
      // The enum is written through the same adapter that reads it, so reading and writing stay
      // symmetric.
      com.brarelix.appsvcs.graphql.type.adapter.LiveChannels_Channel_Type_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }

  // Type: NowPlaying
  object NowPlaying : Adapter<GetFastScreenQuery.NowPlaying> {
    /**
     * __typename is listed first. The fields up to title are shared by every program type, and the
     * type-specific parts are read in a second pass further down.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "description", "episode",
        "rating", "season", "timeSlot", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.NowPlaying {
      var __typename: String? = null
      var description: String? = null
      var episode: GetFastScreenQuery.Episode? = null
      var rating: String? = null
      var season: GetFastScreenQuery.Season? = null
      var timeSlot: GetFastScreenQuery.TimeSlot? = null
      var title: String? = null
      // These two fields have no RESPONSE_NAMES entry. They are filled only by re-reading the
      // object after __typename is known.
      var onLiveChannels_ScheduleProgram_Linear: GetFastScreenQuery.OnLiveChannels_ScheduleProgram_Linear? = null
      var onLiveChannels_ScheduleProgram_Fast: GetFastScreenQuery.OnLiveChannels_ScheduleProgram_Fast?
          = null

      // Keys that belong only to a type-specific part, such as "program" or "fastProgramId", are
      // not in the list. This first pass does not assign them.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> episode = Episode.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> rating = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> season = Season.obj().nullable().fromJson(reader, customScalarAdapters)
          // timeSlot has obj() but not nullable(), so a JSON null here fails. This differs from
          // episode and season.
          5 -> timeSlot = TimeSlot.obj().fromJson(reader, customScalarAdapters)
          6 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type checks below need __typename. If it is missing, this throws IllegalStateException
      // with the message shown, before any rewind.
      check(__typename != null) {
        "__typename was not found"
      }

      // Builds a condition that is true only when __typename equals this one type name.
      val condition_o1 = possibleTypes("LiveChannels_ScheduleProgram_Linear")

      // evaluate receives the operation variables and the adapter context, along with the
      // typename. Only the typename matters for a possibleTypes condition.
      if (condition_o1.evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The reader has already passed the end of the object's keys. rewind moves it back to the
        // start of the same object so the fragment adapter can find its own keys. This works only
        // because callers wrap NowPlaying in obj(true), which buffers the object.
        reader.rewind()
        onLiveChannels_ScheduleProgram_Linear =
            OnLiveChannels_ScheduleProgram_Linear.fromJson(reader, customScalarAdapters)
      }
      // The second check runs whether or not the first one matched. Each condition names a
      // different type, so for a given __typename at most one of the two fields ends up non-null.
      val condition_o11 = possibleTypes("LiveChannels_ScheduleProgram_Fast")

      // For example, with __typename "LiveChannels_ScheduleProgram_Fast", the Linear check fails,
      // this check passes, and fastProgramId is read after a second rewind.
      if (condition_o11.evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLiveChannels_ScheduleProgram_Fast =
            OnLiveChannels_ScheduleProgram_Fast.fromJson(reader, customScalarAdapters)
      }

      // description, rating, timeSlot and title are required. episode, season and the two
      // type-specific parts may be null.
      return GetFastScreenQuery.NowPlaying(
        __typename = __typename,
        description = description!!,
        episode = episode,
        rating = rating!!,
        season = season,
        timeSlot = timeSlot!!,
        title = title!!,
        onLiveChannels_ScheduleProgram_Linear = onLiveChannels_ScheduleProgram_Linear,
        onLiveChannels_ScheduleProgram_Fast = onLiveChannels_ScheduleProgram_Fast
      )
    }

    /**
     * Writes the shared fields first. Then any type-specific part adds its keys to this same JSON
     * object, not to a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.NowPlaying) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("episode")
      Episode.obj().nullable().toJson(writer, customScalarAdapters, value.episode)

      writer.name("rating")
      StringAdapter.toJson(writer, customScalarAdapters, value.rating)

      writer.name("season")
      Season.obj().nullable().toJson(writer, customScalarAdapters, value.season)

      writer.name("timeSlot")
      TimeSlot.obj().toJson(writer, customScalarAdapters, value.timeSlot)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      // A null part writes nothing at all, not even its key. Output for a Fast program therefore
      // has no "program" key.
      if (value.onLiveChannels_ScheduleProgram_Linear != null) {
        OnLiveChannels_ScheduleProgram_Linear.toJson(writer, customScalarAdapters, value.onLiveChannels_ScheduleProgram_Linear)
      }
      if (value.onLiveChannels_ScheduleProgram_Fast != null) {
        OnLiveChannels_ScheduleProgram_Fast.toJson(writer, customScalarAdapters, value.onLiveChannels_ScheduleProgram_Fast)
      }
    }
  }

  // Type: OnLiveChannels_Channel
  object OnLiveChannels_Channel : Adapter<GetFastScreenQuery.OnLiveChannels_Channel> {
    /**
     * The fields of a ScreenItem whose __typename is a channel. ScreenItem reads these only after
     * checking the type.
     */
    val RESPONSE_NAMES: List<String> = listOf("metadata", "nowPlaying", "upNext")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.OnLiveChannels_Channel {
      var metadata: GetFastScreenQuery.Metadata? = null
      var nowPlaying: GetFastScreenQuery.NowPlaying? = null
      var upNext: GetFastScreenQuery.UpNext? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> metadata = Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole nowPlaying object in memory. NowPlaying.fromJson needs
          // this, because it rewinds the reader to read the object again.
          1 -> nowPlaying = NowPlaying.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> upNext = UpNext.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are optional. A channel with no metadata or schedule still produces an
      // object.
      return GetFastScreenQuery.OnLiveChannels_Channel(
        metadata = metadata,
        nowPlaying = nowPlaying,
        upNext = upNext
      )
    }

    /**
     * No object is opened here. The keys go into the ScreenItem object that the caller is already
     * writing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.OnLiveChannels_Channel) {
      writer.name("metadata")
      Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

      writer.name("nowPlaying")
      // Reading and writing use the same obj(true) wrapper.
      NowPlaying.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.nowPlaying)

      writer.name("upNext")
      UpNext.obj(true).nullable().toJson(writer, customScalarAdapters, value.upNext)
    }
  }

  // Type: OnLiveChannels_ScheduleProgram_Fast
  object OnLiveChannels_ScheduleProgram_Fast : Adapter<GetFastScreenQuery.OnLiveChannels_ScheduleProgram_Fast> {
    /**
     * The Fast-specific part of a program: one nullable id, read during the second pass over a
     * NowPlaying object.
     */
    val RESPONSE_NAMES: List<String> = listOf("fastProgramId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.OnLiveChannels_ScheduleProgram_Fast {
      var fastProgramId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If fastProgramId is missing or null, the result is null. The type match alone is
          // enough to create this object.
          0 -> fastProgramId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFastScreenQuery.OnLiveChannels_ScheduleProgram_Fast(
        fastProgramId = fastProgramId
      )
    }

    /**
     * The fastProgramId key is always written, with a JSON null when the value is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.OnLiveChannels_ScheduleProgram_Fast) {
      writer.name("fastProgramId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fastProgramId)
    }
  }

  // Type: OnLiveChannels_ScheduleProgram_Linear
  object OnLiveChannels_ScheduleProgram_Linear : Adapter<GetFastScreenQuery.OnLiveChannels_ScheduleProgram_Linear> {
    /**
     * The Linear-specific part of nowPlaying. It holds a nested program that is read through the
     * FastProgram fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf("program")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.OnLiveChannels_ScheduleProgram_Linear {
      var program: GetFastScreenQuery.Program? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is required here as well, because Program.fromJson rewinds inside the
          // program object.
          0 -> program = Program.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFastScreenQuery.OnLiveChannels_ScheduleProgram_Linear(
        program = program
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.OnLiveChannels_ScheduleProgram_Linear) {
      writer.name("program")
      // Writes the program object, or a JSON null when the program is absent.
      Program.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.program)
    }
  }

  // Type: OnLiveChannels_ScheduleProgram_Linear
  object OnLiveChannels_ScheduleProgram_Linear1 : Adapter<GetFastScreenQuery.OnLiveChannels_ScheduleProgram_Linear1> {
    /**
     * Matches the Linear part, but uses Program1 and is reached only from UpNext.
     */
    val RESPONSE_NAMES: List<String> = listOf("program")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.OnLiveChannels_ScheduleProgram_Linear1 {
      var program: GetFastScreenQuery.Program1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing "program" key and a JSON null both give program = null.
          0 -> program = Program1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFastScreenQuery.OnLiveChannels_ScheduleProgram_Linear1(
        program = program
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.OnLiveChannels_ScheduleProgram_Linear1) {
      writer.name("program")
      Program1.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.program)
    }
  }

  // Type: Program
  object Program : Adapter<GetFastScreenQuery.Program> {
    /**
     * Reads a program's __typename and then reads the same object again as the FastProgram
     * fragment. Unlike the type checks above, the fragment is read for every typename.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.Program {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves back to the start of the buffered program object. The fragment adapter then scans
      // all of its keys, including any that this first pass skipped.
      reader.rewind()
      // Every field except __typename comes from the FastProgram fragment adapter, so it decides
      // what counts as required there.
      val fastProgram = com.brarelix.appsvcs.graphql.fragment.FastProgramImpl_ResponseAdapter.FastProgram.fromJson(reader, customScalarAdapters)

      // A missing __typename throws here at "!!", after the fragment has already been read.
      return GetFastScreenQuery.Program(
        __typename = __typename!!,
        fastProgram = fastProgram
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.Program) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its keys into the same program object after __typename, without a key
      // of its own.
      com.brarelix.appsvcs.graphql.fragment.FastProgramImpl_ResponseAdapter.FastProgram.toJson(writer, customScalarAdapters, value.fastProgram)
    }
  }

  // Type: Program
  object Program1 : Adapter<GetFastScreenQuery.Program1> {
    /**
     * Does the same as Program, for the program nested under upNext.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.Program1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      // Like Program, this depends on the caller's obj(true) so that the rewind has a buffer to
      // return to.
      val fastProgram = com.brarelix.appsvcs.graphql.fragment.FastProgramImpl_ResponseAdapter.FastProgram.fromJson(reader, customScalarAdapters)

      return GetFastScreenQuery.Program1(
        __typename = __typename!!,
        fastProgram = fastProgram
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.Program1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.brarelix.appsvcs.graphql.fragment.FastProgramImpl_ResponseAdapter.FastProgram.toJson(writer, customScalarAdapters, value.fastProgram)
    }
  }

  // Type: ScreenItem
  object ScreenItem : Adapter<GetFastScreenQuery.ScreenItem> {
    /**
     * Each element of screenItems is an object whose only common field is __typename. Everything
     * else depends on whether it is a channel.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.ScreenItem {
      var __typename: String? = null
      var onLiveChannels_Channel: GetFastScreenQuery.OnLiveChannels_Channel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An item without __typename throws IllegalStateException. A single bad element makes the
      // whole response fail.
      check(__typename != null) {
        "__typename was not found"
      }

      // This is the only type branch for items. Any other __typename gives a ScreenItem that
      // carries just the typename.
      val condition_o1 = possibleTypes("LiveChannels_Channel")

      if (condition_o1.evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        // After the rewind, OnLiveChannels_Channel reads metadata, nowPlaying and upNext from the
        // same item object.
        onLiveChannels_Channel = OnLiveChannels_Channel.fromJson(reader, customScalarAdapters)
      }

      // For a non-channel typename, onLiveChannels_Channel stays null and the item is kept rather
      // than dropped.
      return GetFastScreenQuery.ScreenItem(
        __typename = __typename,
        onLiveChannels_Channel = onLiveChannels_Channel
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.ScreenItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Channel fields are written directly after __typename in the same object, so a round trip
      // gives back the original keys.
      if (value.onLiveChannels_Channel != null) {
        OnLiveChannels_Channel.toJson(writer, customScalarAdapters, value.onLiveChannels_Channel)
      }
    }
  }

  // Type: Screens
  object Screens : Adapter<GetFastScreenQuery.Screens> {
    /**
     * Wraps the list of items shown on the screen.
     */
    val RESPONSE_NAMES: List<String> = listOf("screenItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.Screens {
      var screenItems: List<GetFastScreenQuery.ScreenItem?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out: each element is a buffered object or null, and
          // the whole array may also be null. For example, [{...}, null] gives a list of two
          // entries whose second entry is null.
          0 -> screenItems = ScreenItem.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing key and a JSON null both give screenItems = null, which is different from an
      // empty list.
      return GetFastScreenQuery.Screens(
        screenItems = screenItems
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.Screens) {
      writer.name("screenItems")
      // Null elements are written back as nulls inside the array, so the list keeps its positions.
      ScreenItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.screenItems)
    }
  }

  // Type: Season
  object Season : Adapter<GetFastScreenQuery.Season> {
    /**
     * A season has one required number. The whole season object may still be null in NowPlaying.
     */
    val RESPONSE_NAMES: List<String> = listOf("number")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.Season {
      var number: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the "number" key is missing, "!!" throws and fails the whole nowPlaying object.
      return GetFastScreenQuery.Season(
        number = number!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.Season) {
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
    }
  }

  // Type: Season
  object Season1 : Adapter<GetFastScreenQuery.Season1> {
    /**
     * Matches Season, but is used only for upNext.
     */
    val RESPONSE_NAMES: List<String> = listOf("number")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.Season1 {
      var number: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFastScreenQuery.Season1(
        number = number!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.Season1) {
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
    }
  }

  // Type: StartTime
  object StartTime : Adapter<GetFastScreenQuery.StartTime> {
    /**
     * The start-time counterpart of EndTime, with the same two required fields. TimeSlot uses it.
     */
    val RESPONSE_NAMES: List<String> = listOf("iso", "millisTimestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.StartTime {
      var iso: String? = null
      var millisTimestamp: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iso = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> millisTimestamp = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both forms of the time must be present. Neither one is worked out from the other.
      return GetFastScreenQuery.StartTime(
        iso = iso!!,
        millisTimestamp = millisTimestamp!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.StartTime) {
      writer.name("iso")
      StringAdapter.toJson(writer, customScalarAdapters, value.iso)

      writer.name("millisTimestamp")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.millisTimestamp)
    }
  }

  // Type: StartTime
  object StartTime1 : Adapter<GetFastScreenQuery.StartTime1> {
    /**
     * Matches StartTime and is used by TimeSlot1 for upNext.
     */
    val RESPONSE_NAMES: List<String> = listOf("iso", "millisTimestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.StartTime1 {
      var iso: String? = null
      var millisTimestamp: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iso = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> millisTimestamp = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFastScreenQuery.StartTime1(
        iso = iso!!,
        millisTimestamp = millisTimestamp!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.StartTime1) {
      writer.name("iso")
      StringAdapter.toJson(writer, customScalarAdapters, value.iso)

      writer.name("millisTimestamp")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.millisTimestamp)
    }
  }

  // Type: TimeSlot
  object TimeSlot : Adapter<GetFastScreenQuery.TimeSlot> {
    /**
     * Groups the start, the end and a duration as an integer. The code does not check that these
     * values agree with each other.
     */
    val RESPONSE_NAMES: List<String> = listOf("startTime", "endTime", "duration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.TimeSlot {
      var startTime: GetFastScreenQuery.StartTime? = null
      var endTime: GetFastScreenQuery.EndTime? = null
      var duration: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither start nor end is wrapped in nullable(), so a JSON null fails while reading.
          0 -> startTime = StartTime.obj().fromJson(reader, customScalarAdapters)
          1 -> endTime = EndTime.obj().fromJson(reader, customScalarAdapters)
          2 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. If any key is missing, "!!" throws.
      return GetFastScreenQuery.TimeSlot(
        startTime = startTime!!,
        endTime = endTime!!,
        duration = duration!!
      )
    }

    /**
     * Writes startTime, endTime and then duration, nesting each time object through obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.TimeSlot) {
      writer.name("startTime")
      StartTime.obj().toJson(writer, customScalarAdapters, value.startTime)

      writer.name("endTime")
      EndTime.obj().toJson(writer, customScalarAdapters, value.endTime)

      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
  }

  // Type: TimeSlot
  object TimeSlot1 : Adapter<GetFastScreenQuery.TimeSlot1> {
    /**
     * Matches TimeSlot but builds StartTime1 and EndTime1, for upNext.
     */
    val RESPONSE_NAMES: List<String> = listOf("startTime", "endTime", "duration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.TimeSlot1 {
      var startTime: GetFastScreenQuery.StartTime1? = null
      var endTime: GetFastScreenQuery.EndTime1? = null
      var duration: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startTime = StartTime1.obj().fromJson(reader, customScalarAdapters)
          1 -> endTime = EndTime1.obj().fromJson(reader, customScalarAdapters)
          2 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFastScreenQuery.TimeSlot1(
        startTime = startTime!!,
        endTime = endTime!!,
        duration = duration!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.TimeSlot1) {
      writer.name("startTime")
      StartTime1.obj().toJson(writer, customScalarAdapters, value.startTime)

      writer.name("endTime")
      EndTime1.obj().toJson(writer, customScalarAdapters, value.endTime)

      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
  }

  // Type: UpNext
  object UpNext : Adapter<GetFastScreenQuery.UpNext> {
    /**
     * Has the same key list as NowPlaying, but only one type-specific part, Linear, follows. There
     * is no Fast branch here.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "description", "episode",
        "rating", "season", "timeSlot", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFastScreenQuery.UpNext {
      var __typename: String? = null
      var description: String? = null
      var episode: GetFastScreenQuery.Episode1? = null
      var rating: String? = null
      var season: GetFastScreenQuery.Season1? = null
      var timeSlot: GetFastScreenQuery.TimeSlot1? = null
      var title: String? = null
      // This field is filled only if __typename matches the Linear type in the second pass below.
      var onLiveChannels_ScheduleProgram_Linear: GetFastScreenQuery.OnLiveChannels_ScheduleProgram_Linear1?
          = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> episode = Episode1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> rating = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> season = Season1.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> timeSlot = TimeSlot1.obj().fromJson(reader, customScalarAdapters)
          6 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in NowPlaying, the missing-typename check must come before the condition, which reads
      // __typename.
      check(__typename != null) {
        "__typename was not found"
      }

      // Every other __typename, including the Fast program type, leaves the Linear part null.
      val condition_o1 = possibleTypes("LiveChannels_ScheduleProgram_Linear")

      if (condition_o1.evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // rewind depends on OnLiveChannels_Channel reading upNext with obj(true). Without the
        // buffer, there would be nothing to rewind to.
        reader.rewind()
        onLiveChannels_ScheduleProgram_Linear =
            OnLiveChannels_ScheduleProgram_Linear1.fromJson(reader, customScalarAdapters)
      }

      // The required fields are the same as in NowPlaying: description, rating, timeSlot and
      // title.
      return GetFastScreenQuery.UpNext(
        __typename = __typename,
        description = description!!,
        episode = episode,
        rating = rating!!,
        season = season,
        timeSlot = timeSlot!!,
        title = title!!,
        onLiveChannels_ScheduleProgram_Linear = onLiveChannels_ScheduleProgram_Linear
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetFastScreenQuery.UpNext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("episode")
      Episode1.obj().nullable().toJson(writer, customScalarAdapters, value.episode)

      writer.name("rating")
      StringAdapter.toJson(writer, customScalarAdapters, value.rating)

      writer.name("season")
      Season1.obj().nullable().toJson(writer, customScalarAdapters, value.season)

      writer.name("timeSlot")
      TimeSlot1.obj().toJson(writer, customScalarAdapters, value.timeSlot)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      // When the program is not Linear, no "program" key is written.
      if (value.onLiveChannels_ScheduleProgram_Linear != null) {
        OnLiveChannels_ScheduleProgram_Linear1.toJson(writer, customScalarAdapters, value.onLiveChannels_ScheduleProgram_Linear)
      }
    }
  }
}
// @formatter:on
