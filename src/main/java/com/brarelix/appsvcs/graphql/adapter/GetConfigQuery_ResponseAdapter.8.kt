package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Response adapters for nested result types of the config query, covering how each one
// is read from and written to JSON.
object GetConfigQuery_ResponseAdapter {
  /**
   * @see GetConfigQuery.SignIn1
   */
  object SignIn1 : Adapter<GetConfigQuery.SignIn1> {
    /**
     * Each index in this list is the branch number in fromJson, so "header" is 0 and "button2Text"
     * is 3. Reordering or inserting a name without renumbering the branches puts values into the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "header", 
    "details", 
    "button1Text", 
    "button2Text"
    )

    /**
     * Reads fields from a JSON object the reader is already inside. This method never opens or
     * closes the object itself. Fields may arrive in any order, and any field that never appears
     * stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.SignIn1 {
      var _header: String? = null
      var _details: String? = null
      var _button1Text: String? = null
      var _button2Text: String? = null

      // Loops until selectName gives an index outside 0..3. If a name appears twice, the later
      // value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _header = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _details = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _button1Text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _button2Text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is nullable, so an empty object yields a SignIn1 with all four fields null,
      // not an error.
      return GetConfigQuery.SignIn1(
        header = _header,
        details = _details,
        button1Text = _button1Text,
        button2Text = _button2Text
      )
    }

    /**
     * Writes name/value pairs into an object the caller has already begun. Null fields are written
     * as explicit JSON nulls, so a field that was missing on read comes back as null on write.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.SignIn1) {
      writer.name("header")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)

      writer.name("details")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.details)

      writer.name("button1Text")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.button1Text)

      writer.name("button2Text")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.button2Text)
    }
  }

  /**
   * @see GetConfigQuery.SingleSignOn
   */
  object SingleSignOn : Adapter<GetConfigQuery.SingleSignOn> {
    /**
     * maxPromptCount is index 0 and is read as an Int; promptCopy is index 1.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "maxPromptCount", 
    "promptCopy"
    )

    /**
     * A null or absent maxPromptCount stays null rather than defaulting to zero.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.SingleSignOn {
      var _maxPromptCount: Int? = null
      var _promptCopy: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _maxPromptCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _promptCopy = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.SingleSignOn(
        maxPromptCount = _maxPromptCount,
        promptCopy = _promptCopy
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.SingleSignOn) {
      writer.name("maxPromptCount")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxPromptCount)

      writer.name("promptCopy")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.promptCopy)
    }
  }

  /**
   * @see GetConfigQuery.Sourcepoint
   */
  object Sourcepoint : Adapter<GetConfigQuery.Sourcepoint> {
    /**
     * The five branch numbers in fromJson, 0 to 4, follow this order: enabled is 0 and ccpaPMID is
     * 4.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "enabled", 
    "accountID", 
    "propertyID", 
    "propertyName", 
    "ccpaPMID"
    )

    /**
     * enabled stays null when absent, so callers see three states (true, false, null), not two.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Sourcepoint {
      var _enabled: Boolean? = null
      var _accountID: Int? = null
      var _propertyID: Int? = null
      var _propertyName: String? = null
      var _ccpaPMID: String? = null

      // Any result outside 0..4 ends the loop, so only these five names are ever assigned.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enabled = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accountID = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _propertyID = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _propertyName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _ccpaPMID = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.Sourcepoint(
        enabled = _enabled,
        accountID = _accountID,
        propertyID = _propertyID,
        propertyName = _propertyName,
        ccpaPMID = _ccpaPMID
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Sourcepoint) {
      writer.name("enabled")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      writer.name("accountID")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.accountID)

      writer.name("propertyID")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.propertyID)

      writer.name("propertyName")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyName)

      writer.name("ccpaPMID")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.ccpaPMID)
    }
  }

  /**
   * @see GetConfigQuery.Ssa
   */
  object Ssa : Adapter<GetConfigQuery.Ssa> {
    /**
     * Eight names, so the fromJson branches run 0 to 7; profileURL is 7.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "url", 
    "activateURL", 
    "registerURL", 
    "signInURL", 
    "logOutURL", 
    "updateURL", 
    "silentStatusURL", 
    "profileURL"
    )

    /**
     * All eight values are kept as plain nullable strings. No URL parsing or checking happens
     * here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Ssa {
      var _url: String? = null
      var _activateURL: String? = null
      var _registerURL: String? = null
      var _signInURL: String? = null
      var _logOutURL: String? = null
      var _updateURL: String? = null
      var _silentStatusURL: String? = null
      var _profileURL: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _activateURL = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _registerURL = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _signInURL = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _logOutURL = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _updateURL = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _silentStatusURL = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _profileURL = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.Ssa(
        url = _url,
        activateURL = _activateURL,
        registerURL = _registerURL,
        signInURL = _signInURL,
        logOutURL = _logOutURL,
        updateURL = _updateURL,
        silentStatusURL = _silentStatusURL,
        profileURL = _profileURL
      )
    }

    /**
     * Writes all eight fields in list order, including nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Ssa) {
      writer.name("url")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("activateURL")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.activateURL)

      writer.name("registerURL")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.registerURL)

      writer.name("signInURL")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.signInURL)

      writer.name("logOutURL")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.logOutURL)

      writer.name("updateURL")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.updateURL)

      writer.name("silentStatusURL")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.silentStatusURL)

      writer.name("profileURL")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileURL)
    }
  }

  /**
   * @see GetConfigQuery.Statsig
   */
  object Statsig : Adapter<GetConfigQuery.Statsig> {
    /**
     * enabled is index 0 and apiKey is index 1.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "enabled", 
    "apiKey"
    )

    /**
     * A missing enabled stays null and is not read as false.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Statsig {
      var _enabled: Boolean? = null
      var _apiKey: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enabled = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _apiKey = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.Statsig(
        enabled = _enabled,
        apiKey = _apiKey
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Statsig) {
      writer.name("enabled")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      writer.name("apiKey")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.apiKey)
    }
  }

  /**
   * @see GetConfigQuery.ThePlatform
   */
  object ThePlatform : Adapter<GetConfigQuery.ThePlatform> {
    /**
     * signingKey is index 0 and signingValue is index 1; both are read as nullable strings.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "signingKey", 
    "signingValue"
    )

    /**
     * Either value can be null on its own. Nothing here requires the two to be present together.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.ThePlatform {
      var _signingKey: String? = null
      var _signingValue: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _signingKey = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _signingValue = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.ThePlatform(
        signingKey = _signingKey,
        signingValue = _signingValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.ThePlatform) {
      writer.name("signingKey")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.signingKey)

      writer.name("signingValue")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.signingValue)
    }
  }

  /**
   * @see GetConfigQuery.Unknown
   */
  object Unknown : Adapter<GetConfigQuery.Unknown> {
    /**
     * Same four names and order as SignIn1, but this list is separate, so a change to one does not
     * reach the other.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "header", 
    "details", 
    "button1Text", 
    "button2Text"
    )

    /**
     * Reads into GetConfigQuery.Unknown with the same null-on-absent rule as the other adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Unknown {
      var _header: String? = null
      var _details: String? = null
      var _button1Text: String? = null
      var _button2Text: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _header = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _details = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _button1Text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _button2Text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.Unknown(
        header = _header,
        details = _details,
        button1Text = _button1Text,
        button2Text = _button2Text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Unknown) {
      writer.name("header")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)

      writer.name("details")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.details)

      writer.name("button1Text")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.button1Text)

      writer.name("button2Text")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.button2Text)
    }
  }

  /**
   * @see GetConfigQuery.Vds
   */
  object Vds : Adapter<GetConfigQuery.Vds> {
    /**
     * Single name, so fromJson has only branch 0; any other result ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "audioDescriptionTrackTitle"
    )

    /**
     * An empty object gives a Vds whose audioDescriptionTrackTitle is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Vds {
      var _audioDescriptionTrackTitle: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _audioDescriptionTrackTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.Vds(
        audioDescriptionTrackTitle = _audioDescriptionTrackTitle
      )
    }

    /**
     * Always writes the one field, as null when the value has none.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Vds) {
      writer.name("audioDescriptionTrackTitle")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.audioDescriptionTrackTitle)
    }
  }
}
