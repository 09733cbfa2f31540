/*
 * Converts between JSON objects and Video values with Moshi, reading and writing fifty named keys.
 * fromJson walks the object once, matches each key to its index in the options table, and passes
 * each value to a per-type adapter that the Moshi instance supplied in the constructor. A bit mask
 * records whether contentType was seen. When it was seen, Video is built through its normal
 * constructor. Otherwise it is built through Kotlin's default-arguments constructor, which is
 * looked up by reflection on first need and cached in constructorRef. toJson writes the same keys
 * back in a fixed order from a non-null Video.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Apart from the cached constructor, every field is set once here and never changes, so one
 * instance can serve every Video. The Moshi passed in must be able to supply adapters for Images,
 * Chapter, Series, Movie, Special, Progress, Episode, VideoDisplayMetadata and ContentType, or
 * construction fails.
 */
class VideoJsonAdapter(moshi: Moshi) : JsonAdapter<Video>() {
    /**
     * Each name's position is the index that selectName returns, and fromJson's when branches
     * depend on it: "id" is 0, "ppl_id" is 9 and "contentType" is 49. Inserting or reordering a
     * name shifts every branch after it. Keys are matched exactly, which is how the JSON key
     * "ppl_id" reaches the Kotlin property pplId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "videoType",
        "title",
        "description",
        "added",
        "updated",
        "availableDate",
        "expirationDate",
        "rating",
        "ppl_id",
        "analyticsMediaTitle",
        "analyticsVideoCategory",
        "seriesId",
        "programId",
        "isAudioOnly",
        "isBehindWall",
        "isEmbeddable",
        "isFastFollow",
        "isHD",
        "isLongForm",
        "mrssLengthType",
        "network",
        "originalAirDate",
        "tvNtvMix",
        "clipType",
        "omnitureTag",
        "publicUrl",
        "duration",
        "endCreditsStartTime",
        "subRatings",
        "authenticationStartDate",
        "authenticationEndDate",
        "canonical",
        "tvSeasonNumber",
        "tvSeasonEpisodeNumber",
        "supplierName",
        "categories",
        "genres",
        "amazonA9Genres",
        "images",
        "chapters",
        "series",
        "movie",
        "special",
        "progress",
        "episode",
        "restrictionId",
        "displayMetadata",
        "vdsEnabled",
        "contentType",
    )

    /**
     * Used only for id. It has the same Java type as nullableStringAdapter, so the non-null rule
     * comes from the explicit throw in fromJson, not from the adapter itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "videoType")
    /**
     * Long, Int and Boolean are requested as boxed javaObjectType classes, so a JSON null comes
     * back as null instead of failing as a primitive adapter would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "availableDate")
    /**
     * Shared by the ppl_id, subRatings, categories and genres keys, which all hold a list of
     * non-null strings in Kotlin terms.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "pplId"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAudioOnly")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "tvSeasonNumber")
    /**
     * Built from the same Java type as nullableListOfStringAdapter. Only its declared Kotlin type
     * differs, matching amazonA9Genres, whose elements may be null.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "amazonA9Genres"
    )
    /**
     * Nested objects are delegated to whatever adapters this Moshi holds for their types, so their
     * JSON shape is defined there, not in this class.
     */
    private val nullableImagesAdapter: JsonAdapter<Images?> = moshi.adapter(Images::class.java, emptySet(), "images")
    private val nullableListOfChapterAdapter: JsonAdapter<List<Chapter>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Chapter::class.java), emptySet(), "chapters"
    )
    private val nullableSeriesAdapter: JsonAdapter<Series?> = moshi.adapter(Series::class.java, emptySet(), "series")
    private val nullableMovieAdapter: JsonAdapter<Movie?> = moshi.adapter(Movie::class.java, emptySet(), "movie")
    private val nullableSpecialAdapter: JsonAdapter<Special?> = moshi.adapter(Special::class.java, emptySet(), "special")
    private val nullableProgressAdapter: JsonAdapter<Progress?> = moshi.adapter(Progress::class.java, emptySet(), "progress")
    private val nullableEpisodeAdapter: JsonAdapter<Episode?> = moshi.adapter(Episode::class.java, emptySet(), "episode")
    private val nullableVideoDisplayMetadataAdapter: JsonAdapter<VideoDisplayMetadata?> =
        moshi.adapter(VideoDisplayMetadata::class.java, emptySet(), "displayMetadata")
    /**
     * Non-null like stringAdapter. An explicit JSON null for contentType is turned into an error
     * by fromJson, not by this adapter.
     */
    private val contentTypeAdapter: JsonAdapter<ContentType> = moshi.adapter(ContentType::class.java, emptySet(), "contentType")

    @Volatile
    private var constructorRef: Constructor<Video>? = null

    /**
     * Reads exactly one JSON object into a Video. Each recognised key overwrites its local, so a
     * repeated key keeps its last value. Unknown keys are skipped. The constructor is chosen only
     * after the whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): Video {
        // Every local starts as null, even for id and contentType, so an absent key can be told
        // apart from a read value until the object ends.
        var id: String? = null
        var videoType: String? = null
        var title: String? = null
        var description: String? = null
        var added: String? = null
        var updated: String? = null
        var availableDate: Long? = null
        var expirationDate: Long? = null
        var rating: String? = null
        var pplId: List<String>? = null
        var analyticsMediaTitle: String? = null
        var analyticsVideoCategory: String? = null
        var seriesId: String? = null
        var programId: String? = null
        var isAudioOnly: Boolean? = null
        var isBehindWall: Boolean? = null
        var isEmbeddable: Boolean? = null
        var isFastFollow: Boolean? = null
        var isHD: Boolean? = null
        var isLongForm: Boolean? = null
        var mrssLengthType: String? = null
        var network: String? = null
        var originalAirDate: Long? = null
        var tvNtvMix: String? = null
        var clipType: String? = null
        var omnitureTag: String? = null
        var publicUrl: String? = null
        var duration: Long? = null
        var endCreditsStartTime: Long? = null
        var subRatings: List<String>? = null
        var authenticationStartDate: Long? = null
        var authenticationEndDate: Long? = null
        var canonical: String? = null
        var tvSeasonNumber: Int? = null
        var tvSeasonEpisodeNumber: Int? = null
        var supplierName: String? = null
        var categories: List<String>? = null
        var genres: List<String>? = null
        var amazonA9Genres: List<String?>? = null
        var images: Images? = null
        var chapters: List<Chapter>? = null
        var series: Series? = null
        var movie: Movie? = null
        var special: Special? = null
        var progress: Progress? = null
        var episode: Episode? = null
        var restrictionId: Int? = null
        var displayMetadata: VideoDisplayMetadata? = null
        var vdsEnabled: Boolean? = null
        var contentType: ContentType? = null
        // All 32 bits start set, meaning "use the default". Only reading contentType clears a bit.
        // It clears bit 17 (0x00020000), which is contentType's slot in the second mask word:
        // contentType is constructor parameter 49, and 49 - 32 = 17. Example: a non-null
        // contentType turns -1 into 0xfffdffff.
        var mask: Int = -1
        // Throws if the next token does not start an object, so a JSON array or null here fails
        // before any field is read.
        reader.beginObject()
        // Key order in the JSON does not matter, because every key is dispatched by name until the
        // object's closing brace.
        while (reader.hasNext()) {
            // Returns the key's index in options. For a key that is not listed, it returns -1
            // without consuming the key.
            when (reader.selectName(options)) {
                // An explicit "id": null throws here at once. A missing id is reported only after
                // the loop, when the Video is built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> videoType = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> added = nullableStringAdapter.fromJson(reader)
                5 -> updated = nullableStringAdapter.fromJson(reader)
                6 -> availableDate = nullableLongAdapter.fromJson(reader)
                7 -> expirationDate = nullableLongAdapter.fromJson(reader)
                8 -> rating = nullableStringAdapter.fromJson(reader)
                // The JSON key is "ppl_id" (index 9), while the local and the Video property are
                // named pplId.
                9 -> pplId = nullableListOfStringAdapter.fromJson(reader)
                10 -> analyticsMediaTitle = nullableStringAdapter.fromJson(reader)
                11 -> analyticsVideoCategory = nullableStringAdapter.fromJson(reader)
                12 -> seriesId = nullableStringAdapter.fromJson(reader)
                13 -> programId = nullableStringAdapter.fromJson(reader)
                14 -> isAudioOnly = nullableBooleanAdapter.fromJson(reader)
                15 -> isBehindWall = nullableBooleanAdapter.fromJson(reader)
                16 -> isEmbeddable = nullableBooleanAdapter.fromJson(reader)
                17 -> isFastFollow = nullableBooleanAdapter.fromJson(reader)
                18 -> isHD = nullableBooleanAdapter.fromJson(reader)
                19 -> isLongForm = nullableBooleanAdapter.fromJson(reader)
                20 -> mrssLengthType = nullableStringAdapter.fromJson(reader)
                21 -> network = nullableStringAdapter.fromJson(reader)
                22 -> originalAirDate = nullableLongAdapter.fromJson(reader)
                23 -> tvNtvMix = nullableStringAdapter.fromJson(reader)
                24 -> clipType = nullableStringAdapter.fromJson(reader)
                25 -> omnitureTag = nullableStringAdapter.fromJson(reader)
                26 -> publicUrl = nullableStringAdapter.fromJson(reader)
                27 -> duration = nullableLongAdapter.fromJson(reader)
                28 -> endCreditsStartTime = nullableLongAdapter.fromJson(reader)
                29 -> subRatings = nullableListOfStringAdapter.fromJson(reader)
                30 -> authenticationStartDate = nullableLongAdapter.fromJson(reader)
                31 -> authenticationEndDate = nullableLongAdapter.fromJson(reader)
                32 -> canonical = nullableStringAdapter.fromJson(reader)
                33 -> tvSeasonNumber = nullableIntAdapter.fromJson(reader)
                34 -> tvSeasonEpisodeNumber = nullableIntAdapter.fromJson(reader)
                35 -> supplierName = nullableStringAdapter.fromJson(reader)
                36 -> categories = nullableListOfStringAdapter.fromJson(reader)
                37 -> genres = nullableListOfStringAdapter.fromJson(reader)
                // This is the only key read with the list adapter whose Kotlin element type allows
                // null; the other list keys use the non-null element type.
                38 -> amazonA9Genres = nullableListOfNullableStringAdapter.fromJson(reader)
                39 -> images = nullableImagesAdapter.fromJson(reader)
                40 -> chapters = nullableListOfChapterAdapter.fromJson(reader)
                41 -> series = nullableSeriesAdapter.fromJson(reader)
                42 -> movie = nullableMovieAdapter.fromJson(reader)
                43 -> special = nullableSpecialAdapter.fromJson(reader)
                44 -> progress = nullableProgressAdapter.fromJson(reader)
                45 -> episode = nullableEpisodeAdapter.fromJson(reader)
                46 -> restrictionId = nullableIntAdapter.fromJson(reader)
                47 -> displayMetadata = nullableVideoDisplayMetadataAdapter.fromJson(reader)
                48 -> vdsEnabled = nullableBooleanAdapter.fromJson(reader)
                49 -> {
                    // Besides id, contentType is the only key that rejects an explicit JSON null.
                    // Being present and non-null is what later lets the normal constructor be
                    // used. A repeated contentType key clears the same bit again and leaves mask
                    // unchanged.
                    contentType = contentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contentType",
                        "contentType",
                        reader
                    )
                    // Clears the default-value bit of contentType in the second mask word
                    mask = mask and 0xfffdffffL.toInt()
                }

                -1 -> {
                    // selectName left the unmatched key unread, so skipName must come first.
                    // skipValue then discards the whole value, nested arrays and objects included,
                    // and the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace and leaves the reader just past this object for the caller.
        reader.endObject()
        // True exactly when contentType was read, because nothing else changes mask. On this path
        // the normal constructor is called with named arguments. The six constructor parameters
        // after contentType have no JSON key and are not passed, so Video's own defaults fill
        // them.
        if (mask == 0xfffdffffL.toInt()) {
            // id is checked here, not in the loop, because its absence is known only once the
            // object has ended. The cast of contentType below cannot fail on this path, because
            // the mask check proves contentType was assigned a non-null value.
            return Video(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                videoType = videoType,
                title = title,
                description = description,
                added = added,
                updated = updated,
                availableDate = availableDate,
                expirationDate = expirationDate,
                rating = rating,
                pplId = pplId,
                analyticsMediaTitle = analyticsMediaTitle,
                analyticsVideoCategory = analyticsVideoCategory,
                seriesId = seriesId,
                programId = programId,
                isAudioOnly = isAudioOnly,
                isBehindWall = isBehindWall,
                isEmbeddable = isEmbeddable,
                isFastFollow = isFastFollow,
                isHD = isHD,
                isLongForm = isLongForm,
                mrssLengthType = mrssLengthType,
                network = network,
                originalAirDate = originalAirDate,
                tvNtvMix = tvNtvMix,
                clipType = clipType,
                omnitureTag = omnitureTag,
                publicUrl = publicUrl,
                duration = duration,
                endCreditsStartTime = endCreditsStartTime,
                subRatings = subRatings,
                authenticationStartDate = authenticationStartDate,
                authenticationEndDate = authenticationEndDate,
                canonical = canonical,
                tvSeasonNumber = tvSeasonNumber,
                tvSeasonEpisodeNumber = tvSeasonEpisodeNumber,
                supplierName = supplierName,
                categories = categories,
                genres = genres,
                amazonA9Genres = amazonA9Genres,
                images = images,
                chapters = chapters,
                series = series,
                movie = movie,
                special = special,
                progress = progress,
                episode = episode,
                restrictionId = restrictionId,
                displayMetadata = displayMetadata,
                vdsEnabled = vdsEnabled,
                contentType = contentType as ContentType
            )
        } else {
            // Some parameters fall back to their defaults, so the synthetic default constructor is used
            var localConstructorRef = constructorRef
            // Reached only when contentType was absent, so mask is still -1. Example: {"id":"a"}
            // never clears bit 17, so the mask check fails and this lookup path runs.
            if (localConstructorRef == null) {
                // The types mirror Kotlin's default-arguments constructor. They are Video's 56
                // parameters in declaration order: the 50 mapped ones, then a primitive boolean, a
                // List and four Strings. Next come two int mask words, since 56 parameters need
                // more than one 32-bit word, and finally the marker type. Any change to the order,
                // count or types of Video's constructor parameters makes this lookup throw
                // NoSuchMethodException.
                localConstructorRef = Video::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    List::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Images::class.java,
                    List::class.java,
                    Series::class.java,
                    Movie::class.java,
                    Special::class.java,
                    Progress::class.java,
                    Episode::class.java,
                    Int::class.javaObjectType,
                    VideoDisplayMetadata::class.java,
                    Boolean::class.javaObjectType,
                    ContentType::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Stored only after a successful lookup, so a lookup that throws is tried again on
                // the next call.
                this.constructorRef = localConstructorRef
            }
            // Arguments follow the same order as the lookup above. A cleared bit in either mask
            // word means the passed value is used, so parameters 0 to 48 take exactly what was
            // read, null included. With mask at -1, mask and 0x00FE0000 equals 0x00FE0000. That
            // makes the passed null for contentType and the placeholder false and nulls after it
            // stand for defaults. newInstance wraps anything thrown inside Video's constructor in
            // InvocationTargetException.
            return localConstructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                videoType,
                title,
                description,
                added,
                updated,
                availableDate,
                expirationDate,
                rating,
                pplId,
                analyticsMediaTitle,
                analyticsVideoCategory,
                seriesId,
                programId,
                isAudioOnly,
                isBehindWall,
                isEmbeddable,
                isFastFollow,
                isHD,
                isLongForm,
                mrssLengthType,
                network,
                originalAirDate,
                tvNtvMix,
                clipType,
                omnitureTag,
                publicUrl,
                duration,
                endCreditsStartTime,
                subRatings,
                authenticationStartDate,
                authenticationEndDate,
                canonical,
                tvSeasonNumber,
                tvSeasonEpisodeNumber,
                supplierName,
                categories,
                genres,
                amazonA9Genres,
                images,
                chapters,
                series,
                movie,
                special,
                progress,
                episode,
                restrictionId,
                displayMetadata,
                vdsEnabled,
                contentType,
                false,
                null,
                null,
                null,
                null,
                null,
                // Every other property was read or is null, so only contentType (bit 17 of the
                // second mask) and the six properties after it (bits 18 to 23) take their
                // defaults.
                0,
                mask and 0x00FE0000,
                null
            )
        }
    }

    /**
     * Writes one JSON object with the 50 keys in options order. Each key goes through the same
     * delegate adapter that fromJson uses, so fromJson can read the output back key for key. The
     * six constructor parameters after contentType are never written.
     */
    override fun toJson(writer: JsonWriter, value: Video?) {
        // A null Video is rejected instead of being written as JSON null. Wrapping this adapter
        // with nullSafe() handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null properties appear as "key": null or are left out depends on the writer's
        // serializeNulls setting, not on this adapter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("videoType")
        nullableStringAdapter.toJson(writer, value.videoType)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("added")
        nullableStringAdapter.toJson(writer, value.added)
        writer.name("updated")
        nullableStringAdapter.toJson(writer, value.updated)
        writer.name("availableDate")
        nullableLongAdapter.toJson(writer, value.availableDate)
        writer.name("expirationDate")
        nullableLongAdapter.toJson(writer, value.expirationDate)
        writer.name("rating")
        nullableStringAdapter.toJson(writer, value.rating)
        // Written under "ppl_id", not the property name pplId, so fromJson's option at index 9
        // matches it when the output is read back.
        writer.name("ppl_id")
        nullableListOfStringAdapter.toJson(writer, value.pplId)
        writer.name("analyticsMediaTitle")
        nullableStringAdapter.toJson(writer, value.analyticsMediaTitle)
        writer.name("analyticsVideoCategory")
        nullableStringAdapter.toJson(writer, value.analyticsVideoCategory)
        writer.name("seriesId")
        nullableStringAdapter.toJson(writer, value.seriesId)
        writer.name("programId")
        nullableStringAdapter.toJson(writer, value.programId)
        writer.name("isAudioOnly")
        nullableBooleanAdapter.toJson(writer, value.isAudioOnly)
        writer.name("isBehindWall")
        nullableBooleanAdapter.toJson(writer, value.isBehindWall)
        writer.name("isEmbeddable")
        nullableBooleanAdapter.toJson(writer, value.isEmbeddable)
        writer.name("isFastFollow")
        nullableBooleanAdapter.toJson(writer, value.isFastFollow)
        writer.name("isHD")
        nullableBooleanAdapter.toJson(writer, value.isHD)
        writer.name("isLongForm")
        nullableBooleanAdapter.toJson(writer, value.isLongForm)
        writer.name("mrssLengthType")
        nullableStringAdapter.toJson(writer, value.mrssLengthType)
        writer.name("network")
        nullableStringAdapter.toJson(writer, value.network)
        writer.name("originalAirDate")
        nullableLongAdapter.toJson(writer, value.originalAirDate)
        writer.name("tvNtvMix")
        nullableStringAdapter.toJson(writer, value.tvNtvMix)
        writer.name("clipType")
        nullableStringAdapter.toJson(writer, value.clipType)
        writer.name("omnitureTag")
        nullableStringAdapter.toJson(writer, value.omnitureTag)
        writer.name("publicUrl")
        nullableStringAdapter.toJson(writer, value.publicUrl)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value.duration)
        writer.name("endCreditsStartTime")
        nullableLongAdapter.toJson(writer, value.endCreditsStartTime)
        writer.name("subRatings")
        nullableListOfStringAdapter.toJson(writer, value.subRatings)
        writer.name("authenticationStartDate")
        nullableLongAdapter.toJson(writer, value.authenticationStartDate)
        writer.name("authenticationEndDate")
        nullableLongAdapter.toJson(writer, value.authenticationEndDate)
        writer.name("canonical")
        nullableStringAdapter.toJson(writer, value.canonical)
        writer.name("tvSeasonNumber")
        nullableIntAdapter.toJson(writer, value.tvSeasonNumber)
        writer.name("tvSeasonEpisodeNumber")
        nullableIntAdapter.toJson(writer, value.tvSeasonEpisodeNumber)
        writer.name("supplierName")
        nullableStringAdapter.toJson(writer, value.supplierName)
        writer.name("categories")
        nullableListOfStringAdapter.toJson(writer, value.categories)
        writer.name("genres")
        nullableListOfStringAdapter.toJson(writer, value.genres)
        writer.name("amazonA9Genres")
        // Uses the nullable-element list adapter, matching the adapter fromJson uses for the same
        // key.
        nullableListOfNullableStringAdapter.toJson(writer, value.amazonA9Genres)
        writer.name("images")
        nullableImagesAdapter.toJson(writer, value.images)
        writer.name("chapters")
        nullableListOfChapterAdapter.toJson(writer, value.chapters)
        writer.name("series")
        nullableSeriesAdapter.toJson(writer, value.series)
        writer.name("movie")
        nullableMovieAdapter.toJson(writer, value.movie)
        writer.name("special")
        nullableSpecialAdapter.toJson(writer, value.special)
        writer.name("progress")
        nullableProgressAdapter.toJson(writer, value.progress)
        writer.name("episode")
        nullableEpisodeAdapter.toJson(writer, value.episode)
        writer.name("restrictionId")
        nullableIntAdapter.toJson(writer, value.restrictionId)
        writer.name("displayMetadata")
        nullableVideoDisplayMetadataAdapter.toJson(writer, value.displayMetadata)
        writer.name("vdsEnabled")
        nullableBooleanAdapter.toJson(writer, value.vdsEnabled)
        writer.name("contentType")
        contentTypeAdapter.toJson(writer, value.contentType)
        // Closes the object that beginObject opened. Every branch above writes exactly one name
        // and one value, so names and values stay paired.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapter's target type, for use in logs and debugging
     * output. It reflects none of the adapter's state.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Video)"
}
