/*
 * Converts between a Screens value and a JSON object of fifteen optional members, each handled by
 * a nested adapter taken from the Moshi instance once, at construction. fromJson walks the
 * object's names in any order and matches each against a fixed name table by index. The matched
 * adapter then consumes that value. toJson writes all fifteen names back in table order. The
 * adapter fields serve both directions and none of them changes between calls.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

/**
 * Reads and writes Screens. Every property is optional: absent or null leaves it null.
 */
public class ScreensJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Screens>() {
  /**
   * The position of each name here is the number its branch matches in fromJson, so inserting or
   * reordering a name means renumbering those branches; for example "homeScreenID" sits at index
   * 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("singleSignOn", "livetv",
      "carousel", "moviesScreenID", "LMNMoviesSlug", "onNowScreenSlug", "homeScreenID",
      "seriesScreenID", "documentaryScreenID", "roadblockScreen", "faqScreen", "chooseAPlan",
      "forgotPassword", "launch", "signIn")

  /**
   * Resolved when the adapter is built, so a Moshi instance with no adapter for a nested type
   * fails at construction rather than on the first read.
   */
  private val nullableSingleSignOnAdapter: JsonAdapter<SingleSignOn?> =
      moshi.adapter(SingleSignOn::class.java, emptySet(), "singleSignOn")

  private val nullableLiveTvAdapter: JsonAdapter<LiveTv?> = moshi.adapter(LiveTv::class.java,
      emptySet(), "livetv")

  /**
   * Built from the parameterized type List<Carousel>, so the delegate decodes a JSON array element
   * by element with the Carousel adapter; the list is stored as returned, with no element
   * filtering here.
   */
  private val nullableListOfNullableCarouselAdapter: JsonAdapter<List<Carousel?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Carousel::class.java), emptySet(),
      "carousel")

  /**
   * One adapter serves moviesScreenID, LMNMoviesSlug, onNowScreenSlug, homeScreenID,
   * seriesScreenID and documentaryScreenID.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "moviesScreenID")

  private val nullableRoadblockAdapter: JsonAdapter<Roadblock?> =
      moshi.adapter(Roadblock::class.java, emptySet(), "roadblockScreen")

  private val nullableFAQAdapter: JsonAdapter<FAQ?> = moshi.adapter(FAQ::class.java, emptySet(),
      "faqScreen")

  private val nullableChooseAPlanAdapter: JsonAdapter<ChooseAPlan?> =
      moshi.adapter(ChooseAPlan::class.java, emptySet(), "chooseAPlan")

  private val nullableForgotPasswordAdapter: JsonAdapter<ForgotPassword?> =
      moshi.adapter(ForgotPassword::class.java, emptySet(), "forgotPassword")

  private val nullableLaunchAdapter: JsonAdapter<Launch?> = moshi.adapter(Launch::class.java,
      emptySet(), "launch")

  private val nullableSignInAdapter: JsonAdapter<SignIn?> = moshi.adapter(SignIn::class.java,
      emptySet(), "signIn")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Screens {
    // Each local is only overwritten when its name is read, so a name that appears twice keeps the
    // last value: homeScreenID "a" then "b" ends as "b".
    var singleSignOn: SingleSignOn? = null
    var livetv: LiveTv? = null
    var carousel: List<Carousel?>? = null
    var moviesScreenID: String? = null
    var LMNMoviesSlug: String? = null
    var onNowScreenSlug: String? = null
    var homeScreenID: String? = null
    var seriesScreenID: String? = null
    var documentaryScreenID: String? = null
    var roadblockScreen: Roadblock? = null
    var faqScreen: FAQ? = null
    var chooseAPlan: ChooseAPlan? = null
    var forgotPassword: ForgotPassword? = null
    var launch: Launch? = null
    var signIn: SignIn? = null
    // If the next token is not the start of an object, Moshi throws here before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next name with the options table and returns its index, or -1 when
      // it matches none.
      when (reader.selectName(options)) {
        0 -> singleSignOn = nullableSingleSignOnAdapter.fromJson(reader)
        1 -> livetv = nullableLiveTvAdapter.fromJson(reader)
        2 -> carousel = nullableListOfNullableCarouselAdapter.fromJson(reader)
        3 -> moviesScreenID = nullableStringAdapter.fromJson(reader)
        4 -> LMNMoviesSlug = nullableStringAdapter.fromJson(reader)
        5 -> onNowScreenSlug = nullableStringAdapter.fromJson(reader)
        6 -> homeScreenID = nullableStringAdapter.fromJson(reader)
        7 -> seriesScreenID = nullableStringAdapter.fromJson(reader)
        8 -> documentaryScreenID = nullableStringAdapter.fromJson(reader)
        9 -> roadblockScreen = nullableRoadblockAdapter.fromJson(reader)
        10 -> faqScreen = nullableFAQAdapter.fromJson(reader)
        11 -> chooseAPlan = nullableChooseAPlanAdapter.fromJson(reader)
        12 -> forgotPassword = nullableForgotPasswordAdapter.fromJson(reader)
        13 -> launch = nullableLaunchAdapter.fromJson(reader)
        14 -> signIn = nullableSignInAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name is left unread by selectName, so it must be skipped first; skipValue
          // then discards the value, including a whole nested object or array.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader just after this object for whatever adapter
    // encloses it.
    reader.endObject()
    return Screens(
        singleSignOn = singleSignOn,
        livetv = livetv,
        carousel = carousel,
        moviesScreenID = moviesScreenID,
        LMNMoviesSlug = LMNMoviesSlug,
        onNowScreenSlug = onNowScreenSlug,
        homeScreenID = homeScreenID,
        seriesScreenID = seriesScreenID,
        documentaryScreenID = documentaryScreenID,
        roadblockScreen = roadblockScreen,
        faqScreen = faqScreen,
        chooseAPlan = chooseAPlan,
        forgotPassword = forgotPassword,
        launch = launch,
        signIn = signIn
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: Screens?) {
    // A null value is rejected before beginObject, so the writer never receives a half-opened
    // object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fifteen names are written whether or not the property is null; a null goes to its
    // delegate, and whether it then appears or is dropped depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("singleSignOn")
    nullableSingleSignOnAdapter.toJson(writer, value_.singleSignOn)
    writer.name("livetv")
    nullableLiveTvAdapter.toJson(writer, value_.livetv)
    writer.name("carousel")
    nullableListOfNullableCarouselAdapter.toJson(writer, value_.carousel)
    writer.name("moviesScreenID")
    nullableStringAdapter.toJson(writer, value_.moviesScreenID)
    writer.name("LMNMoviesSlug")
    nullableStringAdapter.toJson(writer, value_.LMNMoviesSlug)
    writer.name("onNowScreenSlug")
    nullableStringAdapter.toJson(writer, value_.onNowScreenSlug)
    writer.name("homeScreenID")
    nullableStringAdapter.toJson(writer, value_.homeScreenID)
    writer.name("seriesScreenID")
    nullableStringAdapter.toJson(writer, value_.seriesScreenID)
    writer.name("documentaryScreenID")
    nullableStringAdapter.toJson(writer, value_.documentaryScreenID)
    writer.name("roadblockScreen")
    nullableRoadblockAdapter.toJson(writer, value_.roadblockScreen)
    writer.name("faqScreen")
    nullableFAQAdapter.toJson(writer, value_.faqScreen)
    writer.name("chooseAPlan")
    nullableChooseAPlanAdapter.toJson(writer, value_.chooseAPlan)
    writer.name("forgotPassword")
    nullableForgotPasswordAdapter.toJson(writer, value_.forgotPassword)
    writer.name("launch")
    nullableLaunchAdapter.toJson(writer, value_.launch)
    writer.name("signIn")
    nullableSignInAdapter.toJson(writer, value_.signIn)
    writer.endObject()
  }

  /**
   * 29 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 7 for
   * "Screens" and 1 for ")".
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Screens").append(')')
    }
}
