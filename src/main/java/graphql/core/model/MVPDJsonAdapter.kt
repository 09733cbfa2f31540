/*
 * Converts between a JSON object of eight keys and MVPD, passing each value to a Moshi adapter
 * obtained once in the constructor. fromJson accepts keys in any order, holds each in a local and
 * builds the MVPD after endObject, so keys outside the options list are dropped. toJson writes all
 * eight keys in the order of the options list. providerUrl and displayName share one string
 * adapter, and Logos, StoreURL and MVPDHash go through whatever adapters the given Moshi supplies
 * for those types.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Maps MVPD to and from a JSON object. Every field, id included, may be absent or null.
 */
class MVPDJsonAdapter(moshi: Moshi) : JsonAdapter<MVPD>() {
    /**
     * Each name's index here is the number selectName returns, matching branches 0 to 7 in
     * fromJson; reordering or inserting a name means renumbering those branches.
     */
    private val options = JsonReader.Options.of("id", "providerUrl", "logos",
            "storeURL", "tier", "hash",
            "concurrencyMonitoringEnabled", "displayName")


    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")


    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "providerUrl")


    private val nullableLogosAdapter = moshi.adapter<Logos?>(Logos::class.java, emptySet(), "logos")


    private val nullableStoreURLAdapter = moshi.adapter<StoreURL?>(StoreURL::class.java, emptySet(),
            "storeURL")


    /**
     * javaObjectType requests java.lang.Long rather than the primitive long, so a JSON null can
     * give a null tier; the Boolean adapter below does the same.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "tier")


    private val nullableMVPDHashAdapter = moshi.adapter<MVPDHash?>(MVPDHash::class.java, emptySet(),
            "hash")


    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
            "concurrencyMonitoringEnabled")


    override fun fromJson(reader: JsonReader): MVPD {
        var id: String? = null
        var providerUrl: String? = null
        var logos: Logos? = null
        var storeURL: StoreURL? = null
        var tier: Long? = null
        var hash: MVPDHash? = null
        var concurrencyMonitoringEnabled: Boolean? = null
        var displayName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null or a missing id leaves it null. If a key repeats, the later
                // value overwrites the earlier one.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> providerUrl = nullableStringAdapter.fromJson(reader)
                2 -> logos = nullableLogosAdapter.fromJson(reader)
                3 -> storeURL = nullableStoreURLAdapter.fromJson(reader)
                4 -> tier = nullableLongAdapter.fromJson(reader)
                5 -> hash = nullableMVPDHashAdapter.fromJson(reader)
                6 -> concurrencyMonitoringEnabled = nullableBooleanAdapter.fromJson(reader)
                7 -> displayName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName left the unmatched name in the reader, so skipName runs first,
                    // and skipValue then discards the whole value, nested objects or arrays
                    // included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MVPD(
                id = id,
                providerUrl = providerUrl,
                logos = logos,
                storeURL = storeURL,
                tier = tier,
                hash = hash,
                concurrencyMonitoringEnabled = concurrencyMonitoringEnabled,
                displayName = displayName
        )
    }


    override fun toJson(writer: JsonWriter, value: MVPD?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null. For example, an MVPD with only id "x"
        // becomes {"id":"x"} when the writer drops nulls, or id plus seven null-valued keys when
        // serializeNulls is on.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("providerUrl")
        nullableStringAdapter.toJson(writer, value.providerUrl)
        writer.name("logos")
        nullableLogosAdapter.toJson(writer, value.logos)
        writer.name("storeURL")
        nullableStoreURLAdapter.toJson(writer, value.storeURL)
        writer.name("tier")
        nullableLongAdapter.toJson(writer, value.tier)
        writer.name("hash")
        nullableMVPDHashAdapter.toJson(writer, value.hash)
        writer.name("concurrencyMonitoringEnabled")
        nullableBooleanAdapter.toJson(writer, value.concurrencyMonitoringEnabled)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.endObject()
    }


    /**
     * Capacity 26 equals the result's length: 21 characters of prefix, 4 for MVPD and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("MVPD")
                .append(')')
    }
}
