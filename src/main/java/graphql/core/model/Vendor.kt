/*
 * Groups the optional configuration blocks for many third-party services into one object parsed
 * from JSON by Moshi. Each property holds its own section type, and every one defaults to null, so
 * a payload may carry any subset of sections.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

/**
 * Moshi code generation builds a JsonAdapter for this class, and the null defaults let keys
 * missing from the JSON leave their property null instead of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class Vendor(
    val iterable: Iterable? = null,
    val googleCast: GoogleCast? = null,
    val amplitude: Amplitude? = null,
    val adobeHeartbeat: AdobeHeartbeat? = null,
    val adobeOmniture: AdobeOmniture? = null,
    val adobePass: AdobePass? = null,
    val newsletters: Newsletters? = null,
    val livetv: VendorLiveTv? = null,
    val thePlatform: ThePlatform? = null,
    val comscore: Comscore? = null,
    val cdnDecision: CdnDecision? = null,
    val ssa: SSA? = null,
    val freewheel: Freewheel? = null,
    val pulse: Pulse? = null,
    val dfp: DFP? = null,
    val altaVex: AltaVex? = null,
    val amazonA9: AmazonA9? = null,
    val nielsen: NielsenAnalytics? = null,
    val entitlements: Entitlements? = null,
    val briridor: Briridor? = null,
    val vds: VDS? = null,
    val sourcepoint: SourcePoint? = null,
    val loggly: Loggly? = null,
    val liveramp: Liveramp? = null,
    val zendesk: Zendesk? = null,
    val argus: Argus? = null,
    val statsig: Statsig? = null,
    val hightouch: Hightouch? = null,
)
