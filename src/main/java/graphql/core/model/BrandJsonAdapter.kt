/*
 * Converts a Brand to and from a JSON object of sixteen keys, all read in one loop over selectName
 * indices. appID goes through a non-null String adapter, and the other strings share one nullable
 * String adapter. The nested screens, brandImages, accountDelete and forcedAcceptance objects each
 * have their own adapter, looked up from Moshi once at construction. fromJson gathers values into
 * locals and builds the Brand only after endObject, and toJson writes the keys in the same order
 * as options.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class BrandJsonAdapter(moshi: Moshi) : JsonAdapter<Brand>() {
    /**
     * A name's position in this list is the number matched by the when in fromJson, from appID 0
     * through myAccountURL 15. Inserting or reordering a name shifts every later index, so the
     * list and the branches must change together.
     */
    private val options =
        JsonReader.Options.of("appID", "brandName", "customerServiceEmail", "termsAndConditionsURL", "privacyPolicyURL", "accessibilitySupportURL", "nielsenTrackingOptOutURL", "adchoicesURL", "copyrightText", "policyJSON", "screens", "brandImages", "termsJSON", "accountDelete", "forcedAcceptance", "myAccountURL")
    /**
     * Used only for appID. A null it returns becomes an unexpectedNull error in fromJson and never
     * reaches Brand.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appID")
    /**
     * Every string field but appID shares this adapter. For them, a JSON null or a missing key
     * both give null without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "adchoicesURL")
    private val screensAdapter: JsonAdapter<Screens> = moshi.adapter(Screens::class.java, emptySet(), "screens")
    /**
     * screens, brandImages, accountDelete and forcedAcceptance are optional: absent or null gives
     * null.
     */
    private val nullableBrandImagesAdapter: JsonAdapter<BrandImages?> = moshi.adapter(BrandImages::class.java, emptySet(), "brandImages")
    private val nullableAccountDeleteAdapter: JsonAdapter<AccountDelete?> = moshi.adapter(AccountDelete::class.java, emptySet(), "accountDelete")
    private val nullableForcedAcceptanceAdapter: JsonAdapter<ForcedAcceptance?> = moshi.adapter(ForcedAcceptance::class.java, emptySet(), "forcedAcceptance")
    /**
     * The only required key is appID. An explicit null fails while reading, and absence fails
     * after endObject. A duplicate key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Brand {
        // Every local starts null, so after the loop a null means the key was either absent or an
        // explicit JSON null. Only appID is checked.
        var appID: String? = null
        var brandName: String? = null
        var customerServiceEmail: String? = null
        var termsAndConditionsURL: String? = null
        var privacyPolicyURL: String? = null
        var accessibilitySupportURL: String? = null
        var nielsenTrackingOptOutURL: String? = null
        var adchoicesURL: String? = null
        var copyrightText: String? = null
        var policyJSON: String? = null
        var screens: Screens? = null
        var brandImages: BrandImages? = null
        var termsJSON: String? = null
        var accountDelete: AccountDelete? = null
        var forcedAcceptance: ForcedAcceptance? = null
        var myAccountURL: String? = null
        // beginObject fails unless the next token opens an object, so a top-level string, array or
        // null is rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"appID": null} throws here, before the rest of the object is read.
                0 -> appID = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("appID", "appID", reader)
                // No null check here or below, unlike index 0.
                1 -> brandName = nullableStringAdapter.fromJson(reader)
                2 -> customerServiceEmail = nullableStringAdapter.fromJson(reader)
                3 -> termsAndConditionsURL = nullableStringAdapter.fromJson(reader)
                4 -> privacyPolicyURL = nullableStringAdapter.fromJson(reader)
                5 -> accessibilitySupportURL = nullableStringAdapter.fromJson(reader)
                6 -> nielsenTrackingOptOutURL = nullableStringAdapter.fromJson(reader)
                7 -> adchoicesURL = nullableStringAdapter.fromJson(reader)
                8 -> copyrightText = nullableStringAdapter.fromJson(reader)
                9 -> policyJSON = nullableStringAdapter.fromJson(reader)
                10 -> screens = screensAdapter.fromJson(reader)
                11 -> brandImages = nullableBrandImagesAdapter.fromJson(reader)
                12 -> termsJSON = nullableStringAdapter.fromJson(reader)
                13 -> accountDelete = nullableAccountDeleteAdapter.fromJson(reader)
                14 -> forcedAcceptance = nullableForcedAcceptanceAdapter.fromJson(reader)
                15 -> myAccountURL = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects and arrays, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only appID is required, so its absence is the only one reported.
        return Brand(appID = appID ?: throw missingProperty("appID", "appID", reader), brandName = brandName,
                customerServiceEmail = customerServiceEmail, termsAndConditionsURL = termsAndConditionsURL,
                privacyPolicyURL = privacyPolicyURL, accessibilitySupportURL = accessibilitySupportURL,
                nielsenTrackingOptOutURL = nielsenTrackingOptOutURL, adchoicesURL = adchoicesURL, copyrightText = copyrightText,
                policyJSON = policyJSON, screens = screens, brandImages = brandImages, termsJSON = termsJSON,
                accountDelete = accountDelete, forcedAcceptance = forcedAcceptance, myAccountURL = myAccountURL)
    }

    /**
     * A null Brand throws rather than writing JSON null. The sixteen names are emitted in options
     * order, and each value goes to the same adapter fromJson uses for that key.
     */
    override fun toJson(writer: JsonWriter, value: Brand?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appID")
        stringAdapter.toJson(writer, value.appID)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value.brandName)
        writer.name("customerServiceEmail")
        nullableStringAdapter.toJson(writer, value.customerServiceEmail)
        writer.name("termsAndConditionsURL")
        nullableStringAdapter.toJson(writer, value.termsAndConditionsURL)
        writer.name("privacyPolicyURL")
        nullableStringAdapter.toJson(writer, value.privacyPolicyURL)
        writer.name("accessibilitySupportURL")
        nullableStringAdapter.toJson(writer, value.accessibilitySupportURL)
        writer.name("nielsenTrackingOptOutURL")
        nullableStringAdapter.toJson(writer, value.nielsenTrackingOptOutURL)
        writer.name("adchoicesURL")
        nullableStringAdapter.toJson(writer, value.adchoicesURL)
        writer.name("copyrightText")
        nullableStringAdapter.toJson(writer, value.copyrightText)
        writer.name("policyJSON")
        nullableStringAdapter.toJson(writer, value.policyJSON)
        writer.name("screens")
        screensAdapter.toJson(writer, value.screens)
        writer.name("brandImages")
        nullableBrandImagesAdapter.toJson(writer, value.brandImages)
        writer.name("termsJSON")
        nullableStringAdapter.toJson(writer, value.termsJSON)
        writer.name("accountDelete")
        nullableAccountDeleteAdapter.toJson(writer, value.accountDelete)
        writer.name("forcedAcceptance")
        nullableForcedAcceptanceAdapter.toJson(writer, value.forcedAcceptance)
        writer.name("myAccountURL")
        nullableStringAdapter.toJson(writer, value.myAccountURL)
        writer.endObject()
    }

    /**
     * 27 is the exact length of GeneratedJsonAdapter(Brand): 21 characters of prefix, 5 for Brand
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Brand")
                .append(')')
    }
}
