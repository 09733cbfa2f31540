package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Each nested adapter reads and writes only the fields inside one JSON object. Nested objects are
 * wrapped with obj(), which opens and closes the JSON object around the inner adapter, so no
 * method here calls beginObject or endObject itself.
 */
class GetConfigQuery_ResponseAdapter {

    object Dfp : Adapter<GetConfigQuery.Dfp> {
        /**
         * The branch numbers in fromJson are positions in this list, so reordering, inserting or
         * removing a name must renumber the when branches to match. The strings must match the
         * response keys exactly.
         */
        val RESPONSE_NAMES = listOf("contentSourceID", "freewheelCSID", "playerProfile")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Dfp {
          var contentSourceID: String? = null
          var freewheelCSID: String? = null
          var playerProfile: String? = null
          // Fields are collected in any order. A name that never appears leaves its variable null,
          // and a name that appears twice keeps the last value read.
          while (true) {
            // Any result other than a listed index, such as -1, ends the loop. That is how reading
            // stops at the end of the object.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> contentSourceID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> freewheelCSID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> playerProfile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Every field here is nullable, so an empty object produces a Dfp with all three values
          // null.
          return GetConfigQuery.Dfp(
            contentSourceID = contentSourceID,
            freewheelCSID = freewheelCSID,
            playerProfile = playerProfile
          )
        }

        /**
         * Every name is written, even when its value is null, so the output always has all three
         * keys in list order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Dfp) {
          writer.name("contentSourceID")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentSourceID)
          writer.name("freewheelCSID")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.freewheelCSID)
          writer.name("playerProfile")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerProfile)
        }
    }

    /**
     * Four nullable strings. The reading and writing follow the same pattern as Dfp.
     */
    object EmailDoesntExist : Adapter<GetConfigQuery.EmailDoesntExist> {
        val RESPONSE_NAMES = listOf("header", "details", "button1Text", "button2Text")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetConfigQuery.EmailDoesntExist {
          var header: String? = null
          var details: String? = null
          var button1Text: String? = null
          var button2Text: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> details = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> button1Text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> button2Text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return GetConfigQuery.EmailDoesntExist(
            header = header,
            details = details,
            button1Text = button1Text,
            button2Text = button2Text
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.EmailDoesntExist) {
          writer.name("header")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
          writer.name("details")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.details)
          writer.name("button1Text")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.button1Text)
          writer.name("button2Text")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.button2Text)
        }
    }

    /**
     * url may be null, but product_id is required.
     */
    object Entitlements : Adapter<GetConfigQuery.Entitlements> {
        val RESPONSE_NAMES = listOf("url", "product_id")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Entitlements {
          var url: String? = null
          var product_id: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // product_id uses the non-null StringAdapter, unlike every other field in this file,
              // so a JSON null here fails while reading instead of producing a Kotlin null.
              1 -> product_id = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // If product_id never appears in the object, the variable is still null and the !!
          // throws NullPointerException, so a response without product_id cannot produce an
          // Entitlements.
          return GetConfigQuery.Entitlements(
            url = url,
            product_id = product_id!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Entitlements) {
          writer.name("url")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
          writer.name("product_id")
          // Writing requires a non-null product_id, which the non-null property type already
          // guarantees.
          StringAdapter.toJson(writer, customScalarAdapters, value.product_id)
        }
    }

    /**
     * Both children are nested objects read through obj().nullable(). A JSON null yields a Kotlin
     * null rather than an object with all-null fields.
     */
    object Errors : Adapter<GetConfigQuery.Errors> {
        val RESPONSE_NAMES = listOf("emailDoesntExist", "signIn")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Errors {
          var emailDoesntExist: GetConfigQuery.EmailDoesntExist? = null
          var signIn: GetConfigQuery.SignIn1? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // nullable() handles a JSON null before obj() would try to open an object, so a null
              // value here does not fail.
              0 -> emailDoesntExist = EmailDoesntExist.obj().nullable().fromJson(reader, customScalarAdapters)
              1 -> signIn = SignIn1.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return GetConfigQuery.Errors(
            emailDoesntExist = emailDoesntExist,
            signIn = signIn
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Errors) {
          writer.name("emailDoesntExist")
          EmailDoesntExist.obj().nullable().toJson(writer, customScalarAdapters, value.emailDoesntExist)
          writer.name("signIn")
          // The write order matches RESPONSE_NAMES, and a null child is written as JSON null.
          SignIn1.obj().nullable().toJson(writer, customScalarAdapters, value.signIn)
        }
    }

    /**
     * Same shape as Errors, with different child keys. The nested adapters are resolved by name
     * within this class.
     */
    object Errors1 : Adapter<GetConfigQuery.Errors1> {
        val RESPONSE_NAMES = listOf("checkEmail", "accountLocked")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetConfigQuery.Errors1 {
            var checkEmail: GetConfigQuery.CheckEmail? = null
            var accountLocked: GetConfigQuery.AccountLocked? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> checkEmail = CheckEmail.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> accountLocked = AccountLocked.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetConfigQuery.Errors1(
                checkEmail = checkEmail,
                accountLocked = accountLocked
            )
        }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Errors1) {
          writer.name("checkEmail")
          CheckEmail.obj().nullable().toJson(writer, customScalarAdapters, value.checkEmail)
          writer.name("accountLocked")
          AccountLocked.obj().nullable().toJson(writer, customScalarAdapters, value.accountLocked)
        }


    }

    /**
     * Only one key is recognised. An object without it gives Errors2 with unknown set to null.
     */
    object Errors2 : Adapter<GetConfigQuery.Errors2> {
      val RESPONSE_NAMES = listOf("unknown")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Errors2 {
        var unknown: GetConfigQuery.Unknown? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> unknown = Unknown.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return GetConfigQuery.Errors2(
          unknown = unknown
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Errors2) {
        writer.name("unknown")
        Unknown.obj().nullable().toJson(writer, customScalarAdapters, value.unknown)
      }
    }

    object FaqScreen : Adapter<GetConfigQuery.FaqScreen> {
      /**
       * Seven nullable string fields. Indices 0 to 6 in fromJson follow this order.
       */
      val RESPONSE_NAMES = listOf("faqOne", "faqTwo", "header", "helpCenter", "image", "textOne", "textTwo")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.FaqScreen {
        var faqOne: String? = null
        var faqTwo: String? = null
        var header: String? = null
        var helpCenter: String? = null
        var image: String? = null
        var textOne: String? = null
        var textTwo: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> faqOne = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> faqTwo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> helpCenter = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            5 -> textOne = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            6 -> textTwo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return GetConfigQuery.FaqScreen(
          faqOne = faqOne,
          faqTwo = faqTwo,
          header = header,
          helpCenter = helpCenter,
          image = image,
          textOne = textOne,
          textTwo = textTwo
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.FaqScreen) {
        writer.name("faqOne")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.faqOne)
        writer.name("faqTwo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.faqTwo)
        writer.name("header")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
        writer.name("helpCenter")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.helpCenter)
        writer.name("image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
        writer.name("textOne")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.textOne)
        writer.name("textTwo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.textTwo)
      }
    }

    object ForcedAcceptance : Adapter<GetConfigQuery.ForcedAcceptance> {
      /**
       * Eight keys. enabled at index 1 is the only Boolean and the rest are strings, so when
       * adding fields, check both the index and the adapter type.
       */
      val RESPONSE_NAMES = listOf("version", "enabled", "messageText1", "messageText2", "buttonText", "privacyQRCodeImageUrl", "termsQRCodeImageUrl", "title")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.ForcedAcceptance {
        var version: String? = null
        var enabled: Boolean? = null
        var messageText1: String? = null
        var messageText2: String? = null
        var buttonText: String? = null
        var privacyQRCodeImageUrl: String? = null
        var termsQRCodeImageUrl: String? = null
        var title: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // NullableBooleanAdapter keeps three states: true, false, or null when the key is
            // missing or JSON null.
            1 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            2 -> messageText1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> messageText2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> buttonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            5 -> privacyQRCodeImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            6 -> termsQRCodeImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            7 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Every field stays null unless its key was present, so callers must handle a partly
        // filled ForcedAcceptance.
        return GetConfigQuery.ForcedAcceptance(
          version = version,
          enabled = enabled,
          messageText1 = messageText1,
          messageText2 = messageText2,
          buttonText = buttonText,
          privacyQRCodeImageUrl = privacyQRCodeImageUrl,
          termsQRCodeImageUrl = termsQRCodeImageUrl,
          title = title
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.ForcedAcceptance) {
        writer.name("version")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
        writer.name("enabled")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
        writer.name("messageText1")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageText1)
        writer.name("messageText2")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageText2)
        writer.name("buttonText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonText)
        writer.name("privacyQRCodeImageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.privacyQRCodeImageUrl)
        writer.name("termsQRCodeImageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.termsQRCodeImageUrl)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

    object ForgotPassword : Adapter<GetConfigQuery.ForgotPassword> {
        /**
         * The single key "errors" holds an Errors1 object, not an Errors object. The field name
         * and the adapter type must stay paired.
         */
        val RESPONSE_NAMES = listOf("errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetConfigQuery.ForgotPassword {
            var errors: GetConfigQuery.Errors1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Uses Errors1.obj(), which matches the GetConfigQuery.Errors1 type of the
                    // variable above.
                    0 -> errors = Errors1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetConfigQuery.ForgotPassword(
                errors = errors
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.ForgotPassword) {
            writer.name("errors")
            // The writer must use the same adapter as the reader, or a round trip would not
            // reproduce the JSON.
            Errors1.obj().nullable().toJson(writer, customScalarAdapters, value.errors)
        }
    }

}
