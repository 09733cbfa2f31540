/*
 * Converts LocationList to and from a JSON object in which only "id" is required. fromJson reads
 * the seven keys in any order into local variables, skips unknown keys, and builds the model once
 * the object is closed. It drops null entries from "items" and maps the JSON keys "directPlay" and
 * "continuouslyPlay" onto the isDirectPlayEnabled and isContinuouslyPlayEnabled properties. toJson
 * writes every key in the order of options. Each PlaylistItem element is handled by the
 * PlaylistItem adapter the given Moshi returns.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocationListJsonAdapter(moshi: Moshi) : JsonAdapter<LocationList>() {
  /**
   * The JSON keys are the ones the model declares, "directPlay" and "continuouslyPlay" for its two
   * is-flags. toJson writes the same keys, so its output reads back here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "displayTitle", "title",
      "items", "directPlay", "continuouslyPlay", "listType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * This single nullable String adapter serves displayTitle, title and listType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayTitle")

  /**
   * Both the list and each element may be null, so a JSON list that contains nulls is read rather
   * than rejected; null elements are dropped when LocationList is built.
   */
  private val nullableListOfNullablePlaylistItemAdapter:
      JsonAdapter<List<@JvmSuppressWildcards PlaylistItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PlaylistItem::class.java), emptySet(), "items")

  /**
   * One boxed Boolean adapter serves both flags, so a missing or null flag stays null instead of
   * becoming false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDirectPlayEnabled")

  override fun fromJson(reader: JsonReader): LocationList {
    reader.beginObject()
    var id: String? = null
    var displayTitle: String? = null
    var title: String? = null
    var items: List<PlaylistItem?>? = null
    var isDirectPlayEnabled: Boolean? = null
    var isContinuouslyPlayEnabled: Boolean? = null
    var listType: String? = null
    while (reader.hasNext()) {
      // The indices 0 to 6 follow the order of the names in options, so adding or moving a name
      // there means renumbering these branches.
      when (reader.selectName(options)) {
        // "id" is the only field that cannot be null. A JSON null fails here at once; a missing
        // key fails later through missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> displayTitle = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> items = nullableListOfNullablePlaylistItemAdapter.fromJson(reader)
        4 -> isDirectPlayEnabled = nullableBooleanAdapter.fromJson(reader)
        5 -> isContinuouslyPlayEnabled = nullableBooleanAdapter.fromJson(reader)
        6 -> listType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocationList(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        displayTitle = displayTitle,
        title = title,
        items = items?.filterNotNull(),
        isDirectPlayEnabled = isDirectPlayEnabled,
        isContinuouslyPlayEnabled = isContinuouslyPlayEnabled,
        listType = listType
    )
  }

  override fun toJson(writer: JsonWriter, `value`: LocationList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("displayTitle")
    nullableStringAdapter.toJson(writer, value.displayTitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("items")
    nullableListOfNullablePlaylistItemAdapter.toJson(writer, value.items)
    writer.name("directPlay")
    nullableBooleanAdapter.toJson(writer, value.isDirectPlayEnabled)
    writer.name("continuouslyPlay")
    nullableBooleanAdapter.toJson(writer, value.isContinuouslyPlayEnabled)
    writer.name("listType")
    nullableStringAdapter.toJson(writer, value.listType)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LocationList").append(')') }
}
