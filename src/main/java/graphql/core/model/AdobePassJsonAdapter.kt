/*
 * Converts AdobePass to and from JSON objects holding three required strings, a required boolean
 * and an optional requestorId. fromJson reads keys in any order into nullable locals and checks
 * the required ones only after endObject. toJson writes all five names in a fixed order.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdobePassJsonAdapter(moshi: Moshi) : JsonAdapter<AdobePass>() {
  /**
   * The index of each name must match the when branches below: 0 is softwareStatement through 3 is
   * concurrencyMonitoringEnabled, 4 the optional requestorId.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("softwareStatement", "cmUrl", "applicationId", "concurrencyMonitoringEnabled", "requestorId")

  /**
   * Shared by the three required string fields; requestorId uses this same adapter wrapped with
   * nullSafe().
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "softwareStatement")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "concurrencyMonitoringEnabled")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AdobePass").append(')') }

  override fun fromJson(reader: JsonReader): AdobePass {
    var softwareStatement: String? = null
    var cmUrl: String? = null
    var applicationId: String? = null
    var concurrencyMonitoringEnabled: Boolean? = null
    var requestorId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required fields reject an explicit JSON null immediately via unexpectedNull rather than
        // waiting for the missing-property check.
        0 -> softwareStatement = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("softwareStatement", "softwareStatement", reader)
        1 -> cmUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cmUrl", "cmUrl", reader)
        2 -> applicationId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("applicationId", "applicationId", reader)
        // A JSON null here throws, so the boolean key, when present, must carry a value.
        3 -> concurrencyMonitoringEnabled = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("concurrencyMonitoringEnabled", "concurrencyMonitoringEnabled", reader)
        // nullSafe() lets requestorId accept a JSON null, so it stays null whether the key is
        // absent or null.
        4 -> requestorId = stringAdapter.nullSafe().fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For a body with only the four required keys, the result has requestorId = null; dropping
    // cmUrl instead throws missingProperty for cmUrl.
    return AdobePass(
        softwareStatement = softwareStatement ?: throw Util.missingProperty("softwareStatement",
            "softwareStatement", reader),
        cmUrl = cmUrl ?: throw Util.missingProperty("cmUrl", "cmUrl", reader),
        applicationId = applicationId ?: throw Util.missingProperty("applicationId", "applicationId",
            reader),
        concurrencyMonitoringEnabled = concurrencyMonitoringEnabled ?: throw
            Util.missingProperty("concurrencyMonitoringEnabled", "concurrencyMonitoringEnabled", reader),
        requestorId = requestorId,
    )
  }

  override fun toJson(writer: JsonWriter, value: AdobePass?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("softwareStatement")
    stringAdapter.toJson(writer, value.softwareStatement)
    writer.name("cmUrl")
    stringAdapter.toJson(writer, value.cmUrl)
    writer.name("applicationId")
    stringAdapter.toJson(writer, value.applicationId)
    writer.name("concurrencyMonitoringEnabled")
    booleanAdapter.toJson(writer, value.concurrencyMonitoringEnabled)
    writer.name("requestorId")
    // nullSafe() sends a null requestorId to the writer as a null value instead of passing it to
    // stringAdapter.
    stringAdapter.nullSafe().toJson(writer, value.requestorId)
    writer.endObject()
  }
}
