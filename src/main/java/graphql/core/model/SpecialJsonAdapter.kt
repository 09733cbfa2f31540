/*
 * Reads and writes a Special as a JSON object of eighteen named members, of which only "id" is
 * required. The read loop matches each member by index through the options table and decodes it
 * with one of the delegate adapters fetched from Moshi at construction. The string members share
 * one delegate, and the two video members share another. Values collect in local variables and the
 * Special is built only after the object closes, so the order of members in the input does not
 * matter.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpecialJsonAdapter(moshi: Moshi) : JsonAdapter<Special>() {
    /**
     * Each name's position here is the index that selectName returns and that the branches in
     * fromJson switch on. Inserting or reordering a name without renumbering those branches
     * assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "description", "rating", "network", "genres", "slug", "analyticsTitle",
        "programType", "images", "primaryVideo", "previewVideo", "specialExtras", "displayMetadata",
        "shortDescription", "longDescription", "runtime", "sponsorLogo"
    )

    /**
     * This adapter is kept apart for id, the one required member, so that fromJson can report a
     * null it returns as an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * It is labelled "title" but serves every optional string member: title, description, rating,
     * network, slug, analyticsTitle, programType, shortDescription and longDescription.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "genres")
    private val nullableImagesAdapter: JsonAdapter<Images?> =
        moshi.adapter(Images::class.java, emptySet(), "images")
    private val nullableVideoAdapter: JsonAdapter<Video?> =
        moshi.adapter(Video::class.java, emptySet(), "primaryVideo")
    private val nullableSpecialExtrasAdapter: JsonAdapter<SpecialExtras?> =
        moshi.adapter(SpecialExtras::class.java, emptySet(), "specialExtras")
    private val nullableSpecialDisplayMetadataAdapter: JsonAdapter<SpecialDisplayMetadata?> =
        moshi.adapter(SpecialDisplayMetadata::class.java, emptySet(), "displayMetadata")
    /**
     * javaObjectType asks Moshi for the boxed Long, which matches the nullable runtime field
     * rather than a primitive long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "runtime")
    private val nullableSponsorLogoAdapter: JsonAdapter<SponsorLogo?> =
        moshi.adapter(SponsorLogo::class.java, emptySet(), "sponsorLogo")

    override fun fromJson(reader: JsonReader): Special {
        // Every local starts as null, so a member that was never read stays distinguishable. Only
        // id is checked after the loop.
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
        var specialExtras: SpecialExtras? = null
        var displayMetadata: SpecialDisplayMetadata? = null
        var shortDescription: String? = null
        var longDescription: String? = null
        var runtime: Long? = null
        var sponsorLogo: SponsorLogo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An id that is present but JSON null fails here with unexpectedNull, while a
                // missing id fails later with missingProperty, so the two errors stay distinct.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> rating = nullableStringAdapter.fromJson(reader)
                4 -> network = nullableStringAdapter.fromJson(reader)
                // Elements are read as nullable strings, so a null inside the array does not fail
                // the read. Those nulls are dropped when the Special is built.
                5 -> genres = nullableListOfNullableStringAdapter.fromJson(reader)
                6 -> slug = nullableStringAdapter.fromJson(reader)
                7 -> analyticsTitle = nullableStringAdapter.fromJson(reader)
                8 -> programType = nullableStringAdapter.fromJson(reader)
                9 -> images = nullableImagesAdapter.fromJson(reader)
                10 -> primaryVideo = nullableVideoAdapter.fromJson(reader)
                11 -> previewVideo = nullableVideoAdapter.fromJson(reader)
                12 -> specialExtras = nullableSpecialExtrasAdapter.fromJson(reader)
                13 -> displayMetadata = nullableSpecialDisplayMetadataAdapter.fromJson(reader)
                14 -> shortDescription = nullableStringAdapter.fromJson(reader)
                15 -> longDescription = nullableStringAdapter.fromJson(reader)
                16 -> runtime = nullableLongAdapter.fromJson(reader)
                17 -> sponsorLogo = nullableSponsorLogoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // As a worked example, "genres": ["drama", null, "comedy"] becomes ["drama", "comedy"]. A
        // null or absent genres stays null rather than becoming an empty list.
        return Special(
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
            specialExtras = specialExtras,
            displayMetadata = displayMetadata,
            shortDescription = shortDescription,
            longDescription = longDescription,
            runtime = runtime,
            sponsorLogo = sponsorLogo
        )
    }

    /**
     * Writes every member name in the order of the options table, and the writer and delegate
     * adapters decide how null members appear. A null Special must be handled by a nullSafe
     * wrapper, since this method throws on it.
     */
    override fun toJson(writer: JsonWriter, value_: Special?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        writer.name("specialExtras")
        nullableSpecialExtrasAdapter.toJson(writer, value_.specialExtras)
        writer.name("displayMetadata")
        nullableSpecialDisplayMetadataAdapter.toJson(writer, value_.displayMetadata)
        writer.name("shortDescription")
        nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.name("longDescription")
        nullableStringAdapter.toJson(writer, value_.longDescription)
        writer.name("runtime")
        nullableLongAdapter.toJson(writer, value_.runtime)
        writer.name("sponsorLogo")
        nullableSponsorLogoAdapter.toJson(writer, value_.sponsorLogo)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 29 equals the length of "GeneratedJsonAdapter(Special)", which is 21 + 7 + 1.
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("Special").append(')')
        }
    }
}
