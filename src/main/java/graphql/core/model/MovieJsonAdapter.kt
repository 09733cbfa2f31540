/*
 * Converts a Movie to and from a JSON object through Moshi. The constructor resolves one delegate
 * adapter per value type once, and fromJson and toJson send each field through them. The options
 * list holds the JSON names in the same order that fromJson's branch numbers refer to. Reading
 * accepts keys in any order, skips unknown ones, requires only "id", and drops null entries from
 * the two list fields. Writing emits all nineteen names in a fixed order.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

@Suppress("DEPRECATION")
internal class MovieJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Movie>() {
  /**
   * Each name's position here is the number selectName returns and the branch fromJson takes, so
   * "id" is 0 and "sponsorLogo" is 18. Adding or reordering a name means renumbering the when
   * branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "rating",
      "network", "genres", "programType", "images", "primaryVideo", "previewVideo", "clips", "slug",
      "movieExtras", "description", "analyticsTitle", "shortDescription", "longDescription",
      "runtime", "displayMetadata", "sponsorLogo")

  /**
   * This non-null String adapter is used only for "id"; a JSON null reaching it is turned into an
   * error in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * A single instance serves every nullable string field, not just title; "title" is only the name
   * passed at lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "genres")

  private val nullableImagesAdapter: JsonAdapter<Images?> = moshi.adapter(Images::class.java,
      emptySet(), "images")

  private val nullableVideoAdapter: JsonAdapter<Video?> = moshi.adapter(Video::class.java,
      emptySet(), "primaryVideo")

  private val nullableListOfNullableVideoAdapter: JsonAdapter<List<Video?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Video::class.java), emptySet(), "clips")

  private val nullableMovieExtrasAdapter: JsonAdapter<MovieExtras?> =
      moshi.adapter(MovieExtras::class.java, emptySet(), "movieExtras")

  /**
   * The boxed Long type lets a JSON null in "runtime" be read as null instead of failing as a
   * primitive would.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "runtime")

  private val nullableMovieDisplayMetadataAdapter: JsonAdapter<MovieDisplayMetadata?> =
      moshi.adapter(MovieDisplayMetadata::class.java, emptySet(), "displayMetadata")

  private val nullableSponsorLogoAdapter: JsonAdapter<SponsorLogo?> =
      moshi.adapter(SponsorLogo::class.java, emptySet(), "sponsorLogo")

  /**
   * Every field starts as null and is filled as its name appears, and the Movie is built only
   * after the closing brace, so a repeated key keeps its last value. "id" can fail in two ways: an
   * explicit null throws unexpectedNull at once, and an absent key throws missingProperty at the
   * end.
   */
  override fun fromJson(reader: JsonReader): Movie {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var rating: String? = null
    var network: String? = null
    var genres: List<String?>? = null
    var programType: String? = null
    var images: Images? = null
    var primaryVideo: Video? = null
    var previewVideo: Video? = null
    var clips: List<Video?>? = null
    var slug: String? = null
    var movieExtras: MovieExtras? = null
    var description: String? = null
    var analyticsTitle: String? = null
    var shortDescription: String? = null
    var longDescription: String? = null
    var runtime: Long? = null
    var displayMetadata: MovieDisplayMetadata? = null
    var sponsorLogo: SponsorLogo? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> rating = nullableStringAdapter.fromJson(reader)
        3 -> network = nullableStringAdapter.fromJson(reader)
        4 -> genres = nullableListOfNullableStringAdapter.fromJson(reader)
        5 -> programType = nullableStringAdapter.fromJson(reader)
        6 -> images = nullableImagesAdapter.fromJson(reader)
        7 -> primaryVideo = nullableVideoAdapter.fromJson(reader)
        8 -> previewVideo = nullableVideoAdapter.fromJson(reader)
        9 -> clips = nullableListOfNullableVideoAdapter.fromJson(reader)
        10 -> slug = nullableStringAdapter.fromJson(reader)
        11 -> movieExtras = nullableMovieExtrasAdapter.fromJson(reader)
        12 -> description = nullableStringAdapter.fromJson(reader)
        13 -> analyticsTitle = nullableStringAdapter.fromJson(reader)
        14 -> shortDescription = nullableStringAdapter.fromJson(reader)
        15 -> longDescription = nullableStringAdapter.fromJson(reader)
        16 -> runtime = nullableLongAdapter.fromJson(reader)
        17 -> displayMetadata = nullableMovieDisplayMetadataAdapter.fromJson(reader)
        18 -> sponsorLogo = nullableSponsorLogoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext/selectName would
          // start on the leftover value.
          reader.skipValue()
        }
      }
    }
    // The object is closed before construction, so the reader already sits past this object's
    // closing brace even if a missing "id" throws below.
    reader.endObject()
    // Null list entries are dropped, so genres ["Drama", null, "Comedy"] becomes ["Drama",
    // "Comedy"]; a null or absent list stays null rather than becoming empty. Clips are handled
    // the same way.
    return Movie(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        rating = rating,
        network = network,
        genres = genres?.filterNotNull(),
        programType = programType,
        images = images,
        primaryVideo = primaryVideo,
        previewVideo = previewVideo,
        clips = clips?.filterNotNull(),
        slug = slug,
        movieExtras = movieExtras,
        description = description,
        analyticsTitle = analyticsTitle,
        shortDescription = shortDescription,
        longDescription = longDescription,
        runtime = runtime,
        displayMetadata = displayMetadata,
        sponsorLogo = sponsorLogo
    )
  }

  /**
   * A null Movie is rejected with NullPointerException; callers that need to write null wrap the
   * adapter with nullSafe(). Each field is written as its name followed by its adapter's output,
   * and null properties are still handed to their adapters rather than skipped here.
   */
  override fun toJson(writer: JsonWriter, value: Movie?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("rating")
    nullableStringAdapter.toJson(writer, value.rating)
    writer.name("network")
    nullableStringAdapter.toJson(writer, value.network)
    writer.name("genres")
    nullableListOfNullableStringAdapter.toJson(writer, value.genres)
    writer.name("programType")
    nullableStringAdapter.toJson(writer, value.programType)
    writer.name("images")
    nullableImagesAdapter.toJson(writer, value.images)
    writer.name("primaryVideo")
    nullableVideoAdapter.toJson(writer, value.primaryVideo)
    writer.name("previewVideo")
    nullableVideoAdapter.toJson(writer, value.previewVideo)
    writer.name("clips")
    nullableListOfNullableVideoAdapter.toJson(writer, value.clips)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("movieExtras")
    nullableMovieExtrasAdapter.toJson(writer, value.movieExtras)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("analyticsTitle")
    nullableStringAdapter.toJson(writer, value.analyticsTitle)
    writer.name("shortDescription")
    nullableStringAdapter.toJson(writer, value.shortDescription)
    writer.name("longDescription")
    nullableStringAdapter.toJson(writer, value.longDescription)
    writer.name("runtime")
    nullableLongAdapter.toJson(writer, value.runtime)
    writer.name("displayMetadata")
    nullableMovieDisplayMetadataAdapter.toJson(writer, value.displayMetadata)
    writer.name("sponsorLogo")
    nullableSponsorLogoAdapter.toJson(writer, value.sponsorLogo)
    writer.endObject()
  }

  /**
   * The capacity of 27 is the exact length of "GeneratedJsonAdapter(Movie)": 21 + 5 + 1
   * characters.
   */
  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Movie").append(')')
  }
}
