package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Response adapters for the GetConfigQuery result, one per object type, each turning a JSON object
 * into its model class and back.
 */
public object GetConfigQuery_ResponseAdapter {
  public object Settings : Adapter<GetConfigQuery.Settings> {
    /**
     * Each name's position here is the index matched in fromJson, so "accessibility" is 0 and
     * "acknowledgments" is 4. Reordering or inserting a name without renumbering the when branches
     * would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("accessibility", "contact", "legal", "nielsen", "acknowledgments")

    /**
     * This never opens or closes an object, so the reader must already be inside one. Any key that
     * is never read leaves its field null, and a repeated key overwrites the earlier value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Settings {
      var accessibility: GetConfigQuery.Accessibility? = null
      var contact: GetConfigQuery.Contact? = null
      var legal: GetConfigQuery.Legal? = null
      var nielsen: GetConfigQuery.Nielsen? = null
      var acknowledgments: GetConfigQuery.Acknowledgments? = null
      // The loop ends only when selectName returns a value that is not one of the indices 0 to 4.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null become a null field, where obj() alone would expect an
          // object.
          0 -> accessibility = Accessibility.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> contact = Contact.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> legal = Legal.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> nielsen = Nielsen.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> acknowledgments = Acknowledgments.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field can be null here, so a response missing any or all of these keys still builds
      // a Settings.
      return GetConfigQuery.Settings(
        accessibility = accessibility,
        contact = contact,
        legal = legal,
        nielsen = nielsen,
        acknowledgments = acknowledgments
      )
    }

    /**
     * Every field is written, including nulls, in the same order as RESPONSE_NAMES. Like fromJson,
     * this does not begin or end the enclosing object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Settings
    ) {
      // The names written here must be spelled exactly as in RESPONSE_NAMES, or output written
      // here would not read back into the same fields.
      writer.name("accessibility")
      Accessibility.obj().nullable().toJson(writer, customScalarAdapters, value.accessibility)
      writer.name("contact")
      Contact.obj().nullable().toJson(writer, customScalarAdapters, value.contact)
      writer.name("legal")
      Legal.obj().nullable().toJson(writer, customScalarAdapters, value.legal)
      writer.name("nielsen")
      Nielsen.obj().nullable().toJson(writer, customScalarAdapters, value.nielsen)
      writer.name("acknowledgments")
      Acknowledgments.obj().nullable().toJson(writer, customScalarAdapters, value.acknowledgments)
    }
  }

  public object RoadBlock : Adapter<GetConfigQuery.RoadBlock> {
    public val RESPONSE_NAMES: List<String> = listOf("header", "details", "button1Text", "button2Text")

    /**
     * This is the same read loop with four string fields. An absent key or a JSON null both leave
     * that field null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.RoadBlock {
      var header: String? = null
      var details: String? = null
      var button1Text: String? = null
      var button2Text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null as well as a string, so "header": null is
          // valid input.
          0 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> details = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> button1Text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> button2Text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.RoadBlock(
        header = header,
        details = details,
        button1Text = button1Text,
        button2Text = button2Text
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.RoadBlock
    ) {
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

  public object RoadblockScreen : Adapter<GetConfigQuery.RoadblockScreen> {
    /**
     * This list starts with priceText2 at index 0 and then priceText1 at index 1. The when
     * branches follow this list order, not the numbering in the names.
     */
    public val RESPONSE_NAMES: List<String> = listOf("priceText2", "priceText1", "image", "imageCaptionText", "headerText", "descriptionText", "mobileImage", "legalLine", "featureFavoritesText")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.RoadblockScreen {
      var priceText2: String? = null
      var priceText1: String? = null
      var image: String? = null
      var imageCaptionText: String? = null
      var headerText: String? = null
      var descriptionText: String? = null
      var mobileImage: String? = null
      var legalLine: String? = null
      var featureFavoritesText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> priceText2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> priceText1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> imageCaptionText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> headerText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> descriptionText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> mobileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> legalLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> featureFavoritesText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.RoadblockScreen(
        priceText2 = priceText2,
        priceText1 = priceText1,
        image = image,
        imageCaptionText = imageCaptionText,
        headerText = headerText,
        descriptionText = descriptionText,
        mobileImage = mobileImage,
        legalLine = legalLine,
        featureFavoritesText = featureFavoritesText
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.RoadblockScreen
    ) {
      writer.name("priceText2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceText2)
      writer.name("priceText1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceText1)
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("imageCaptionText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageCaptionText)
      writer.name("headerText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headerText)
      writer.name("descriptionText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.descriptionText)
      writer.name("mobileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobileImage)
      writer.name("legalLine")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.legalLine)
      writer.name("featureFavoritesText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.featureFavoritesText)
    }
  }

  public object Screens : Adapter<GetConfigQuery.Screens> {
    /**
     * There are 15 names, so the indices run from 0 to 14; for example, "carousel" is 12 and
     * "launch" is 14. The key "LMNMoviesSlug" starts with capitals and must be matched with that
     * exact case.
     */
    public val RESPONSE_NAMES: List<String> = listOf("faqScreen", "roadblockScreen", "chooseAPlan", "onNowScreenSlug", "homeScreenID", "moviesScreenID", "LMNMoviesSlug", "seriesScreenID", "documentaryScreenID", "singleSignOn", "signIn", "livetv", "carousel", "forgotPassword", "launch")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Screens {
      var faqScreen: GetConfigQuery.FaqScreen? = null
      var roadblockScreen: GetConfigQuery.RoadblockScreen? = null
      var chooseAPlan: GetConfigQuery.ChooseAPlan? = null
      var onNowScreenSlug: String? = null
      var homeScreenID: String? = null
      var moviesScreenID: String? = null
      var LMNMoviesSlug: String? = null
      var seriesScreenID: String? = null
      var documentaryScreenID: String? = null
      var singleSignOn: GetConfigQuery.SingleSignOn? = null
      var signIn: GetConfigQuery.SignIn? = null
      var livetv: GetConfigQuery.Livetv? = null
      // Both the list and each of its entries may be null, for example [null, {...}] or a null
      // carousel.
      var carousel: List<GetConfigQuery.Carousel?>? = null
      var forgotPassword: GetConfigQuery.ForgotPassword? = null
      var launch: GetConfigQuery.Launch? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> faqScreen = FaqScreen.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> roadblockScreen = RoadblockScreen.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> chooseAPlan = ChooseAPlan.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> onNowScreenSlug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> homeScreenID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> moviesScreenID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> LMNMoviesSlug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> seriesScreenID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> documentaryScreenID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> singleSignOn = SingleSignOn.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> signIn = SignIn.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> livetv = Livetv.obj().nullable().fromJson(reader, customScalarAdapters)
          // The inner nullable() applies to each element and the outer one to the whole list.
          // Dropping either would reject a null that this field is typed to hold.
          12 -> carousel = Carousel.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          13 -> forgotPassword = ForgotPassword.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> launch = Launch.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.Screens(
        faqScreen = faqScreen,
        roadblockScreen = roadblockScreen,
        chooseAPlan = chooseAPlan,
        onNowScreenSlug = onNowScreenSlug,
        homeScreenID = homeScreenID,
        moviesScreenID = moviesScreenID,
        LMNMoviesSlug = LMNMoviesSlug,
        seriesScreenID = seriesScreenID,
        documentaryScreenID = documentaryScreenID,
        singleSignOn = singleSignOn,
        signIn = signIn,
        livetv = livetv,
        carousel = carousel,
        forgotPassword = forgotPassword,
        launch = launch
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Screens
    ) {
      writer.name("faqScreen")
      FaqScreen.obj().nullable().toJson(writer, customScalarAdapters, value.faqScreen)
      writer.name("roadblockScreen")
      RoadblockScreen.obj().nullable().toJson(writer, customScalarAdapters, value.roadblockScreen)
      writer.name("chooseAPlan")
      ChooseAPlan.obj().nullable().toJson(writer, customScalarAdapters, value.chooseAPlan)
      writer.name("onNowScreenSlug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.onNowScreenSlug)
      writer.name("homeScreenID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.homeScreenID)
      writer.name("moviesScreenID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.moviesScreenID)
      // This key is written with the same capitalised spelling that fromJson matches.
      writer.name("LMNMoviesSlug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.LMNMoviesSlug)
      writer.name("seriesScreenID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seriesScreenID)
      writer.name("documentaryScreenID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentaryScreenID)
      writer.name("singleSignOn")
      SingleSignOn.obj().nullable().toJson(writer, customScalarAdapters, value.singleSignOn)
      writer.name("signIn")
      SignIn.obj().nullable().toJson(writer, customScalarAdapters, value.signIn)
      writer.name("livetv")
      Livetv.obj().nullable().toJson(writer, customScalarAdapters, value.livetv)
      writer.name("carousel")
      // The adapter chain has to match the one in fromJson so that null entries and a null list
      // are written back as nulls.
      Carousel.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.carousel)
      writer.name("forgotPassword")
      ForgotPassword.obj().nullable().toJson(writer, customScalarAdapters, value.forgotPassword)
      writer.name("launch")
      Launch.obj().nullable().toJson(writer, customScalarAdapters, value.launch)
    }
  }

  public object SignIn : Adapter<GetConfigQuery.SignIn> {
    /**
     * A single name, so index 0 is the only value that continues the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    /**
     * Nothing but "errors" is stored. If the key is absent or null, the result is a SignIn whose
     * errors is null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.SignIn {
      var errors: GetConfigQuery.Errors? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> errors = Errors.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.SignIn(
        errors = errors
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.SignIn
    ) {
      writer.name("errors")
      Errors.obj().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

}
