/*
 * Maps ListScreenItem to and from a JSON object of ten keys. Reading matches each key to its index
 * in one option list, decodes the value with one of five adapters fetched from the Moshi instance
 * at construction, and builds the item after the whole object is read. Writing emits all ten keys
 * in that list's order under the same JSON names, so a read followed by a write keeps the key
 * names.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON keys differ from property names here: "listId" fills id, and "directPlay",
 * "continuouslyPlay" and "orderedList" fill the three is-flags.
 */
class ListScreenItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListScreenItem>() {
    /**
     * The order here fixes the indices in fromJson's when: 0 is "listId" and 7 to 9 are the three
     * flags, so inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "listId",
        "displayTitle",
        "subtitle",
        "slug",
        "items",
        "sponsorLogo",
        "listType",
        "directPlay",
        "continuouslyPlay",
        "orderedList",
    )

    /**
     * This adapter is used only for id, which may be absent or null like every other field.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Reused for displayTitle, subtitle, slug and listType, although it is looked up under the
     * name displayTitle.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayTitle")

    /**
     * The parameterized List<PlaylistItem> type is built explicitly because List::class.java alone
     * carries no element type; with it, Moshi uses its PlaylistItem adapter for each element.
     */
    private val nullableListOfNullablePlaylistItemAdapter: JsonAdapter<List<PlaylistItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PlaylistItem::class.java,
            ),
            emptySet(),
            "items",
        )

    private val nullableSponsorLogoAdapter: JsonAdapter<SponsorLogo?> =
        moshi.adapter(SponsorLogo::class.java, emptySet(), "sponsorLogo")

    /**
     * javaObjectType selects the boxed java.lang.Boolean rather than primitive boolean, so the
     * flags can hold null; this one instance decodes all three flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDirectPlayEnabled")

    override fun fromJson(reader: JsonReader): ListScreenItem {
        // Every property starts null and stays null when its key is absent, so {} produces an item
        // with all ten properties null.
        var id: String? = null
        var displayTitle: String? = null
        var subtitle: String? = null
        var slug: String? = null
        var items: List<PlaylistItem>? = null
        var sponsorLogo: SponsorLogo? = null
        var listType: String? = null
        var isDirectPlayEnabled: Boolean? = null
        var isContinuouslyPlayEnabled: Boolean? = null
        var isOrderedList: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"directPlay":true,"extra":1}, selectName returns 7 and sets isDirectPlayEnabled
            // to true, then returns -1 for "extra", whose name and value are skipped. A repeated
            // key keeps its last value.
            when (reader.selectName(options)) {
                // An explicit null or a missing "listId" leaves id null, as the model allows.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                }
                1 -> { displayTitle = nullableStringAdapter.fromJson(reader) }
                2 -> { subtitle = nullableStringAdapter.fromJson(reader) }
                3 -> { slug = nullableStringAdapter.fromJson(reader) }
                4 -> { items = nullableListOfNullablePlaylistItemAdapter.fromJson(reader) }
                5 -> { sponsorLogo = nullableSponsorLogoAdapter.fromJson(reader) }
                6 -> { listType = nullableStringAdapter.fromJson(reader) }
                7 -> { isDirectPlayEnabled = nullableBooleanAdapter.fromJson(reader) }
                8 -> { isContinuouslyPlayEnabled = nullableBooleanAdapter.fromJson(reader) }
                9 -> { isOrderedList = nullableBooleanAdapter.fromJson(reader) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ListScreenItem(
            id = id,
            displayTitle = displayTitle,
            subtitle = subtitle,
            slug = slug,
            items = items,
            sponsorLogo = sponsorLogo,
            listType = listType,
            isDirectPlayEnabled = isDirectPlayEnabled,
            isContinuouslyPlayEnabled = isContinuouslyPlayEnabled,
            isOrderedList = isOrderedList,
        )
    }

    override fun toJson(writer: JsonWriter, value: ListScreenItem?) {
        // A null item is refused rather than written as JSON null; callers holding a nullable item
        // need the nullSafe() wrapper that the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listId")
        stringAdapter.toJson(writer, value.id)
        writer.name("displayTitle")
        nullableStringAdapter.toJson(writer, value.displayTitle)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("items")
        nullableListOfNullablePlaylistItemAdapter.toJson(writer, value.items)
        writer.name("sponsorLogo")
        nullableSponsorLogoAdapter.toJson(writer, value.sponsorLogo)
        writer.name("listType")
        nullableStringAdapter.toJson(writer, value.listType)
        writer.name("directPlay")
        nullableBooleanAdapter.toJson(writer, value.isDirectPlayEnabled)
        writer.name("continuouslyPlay")
        nullableBooleanAdapter.toJson(writer, value.isContinuouslyPlayEnabled)
        writer.name("orderedList")
        nullableBooleanAdapter.toJson(writer, value.isOrderedList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ListScreenItem)"
}
