/*
 * Converts PremieresProgramsScreenItem to and from JSON. The object holds an optional list of
 * programs under "items" and an optional boolean under "orderedList". Neither key is required and
 * neither throws on a JSON null. Unknown keys are skipped. Null entries in the list are removed
 * when the model is built.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class PremieresProgramsScreenItemJsonAdapter(moshi: Moshi) : JsonAdapter<PremieresProgramsScreenItem>() {
	override fun fromJson(reader: JsonReader): PremieresProgramsScreenItem {
		var items: List<Program?>? = null
		var isOrderedList: Boolean? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> items = nullableListOfNullableProgramAdapter.fromJson(reader)
				// The key is "orderedList", as declared on the model; absent or null leaves it null.
				1 -> isOrderedList = nullableBooleanAdapter.fromJson(reader)
				-1 -> {
					reader.skipName()
					// Keys other than "items" and "orderedList" are skipped with their values.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return PremieresProgramsScreenItem(
			items = items?.filterNotNull(),
			isOrderedList = isOrderedList
		)
	}

	override fun toJson(writer: JsonWriter, value: PremieresProgramsScreenItem?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		// The written key names match options, so output from toJson parses back through fromJson
		// into the same fields.
		writer.name("items")
		nullableListOfNullableProgramAdapter.toJson(writer, value.items)
		writer.name("orderedList")
		nullableBooleanAdapter.toJson(writer, value.isOrderedList)
		writer.endObject()
	}

	override fun toString(): String =
		buildString(49) { append("GeneratedJsonAdapter(").append("PremieresProgramsScreenItem").append(')') }

	/**
	 * The order sets the indices matched in fromJson: "items" is 0 and "orderedList" is 1.
	 */
	private val options = JsonReader.Options.of("items", "orderedList")

	private val nullableListOfNullableProgramAdapter: JsonAdapter<List<Program?>?> =
		moshi.adapter(Types.newParameterizedType(List::class.java, Program::class.java), emptySet(), "items")

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
		moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOrderedList")
}
