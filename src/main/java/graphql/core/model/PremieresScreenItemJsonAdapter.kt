/*
 * Converts PremieresScreenItem to and from JSON, an object whose only field is an optional list of
 * Series under "items". Any other key is skipped, and a missing or null items value leaves the
 * field null.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class PremieresScreenItemJsonAdapter(moshi: Moshi) : JsonAdapter<PremieresScreenItem>() {
	override fun fromJson(reader: JsonReader): PremieresScreenItem {
		var items: List<Series?>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> items = nullableListOfNullableSeriesAdapter.fromJson(reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Null elements are removed, so [s1, null, s2] becomes [s1, s2]. An empty array stays an
		// empty list, and an absent key stays null.
		return PremieresScreenItem(
			items = items?.filterNotNull()
		)
	}

	override fun toJson(writer: JsonWriter, value: PremieresScreenItem?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("items")
		nullableListOfNullableSeriesAdapter.toJson(writer, value.items)
		writer.endObject()
	}

	/**
	 * The capacity 41 is the exact length of the result: 21 characters of prefix, 19 of the type
	 * name and 1 for the closing parenthesis.
	 */
	override fun toString(): String =
		buildString(41) { append("GeneratedJsonAdapter(").append("PremieresScreenItem").append(')') }

	private val options: JsonReader.Options = JsonReader.Options.of("items")

	/**
	 * The parameterized List<Series> type makes Moshi resolve a list adapter that hands each
	 * element to the Series adapter.
	 */
	private val nullableListOfNullableSeriesAdapter: JsonAdapter<List<Series?>?> =
		moshi.adapter(Types.newParameterizedType(List::class.java, Series::class.java), emptySet(), "items")
}
