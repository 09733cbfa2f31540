/*
 * Converts a now-playing listing between JSON and NowPlayingListing, and all four keys (id,
 * startTime, endTime and program) must be present and non-null. fromJson walks the object and
 * collects each value into a local. Strings go through one shared String adapter and the nested
 * program through a Program adapter from the same Moshi instance. The model is built only after
 * the object closes. toJson writes the same four keys in the same order, so its output reads back
 * through fromJson.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NowPlayingListingJsonAdapter(moshi: Moshi) : JsonAdapter<NowPlayingListing>() {
	override fun fromJson(reader: JsonReader): NowPlayingListing {
		var id: String? = null
		var startTime: String? = null
		var endTime: String? = null
		var program: Program? = null

		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns the key's index in options, or -1 if it is not listed. A repeated
			// key overwrites the earlier value, so the last one wins.
			when (reader.selectName(options)) {
				0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
				1 -> startTime = stringAdapter.fromJson(reader)
					?: throw unexpectedNull("startTime", "startTime", reader)
				2 -> endTime = stringAdapter.fromJson(reader)
					?: throw unexpectedNull("endTime", "endTime", reader)
				3 -> program = programAdapter.fromJson(reader)
					?: throw unexpectedNull("program", "program", reader)
				-1 -> {
					// selectName does not consume an unmatched name, so it must be skipped before
					// its value can be skipped.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// A key that never appeared leaves its local null. That raises missingProperty here, only
		// after the whole object has been read.
		return NowPlayingListing(
			id = id ?: throw missingProperty("id", "id", reader),
			startTime = startTime ?: throw missingProperty("startTime", "startTime", reader),
			endTime = endTime ?: throw missingProperty("endTime", "endTime", reader),
			program = program ?: throw missingProperty("program", "program", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: NowPlayingListing?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value.id)
		writer.name("startTime")
		stringAdapter.toJson(writer, value.startTime)
		writer.name("endTime")
		stringAdapter.toJson(writer, value.endTime)
		writer.name("program")
		programAdapter.toJson(writer, value.program)
		writer.endObject()
	}

	override fun toString(): String =
		buildString(39) { append("GeneratedJsonAdapter(").append("NowPlayingListing").append(')') }

	private val options = JsonReader.Options.of(
		"id",
		"startTime",
		"endTime",
		"program"
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

	private val programAdapter: JsonAdapter<Program> = moshi.adapter(Program::class.java, emptySet(), "program")

}
