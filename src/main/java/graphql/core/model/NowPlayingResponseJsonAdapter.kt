/*
 * Reads and writes the NowPlayingResponse wrapper, which holds an optional current listing and an
 * optional next listing. Both fields share one nullable NowPlayingListing adapter. A listing that
 * is present must still satisfy that adapter's required keys, while a null or missing listing
 * simply stays null.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NowPlayingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NowPlayingResponse>() {
	override fun fromJson(reader: JsonReader): NowPlayingResponse {
		var nowPlaying: NowPlayingListing? = null
		var upNext: NowPlayingListing? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// nowPlaying and upNext may be null or absent. Either case leaves them null, with no error.
				0 -> nowPlaying = nullableNowPlayingListingAdapter.fromJson(reader)
				1 -> upNext = nullableNowPlayingListingAdapter.fromJson(reader)
				-1 -> {
					reader.skipName()
					// Other top-level keys, such as any besides "nowPlaying" and "upNext", are skipped.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// An empty object {} yields a response with both fields null.
		return NowPlayingResponse(nowPlaying = nowPlaying, upNext = upNext)
	}

	override fun toJson(writer: JsonWriter, value: NowPlayingResponse?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("nowPlaying")
		// A null listing is handed to the adapter as a JSON null. Whether the key then appears in
		// the output depends on the writer's serializeNulls setting.
		nullableNowPlayingListingAdapter.toJson(writer, value.nowPlaying)
		writer.name("upNext")
		nullableNowPlayingListingAdapter.toJson(writer, value.upNext)
		writer.endObject()
	}

	override fun toString(): String =
		buildString(40) { append("GeneratedJsonAdapter(").append("NowPlayingResponse").append(')') }

	private val options = JsonReader.Options.of("nowPlaying", "upNext")
	private val nullableNowPlayingListingAdapter: JsonAdapter<NowPlayingListing?> =
		moshi.adapter(NowPlayingListing::class.java, emptySet(), "nowPlaying")
}
