package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NowPlayingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NowPlayingResponse>() {
	override fun fromJson(reader: JsonReader): NowPlayingResponse {
		var data: NowPlaying? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// data may be null or absent. Either case leaves it null, with no error.
				0 -> data = nullableNowPlayingAdapter.fromJson(reader)
				-1 -> {
					reader.skipName()
					// Other top-level keys, such as any besides "data", are skipped.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return NowPlayingResponse(data = data)
	}

	override fun toJson(writer: JsonWriter, value: NowPlayingResponse?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("data")
		nullableNowPlayingAdapter.toJson(writer, value.data)
		writer.endObject()
	}

	/**
	 * 40 = 21 + 18 ("NowPlayingResponse") + 1.
	 */
	override fun toString(): String =
		buildString(40) { append("GeneratedJsonAdapter(").append("NowPlayingResponse").append(')') }

	private val options = JsonReader.Options.of("data")
	private val nullableNowPlayingAdapter: JsonAdapter<NowPlaying> =
		moshi.adapter(NowPlaying::class.java, emptySet(), "data")
}
