/*
 * Maps Cedexis objects to and from JSON with Moshi. url, assetTypesKey and switchKey are required
 * and non-null, while backupCDN may be absent or null. fromJson collects keys in any order into
 * nullable locals, checks the three required ones once the object closes, and passes all four
 * positionally to the constructor. toJson writes them in table order.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CedexisJsonAdapter (
    moshi: Moshi
) : JsonAdapter<Cedexis>() {
    /**
     * This table lists assetTypesKey before switchKey, the reverse of CdnDecision's table, and
     * these indexes drive the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url",
            "assetTypesKey",
            "switchKey",
            "backupCDN")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "url")

    private val nullableBackupCDNAdapter: JsonAdapter<BackupCDN?> = moshi.adapter<BackupCDN>(BackupCDN::class.java,
            emptySet(), "backupCDN")

    override fun fromJson(reader: JsonReader): Cedexis {
        var url: String? = null
        var assetTypesKey: String? = null
        var switchKey: String? = null
        var backupCDN: BackupCDN? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for any of the three String keys throws immediately, while backupCDN
                // accepts null.
                0 -> url = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                1 -> assetTypesKey = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("assetTypesKey", "assetTypesKey", reader)
                2 -> switchKey = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("switchKey", "switchKey", reader)
                3 -> backupCDN = this.nullableBackupCDNAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that are absent fail here in argument order, so if url and switchKey are
        // both missing, only url is reported. backupCDN passes through unchecked.
        return Cedexis(url ?: throw missingProperty("url", "url", reader),
                assetTypesKey ?: throw missingProperty("assetTypesKey", "assetTypesKey", reader),
                switchKey ?: throw missingProperty("switchKey", "switchKey", reader),
                backupCDN)
    }

    override fun toJson(writer: JsonWriter, value_: Cedexis?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.name("assetTypesKey")
        this.stringAdapter.toJson(writer, value_.assetTypesKey)
        writer.name("switchKey")
        this.stringAdapter.toJson(writer, value_.switchKey)
        writer.name("backupCDN")
        this.nullableBackupCDNAdapter.toJson(writer, value_.backupCDN)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 29 is 21 for the prefix, 7 for Cedexis and 1 for the closing
        // parenthesis.
        return buildString(29) { append("GeneratedJsonAdapter(").append("Cedexis").append(')') }
    }
}
