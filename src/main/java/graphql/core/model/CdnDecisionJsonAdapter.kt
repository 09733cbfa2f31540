/*
 * Reads and writes CdnDecision objects with Moshi and leaves every property nullable, so no key is
 * required and no explicit null is rejected. fromJson collects up to four known keys in any order
 * and skips all others. toJson emits all four keys in table order.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * url, switchKey, assetTypesKey and backupCDN are optional.
 */
class CdnDecisionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CdnDecision>() {
    /**
     * Positions 0 to 3 are the case numbers in fromJson, so this table and the branches must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url",
            "switchKey",
            "assetTypesKey",
            "backupCDN")

    /**
     * Shared by url, switchKey and assetTypesKey.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "url")

    private val nullableBackupCDNAdapter: JsonAdapter<BackupCDN?> = moshi.adapter<BackupCDN>(BackupCDN::class.java,
            emptySet(), "backupCDN")

    override fun fromJson(reader: JsonReader): CdnDecision {
        var url: String? = null
        var switchKey: String? = null
        var assetTypesKey: String? = null
        var backupCDN: BackupCDN? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // No unexpectedNull check follows, so whatever the delegate returns, null
                // included, is stored.
                0 -> url = this.stringAdapter.fromJson(reader)
                1 -> switchKey = this.stringAdapter.fromJson(reader)
                2 -> assetTypesKey = this.stringAdapter.fromJson(reader)
                // An absent key leaves backupCDN null, as it does the other fields.
                3 -> backupCDN = this.nullableBackupCDNAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name and its value, however nested, are both skipped so the loop
                    // resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments go by name, as the constructor's order differs; its Strings would still
        // compile in any order.
        return CdnDecision(url = url,
                switchKey = switchKey,
                assetTypesKey = assetTypesKey,
                backupCDN = backupCDN)
    }

    override fun toJson(writer: JsonWriter, value_: CdnDecision?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.name("switchKey")
        this.stringAdapter.toJson(writer, value_.switchKey)
        writer.name("assetTypesKey")
        this.stringAdapter.toJson(writer, value_.assetTypesKey)
        writer.name("backupCDN")
        this.nullableBackupCDNAdapter.toJson(writer, value_.backupCDN)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 33 is the exact length: 21 for the prefix, 11 for CdnDecision and 1 for
        // the closing parenthesis.
        return buildString(33) { append("GeneratedJsonAdapter(").append("CdnDecision").append(')') }
    }
}
