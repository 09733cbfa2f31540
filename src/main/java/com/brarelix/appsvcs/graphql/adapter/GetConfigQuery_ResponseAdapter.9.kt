package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Each nested object pairs fromJson and toJson with its own RESPONSE_NAMES list. Names such as
 * Nielsen1 and Livetv1 are the type names from GetConfigQuery and are used as they stand.
 */
object GetConfigQuery_ResponseAdapter {
  /**
   * Reads and writes the vendor block, where each of the 29 keys maps to a nested object or null.
   */
  object Vendor : Adapter<GetConfigQuery.Vendor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Vendor {
      // Every field starts as null, so a key absent from the response leaves that vendor null
      // rather than failing. If a key repeats, the later value overwrites the earlier one.
      var iterable: GetConfigQuery.Iterable? = null
      var googleCast: GetConfigQuery.GoogleCast? = null
      var amplitude: GetConfigQuery.Amplitude? = null
      var nielsen: GetConfigQuery.Nielsen1? = null
      var adobeHeartbeat: GetConfigQuery.AdobeHeartbeat? = null
      var adobeOmniture: GetConfigQuery.AdobeOmniture? = null
      var adobePass: GetConfigQuery.AdobePass? = null
      var newsletters: GetConfigQuery.Newsletters? = null
      var pulse: GetConfigQuery.Pulse? = null
      var zendesk: GetConfigQuery.Zendesk? = null
      var cdnDecision: GetConfigQuery.CdnDecision? = null
      var livetv: GetConfigQuery.Livetv1? = null
      var liveramp: GetConfigQuery.Liveramp? = null
      var mpxSigning: GetConfigQuery.MpxSigning? = null
      var thePlatform: GetConfigQuery.ThePlatform? = null
      var comscore: GetConfigQuery.Comscore? = null
      var altaVex: GetConfigQuery.AltaVex? = null
      var ssa: GetConfigQuery.Ssa? = null
      var entitlements: GetConfigQuery.Entitlements? = null
      var briridor: GetConfigQuery.Briridor? = null
      var freewheel: GetConfigQuery.Freewheel? = null
      var dfp: GetConfigQuery.Dfp? = null
      var amazonA9: GetConfigQuery.AmazonA9? = null
      var vds: GetConfigQuery.Vds? = null
      var sourcepoint: GetConfigQuery.Sourcepoint? = null
      var loggly: GetConfigQuery.Loggly? = null
      var argus: GetConfigQuery.Argus? = null
      var statsig: GetConfigQuery.Statsig? = null
      var hightouch: GetConfigQuery.Hightouch? = null
      while (true) {
        // The returned index is a position in RESPONSE_NAMES, so branch 0 reads "iterable" and
        // branch 28 reads "hightouch". Any index outside 0..28 ends the loop, which is how the end
        // of the object is reached.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null become a null field before obj() reads a nested object.
          0 -> iterable = Iterable.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> googleCast = GoogleCast.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> amplitude = Amplitude.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> nielsen = Nielsen1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> adobeHeartbeat = AdobeHeartbeat.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> adobeOmniture = AdobeOmniture.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> adobePass = AdobePass.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> newsletters = Newsletters.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> pulse = Pulse.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> zendesk = Zendesk.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> cdnDecision = CdnDecision.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> livetv = Livetv1.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> liveramp = Liveramp.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> mpxSigning = MpxSigning.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> thePlatform = ThePlatform.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> comscore = Comscore.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> altaVex = AltaVex.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> ssa = Ssa.obj().nullable().fromJson(reader, customScalarAdapters)
          18 -> entitlements = Entitlements.obj().nullable().fromJson(reader, customScalarAdapters)
          19 -> briridor = Briridor.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> freewheel = Freewheel.obj().nullable().fromJson(reader, customScalarAdapters)
          21 -> dfp = Dfp.obj().nullable().fromJson(reader, customScalarAdapters)
          22 -> amazonA9 = AmazonA9.obj().nullable().fromJson(reader, customScalarAdapters)
          23 -> vds = Vds.obj().nullable().fromJson(reader, customScalarAdapters)
          24 -> sourcepoint = Sourcepoint.obj().nullable().fromJson(reader, customScalarAdapters)
          25 -> loggly = Loggly.obj().nullable().fromJson(reader, customScalarAdapters)
          26 -> argus = Argus.obj().nullable().fromJson(reader, customScalarAdapters)
          27 -> statsig = Statsig.obj().nullable().fromJson(reader, customScalarAdapters)
          28 -> hightouch = Hightouch.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No non-null checks here, unlike Zendesk, because every vendor field is optional.
      return GetConfigQuery.Vendor(
        iterable = iterable,
        googleCast = googleCast,
        amplitude = amplitude,
        nielsen = nielsen,
        adobeHeartbeat = adobeHeartbeat,
        adobeOmniture = adobeOmniture,
        adobePass = adobePass,
        newsletters = newsletters,
        pulse = pulse,
        zendesk = zendesk,
        cdnDecision = cdnDecision,
        livetv = livetv,
        liveramp = liveramp,
        mpxSigning = mpxSigning,
        thePlatform = thePlatform,
        comscore = comscore,
        altaVex = altaVex,
        ssa = ssa,
        entitlements = entitlements,
        briridor = briridor,
        freewheel = freewheel,
        dfp = dfp,
        amazonA9 = amazonA9,
        vds = vds,
        sourcepoint = sourcepoint,
        loggly = loggly,
        argus = argus,
        statsig = statsig,
        hightouch = hightouch
      )
    }

    /**
     * Writes only name/value pairs and never opens or closes an object, so the caller must already
     * be inside a JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetConfigQuery.Vendor,
    ) {
      // Every field is written, including nulls, in the same order as RESPONSE_NAMES.
      writer.name("iterable")
      Iterable.obj().nullable().toJson(writer, customScalarAdapters, value.iterable)
      writer.name("googleCast")
      GoogleCast.obj().nullable().toJson(writer, customScalarAdapters,
          value.googleCast)
      writer.name("amplitude")
      Amplitude.obj().nullable().toJson(writer, customScalarAdapters,
          value.amplitude)
      writer.name("nielsen")
      Nielsen1.obj().nullable().toJson(writer, customScalarAdapters, value.nielsen)
      writer.name("adobeHeartbeat")
      AdobeHeartbeat.obj().nullable().toJson(writer, customScalarAdapters,
          value.adobeHeartbeat)
      writer.name("adobeOmniture")
      AdobeOmniture.obj().nullable().toJson(writer, customScalarAdapters,
          value.adobeOmniture)
      writer.name("adobePass")
      AdobePass.obj().nullable().toJson(writer, customScalarAdapters, value.adobePass)
      writer.name("newsletters")
      Newsletters.obj().nullable().toJson(writer, customScalarAdapters,
          value.newsletters)
      writer.name("pulse")
      Pulse.obj().nullable().toJson(writer, customScalarAdapters, value.pulse)
      writer.name("zendesk")
      Zendesk.obj().nullable().toJson(writer, customScalarAdapters, value.zendesk)
      writer.name("cdnDecision")
      CdnDecision.obj().nullable().toJson(writer, customScalarAdapters,
          value.cdnDecision)
      writer.name("livetv")
      Livetv1.obj().nullable().toJson(writer, customScalarAdapters, value.livetv)
      writer.name("liveramp")
      Liveramp.obj().nullable().toJson(writer, customScalarAdapters, value.liveramp)
      writer.name("mpxSigning")
      MpxSigning.obj().nullable().toJson(writer, customScalarAdapters,
          value.mpxSigning)
      writer.name("thePlatform")
      ThePlatform.obj().nullable().toJson(writer, customScalarAdapters,
          value.thePlatform)
      writer.name("comscore")
      Comscore.obj().nullable().toJson(writer, customScalarAdapters, value.comscore)
      writer.name("altaVex")
      AltaVex.obj().nullable().toJson(writer, customScalarAdapters,
          value.altaVex)
      writer.name("ssa")
      Ssa.obj().nullable().toJson(writer, customScalarAdapters, value.ssa)
      writer.name("entitlements")
      Entitlements.obj().nullable().toJson(writer, customScalarAdapters,
          value.entitlements)
      writer.name("briridor")
      Briridor.obj().nullable().toJson(writer, customScalarAdapters, value.briridor)
      writer.name("freewheel")
      Freewheel.obj().nullable().toJson(writer, customScalarAdapters,
          value.freewheel)
      writer.name("dfp")
      Dfp.obj().nullable().toJson(writer, customScalarAdapters, value.dfp)
      writer.name("amazonA9")
      AmazonA9.obj().nullable().toJson(writer, customScalarAdapters, value.amazonA9)
      writer.name("vds")
      Vds.obj().nullable().toJson(writer, customScalarAdapters, value.vds)
      writer.name("sourcepoint")
      Sourcepoint.obj().nullable().toJson(writer, customScalarAdapters,
          value.sourcepoint)
      writer.name("loggly")
      Loggly.obj().nullable().toJson(writer, customScalarAdapters, value.loggly)
      writer.name("argus")
      Argus.obj().nullable().toJson(writer, customScalarAdapters, value.argus)
      writer.name("statsig")
      Statsig.obj().nullable().toJson(writer, customScalarAdapters, value.statsig)
      writer.name("hightouch")
      Hightouch.obj().nullable().toJson(writer, customScalarAdapters,
          value.hightouch)
    }

    /**
     * Order is load-bearing: fromJson maps each position here to a fixed branch, so reordering or
     * inserting a name without renumbering the branches stores values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "iterable",
      "googleCast",
      "amplitude",
      "nielsen",
      "adobeHeartbeat",
      "adobeOmniture",
      "adobePass",
      "newsletters",
      "pulse",
      "zendesk",
      "cdnDecision",
      "livetv",
      "liveramp",
      "mpxSigning",
      "thePlatform",
      "comscore",
      "altaVex",
      "ssa",
      "entitlements",
      "briridor",
      "freewheel",
      "dfp",
      "amazonA9",
      "vds",
      "sourcepoint",
      "loggly",
      "argus",
      "statsig",
      "hightouch"
    )
  }

  /**
   * appID and clientID are required, while url may be null or missing.
   */
  object Zendesk : Adapter<GetConfigQuery.Zendesk> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Zendesk {
      // All three start as null so a missing key can be detected after the loop.
      var appID: String? = null
      var url: String? = null
      var clientID: String? = null
      while (true) {
        // Inside this object, RESPONSE_NAMES resolves to Zendesk's own three-name list, not
        // Vendor's, so index 2 means "clientID".
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> appID = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only url goes through NullableStringAdapter, so only it accepts a JSON null value.
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> clientID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If appID or clientID was never read, `!!` throws a NullPointerException, and the whole
      // Zendesk object fails to build.
      return GetConfigQuery.Zendesk(
        appID = appID!!,
        url = url,
        clientID = clientID!!
      )
    }

    /**
     * The writer's names must stay the same as RESPONSE_NAMES so a written value can be read back
     * into the same fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetConfigQuery.Zendesk,
    ) {
      writer.name("appID")
      StringAdapter.toJson(writer, customScalarAdapters, value.appID)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("clientID")
      StringAdapter.toJson(writer, customScalarAdapters, value.clientID)
    }

    /**
     * Positions 0, 1 and 2 must match the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "appID",
      "url",
      "clientID"
    )
  }
}
