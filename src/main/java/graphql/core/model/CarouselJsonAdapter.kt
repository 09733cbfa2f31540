/*
 * Converts between JSON objects and Carousel values with Moshi, and every one of the eight
 * properties is required and non-null. fromJson reads the object's keys once, in any order. It
 * matches each key against the options table, keeps its value in a nullable local, and builds the
 * Carousel only after endObject. toJson writes the same eight keys in table order. Three shared
 * delegate adapters, for String, Int and Boolean, convert the single values in both directions.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CarouselJsonAdapter (
    moshi: Moshi
) : JsonAdapter<Carousel>() {
    /**
     * The index of each name here is the case number its branch uses in fromJson; "wrap", for
     * example, is index 2. Reordering or inserting a name means shifting the matching when
     * branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "timerSeconds",
            "wrap",
            "maxTiles",
            "maxDynamicTiles",
            "linkEpisodeBGToSeries",
            "rulesModel",
            "locationId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    /**
     * One Int adapter serves timerSeconds, maxTiles and maxDynamicTiles, just as stringAdapter
     * serves all four String properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "timerSeconds")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "wrap")

    override fun fromJson(reader: JsonReader): Carousel {
        // Every local starts null, so a null after the loop means that key never appeared. A
        // repeated key just overwrites the earlier value.
        var id: String? = null
        var timerSeconds: Int? = null
        var wrap: Boolean? = null
        var maxTiles: Int? = null
        var maxDynamicTiles: Int? = null
        var linkEpisodeBGToSeries: String? = null
        var rulesModel: String? = null
        var locationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null is rejected at once with unexpectedNull, which is a
                // separate error from the absent-key check made when the result is built.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

                1 -> timerSeconds = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("timerSeconds", "timerSeconds", reader)

                2 -> wrap = this.booleanAdapter.fromJson(reader) ?: throw unexpectedNull("wrap", "wrap", reader)

                3 -> maxTiles = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("maxTiles", "maxTiles", reader)

                4 -> maxDynamicTiles = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("maxDynamicTiles", "maxDynamicTiles", reader)

                5 -> linkEpisodeBGToSeries = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("linkEpisodeBGToSeries", "linkEpisodeBGToSeries", reader)

                6 -> rulesModel = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("rulesModel", "rulesModel", reader)

                7 -> locationId = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("locationId", "locationId", reader)

                -1 -> {
                    // Case -1 means the name matched no option. The name and its whole value,
                    // however nested, must both be skipped so the reader resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null here was absent from the object, so missingProperty reports it.
        // Arguments are evaluated in order, so if "maxTiles" and "locationId" are both missing,
        // only maxTiles is reported.
        return Carousel(id ?: throw missingProperty("id", "id", reader),
                timerSeconds ?: throw missingProperty("timerSeconds", "timerSeconds", reader),
                wrap ?: throw missingProperty("wrap", "wrap", reader),
                maxTiles ?: throw missingProperty("maxTiles", "maxTiles", reader),
                maxDynamicTiles ?: throw missingProperty("maxDynamicTiles", "maxDynamicTiles", reader),
                linkEpisodeBGToSeries ?: throw missingProperty("linkEpisodeBGToSeries", "linkEpisodeBGToSeries", reader),
                rulesModel ?: throw missingProperty("rulesModel", "rulesModel", reader),
                locationId ?: throw missingProperty("locationId", "locationId", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Carousel?) {
        // Null input is refused outright. Writing a JSON null in place of a Carousel is left to a
        // nullSafe() wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("timerSeconds")
        this.intAdapter.toJson(writer, value_.timerSeconds)
        writer.name("wrap")
        this.booleanAdapter.toJson(writer, value_.wrap)
        writer.name("maxTiles")
        this.intAdapter.toJson(writer, value_.maxTiles)
        writer.name("maxDynamicTiles")
        this.intAdapter.toJson(writer, value_.maxDynamicTiles)
        writer.name("linkEpisodeBGToSeries")
        this.stringAdapter.toJson(writer, value_.linkEpisodeBGToSeries)
        writer.name("rulesModel")
        this.stringAdapter.toJson(writer, value_.rulesModel)
        writer.name("locationId")
        this.stringAdapter.toJson(writer, value_.locationId)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 30 is the exact length of the result: 21 characters for the prefix with
        // its opening parenthesis, 8 for Carousel and 1 for the closing parenthesis.
        return buildString(30) { append("GeneratedJsonAdapter(").append("Carousel").append(')') }
    }
}
