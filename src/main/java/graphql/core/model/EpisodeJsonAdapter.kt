/*
 * Reads an Episode JSON object by matching each key against options and passing its value to the
 * adapter for that field's type. Results stay in locals until the object closes; only then is "id"
 * checked and the Episode built, so keys may come in any order. Nested values such as series,
 * images, videos, sponsorLogo and summary are parsed by adapters fetched from Moshi once, at
 * construction, so their field rules live in those adapters. toJson writes all twenty names in the
 * order of options, so its output can be read back by fromJson.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter for Episode: "id" is the only required field, and the other nineteen default to null
 * when absent.
 */
class EpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<Episode>() {
  /**
   * This order fixes the indices used in fromJson: "id" is 0 and "summary" is 19. A new name
   * needs a branch with its new index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title",
      "seriesId",
      "rating",
      "network",
      "genres",
      "analyticsTitle",
      "shortDescription",
      "tvSeasonNumber",
      "tvSeasonEpisodeNumber",
      "programType",
      "series",
      "displayMetadata",
      "images",
      "primaryVideo",
      "previewVideo",
      "description",
      "longDescription",
      "sponsorLogo",
      "summary")

  /**
   * Both string adapters come from the same lookup, String with no annotations, and only the
   * Kotlin type differs. That type does not stop a JSON null from coming back, which is why
   * fromJson checks id by hand.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Elements may be null, so ["a", null] is read rather than rejected; the null is dropped when
   * Episode is built. A missing "genres" stays null rather than empty.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "genres")

  private val nullableSeriesAdapter: JsonAdapter<Series?> = moshi.adapter(Series::class.java,
      emptySet(), "series")

  private val nullableEpisodeDisplayMetadataAdapter: JsonAdapter<EpisodeDisplayMetadata?> =
      moshi.adapter(EpisodeDisplayMetadata::class.java, emptySet(), "displayMetadata")

  private val nullableImagesAdapter: JsonAdapter<Images?> = moshi.adapter(Images::class.java,
      emptySet(), "images")

  /**
   * One Video adapter serves both primaryVideo and previewVideo; the "primaryVideo" argument only
   * labels the lookup.
   */
  private val nullableVideoAdapter: JsonAdapter<Video?> = moshi.adapter(Video::class.java,
      emptySet(), "primaryVideo")

  private val nullableSponsorLogoAdapter: JsonAdapter<SponsorLogo?> =
      moshi.adapter(SponsorLogo::class.java, emptySet(), "sponsorLogo")

  private val nullableVideoCountSummaryAdapter: JsonAdapter<VideoCountSummary?> =
      moshi.adapter(VideoCountSummary::class.java, emptySet(), "summary")

  override fun fromJson(reader: JsonReader): Episode {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var seriesId: String? = null
    var rating: String? = null
    var network: String? = null
    var genres: List<String?>? = null
    var analyticsTitle: String? = null
    var shortDescription: String? = null
    var tvSeasonNumber: String? = null
    var tvSeasonEpisodeNumber: String? = null
    var programType: String? = null
    var series: Series? = null
    var displayMetadata: EpisodeDisplayMetadata? = null
    var images: Images? = null
    var primaryVideo: Video? = null
    var previewVideo: Video? = null
    var description: String? = null
    var longDescription: String? = null
    var sponsorLogo: SponsorLogo? = null
    var summary: VideoCountSummary? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // A JSON null under "id" fails at once with unexpectedNull, whereas every other field
          // here simply takes the null.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> seriesId = nullableStringAdapter.fromJson(reader)
        3 -> rating = nullableStringAdapter.fromJson(reader)
        4 -> network = nullableStringAdapter.fromJson(reader)
        5 -> genres = nullableListOfNullableStringAdapter.fromJson(reader)
        6 -> analyticsTitle = nullableStringAdapter.fromJson(reader)
        7 -> shortDescription = nullableStringAdapter.fromJson(reader)
        8 -> tvSeasonNumber = nullableStringAdapter.fromJson(reader)
        9 -> tvSeasonEpisodeNumber = nullableStringAdapter.fromJson(reader)
        10 -> programType = nullableStringAdapter.fromJson(reader)
        11 -> series = nullableSeriesAdapter.fromJson(reader)
        12 -> displayMetadata = nullableEpisodeDisplayMetadataAdapter.fromJson(reader)
        13 -> images = nullableImagesAdapter.fromJson(reader)
        14 -> primaryVideo = nullableVideoAdapter.fromJson(reader)
        // previewVideo reuses the Video adapter from index 14, so both videos follow the same
        // rules.
        15 -> previewVideo = nullableVideoAdapter.fromJson(reader)
        16 -> description = nullableStringAdapter.fromJson(reader)
        17 -> longDescription = nullableStringAdapter.fromJson(reader)
        18 -> sponsorLogo = nullableSponsorLogoAdapter.fromJson(reader)
        19 -> summary = nullableVideoCountSummaryAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are tolerated. selectName left the name unread, so skipName runs before
          // this call and the whole pair is dropped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after endObject, so "id" may sit anywhere in the object. Example:
    // {"title":"A"} reaches here with id null and throws missingProperty, and {"id":"7"} builds an
    // Episode with every other field null. {"id":"1","id":"2"} gives id "2" because later keys
    // overwrite earlier ones.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    // After the check above, id is smart-cast to String. Each argument is named, so the order of
    // Episode's constructor parameters does not matter to this call.
    return Episode(
        id = id,
        title = title,
        seriesId = seriesId,
        rating = rating,
        network = network,
        genres = genres?.filterNotNull(),
        analyticsTitle = analyticsTitle,
        shortDescription = shortDescription,
        tvSeasonNumber = tvSeasonNumber,
        tvSeasonEpisodeNumber = tvSeasonEpisodeNumber,
        programType = programType,
        series = series,
        displayMetadata = displayMetadata,
        images = images,
        primaryVideo = primaryVideo,
        previewVideo = previewVideo,
        description = description,
        longDescription = longDescription,
        sponsorLogo = sponsorLogo,
        summary = summary
    )
  }

  override fun toJson(writer: JsonWriter, value_: Episode?) {
    // A null Episode is refused here; callers that may hold null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("seriesId")
    nullableStringAdapter.toJson(writer, value_.seriesId)
    writer.name("rating")
    nullableStringAdapter.toJson(writer, value_.rating)
    writer.name("network")
    nullableStringAdapter.toJson(writer, value_.network)
    writer.name("genres")
    // genres is written as stored; when the Episode came from fromJson, its list holds no null
    // elements.
    nullableListOfNullableStringAdapter.toJson(writer, value_.genres)
    writer.name("analyticsTitle")
    nullableStringAdapter.toJson(writer, value_.analyticsTitle)
    writer.name("shortDescription")
    nullableStringAdapter.toJson(writer, value_.shortDescription)
    writer.name("tvSeasonNumber")
    nullableStringAdapter.toJson(writer, value_.tvSeasonNumber)
    writer.name("tvSeasonEpisodeNumber")
    nullableStringAdapter.toJson(writer, value_.tvSeasonEpisodeNumber)
    writer.name("programType")
    nullableStringAdapter.toJson(writer, value_.programType)
    writer.name("series")
    // Each nested object is written by the same adapter that reads it in fromJson, so the read and
    // write rules for each nested type sit in one place.
    nullableSeriesAdapter.toJson(writer, value_.series)
    writer.name("displayMetadata")
    nullableEpisodeDisplayMetadataAdapter.toJson(writer, value_.displayMetadata)
    writer.name("images")
    nullableImagesAdapter.toJson(writer, value_.images)
    writer.name("primaryVideo")
    nullableVideoAdapter.toJson(writer, value_.primaryVideo)
    writer.name("previewVideo")
    nullableVideoAdapter.toJson(writer, value_.previewVideo)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("longDescription")
    nullableStringAdapter.toJson(writer, value_.longDescription)
    writer.name("sponsorLogo")
    nullableSponsorLogoAdapter.toJson(writer, value_.sponsorLogo)
    writer.name("summary")
    nullableVideoCountSummaryAdapter.toJson(writer, value_.summary)
    writer.endObject()
  }

  /**
   * Fixed label returned when this adapter is printed, whatever Episode value it handles.
   */
  override fun toString(): String = "GeneratedJsonAdapter(Episode)"
}
