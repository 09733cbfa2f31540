package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * ``` kotlin
 * class VendorJsonAdapter(moshi: Moshi) : JsonAdapter<Vendor>()
 * ```
 */
class VendorJsonAdapter(moshi: Moshi) : JsonAdapter<Vendor>() {
    /**
     * Each name's position in this list is the index selectName returns, so the branches in
     * fromJson depend on this order. Insert or reorder a name here only together with those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "iterable",
        "googleCast",
        "amplitude",
        "adobePass",
        "newsletters",
        "cedexis",
        "livetv",
        "mpxSigning",
        "comscore",
        "cdnDecision",
        "ssa",
        "vds",
        "freewheel",
        "pulse",
        "dfp",
        "zendesk",
        "altaVex",
        "amazonA9"
    )

    /**
     * Adapters are looked up once per adapter instance and reused for every read and write. Those
     * typed as nullable back optional fields, and the rest back fields Vendor requires.
     */
    private val nullableIterableAdapter: JsonAdapter<Iterable?> = moshi.adapter(
        Iterable::class.java,
        emptySet(),
        "iterable"
    )

    private val nullableGoogleCastAdapter: JsonAdapter<GoogleCast?> = moshi.adapter(
        GoogleCast::class.java,
        emptySet(),
        "googleCast"
    )

    private val amplitudeAdapter: JsonAdapter<Amplitude> = moshi.adapter(
        Amplitude::class.java,
        emptySet(),
        "amplitude"
    )

    private val adobePassAdapter: JsonAdapter<AdobePass> = moshi.adapter(
        AdobePass::class.java,
        emptySet(),
        "adobePass"
    )

    private val newslettersAdapter: JsonAdapter<Newsletters> = moshi.adapter(
        Newsletters::class.java,
        emptySet(),
        "newsletters"
    )

    private val cedexisAdapter: JsonAdapter<Cedexis> = moshi.adapter(
        Cedexis::class.java,
        emptySet(),
        "cedexis"
    )

    private val vendorLiveTvAdapter: JsonAdapter<VendorLiveTv> = moshi.adapter(
        VendorLiveTv::class.java,
        emptySet(),
        "livetv"
    )

    private val nullableMpxSigningAdapter: JsonAdapter<MpxSigning?> = moshi.adapter(
        MpxSigning::class.java,
        emptySet(),
        "mpxSigning"
    )

    private val comscoreAdapter: JsonAdapter<Comscore> = moshi.adapter(
        Comscore::class.java,
        emptySet(),
        "comscore"
    )

    private val cdnDecisionAdapter: JsonAdapter<CdnDecision> = moshi.adapter(
        CdnDecision::class.java,
        emptySet(),
        "cdnDecision"
    )

    private val nullableSSAAdapter: JsonAdapter<SSA?> = moshi.adapter(
        SSA::class.java,
        emptySet(),
        "ssa"
    )

    private val vDSAdapter: JsonAdapter<VDS> = moshi.adapter(
        VDS::class.java,
        emptySet(),
        "vds"
    )

    private val nullableFreewheelAdapter: JsonAdapter<Freewheel?> = moshi.adapter(
        Freewheel::class.java,
        emptySet(),
        "freewheel"
    )

    private val pulseAdapter: JsonAdapter<Pulse> = moshi.adapter(
        Pulse::class.java,
        emptySet(),
        "pulse"
    )

    private val nullableDFPAdapter: JsonAdapter<DFP?> = moshi.adapter(
        DFP::class.java,
        emptySet(),
        "dfp"
    )

    private val nullableZendeskAdapter: JsonAdapter<Zendesk?> = moshi.adapter(
        Zendesk::class.java,
        emptySet(),
        "zendesk"
    )

    private val nullableAltaVexAdapter: JsonAdapter<AltaVex?> = moshi.adapter(
        AltaVex::class.java,
        emptySet(),
        "altaVex"
    )

    private val nullableAmazonA9Adapter: JsonAdapter<AmazonA9?> = moshi.adapter(
        AmazonA9::class.java,
        emptySet(),
        "amazonA9"
    )

    /**
     * Reads one JSON object into a Vendor. Keys may come in any order, and if a key repeats, the
     * last value wins.
     */
    override fun fromJson(reader: JsonReader): Vendor {
        // Every field starts null so that an absent key can be detected after the loop. Required
        // fields are checked only once the whole object has been read.
        var iterable: Iterable? = null
        var googleCast: GoogleCast? = null
        var amplitude: Amplitude? = null
        var adobePass: AdobePass? = null
        var newsletters: Newsletters? = null
        var cedexis: Cedexis? = null
        var livetv: VendorLiveTv? = null
        var mpxSigning: MpxSigning? = null
        var comscore: Comscore? = null
        var cdnDecision: CdnDecision? = null
        var ssa: SSA? = null
        var vds: VDS? = null
        var freewheel: Freewheel? = null
        var pulse: Pulse? = null
        var dfp: DFP? = null
        var zendesk: Zendesk? = null
        var altaVex: AltaVex? = null
        var amazonA9: AmazonA9? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Optional fields accept an explicit JSON null and keep it as null.
                0 -> iterable = nullableIterableAdapter.fromJson(reader)
                1 -> googleCast = nullableGoogleCastAdapter.fromJson(reader)
                // A required field given as JSON null fails at once with unexpectedNull rather
                // than waiting for the missing-field check after the loop.
                2 -> amplitude = amplitudeAdapter.fromJson(reader) ?: throw unexpectedNull("amplitude", "amplitude", reader)
                3 -> adobePass = adobePassAdapter.fromJson(reader) ?: throw unexpectedNull("adobePass", "adobePass", reader)
                4 -> newsletters = newslettersAdapter.fromJson(reader) ?: throw unexpectedNull("newsletters", "newsletters", reader)
                5 -> cedexis = cedexisAdapter.fromJson(reader) ?: throw unexpectedNull("cedexis", "cedexis", reader)
                6 -> livetv = vendorLiveTvAdapter.fromJson(reader) ?: throw unexpectedNull("livetv", "livetv", reader)
                7 -> mpxSigning = nullableMpxSigningAdapter.fromJson(reader)
                8 -> comscore = comscoreAdapter.fromJson(reader) ?: throw unexpectedNull("comscore", "comscore", reader)
                9 -> cdnDecision = cdnDecisionAdapter.fromJson(reader) ?: throw unexpectedNull("cdnDecision", "cdnDecision", reader)
                10 -> ssa = nullableSSAAdapter.fromJson(reader)
                11 -> vds = vDSAdapter.fromJson(reader) ?: throw unexpectedNull("vds", "vds", reader)
                12 -> freewheel = nullableFreewheelAdapter.fromJson(reader)
                13 -> pulse = pulseAdapter.fromJson(reader) ?: throw unexpectedNull("pulse", "pulse", reader)
                14 -> dfp = nullableDFPAdapter.fromJson(reader)
                15 -> zendesk = nullableZendeskAdapter.fromJson(reader)
                16 -> altaVex = nullableAltaVexAdapter.fromJson(reader)
                17 -> amazonA9 = nullableAmazonA9Adapter.fromJson(reader)
                -1 -> {
                    // An unknown name is skipped together with its whole value, nested objects
                    // included, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. The missing-field checks come after this so every key has
        // had its chance to appear.
        reader.endObject()
        // A required key never seen throws missingProperty. For example, an object holding only
        // "iterable" and "googleCast" fails on "amplitude", the first required field checked.
        return Vendor(
            iterable = iterable,
            googleCast = googleCast,
            amplitude = amplitude ?: throw missingProperty("amplitude", "amplitude", reader),
            adobePass = adobePass ?: throw missingProperty("adobePass", "adobePass", reader),
            newsletters = newsletters ?: throw missingProperty("newsletters", "newsletters", reader),
            cedexis = cedexis ?: throw missingProperty("cedexis", "cedexis", reader),
            livetv = livetv ?: throw missingProperty("livetv", "livetv", reader),
            mpxSigning = mpxSigning,
            comscore = comscore ?: throw missingProperty("comscore", "comscore", reader),
            cdnDecision = cdnDecision ?: throw missingProperty("cdnDecision", "cdnDecision", reader),
            ssa = ssa,
            vds = vds ?: throw missingProperty("vds", "vds", reader),
            freewheel = freewheel,
            pulse = pulse ?: throw missingProperty("pulse", "pulse", reader),
            dfp = dfp,
            zendesk = zendesk,
            altaVex = altaVex,
            amazonA9 = amazonA9
        )
    }

    /**
     * Writes every field in the same order as options. A null Vendor is rejected here, so wrap
     * this adapter with nullSafe() to allow one.
     */
    override fun toJson(writer: JsonWriter, value_: Vendor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is written even when its value is null, and whether it then appears depends on
        // the writer's serializeNulls setting.
        writer.name("iterable")
        nullableIterableAdapter.toJson(writer, value_.iterable)
        writer.name("googleCast")
        nullableGoogleCastAdapter.toJson(writer, value_.googleCast)
        writer.name("amplitude")
        amplitudeAdapter.toJson(writer, value_.amplitude)
        writer.name("adobePass")
        adobePassAdapter.toJson(writer, value_.adobePass)
        writer.name("newsletters")
        newslettersAdapter.toJson(writer, value_.newsletters)
        writer.name("cedexis")
        cedexisAdapter.toJson(writer, value_.cedexis)
        writer.name("livetv")
        vendorLiveTvAdapter.toJson(writer, value_.livetv)
        writer.name("mpxSigning")
        nullableMpxSigningAdapter.toJson(writer, value_.mpxSigning)
        writer.name("comscore")
        comscoreAdapter.toJson(writer, value_.comscore)
        writer.name("cdnDecision")
        cdnDecisionAdapter.toJson(writer, value_.cdnDecision)
        writer.name("ssa")
        nullableSSAAdapter.toJson(writer, value_.ssa)
        writer.name("vds")
        vDSAdapter.toJson(writer, value_.vds)
        writer.name("freewheel")
        nullableFreewheelAdapter.toJson(writer, value_.freewheel)
        writer.name("pulse")
        pulseAdapter.toJson(writer, value_.pulse)
        writer.name("dfp")
        nullableDFPAdapter.toJson(writer, value_.dfp)
        writer.name("zendesk")
        nullableZendeskAdapter.toJson(writer, value_.zendesk)
        writer.name("altaVex")
        nullableAltaVexAdapter.toJson(writer, value_.altaVex)
        writer.name("amazonA9")
        nullableAmazonA9Adapter.toJson(writer, value_.amazonA9)
        writer.endObject()
    }

    /**
     * Capacity 28 is the exact output length: 21 for "GeneratedJsonAdapter(", 6 for "Vendor" and 1
     * for ')'.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
        append("Vendor")
        append(')')
    }
}
