/*
 * Converts between a JSON object of optional per-vendor configuration blocks and a Vendor value,
 * with one Moshi adapter per block. The constructor resolves 28 child adapters from the supplied
 * Moshi once. fromJson walks the object key by key, uses the options table to map each key to a
 * slot index, and hands the value to that slot's adapter. toJson writes the same 28 keys back in
 * table order. The options table, the when branches in fromJson and the writer.name calls in
 * toJson must all list the keys in the same order and spelling.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ``` kotlin
 * class VendorJsonAdapter(moshi: Moshi) : JsonAdapter<Vendor>()
 * ```
 */
class VendorJsonAdapter(moshi: Moshi) : JsonAdapter<Vendor>() {
    /**
     * This is the key table that selectName matches against. A key's position here is its branch
     * number in fromJson, so "iterable" is 0, "livetv" is 6 and "hightouch" is 27. Matching is
     * exact and case-sensitive, so an input key "liveTv" would fall to the -1 branch and be
     * skipped. Inserting or reordering a key without renumbering the branches sends values to the
     * wrong adapter and the wrong Vendor property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "iterable",
        "googleCast",
        "amplitude",
        "adobePass",
        "newsletters",
        "adobeHeartbeat",
        "livetv",
        "adobeOmniture",
        "comscore",
        "cdnDecision",
        "ssa",
        "vds",
        "freewheel",
        "pulse",
        "dfp",
        "zendesk",
        "altaVex",
        "amazonA9",
        "thePlatform",
        "nielsen",
        "entitlements",
        "briridor",
        "sourcepoint",
        "loggly",
        "liveramp",
        "argus",
        "statsig",
        "hightouch"
    )

    /**
     * Adapters are looked up once per adapter instance and reused for every read and write. Every
     * block of Vendor is optional, whether or not its adapter is typed as nullable.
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

    /**
     * This adapter is declared with a non-null type, unlike most of its neighbours. fromJson still
     * stores its result in a nullable local, so Vendor receives null for amplitude when the key is
     * missing.
     */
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

    private val nullableAdobeHeartbeatAdapter: JsonAdapter<AdobeHeartbeat?> = moshi.adapter(
        AdobeHeartbeat::class.java,
        emptySet(),
        "adobeHeartbeat"
    )

    /**
     * Reads the lowercase "livetv" key. The nested object is parsed by whatever adapter Moshi
     * supplies for VendorLiveTv, using the same reader, so parsing recurses one level here.
     */
    private val vendorLiveTvAdapter: JsonAdapter<VendorLiveTv> = moshi.adapter(
        VendorLiveTv::class.java,
        emptySet(),
        "livetv"
    )

    private val nullableAdobeOmnitureAdapter: JsonAdapter<AdobeOmniture?> = moshi.adapter(
        AdobeOmniture::class.java,
        emptySet(),
        "adobeOmniture"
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

    private val nullableThePlatformAdapter: JsonAdapter<ThePlatform?> = moshi.adapter(
        ThePlatform::class.java,
        emptySet(),
        "thePlatform"
    )

    /**
     * The JSON key "nielsen" feeds both the NielsenAnalytics type and the Vendor property named
     * nielsen. The type name and the key differ, so search by the key when tracing this block.
     */
    private val nullableNielsenAnalyticsAdapter: JsonAdapter<NielsenAnalytics?> = moshi.adapter(
        NielsenAnalytics::class.java,
        emptySet(),
        "nielsen"
    )

    private val nullableEntitlementsAdapter: JsonAdapter<Entitlements?> = moshi.adapter(
        Entitlements::class.java,
        emptySet(),
        "entitlements"
    )

    private val nullableBriridorAdapter: JsonAdapter<Briridor?> = moshi.adapter(
        Briridor::class.java,
        emptySet(),
        "briridor"
    )

    private val nullableSourcePointAdapter: JsonAdapter<SourcePoint?> = moshi.adapter(
        SourcePoint::class.java,
        emptySet(),
        "sourcepoint"
    )

    private val nullableLogglyAdapter: JsonAdapter<Loggly?> = moshi.adapter(
        Loggly::class.java,
        emptySet(),
        "loggly"
    )

    private val nullableLiverampAdapter: JsonAdapter<Liveramp?> = moshi.adapter(
        Liveramp::class.java,
        emptySet(),
        "liveramp"
    )

    private val nullableArgusAdapter: JsonAdapter<Argus?> = moshi.adapter(
        Argus::class.java,
        emptySet(),
        "argus"
    )

    private val nullableStatsigAdapter: JsonAdapter<Statsig?> = moshi.adapter(
        Statsig::class.java,
        emptySet(),
        "statsig"
    )

    /**
     * This is the last slot, index 27, which matches the final entry of the options table and the
     * final branch in fromJson.
     */
    private val nullableHightouchAdapter: JsonAdapter<Hightouch?> = moshi.adapter(
        Hightouch::class.java,
        emptySet(),
        "hightouch"
    )

    /**
     * Reads one JSON object into a Vendor, and keys may arrive in any order. Each matched key
     * overwrites its local, so if a key repeats, the last value wins, and keys not in the table
     * are skipped whole. For example, {"comscore":{...},"extra":[1,2]} sets comscore through
     * branch 8, skips "extra" through -1, and returns a Vendor whose other 27 blocks are null.
     */
    override fun fromJson(reader: JsonReader): Vendor {
        // Every field starts null, and a block whose key is absent stays null.
        var iterable: Iterable? = null
        var googleCast: GoogleCast? = null
        var amplitude: Amplitude? = null
        var adobePass: AdobePass? = null
        var newsletters: Newsletters? = null
        var adobeHeartbeat: AdobeHeartbeat? = null
        var livetv: VendorLiveTv? = null
        var adobeOmniture: AdobeOmniture? = null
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
        var thePlatform: ThePlatform? = null
        var nielsen: NielsenAnalytics? = null
        var entitlements: Entitlements? = null
        var briridor: Briridor? = null
        var sourcepoint: SourcePoint? = null
        var loggly: Loggly? = null
        var liveramp: Liveramp? = null
        var argus: Argus? = null
        var statsig: Statsig? = null
        var hightouch: Hightouch? = null
        // Fails with a Moshi exception if the current token is not the start of an object, and
        // that includes a bare JSON null for the whole vendor. Callers that may see such a null
        // need this adapter wrapped with nullSafe().
        reader.beginObject()
        // hasNext turns false at the object's closing brace, so the loop runs once per key-value
        // pair.
        while (reader.hasNext()) {
            // selectName consumes the key and returns its table index when it matches. When
            // nothing matches, it returns -1 without consuming the key.
            when (reader.selectName(options)) {
                // Every field accepts an explicit JSON null and keeps it as null.
                0 -> iterable = nullableIterableAdapter.fromJson(reader)
                1 -> googleCast = nullableGoogleCastAdapter.fromJson(reader)
                2 -> amplitude = amplitudeAdapter.fromJson(reader)
                3 -> adobePass = adobePassAdapter.fromJson(reader)
                4 -> newsletters = newslettersAdapter.fromJson(reader)
                5 -> adobeHeartbeat = nullableAdobeHeartbeatAdapter.fromJson(reader)
                6 -> livetv = vendorLiveTvAdapter.fromJson(reader)
                7 -> adobeOmniture = nullableAdobeOmnitureAdapter.fromJson(reader)
                8 -> comscore = comscoreAdapter.fromJson(reader)
                9 -> cdnDecision = cdnDecisionAdapter.fromJson(reader)
                10 -> ssa = nullableSSAAdapter.fromJson(reader)
                11 -> vds = vDSAdapter.fromJson(reader)
                12 -> freewheel = nullableFreewheelAdapter.fromJson(reader)
                13 -> pulse = pulseAdapter.fromJson(reader)
                14 -> dfp = nullableDFPAdapter.fromJson(reader)
                15 -> zendesk = nullableZendeskAdapter.fromJson(reader)
                16 -> altaVex = nullableAltaVexAdapter.fromJson(reader)
                17 -> amazonA9 = nullableAmazonA9Adapter.fromJson(reader)
                18 -> thePlatform = nullableThePlatformAdapter.fromJson(reader)
                19 -> nielsen = nullableNielsenAnalyticsAdapter.fromJson(reader)
                20 -> entitlements = nullableEntitlementsAdapter.fromJson(reader)
                21 -> briridor = nullableBriridorAdapter.fromJson(reader)
                22 -> sourcepoint = nullableSourcePointAdapter.fromJson(reader)
                23 -> loggly = nullableLogglyAdapter.fromJson(reader)
                24 -> liveramp = nullableLiverampAdapter.fromJson(reader)
                25 -> argus = nullableArgusAdapter.fromJson(reader)
                26 -> statsig = nullableStatsigAdapter.fromJson(reader)
                27 -> hightouch = nullableHightouchAdapter.fromJson(reader)
                -1 -> {
                    // skipName is needed because the -1 case leaves the unmatched key unread, and
                    // skipValue then discards its value, including a whole nested object or array.
                    // Without both, the next loop turn would not start at the following key. If
                    // the reader was configured to fail on unknown names, skipName throws here
                    // instead.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace.
        reader.endObject()
        // The result is built only after the whole object has been read, so a failure in any child
        // adapter aborts before a Vendor exists.
        return Vendor(
            iterable = iterable,
            googleCast = googleCast,
            amplitude = amplitude,
            adobePass = adobePass,
            newsletters = newsletters,
            adobeHeartbeat = adobeHeartbeat,
            livetv = livetv,
            adobeOmniture = adobeOmniture,
            comscore = comscore,
            cdnDecision = cdnDecision,
            ssa = ssa,
            vds = vds,
            freewheel = freewheel,
            pulse = pulse,
            dfp = dfp,
            zendesk = zendesk,
            altaVex = altaVex,
            amazonA9 = amazonA9,
            thePlatform = thePlatform,
            nielsen = nielsen,
            entitlements = entitlements,
            briridor = briridor,
            sourcepoint = sourcepoint,
            loggly = loggly,
            liveramp = liveramp,
            argus = argus,
            statsig = statsig,
            hightouch = hightouch
        )
    }

    /**
     * Writes every one of the 28 keys in options-table order, each followed by the matching
     * adapter's output for that property. The output keys therefore come out in a fixed order
     * regardless of the order they were read in. A null Vendor is refused rather than written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Vendor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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
        writer.name("adobeHeartbeat")
        nullableAdobeHeartbeatAdapter.toJson(writer, value_.adobeHeartbeat)
        writer.name("livetv")
        vendorLiveTvAdapter.toJson(writer, value_.livetv)
        writer.name("adobeOmniture")
        nullableAdobeOmnitureAdapter.toJson(writer, value_.adobeOmniture)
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
        writer.name("thePlatform")
        nullableThePlatformAdapter.toJson(writer, value_.thePlatform)
        writer.name("nielsen")
        nullableNielsenAnalyticsAdapter.toJson(writer, value_.nielsen)
        writer.name("entitlements")
        nullableEntitlementsAdapter.toJson(writer, value_.entitlements)
        writer.name("briridor")
        nullableBriridorAdapter.toJson(writer, value_.briridor)
        writer.name("sourcepoint")
        nullableSourcePointAdapter.toJson(writer, value_.sourcepoint)
        writer.name("loggly")
        nullableLogglyAdapter.toJson(writer, value_.loggly)
        writer.name("liveramp")
        nullableLiverampAdapter.toJson(writer, value_.liveramp)
        writer.name("argus")
        nullableArgusAdapter.toJson(writer, value_.argus)
        writer.name("statsig")
        nullableStatsigAdapter.toJson(writer, value_.statsig)
        writer.name("hightouch")
        nullableHightouchAdapter.toJson(writer, value_.hightouch)
        writer.endObject()
    }

    /**
     * The capacity 28 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
     * "Vendor" is 6 and the closing parenthesis is 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
        append("Vendor")
        append(')')
    }
}
