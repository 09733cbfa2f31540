/*
 * Converts Playlist objects to and from JSON. Only id is required; the other ten fields are
 * optional. fromJson walks the object with options, stores each value in a nullable local and then
 * builds the model, dropping null entries inside items at that point. toJson writes every field,
 * null ones included, in the options order. Two JSON keys differ from their property names:
 * directPlay fills isDirectPlayEnabled and continuouslyPlay fills isContinuouslyPlayEnabled, and
 * toJson writes those same keys back.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PlaylistJsonAdapter(moshi: Moshi) : JsonAdapter<Playlist>() {
	/**
	 * The return type allows null, but this body either returns a Playlist or throws.
	 */
	override fun fromJson(reader: JsonReader): Playlist? {
		var id: String? = null
		var title: String? = null
		var displayTitle: String? = null
		var programType: String? = null
		var programId: String? = null
		var items: List<PlaylistItem?>? = null
		var subtitle: String? = null
		var sponsorLogo: SponsorLogo? = null
		var slug: String? = null
		var isDirectPlayEnabled: Boolean? = null
		var isContinuouslyPlayEnabled: Boolean? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// Only id rejects an explicit null. Every other branch accepts a JSON null and
				// leaves that field null.
				0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
				1 -> title = nullableStringAdapter.fromJson(reader)
				// The JSON key is "displayTitle", as declared on the model.
				2 -> displayTitle = nullableStringAdapter.fromJson(reader)
				3 -> programType = nullableStringAdapter.fromJson(reader)
				4 -> programId = nullableStringAdapter.fromJson(reader)
				5 -> items = nullableListOfNullablePlaylistItemAdapter.fromJson(reader)
				6 -> subtitle = nullableStringAdapter.fromJson(reader)
				7 -> sponsorLogo = nullableSponsorLogoAdapter.fromJson(reader)
				8 -> slug = nullableStringAdapter.fromJson(reader)
				// Index 9 is the key "directPlay", not the property name, so a JSON key
				// "isDirectPlayEnabled" gets -1 and is skipped.
				9 -> isDirectPlayEnabled = nullableBooleanAdapter.fromJson(reader)
				10 -> isContinuouslyPlayEnabled = nullableBooleanAdapter.fromJson(reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// A missing id throws missingProperty after the object has been fully consumed. items
		// keeps absent and empty apart: absent or null stays null, [a, null, b] becomes [a, b],
		// and [null] becomes an empty list.
		return Playlist(
			id = id ?: throw missingProperty("id", "id", reader),
			title = title,
			displayTitle = displayTitle,
			programType = programType,
			programId = programId,
			items = items?.filterNotNull(),
			subtitle = subtitle,
			sponsorLogo = sponsorLogo,
			slug = slug,
			isDirectPlayEnabled = isDirectPlayEnabled,
			isContinuouslyPlayEnabled = isContinuouslyPlayEnabled
		)
	}

	override fun toJson(writer: JsonWriter, value: Playlist?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value.id)
		writer.name("title")
		nullableStringAdapter.toJson(writer, value.title)
		// This uses the same key that fromJson reads, so written output reads back into
		// displayTitle.
		writer.name("displayTitle")
		nullableStringAdapter.toJson(writer, value.displayTitle)
		writer.name("programType")
		nullableStringAdapter.toJson(writer, value.programType)
		writer.name("programId")
		nullableStringAdapter.toJson(writer, value.programId)
		writer.name("items")
		nullableListOfNullablePlaylistItemAdapter.toJson(writer, value.items)
		writer.name("subtitle")
		nullableStringAdapter.toJson(writer, value.subtitle)
		writer.name("sponsorLogo")
		nullableSponsorLogoAdapter.toJson(writer, value.sponsorLogo)
		writer.name("slug")
		nullableStringAdapter.toJson(writer, value.slug)
		// These two keys must match entries 9 and 10 of options, or written output would not read
		// back into the boolean fields.
		writer.name("directPlay")
		nullableBooleanAdapter.toJson(writer, value.isDirectPlayEnabled)
		writer.name("continuouslyPlay")
		nullableBooleanAdapter.toJson(writer, value.isContinuouslyPlayEnabled)
		writer.endObject()
	}

	/**
	 * The capacity 30 is the exact length of the result: 21 characters of prefix, 8 of the type
	 * name and 1 for the closing parenthesis.
	 */
	override fun toString(): String =
		buildString(30) { append("GeneratedJsonAdapter(").append("Playlist").append(')') }

	/**
	 * The key order here fixes the indices 0 to 10 matched in fromJson.
	 */
	private val options = JsonReader.Options.of(
		"id",
		"title",
		"displayTitle",
		"programType",
		"programId",
		"items",
		"subtitle",
		"sponsorLogo",
		"slug",
		"directPlay",
		"continuouslyPlay"
	)
	/**
	 * Both string adapters come from the same lookup. The difference in null handling lies in the
	 * fromJson branches, where only id throws on null.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
	private val nullableStringAdapter: JsonAdapter<String?> =	moshi.adapter(String::class.java, emptySet(), "title")
	private val nullableListOfNullablePlaylistItemAdapter: JsonAdapter<List<PlaylistItem?>?> =
		moshi.adapter(Types.newParameterizedType(List::class.java, PlaylistItem::class.java), emptySet(), "items")
	private val nullableSponsorLogoAdapter: JsonAdapter<SponsorLogo?> =
		moshi.adapter(SponsorLogo::class.java, emptySet(), "sponsorLogo")
	/**
	 * javaObjectType requests the boxed Boolean, so the adapter can carry null as well as true and
	 * false.
	 */
	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
		moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDirectPlayEnabled")

}
