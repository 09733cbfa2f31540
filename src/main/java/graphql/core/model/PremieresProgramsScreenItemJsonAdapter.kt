package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class PremieresProgramsScreenItemJsonAdapter(moshi: Moshi) : JsonAdapter<PremieresProgramsScreenItem>() {
	override fun fromJson(reader: JsonReader): PremieresProgramsScreenItem {
		var items: List<Program?>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// items may be absent or null, which leaves it null. Elements of the list may also
				// be null.
				0 -> items = nullableListOfNullableProgramAdapter.fromJson(reader)
				-1 -> {
					reader.skipName()
					// Keys other than "items" are skipped with their values.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return PremieresProgramsScreenItem(
			items = items?.filterNotNull()
		)
	}

	override fun toJson(writer: JsonWriter, value: PremieresProgramsScreenItem?) {
		// A null value throws here; the nullSafe wrapper is needed to write one.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("items")
		nullableListOfNullableProgramAdapter.toJson(writer, value.items)
		writer.endObject()
	}

	/**
	 * 49 = 21 + 27 ("PremieresProgramsScreenItem") + 1.
	 */
	override fun toString(): String =
		buildString(49) { append("GeneratedJsonAdapter(").append("PremieresProgramsScreenItem").append(')') }

	private val options = JsonReader.Options.of("items")

	private val nullableListOfNullableProgramAdapter: JsonAdapter<List<Program?>?> =
		moshi.adapter(Types.newParameterizedType(List::class.java, Program::class.java), emptySet(), "items")
}
