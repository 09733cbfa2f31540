package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

/**
 * Reads and writes Screens. livetv is the only required property; the other four may be absent or
 * null.
 */
public class ScreensJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Screens>() {
  /**
   * selectName returns the position of the name in this list, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("singleSignOn", "livetv",
      "carousel", "moviesScreenID", "LMNMoviesSlug")

  private val nullableSingleSignOnAdapter: JsonAdapter<SingleSignOn?> =
      moshi.adapter(SingleSignOn::class.java, emptySet(), "singleSignOn")

  private val liveTvAdapter: JsonAdapter<LiveTv> = moshi.adapter(LiveTv::class.java, emptySet(),
      "livetv")

  private val nullableListOfNullableCarouselAdapter: JsonAdapter<List<Carousel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Carousel::class.java), emptySet(),
      "carousel")

  /**
   * One adapter serves both moviesScreenID and LMNMoviesSlug.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "moviesScreenID")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Screens {
    var singleSignOn: SingleSignOn? = null
    var livetv: LiveTv? = null
    var carousel: List<Carousel>? = null
    var moviesScreenID: String? = null
    var LMNMoviesSlug: String? = null
    reader.beginObject()
    // If a name appears more than once, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> singleSignOn = nullableSingleSignOnAdapter.fromJson(reader)
        // An explicit JSON null for livetv fails here instead of being stored.
        1 -> livetv = liveTvAdapter.fromJson(reader) ?: throw unexpectedNull("livetv", "livetv",
            reader)
        2 -> carousel = nullableListOfNullableCarouselAdapter.fromJson(reader)
        3 -> moviesScreenID = nullableStringAdapter.fromJson(reader)
        4 -> LMNMoviesSlug = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws if livetv never appeared. The check runs only after endObject, so the whole object
    // has been consumed first.
    return Screens(
        singleSignOn = singleSignOn,
        livetv = livetv ?: throw missingProperty("livetv", "livetv", reader),
        carousel = carousel,
        moviesScreenID = moviesScreenID,
        LMNMoviesSlug = LMNMoviesSlug
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: Screens?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("singleSignOn")
    nullableSingleSignOnAdapter.toJson(writer, value_.singleSignOn)
    writer.name("livetv")
    liveTvAdapter.toJson(writer, value_.livetv)
    writer.name("carousel")
    nullableListOfNullableCarouselAdapter.toJson(writer, value_.carousel)
    writer.name("moviesScreenID")
    nullableStringAdapter.toJson(writer, value_.moviesScreenID)
    writer.name("LMNMoviesSlug")
    nullableStringAdapter.toJson(writer, value_.LMNMoviesSlug)
    writer.endObject()
  }

  /**
   * The capacity is 29: "GeneratedJsonAdapter(" (21) plus "Screens" (7) plus ")" (1).
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Screens").append(')')
    }
}
