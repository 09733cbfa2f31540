/*
 * Converts a Series to and from a JSON object with Moshi, using per-type adapters fetched once
 * from the Moshi instance at construction. fromJson collects members into local variables in
 * whatever order they arrive. It builds one Series only after the whole object has been consumed,
 * so required and optional members are checked at the end. toJson goes the other way and writes
 * all twenty-three members in a fixed order. Only "id" is required; every other member may be
 * absent or null.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SeriesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Series>() {
  /**
   * The position of each name here is the index selectName returns, and the when branches in
   * fromJson are keyed by those positions. Adding, removing or reordering a name must be mirrored
   * there; for example "images" is tenth and is handled by branch 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "rating", "network", "genres", "slug", "analyticsTitle", "programType", "images",
      "primaryVideo", "previewVideo", "seriesExtras", "seasons", "summary", "displayMetadata",
      "shortDescription", "longDescription", "clips", "list", "latestEpisode", "inPremiere",
      "isBehindWall")

  /**
   * Non-null String adapter used only for id; every other string member goes through
   * nullableStringAdapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * The element type is nullable String, so a genres array may contain null entries; they are kept
   * while reading and dropped when the Series is built.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "genres")

  private val nullableImagesAdapter: JsonAdapter<Images?> = moshi.adapter(Images::class.java,
      emptySet(), "images")

  /**
   * Shared by primaryVideo and previewVideo, since both members hold a Video.
   */
  private val nullableVideoAdapter: JsonAdapter<Video?> = moshi.adapter(Video::class.java, emptySet(),
      "primaryVideo")

  private val nullableSeriesExtrasAdapter: JsonAdapter<SeriesExtras?> =
      moshi.adapter(SeriesExtras::class.java, emptySet(), "seriesExtras")

  private val nullableListOfSeasonAdapter: JsonAdapter<List<Season>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Season::class.java), emptySet(),
      "seasons")

  private val nullableVideoCountSummaryAdapter: JsonAdapter<VideoCountSummary?> =
      moshi.adapter(VideoCountSummary::class.java, emptySet(), "summary")

  private val nullableSeriesDisplayMetadataAdapter: JsonAdapter<SeriesDisplayMetadata?> =
      moshi.adapter(SeriesDisplayMetadata::class.java, emptySet(), "displayMetadata")

  private val nullableListOfVideoAdapter: JsonAdapter<List<Video>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Video::class.java), emptySet(),
      "clips")

  private val nullableListOfListMapAdapter: JsonAdapter<List<ListMap>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ListMap::class.java), emptySet(),
      "list")

  private val nullableEpisodeAdapter: JsonAdapter<Episode?> = moshi.adapter(Episode::class.java,
      emptySet(), "latestEpisode")

  /**
   * The boxed Boolean class is requested so the adapter can read and write JSON null; inPremiere
   * and isBehindWall both use it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "inPremiere")

  override fun fromJson(reader: JsonReader): Series {
    // Each local starts as null, which doubles as "not seen yet". A member that appears more than
    // once keeps its last value, because each branch simply overwrites.
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var rating: String? = null
    var network: String? = null
    var genres: List<String?>? = null
    var slug: String? = null
    var analyticsTitle: String? = null
    var programType: String? = null
    var images: Images? = null
    var primaryVideo: Video? = null
    var previewVideo: Video? = null
    var seriesExtras: SeriesExtras? = null
    var seasons: List<Season>? = null
    var summary: VideoCountSummary? = null
    var displayMetadata: SeriesDisplayMetadata? = null
    var shortDescription: String? = null
    var longDescription: String? = null
    var clips: List<Video>? = null
    var list: List<ListMap>? = null
    var latestEpisode: Episode? = null
    var inPremiere: Boolean? = null
    var isBehindWall: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null id fails here through Util.unexpectedNull. An absent id is caught
        // later, when the Series is built.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)

        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> rating = nullableStringAdapter.fromJson(reader)
        4 -> network = nullableStringAdapter.fromJson(reader)
        5 -> genres = nullableListOfNullableStringAdapter.fromJson(reader)
        6 -> slug = nullableStringAdapter.fromJson(reader)
        7 -> analyticsTitle = nullableStringAdapter.fromJson(reader)
        8 -> programType = nullableStringAdapter.fromJson(reader)
        9 -> images = nullableImagesAdapter.fromJson(reader)
        10 -> primaryVideo = nullableVideoAdapter.fromJson(reader)
        11 -> previewVideo = nullableVideoAdapter.fromJson(reader)
        12 -> seriesExtras = nullableSeriesExtrasAdapter.fromJson(reader)
        13 -> seasons = nullableListOfSeasonAdapter.fromJson(reader)
        14 -> summary = nullableVideoCountSummaryAdapter.fromJson(reader)
        15 -> displayMetadata = nullableSeriesDisplayMetadataAdapter.fromJson(reader)
        16 -> shortDescription = nullableStringAdapter.fromJson(reader)
        17 -> longDescription = nullableStringAdapter.fromJson(reader)
        18 -> clips = nullableListOfVideoAdapter.fromJson(reader)
        19 -> list = nullableListOfListMapAdapter.fromJson(reader)
        20 -> latestEpisode = nullableEpisodeAdapter.fromJson(reader)
        21 -> inPremiere = nullableBooleanAdapter.fromJson(reader)
        22 -> isBehindWall = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown members are discarded: the name and then its whole value, including any nested
          // object or array, are skipped so the loop resumes at the next member.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An id never seen throws Util.missingProperty. genres goes through filterNotNull, so
    // ["Drama", null, "News"] becomes ["Drama", "News"] and an all-null array becomes an empty
    // list, while an absent genres stays null.
    return Series(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        description = description,
        rating = rating,
        network = network,
        genres = genres?.filterNotNull(),
        slug = slug,
        analyticsTitle = analyticsTitle,
        programType = programType,
        images = images,
        primaryVideo = primaryVideo,
        previewVideo = previewVideo,
        seriesExtras = seriesExtras,
        seasons = seasons,
        summary = summary,
        displayMetadata = displayMetadata,
        shortDescription = shortDescription,
        longDescription = longDescription,
        clips = clips,
        list = list,
        latestEpisode = latestEpisode,
        inPremiere = inPremiere,
        isBehindWall = isBehindWall
    )
  }

  /**
   * A null Series is rejected with NullPointerException rather than written as JSON null; a
   * nullSafe() wrapper around this adapter is the way to emit null.
   */
  override fun toJson(writer: JsonWriter, value_: Series?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every member's name is written, even for null values; whether a null member appears in the
    // output depends on the writer's serializeNulls setting. Reading does not rely on this order,
    // since fromJson accepts members in any order.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("rating")
    nullableStringAdapter.toJson(writer, value_.rating)
    writer.name("network")
    nullableStringAdapter.toJson(writer, value_.network)
    writer.name("genres")
    nullableListOfNullableStringAdapter.toJson(writer, value_.genres)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("analyticsTitle")
    nullableStringAdapter.toJson(writer, value_.analyticsTitle)
    writer.name("programType")
    nullableStringAdapter.toJson(writer, value_.programType)
    writer.name("images")
    nullableImagesAdapter.toJson(writer, value_.images)
    writer.name("primaryVideo")
    nullableVideoAdapter.toJson(writer, value_.primaryVideo)
    writer.name("previewVideo")
    nullableVideoAdapter.toJson(writer, value_.previewVideo)
    writer.name("seriesExtras")
    nullableSeriesExtrasAdapter.toJson(writer, value_.seriesExtras)
    writer.name("seasons")
    nullableListOfSeasonAdapter.toJson(writer, value_.seasons)
    writer.name("summary")
    nullableVideoCountSummaryAdapter.toJson(writer, value_.summary)
    writer.name("displayMetadata")
    nullableSeriesDisplayMetadataAdapter.toJson(writer, value_.displayMetadata)
    writer.name("shortDescription")
    nullableStringAdapter.toJson(writer, value_.shortDescription)
    writer.name("longDescription")
    nullableStringAdapter.toJson(writer, value_.longDescription)
    writer.name("clips")
    nullableListOfVideoAdapter.toJson(writer, value_.clips)
    writer.name("list")
    nullableListOfListMapAdapter.toJson(writer, value_.list)
    writer.name("latestEpisode")
    nullableEpisodeAdapter.toJson(writer, value_.latestEpisode)
    writer.name("inPremiere")
    nullableBooleanAdapter.toJson(writer, value_.inPremiere)
    writer.name("isBehindWall")
    nullableBooleanAdapter.toJson(writer, value_.isBehindWall)
    writer.endObject()
  }

  /**
   * The capacity 28 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 6 for "Series" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Series").append(')')
  }
}
