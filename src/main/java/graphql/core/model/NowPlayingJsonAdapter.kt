/*
 * Maps NowPlaying to and from a JSON object with "nowPlaying" and "upNext", each holding a nested
 * NowPlayingListing or null. One NowPlayingListing adapter from moshi serves both names, so both
 * listings are parsed and written by the same rules.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NowPlayingJsonAdapter(moshi: Moshi) : JsonAdapter<NowPlaying>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nowPlaying", "upNext")

    private val nullableNowPlayingListingAdapter: JsonAdapter<NowPlayingListing?> =
            moshi.adapter(NowPlayingListing::class.java, emptySet(), "nowPlaying")

    public override fun fromJson(reader: JsonReader): NowPlaying {
        var nowPlaying: NowPlayingListing? = null
        var upNext: NowPlayingListing? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 is "nowPlaying" and 1 is "upNext". A missing or null name leaves that listing
            // null, so {"upNext":{...}} gives a NowPlaying whose nowPlaying is null.
            when (reader.selectName(this.options)) {
                0 -> nowPlaying = this.nullableNowPlayingListingAdapter.fromJson(reader)
                1 -> upNext = this.nullableNowPlayingListingAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NowPlaying(
                nowPlaying = nowPlaying,
                upNext = upNext
        )
    }

    public override fun toJson(writer: JsonWriter, value: NowPlaying?) {
        // This throws before anything is written. Callers that may hold a null value should use
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("nowPlaying")
        // Fields are written in the fixed order nowPlaying then upNext, and each is delegated to
        // the shared listing adapter.
        this.nullableNowPlayingListingAdapter.toJson(writer, value.nowPlaying)
        writer.name("upNext")
        this.nullableNowPlayingListingAdapter.toJson(writer, value.upNext)
        writer.endObject()
    }

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("NowPlaying")
        append(')')
    }
}
