package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class BrandJsonAdapter(moshi: Moshi) : JsonAdapter<Brand>() {
    /**
     * Each key's position here is the index matched in fromJson, so inserting or reordering keys
     * needs the when branches renumbered too.
     */
    private val options =
        JsonReader.Options.of("appID", "brandName", "customerServiceEmail", "termsAndConditionsURL", "privacyPolicyURL", "faqURL", "nielsenTrackingOptOutURL", "adchoicesURL", "intervalToShowReviewAppAlertAfterThreeViews", "appLocation", "screens", "colors")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appID")
    /**
     * adchoicesURL, intervalToShowReviewAppAlertAfterThreeViews and appLocation share this
     * adapter. For them, a JSON null or a missing key both give null without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "adchoicesURL")
    private val screensAdapter: JsonAdapter<Screens> = moshi.adapter(Screens::class.java, emptySet(), "screens")
    /**
     * colors is optional: absent or null gives null. screens is required and uses the non-null
     * adapter.
     */
    private val nullableColorsAdapter: JsonAdapter<Colors?> = moshi.adapter(Colors::class.java, emptySet(), "colors")
    /**
     * Required keys are appID, brandName, customerServiceEmail, termsAndConditionsURL,
     * privacyPolicyURL, faqURL, nielsenTrackingOptOutURL and screens. An explicit null fails while
     * reading, and absence fails after endObject. A duplicate key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Brand {
        var appID: String? = null
        var brandName: String? = null
        var customerServiceEmail: String? = null
        var termsAndConditionsURL: String? = null
        var privacyPolicyURL: String? = null
        var faqURL: String? = null
        var nielsenTrackingOptOutURL: String? = null
        var adchoicesURL: String? = null
        var intervalToShowReviewAppAlertAfterThreeViews: String? = null
        var appLocation: String? = null
        var screens: Screens? = null
        var colors: Colors? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appID = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("appID", "appID", reader)
                1 -> brandName = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("brandName", "brandName", reader)
                2 -> customerServiceEmail = stringAdapter.fromJson(reader) ?: throw unexpectedNull("customerServiceEmail", "customerServiceEmail", reader)
                3 -> termsAndConditionsURL = stringAdapter.fromJson(reader) ?: throw unexpectedNull("termsAndConditionsURL", "termsAndConditionsURL", reader)
                4 -> privacyPolicyURL = stringAdapter.fromJson(reader) ?: throw unexpectedNull("privacyPolicyURL", "privacyPolicyURL", reader)
                5 -> faqURL = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("faqURL", "faqURL", reader)
                6 -> nielsenTrackingOptOutURL = stringAdapter.fromJson(reader) ?: throw unexpectedNull("nielsenTrackingOptOutURL", "nielsenTrackingOptOutURL", reader)
                // No null check here, unlike indexes 0 to 6 and 10.
                7 -> adchoicesURL = nullableStringAdapter.fromJson(reader)
                8 -> intervalToShowReviewAppAlertAfterThreeViews = nullableStringAdapter.fromJson(reader)
                9 -> appLocation = nullableStringAdapter.fromJson(reader)
                10 -> screens = screensAdapter.fromJson(reader)
                        ?: throw unexpectedNull("screens", "screens", reader)
                11 -> colors = nullableColorsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are checked in argument order, so only the first missing one is
        // reported.
        return Brand(appID = appID ?: throw missingProperty("appID", "appID", reader), brandName = brandName
                ?: throw missingProperty("brandName", "brandName", reader), customerServiceEmail = customerServiceEmail
                ?: throw missingProperty("customerServiceEmail", "customerServiceEmail", reader), termsAndConditionsURL = termsAndConditionsURL
                ?: throw missingProperty("termsAndConditionsURL", "termsAndConditionsURL", reader), privacyPolicyURL = privacyPolicyURL
                ?: throw missingProperty("privacyPolicyURL", "privacyPolicyURL", reader), faqURL = faqURL
                ?: throw missingProperty("faqURL", "faqURL", reader), nielsenTrackingOptOutURL = nielsenTrackingOptOutURL
                ?: throw missingProperty("nielsenTrackingOptOutURL", "nielsenTrackingOptOutURL", reader), adchoicesURL = adchoicesURL, intervalToShowReviewAppAlertAfterThreeViews = intervalToShowReviewAppAlertAfterThreeViews, appLocation = appLocation, screens = screens
                ?: throw missingProperty("screens", "screens", reader), colors = colors)
    }

    /**
     * A null Brand throws. Null optional fields are still passed on to their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: Brand?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appID")
        stringAdapter.toJson(writer, value.appID)
        writer.name("brandName")
        stringAdapter.toJson(writer, value.brandName)
        writer.name("customerServiceEmail")
        stringAdapter.toJson(writer, value.customerServiceEmail)
        writer.name("termsAndConditionsURL")
        stringAdapter.toJson(writer, value.termsAndConditionsURL)
        writer.name("privacyPolicyURL")
        stringAdapter.toJson(writer, value.privacyPolicyURL)
        writer.name("faqURL")
        stringAdapter.toJson(writer, value.faqURL)
        writer.name("nielsenTrackingOptOutURL")
        stringAdapter.toJson(writer, value.nielsenTrackingOptOutURL)
        writer.name("adchoicesURL")
        nullableStringAdapter.toJson(writer, value.adchoicesURL)
        writer.name("intervalToShowReviewAppAlertAfterThreeViews")
        nullableStringAdapter.toJson(writer, value.intervalToShowReviewAppAlertAfterThreeViews)
        writer.name("appLocation")
        nullableStringAdapter.toJson(writer, value.appLocation)
        writer.name("screens")
        screensAdapter.toJson(writer, value.screens)
        writer.name("colors")
        nullableColorsAdapter.toJson(writer, value.colors)
        writer.endObject()
    }

    /**
     * Capacity 27 is 21 chars of prefix, 5 for "Brand" and 1 for ')'.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Brand")
                .append(')')
    }
}
